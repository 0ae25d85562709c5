/*
 * Builds dotted paths for the CustomizationSpecItem type. Its info and spec parts are exposed both
 * as plain paths and as helper objects rooted at those paths, which yield the nested paths.
 */
package com.vmware.vim.constants.vim;

import com.vmware.vim.constants.vim.vm.customization.SPECIFICATION;

public final class CUSTOMIZATION_SPEC_ITEM {
   public static final String NS_TYPE_ = "vim25:CustomizationSpecItem";

   public static final String TYPE_ = "CustomizationSpecItem";

   public final String DYNAMIC_TYPE;

   public final String INFO;

   public final CUSTOMIZATION_SPEC_INFO INFO_;

   public final String SPEC;

   public final SPECIFICATION SPEC_;

   /**
    * With prefix "i", INFO_ is a CUSTOMIZATION_SPEC_INFO rooted at "i.info", so INFO_.NAME is
    * "i.info.name". SPEC_ is given "i.spec".
    */
   public CUSTOMIZATION_SPEC_ITEM(String thisPrefix) {
      this.DYNAMIC_TYPE = thisPrefix + ".dynamicType";
      this.INFO = thisPrefix + ".info";
      this.INFO_ = new CUSTOMIZATION_SPEC_INFO(thisPrefix + ".info");
      this.SPEC = thisPrefix + ".spec";
      this.SPEC_ = new SPECIFICATION(thisPrefix + ".spec");
   }
}
