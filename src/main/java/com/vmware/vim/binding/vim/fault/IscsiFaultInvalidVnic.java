/*
 * iSCSI fault naming the virtual network adapter device that was rejected for port binding. The
 * name is stored by the constructor or setter, and toString prints it last.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Invalid virtual network adapter was specified for iSCSI port binding.
 **/
@wsdlName("IscsiFaultInvalidVnic")
@versionClass(version7.class)
@propertyOrder("vnicDevice")
@fullyQualifiedEvdatixName("vim.fault.IscsiFaultInvalidVnic")
public class IscsiFaultInvalidVnic extends IscsiFault
{
    private static final long serialVersionUID = 1L;
    /**
     * There is no optional annotation here, unlike InvalidVmConfig.property, but nothing in this
     * class rejects null.
     */
    @versionClass(version7.class)
    private String vnicDevice;


    public IscsiFaultInvalidVnic() { }


    /**
     * Stores the device name unchanged.
     */
    public IscsiFaultInvalidVnic(String vnicDevice) {
        this.vnicDevice = vnicDevice;
    }


    /**
     * The getter and setter share the field's version annotation.
     */
    @versionClass(version7.class)
    public String getVnicDevice() {
        return vnicDevice;
    }

    @versionClass(version7.class)
    public void setVnicDevice(String vnicDevice) {
        this.vnicDevice = vnicDevice;
    }

    @Override
    public String toString() {
        // Starts at 120 characters; longer output just grows the builder.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.IscsiFaultInvalidVnic) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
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
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // A comma and newline close the faultMessage part, whether it printed null or a bracketed
        // list.
        objString.append(",\n");
        // The device name is appended as is, not through StringUtil.indent; an unset name shows as
        // vnicDevice = null.
        objString.append("   ").append("vnicDevice = ").append(this.getVnicDevice());
        objString.append("\n");
        // Example: with no cause, no messages and device d, the last two lines are vnicDevice = d
        // and the closing brace.
        objString.append("}");
        return objString.toString();
    }
}
