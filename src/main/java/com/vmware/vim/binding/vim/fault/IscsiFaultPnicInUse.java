/*
 * iSCSI fault naming a physical network adapter device that is already in use. It mirrors
 * IscsiFaultInvalidVnic, with a pnicDevice string printed after the inherited cause and messages.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specified physical network adapter is already in use.
 **/
@wsdlName("IscsiFaultPnicInUse")
@versionClass(version7.class)
@propertyOrder("pnicDevice")
@fullyQualifiedEvdatixName("vim.fault.IscsiFaultPnicInUse")
public class IscsiFaultPnicInUse extends IscsiFault
{
    private static final long serialVersionUID = 1L;
    /**
     * Plain string with no validation; it stays null after the no-arg constructor.
     */
    @versionClass(version7.class)
    private String pnicDevice;


    public IscsiFaultPnicInUse() { }


    /**
     * Sets pnicDevice only; the inherited cause and messages are not touched.
     */
    public IscsiFaultPnicInUse(String pnicDevice) {
        this.pnicDevice = pnicDevice;
    }


    /**
     * The accessors carry the same version annotation as the field; keep them matched.
     */
    @versionClass(version7.class)
    public String getPnicDevice() {
        return pnicDevice;
    }

    @versionClass(version7.class)
    public void setPnicDevice(String pnicDevice) {
        this.pnicDevice = pnicDevice;
    }

    @Override
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.IscsiFaultPnicInUse) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause's text comes from its own toString through string concatenation, then goes
            // to StringUtil.indent with false.
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for ( int i = 0; i < this.getFaultMessage().length; i++ ) {
                objString.append("      ").append(StringUtil
                    .indent("" + this.getFaultMessage()[i], true));
                if ( i < this.getFaultMessage().length - 1 ) {
                    // Commas go between message entries only, never after the last.
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        // Appended unindented as a plain string; null prints as the word null through
        // StringBuilder.append.
        objString.append("   ").append("pnicDevice = ").append(this.getPnicDevice());
        objString.append("\n");
        // The closing brace ends the block with no trailing newline.
        objString.append("}");
        return objString.toString();
    }
}
