/*
 * Carries the details of a fault tied to one datastore: a datastore reference, a name string and
 * an array of host references, held in three private fields on a VimFault subclass with plain
 * get/set pairs. The no-arg constructor leaves all three fields null, while the three-argument
 * constructor sets each of them after the superclass constructor runs. toString builds a
 * multi-line text that lists the inherited faultCause and faultMessage first, then datastore,
 * datastoreName and host, matching the order in the propertyOrder annotation.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * IORMNotSupportedHostOnDatastore fault is thrown if any of the hosts
 * running the virtual machine are connected to a datastore that does
 * not support Storage I/O Control.
 */
@versionClass(version6.class)
@wsdlName("IORMNotSupportedHostOnDatastore")
@propertyOrder({
    "datastore",
    "datastoreName",
    "host"
})
@fullyQualifiedEvdatixName("vim.fault.IORMNotSupportedHostOnDatastore")
public class IORMNotSupportedHostOnDatastore extends VimFault {

    //-----< PUBLIC >--------------------------------------------------

    /** Default no-arg constructor */
    public IORMNotSupportedHostOnDatastore() {
        super();
    }

    /** Convenience constructor. Sets all non-readonly properties */
    public IORMNotSupportedHostOnDatastore(
        ManagedObjectReference datastore,
        String datastoreName,
        ManagedObjectReference[] host
    ) {
        // The superclass constructor runs first, then each argument is stored as given, with no
        // null or empty checks.
        super();
        this.datastore = datastore;
        this.datastoreName = datastoreName;
        // The array reference itself is kept, not a copy, so later edits to the caller's array
        // show through getHost and toString.
        this.host = host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version6.class)
    public ManagedObjectReference getDatastore() {
        // Returns the stored reference, which is null until a constructor argument or setDatastore
        // supplies one.
        return this.datastore;
    }

    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version6.class)
    public void setDatastore(ManagedObjectReference datastore) {
        this.datastore = datastore;
    }

    @versionClass(version6.class)
    public String getDatastoreName() {
        // Returns the name exactly as stored; nothing ties it to the datastore reference, so the
        // two stay in step only if whoever sets them keeps them so.
        return this.datastoreName;
    }

    @versionClass(version6.class)
    public void setDatastoreName(String datastoreName) {
        this.datastoreName = datastoreName;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version6.class)
    public ManagedObjectReference[] getHost() {
        // Returns the same array object held by the field, so a caller that writes into it changes
        // this fault's state.
        return this.host;
    }

    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version6.class)
    public void setHost(ManagedObjectReference[] host) {
        // Stores the array by reference; an empty array is kept as is and prints as an empty
        // bracket pair rather than as null.
        this.host = host;
    }

    /**
     * Converts this object to a string
     *
     * @return string representation of this object
     */
    @Override
    public String toString() {
        // 200 is only a starting capacity; StringBuilder grows as needed for long host or message
        // lists.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.fault.IORMNotSupportedHostOnDatastore) {\n");
        // Print property 'faultCause'
        objString.append("   ");
        objString.append("faultCause = ");
        // Each reference-valued property is null-checked so that the literal null is printed
        // instead of calling toString on a null object.
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            // The "" + concatenation calls the cause's toString, and the result goes to
            // StringUtil.indent with false, while the array elements below pass true.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");

        // Print property 'faultMessage'
        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // Elements go one per line, each prefixed by six spaces; getFaultMessage() is called
            // for each bound check and each element read.
            for (int iIdx = 0; iIdx < getFaultMessage().length; iIdx++) {
                objString.append("      ");
                final String elementStr = StringUtil.indent("" + getFaultMessage()[iIdx], true);
                objString.append(elementStr);
                if (iIdx < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // Print property 'datastore'
        objString.append("   ");
        objString.append("datastore = ");
        if (getDatastore() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDatastore(), false));
        }
        objString.append(",\n");

        // Print property 'datastoreName'
        objString.append("   ");
        objString.append("datastoreName = ");
        // No null check is needed here, because StringBuilder.append with a null String appends
        // the four characters null.
        objString.append(getDatastoreName());
        objString.append(",\n");

        // Print property 'host'
        objString.append("   ");
        objString.append("host = ");
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.HostSystem) [\n");
            // For two hosts the loop runs with iIdx 0 and 1; the test iIdx < 1 adds a comma only
            // after the first, so the list reads element, comma, newline, element, newline.
            for (int iIdx = 0; iIdx < getHost().length; iIdx++) {
                objString.append("      ");
                final String elementStr = StringUtil.indent("" + getHost()[iIdx], true);
                objString.append(elementStr);
                if (iIdx < getHost().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The last property ends with a bare newline rather than a comma, and the closing brace
        // follows on its own line.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

    //-----< PRIVATE >-------------------------------------------------

    /** Serial version UID */
    @SuppressWarnings("unused")
    private static final long serialVersionUID = 1L;

    /**
     * Datastore on which Storage I/O Control cannot be enabled due the presence of incompatible hosts which do not understand the datastore
     * <br>
     * This field cannot be null.
     */
    @managedObjectType("com.vmware.vim.binding.vim.Datastore")
    @versionClass(version6.class)
    private ManagedObjectReference datastore;

    // Text that toString prints raw as datastoreName; only the three-argument constructor and
    // setDatastoreName assign it.
    @versionClass(version6.class)
    private String datastoreName;

    /**
     * List of hosts which do not understand the datastore
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version6.class)
    private ManagedObjectReference[] host;
}
