/*
 * Declares one violated-policy entry as a pair of CapabilityInstance values, a required expected
 * value and an optional current value; ComplianceResult holds an array of these entries.
 */
package com.vmware.vim.binding.vasa.data.policy.compliance;

import com.vmware.vim.binding.pbm.capability.CapabilityInstance;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version1.class)
@wsdlName("VasaPolicyStatus")
@data
@propertyOrder({
    "expectedValue",
    "currentValue",
    })
public interface PolicyStatus extends DynamicData {

    @versionClass(version1.class)
    public CapabilityInstance getExpectedValue();
    @versionClass(version1.class)
    public void setExpectedValue(CapabilityInstance expectedValue);

    // Unlike the expected value, this one is marked optional, so an entry may carry the target
    // without any current reading.
    @optional
    @versionClass(version1.class)
    public CapabilityInstance getCurrentValue();
    @optional
    @versionClass(version1.class)
    public void setCurrentValue(CapabilityInstance currentValue);

}
