/*
 * Data object reporting a compliance resource check for one fault domain: its name, uuid and
 * whether it is new, plus a per-host breakdown held as VsanHostComplianceResourceCheck entries.
 * Every property is optional, so any getter may return null when the value was not sent.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@internal
@versionClass(version3.class)
@wsdlName("VimVsanVsanFaultDomainComplianceResourceCheck")
@data
@propertyOrder({"fdName", "uuid", "isNew", "hosts"})
public interface VsanFaultDomainComplianceResourceCheck extends DynamicData {
 @optional @versionClass(version3.class) public String getFdName();
 @optional @versionClass(version3.class) public void setFdName(String fdName);
 @optional @versionClass(version3.class) public String getUuid();
 @optional @versionClass(version3.class) public void setUuid(String uuid);
 // Deprecated is-prefixed reader of isNew. getIsNew below is the non-deprecated reader under the
 // get-prefix form. Both return a boxed Boolean, so null means unset rather than false.
 @Deprecated @optional @versionClass(version3.class) public Boolean isIsNew();
 @optional @versionClass(version3.class) public Boolean getIsNew();
 @optional @versionClass(version3.class) public void setIsNew(Boolean isNew);
 @list @optional @versionClass(version3.class) public VsanHostComplianceResourceCheck[] getHosts();
 @list @optional @versionClass(version3.class) public void setHosts(VsanHostComplianceResourceCheck[] hosts);
}
