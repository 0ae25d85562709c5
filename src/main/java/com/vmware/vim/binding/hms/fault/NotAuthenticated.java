/*
 * Fault type derived from HmsRuntimeFault rather than HmsMethodFault; it adds one string,
 * serverUuid, and is tied to version7. The two-argument constructor forwards originalMessage and
 * stores serverUuid, and the accessors read or replace it afterwards. toString prints faultCause,
 * faultMessage, originalMessage and serverUuid in that order.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * @since version7
 * @hidden
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsFaultNotAuthenticated")
@propertyOrder({"serverUuid"})
@fullyQualifiedEvdatixName("hms.fault.NotAuthenticated")
public class NotAuthenticated extends HmsRuntimeFault {

    // Fixed serialization id; changing it makes stored instances fail to deserialize.
    private static final long serialVersionUID = 1L;

    // Null unless it is given to the constructor or to setServerUuid; it is kept as an opaque
    // string, and nothing here checks its format.
    @versionClass(version7.class)
    private String serverUuid;

    public NotAuthenticated() {
    }

    // originalMessage goes to HmsRuntimeFault's constructor, and serverUuid is stored unchanged.
    public NotAuthenticated(String originalMessage, String serverUuid) {
        super(originalMessage);
        this.serverUuid = serverUuid;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public String getServerUuid() {
        return this.serverUuid;
    }

    /**
     * @since version7
     */
    @versionClass(version7.class)
    public void setServerUuid(String serverUuid) {
        this.serverUuid = serverUuid;
    }

    @Override
    public String toString() {
        // The capacity is a starting size only; the builder grows past 160 if the nested output is
        // longer.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.fault.NotAuthenticated) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        }
        else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        }
        else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Every message gets a six-space prefix and its own line, and the last element is left
            // without a trailing comma.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("originalMessage = ");
        objString.append(this.getOriginalMessage());
        objString.append(",\n");
        objString.append("   ");
        // Appended as is, so a null serverUuid prints as the word null.
        objString.append("serverUuid = ");
        objString.append(this.getServerUuid());
        // serverUuid is the last entry, so it ends with a newline rather than a comma.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }
}
