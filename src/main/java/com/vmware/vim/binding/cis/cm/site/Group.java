package com.vmware.vim.binding.cis.cm.site;

import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A group of services: a folder of its own type.
 */
@versionClass(version1.class)
@wsdlName("CmSiteGroup")
@data
@propertyOrder({})
public interface Group extends Folder {
}
