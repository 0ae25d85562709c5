package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Encapsulates feature flags that are set on the host.
 */
@versionClass(value = com.vmware.vim.binding.vim.version.version2.class)
@wsdlName(value = "HostFlagInfo")
@data
@propertyOrder(value = "backgroundSnapshotsEnabled")
public class FlagInfo extends DynamicDataImpl {

    /**
     * Changing this value stops instances serialized under the current value from deserializing
     * into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * If set to <code>true</code>, the host executes snapshots in background.
     */
    public Boolean backgroundSnapshotsEnabled; // @see setBackgroundSnapshotsEnabled

    /**
     * The flag starts null, meaning unset, which is distinct from false.
     */
    public FlagInfo() {
    }

    public FlagInfo(
        Boolean backgroundSnapshotsEnabled
    ) {
        this.backgroundSnapshotsEnabled = backgroundSnapshotsEnabled;
    }

    /**
     * If set to <code>true</code>, the host executes snapshots in background.
     */
    @optional
    @versionClass(value = com.vmware.vim.binding.vim.version.version2.class)
    @Deprecated
    public Boolean isBackgroundSnapshotsEnabled() {
        // This deprecated form returns the same field as getBackgroundSnapshotsEnabled. Unboxing a
        // null result into a boolean throws a NullPointerException.
        return this.backgroundSnapshotsEnabled;
    }

    /**
     * If set to <code>true</code>, the host executes snapshots in background.
     */
    @optional
    @versionClass(value = com.vmware.vim.binding.vim.version.version2.class)
    public Boolean getBackgroundSnapshotsEnabled() {
        return this.backgroundSnapshotsEnabled;
    }

    /**
     * If set to <code>true</code>, the host executes snapshots in background.
     */
    @optional
    @versionClass(value = com.vmware.vim.binding.vim.version.version2.class)
    public void setBackgroundSnapshotsEnabled(Boolean backgroundSnapshotsEnabled) {
        this.backgroundSnapshotsEnabled = backgroundSnapshotsEnabled;
    }

    @Override
    public String toString() {
        // 40 is only the starting size, and the builder grows as needed.
        final StringBuilder objString = new StringBuilder(40);
  
        objString.append(
          "com.vmware.vim.binding.vim.host.FlagInfo");
  
        objString.append(':');
        objString.append('\n');
  
        objString.append("backgroundSnapshotsEnabled");
        objString.append(" = ");
        // This prints true, false or null.
        objString.append(this.backgroundSnapshotsEnabled);
        objString.append('\n');
  
        objString.append("inherited from ");
  
        objString.append(super.toString());
  
        return objString.toString();
    }

}
