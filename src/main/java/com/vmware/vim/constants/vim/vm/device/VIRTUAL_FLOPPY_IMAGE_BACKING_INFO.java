/*
 * Builds property-path strings for a floppy image backing by appending ".dynamicType",
 * ".fileName", ".datastore" and ".backingObjectId" to the constructor prefix, so prefix "fi" gives
 * FILE_NAME "fi.fileName".
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_FLOPPY_IMAGE_BACKING_INFO
{

   public static final String TYPE_ = "VirtualFloppyImageBackingInfo";
   public static final String NS_TYPE_ = "vim25:VirtualFloppyImageBackingInfo";
   public final String DYNAMIC_TYPE;
   public final String FILE_NAME;
   public final String DATASTORE;
   public final String BACKING_OBJECT_ID;

   public VIRTUAL_FLOPPY_IMAGE_BACKING_INFO(final String p)
   {
      this.DYNAMIC_TYPE = p + ".dynamicType";
      this.FILE_NAME = p + ".fileName";
      this.DATASTORE = p + ".datastore";
      this.BACKING_OBJECT_ID = p + ".backingObjectId";
   };

};
