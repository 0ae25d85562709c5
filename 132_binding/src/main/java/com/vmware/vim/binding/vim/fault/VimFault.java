/*
 * Defines the root fault type of this package, derived straight from MethodFault, with no
 * properties of its own. Its toString prints the inherited faultCause and faultMessage inside a
 * block labelled with its qualified name; subclasses in this package override toString to add
 * their own fields.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.MethodFault;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VimFault</code> class <code>vim.fault.VimFault</code> 
 *
 */
@versionClass(version1.class)
@wsdlName("VimFault")
@fullyQualifiedEvdatixName("vim.fault.VimFault")
public
class VimFault extends MethodFault {
    // No properties.

    
    @Override
    public String toString() {
        // The initial capacity of 80 fits a fault with no cause and no messages. Longer output
        // simply makes the builder grow.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.VimFault) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause is printed through string concatenation and StringUtil.indent with a false
            // flag. The null check above keeps this path to non-null causes.
            objString.append(StringUtil.indent(getFaultCause()+"", false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // The loop bound is the array length, so a zero-length array yields only the bracket
            // lines. The comma test i < length - 1 puts a comma after every message except the
            // last; with three messages, indexes 0 and 1 get commas.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i]+"", true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The closing newline and brace replace the comma that would otherwise follow the last
        // field.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    /**
     * Java serialization checks this id when reading a stream, so it must stay the same for old
     * serialized data to load.
     */
    private static final long serialVersionUID = 1L;
}
