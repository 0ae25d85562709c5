package com.vmware.vim.sms.domain;

/**
 * Mirrors the VASA data type of the same name.
 */
public class VendorModel {
   private String modelId;
   private String vendorId;

   public String getModelId() {
      return modelId;
   }

   public void setModelId(String modelId) {
      this.modelId = modelId;
   }

   public String getVendorId() {
      return vendorId;
   }

   public void setVendorId(String vendorId) {
      this.vendorId = vendorId;
   }

   @Override
   public String toString() {
      return "VendorModel ["
            + "modelId=" + modelId
            + ", vendorId=" + vendorId
            + "]";
   }
}
