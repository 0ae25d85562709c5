package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DiskRemoved during recovery Fault is thrown when
 * the disk is removed from the vm during recovery.
 * This fault is thrown for recovery.
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultDiskRemovedDuringRecovery")
@propertyOrder({
    "deviceKey",
    "diskFileName",
})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.DiskRemovedDuringRecovery")
public class DiskRemovedDuringRecovery
    extends DrFault
{
    // This class extends DrFault rather than DatastoreNotFoundForDevice. Its deviceKey is
    // therefore a separate field with its own accessors, not the one in that hierarchy.
    private static final long serialVersionUID = 1L;

    /*
     * Device key of the disk that has been deleted
     * during recovery.
     */
    @versionClass(version0.class)
    private int deviceKey;

    /**
     * Diskfile name of the disk removed during recovery.
     */
    @versionClass(version0.class)
    private String diskFileName;

    /**
     * Constructor for basic faults.
     */
    public  DiskRemovedDuringRecovery() {
    }

    /**
     * Regular fault constructor can be used to construct fault with all the required fields populated.
     * Other fields will be set with default values.
     */
    public DiskRemovedDuringRecovery(
        int deviceKey,
        String diskFileName)
    {
        // Neither value is checked. deviceKey may be 0, which matches the no-argument default, and
        // diskFileName may be null.
        this.deviceKey = deviceKey;
        this.diskFileName = diskFileName;
    }

    @versionClass(version0.class)
    public int getDeviceKey() {
        return this.deviceKey;
    }

    @versionClass(version0.class)
    public void setDeviceKey(int deviceKey) {
        this.deviceKey = deviceKey;
    }

    @versionClass(version0.class)
    public String getDiskFileName() {
        return this.diskFileName;
    }

    @versionClass(version0.class)
    public void setDiskFileName(String diskFileName) {
        this.diskFileName = diskFileName;
    }

    @Override
    public String toString() {
        // No datastore line is printed, unlike the device faults. After the inherited faultCause
        // and faultMessage, the fields follow propertyOrder: deviceKey, then diskFileName. Keep
        // both lists in the same order when adding fields.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.hbrProvider.fault.DiskRemovedDuringRecovery) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Recursive object printing
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" +
                        String.valueOf(getFaultCause()), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("faultMessage = ");
        // Recursive object printing
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" +
                    String.valueOf(getFaultMessage()[i]), true));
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
        objString.append("deviceKey = ");
        objString.append(getDeviceKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("diskFileName = ");
        // A null file name prints as "null" through append(String).
        objString.append(getDiskFileName());
        objString.append("\n}");
        return objString.toString();
    }
}
