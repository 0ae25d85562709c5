package com.vmware.vim.constants.vim.vm;

/**
 * The <code>VirtualMachineCertThumbprint</code> data object type contains
 * certificate thumbprint information for a certificate.
 * 
 */
public final class CERT_THUMBPRINT {
    /**
     *
     * Data object type
     * 
     */
    public static final String TYPE_ = "VirtualMachineCertThumbprint";

    /**
     * Built from TYPE_, so it always equals "vim25:VirtualMachineCertThumbprint".
     */
    public static final String NS_TYPE_ = "vim25:" + TYPE_;
    public final String DYNAMIC_TYPE;
    /**
     *
     * The hash value of a certificate, where the hash algorithm is given by
     * {@link #HASH_ALGORITHM}.
     * 
     */
    public final String THUMBPRINT;
    /**
     *
     * The hash algorithm used to produce the certificate thumbprint.
     * 
     */
    public final String HASH_ALGORITHM;

    /**
     * Paths are fixed when the object is built: prefix "cert" gives "cert.thumbprint" and
     * "cert.hashAlgorithm".
     */
    public CERT_THUMBPRINT(String fieldPath) {
        this.DYNAMIC_TYPE = (fieldPath + ".dynamicType");
        this.THUMBPRINT = (fieldPath + ".thumbprint");
        this.HASH_ALGORITHM = (fieldPath + ".hashAlgorithm");
    }
}
