// Stands in for Alipay's shared random source.
package crypto;

import java.security.SecureRandom;

public final class RandomSource {
    public static final SecureRandom shared = new SecureRandom();

    public static SecureRandom get() {
        return shared;
    }
}
