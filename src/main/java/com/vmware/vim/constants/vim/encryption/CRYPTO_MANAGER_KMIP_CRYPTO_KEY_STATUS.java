/*
 * Builds property paths for a CryptoManagerKmipCryptoKeyStatus value under a caller prefix. The
 * key id nests a CRYPTO_KEY_ID. Each of the three list fields (encryptedVMs, affectedHosts,
 * referencedByTags) gets three strings: the list path, a "._length" path and a ".length" path.
 * None of the lists nests an element-level constant object, so only these whole-list paths exist
 * for them.
 */
package com.vmware.vim.constants.vim.encryption;

public final class CRYPTO_MANAGER_KMIP_CRYPTO_KEY_STATUS
{
    public CRYPTO_MANAGER_KMIP_CRYPTO_KEY_STATUS(final String base) 
    {
        this.DYNAMIC_TYPE = base + ".dynamicType";
        this.KEY_ID = base + ".keyId";
        // Example: base "s" gives KEY_ID_.PROVIDER_ID "s.keyId.providerId".
        this.KEY_ID_ = new com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID(base + ".keyId");
        this.KEY_AVAILABLE = base + ".keyAvailable";
        this.REASON = base + ".reason";
        this.ENCRYPTED_VMS = base + ".encryptedVMs";
        // For base "s", the pair is "s.encryptedVMs._length" and "s.encryptedVMs.length"; the same
        // pattern repeats for the other two lists below.
        this.ENCRYPTED_VMS_LENGTH_ = base + ".encryptedVMs._length";
        this.ENCRYPTED_VMS_LENGTH_PC = base + ".encryptedVMs.length";
        this.AFFECTED_HOSTS = base + ".affectedHosts";
        this.AFFECTED_HOSTS_LENGTH_ = base + ".affectedHosts._length";
        this.AFFECTED_HOSTS_LENGTH_PC = base + ".affectedHosts.length";
        // The three list groups are built independently, so adding another list means adding all
        // three strings and their fields together.
        this.REFERENCED_BY_TAGS = base + ".referencedByTags";
        this.REFERENCED_BY_TAGS_LENGTH_ = base + ".referencedByTags._length";
        this.REFERENCED_BY_TAGS_LENGTH_PC = base + ".referencedByTags.length";
    }
    
    /**
     * CRYPTO-KEY-STATUS TYPE INFO
     */
    public static final String TYPE_ = "CryptoManagerKmipCryptoKeyStatus";
    public static final String NS_TYPE_ = "vim25:CryptoManagerKmipCryptoKeyStatus";

    /**
     * TYPE INFO PROPERTIES
     */
    public final String DYNAMIC_TYPE;

    public final String KEY_ID;
    public final com.vmware.vim.constants.vim.encryption.CRYPTO_KEY_ID KEY_ID_;

    public final String KEY_AVAILABLE;

    public final String REASON;

    public final String ENCRYPTED_VMS;
    public final String ENCRYPTED_VMS_LENGTH_;
    public final String ENCRYPTED_VMS_LENGTH_PC;

    public final String AFFECTED_HOSTS;
    public final String AFFECTED_HOSTS_LENGTH_;
    public final String AFFECTED_HOSTS_LENGTH_PC;

    public final String REFERENCED_BY_TAGS;
    public final String REFERENCED_BY_TAGS_LENGTH_;
    public final String REFERENCED_BY_TAGS_LENGTH_PC;
}
