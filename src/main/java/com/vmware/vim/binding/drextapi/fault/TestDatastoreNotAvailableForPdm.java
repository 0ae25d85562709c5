/*
 * Fault type that adds no fields to NotSuitablePlaceholderDatastore. It gives the inherited
 * datastore reference and name a distinct type with its own annotations. Its toString prints
 * faultCause, faultMessage, datastore and name under this type's qualified name, reading each
 * through the inherited getters.
 */
package com.vmware.vim.binding.drextapi.fault;

import com.vmware.vim.binding.drextapi.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * There is no propertyOrder annotation, matching the absence of own fields.
 */
@versionClass(version11.class)
@wsdlName("SrmFaultTestDatastoreNotAvailableForPdm")
@fullyQualifiedEvdatixName("drextapi.fault.TestDatastoreNotAvailableForPdm")
public class TestDatastoreNotAvailableForPdm extends NotSuitablePlaceholderDatastore {
    /**
     * Fixed serialization version; altering it invalidates earlier serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves the inherited datastore and name at whatever the superclass's no-argument constructor
     * sets.
     */
    public TestDatastoreNotAvailableForPdm() {
    }

    public TestDatastoreNotAvailableForPdm(
            ManagedObjectReference datastore,
            String name) {
        // Both arguments pass straight to the NotSuitablePlaceholderDatastore constructor; nothing
        // is stored here.
        super(
                datastore,
                name);
    }

    public String toString() {
        // 160 is only an initial capacity.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(drextapi.fault.TestDatastoreNotAvailableForPdm) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Message entries are comma-separated, one per line; one entry gets no comma.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        // A null datastore prints null; otherwise its text is indented with the false flag.
        if (this.getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("name = ");
        // A null name prints as null, and the block then closes.
        objString.append(this.getName());
        objString.append("\n}");
        return objString.toString();
    }
}
