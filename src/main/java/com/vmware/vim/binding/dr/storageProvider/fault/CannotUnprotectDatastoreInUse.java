package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Issue raised when a datastore cannot be unprotected because it is in use by a VM.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultCannotUnprotectDatastoreInUse")
@propertyOrder({ "datastore", "dsName", "vm", "protectedVm" })
@fullyQualifiedEvdatixName("dr.storageProvider.fault.CannotUnprotectDatastoreInUse")
public class CannotUnprotectDatastoreInUse extends ProtectionIssue {

    // Kept fixed so serialized instances stay compatible. If the value changes, Java serialization
    // rejects streams written with the old value.
    private static final long serialVersionUID = 1L;

    /**
     * The datastore, which cannot be unprotected, because it is in use.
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
     * Reference to the VM preventing unprotecting of the datastore.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    private ManagedObjectReference vm;

    /**
     * A reference to the ProtectedVm whose disk is preventing unprotecting of the Datastore.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version0.class)
    private ManagedObjectReference protectedVm;

    // Leaves all fields null. The setters fill them in afterwards.
    public CannotUnprotectDatastoreInUse()
    {
    }

    // Stores the arguments as given, without null checks. vm refers to a VirtualMachine and
    // protectedVm to a ProtectedVm, and nothing here checks that the two belong together.
    public CannotUnprotectDatastoreInUse(
        ManagedObjectReference datastore,
        String dsName,
        ManagedObjectReference vm,
        ManagedObjectReference protectedVm)
    {
        this.datastore = datastore;
        this.dsName = dsName;
        this.vm = vm;
        this.protectedVm = protectedVm;
    }

    /**
     * The datastore, which cannot be unprotected, because it is in use.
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
     * The datastore, which cannot be unprotected, because it is in use.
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
     * Reference to the VM preventing unprotecting of the datastore.
     * 
     * @return the current value of vm.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public ManagedObjectReference getVm()
    {
        return this.vm;
    }

    /**
     * Reference to the VM preventing unprotecting of the datastore.
     * 
     * @param vm the new value of vm.
     */
    @managedObjectType("com.vmware.vim.binding.vim.VirtualMachine")
    @versionClass(version0.class)
    public void setVm(ManagedObjectReference vm)
    {
        this.vm = vm;
    }

    /**
     * A reference to the ProtectedVm whose disk is preventing unprotecting of the Datastore.
     * 
     * @return the current value of protectedVm.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version0.class)
    public ManagedObjectReference getProtectedVm()
    {
        return this.protectedVm;
    }

    /**
     * A reference to the ProtectedVm whose disk is preventing unprotecting of the Datastore.
     * 
     * @param protectedVm the new value of protectedVm.
     */
    @managedObjectType("com.vmware.vim.binding.dr.replication.ProtectedVm")
    @versionClass(version0.class)
    public void setProtectedVm(ManagedObjectReference protectedVm)
    {
        this.protectedVm = protectedVm;
    }

    @Override
    public String toString()
    {
        // 240 is only the starting capacity. The builder grows if the nested values print long.
        StringBuilder objString = new StringBuilder(240);

        objString.append("(dr.storageProvider.fault.CannotUnprotectDatastoreInUse) {\n");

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
                // Every element but the last gets a comma. With three messages, indexes 0 and 1
                // get one.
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
        // vm is a single reference here, not an array, so it prints as one indented value with no
        // list header.
        if (this.getVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getVm(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("protectedVm = ");
        if (this.getProtectedVm() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getProtectedVm(), false));
        }
        // The last field ends with a bare newline so that no comma comes before the closing brace.
        objString.append("\n");

        objString.append("}");

        return objString.toString();
    }
}
