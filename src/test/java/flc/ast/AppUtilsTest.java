package flc.ast;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.Arrays;

import javax.crypto.Cipher;

import org.junit.Test;

import app.util.AppUtils;
import app.util.MiscUtils;

public class AppUtilsTest {

    /** The 3DES helpers take their IV from the origin they are given: not all zeros, the same both ways. */
    @Test
    public void desedeIvComesFromTheOrigin() throws Exception {
        String key = "0123456789abcdef01234567";
        // The IV is derived from the origin string, here the key itself.
        byte[] iv = MiscUtils.INSTANCE.generateIv(Cipher.getInstance("DESede/CBC/PKCS5Padding"), key);
        assertFalse(Arrays.equals(new byte[iv.length], iv));
        // The same 24-character string serves as key and origin both ways; non-ASCII text checks
        // the UTF-8 round trip.
        byte[] sealed = AppUtils.Companion.encryptDesede(key, key, "证件照".getBytes(UTF_8));
        assertEquals("证件照", new String(AppUtils.Companion.decryptDesede(key, key, sealed), UTF_8));
    }
}
