/*
 * Declares a managed, internal object with two remote operations: a compliance resource check, and
 * a what-if decommission check over named entities with a maintenance spec. Each operation comes
 * in two forms that share one wsdlName. The asynchronous form takes a Future for a Task reference
 * and returns void. The synchronous form returns the Task reference directly.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.host.MaintenanceSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@managed
@internal
@versionClass(version3.class)
@wsdlName("VimHostVsanPrecheckerSystem")
public interface VsanPrecheckerSystem extends ManagedObject {
    @versionClass(version3.class)
    @wsdlName("ComplianceResourceCheck_Task")
    @privilege("System.Read")
    @task
    @internal
    void
    complianceResourceCheck(
        @managedObjectType("com.vmware.vim.binding.vim.Task")
        Future<ManagedObjectReference> _returnTask);

    /**
     * A blocking counterpart with the same wsdlName, so both overloads name the same remote
     * operation. It returns the Task reference, not the check's result.
     */
    @wsdlName("ComplianceResourceCheck_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference
    complianceResourceCheck();

    @versionClass(version12.class)
    @wsdlName("WhatIfDecomCheck_Task")
    @privilege("System.Read")
    @task
    @internal
    void
    whatIfDecomCheck(@versionClass(version12.class) @name("entities") @map String[] entities,
                     @versionClass(version12.class) @name("maintenanceSpec") MaintenanceSpec maintenanceSpec,
                     @managedObjectType("com.vmware.vim.binding.vim.Task") Future<ManagedObjectReference> _returnTask);

    /**
     * A synchronous overload that takes the same entities and maintenanceSpec and returns a Task
     * reference directly.
     */
    @wsdlName("WhatIfDecomCheck_Task")
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    ManagedObjectReference
      whatIfDecomCheck(String[] entities,
                       MaintenanceSpec maintenanceSpec);

}
