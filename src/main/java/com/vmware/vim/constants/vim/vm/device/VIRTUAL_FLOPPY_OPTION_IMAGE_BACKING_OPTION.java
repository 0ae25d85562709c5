/*
 * Builds dotted property paths for a floppy image backing option by appending names to a
 * caller-supplied prefix; FILE_NAME_EXTENSIONS and its CHOICE_OPTION helper are built from the
 * identical path, e.g. "img.fileNameExtensions" for prefix "img".
 */
package com.vmware.vim.constants.vim.vm.device;

import com.vmware.vim.constants.vim.option.CHOICE_OPTION;

public final class  VIRTUAL_FLOPPY_OPTION_IMAGE_BACKING_OPTION {
   public static final String NS_TYPE_ = "vim25:VirtualFloppyImageBackingOption";
   public static final String TYPE__ = "VirtualFloppyImageBackingOption";

   public final String DYNAMIC_TYPE;

   public final String TYPE;

   public final String FILE_NAME_EXTENSIONS;
   public final CHOICE_OPTION FILE_NAME_EXTENSIONS_;

   public VIRTUAL_FLOPPY_OPTION_IMAGE_BACKING_OPTION(String prefix) {
      // Prepending prefix to each constant value
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.TYPE = prefix + ".type";
      this.FILE_NAME_EXTENSIONS = prefix + ".fileNameExtensions";
      // Shares its path with FILE_NAME_EXTENSIONS, so both suffixes must change together.
      this.FILE_NAME_EXTENSIONS_ = new CHOICE_OPTION(prefix + ".fileNameExtensions");
   }
}
