/*
 * Builds dotted property paths for an SE-sparse backing option by appending each property name to
 * one prefix. Option-typed properties also get nested path objects built from the same string. The
 * delta-disk-formats array gets its own nested object and two length paths. The fields are final
 * and set only in the constructor, so one instance fixes every path to the prefix it was given.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_OPTION_SE_SPARSE_BACKING_OPTION  {
   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String FILE_NAME_EXTENSIONS;
   public final com.vmware.vim.constants.vim.option.CHOICE_OPTION FILE_NAME_EXTENSIONS_;
   public final String DISK_MODE;
   public final com.vmware.vim.constants.vim.option.CHOICE_OPTION DISK_MODE_;
   public final String WRITE_THROUGH;
   public final com.vmware.vim.constants.vim.option.BOOL_OPTION WRITE_THROUGH_;
   public final String GROWABLE;
   public final String HOT_GROWABLE;
   public final String UUID;
   public final String DELTA_DISK_FORMATS_SUPPORTED;
   /**
    * The two length fields differ only in spelling: "._length" here and ".length" in the PC
    * variant. With prefix "opt" they are "opt.deltaDiskFormatsSupported._length" and
    * "opt.deltaDiskFormatsSupported.length".
    */
   public final String DELTA_DISK_FORMATS_SUPPORTED_LENGTH_;
   public final String DELTA_DISK_FORMATS_SUPPORTED_LENGTH_PC;
   /**
    * The nested object receives the array's own path as its prefix, so its paths extend
    * "<prefix>.deltaDiskFormatsSupported".
    */
   public final VIRTUAL_DISK_OPTION_DELTA_DISK_FORMATS_SUPPORTED DELTA_DISK_FORMATS_SUPPORTED_;

   /**
    * TYPE__ is the bare type name and is separate from the instance path TYPE; NS_TYPE_ is the
    * same name with the vim25 prefix.
    */
   public static final String TYPE__ = "VirtualDiskSeSparseBackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualDiskSeSparseBackingOption";

   /**
    * Each path is the prefix followed by "." and the property name. For example, "b" gives
    * "b.hotGrowable" and "b.uuid".
    */
   public VIRTUAL_DISK_OPTION_SE_SPARSE_BACKING_OPTION( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      TYPE = xpathPrefix + ".type";
      FILE_NAME_EXTENSIONS = xpathPrefix + ".fileNameExtensions";
      FILE_NAME_EXTENSIONS_ = new com.vmware.vim.constants.vim.option.CHOICE_OPTION(xpathPrefix + ".fileNameExtensions");
      DISK_MODE = xpathPrefix + ".diskMode";
      DISK_MODE_ = new com.vmware.vim.constants.vim.option.CHOICE_OPTION(xpathPrefix + ".diskMode");
      WRITE_THROUGH = xpathPrefix + ".writeThrough";
      WRITE_THROUGH_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(xpathPrefix + ".writeThrough");
      GROWABLE = xpathPrefix + ".growable";
      HOT_GROWABLE = xpathPrefix + ".hotGrowable";
      UUID = xpathPrefix + ".uuid";
      DELTA_DISK_FORMATS_SUPPORTED = xpathPrefix + ".deltaDiskFormatsSupported";
      DELTA_DISK_FORMATS_SUPPORTED_LENGTH_ = xpathPrefix + ".deltaDiskFormatsSupported._length";
      DELTA_DISK_FORMATS_SUPPORTED_LENGTH_PC = xpathPrefix + ".deltaDiskFormatsSupported.length";
      DELTA_DISK_FORMATS_SUPPORTED_ = new VIRTUAL_DISK_OPTION_DELTA_DISK_FORMATS_SUPPORTED(xpathPrefix + ".deltaDiskFormatsSupported");
   }
}
