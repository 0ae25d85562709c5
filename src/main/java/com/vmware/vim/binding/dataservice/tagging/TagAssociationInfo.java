package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import java.net.URI;

/**
 * An association of a tag with an object, as of a generation of the associations.
 */
@versionClass(version2.class)
@wsdlName("InventoryServiceTagAssociationInfo")
@data
@propertyOrder({"objectId", "tagId", "generationNumber", "associationExists", "tagInfo", "categoryInfo"})
public interface TagAssociationInfo extends DynamicData {
   @versionClass(version2.class)
   URI getObjectId();
   @versionClass(version2.class)
   void setObjectId(URI objectId);

   @versionClass(version2.class)
   ManagedObjectReference getTagId();
   @versionClass(version2.class)
   void setTagId(ManagedObjectReference tagId);

   @versionClass(version2.class)
   long getGenerationNumber();
   @versionClass(version2.class)
   void setGenerationNumber(long generationNumber);

   @versionClass(version2.class)
   boolean isAssociationExists();
   @versionClass(version2.class)
   void setAssociationExists(boolean associationExists);

   @optional @versionClass(version2.class)
   TagInfo getTagInfo();
   @optional @versionClass(version2.class)
   void setTagInfo(TagInfo tagInfo);

   @optional @versionClass(version2.class)
   CategoryInfo getCategoryInfo();
   @optional @versionClass(version2.class)
   void setCategoryInfo(CategoryInfo categoryInfo);
}
