/*
 * A fault type, extending HbrProviderFault, that declares no fields. Its only data is the
 * inherited fault cause and fault message. Its toString output lists just those two entries in
 * braces.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultNoHmsGroupToRecover")
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.NoHmsGroupToRecover")
public class NoHmsGroupToRecover extends HbrProviderFault {

    private static final long serialVersionUID = 1L;

    /**
     * No-argument constructor. Any cause or message has to be set through the inherited members.
     */
    public NoHmsGroupToRecover() {}


    @Override
    public java.lang.String toString() {
        // 80 is the starting capacity. The builder grows when the cause or message text is longer.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.hbrProvider.fault.NoHmsGroupToRecover) {\n");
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
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // With no fields of its own, the block closes right after the faultMessage entry, and no
        // comma is added.
        objString.append("\n}");
        return objString.toString();
    }
}
