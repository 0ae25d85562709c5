package com.vmware.vim.binding.cis.cm.site;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A folder: an id, a display name and the id of its parent.
 */
@versionClass(version1.class)
@wsdlName("CmSiteFolder")
@data
@propertyOrder({"id", "displayName", "parentId"})
public interface Folder extends DynamicData {
   @versionClass(version1.class)
   String getId();
   @versionClass(version1.class)
   void setId(String id);

   @versionClass(version1.class)
   String getDisplayName();
   @versionClass(version1.class)
   void setDisplayName(String displayName);

   @versionClass(version1.class)
   String getParentId();
   @versionClass(version1.class)
   void setParentId(String parentId);
}
