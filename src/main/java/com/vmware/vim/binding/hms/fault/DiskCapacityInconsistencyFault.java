/*
 * Reports inconsistent capacity values for one virtual disk in a spec, adding to
 * InvalidSpecFault's original message and invalid property the disk's device key, its capacity in
 * bytes, that capacity in KB, and a byte remainder. The six-argument constructor passes the first
 * two values to InvalidSpecFault and stores the other four unchanged. The three capacity fields
 * are filled independently, both here and through the setters, and nothing in this class computes
 * one from another. toString prints every field, inherited ones first, in one brace-enclosed
 * block.
 */
package com.vmware.vim.binding.hms.fault;

import com.vmware.vim.binding.hms.version.version14;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Raised when the disk capacity properties for a VirtualDisk are inconsistent,
 * for example, if there is a remainderInBytes when none is expected, etc.
 * 
 */
@internal
@versionClass(version14.class)
@wsdlName("HmsFaultDiskCapacityInconsistencyFault")
@propertyOrder({
    "deviceKey",
    "capacityInBytes",
    "capacityInKB",
    "remainderInBytes",
})
@fullyQualifiedEvdatixName("hms.fault.DiskCapacityInconsistencyFault")
public class DiskCapacityInconsistencyFault extends InvalidSpecFault {
    // Serialization version tag; changing it breaks deserialization of instances written under the
    // old value.
    private static final long serialVersionUID = 1L;

    /**
     * 
     * The device key (i.e., EVDATIX key) for the VirtualDiskDevice (in the
     * ConfigSpec) related to this issue.
     * 
     */
    @versionClass(version14.class)
    private int deviceKey;

    /**
     * 
     * Current disk capacity in bytes for this VirtualDisk
     * 
     */
    @versionClass(version14.class)
    private long capacityInBytes;

    /**
     * 
     * The capacityInBytes value converted to KB.
     * 
     */
    @versionClass(version14.class)
    private long capacityInKB;

    /**
     * 
     * Extra capacityInBytes that cannot be represented in the capacityInKB.
     * 
     */
    @versionClass(version14.class)
    private long remainderInBytes;

    // All four fields of this class start at 0 until their setters are called.
    public DiskCapacityInconsistencyFault() {
        super();
    }

    public DiskCapacityInconsistencyFault(
        java.lang.String originalMessage,
        java.lang.String invalidProperty,
        int deviceKey,
        long capacityInBytes,
        long capacityInKB,
        long remainderInBytes) {
        // originalMessage and invalidProperty go to InvalidSpecFault first; the other four
        // arguments are only assigned here, with no range or consistency check.
        super(
            originalMessage,
            invalidProperty);
        this.deviceKey = deviceKey;
        this.capacityInBytes = capacityInBytes;
        this.capacityInKB = capacityInKB;
        this.remainderInBytes = remainderInBytes;
    }

    @versionClass(version14.class)
    public int getDeviceKey() {
        return this.deviceKey;
    }

    @versionClass(version14.class)
    public void setDeviceKey(int deviceKey) {
        this.deviceKey = deviceKey;
    }

    @versionClass(version14.class)
    public long getCapacityInBytes() {
        return this.capacityInBytes;
    }

    @versionClass(version14.class)
    public void setCapacityInBytes(long capacityInBytes) {
        this.capacityInBytes = capacityInBytes;
    }

    @versionClass(version14.class)
    public long getCapacityInKB() {
        return this.capacityInKB;
    }

    @versionClass(version14.class)
    public void setCapacityInKB(long capacityInKB) {
        this.capacityInKB = capacityInKB;
    }

    @versionClass(version14.class)
    public long getRemainderInBytes() {
        return this.remainderInBytes;
    }

    @versionClass(version14.class)
    public void setRemainderInBytes(long remainderInBytes) {
        this.remainderInBytes = remainderInBytes;
    }

    @Override
    public String toString() {
        // 320 is only the builder's initial capacity; it grows for longer output.
        StringBuilder objString = new StringBuilder(320);
        objString.append("(hms.fault.DiskCapacityInconsistencyFault) {\n");
        objString.append("   ").append("faultCause = ")
            .append(
            getFaultCause() == null
                ? "null"
                : StringUtil.indent("" + getFaultCause(), false))
            .append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Messages print one per line, each except the last followed by a comma; an empty
            // array leaves only the bracket lines.
            for (int i = 0; i < getFaultMessage().length; ++i) {
                objString.append("      ")
                    .append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("originalMessage = ")
            .append(getOriginalMessage())
            .append(",\n");
        // invalidProperty comes from InvalidSpecFault and is printed before this class's own
        // fields; a null value shows as null.
        objString.append("   ").append("invalidProperty = ")
            .append(getInvalidProperty())
            .append(",\n");
        // Numeric fields append their decimal value, so unset primitives print as 0, never null.
        objString.append("   ").append("deviceKey = ")
            .append(getDeviceKey())
            .append(",\n");
        objString.append("   ").append("capacityInBytes = ")
            .append(getCapacityInBytes())
            .append(",\n");
        objString.append("   ").append("capacityInKB = ")
            .append(getCapacityInKB())
            .append(",\n");
        // remainderInBytes is the last field, so its line ends with a newline and no comma.
        objString.append("   ").append("remainderInBytes = ")
            .append(getRemainderInBytes())
            .append("\n");
        objString.append("}");
        return objString.toString();
    }
}
