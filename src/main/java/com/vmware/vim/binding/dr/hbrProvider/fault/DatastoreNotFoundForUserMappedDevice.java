/*
 * Describes a recovery fault for a user mapped VM device whose datastore could not be found,
 * adding the device's backing file name to the datastore reference and device key inherited from
 * DatastoreNotFoundForDevice. The fields are filled either by the three-argument constructor,
 * which hands the datastore and key to the parent constructor, or by the no-argument constructor
 * followed by the setters. toString prints the inherited fault cause and messages first, then
 * datastore, deviceKey and backingFileName, as one brace-delimited block.
 */
package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>DatastoreNotFoundForUserMappedDevice</code> fault is thrown when
 * the HMS agent cannot find a datastore for a user mapped VM device
 * (disk, FileBackedVirtualDevice). This fault is thrown for recovery.
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultDatastoreNotFoundForUserMappedDevice")
@propertyOrder("backingFileName")
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.DatastoreNotFoundForUserMappedDevice")
public class DatastoreNotFoundForUserMappedDevice
    extends DatastoreNotFoundForDevice
{
    /**
     * Fixed at 1 so that Java serialization treats instances written and read by this class as
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Not validated anywhere here, so it may be null or empty; toString then prints it as the text
     * "null" or as nothing.
     */
    @versionClass(version0.class)
    private String backingFileName;

    /**
     * Constructor for basic faults.
     */
    public  DatastoreNotFoundForUserMappedDevice() {
    }

    /**
     * Regular fault constructor can be used to construct fault with all the required fields populated.
     * Other fields will be set with default values.
     */
    public DatastoreNotFoundForUserMappedDevice(
        ManagedObjectReference datastore,
        int deviceKey,
        String backingFileName)
    {
        // The parent stores datastore and deviceKey, so this class keeps no copies and reads them
        // back through getDatastore and getDeviceKey.
        super(datastore, deviceKey);
        this.backingFileName = backingFileName;
    }

    @versionClass(version0.class)
    public String getBackingFileName() {
        return this.backingFileName;
    }

    @versionClass(version0.class)
    public void setBackingFileName(String backingFileName) {
        this.backingFileName = backingFileName;
    }

    @Override
    public String toString() {
        // 200 is only the starting capacity; the builder grows by itself when a long cause or
        // message list needs more room.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.hbrProvider.fault.DatastoreNotFoundForUserMappedDevice) {\n");
        objString.append("   ");
        objString.append("faultCause = ");
        // Recursive object printing
        if (getFaultCause() == null) {
            // A missing cause prints as the literal text "null", so the line never stays blank.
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
            // Each message goes on its own line after six spaces, and a comma follows every
            // element but the last: with two messages, element 0 gets "," and element 1 does not.
            // An empty array prints as "[", a newline, three spaces and "]".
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
            // A datastore that was never set prints as "null", the same way as a missing cause.
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("deviceKey = ");
        // deviceKey is a primitive int, so a fault built with the no-argument constructor prints 0
        // here.
        objString.append(getDeviceKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("backingFileName = ");
        objString.append(getBackingFileName());
        // The last field ends with a newline and the closing brace instead of ",\n", so the block
        // has no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
