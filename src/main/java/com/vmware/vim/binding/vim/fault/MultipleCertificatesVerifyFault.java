/*
 * A HostConnectFault that carries a list of port and thumbprint pairs held in the nested
 * ThumbprintData type. The outer class holds the array by reference. Its toString prints the
 * inherited faultCause and faultMessage, then each ThumbprintData entry, whose own toString
 * supplies the nested text. Neither type validates its input, so null, empty or duplicate entries
 * are kept as given.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("MultipleCertificatesVerifyFault")
@propertyOrder("thumbprintData")
@fullyQualifiedEvdatixName("vim.fault.MultipleCertificatesVerifyFault")
public class MultipleCertificatesVerifyFault extends HostConnectFault {
    private static final long serialVersionUID = 1L;
    /**
     * The list annotation marks this as a many-valued property. Null and a zero-length array are
     * distinct states, and toString prints them differently.
     */
    @list @versionClass(version5.class)
    private ThumbprintData [] thumbprintData;
    
    public MultipleCertificatesVerifyFault() {
    }
    
    /**
     * Keeps the caller's array itself rather than a copy, so later writes to that array show up in
     * this fault.
     */
    public MultipleCertificatesVerifyFault(ThumbprintData [] thumbprintData) {
        this.thumbprintData = thumbprintData;
    }
    
    /**
     * Has both public fields and getters and setters, so code can bypass the accessors, and both
     * ways reach the same storage. Its toString begins with the dynamicType and dynamicProperty
     * values from DynamicDataImpl, then prints port and thumbprint.
     */
    @versionClass(version5.class)
    @wsdlName("MultipleCertificatesVerifyFaultThumbprintData")
    @data
    @propertyOrder({"port","thumbprint"})
    public static class ThumbprintData extends DynamicDataImpl {
        private static final long serialVersionUID = 1L;
        // Is 0 after the no-argument constructor, and no range check is made on any value.
        public int port;
        public String thumbprint;
        
        public ThumbprintData() {
        }
        
        
        public ThumbprintData(int port, String thumbprint) {
            this.port = port;
            this.thumbprint = thumbprint;
        }
        
        
        @versionClass(version5.class)
        public int getPort() {
            return port;
        }
            
        @versionClass(version5.class)
        public void setPort(int port) {
            this.port = port;
        }
        
        
        @versionClass(version5.class)
        public String getThumbprint() {
            return thumbprint;
        }
            
        @versionClass(version5.class)
        public void setThumbprint(String thumbprint) {
            this.thumbprint = thumbprint;
        }
        
        
        public String toString() {
            StringBuilder objString = new StringBuilder(160);
            objString.append("(vim.fault.ThumbprintData) {\n");
            objString.append("   ").append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ").append("dynamicProperty = ");
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    // Each DynamicProperty goes on a line with a six-space lead, and every entry
                    // except the last is followed by a comma.
                    objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    if (i < getDynamicProperty().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("port = ");
            objString.append(getPort());
            objString.append(",\n");
            objString.append("   ").append("thumbprint = ");
            objString.append(getThumbprint());
            objString.append("\n}");
            return objString.toString();
        }
    }
    
    /**
     * Returns the stored array itself, so changes the caller makes to its elements also change
     * this fault.
     */
    @list @versionClass(version5.class)
    public ThumbprintData[] getThumbprintData() {
        return thumbprintData;
    }
        
    @list @versionClass(version5.class)
    public void setThumbprintData(ThumbprintData[] thumbprintData) {
        this.thumbprintData = thumbprintData;
    }
    
    /**
     * Unlike the nested type, this begins with the inherited fault fields rather than the dynamic
     * ones. For two entries the list prints as "[\n      <first>,\n      <second>\n   ]". An empty
     * array prints as "[\n   ]", and a null one prints as null with no brackets.
     */
    public String toString() {
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.MultipleCertificatesVerifyFault) {\n");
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
        objString.append(",\n");
        objString.append("   ").append("thumbprintData = ");
        if (getThumbprintData() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.fault.ThumbprintData) [\n");
            for (int i = 0; i < getThumbprintData().length; i++) {
                // Each entry's text comes from ThumbprintData.toString and is passed through
                // StringUtil.indent before it is placed after the six-space lead.
                objString.append("      ").append(StringUtil.indent("" + getThumbprintData()[i], true));
                if (i < getThumbprintData().length - 1) {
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
