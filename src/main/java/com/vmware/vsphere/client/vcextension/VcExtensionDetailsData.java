package com.vmware.vsphere.client.vcextension;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.Extension;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vise.util.ValidationUtil;

/**
 * (Non-compiled doc) The VcExtensionDetailsData class holds the data
 *  for a single Extension's Details.
 */
@data
public class VcExtensionDetailsData extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   /**
    * The extension's managementUrl
    */
   public String managementUrl;

   /**
    * The extension's productUrl
    */
   public String productUrl;

   /**
    * The extension's vendorUrl
    */
   public String vendorUrl;

   /**
    * The extension's summary
    */
   public String description;

   public VcExtensionDetailsData() {
      // Exists only for VSO-specific instantiation of VO.
   }

   /**
    * ext must not be null and is checked before any field is read.
    */
   public VcExtensionDetailsData(Extension ext) {
      ValidationUtil.paramsNotNull(ext);
      // extendedProductInfo is optional. When it is absent the three URL fields stay null, but
      // description is still filled.
      if(ext.extendedProductInfo != null){
         this.productUrl = ext.extendedProductInfo.productUrl;
         // vendorUrl is taken from companyUrl because the field names differ between the two
         // types.
         this.vendorUrl = ext.extendedProductInfo.companyUrl;
         this.managementUrl = ext.extendedProductInfo.managementUrl;
      }
      this.description = ext.description.summary;
   }
}
