/*
 * Adds no state to StretchedDeviceGroupMatchingFault. Its constructor hands six values to the
 * parent, and its toString reads them back through inherited getters. The printed text starts with
 * the inherited faultCause and faultMessage, then the device group's id, name and role, then the
 * peer's id, name and role, each on its own indented line.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.storage.StorageDeviceRole;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class declares no fields and no propertyOrder of its own. Every property comes from
 * StretchedDeviceGroupMatchingFault, and only the wsdlName, the EVDATIX name and the toString header
 * distinguish it.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultSourceDeviceGroupsWithStaticSitePreference")
@fullyQualifiedEvdatixName("dr.storage.fault.SourceDeviceGroupsWithStaticSitePreference")
public class SourceDeviceGroupsWithStaticSitePreference
    extends StretchedDeviceGroupMatchingFault {
    /**
     * Java serialization checks this value on reading, and a mismatch throws
     * InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * The values the parent holds keep whatever the parent's no-arg constructor leaves them as
     * until the inherited setters run.
     */
    public SourceDeviceGroupsWithStaticSitePreference() { }
    
    public SourceDeviceGroupsWithStaticSitePreference(
        String deviceGroupId,
        String deviceGroupName,
        StorageDeviceRole role,
        String peerDeviceGroupId,
        String peerDeviceGroupName,
        StorageDeviceRole peerRole) {
        // Forwards all six arguments unchanged and in the same order. The two ids and two names
        // are Strings and the two roles share a type, so swapping a local value with its peer
        // value compiles silently.
        super(deviceGroupId, deviceGroupName, role, peerDeviceGroupId, peerDeviceGroupName, peerRole);
    }

    @Override
    public
    String toString() {
        // The larger starting capacity allows for six properties, though the builder still grows
        // if the text is longer.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(dr.storage.fault.SourceDeviceGroupsWithStaticSitePreference) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause prints null and skips StringUtil.indent.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + String.valueOf(getFaultCause()), false));
        }

        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            // Each message element goes on its own six-space line, and all but the last end with a
            // comma; an empty array prints only the bracket lines.
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + String.valueOf(getFaultMessage()[i]), true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }

        objString.append(",\n");
        objString.append("   ").append("deviceGroupId = ");
        objString.append(getDeviceGroupId());

        objString.append(",\n");
        objString.append("   ").append("deviceGroupName = ");
        objString.append(getDeviceGroupName());

        objString.append(",\n");
        objString.append("   ").append("role = ");
        // role is a StorageDeviceRole, so append(Object) prints it through String.valueOf, giving
        // the text null when it is unset.
        objString.append(getRole());

        objString.append(",\n");
        objString.append("   ").append("peerDeviceGroupId = ");
        objString.append(getPeerDeviceGroupId());

        objString.append(",\n");
        objString.append("   ").append("peerDeviceGroupName = ");
        objString.append(getPeerDeviceGroupName());

        objString.append(",\n");
        objString.append("   ").append("peerRole = ");
        // peerRole prints the same way as role.
        objString.append(getPeerRole());

        // The closing brace sits on its own line after the last property, with no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
