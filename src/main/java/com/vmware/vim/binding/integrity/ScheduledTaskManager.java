package com.vmware.vim.binding.integrity;

import com.vmware.vim.binding.integrity.version.version1;
import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.InvalidName;
import com.vmware.vim.binding.vim.fault.InvalidState;
import com.vmware.vim.binding.vim.scheduler.ScheduledTask;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskInfo;
import com.vmware.vim.binding.vim.scheduler.ScheduledTaskSpec;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Manages scheduled integrity tasks.
 */
@managed
@versionClass(version1.class)
@wsdlName("IntegrityScheduledTaskManager")
public interface ScheduledTaskManager extends ManagedObject
 {
    
    // Methods    
    
    /**
     * 
     * Create a scheduled task.
     * 
     * @param target            The target object on which the task is applied. e.g. VM, Datacenter, vCenter.
     * @param spec              The spec of the new scheduled task to create.
     * @return                  The new scheduled task.
     * @throws InvalidName
     * @throws DuplicateName
     * @throws InvalidArgument
     */
    @wsdlName("CreateScheduledIntegrityTask")
    @privilege("ScheduledTask.Create")
    @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
    @versionClass(version1.class)
    @faults({"InvalidName", "DuplicateName", "InvalidArgument" })
    public ScheduledTask create(
            @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") 
            @versionClass(version1.class)
            @name("target") ManagedObject target,
            @versionClass(version1.class)
            @name("spec") ScheduledTaskSpec spec) throws InvalidName, DuplicateName, InvalidArgument;
        
    /**
     * @param task The scheduled task.
     * @return The information on the scheduled task.
     */
    @wsdlName("GetScheduledIntegrityTask")
    @privilege("System.View")
    @versionClass(version1.class)
    public ScheduledTaskInfo get(
            @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask") 
            @versionClass(version1.class)
            @name("task") ScheduledTask task);
        
    /**
     * @param task The scheduled task to reconfigure.
     * @param spec The new spec of the scheduled task.
     * @throws InvalidState
     * @throws InvalidName
     * @throws DuplicateName
     * @throws InvalidArgument
     */
    @wsdlName("ReconfigureScheduledIntegrityTask")
    @privilege("ScheduledTask.Edit")
    @versionClass(version1.class)
    @faults({"InvalidState", "InvalidName", "DuplicateName", "InvalidArgument" })
    public void reconfigure(
            @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask") 
            @versionClass(version1.class)
            @name("task") ScheduledTask task,
            @versionClass(version1.class)
            @name("spec") ScheduledTaskSpec spec) throws InvalidState, InvalidName, DuplicateName, InvalidArgument;
    
}
