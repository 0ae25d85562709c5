package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Cannot initiate an operation that modifies the state or configuration
 * because the managed entity is being deleted, or a task running on the entity
 * is already modifying or reconfiguring the state.
 * <br>
 * During the time that an entity is performing an operation, some operations
 * are disabled.
 * <li><code>VirtualMachine.powerOff,</code> <code>VirtualMachine.reset,</code> <code>VirtualMachine.suspend</code> 
 * <li><code>HostSystem.enterMaintenanceMode,</code> <code>HostSystem.exitMaintenanceMode,</code> <code>HostSystem.runDiagnostics</code>
 * <li><code>com.vmware.vim.binding.vim.Folder.CreateFolder,</code> <code>com.vmware.vim.binding.vim.Folder.CreateVm</code>                                                                                                                   
 * <li><code>Datacenter.ConfigureDatastoreIORM_Task.</code> <code>Datacenter.ReconfigureDatacenter</code>
 * <li><code>DatastoreNamespaceManager.CreateDirectory</code>
 * <li><code>DistributedVirtualSwitch.reconfigure</code> 
 * <li><code>VirtualApp.updateVAppConfig</code>
 * 
 * 
 */
@versionClass(version2.class)
@wsdlName("TaskInProgress")
@propertyOrder({"task"})
public class TaskInProgress extends VimFault
{
    private static final long serialVersionUID = 1L;

    // This references the Task managed object that is already changing the entity. It stays null
    // after the no-argument constructor, and setTask can clear it again.
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(version2.class)
    private ManagedObjectReference task;

    public TaskInProgress()
    {
        super();
    }

    // Only the task is set here. Superclass fields keep whatever the no-argument super constructor
    // leaves them.
    public TaskInProgress(
            ManagedObjectReference task )
    {
        super();
        this.task = task;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(version2.class)
    public ManagedObjectReference getTask()
    {
        return task;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(version2.class)
    public void setTask(ManagedObjectReference task)
    {
        this.task = task;
    }

    @Override
    public String toString()
    {
        // 40 is only a starting capacity. The builder grows as the class name and the inherited
        // text are appended.
        StringBuilder buf = new StringBuilder(40);
        buf.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.TaskInProgress");
        buf.append(":\n");
        buf.append("task = ");
        // A null task prints as the literal text null instead of throwing.
        if (task == null)
        {
            buf.append("null");
        }
        else
        {
            // The reference prints as its class name and hash code in hex, not through its own
            // toString. For example, a hash code of 255 prints as @ff.
            buf.append(task.getClass().getName());
            buf.append("@");
            buf.append(Integer.toHexString(task.hashCode()));
        }
        buf.append("\ninherited from ");
        buf.append(super.toString());
        return buf.toString();
    }
}
