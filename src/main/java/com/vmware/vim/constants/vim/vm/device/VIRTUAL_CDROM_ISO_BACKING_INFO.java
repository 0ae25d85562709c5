/*
 * Gives four dotted paths for a VirtualCdromIsoBackingInfo, each being BASE plus a fixed suffix,
 * so BASE "b" gives FILE_NAME "b.fileName". No nested helpers are built.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_CDROM_ISO_BACKING_INFO {
   public final static String TYPE_ = "VirtualCdromIsoBackingInfo";
   public final static String NS_TYPE_ = "vim25:VirtualCdromIsoBackingInfo";
   public final String DYNAMIC_TYPE;
   public final String FILE_NAME;
   public final String DATASTORE;
   public final String BACKING_OBJECT_ID;

   /**
    * All fields are final strings assigned once, and datastore is a plain path with no helper
    * object.
    */
   public VIRTUAL_CDROM_ISO_BACKING_INFO(String BASE) {
      DYNAMIC_TYPE = BASE + ".dynamicType";
      FILE_NAME = BASE + ".fileName";
      DATASTORE = BASE + ".datastore";
      BACKING_OBJECT_ID = BASE + ".backingObjectId";
   }
}
