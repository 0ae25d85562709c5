package com.vmware.vim.vsandp.binding.vim.vsandp;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

@versionClass(version11.class)
@wsdlName("VsanDpImageCreationType")
public enum ImageCreationType {
   /**
    * The image was created as a full clone
    * .
    */
   fullClone,
   /**
    * The image was created as a linked clone
    * .
    */
   linkedClone,
   /**
    * ImageInfo keeps creationType as a String, so nothing shown ties that field to these
    * constants.
    */
   test,
}
