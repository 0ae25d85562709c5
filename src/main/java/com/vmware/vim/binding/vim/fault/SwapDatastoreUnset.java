/*
 * Signals that no swap datastore is set, as a VimFault subtype with no fields of its own. Its only
 * method, toString, prints the inherited faultCause and faultMessage under the tag
 * vim.fault.SwapDatastoreUnset.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** No swap datastore is set. */
@versionClass(version2.class)
@wsdlName("SwapDatastoreUnset")
@fullyQualifiedEvdatixName("vim.fault.SwapDatastoreUnset")
public class SwapDatastoreUnset extends VimFault {

    /**
     * Fixed serialization stamp; leave it at 1L unless the serialized form must stop matching
     * older copies.
     */
    private static final long serialVersionUID = 1L;

    /**
     * <p>
     * <code>SwapDatastoreUnset</code> class default constructor.
     * </p>
     */
    public SwapDatastoreUnset() {
    }

    /**
     * Return a string representation of the SwapDatastoreUnset object.
     * 
     * @return String a string representation of the SwapDatastoreUnset object.
     */
    @Override
    public String toString() {
        // 80 is just an initial capacity for the two-field layout.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.SwapDatastoreUnset) {\n");
        objString.append("   ").append("faultCause").append(" = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The empty-string concatenation converts the cause with its own toString before
            // indent is applied.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage").append(" = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // One message goes on each line, six spaces in, with a comma after each except the
            // final one.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
