package com.vmware.vim.binding.cis.cm.site;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A folder that also carries an array of groups.
 */
@versionClass(version1.class)
@wsdlName("CmSite")
@data
@propertyOrder({"groups"})
public interface Site extends Folder {
   @optional @versionClass(version1.class)
   Group[] getGroups();
   @optional @versionClass(version1.class)
   void setGroups(Group[] groups);
}
