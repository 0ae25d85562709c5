package com.vmware.hbr.proxy.util;

import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;

import javax.security.cert.CertificateEncodingException;

public class CertificateUtil {
    private static final String HEX = "0123456789ABCDEF";
    /**
     * SHA-512 yields 64 bytes, giving a thumbprint of 64 * 3 - 1 = 191 characters.
     */
    public static final String MD_ALGO = "SHA-512";

    /**
     * Computes the certificate print for an SSL certificate in canonical format.
     *
     * @param cert The raw certificate in binary DER format.
     * @return The certificate thumbprint in canonical format.
     * @throws NoSuchAlgorithmException
     */
    public static String computeCertificateThumbprint(byte[] cert) throws NoSuchAlgorithmException,
            CertificateEncodingException {
        MessageDigest md = MessageDigest.getInstance(MD_ALGO);
        byte[] digest = md.digest(cert);

        // now transform into a particular format
        StringBuilder thumbprint = new StringBuilder();
        // The format is uppercase hex pairs joined by colons, e.g. bytes 0x0A, 0xFF give "0A:FF".
        for (int i = 0, len = digest.length; i < len; i++) {
            if (i > 0) {
                thumbprint.append(':');
            }

            byte b = digest[i];
            // The mask comes before the shift because byte is signed. (byte) 0xF0 is -16, and -16
            // & 0xF0 >> 4 = 15 gives 'F', while -16 >> 4 = -1 would make charAt throw.
            thumbprint.append(HEX.charAt((b & 0xF0) >> 4));
            thumbprint.append(HEX.charAt((b & 0x0F)));
        }

        return thumbprint.toString();
    }

    public static KeyStore loadKeystore(String path, String type, String pass)
            throws FileNotFoundException, KeyStoreException, NoSuchAlgorithmException, CertificateException,
            IOException {
        // A blank password loads the keystore without one
        KeyStore keyStore = KeyStore.getInstance(type);
        // A missing path throws FileNotFoundException, and the stream is closed even when load
        // fails.
        InputStream is = new FileInputStream(path);
        try {
            // trim is used only for the blank test; a non-blank password is passed untrimmed.
            keyStore.load(is, (pass == null || pass.trim().equals("")) ? null
                    : pass.toCharArray());
        } finally {
            is.close();
        }
        return keyStore;
    }
}
