package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A secondary VM's placement must be done on a host different from the primary
 * VM.
 */
@versionClass(version5.class)
@wsdlName("FaultToleranceAntiAffinityViolated")
@propertyOrder({"hostName", "host"})
@fullyQualifiedEvdatixName("vim.fault.FaultToleranceAntiAffinityViolated")
public class FaultToleranceAntiAffinityViolated extends MigrationFault {

    // Kept fixed so that instances serialized earlier still deserialize. Changing it makes those
    // saved streams unreadable.
    private static final long serialVersionUID = 1L;

    // Set separately from host. Nothing keeps this name consistent with the referenced host.
    @versionClass(version5.class)
    private String hostName;

    // The annotation names HostSystem as the expected target. The field accepts any reference, or
    // null.
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version5.class)
    private ManagedObjectReference host;

    // hostName and host both stay null until they are set.
    public FaultToleranceAntiAffinityViolated() {
    }

    // Both values are stored as given, without validation or cross-checking.
    public FaultToleranceAntiAffinityViolated(
        String hostName,
        ManagedObjectReference host
    ) {
        this.hostName = hostName;
        this.host = host;
    }

    /**
     * Get the value of the hostName property.
     */
    @versionClass(version5.class)
    public String getHostName() {
        return this.hostName;
    }

    /**
     * Set the value of the hostName property.
     *
     * This method accepts a value of type
     * java.lang.String. See getHostName() for a
     * description of the property value range.
     */
    @versionClass(version5.class)
    public void setHostName(String hostName) {
        this.hostName = hostName;
    }

    /**
     * Get the value of the host property.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version5.class)
    public ManagedObjectReference getHost() {
        return this.host;
    }

    /**
     * Set the value of the host property.
     *
     * This method accepts a value of type
     * evdatix.ManagedObjectReference. See getHost() for
     * a description of the property value range.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version5.class)
    public void setHost(ManagedObjectReference host) {
        this.host = host;
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Inherited faultCause and faultMessage print first, then hostName and host in
        // @propertyOrder order. The 160 is only an initial capacity.
        StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.fault.FaultToleranceAntiAffinityViolated) {\n");

        objString.append("   ");
        objString.append("faultCause = ");
        if (this.getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getFaultCause(), false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (this.getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            // A comma follows every message but the last, so three messages give two commas. An
            // empty array prints only the brackets.
            for (int i = 0; i < this.getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(
                    "" + this.getFaultMessage()[i], true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("hostName = ");
        objString.append(this.getHostName());
        objString.append(",\n");

        objString.append("   ");
        objString.append("host = ");
        // A null host prints "null". Otherwise the reference's text is indented to nest under the
        // field.
        if (this.getHost() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + this.getHost(), false));
        }
        // host is the last field, so there is no trailing comma before the closing brace.
        objString.append("\n}");
        return objString.toString();
    }
}
