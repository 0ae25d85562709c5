package com.vmware.vdi.ceip;

import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.JCA;
import com.vmware.vdi.messagesecurity.MessageSecurityBase;
import com.vmware.vdi.messagesecurity.MessageSecurityException;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.Key;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.SecureRandom;
import java.security.interfaces.RSAPublicKey;
import java.security.spec.AlgorithmParameterSpec;
import java.util.zip.Deflater;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

/**
 * Crypto utilities that can wrap data with RSA + AES 128. This version takes an input string and optionally
 * compresses it. Then it encrypts that data with an AES-128-CFB cipher and encrypts the random key material
 * from which the AES key and counter are derived with the provided RSA key.
 *
 *
 * @deprecated This class is deprecated. Do not use this class.
 */

@Deprecated
public class CryptoUtil {

    /**
     * These are the values for the compressPayload argument of encryptWithAESAndWrapWithRSA.
     */
    public static final boolean COMPRESS = true;
    public static final boolean NO_COMPRESS = false;

    private SecureRandom random = null;
    private MessageDigest digest = null;

    private RSAPublicKey phoneHomeKey = null;

    private static CryptoUtil instance = null;

    /**
     * getInstance returns null if construction failed. The next call tries to construct again.
     */
    public static CryptoUtil getInstance() {
        if (instance == null) {
            try {
                instance = new CryptoUtil();
            } catch (Exception x) {
                instance = null;
            }
        }
        return instance;
    }

    private CryptoUtil() throws Exception {
        // If SHA1PRNG from SUN or SHA-256 is unavailable, the constructor throws and getInstance
        // returns null.
        random = JCA.newSecureRandom("SHA1PRNG", "SUN");
        digest = JCA.newMessageDigest("SHA-256");

    }

    private byte[] encryptRsa(Key key, AlgorithmParameterSpec otherKeyOrParam, byte[] data) {
        return doCipher("RSA/ECB/NoPadding", key, otherKeyOrParam, data);
    }

    private byte[] encryptAes(Key key, AlgorithmParameterSpec otherKeyOrParam, byte[] data) {
        return doCipher("AES/CFB/NoPadding", key, otherKeyOrParam, data);
    }

    /**
     * Every provider, key, parameter or block failure becomes null rather than an exception.
     * Callers must check for null.
     */
    private byte[] doCipher(String transform, Key key, AlgorithmParameterSpec otherKeyOrParam, byte[] data) {

        Cipher cipher = null;

        try {
            cipher = JCA.newCipher(transform);
        } catch (NoSuchAlgorithmException e) {
            // Platform should always support RSA, AES-128-CFB:
            return null;
        } catch (NoSuchPaddingException e) {
            // Platform should always support NoPadding:
            return null;
        }

        try {
            cipher.init(Cipher.ENCRYPT_MODE, key, otherKeyOrParam, random);
        } catch (InvalidKeyException e) {
            return null;
        } catch (NoSuchAlgorithmException e) {
            return null;
        } catch (InvalidAlgorithmParameterException e) {
            return null;
        }

        try {
            return (cipher.doFinal(data));
        } catch (IllegalBlockSizeException e) {
            return null;
        } catch (BadPaddingException e) {
            return null;
        }
    }

    /**
     * Output format is:
     * <  PHEnc | RSA_Wrapped_Key_Material | AES_Enc_Data | [c]  >
     *
     * @param key
     *            RSA public key for wrapping the AES key material.
     * @param data
     *            Data to encrypt (with AES-128-CFB).
     * @param compressPayload
     *            Whether to deflate the data before encryption.
     * @return PHEnc String of the form: PHEnc<bar>b64(data)<bar>b64(data)<bar>[c], or null on failure
     */
    public String encryptWithAESAndWrapWithRSA(RSAPublicKey key, String data, boolean compressPayload) {

        // The key material is as long as the RSA modulus in bytes. For example, a 2048-bit key
        // gives 256 bytes.
        byte[] aesKey = new byte[(key.getModulus().bitLength() / 8)];
        random.nextBytes(aesKey);
        if (aesKey[0] < 0) {
            aesKey[0] *= -1;
        }

        // SHA-256 yields 32 bytes. The first 16 become the AES-128 key and the last 16 the IV, so
        // both can be derived from the RSA-wrapped material alone.
        byte[] aesWithCtr = digest.digest(aesKey);	// Take the SHA-256 hash of our RSA-sized key

        SecretKeySpec aesKeySpec = new SecretKeySpec(aesWithCtr, 0, 16, "AES");
        byte[] aesCtr = new byte[16];

        System.arraycopy(aesWithCtr, 16, aesCtr, 0, 16);
        // The last four IV bytes are fixed at 0, 0, 0, 1, which leaves 12 bytes taken from the
        // hash.
        aesCtr[12] = (byte) 0;
        aesCtr[13] = (byte) 0;
        aesCtr[14] = (byte) 0;
        aesCtr[15] = (byte) 1;

        IvParameterSpec aesIv = new IvParameterSpec(aesCtr);
        byte[] uncompressedData = null;
        byte[] encData = null;
        byte[] encAesKey = null;

        // Compress

        try {
            if (compressPayload) {
                ByteArrayOutputStream baos = new ByteArrayOutputStream();
                byte[] buffer = new byte[1024];
                Deflater compresser = new Deflater();

                compresser.setInput(data.getBytes("UTF-8"));
                compresser.finish();

                while (true) {
                    int size = compresser.deflate(buffer);

                    // After finish(), deflate returns 0 once all output has been drained, so this
                    // loop collects the complete deflated stream.
                    if (size == 0)
                        break;

                    baos.write(buffer, 0, size);
                }
                compresser.end();

                baos.flush();
                uncompressedData = baos.toByteArray();

            } else {
                uncompressedData = data.getBytes("UTF-8");
            }
        } catch (UnsupportedEncodingException x) {
            // Platform doesn't support UTF-8
            return null;
        } catch (IOException x) {
            return null;
        }

        // Encrypt the AES key material with RSA.

        encAesKey = encryptRsa(key, null, aesKey);

        // Null covers any RSA failure. With NoPadding, this includes key material whose unsigned
        // value is not below the modulus.
        if (null == encAesKey) {
            return null;
        }

        encData = encryptAes(aesKeySpec, aesIv, uncompressedData);
        if (null == encData) {
            return null;
        }

        StringBuffer sb = new StringBuffer();
        sb.append("PHEnc");
        sb.append("|");
        sb.append(Base64.encodeToString(encAesKey));
        sb.append("|");
        sb.append(Base64.encodeToString(encData));
        sb.append("|");

        // Without compression, the string ends in a bare "|".
        if (compressPayload)
            sb.append("c");

        return (sb.toString());
    }

    /**
     * @param key
     *            string representation of an RSA public key
     * @return RSAPublicKey object, or null if the key cannot be parsed as an RSA public key
     */
    public RSAPublicKey stringToRSAPublicKey(String key) {
        PublicKey publicKey;

        try {
            publicKey = MessageSecurityBase.stringToPublicKey(key, MessageSecurityBase.KeyPairAlgorithm.RSA);
        } catch (MessageSecurityException msx) {
            return null;
        }
        // A key that parses but is not RSA is rejected in the same way as one that does not parse.
        if (!(publicKey instanceof RSAPublicKey)) {
            return null;
        }

        return (RSAPublicKey) publicKey;
    }

    public RSAPublicKey loadPhoneHomeDataKey() {
        String ystKey = "MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEAu/YW7flL9YbAgYJMTJwOS/2x9QHMta4ahwRwkd+CIpmBkeZbxMOTyoyfko71/vCtle4nK6S8UVe3xr5+jzeo99eIwT6RqoYyzhM8ntPDDegzzO4eZ0LDxr8Y4niJwps3bl69iUMlS0JTRJVOBNY/gdU8sSYg1MfhxalLIMycl6SpjErY1s69adDS/4mSJQj24wGd7E7MjHXElb/tCknkKwXTcoabf6wfwqmoIBcMwUey+8sHnX9pyOFSDLgVoMh3tReCXkvsSbzdjukYKFtnET/DFN3czSa5LTDsY5RXl2bVxaVyHbWgvD4pQ8UXf+ANQCfqQf7BcR/y75IeDUw8cwIDAQAB";

        // The parsed key is cached. A failed parse leaves the field null, so the next call parses
        // again.
        if (phoneHomeKey == null) {
            phoneHomeKey = stringToRSAPublicKey(ystKey);
        }
        return phoneHomeKey;
    }
}
