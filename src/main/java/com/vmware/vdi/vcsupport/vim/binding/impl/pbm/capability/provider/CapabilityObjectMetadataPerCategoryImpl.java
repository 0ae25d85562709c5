/*
 * Groups capability metadata under one sub-category string, as a mutable bean filled by the
 * constructor or by the setters. Nothing checks the sub-category or the array, so null and empty
 * values pass straight through to the getters and to toString.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.capability.provider.CapabilityObjectMetadataPerCategory;

public class CapabilityObjectMetadataPerCategoryImpl extends DynamicDataImpl implements CapabilityObjectMetadataPerCategory{
   private static final long serialVersionUID = 1L;
   private String subCategory;
   /**
    * Shared with callers: the constructor and the setter keep the given array itself, not a copy.
    */
   private CapabilityMetadata[] capabilityMetadata;
   public CapabilityObjectMetadataPerCategoryImpl(){
   }

   public CapabilityObjectMetadataPerCategoryImpl(
      String subCategory
      , CapabilityMetadata[] capabilityMetadata
   ) {
     this.subCategory = subCategory;
     this.capabilityMetadata = capabilityMetadata;
   }

   public String getSubCategory() {
     return subCategory;
   }
   public void setSubCategory(String subCategory) {
     this.subCategory = subCategory;
   }

   public CapabilityMetadata[] getCapabilityMetadata() {
     return capabilityMetadata;
   }
   /**
    * Replaces the whole array, so adding one entry means building and passing a new array.
    */
   public void setCapabilityMetadata(CapabilityMetadata[] capabilityMetadata) {
     this.capabilityMetadata = capabilityMetadata;
   }

  public String toString() {
    StringBuilder strb = new StringBuilder(80);
    strb.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.capability.provider.CapabilityObjectMetadataPerCategoryImpl");
    strb.append(":\n");
    strb.append("subCategory = ");
    strb.append(this.subCategory);
    strb.append(",\n");
    strb.append("capabilityMetadata = ");
    // Shows the array's type and hash, or null, not the metadata entries.
    strb.append(this.capabilityMetadata);
    strb.append("\ninherited from ");
    strb.append(super.toString());
    return strb.toString();
  }
}
