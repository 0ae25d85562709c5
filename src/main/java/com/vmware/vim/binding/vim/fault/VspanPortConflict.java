/*
 * Carries the details of a fault that names one port key together with two session keys, as three
 * plain string properties added to what DvsFault supplies. An instance is filled either by the
 * three-argument constructor or by the no-argument constructor followed by the setters, in any
 * order, because no field depends on another. toString reads the inherited fault cause and message
 * array through their getters, then the three keys, and builds a brace-delimited block whose first
 * line names the fault type.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The names listed in propertyOrder spell the three field names exactly and in declaration order,
 * so renaming or reordering a field leaves this list out of step unless it is edited too.
 */
@versionClass(version7.class)
@wsdlName("VspanPortConflict")
@propertyOrder({
    "vspanSessionKey1",
    "vspanSessionKey2",
    "portKey",
})
@fullyQualifiedEvdatixName("vim.fault.VspanPortConflict")
public class VspanPortConflict extends DvsFault {
    private static final long serialVersionUID = 1L;
    @versionClass(version7.class)
    private String vspanSessionKey1;
    @versionClass(version7.class)
    private String vspanSessionKey2;
    @versionClass(version7.class)
    private String portKey;

    // Leaves every key null; toString then prints each one as the text null, since
    // StringBuilder.append writes a null String reference that way.
    public VspanPortConflict() {
    }

    // Stores the arguments as given, with no null or format check, and keeps two identical session
    // keys without complaint.
    public VspanPortConflict(
            String vspanSessionKey1,
            String vspanSessionKey2,
            String portKey) {
        this.vspanSessionKey1 = vspanSessionKey1;
        this.vspanSessionKey2 = vspanSessionKey2;
        this.portKey = portKey;
    }

    @versionClass(version7.class)
    public String getVspanSessionKey1() {
        return this.vspanSessionKey1;
    }

    @versionClass(version7.class)
    public void setVspanSessionKey1(String vspanSessionKey1) {
        this.vspanSessionKey1 = vspanSessionKey1;
    }

    @versionClass(version7.class)
    public String getVspanSessionKey2() {
        return this.vspanSessionKey2;
    }

    @versionClass(version7.class)
    public void setVspanSessionKey2(String vspanSessionKey2) {
        this.vspanSessionKey2 = vspanSessionKey2;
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
        // 200 is only a starting capacity; StringBuilder grows past it when the cause or messages
        // are long.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.VspanPortConflict) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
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
                // With two messages, index 0 gets a trailing comma and index 1 does not, because a
                // comma is added only while i < length - 1; an empty array prints the opening
                // bracket line followed directly by the indented closing bracket.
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
        objString.append("vspanSessionKey1 = ");
        objString.append(getVspanSessionKey1());

        objString.append(",\n");
        objString.append("   ");
        objString.append("vspanSessionKey2 = ");
        objString.append(getVspanSessionKey2());

        objString.append(",\n");
        objString.append("   ");
        objString.append("portKey = ");
        objString.append(getPortKey());

        objString.append("\n}");
        return objString.toString();
    }
}
