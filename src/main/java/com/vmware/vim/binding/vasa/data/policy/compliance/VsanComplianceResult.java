/*
 * Extends ComplianceResult with two String health fields, both tagged v7_0. Its propertyOrder
 * lists only these two fields, and the ten inherited properties are listed in ComplianceResult's
 * own propertyOrder.
 */
package com.vmware.vim.binding.vasa.data.policy.compliance;

import com.vmware.vim.binding.vasa.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(v7_0.class)
@wsdlName("VasaVsanComplianceResult")
@data
@propertyOrder({
    "vsanHealthStatus",
    "vsanDpHealthStatus",
    })
public interface VsanComplianceResult extends ComplianceResult {

    // Neither health field is marked optional, unlike most of the inherited members.
    @versionClass(v7_0.class)
    public String getVsanHealthStatus();
    @versionClass(v7_0.class)
    public void setVsanHealthStatus(String vsanHealthStatus);

    @versionClass(v7_0.class)
    public String getVsanDpHealthStatus();
    @versionClass(v7_0.class)
    public void setVsanDpHealthStatus(String vsanDpHealthStatus);

}
