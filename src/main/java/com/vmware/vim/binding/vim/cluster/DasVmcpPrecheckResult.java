/*
 * Holds the result of a precheck as two optional arrays of host references: hosts with an
 * incompatible version and hosts with APD timeout disabled. Constructors and setters store the
 * arrays as given, without copying, and getters return those same arrays, so callers share them
 * with the object. toString walks both arrays the same way it walks the inherited dynamic
 * properties, putting each element on its own indented line. In that output, null and empty arrays
 * print differently.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * DasVmcpPrecheckResult data object contains a list of hosts that are not
 * compatible with VMCP. Hosts that have disabled APD timeout are also reported.
 */
@internal
@versionClass(version10.class)
@wsdlName("ClusterDasVmcpPrecheckResult")
@data
@propertyOrder({"hostsWithIncompatibleVersion", "hostsWithApdTimeoutDisabled",})
public class DasVmcpPrecheckResult extends DynamicDataImpl {

    // Fixed version id for Java serialization; changing it stops earlier serialized forms of this
    // class from loading.
    private static final long serialVersionUID = 1L;

    // Marked deprecated on its accessors. It may be null because it is optional, and toString
    // prints null for it.
    public ManagedObjectReference[] hostsWithIncompatibleVersion;
    // Each element refers to a host object, as the HostSystem tag on the accessors declares. The
    // array may be null since the property is optional.
    public ManagedObjectReference[] hostsWithApdTimeoutDisabled;

    /**
     * Creates an unset instance.
     */
    public DasVmcpPrecheckResult() {
    }

    /**
     * Creates a fully initialized instance.
     * @param hostsWithIncompatibleVersion
     * @param hostsWithApdTimeoutDisabled
     */
    public DasVmcpPrecheckResult(
        ManagedObjectReference[] hostsWithIncompatibleVersion,
        ManagedObjectReference[] hostsWithApdTimeoutDisabled) {
        // Arrays are kept by reference, so later changes to the caller's arrays show up in this
        // object and in its toString.
        this.hostsWithIncompatibleVersion = hostsWithIncompatibleVersion;
        this.hostsWithApdTimeoutDisabled = hostsWithApdTimeoutDisabled;
    }

    /**
     * @deprecated
     * Hosts that have a version incompatible with VMCP.
     * @return ManagedObjectReference
     */
    @Deprecated
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version10.class)
    public ManagedObjectReference[] getHostsWithIncompatibleVersion() {
        // Returns the stored array itself, so writing into its elements changes this object.
        return this.hostsWithIncompatibleVersion;
    }

    /**
     * @deprecated
     * Hosts that have a version incompatible with VMCP.
     * @param val ManagedObjectReference
     */
    @Deprecated
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version10.class)
    public void setHostsWithIncompatibleVersion(ManagedObjectReference[] val) {
        this.hostsWithIncompatibleVersion = val;
    }

    /**
     * Hosts that have disabled APD timeout.
     * <p>
     * <ul><li>Metaclass: HostSystem</li></ul>
     * @return ManagedObjectReference
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version10.class)
    public ManagedObjectReference[] getHostsWithApdTimeoutDisabled() {
        return this.hostsWithApdTimeoutDisabled;
    }

    /**
     * Hosts that have disabled APD timeout.
     * <p>
     * <ul><li>Metaclass: HostSystem</li></ul>
     * @param val ManagedObjectReference
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @map
    @optional
    @versionClass(version10.class)
    public void setHostsWithApdTimeoutDisabled(ManagedObjectReference[] val) {
        // Replaces the reference only; the old array is left as it was.
        this.hostsWithApdTimeoutDisabled = val;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public String toString() {
        // Starting capacity only; long host lists make the builder grow past it.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.cluster.DasVmcpPrecheckResult) {\n");
        objString.append("   ").append("dynamicType = ")
            .append(this.getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + this.getDynamicProperty()[i], true));
                // Comma after every element but the last: with three properties, entries 0 and 1
                // end in a comma and entry 2 does not.
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostsWithIncompatibleVersion = ");
        if (this.getHostsWithIncompatibleVersion() == null) {
            objString.append("null");
        } else {
            // The tag names the referenced object type, HostSystem as the accessors declare it,
            // rather than the ManagedObjectReference class.
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < this.getHostsWithIncompatibleVersion().length; ++i) {
                objString.append("      ");
                // Each reference goes through string concatenation first, so a null element prints
                // as null instead of failing.
                objString.append(
                    StringUtil.indent(
                        "" + this.getHostsWithIncompatibleVersion()[i], true));
                // The getter is read again on each pass, so the loop follows whatever array the
                // field holds when the line runs.
                if (i < this.getHostsWithIncompatibleVersion().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        objString.append(",\n");
        objString.append("   ").append("hostsWithApdTimeoutDisabled = ");
        // Same layout as the other array: null prints as null, while an empty array prints the
        // opening tag line and then a bare closing bracket.
        if (this.getHostsWithApdTimeoutDisabled() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.HostSystem) [\n");
            for (int i = 0; i < this.getHostsWithApdTimeoutDisabled().length; ++i) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent(
                        "" + this.getHostsWithApdTimeoutDisabled()[i], true));
                if (i < this.getHostsWithApdTimeoutDisabled().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // hostsWithApdTimeoutDisabled is the last field, so its entry ends with a newline and the
        // closing brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }

}
