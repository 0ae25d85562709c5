/*
 * Holds the network string of an OVF export fault and renders the whole fault, inherited fields
 * included, as indented text. One constructor leaves network null and the other fills it; the
 * getter and setter read and replace it without checks. toString reads faultCause and faultMessage
 * through inherited getters, then appends network last. The annotations carry the version class,
 * WSDL name, property order and qualified name for network.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * OVF export fault that refers to a network property.
 */
@versionClass(version7.class)
@wsdlName("OvfPropertyNetworkExport")
@propertyOrder("network")
@fullyQualifiedEvdatixName("vim.fault.OvfPropertyNetworkExport")
public class OvfPropertyNetworkExport extends OvfExport {

    /**
     * Fixed serialization version; Java serialization rejects a stream whose stored value differs,
     * so changing it stops earlier serialized instances from being read.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Stays null after the no-argument constructor until setNetwork assigns it; no value is
     * validated or copied.
     */
    @versionClass(version7.class)
    private String network;

    public OvfPropertyNetworkExport() {
    }

    public OvfPropertyNetworkExport(String network) {
        this.network = network;
    }

    /**
     * the network
     */
    @versionClass(version7.class)
    public String getNetwork() {
        return this.network;
    }

    @versionClass(version7.class)
    public void setNetwork(String network) {
        this.network = network;
    }

    @Override
    public String toString() {
        // 120 is only the starting capacity; longer output grows the builder automatically.
        StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.fault.OvfPropertyNetworkExport) {\n");
        objString.append("   ");
        objString.append("faultCause");
        objString.append(" = ");
        // A null cause is written as the literal null instead of going through StringUtil.indent.
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("faultMessage");
        objString.append(" = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [").append("\n");
            // Each message goes on its own indented line. With two messages, index 0 gets a comma
            // because 0 < 1, and index 1 does not. An empty array yields only the opening bracket
            // line and the closing bracket.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i<this.getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        objString.append("   ");
        objString.append("network");
        objString.append(" = ");
        // A null network prints as null, because StringBuilder.append writes that text for a null
        // String.
        objString.append(this.getNetwork());
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
