package com.vmware.vim.binding.pbm.capability.provider;

import com.vmware.vim.binding.pbm.capability.CapabilityMetadata;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Each instance of this class describes a specific subcategory under a
 * category, along with the {@link CapabilityMetadata} describing the
 * capabilities that are part of this category.
 */
@versionClass(version1.class)
@wsdlName("PbmCapabilityMetadataPerCategory")
@data
@propertyOrder({"subCategory", "capabilityMetadata"})
public interface CapabilityObjectMetadataPerCategory extends DynamicData {

   /**
    * A sub-category under the category.
    */
   @versionClass(version1.class)
   public String getSubCategory();

   // The sub-category names the group that the capabilityMetadata array below belongs to.
   @versionClass(version1.class)
   public void setSubCategory(String subCategory);

   /**
    * A list of individual capabilities exposed by the vendor under this
    * category. See {@link CapabilityMetadata}
    */
   @list
   @versionClass(version1.class)
   public CapabilityMetadata[] getCapabilityMetadata();

   // Takes the whole array at once and keeps @list like the getter. The order of properties
   // follows @propertyOrder, not the order of these methods.
   @list
   @versionClass(version1.class)
   public void setCapabilityMetadata(CapabilityMetadata[] capabilityMetadata);
}
