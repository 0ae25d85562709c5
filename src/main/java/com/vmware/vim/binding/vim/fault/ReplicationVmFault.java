/*
 * Holds the details of a replication fault for one virtual machine: a reason string, which is not
 * marked optional, optional state and instance id strings, and a reference to the machine. Values
 * come in through the four-argument constructor or the setters and go out unchanged through the
 * getters and toString. No method checks or links them, so fields can be set in any order or left
 * null.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("ReplicationVmFault")
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@propertyOrder({ "reason", "state", "instanceId", "vm" })
public class ReplicationVmFault extends com.vmware.vim.binding.vim.fault.ReplicationFault
{
    private static final long serialVersionUID = 1L;

    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    private String reason;
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    private String state;
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    private String instanceId;
    // The annotation names VirtualMachine as the referenced type, but setVm and the constructor
    // accept any ManagedObjectReference without checking it.
    @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    private ManagedObjectReference vm;

    public ReplicationVmFault()
    {
    }

    // Stores each argument as given, with no null or format checks; for example new
    // ReplicationVmFault("poweredOff", null, null, ref) leaves state and instanceId null.
    public ReplicationVmFault(
        final String reason,
        final String state,
        final String instanceId,
        final ManagedObjectReference vm)
    {
        this.reason = reason;
        this.state = state;
        this.instanceId = instanceId;
        this.vm = vm;
    }

    // No field here has this enum type, since reason is a String.
    // ReasonForFault.valueOf(getReason()) throws IllegalArgumentException for a reason that
    // matches no constant and NullPointerException for a null reason.
    @wsdlName("ReplicationVmFaultReasonForFault")
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public enum ReasonForFault
    {
        notConfigured,

        poweredOff,

        suspended,

        poweredOn,

        offlineReplicating,

        invalidState,

        invalidInstanceId,
    }

    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public String getReason()
    {
        return reason;
    }

    // Accepts any string, including null or one that matches no ReasonForFault constant.
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setReason(final String reason)
    {
        this.reason = reason;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public String getState()
    {
        return state;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setState(final String state)
    {
        this.state = state;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public String getInstanceId()
    {
        return instanceId;
    }

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setInstanceId(final String instanceId)
    {
        this.instanceId = instanceId;
    }

    @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public ManagedObjectReference getVm()
    {
        return vm;
    }

    @managedObjectType(value = "com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setVm(final ManagedObjectReference vm)
    {
        this.vm = vm;
    }

    // Writes one labelled line per property in propertyOrder, then the superclass text. With
    // reason "poweredOff" and everything else null, the lines read reason = poweredOff, state =
    // null, instanceId = null, vm = null.
    @Override
    public String toString()
    {
        // 160 is only the starting capacity, and the builder grows for longer text.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("com.vmware.vim.binding.vim.fault.ReplicationVmFault");
        objString.append(":\n");
        objString.append("reason = ");
        objString.append(reason);
        objString.append(",\n");
        objString.append("state = ");
        objString.append(state);
        objString.append(",\n");
        objString.append("instanceId = ");
        objString.append(instanceId);
        objString.append(",\n");
        objString.append("vm = ");
        // vm prints through its own toString. A
        // null vm prints "null".
        objString.append(vm);
        // The vm line gets no comma, and the superclass text starts on a new line after "inherited
        // from".
        objString.append("\ninherited from ");
        objString.append(super.toString());
        return objString.toString();
    }
}
