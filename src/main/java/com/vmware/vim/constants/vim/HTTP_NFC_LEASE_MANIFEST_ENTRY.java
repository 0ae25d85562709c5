/*
 * Holds the path strings for one manifest entry, each formed as prefix, '.', and property name, so
 * prefix "m" gives "m.sha1" and "m.populatedSize". There are no nested builders or array paths,
 * and the static type names are the same for any prefix.
 */
package com.vmware.vim.constants.vim;

public final class HTTP_NFC_LEASE_MANIFEST_ENTRY {
    public static final String NS_TYPE_ = "vim25:HttpNfcLeaseManifestEntry";
    public static final String TYPE_ = "HttpNfcLeaseManifestEntry";

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String SHA1;
    public final String CHECKSUM;
    public final String CHECKSUM_TYPE;
    public final String SIZE;
    public final String DISK;
    public final String CAPACITY;
    public final String POPULATED_SIZE;

    /**
     * A null prefix is concatenated as the text "null", giving "null.key" rather than an
     * exception.
     */
    public HTTP_NFC_LEASE_MANIFEST_ENTRY(final String prefix) {
        DYNAMIC_TYPE = prefix + '.' + "dynamicType";
        KEY = prefix + '.' + "key";
        SHA1 = prefix + '.' + "sha1";
        CHECKSUM = prefix + '.' + "checksum";
        CHECKSUM_TYPE = prefix + '.' + "checksumType";
        SIZE = prefix + '.' + "size";
        DISK = prefix + '.' + "disk";
        CAPACITY = prefix + '.' + "capacity";
        POPULATED_SIZE = prefix + '.' + "populatedSize";
	}
}
