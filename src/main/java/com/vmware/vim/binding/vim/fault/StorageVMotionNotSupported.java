/*
 * Marks a migration feature as unsupported on a host, reusing the three host fields of
 * MigrationFeatureNotSupported without adding any. The full constructor hands atSourceHost,
 * failedHostName and failedHost straight to the superclass. toString prints those three after the
 * inherited faultCause and faultMessage, in that fixed order, inside a block tagged
 * vim.fault.StorageVMotionNotSupported.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A "storage vmotion" is attempted but is not supported on the given host.
 */
@versionClass(version5.class)
@wsdlName("StorageVMotionNotSupported")
@fullyQualifiedEvdatixName("vim.fault.StorageVMotionNotSupported")
public class StorageVMotionNotSupported extends MigrationFeatureNotSupported {

    /**
     * Serialization stamp; keep it at 1L so already-serialized faults still read back.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * <code>StorageVMotionNotSupported</code> class default constructor.
     * </p>
     */
    public StorageVMotionNotSupported() {
    }

    /**
     * <p>
     * <code>StorageVMotionNotSupported</code> class full constructor.
     * </p>
     */
    public StorageVMotionNotSupported(final boolean atSourceHost, final String failedHostName,
            final ManagedObjectReference failedHost) {
        // Argument order must match the superclass constructor, since all three values are passed
        // positionally and nothing is stored here.
        super(atSourceHost, failedHostName, failedHost);
    }

    /**
     * Return a string representation of the StorageVMotionNotSupported object.
     * 
     * @return String a string representation of the StorageVMotionNotSupported object.
     */
    @Override
    public String toString() {
        // Capacity 200, larger than in the faults without fields, only presizes for the three
        // extra fields; it does not limit the output.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.StorageVMotionNotSupported) {\n");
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
            // A comma goes after every message except the last, so a one-element array prints with
            // no comma at all.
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
        // The boolean is appended directly, so it prints as true or false and is never null.
        objString.append("   ").append("atSourceHost").append(" = ").append(isAtSourceHost());
        objString.append(",\n");
        // A null host name prints as null, because StringBuilder.append turns a null String into
        // that word.
        objString.append("   ").append("failedHostName").append(" = ").append(getFailedHostName());
        objString.append(",\n");
        objString.append("   ").append("failedHost").append(" = ");
        // The reference is indented like faultCause, but only when it is present.
        if (getFailedHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFailedHost(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
