/*
 * Derives the property paths of a NAS datastore info object from a root string, one concatenation
 * per field in the constructor. The nas property gets both a flat path and a nested NAS_VOLUME
 * helper rooted at the same prefix, so volume fields chain on. For example, root "ds.info" makes
 * NAS_.REMOTE_HOST equal "ds.info.nas.remoteHost".
 */
package com.vmware.vim.constants.vim.host;

public final class NAS_DATASTORE_INFO {
  public static final String NS_TYPE_ = "vim25:NasDatastoreInfo";

  public static final String TYPE_ = "NasDatastoreInfo";

  public final String DYNAMIC_TYPE;

  public final String NAME;

  public final String URL;

  public final String FREE_SPACE;

  public final String MAX_FILE_SIZE;

  public final String MAX_VIRTUAL_DISK_CAPACITY;

  public final String MAX_MEMORY_FILE_SIZE;

  public final String TIMESTAMP;

  public final String CONTAINER_ID;

  public final String ALIAS_OF;

  public final String NAS;

  public final NAS_VOLUME NAS_;

  /**
   * No check is made on root; a null root is concatenated as the text "null".
   */
  public NAS_DATASTORE_INFO(String root) {
    this.DYNAMIC_TYPE = root + ".dynamicType";
    this.NAME = root + ".name";
    this.URL = root + ".url";
    this.FREE_SPACE = root + ".freeSpace";
    this.MAX_FILE_SIZE = root + ".maxFileSize";
    this.MAX_VIRTUAL_DISK_CAPACITY = root + ".maxVirtualDiskCapacity";
    this.MAX_MEMORY_FILE_SIZE = root + ".maxMemoryFileSize";
    this.TIMESTAMP = root + ".timestamp";
    this.CONTAINER_ID = root + ".containerId";
    this.ALIAS_OF = root + ".aliasOf";
    this.NAS = root + ".nas";
    this.NAS_ = new NAS_VOLUME(root + ".nas");
  }
}
