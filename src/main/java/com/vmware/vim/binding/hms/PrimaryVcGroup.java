package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * HMS primary group of type primaryVc.
 */
@managed
@wsdlName("HmsPrimaryVcGroup")
@fullyQualifiedEvdatixName("hms.PrimaryVcGroup")
@versionClass(version6.class)
public interface PrimaryVcGroup extends PrimaryGroup
{
}
