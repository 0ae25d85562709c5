package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.Location;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.future;

/**
 * A sync operation for the specified consistency group is still in progress.
 */
@versionClass(future.class)
@wsdlName("VsanDpFaultSyncInProgress")
@propertyOrder({
    "cgId", "cgDisplayName", "targetLocation", "syncOp"
})
public class SyncInProgress extends VsanDpFault {
    // If instances are Java-serialized, changing this value makes instances written earlier fail
    // to deserialize.
    private static final long serialVersionUID = 1L;

    // All four properties stay null until their setters are called.
    public SyncInProgress() {
    }

    // The parameters follow @propertyOrder: cgId, cgDisplayName, targetLocation, syncOp.
    public SyncInProgress(
            String cgId,
            String cgDisplayName,
            Location targetLocation,
            ManagedObjectReference syncOp) {
        this.cgId = cgId;
        this.cgDisplayName = cgDisplayName;
        this.targetLocation = targetLocation;
        // syncOp is declared as referring to a Task, but the constructor stores whatever reference
        // it gets without checking its type.
        this.syncOp = syncOp;
    }

    /** ID of the CG to which the CGP belongs. */
    @versionClass(future.class)
    private String cgId;

    /** The display name of the protection group. */
    @versionClass(future.class)
    private String cgDisplayName;

    /** The proposed target location. */
    @versionClass(future.class)
    private Location targetLocation;

    /** The on-going sync operation. */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(future.class)
    private ManagedObjectReference syncOp;

    /**
     * Getter for the cgId property.
     *
     * @return ID of the CG to which the CGP belongs.
     */
    @versionClass(future.class)
    public String getCgId() {
        return this.cgId;
    }

    /**
     * Setter for the cgId property.
     *
     * @param cgId ID of the CG to which the CGP belongs.
     */
    @versionClass(future.class)
    public void setCgId(String cgId) {
        this.cgId = cgId;
    }

    /**
     * Getter for the cgDisplayName property.
     *
     * @return The display name of the protection group.
     */
    @versionClass(future.class)
    public String getCgDisplayName() {
        return this.cgDisplayName;
    }

    /**
     * Setter for the cgDisplayName property.
     *
     * @param cgDisplayName The display name of the protection group.
     */
    @versionClass(future.class)
    public void setCgDisplayName(String cgDisplayName) {
        this.cgDisplayName = cgDisplayName;
    }

    /**
     * Getter for the targetLocation property.
     *
     * @return The proposed target location.
     */
    @versionClass(future.class)
    public Location getTargetLocation() {
        return this.targetLocation;
    }

    /**
     * Setter for the targetLocation property.
     *
     * @param targetLocation The proposed target location.
     */
    @versionClass(future.class)
    public void setTargetLocation(Location targetLocation) {
        this.targetLocation = targetLocation;
    }

    /**
     * Getter for the syncOp property.
     *
     * @return The on-going sync operation.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(future.class)
    public ManagedObjectReference getSyncOp() {
        return this.syncOp;
    }

    /**
     * Setter for the syncOp property.
     *
     * @param syncOp The on-going sync operation.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Task")
    @versionClass(future.class)
    public void setSyncOp(ManagedObjectReference syncOp) {
        this.syncOp = syncOp;
    }

    @Override
    public String toString() {
        // This is only an initial capacity; the builder grows when the text runs longer.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.vsandp.fault.SyncInProgress) {\n");
        {
            objString.append("   ").append("faultCause = ");
            if (this.getFaultCause() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(this.getFaultCause() + "", false));
            }
            objString.append(",\n");

            objString.append("   ").append("faultMessage = ");
            // A null array prints "null". An empty array prints the header and a closing "   ]"
            // with no entries.
            if (this.getFaultMessage() == null) {
                objString.append("null");
            } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // For n messages, commas follow entries 0 through n-2, so the last entry has none.
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                // A null entry prints "null", because null + "" yields "null".
                objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
                objString.append("   ").append("]");
            }
            objString.append(",\n");

            objString.append("   ").append("cgId = ");
            // A null String prints "null" via StringBuilder.append, so cgId and cgDisplayName need
            // no check.
            objString.append(this.getCgId());
            objString.append(",\n");

            objString.append("   ").append("cgDisplayName = ");
            objString.append(this.getCgDisplayName());
            objString.append(",\n");

            objString.append("   ").append("targetLocation = ");
            // The object-valued properties are null-checked so that only non-null values go
            // through StringUtil.indent.
            if (this.getTargetLocation() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(this.getTargetLocation() + "", false));
            }
            objString.append(",\n");

            objString.append("   ").append("syncOp = ");
            if (this.getSyncOp() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(this.getSyncOp() + "", false));
            }
            // syncOp is last, so it ends with a bare newline instead of ",\n".
            objString.append("\n");
        }
        objString.append("}");
        return objString.toString();
    }
}
