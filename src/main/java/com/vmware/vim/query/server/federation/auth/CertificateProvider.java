package com.vmware.vim.query.server.federation.auth;

import java.security.cert.X509Certificate;
import java.util.Arrays;

/**
 * Provides query service access to ssl certificates.
 *
 */
public interface CertificateProvider {

    /**
     * Representation of a certificate thumbprint
     */
    public class Thumbprint {
        private byte [] _bytes;
        public Thumbprint(byte []thumbprint) {
            // The array is held as given, not copied, so later changes to it change equality and
            // hash.
            _bytes = thumbprint;
        }
        public byte [] get() { return _bytes; }
        @Override
        public boolean equals(Object o) {
            if (o instanceof Thumbprint) {
                Thumbprint that = (Thumbprint)o;
                // Equal byte content makes two thumbprints equal, even when they are different
                // arrays; a null array equals only another null.
                return Arrays.equals(_bytes, that._bytes);
            }
            return false;
        }
        @Override
        public int hashCode() {
            int hash = 3;
            // Built from the content hash so it stays consistent with equals; a null array gives
            // 53 * 3 + 0 = 159.
            hash = 53 * hash + Arrays.hashCode(this._bytes);
            return hash;
        }
    }

    /**
     * Returns an implementation of the certificate represented by the supplied {@code thumbprint}
     * @throws com.vmware.vim.query.server.federation.auth.AuthException If there's an implementation specific problem
     */
    public X509Certificate getCertificate(Thumbprint thumbprint) throws AuthException;
}
