/*
 * Describes one physical NIC uplink port as a profile data object: a single String key added to
 * the state ApplyProfile holds. The key is set through the full constructor, setKey or a direct
 * field write, is read back through getKey, and appears in toString ahead of the inherited text.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
The "PnicUplinkProfile" configuration data object type describes
  pnic uplink port configuration.
**/
@versionClass(version5.class)
@wsdlName("PnicUplinkProfile")
@data
@propertyOrder({
    "key",
})
public class PnicUplinkProfile extends ApplyProfile {
    private static final long serialVersionUID = 1L;
    // Public and unchecked; it is null after the no-argument constructor, and the setter also
    // accepts null.
    public String key;

    public PnicUplinkProfile() {}

    // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
    public PnicUplinkProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
        super(enabled, policy, profileTypeName, profileVersion, property);
    }

    public PnicUplinkProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property,
            String key) {
        super(
            enabled,
            policy,
            profileTypeName,
            profileVersion,
            property);
        // Assigned only after the base constructor has stored the five inherited values.
        this.key = key;
    }

    /**
     * Key of the pnic uplink port profile.
     */
    @versionClass(version5.class)
    public String getKey() {
        return this.key;
    }

    @versionClass(version5.class)
    public void setKey(String key) {
        this.key = key;
    }

    @Override
    public String toString() {
        // 40 is only an initial capacity; longer output grows the builder.
        StringBuilder objString = new StringBuilder(40);
        objString.append("com.vmware.vim.binding.vim.profile.host.PnicUplinkProfile");
        objString.append(":\n");
        // A null key prints as "key = null"; a key of "k1" prints as "key = k1".
        objString.append("key").append(" = ").append(this.key);
        objString.append("\ninherited from ").append(super.toString());
        return objString.toString();
    }

}
