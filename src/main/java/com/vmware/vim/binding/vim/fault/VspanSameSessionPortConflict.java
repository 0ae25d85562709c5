/*
 * Holds a session key and a port key on a DvsFault subtype, with the same fields, accessors and
 * printing layout as the promiscuous-port fault but its own type and WSDL names. Values are
 * assigned by the two-argument constructor or the setters and are never checked. toString writes
 * the inherited cause and messages, then the session key and port key.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version7.class)
@wsdlName("VspanSameSessionPortConflict")
@propertyOrder({
    "vspanSessionKey",
    "portKey",
})
@fullyQualifiedEvdatixName("vim.fault.VspanSameSessionPortConflict")
public class VspanSameSessionPortConflict extends DvsFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vspanSessionKey;
    @versionClass(version7.class)
    private String portKey;

    // Both keys start as null.
    public VspanSameSessionPortConflict() {
    }

    // Both arguments are Strings, so the compiler cannot catch them passed in reverse order.
    public VspanSameSessionPortConflict(
            String vspanSessionKey,
            String portKey) {
        this.vspanSessionKey = vspanSessionKey;
        this.portKey = portKey;
    }

    @versionClass(version7.class)
    public String getVspanSessionKey() {
        return this.vspanSessionKey;
    }

    @versionClass(version7.class)
    public void setVspanSessionKey(String vspanSessionKey) {
        this.vspanSessionKey = vspanSessionKey;
    }

    @versionClass(version7.class)
    public String getPortKey() {
        return this.portKey;
    }

    @versionClass(version7.class)
    public void setPortKey(String portKey) {
        this.portKey = portKey;
    }

    public String toString() {
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.VspanSameSessionPortConflict) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // A null cause prints the word null directly rather than going through StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(
                "" + getFaultCause(),
                false));
        }

        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    getFaultMessage()[i] + "",
                    true));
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
        objString.append("vspanSessionKey = ");
        // The session key prints before the port key, following propertyOrder.
        objString.append(getVspanSessionKey());

        objString.append(",\n");
        objString.append("   ");
        objString.append("portKey = ");
        objString.append(getPortKey());

        objString.append("\n}");
        return objString.toString();
    }
}
