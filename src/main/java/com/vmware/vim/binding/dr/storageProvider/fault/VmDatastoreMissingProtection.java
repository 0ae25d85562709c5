/*
 * Defines a fault that ties a virtual machine, held by the VmProtectionIssue superclass, to a
 * datastore reference and that datastore's display name. The annotations bind the class and each
 * field to its wire name and type, with propertyOrder fixing datastore before dsName. Getters and
 * setters only read and write the two fields. toString walks the inherited fault fields, then vm,
 * then the two local fields, and builds an indented, multi-line dump.
 */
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
 * An exception that indicates a virtual machine uses a datastore that is
 * not protected
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultVmDatastoreMissingProtection")
@propertyOrder({
    "datastore",
    "dsName"
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.VmDatastoreMissingProtection")
public class VmDatastoreMissingProtection extends VmProtectionIssue {

    private static final long serialVersionUID = 1L;
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    private ManagedObjectReference datastore;
    @versionClass(version0.class)
    private String dsName;

    // Leaves datastore and dsName null until the setters run, so toString then prints null for
    // both.
    public VmDatastoreMissingProtection() {
    }

    /**
     * Constructor
     * @param vm The virtual machine in question
     * @param datastore The datastore in question, which is not protected
     * @param dsName Name of the datastore
     */
    public VmDatastoreMissingProtection(
        ManagedObjectReference vm,
        ManagedObjectReference datastore,
        String dsName)
    {
        // Java requires the superclass call first, so vm is stored in VmProtectionIssue before the
        // local fields are set.
        super(vm);
        this.datastore = datastore;
        this.dsName = dsName;
    }

    /**
     * Get the datastore in question.
     *
     * @return Datastore that is not protected
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    /**
     * Set Datastore information
     * @param datastore ManagedObjectReference
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    /**
     * Get the datastore name
     *
     * @return Display name of the datastore
     */
    @versionClass(version0.class)
    public String getDsName() {
        return this.dsName;
    }

    /**
     * Set Datastore name information
     * @param dsName String
     */
    @versionClass(version0.class)
    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    public String toString() {
        // Capacity 200 is only an initial size; the builder grows if the text runs longer.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storageProvider.fault.VmDatastoreMissingProtection) {\n");
        objString.append("   ").append("faultCause = ");
        // Null references print the literal text null instead of being passed to
        // StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + (getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every message except the last; for three messages, commas come after
            // indexes 0 and 1 only.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + (getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("vm = ");
        if (getVm() == null) {
            objString.append("null");
        } else {
            // Concatenating with an empty string turns the reference into its own toString text
            // before it is indented.
            objString.append(StringUtil.indent("" + (getVm()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + (getDatastore()), false));
        }
        objString.append(",\n");
        objString.append("   ").append("dsName = ");
        // No null check is needed here, because StringBuilder.append of a null String writes the
        // text null.
        objString.append((getDsName()));
        // dsName is the last property, so the dump closes with a newline and brace instead of a
        // trailing comma.
        objString.append("\n}");

        return objString.toString();
    }
}
