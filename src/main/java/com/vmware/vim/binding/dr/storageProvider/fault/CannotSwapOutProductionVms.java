/*
 * Represents the DR fault raised when production virtual machines cannot be swapped out. It adds
 * no fields, so toString shows only the inherited faultCause and faultMessage.
 */
package com.vmware.vim.binding.dr.storageProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Production virtual machines could not be swapped out.
 */
@versionClass(version0.class)
@wsdlName("DrStorageProviderFaultCannotSwapOutProductionVms")
@fullyQualifiedEvdatixName("dr.storageProvider.fault.CannotSwapOutProductionVms")
public class CannotSwapOutProductionVms
    extends DrFault
{
    /**
     * Kept at 1L; Java serialization matches this value when reading a stored instance, so
     * changing it rejects previously written data.
     */
    private static final long serialVersionUID = 1L;

    @Override
    public String toString() {
        // 80 is only the starting capacity; StringBuilder grows as needed when the text is longer,
        // for example with many fault messages.
        final StringBuilder objString = new StringBuilder(80);
        objString.append("(dr.storageProvider.fault.CannotSwapOutProductionVms) {\n");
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
        // This is a bare newline with no comma, since faultMessage is the last property printed.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
