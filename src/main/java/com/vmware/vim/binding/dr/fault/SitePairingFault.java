/*
 * Fault type holding two strings, name and uuid, on top of the fault cause and fault message
 * inherited from DrFault. The two-argument constructor sets both at once, while the empty
 * constructor leaves both null for the setters to fill. toString prints cause, messages, name and
 * uuid in that order, matching the @propertyOrder list. Each property ends with a comma except
 * uuid, which is the last.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultSitePairingFault")
@propertyOrder({"name", "uuid"})
@fullyQualifiedEvdatixName("dr.fault.SitePairingFault")
public class SitePairingFault extends DrFault {

    private static final long serialVersionUID = 1L;

    // Both name and uuid start null; toString still works and prints "null" for each.
    public SitePairingFault() { }

    public SitePairingFault(
        String name,
        String uuid
    ) {
        this.name = name;
        // Arguments are stored in the order given, with no check that either is non-null or that
        // uuid has any format.
        this.uuid = uuid;
    }

    @versionClass(version0.class)
    private String name;
    @versionClass(version0.class)
    public String getName() {
        return name;
    }
    @versionClass(version0.class)
    public void setName(String name) {
        this.name = name;
    }

    @versionClass(version0.class)
    private String uuid;
    @versionClass(version0.class)
    public String getUuid() {
        return uuid;
    }
    @versionClass(version0.class)
    public void setUuid(String uuid) {
        this.uuid = uuid;
    }

    @Override
    public String toString() {
        // 0x00a0 is 160 chars of starting capacity, larger than the one-field types to leave room
        // for two more properties.
        final StringBuilder objString = new StringBuilder(0x00a0);
        objString.append("(dr.fault.SitePairingFault) {\n");
        objString.append("   ").append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",").append("\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // Messages are listed one per line inside brackets, with a comma after each except the
            // last.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i0 = 0; i0 < getFaultMessage().length; i0++) {
                objString.append("      ")
                    .append(StringUtil.indent("" + getFaultMessage()[i0], true));
                if (i0 < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",").append("\n");
        // name is followed by ",\n" because uuid comes after it. With name "a" and uuid "b" this
        // prints "   name = a," and then "   uuid = b".
        objString.append("   ").append("name = ")
            .append(getName()).append(",").append("\n");
        // uuid is last, so only a newline precedes the closing brace.
        objString.append("   ").append("uuid = ")
            .append(getUuid()).append("\n");
        objString.append("}");
        return objString.toString();
    }
}
