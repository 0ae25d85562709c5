/*
 * Reports a move that cannot go ahead because some of its disks cannot be moved, and carries the
 * ids of those disks so a caller can see which ones failed. The ids are kept in one array field
 * that the two-argument constructor, the getter and the setter all use. The array is assigned, not
 * copied, so later changes to the caller's array show up here. toString prints the inherited fault
 * fields and then each id on its own line.
 */
package com.vmware.vim.binding.hms.sdrs.fault;

import com.vmware.vim.binding.hms.version.version7;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represents disk not movable fault
 */
@internal
@versionClass(version7.class)
@wsdlName("HmsSdrsFaultDiskNotMovable")
@fullyQualifiedEvdatixName("hms.sdrs.fault.DiskNotMovable")
@propertyOrder({ "nonMovableDisksIds" })
public class DiskNotMovable extends SdrsFault {

    /**
     * Non movable disk ids
     */
    @map
    @versionClass(version7.class)
    private String[] nonMovableDisksIds;

    public DiskNotMovable() {
    }

    public DiskNotMovable(String originalMessage, String[] nonMovableDisksIds) {
        super(originalMessage);
        // Keeps the caller's array itself, and null is allowed; toString then prints
        // nonMovableDisksIds = null.
        this.nonMovableDisksIds = nonMovableDisksIds;
    }

    /**
     * Non movable disk ids
     */
    @map
    @versionClass(version7.class)
    public String[] getNonMovableDisksIds() {
        return nonMovableDisksIds;
    }

    /**
     * Non movable disk ids
     */
    @map
    @versionClass(version7.class)
    public void setNonMovableDisksIds(String[] nonMovableDisksIds) {
        this.nonMovableDisksIds = nonMovableDisksIds;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        // Starts at 160 characters, more than the 120 used by the faults without an extra field,
        // because of the id list; the builder grows past this if the list is long.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(hms.sdrs.fault.DiskNotMovable) {\n");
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
            for(int i=0; i<getFaultMessage().length; ++i) {
                objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ").append(getOriginalMessage());
        objString.append(",\n");
        objString.append("   ").append("nonMovableDisksIds = ");
        if (getNonMovableDisksIds() == null) {
            objString.append("null");
        } else {
            // An empty array still prints its brackets: the text (STRING) [ and a newline, then
            // three spaces and ], with no entries in between.
            objString.append("(STRING) [\n");
            for(int i=0; i<getNonMovableDisksIds().length; ++i) {
                // Ids are appended as they are, without StringUtil.indent, unlike the faultMessage
                // entries above; a null element prints as null.
                objString.append("      ").append(getNonMovableDisksIds()[i]);
                if (i < getNonMovableDisksIds().length-1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append("\n").append("}");
        return objString.toString();
    }

    // Keeps the Java serialization identity fixed; if it changes, instances serialized earlier
    // fail to deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;
}
