/*
 * Builds fixed property-path strings for a DrStorageStorageAdapterPeer value. Each field is the
 * constructor's prefix plus a dotted property name, so prefix "p" yields KEY "p.key" and
 * RELOAD_FAULT "p.reloadFault". There are no nested helpers or length paths.
 */
package com.vmware.vim.constants.dr.storage;

public final class STORAGE_ADAPTER_PEER {
   public static final String NS_TYPE_ = "dr0:DrStorageStorageAdapterPeer";
   public static final String TYPE_ = "DrStorageStorageAdapterPeer";
   public final String DYNAMIC_TYPE;
   public final String KEY;
   public final String SITE;
   public final String ADAPTER;
   public final String VERSION;
   public final String RELOAD_FAULT;

   public STORAGE_ADAPTER_PEER(String prefix) {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.KEY = prefix + ".key";
      this.SITE = prefix + ".site";
      this.ADAPTER = prefix + ".adapter";
      this.VERSION = prefix + ".version";
      this.RELOAD_FAULT = prefix + ".reloadFault";
   }
}
