/*
 * Narrows DatastoreNotWritableOnHost to the swap datastore, adding no fields and passing its three
 * constructor arguments, datastore, name and host, straight up. toString prints the inherited
 * faultCause and faultMessage, then datastore, name and host in that order. Each reference is
 * indented when present and printed as null when absent.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The swap datastore is not writable on the given host.
 */
@versionClass(version2.class)
@wsdlName("SwapDatastoreNotWritableOnHost")
@fullyQualifiedEvdatixName("vim.fault.SwapDatastoreNotWritableOnHost")
public class SwapDatastoreNotWritableOnHost extends DatastoreNotWritableOnHost {

    /**
     * Stays at 1L; changing it breaks deserialization of previously serialized instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * <code>SwapDatastoreNotWritableOnHost</code> class default constructor.
     * </p>
     */
    public SwapDatastoreNotWritableOnHost() {
    }

    /**
     * <p>
     * <code>SwapDatastoreNotWritableOnHost</code> class full constructor.
     * </p>
     */
    public SwapDatastoreNotWritableOnHost(final ManagedObjectReference datastore, final String name,
            final ManagedObjectReference host) {
        // The superclass holds all three values and this class only forwards them, so the argument
        // order must match the superclass constructor.
        super(datastore, name, host);
    }

    /**
     * Return a string representation of the SwapDatastoreNotWritableOnHost object.
     * 
     * @return String a string representation of the SwapDatastoreNotWritableOnHost object.
     */
    @Override
    public String toString() {
        // 200 presizes for five fields; longer output simply grows the builder.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.SwapDatastoreNotWritableOnHost) {\n");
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
            // Commas separate the messages; with two messages, only the first gets one.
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
        // datastore and host go through StringUtil.indent like faultCause, whereas name is
        // appended as a plain String.
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");
        // A null name appends the word null, which StringBuilder produces for a null String.
        objString.append("   ").append("name").append(" = ").append(getName());
        objString.append(",\n");
        objString.append("   ").append("host").append(" = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }
        // The last field has no trailing comma; the block ends with a newline and a brace.
        objString.append("\n}");
        return objString.toString();
    }
}
