/*
 * Declares the data type for one placement match result. It holds an optional container id, a
 * single error, arrays of informational exceptions, replication group ids and resource usage
 * entries, plus a count and a cache-control number. All seven properties are marked optional, so
 * an instance may carry only the fields that apply to its result. The resource usage entries are
 * ProvisioningResourceUsage records from this package.
 */
package com.vmware.vim.binding.vasa.data.policy.placement;

import com.vmware.vim.binding.vasa.data.policy.ContainerId;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.vim.vm.replication.ReplicationGroupId;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(version1.class)
@wsdlName("VasaMatchingContainerInfo")
@data
@propertyOrder({
    "containerId",
    "error",
    "info",
    "groupId",
    "resourceUsage",
    "howMany",
    "cacheControl",
    })
public interface MatchingContainerInfo extends DynamicData {

    @optional
    @versionClass(version1.class)
    public ContainerId getContainerId();
    @optional
    @versionClass(version1.class)
    public void setContainerId(ContainerId containerId);

    // error holds a single Exception while info below holds an array of them; both are plain
    // java.lang.Exception values stored as data.
    @optional
    @versionClass(version1.class)
    public Exception getError();
    @optional
    @versionClass(version1.class)
    public void setError(Exception error);

    @list
    @optional
    @versionClass(version1.class)
    public Exception[] getInfo();
    @list
    @optional
    @versionClass(version1.class)
    public void setInfo(Exception[] info);

    @list
    @optional
    @versionClass(version1.class)
    public ReplicationGroupId[] getGroupId();
    @list
    @optional
    @versionClass(version1.class)
    public void setGroupId(ReplicationGroupId[] groupId);

    @list
    @optional
    @versionClass(version1.class)
    public ProvisioningResourceUsage[] getResourceUsage();
    @list
    @optional
    @versionClass(version1.class)
    public void setResourceUsage(ProvisioningResourceUsage[] resourceUsage);

    // howMany and cacheControl are a boxed Long and a boxed Integer with no range stated here, so
    // null stands for an unset value.
    @optional
    @versionClass(version1.class)
    public java.lang.Long getHowMany();
    @optional
    @versionClass(version1.class)
    public void setHowMany(java.lang.Long howMany);

    @optional
    @versionClass(version1.class)
    public java.lang.Integer getCacheControl();
    @optional
    @versionClass(version1.class)
    public void setCacheControl(java.lang.Integer cacheControl);

}
