/*
 * Builds dotted property paths for a sparse-ver1 backing option from one prefix. The
 * file-name-extensions, disk-modes, split and write-through properties each also get a nested
 * CHOICE_OPTION or BOOL_OPTION built on the same path. This type has fewer properties than its
 * ver2 counterpart: it has no hotGrowable or uuid path.
 */
package com.vmware.vim.constants.vim.vm.device;

public final class VIRTUAL_DISK_OPTION_SPARSE_VER1BACKING_OPTION  {
   public final String DYNAMIC_TYPE;
   public final String TYPE;
   public final String FILE_NAME_EXTENSIONS;
   public final com.vmware.vim.constants.vim.option.CHOICE_OPTION FILE_NAME_EXTENSIONS_;
   public final String DISK_MODES;
   /**
    * Uses the plural ".diskModes", whereas the ver2 and SE-sparse option classes use ".diskMode";
    * callers must use the matching spelling.
    */
   public final com.vmware.vim.constants.vim.option.CHOICE_OPTION DISK_MODES_;
   public final String SPLIT;
   public final com.vmware.vim.constants.vim.option.BOOL_OPTION SPLIT_;
   public final String WRITE_THROUGH;
   public final com.vmware.vim.constants.vim.option.BOOL_OPTION WRITE_THROUGH_;
   public final String GROWABLE;

   public static final String TYPE__ = "VirtualDiskSparseVer1BackingOption";
   public static final String NS_TYPE_ = "vim25:VirtualDiskSparseVer1BackingOption";

   /**
    * Paths are plain concatenations. A prefix of "x" yields "x.split", and SPLIT_ is built from
    * that same "x.split".
    */
   public VIRTUAL_DISK_OPTION_SPARSE_VER1BACKING_OPTION( String xpathPrefix) {
      DYNAMIC_TYPE = xpathPrefix + ".dynamicType";
      TYPE = xpathPrefix + ".type";
      FILE_NAME_EXTENSIONS = xpathPrefix + ".fileNameExtensions";
      FILE_NAME_EXTENSIONS_ = new com.vmware.vim.constants.vim.option.CHOICE_OPTION(xpathPrefix + ".fileNameExtensions");
      DISK_MODES = xpathPrefix + ".diskModes";
      DISK_MODES_ = new com.vmware.vim.constants.vim.option.CHOICE_OPTION(xpathPrefix + ".diskModes");
      SPLIT = xpathPrefix + ".split";
      SPLIT_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(xpathPrefix + ".split");
      WRITE_THROUGH = xpathPrefix + ".writeThrough";
      WRITE_THROUGH_ = new com.vmware.vim.constants.vim.option.BOOL_OPTION(xpathPrefix + ".writeThrough");
      GROWABLE = xpathPrefix + ".growable";
   }
}
