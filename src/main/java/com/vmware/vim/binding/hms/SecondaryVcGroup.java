/*
 * Declares a managed interface that adds no members to SecondaryGroup and only attaches binding
 * metadata.
 */
package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version6;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The qualified name and WSDL name differ, but both label this one type, which is bound to
 * version6.
 */
@fullyQualifiedEvdatixName("hms.SecondaryVcGroup")
@managed
@versionClass(version6.class)
@wsdlName("HmsSecondaryVcGroup")
public interface SecondaryVcGroup extends SecondaryGroup {
}
