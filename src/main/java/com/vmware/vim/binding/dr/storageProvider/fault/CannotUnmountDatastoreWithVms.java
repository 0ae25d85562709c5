package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault raised when a datastore cannot be unmounted because VMs still use it.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultCannotUnmountDatastoreWithVms")
@propertyOrder({ "datastore", "dsName", "vm", "vmName" })
@fullyQualifiedEvdatixName("dr.storageProvider.fault.CannotUnmountDatastoreWithVms")
public class CannotUnmountDatastoreWithVms extends DrFault {

    // Kept fixed so serialized instances stay compatible. If the value changes, Java serialization
    // rejects streams written with the old value.
    private static final long serialVersionUID = 1L;

    /**
     * The datastore, which cannot be unmounted, because of VMs still using it.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    private ManagedObjectReference datastore;

    /**
     * The name of the datastore.
     */
    @versionClass(version0.class)
    private String dsName;

    /**
     * References to the VMs still using the datastore.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(version0.class)
    private ManagedObjectReference[] vm;

    /**
     * Names of the VMs still using the datastore.
     */
    @map
    @optional
    @versionClass(version0.class)
    private String[] vmName;

    // Leaves every field null. The setters fill them in afterwards.
    public CannotUnmountDatastoreWithVms()
    {
    }

    // Stores the arguments as given. It does not check for null or check that vm and vmName have
    // the same length.
    public CannotUnmountDatastoreWithVms(
        ManagedObjectReference datastore,
        String dsName,
        ManagedObjectReference[] vm,
        String[] vmName)
    {
        this.datastore = datastore;
        this.dsName = dsName;
        // The array references are kept, not copied, so later changes the caller makes to vm or
        // vmName show up in this fault.
        this.vm = vm;
        this.vmName = vmName;
    }

    /**
     * The datastore, which cannot be unmounted, because of VMs still using it.
     * 
     * @return the current value of datastore.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public ManagedObjectReference getDatastore()
    {
        return this.datastore;
    }

    /**
     * The datastore, which cannot be unmounted, because of VMs still using it.
     * 
     * @param datastore the new value of datastore.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public void setDatastore(ManagedObjectReference datastore)
    {
        this.datastore = datastore;
    }

    /**
     * The name of the datastore.
     * 
     * @return the current value of dsName.
     */
    @versionClass(version0.class)
    public String getDsName()
    {
        return this.dsName;
    }

    /**
     * The name of the datastore.
     * 
     * @param dsName the new value of dsName.
     */
    @versionClass(version0.class)
    public void setDsName(String dsName)
    {
        this.dsName = dsName;
    }

    /**
     * References to the VMs still using the datastore.
     * 
     * @return the current value of vm.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(version0.class)
    public ManagedObjectReference[] getVm()
    {
        // Returns the stored array itself, so changes made through it alter this fault. It may be
        // null, since vm is optional.
        return this.vm;
    }

    /**
     * References to the VMs still using the datastore.
     * 
     * @param vm the new value of vm.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @map
    @optional
    @versionClass(version0.class)
    public void setVm(ManagedObjectReference[] vm)
    {
        this.vm = vm;
    }

    /**
     * Names of the VMs still using the datastore.
     * 
     * @return the current value of vmName.
     */
    @map
    @optional
    @versionClass(version0.class)
    public String[] getVmName()
    {
        return this.vmName;
    }

    /**
     * Names of the VMs still using the datastore.
     * 
     * @param vmName the new value of vmName.
     */
    @map
    @optional
    @versionClass(version0.class)
    public void setVmName(String[] vmName)
    {
        this.vmName = vmName;
    }

    @Override
    public String toString()
    {
        // 240 is only the starting capacity. The builder grows as needed when the arrays are long.
        StringBuilder objString = new StringBuilder(240);

        objString.append("(dr.storageProvider.fault.CannotUnmountDatastoreWithVms) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        // faultCause and faultMessage come from the superclass. They are printed before this
        // class's own fields.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                // Every element but the last gets a comma. With two messages, only index 0 is
                // followed by one.
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("datastore = ");
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("dsName = ");
        // No null check is needed here, because StringBuilder.append prints a null String as
        // "null".
        objString.append(this.getDsName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("vm = ");
        // A null array prints as null. An empty array prints its header and a closing bracket with
        // no elements between them.
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.VirtualMachine) [\n");
            for (int i = 0; i < this.getVm().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getVm()[i], true));
                if (i < this.getVm().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmName = ");
        if (this.getVmName() == null) {
            objString.append("null");
        } else {
            // Names are appended raw, without indenting, and a null element prints as "null".
            objString.append("(STRING) [\n");
            for (int i = 0; i < this.getVmName().length; i++) {
                objString.append("      ");
                objString.append(this.getVmName()[i]);
                if (i < this.getVmName().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The last field ends with a bare newline so that no comma comes before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
