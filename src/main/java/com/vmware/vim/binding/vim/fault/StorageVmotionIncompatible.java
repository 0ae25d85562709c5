/*
 * Reports a virtual hardware compatibility problem with a target datastore by adding one field,
 * datastore, to VirtualHardwareCompatibilityIssue. The field is a plain reference that is set
 * through the full constructor or setDatastore and read by getDatastore. Nothing checks the field,
 * so it stays null after the default constructor. toString prints faultCause, faultMessage and
 * then datastore, which matches the single name listed in propertyOrder.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * 'Storage vmotion' of the VM cannot be performed because of a virtual
 * hardware compatibility issue with the target datastore.
 */
@versionClass(version7.class)
@wsdlName("StorageVmotionIncompatible")
@propertyOrder({"datastore"})
@fullyQualifiedEvdatixName("vim.fault.StorageVmotionIncompatible")
public class StorageVmotionIncompatible extends VirtualHardwareCompatibilityIssue {

    // Left at 1L; a different value would break reading instances that were serialized before.
    private static final long serialVersionUID = 1L;

    // Marked optional and typed as a reference to a Datastore managed object; the getter and
    // setter repeat the same three annotations, so a change here should be mirrored there.
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version7.class)
    private ManagedObjectReference datastore;

    /**
     * <p>
     * <code>StorageVmotionIncompatible</code> class default constructor.
     * </p>
     */
    public StorageVmotionIncompatible() {
    }

    /**
     * <p>
     * <code>StorageVmotionIncompatible</code> class full constructor.
     * </p>
     */
    public StorageVmotionIncompatible(final ManagedObjectReference datastore) {
        // Stores the caller's reference as given, with no null check.
        this.datastore = datastore;
    }

    /**
     * Returns the datastore.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version7.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    /**
     * Sets the datastore.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @optional
    @versionClass(version7.class)
    public void setDatastore(final ManagedObjectReference datastore) {
        // Replaces any earlier reference; passing null clears it, and toString then prints null.
        this.datastore = datastore;
    }

    /**
     * Return a string representation of the StorageVmotionIncompatible object.
     * 
     * @return String a string representation of the StorageVmotionIncompatible object.
     */
    @Override
    public String toString() {
        // 120 is a presizing guess for one extra field; the builder still grows as needed.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.StorageVmotionIncompatible) {\n");
        objString.append("   ").append("faultCause").append(" = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // With messages A, B and C, the lines read A, B and C, with commas after A and B only.
            // Messages are indented with the true flag, unlike the false used for single values.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("datastore").append(" = ");
        // datastore is optional, so this null branch is the normal case after the default
        // constructor.
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
