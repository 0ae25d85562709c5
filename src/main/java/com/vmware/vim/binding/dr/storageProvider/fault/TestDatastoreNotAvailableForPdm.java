/*
 * Defines a fault type, a subclass of NotSuitablePlaceholderDatastore, that declares no fields of
 * its own and inherits a datastore reference and a name from its parent. The two-argument
 * constructor passes both straight to the parent, and the no-argument one leaves them unset.
 * toString prints the cause and message, then the datastore and name, all read through inherited
 * getters.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.NotSuitablePlaceholderDatastore;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultTestDatastoreNotAvailableForPdm")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.TestDatastoreNotAvailableForPdm")
public class TestDatastoreNotAvailableForPdm extends NotSuitablePlaceholderDatastore {
    
    /**
     * Fixed at 1 to keep Java serialization compatible with instances written by builds that use
     * the same value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Relies on the parent's no-argument constructor, so datastore and name start out as that
     * constructor leaves them.
     */
    public TestDatastoreNotAvailableForPdm() {
    }

    public TestDatastoreNotAvailableForPdm(ManagedObjectReference datastore, String name) {
        // Hands both values to the parent, which owns the storage; this class keeps no copy of its
        // own.
        super(datastore, name);
    }
    public String toString() {
        // The initial capacity of 160 leaves room for the four entries; longer output makes the
        // builder grow.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.storageProvider.fault.TestDatastoreNotAvailableForPdm) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every message is indented on its own line, and the comma is skipped only for the
            // element at index length-1.
            for (int i=0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) { objString.append(","); }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("datastore = ");
        // A null datastore reference prints as null; otherwise its string form is indented the
        // same way as the cause.
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("name = ");
        // The name is appended without a check, and StringBuilder writes a null String as null.
        objString.append(getName());
        // name is the final entry, so it closes with a newline and no comma before the brace.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
