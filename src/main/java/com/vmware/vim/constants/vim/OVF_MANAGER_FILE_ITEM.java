/*
 * Gives the property paths of an OvfFileItem below a given prefix, built once in the constructor
 * and kept in final fields so an instance can be reused for every lookup under that prefix.
 */
package com.vmware.vim.constants.vim;

public final class OVF_MANAGER_FILE_ITEM {
   public static final String NS_TYPE_= "vim25:OvfFileItem";
   public static final String TYPE_= "OvfFileItem";
   public final String DYNAMIC_TYPE;
   public final String DEVICE_ID;
   public final String PATH;
   public final String COMPRESSION_METHOD;
   public final String CHUNK_SIZE;
   public final String SIZE;
   public final String CIM_TYPE;
   public final String CREATE;
   /**
    * A null parent gives paths starting with "null", such as "null.path", because Java string
    * concatenation renders null as that text.
    */
   public OVF_MANAGER_FILE_ITEM(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.DEVICE_ID = parent + ".deviceId";
      this.PATH = parent + ".path";
      this.COMPRESSION_METHOD = parent + ".compressionMethod";
      this.CHUNK_SIZE = parent + ".chunkSize";
      this.SIZE = parent + ".size";
      this.CIM_TYPE = parent + ".cimType";
      this.CREATE = parent + ".create";
   }
}
