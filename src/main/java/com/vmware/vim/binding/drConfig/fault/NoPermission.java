/*
 * Fault type extending DrConfigRuntimeFault that records a privilege id string and an optional
 * reference to a managed object. Values are stored as given, whether through the two-argument
 * constructor or the setters. NotAuthenticated reuses both fields by calling that constructor, and
 * because the fields are private it reaches them only through the getters. toString lists the
 * inherited cause and messages, then object and privilegeId, matching the propertyOrder list.
 */
package com.vmware.vim.binding.drConfig.fault;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrConfigFaultNoPermission")
@propertyOrder({"object", "privilegeId"})
@fullyQualifiedEvdatixName("drConfig.fault.NoPermission")
public class NoPermission extends DrConfigRuntimeFault {
    private static final long serialVersionUID = 1L;

    // Carries @optional and a @managedObjectType tag naming the evdatix ManagedObject type;
    // privilegeId has neither tag.
    @optional @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject") @versionClass(version0.class) private ManagedObjectReference object;
    @versionClass(version0.class) private String privilegeId;

    public NoPermission() {
    }

    // Keeps the given reference itself rather than a copy, so later changes made through the
    // caller's ManagedObjectReference show up here; null is accepted for either argument.
    public NoPermission(
         ManagedObjectReference object,
         String privilegeId) {
        this.object = object;
        this.privilegeId = privilegeId;
    }

    @optional
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version0.class)
    public ManagedObjectReference getObject() {
        return object;
    }

    @optional
    @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
    @versionClass(version0.class)
    public void setObject(ManagedObjectReference object) {
        this.object = object;
    }

    @versionClass(version0.class)
    public String getPrivilegeId() {
        return privilegeId;
    }

    @versionClass(version0.class)
    public void setPrivilegeId(String privilegeId) {
        this.privilegeId = privilegeId;
    }

    @Override
    public String toString() {
        // Starting capacity only; a long object reference or message list makes the builder grow.
        StringBuilder out = new StringBuilder(160);
        out.append("(drConfig.fault.NoPermission) {\n");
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
        // object gets the same null check and StringUtil.indent handling as faultCause, while
        // privilegeId below is appended directly and prints null when unset.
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
