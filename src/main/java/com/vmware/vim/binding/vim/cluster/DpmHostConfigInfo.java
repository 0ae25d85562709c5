package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object is used to enable/disable DPM and set the automation level
 * per host.
 */
@versionClass(version2.class)
@wsdlName("ClusterDpmHostConfigInfo")
@data
@propertyOrder({
    "key",
    "enabled",
    "behavior",
})
public class DpmHostConfigInfo extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;
    // Fields are public and boxed so that null can mean "not set". Only key lacks @optional, so it
    // is the one property a host entry is expected to carry.
    public ManagedObjectReference key;
    // Null is not the same as false here. Null leaves ClusterDpmConfigInfo.enabled in force for
    // this host, while false overrides it.
    public Boolean enabled;
    // Null makes this host inherit ClusterDpmConfigInfo.defaultDpmBehavior.
    public DpmConfigInfo.DpmBehavior behavior;

    public DpmHostConfigInfo() {
    }

    public DpmHostConfigInfo(ManagedObjectReference key,
                             Boolean enabled,
                             DpmConfigInfo.DpmBehavior behavior) {
        // Arguments are stored as passed, with no checks, so a null key is accepted here.
        this.key = key;
        this.enabled = enabled;
        this.behavior = behavior;
    }

    /**
     * Identifies a host
     * @return A reference to the host that the parameters are applied to.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version2.class)
    public ManagedObjectReference getKey() {
        return this.key;
    }

    /**
     * Identifies a host
     * @param key A reference to the host that the parameters are applied to.
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version2.class)
    public void setKey(ManagedObjectReference key) {
        this.key = key;
    }

    /**
     * Boolean type
     * Whether DPM is enabled for this host.
     * @return This parameter overrides ClusterDpmConfigInfo.enabled for a
     * specific host.
     */
    @optional
    @versionClass(version2.class)
    @Deprecated()
    public Boolean isEnabled() {
        // This is the deprecated twin of getEnabled. Both must keep reading the same field so that
        // old and new callers see one value.
        return this.enabled;
    }

    /**
     * Boolean type
     * Whether DPM is enabled for this host.
     * @return This parameter overrides ClusterDpmConfigInfo.enabled for a
     * specific host.
     */
    @optional
    @versionClass(version2.class)
    public Boolean getEnabled() {
        return this.enabled;
    }

    /**
     * Boolean type
     * Whether DPM is enabled for this host.
     * @param enabled This parameter overrides ClusterDpmConfigInfo.enabled for
     * a specific host.
     */
    @optional
    @versionClass(version2.class)
    public void setEnabled(Boolean enabled) {
        this.enabled = enabled;
    }

    /**
     * DPM automation level for this host. If this value is not set, the
     * default host behavior inherits the cluster default specified in
     * ClusterDpmConfigInfo.defaultDpmBehavior.
     * @return The automation level.
     */
    @optional
    @versionClass(version2.class)
    public DpmConfigInfo.DpmBehavior getBehavior() {
        return this.behavior;
    }

    /**
     * DPM automation level for this host. If this value is not set, the
     * default host behavior inherits the cluster default specified in
     * ClusterDpmConfigInfo.defaultDpmBehavior.
     * @param behavior The automation level.
     */
    @optional
    @versionClass(version2.class)
    public void setBehavior(DpmConfigInfo.DpmBehavior behavior) {
        this.behavior = behavior;
    }

    /**
     * Returns a string representation of this object.
     */
    @Override
    public String toString() {
        // 120 is only the starting capacity. The builder grows if the text runs longer.
        StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.cluster.DpmHostConfigInfo");
        objString.append(":\n");
        objString.append("key = ");
        // For the reference, only its class name and hex hash are printed, never its own
        // toString(), so the output stays one level deep. A hash code of 255 prints as "ff".
        if (this.key == null) {
            objString.append("null");
        } else {
            objString.append(this.key.getClass().getName());
            objString.append("@");
            objString.append(Integer.toHexString(this.key.hashCode()));
        }
        objString.append(",\n");
        objString.append("enabled = ");
        // append(Object) writes the word null for an unset Boolean, so no null check is needed
        // here.
        objString.append(this.enabled);
        objString.append(",\n");
        objString.append("behavior = ");
        objString.append(this.behavior);
        objString.append("\ninherited from ");
        // The superclass part follows the "inherited from" marker and comes last.
        objString.append(super.toString());
        return objString.toString();
    }
}
