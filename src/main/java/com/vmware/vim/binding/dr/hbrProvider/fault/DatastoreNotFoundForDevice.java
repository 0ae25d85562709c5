package com.vmware.vim.binding.dr.hbrProvider.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * <code>DatastoreNotFoundForDevice</code> faults are thrown when the datastore attached to a VM device
 * (disk, FileBackedVirtualDevice) could not be found by the HMS agent. This fault is thrown for
 * recovery.
 */
@versionClass(version0.class)
@wsdlName("DrHbrProviderFaultDatastoreNotFoundForDevice")
@propertyOrder({
    "datastore",
    "deviceKey",
})
@fullyQualifiedEvdatixName("dr.hbrProvider.fault.DatastoreNotFoundForDevice")
public class DatastoreNotFoundForDevice
    extends HbrProviderFault
{
    // Fixed rather than computed, so serialized instances are still accepted after the fields
    // change. Keeping the serialized form compatible is then left to whoever edits the fields.
    private static final long serialVersionUID = 1L;

    /** The datastore to which the VM device is attached */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    private ManagedObjectReference datastore;

    /** The key of the VM device for which the datastore is not present */
    @versionClass(version0.class)
    private int deviceKey;

    /**
     * Constructor for basic faults.
     */
    public  DatastoreNotFoundForDevice() {
    }

    /**
     * Regular fault constructor can be used to construct fault with all the required fields populated.
     * Other fields will be set with default values.
     */
    public DatastoreNotFoundForDevice(
        ManagedObjectReference datastore,
        int deviceKey)
    {
        // Neither argument is checked. A null datastore is stored as given and prints as "null".
        // deviceKey may be any int, including 0, which is also what the no-argument constructor
        // leaves.
        this.datastore = datastore;
        this.deviceKey = deviceKey;
    }

    /** The datastore to which the VM device is attached */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public ManagedObjectReference getDatastore() {
        return this.datastore;
    }

    /** The datastore to which the VM device is attached */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version0.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    /** The key of the VM device for which the datastore is not present */
    @versionClass(version0.class)
    public int getDeviceKey() {
        return this.deviceKey;
    }

    /** The key of the VM device for which the datastore is not present */
    @versionClass(version0.class)
    public void setDeviceKey(int deviceKey) {
        this.deviceKey = deviceKey;
    }

    @Override
    public String toString() {
        // 160 is only a starting capacity; longer output just grows the builder. The subclasses
        // repeat this layout field by field instead of calling this method, so any change here has
        // to be made in them too.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(dr.hbrProvider.fault.DatastoreNotFoundForDevice) {\n");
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
            // Each message goes on its own line after six spaces, with a comma after every entry
            // but the last. Two messages print as "[\n      a,\n      b\n   ]", and an empty array
            // prints "[\n   ]".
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
        // An int needs no null check here. An unset key shows as 0.
        objString.append(getDeviceKey());
        objString.append("\n}");
        return objString.toString();
    }
}
