/*
 * Declares one usage record for a provisioning resource: a required resource id string and three
 * optional Long amounts named availableBefore, availableAfter and total. MatchingContainerInfo
 * carries an array of these records.
 */
package com.vmware.vim.binding.vasa.data.policy.placement;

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
@wsdlName("VasaProvisioningResourceUsage")
@data
@propertyOrder({
    "provisioningResourceId",
    "availableBefore",
    "availableAfter",
    "total",
    })
public interface ProvisioningResourceUsage extends DynamicData {

    @versionClass(version1.class)
    public String getProvisioningResourceId();
    @versionClass(version1.class)
    public void setProvisioningResourceId(String provisioningResourceId);

    // The three amounts are independent boxed Longs, and any of them may be null. Nothing here
    // checks that availableAfter is at most availableBefore, or that either of them is at most
    // total.
    @optional
    @versionClass(version1.class)
    public java.lang.Long getAvailableBefore();
    @optional
    @versionClass(version1.class)
    public void setAvailableBefore(java.lang.Long availableBefore);

    @optional
    @versionClass(version1.class)
    public java.lang.Long getAvailableAfter();
    @optional
    @versionClass(version1.class)
    public void setAvailableAfter(java.lang.Long availableAfter);

    @optional
    @versionClass(version1.class)
    public java.lang.Long getTotal();
    @optional
    @versionClass(version1.class)
    public void setTotal(java.lang.Long total);

}
