/*
 * Declares the data type that describes what a placement query is asked to match: a required
 * subject type string, plus an optional size, an optional device id and an optional container id.
 */
package com.vmware.vim.binding.vasa.data.policy.placement;

import com.vmware.vim.binding.sms.storage.replication.DeviceId;
import com.vmware.vim.binding.vasa.data.policy.ContainerId;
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
@wsdlName("VasaMatchingSubject")
@data
@propertyOrder({
    "matchingSubjectType",
    "sizeInMB",
    "deviceId",
    "containerId",
    })
public interface MatchingSubject extends DynamicData {

    // This is the only required property; it is a String rather than the MatchingSubjectType enum,
    // so the type does not limit it to that enum's five names.
    @versionClass(version1.class)
    public String getMatchingSubjectType();
    @versionClass(version1.class)
    public void setMatchingSubjectType(String matchingSubjectType);

    // The size is a boxed Long, so it may be left null when no value is supplied.
    @optional
    @versionClass(version1.class)
    public java.lang.Long getSizeInMB();
    @optional
    @versionClass(version1.class)
    public void setSizeInMB(java.lang.Long sizeInMB);

    @optional
    @versionClass(version1.class)
    public DeviceId getDeviceId();
    @optional
    @versionClass(version1.class)
    public void setDeviceId(DeviceId deviceId);

    @optional
    @versionClass(version1.class)
    public ContainerId getContainerId();
    @optional
    @versionClass(version1.class)
    public void setContainerId(ContainerId containerId);

}
