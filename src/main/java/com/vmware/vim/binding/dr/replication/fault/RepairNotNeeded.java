package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Fault raised when a repair is requested for a protected VM that does not
 * need it.
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultRepairNotNeeded")
@propertyOrder({ "protectedVm", "vm", "vmName" })
@fullyQualifiedEvdatixName("dr.replication.fault.RepairNotNeeded")
public class RepairNotNeeded extends com.vmware.vim.binding.dr.fault.DrFault
{
    // Keep this at 1L. Java serialization rejects instances whose stored UID differs from the
    // class value.
    private static final long serialVersionUID = 1L;
    
    // This reference is typed as a ProtectedVm. It is distinct from vm below, which is typed as a
    // VirtualMachine, so the two must not be swapped.
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference protectedVm;
    // Typed as a vim VirtualMachine. The same annotations on getVm and setVm must stay matched
    // with this field.
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private ManagedObjectReference vm;
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String vmName;
    
    /**
     * Default constructor for <code>RepairNotNeeded</code>.
     */
    public RepairNotNeeded()
    {
    }
    
    /**
     * Convenience constructor for <code>RepairNotNeeded</code> to set all properties.
     * 
     * @param protectedVm
     *           - Initialization value for the <i>protectedVm</i> property.
     * @param vm
     *           - Initialization value for the <i>vm</i> property.
     * @param vmName
     *           - Initialization value for the <i>vmName</i> property.
     */
    public RepairNotNeeded(
            ManagedObjectReference protectedVm, 
            ManagedObjectReference vm, 
            String vmName)
    {
        // The three values are assigned in parameter order without validation. Passing the two
        // references in the wrong order still compiles, since both share one Java type.
        this.protectedVm = protectedVm;
        this.vm = vm;
        this.vmName = vmName;
    }
    
    /**
     * Get the <i>protectedVm</i> property.
     * 
     * <p>
     * A protected VM.
     * </p>
     * 
     * @return The value for the <i>protectedVm</i> property.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getProtectedVm()
    {
        return this.protectedVm;
    }
    
    /**
     * Set the <i>protectedVm</i> property.
     * 
     * <p>
     * See {@link #getProtectedVm()}.
     * </p>
     * 
     * @param protectedVm
     *           - New value for the <i>protectedVm</i> property.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setProtectedVm(ManagedObjectReference protectedVm)
    {
        this.protectedVm = protectedVm;
    }
    
    /**
     * Get the <i>vm</i> property.
     * 
     * <p>
     * The virtual machine.
     * </p>
     * 
     * @return The value for the <i>vm</i> property.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public ManagedObjectReference getVm()
    {
        return this.vm;
    }
    
    /**
     * Set the <i>vm</i> property.
     * 
     * <p>
     * See {@link #getVm()}.
     * </p>
     * 
     * @param vm
     *           - New value for the <i>vm</i> property.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVm(ManagedObjectReference vm)
    {
        this.vm = vm;
    }
    
    /**
     * Get the <i>vmName</i> property.
     * 
     * <p>
     * VM name.
     * </p>
     * 
     * @return The value for the <i>vmName</i> property.
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getVmName()
    {
        return this.vmName;
    }
    
    /**
     * Set the <i>vmName</i> property.
     * 
     * <p>
     * See {@link #getVmName()}.
     * </p>
     * 
     * @param vmName
     *           - New value for the <i>vmName</i> property.
     */
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVmName(String vmName)
    {
        this.vmName = vmName;
    }
    
    /**
     * Obtain a string representation of <code>RepairNotNeeded</code>.
     * 
     * @return The string representation of <code>RepairNotNeeded</code>.
     */
    @Override
    public String toString()
    {
        // 200 is only an initial capacity; longer output makes the builder grow.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.replication.fault.RepairNotNeeded) {\n");
        objString.append("   ").append("faultCause = ");
        // A null cause prints the literal null instead of an indented value.
        if (this.getFaultCause() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                    this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        // This check is needed because the loop reads the array length and would throw on null.
        if (this.getFaultMessage() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Commas go after every message except the last, so two messages give one comma. An
            // empty array prints the opening bracket line followed by the closing bracket.
            for (int i = 0; i < this.getFaultMessage().length; i++)
            {
                objString.append("      ")
                         .append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                                this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1)
                {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Own fields follow propertyOrder: protectedVm, vm, vmName.
        objString.append("   ").append("protectedVm = ");
        if (this.getProtectedVm() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                        this.getProtectedVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (this.getVm() == null)
        {
            objString.append("null");
        }
        else
        {
            objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + 
                        this.getVm(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("vmName = ");
        // StringBuilder appends a null String as null, so vmName has no null branch.
        objString.append(this.getVmName());
        // The last field gets no comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
