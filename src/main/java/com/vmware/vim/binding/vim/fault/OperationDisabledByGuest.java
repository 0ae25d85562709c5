/*
 * A GuestOperationsFault subtype with no properties of its own, built only through the no-argument
 * constructor. Its toString prints the inherited faultCause and faultMessage in the shared block
 * layout and closes right after faultMessage.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("OperationDisabledByGuest")
@fullyQualifiedEvdatixName("vim.fault.OperationDisabledByGuest")
public class OperationDisabledByGuest extends GuestOperationsFault {
    /**
     * Fixed serialization id; changing it breaks deserialization of instances written under the
     * old id.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Nothing to initialize here; all state is inherited and set through the superclass accessors.
     */
    public OperationDisabledByGuest() {
    }

    @Override
    public String toString() {
        // Capacity 80 is smaller than in types with their own fields, since only two properties
        // are printed; the builder grows if needed.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.fault.OperationDisabledByGuest) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");

            for(int i=0; i<this.getFaultMessage().length; i++) {
                objString.append("      ");
                // A null entry still prints as null through the "" + concatenation; entries use
                // indent with true, while faultCause uses false.
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));

                // With one message no comma is written, because 0 < 0 is false.
                if (i<this.getFaultMessage().length-1) {
                objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // faultMessage is the last property here, so it ends with "\n" instead of the ",\n" that
        // types with extra fields write.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
