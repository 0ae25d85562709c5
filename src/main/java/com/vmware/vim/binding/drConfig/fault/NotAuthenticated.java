/*
 * Subclass of NoPermission that adds no fields: both constructors delegate to the parent, so
 * object and privilegeId are stored there and read here only through the inherited getters.
 * toString repeats the parent's layout line for line under a drConfig.fault.NotAuthenticated
 * header, so any change to the fields NoPermission prints has to be copied here by hand.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version3.class)
@wsdlName("DrConfigFaultNotAuthenticated")
@fullyQualifiedEvdatixName("drConfig.fault.NotAuthenticated")
public class NotAuthenticated extends NoPermission {
    private static final long serialVersionUID = 1L;

    /**
     * Runs NoPermission's no-argument constructor implicitly, which leaves object and privilegeId
     * null until the setters are called.
     */
    public NotAuthenticated() {
    }

    public NotAuthenticated(
         ManagedObjectReference object,
         String privilegeId) {
        // Passes both arguments straight to the parent, which stores them without checks.
        super(
            object,
            privilegeId);
    }

    @Override
    public String toString() {
        // Calling super.toString() would print the NoPermission header, so the whole body is
        // repeated here with this class's name instead.
        StringBuilder out = new StringBuilder(160);
        out.append("(drConfig.fault.NotAuthenticated) {\n");
        out.append("   ");
        out.append("faultCause = ");
        if (getFaultCause() == null) {
            out.append("null");
        } else {
            out.append(StringUtil.indent("" + getFaultCause(), false));
        }
        out.append(",\n");
        out.append("   ");
        out.append("faultMessage = ");
        if (getFaultMessage() == null) {
            out.append("null");
        } else {
            out.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                out.append("      ");
                out.append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    out.append(",");
                }
                out.append('\n');
            }
            out.append("   ");
            out.append("]");
        }
        out.append(",\n");
        out.append("   ");
        out.append("object = ");
        // Both a null object and a null privilegeId print as null; a non-null object goes through
        // StringUtil.indent exactly as in the parent.
        if (getObject() == null) {
            out.append("null");
        } else {
            out.append(StringUtil.indent("" + getObject(), false));
        }
        out.append(",\n");
        out.append("   ");
        out.append("privilegeId = ");
        out.append(getPrivilegeId());
        out.append("\n}");
        return out.toString();
    }
}
