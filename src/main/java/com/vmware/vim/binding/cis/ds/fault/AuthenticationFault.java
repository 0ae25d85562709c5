/*
 * Defines a DataServiceFault subclass that adds no fields of its own. It only overrides toString,
 * rendering the inherited faultCause and faultMessage in a brace-delimited block labelled with
 * this type's name.
 */
package com.vmware.vim.binding.cis.ds.fault;

import com.vmware.vim.binding.cis.ds.version.version1;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault signaling that the user has not been authenticated when calling any data service.
 *
 * @see com.vmware.vim.binding.cis.ds
 */
@versionClass(value = version1.class)
@wsdlName(value = "DsFaultAuthenticationFault")
public class AuthenticationFault extends DataServiceFault {
    /**
     * A fixed serial version keeps Java serialization from deriving one from the class shape.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(80);
        objString.append("(cis.ds.fault.AuthenticationFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause's own multi-line text is passed through StringUtil.indent so that it nests
            // under this block.
            objString.append(StringUtil.indent(
                "" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // With two messages, each goes on its own line after six spaces, a comma follows only
            // the first, and a bracket indented by three spaces closes the list.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i], true));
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
