/*
 * A serializable DrFault subtype that adds three values: a reference to a host object, that host's
 * name as a string, and an optional hbaDevice string. Callers set them through the three-argument
 * constructor, or through the setters after the no-arg constructor. Nothing checks the values or
 * links them to each other, so hostName can disagree with host. toString prints the inherited
 * faultCause and faultMessage first, then the three local properties in the order propertyOrder
 * lists them.
 */
package com.vmware.vim.binding.dr.storage.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault naming the host and, optionally, the HBA device involved. The wsdlName and EVDATIX name
 * strings, not the Java class name, identify this type in WSDL and EVDATIX form.
 */
@versionClass(version0.class)
@wsdlName("DrStorageFaultRemoveIscsiTargetsFailed")
@propertyOrder({"host", "hostName", "hbaDevice"})
@fullyQualifiedEvdatixName("dr.storage.fault.RemoveIscsiTargetsFailed")
public class RemoveIscsiTargetsFailed extends DrFault {
    // Java serialization compares this value when it reads a stream, and a different value on the
    // reading side makes deserialization throw InvalidClassException.
    private static final long serialVersionUID = 1L;

    // The annotation names the kind of object this reference should point at, but the field is a
    // plain reference and nothing here checks what it points to.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    private ManagedObjectReference host;

    @versionClass(version0.class)
    private String hostName;

    // Only this property carries @optional; host and hostName do not.
    @optional
    @versionClass(version0.class)
    private String hbaDevice;

    // All three fields stay null until the setters run.
    public RemoveIscsiTargetsFailed() { }
    
    // Stores the arguments as given, with no null or format checks; hostName and hbaDevice are
    // both Strings, so swapping them still compiles.
    public RemoveIscsiTargetsFailed(ManagedObjectReference host, String hostName, String hbaDevice) {
        this.host = host;
        this.hostName = hostName;
        this.hbaDevice = hbaDevice;
    }

    /**
     * @return the host
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    public ManagedObjectReference getHost() {
        return this.host;
    }

    /**
     * @param host the host to set
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version0.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }

    /**
     * @return the hostName
     */
    @versionClass(version0.class)
    public String getHostName() {
        return this.hostName;
    }

    /**
     * @param hostName the hostName to set
     */
    @versionClass(version0.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * @return the hbaDevice
     */
    @optional
    @versionClass(version0.class)
    public String getHbaDevice() {
        return this.hbaDevice;
    }

    /**
     * @param hbaDevice the hbaDevice to set
     */
    @optional
    @versionClass(version0.class)
    public void setHbaDevice(String hbaDevice) {
        this.hbaDevice = hbaDevice;
    }

    @Override
    public
    String toString() {
        // 200 is only a starting capacity, and the builder grows when the text runs longer.
        StringBuilder objString = new StringBuilder(200);
        objString.append("(dr.storage.fault.RemoveIscsiTargetsFailed) {\n");

        objString.append("   ").append("faultCause = ");
        // A null cause prints the literal null and never reaches StringUtil.indent.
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
            // Each message element goes on its own line after six spaces. With three elements,
            // indices 0 and 1 get a trailing comma and index 2 gets none. An empty array prints
            // only the opening line and the closing bracket.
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
        objString.append("   ").append("host = ");
        // host is the only local property that gets an explicit null check, because its non-null
        // text passes through StringUtil.indent.
        if (getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getHost(), false));
        }

        objString.append(",\n");
        objString.append("   ").append("hostName = ");
        // StringBuilder.append writes the text null for a null String, so the plain string
        // properties need no check.
        objString.append(getHostName());

        objString.append(",\n");
        objString.append("   ").append("hbaDevice = ");
        objString.append(getHbaDevice());

        // Closes the brace opened by the header line, so the output always starts with the type
        // name and ends with a brace on its own line.
        objString.append("\n}");
        return objString.toString();
    }
}
