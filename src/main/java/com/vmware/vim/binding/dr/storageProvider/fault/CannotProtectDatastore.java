/*
 * Represents the fault raised when a datastore cannot be protected. It extends ProtectionIssue
 * with a reference to the datastore and, separately, the datastore's name as a string. Both can be
 * set through the two-argument constructor or through the setters. toString prints them after the
 * inherited faultCause and faultMessage, in the order the propertyOrder annotation lists.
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
 * A datastore cannot be protected.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultCannotProtectDatastore")
@propertyOrder({
    "datastore",
    "dsName",
})
@fullyQualifiedEvdatixName("dr.storageProvider.fault.CannotProtectDatastore")
public class CannotProtectDatastore
    extends ProtectionIssue
{
    /**
     * Datastore.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    private ManagedObjectReference datastore;

    /**
     * Name of the datastore.
     */
    @versionClass(version0.class)
    private String dsName;
    // Fixed at 1L; Java serialization checks this value when reading a stored instance, and
    // altering it makes older serialized data unreadable.
    private static final long serialVersionUID = 1L;

    public CannotProtectDatastore() {
    }

    // Sets only this class's two fields; the inherited faultCause and faultMessage are not taken
    // here.
    public CannotProtectDatastore(
        ManagedObjectReference datastore,
        String dsName)
    {
        this.datastore = datastore;
        this.dsName = dsName;
    }

    /**
     * Get Datastore.<p>
     *
     * @return datastore the current value of Datastore.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    /**
     * Set Datastore.<p>
     *
     * @param datastore New value of Datastore.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public void setDatastore(ManagedObjectReference datastore) {
        // Stores the reference as given. The managedObjectType annotation names the expected type,
        // but this setter does not check it, and null is accepted.
        this.datastore = datastore;
    }

    /**
     * Get Name of the datastore.<p>
     *
     * @return dsName the current value of Name of the datastore.
     */
    @versionClass(version0.class)
    public String getDsName() {
        return this.dsName;
    }

    /**
     * Set Name of the datastore.<p>
     *
     * @param dsName New value of Name of the datastore.
     */
    @versionClass(version0.class)
    public void setDsName(String dsName) {
        this.dsName = dsName;
    }

    @Override
    public String toString() {
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storageProvider.fault.CannotProtectDatastore) {\n");
        // The cause is null-checked before being passed to StringUtil.indent with false, so an
        // absent cause prints the literal null.
        objString.append("   ").append("faultCause = ").append(this.getFaultCause() == null ? "null" : StringUtil.indent("" + this.getFaultCause(), false)).append(",\n");
        objString.append("   ").append("faultMessage = ");
        if(this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for(int ii = 0; ii < this.getFaultMessage().length; ii++) {
                objString.append("      ").append(StringUtil.indent("" + this.getFaultMessage()[ii], true));
                if(ii < this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Uses the same null check as faultCause: a missing datastore prints null, and otherwise
        // its text goes through StringUtil.indent.
        objString.append("   ").append("datastore = ").append(this.getDatastore() == null ? "null" : StringUtil.indent("" + this.getDatastore(), false)).append(",\n");
        // dsName is the last property, so it ends with a bare newline and no comma. It needs no
        // null check because concatenation already renders null as null.
        objString.append("   ").append("dsName = ").append("" + this.getDsName()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
