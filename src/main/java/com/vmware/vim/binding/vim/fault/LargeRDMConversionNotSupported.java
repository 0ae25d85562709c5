/*
 * Carries the name of a device that was too large to convert, as a fault that extends
 * MigrationFault. The device value is set through the constructor or setDevice and read back
 * through getDevice. toString renders it after the inherited faultCause and faultMessage in a
 * fixed, brace-delimited layout.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The {@code LargeRDMConversionNotSupported} exception signals that an operation
 * that must convert an RDM to a virtual disk has encountered an RDM that is
 * too large for the conversion.
 */
@versionClass(version7.class)
@wsdlName("LargeRDMConversionNotSupported")
@propertyOrder("device")
@fullyQualifiedEvdatixName("vim.fault.LargeRDMConversionNotSupported")
public class LargeRDMConversionNotSupported extends MigrationFault {
    private static final long serialVersionUID = 1L;
   /**
    * The name of the device that is too large.
    */
    @versionClass(version7.class)
    private String          device;

    /**
     * Leaves device null; toString then prints "device = null", because StringBuilder.append
     * writes a null String as the text null.
     */
    public LargeRDMConversionNotSupported() {
    }

    /**
     * Sets only device; faultCause and faultMessage keep whatever the superclass no-argument
     * constructor gives them.
     */
    public LargeRDMConversionNotSupported(
        String device
    ) {
        this.device = device;
    }

    /**
     * @return {@link #device}
     */
    @versionClass(version7.class)
    public String getDevice() {
        return this.device;
    }

    /**
     * @param device
     */
    @versionClass(version7.class)
    public void setDevice(String device) {
        this.device = device;
    }

    @Override
    public String toString() {
        // The capacity of 120 is only an initial size; the builder grows if the nested cause or
        // the messages are longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.LargeRDMConversionNotSupported) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Each message goes on its own line with a comma after every one but the last, so two
            // messages a and b yield "[\n      a,\n      b\n   ]"; an empty array yields the
            // brackets with nothing between them.
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("device = ");
        objString.append(getDevice());
        objString.append("\n");

        objString.append("}");
        return objString.toString();
    }
}
