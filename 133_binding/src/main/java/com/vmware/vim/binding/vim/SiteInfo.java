/*
 * Declares a DynamicData subtype with no properties of its own, used as the value GetSiteInfo
 * returns.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.vim.version.m5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("SiteInfo")
@versionClass(m5.class)
@data
public interface SiteInfo extends DynamicData {
}
