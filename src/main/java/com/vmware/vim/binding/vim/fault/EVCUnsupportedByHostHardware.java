/*
 * Holds the hosts reported by an EVC configuration fault in two arrays: managed object references
 * in host and display strings in hostName. The fault list goes to the parent constructor.
 * Instances are filled either by the three-argument constructor or by the no-argument constructor
 * followed by the setters. Nothing here checks that the two arrays match in length or order.
 * Getters and setters hand arrays over by reference, so callers and the fault share one array.
 * toString prints the inherited faultCause, faultMessage and faults first, then host and hostName,
 * in the order the property order annotation lists them.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * during configuration of EVC, this fault is thrown when the mode is not
 * supported by hardware of some hosts in a cluster
 */
@versionClass(version6.class)
@wsdlName("EVCUnsupportedByHostHardware")
@propertyOrder({"host", "hostName"})
@fullyQualifiedEvdatixName("vim.fault.EVCUnsupportedByHostHardware")
public class EVCUnsupportedByHostHardware extends EVCConfigFault {
    // Explicit serialization version; Java deserialization rejects a stream whose stored value
    // differs from this one.
    private static final long serialVersionUID = 1L;
    /** Host (by reference) that does not support specified EVC mode. */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @versionClass(version6.class)
    private ManagedObjectReference[] host;
    /** Host (by name) that does not support specified EVC mode. */
    @map
    @versionClass(version6.class)
    private String[] hostName;

    // Leaves host and hostName null, so toString prints null for each until a setter assigns them.
    public EVCUnsupportedByHostHardware() {
    }

    // Takes the arrays exactly as given, with no null, length or duplicate checks.
    public EVCUnsupportedByHostHardware(
        Exception[] faults,
        ManagedObjectReference[] host,
        String[] hostName) {
        // The fault list is handed to the parent constructor before either host field is assigned.
        super(faults);
        // Stores the caller's array itself, not a copy, so later writes to its elements show up in
        // this fault.
        this.host = host;
        this.hostName = hostName;
    }

    /** Host (by reference) that does not support specified EVC mode. */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @versionClass(version6.class)
    public ManagedObjectReference[] getHost() {
        // Returns the stored array directly, or null when nothing was set; writing into the result
        // changes this fault.
        return this.host;
    }

    /** Host (by reference) that does not support specified EVC mode. */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @versionClass(version6.class)
    public void setHost(ManagedObjectReference[] host) {
        // Replaces the reference outright; passing null clears it, and toString then prints host =
        // null.
        this.host = host;
    }

    /** Host (by name) that does not support specified EVC mode. */
    @map
    @versionClass(version6.class)
    public String[] getHostName() {
        // Same sharing as getHost: the live array or null.
        return this.hostName;
    }

    /** Host (by name) that does not support specified EVC mode. */
    @map
    @versionClass(version6.class)
    public void setHostName(String[] hostName) {
        // No check against the host array, so the two lists may differ in length.
        this.hostName = hostName;
    }

    /** Returns a string containing a formatted list of the field names and values of this object. */
    public String toString() {
        // 200 is only a starting capacity; the builder grows past it for long host lists.
        StringBuilder objString = new StringBuilder(200);
        // Each property follows on its own line, indented three spaces and separated from the next
        // by a comma and newline.
        objString.append("(vim.fault.EVCUnsupportedByHostHardware) {\n");
        objString.append("   ").append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            // The cause goes through its own toString and then StringUtil.indent with false, while
            // array elements below pass true.
            objString.append(StringUtil.indent("" + getFaultCause(), false));
        }
        objString.append(",\n");
        objString.append("   ").append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getFaultMessage()[i], true));
                // The comma goes after every element except the last: with two messages, i=0 gets
                // a comma and i=1, which equals length-1, does not.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("faults = ");
        // A null array prints null, while an empty array prints the type label and an empty
        // bracket pair.
        if (this.getFaults() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.MethodFault) [\n");
            for (int i = 0; i < getFaults().length; i++) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent("" + getFaults()[i], true));
                if (i < getFaults().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("host = ");
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < getHost().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns a null reference into the text null before
                // indenting, so null entries do not throw.
                objString.append(
                    StringUtil.indent("" + getHost()[i], true));
                if (i < getHost().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        if (this.getHostName() == null) {
            objString.append("null");
        } else {
            // Trace for hostName {"h1","h2"}: "(STRING) [", then six spaces and "h1," then six
            // spaces and "h2", then three spaces and "]".
            objString.append("(STRING) [\n");
            for (int i = 0; i < getHostName().length; i++) {
                objString.append("      ");
                // Names are appended as they are, without StringUtil.indent, so a null entry
                // prints as null and embedded newlines are not re-indented.
                objString.append(getHostName()[i]);
                if (i < getHostName().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Closes the object on a new line; hostName, the last property, gets no trailing comma.
        objString.append("\n}");
        return objString.toString();
    }
}
