/*
 * Builds property-path strings for a replicated datastore by appending each member name to the
 * constructor's prefix. The extent member is an array, so besides its plain path it has underscore
 * and plain length paths, plus a partition builder rooted at "<path>.extent". The other members
 * are plain strings.
 */
package com.vmware.vim.constants.dr.storage;

public final class REPLICATED_DATASTORE
{
    public static final String TYPE_ = "DrStorageReplicatedDatastore";
    public static final String NS_TYPE_ = "dr0:DrStorageReplicatedDatastore";
    

    public final String DYNAMIC_TYPE;
    public final String KEY;
    public final String DATASTORE;
    public final String EXTENT;
    public final String EXTENT_LENGTH_;
    public final String EXTENT_LENGTH_PC;
    public final STORAGE_DEVICE_PARTITION EXTENT_;
    public final String STRETCHED_STORAGE;
    public final String STATIC_SITE_PREFERENCE;
    public final String SITE_PREFERENCE;
    public final String ARRAY;

    public REPLICATED_DATASTORE(String path) {
           this.DYNAMIC_TYPE = path + ".dynamicType";
           this.KEY = path + ".key";
           this.DATASTORE = path + ".datastore";
           this.EXTENT = path + ".extent";
           this.EXTENT_LENGTH_ = path + ".extent._length";
           this.EXTENT_LENGTH_PC = path + ".extent.length";
           // STORAGE_DEVICE_PARTITION is in this package, so it needs no import. Its paths start
           // with the unindexed extent path, for example "d.extent." for the prefix "d".
           this.EXTENT_ = new STORAGE_DEVICE_PARTITION(path + ".extent");
           this.STRETCHED_STORAGE = path + ".stretchedStorage";
           this.STATIC_SITE_PREFERENCE = path + ".staticSitePreference";
           this.SITE_PREFERENCE = path + ".sitePreference";
           this.ARRAY = path + ".array";
    }
}
