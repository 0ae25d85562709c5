/*
 * Gives the property paths of an OvfFile beneath a caller-given prefix; every field is fixed at
 * construction as the prefix, a dot and one property name.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_OVF_FILE {
   public static final String NS_TYPE_= "vim25:OvfFile";
   public static final String TYPE_= "OvfFile";
   public final String DYNAMIC_TYPE;
   public final String DEVICE_ID;
   public final String PATH;
   public final String COMPRESSION_METHOD;
   public final String CHUNK_SIZE;
   public final String SIZE;
   /**
    * For prefix "f", CAPACITY is "f.capacity" and POPULATED_SIZE is "f.populatedSize".
    */
   public final String CAPACITY;
   public final String POPULATED_SIZE;
   public OVF_MANAGER_OVF_FILE(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.DEVICE_ID = parent + ".deviceId";
      this.PATH = parent + ".path";
      this.COMPRESSION_METHOD = parent + ".compressionMethod";
      this.CHUNK_SIZE = parent + ".chunkSize";
      this.SIZE = parent + ".size";
      this.CAPACITY = parent + ".capacity";
      this.POPULATED_SIZE = parent + ".populatedSize";
   }
}
