package com.vmware.vim.constants.vim.vslm;

import com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID;

/**
 * The VSTORAGE_OBJECT_PATH_AND_CRYPTO.
 * @see VSTORAGE_OBJECT_PATH_AND_CRYPTO.TYPE_
 * @see VSTORAGE_OBJECT_PATH_AND_CRYPTO.NS_TYPE_
 */
public final class VSTORAGE_OBJECT_PATH_AND_CRYPTO {
   /**
     * Namespace type, xsi:type.
     */
    public static final String NS_TYPE_ = "vim25:VStorageObjectPathAndCrypto";

    /**
     * Type, xsi:type.
     */
    public static final String TYPE_ = "VStorageObjectPathAndCrypto";

    /**
     * The VStorageObjectPathAndCrypto instance's real type name.
     */
    public final String DYNAMIC_TYPE;

    /**
     * The path of the vStorageObject.
     */
    public final String PATH;

    /**
     * The CryptoKeyId the vStorageObject is encrypted with.
     */
    public final String KEY_ID;

    /**
     * The CryptoKeyId the vStorageObject is encrypted with.
     */
    public final CRYPTO_KEY_ID KEY_ID_;

    /**
     * Initialize each constant in this class based on the base name provided.
     * @param baseName Parent name.
     */
    public VSTORAGE_OBJECT_PATH_AND_CRYPTO(final String baseName) {
        DYNAMIC_TYPE = baseName + ".dynamicType";
        // PATH is a plain suffix, "p.path"; no nested object is built for it.
        PATH = baseName + ".path";
        KEY_ID = baseName + ".keyId";
        // The nested CRYPTO_KEY_ID receives the KEY_ID path itself, so for baseName "p" both the
        // string and its members begin with "p.keyId".
        KEY_ID_ = new CRYPTO_KEY_ID(baseName + ".keyId");
    }
}
