package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>DatastoreNotFoundForReplicatedDevice</code> fault is thrown when
 * the HMS agent cannot find a datastore for a replicated VM device (disk,
 * FileBackedVirtualDevice). This fault is thrown for recovery.
 *
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultDatastoreNotFoundForReplicatedDevice")
@propertyOrder({
    "hmsDsPath",
    "filename",
})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.DatastoreNotFoundForReplicatedDevice")
public class DatastoreNotFoundForReplicatedDevice
    extends DatastoreNotFoundForDevice
{
    // Held at 1L like its parent, so a stream written before a field change is still read.
    // Compatibility of the added fields has to be kept by hand.
    private static final long serialVersionUID = 1L;

    /** Datastore path of the disk present on the datastore accessible by HMS */
    @versionClass(version0.class)
    private String hmsDsPath;

    /** File name of the disk present on the datastore accessible by HMS */
    @versionClass(version0.class)
    private String filename;

    /**
     * Constructor for basic faults.
     */
    public  DatastoreNotFoundForReplicatedDevice() {
    }

    /**
     * Regular fault constructor can be used to construct fault with all the required fields populated.
     * Other fields will be set with default values.
     */
    public DatastoreNotFoundForReplicatedDevice(
        ManagedObjectReference datastore,
        int deviceKey,
        String hmsDsPath,
        String filename)
    {
        // Java requires this call first. It stores datastore and deviceKey in the parent, so the
        // inherited getters and this class's toString read them from there.
        super(datastore, deviceKey);
        // hmsDsPath and filename are stored as given. Nothing here ties them to the datastore
        // argument, and either may be null.
        this.hmsDsPath = hmsDsPath;
        this.filename = filename;
    }

    /** Datastore path of the disk present on the datastore accessible by HMS */
    @versionClass(version0.class)
    public String getHmsDsPath() {
        return this.hmsDsPath;
    }

    /** Datastore path of the disk present on the datastore accessible by HMS */
    @versionClass(version0.class)
    public void setHmsDsPath(String hmsDsPath) {
        this.hmsDsPath = hmsDsPath;
    }

    /** File name of the disk present on the datastore accessible by HMS */
    @versionClass(version0.class)
    public String getFilename() {
        return this.filename;
    }

    /** File name of the disk present on the datastore accessible by HMS */
    @versionClass(version0.class)
    public void setFilename(String filename) {
        this.filename = filename;
    }

    @Override
    public String toString() {
        // Copies the parent's layout line for line and then adds hmsDsPath and filename in
        // propertyOrder order. A field added to DatastoreNotFoundForDevice has to be added here by
        // hand, or it will be missing from this output.
        StringBuilder objString = new StringBuilder(240);
        objString.append("(dr.hbrProvider.fault.DatastoreNotFoundForReplicatedDevice) {\n");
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
        objString.append("datastore = ");
        // Recursive object printing
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceKey = ");
        objString.append(getDeviceKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hmsDsPath = ");
        // StringBuilder.append writes "null" for a null String. So these two fields need no check
        // of their own, unlike the references above that go through StringUtil.indent.
        objString.append(getHmsDsPath());
        objString.append(",\n");
        objString.append("   ");
        objString.append("filename = ");
        objString.append(getFilename());
        objString.append("\n}");
        return objString.toString();
    }
}
