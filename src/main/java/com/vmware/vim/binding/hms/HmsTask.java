package com.vmware.vim.binding.hms;

import com.vmware.vim.binding.hms.version.version6;
import com.vmware.vim.binding.vim.Task;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * A task performed by HMS.
 */
@versionClass(version6.class)
@managed
@internal
@wsdlName("HmsTask")
@fullyQualifiedEvdatixName("hms.HmsTask")
public interface HmsTask extends Task {

    /**
     * Retrieves the HMS internal task information.
     */
    @versionClass(version6.class)
    @internal
    @privilege({"System.View"})
    @wsdlName("HmsTaskGetInfoInternal")
    void getInfoInternal(
            Future<TaskInfo> info);

    /**
     * Retrieves the associated VC task, if any.
     */
    @versionClass(version6.class)
    @internal
    @privilege({"System.View"})
    @wsdlName("HmsTaskGetVcTask")
    void getVcTask(
            @managedObjectType("com.vmware.vim.binding.vim.Task")
            @optional
            Future<ManagedObjectReference> vcTask);
}
