// Stands in for the vivo id SDK's statistics: counts of oaid/vaid/aaid queries by outcome, and
// the provider's context.
package identifier;

import android.content.Context;

public class IdentifierStats {
    public static int oaidFirstCount, oaidSecondCount, oaidThirdCount, oaidFourthCount;
    public static int vaidFirstCount, vaidSecondCount, vaidThirdCount, vaidFourthCount;
    public static int aaidFirstCount, aaidSecondCount, aaidThirdCount, aaidFourthCount;
    public static IdentifierStats idProvider = new IdentifierStats();
    public Context context;

    public static String formatCounts(IdentifierStats stats, int first, int second, int third, int fourth) {
        return first + "," + second + "," + third + "," + fourth;
    }
}
