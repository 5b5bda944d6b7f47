// Stands in for Alipay's string util.
package common;

public final class StringChecks {
    public static boolean isNotEmpty(String s) {
        return s != null && s.length() > 0;
    }
}
