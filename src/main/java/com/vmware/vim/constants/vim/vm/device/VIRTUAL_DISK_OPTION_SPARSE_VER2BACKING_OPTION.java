/*
 * Builds dotted property paths for a sparse-ver2 backing option from one prefix. Each option-typed
 * property (file-name extensions, disk mode, split and write-through) gets both a plain path
 * string and a nested CHOICE_OPTION or BOOL_OPTION built from the same string. The plain growable,
 * hotGrowable and uuid properties get strings only.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_OPTION_SPARSE_VER2BACKING_OPTION  {
   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String FILE_NAME_EXTENSIONS;
   public final com.vmware.vim.constants.vim.option.CHOICE_OPTION FILE_NAME_EXTENSIONS_;
   public final String DISK_MODE;
   public final com.vmware.vim.constants.vim.option.CHOICE_OPTION DISK_MODE_;
   /**
    * SPLIT and SPLIT_ always share one path, because both are built from xpathPrefix plus
    * ".split".
    */
   public final String SPLIT;
   public final com.vmware.vim.constants.vim.option.BOOL_OPTION SPLIT_;
   public final String WRITE_THROUGH;
   public final com.vmware.vim.constants.vim.option.BOOL_OPTION WRITE_THROUGH_;
   public final String GROWABLE;
   public final String HOT_GROWABLE;
   public final String UUID;

   /**
    * TYPE__ holds the bare type name, distinct from the instance path TYPE; NS_TYPE_ prefixes it
    * with "vim25:".
    */
   public static final String TYPE__ = "VirtualDiskSparseVer2BackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualDiskSparseVer2BackingOption";

   /**
    * No field depends on another, so the assignment order has no effect. With prefix "p", UUID is
    * "p.uuid".
    */
   public VIRTUAL_DISK_OPTION_SPARSE_VER2BACKING_OPTION( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      TYPE = xpathPrefix + ".type";
      FILE_NAME_EXTENSIONS = xpathPrefix + ".fileNameExtensions";
      FILE_NAME_EXTENSIONS_ = new com.vmware.vim.constants.vim.option.CHOICE_OPTION(xpathPrefix + ".fileNameExtensions");
      DISK_MODE = xpathPrefix + ".diskMode";
      DISK_MODE_ = new com.vmware.vim.constants.vim.option.CHOICE_OPTION(xpathPrefix + ".diskMode");
      SPLIT = xpathPrefix + ".split";
      SPLIT_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(xpathPrefix + ".split");
      WRITE_THROUGH = xpathPrefix + ".writeThrough";
      WRITE_THROUGH_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(xpathPrefix + ".writeThrough");
      GROWABLE = xpathPrefix + ".growable";
      HOT_GROWABLE = xpathPrefix + ".hotGrowable";
      UUID = xpathPrefix + ".uuid";
   }
}
