/*
 * Holds an NSX host virtual NIC entry as an ApplyProfile with two more fields: a string key and an
 * IpAddressProfile ipConfig. An instance is built either with the thirteen-argument constructor,
 * which passes the first eleven values to ApplyProfile, or with the no-argument constructor
 * followed by the setters or direct writes to the public fields. The getters and setters only read
 * and write those two fields, so every route works on the same state. toString walks every
 * inherited and own property in a fixed order, reads each through its getter, and renders them as
 * an indented, comma-separated block.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Configuration profile of an NSX host virtual NIC.
 */
@versionClass(version12.class)
@wsdlName("NsxHostVNicProfile")
@data
@propertyOrder({
    "key",
    "ipConfig",
})
public class NsxHostVNicProfile extends ApplyProfile {
    // Fixed serialization version; changing it makes streams written with the old value fail to
    // deserialize with InvalidClassException.
    private static final long serialVersionUID = 1L;

    // Leaves key and ipConfig null, so until a setter or a field write fills them, toString prints
    // key = null and ipConfig = null.
    public NsxHostVNicProfile() {
    }

    // Takes the eleven inherited settings in the order the super call below uses, then this
    // class's key and ipConfig last.
    public NsxHostVNicProfile(
        boolean enabled,
        Policy[] policy,
        String profileTypeName,
        String profileVersion,
        ApplyProfileProperty[] property,
        Boolean favorite,
        Boolean toBeMerged,
        Boolean toReplaceWith,
        Boolean toBeDeleted,
        Boolean copyEnableStatus,
        Boolean hidden,
        String key,
        IpAddressProfile ipConfig) {
        // Java requires the superclass call to come first, so the inherited settings are in place
        // before this class's own fields are assigned.
        super(
            enabled,
            policy,
            profileTypeName,
            profileVersion,
            property,
            favorite,
            toBeMerged,
            toReplaceWith,
            toBeDeleted,
            copyEnableStatus,
            hidden);
        // Both assignments store the references as given; later changes to the passed
        // IpAddressProfile show through getIpConfig and toString.
        this.key = key;
        this.ipConfig = ipConfig;
    }

    /**
     * Key of the NsxHostVNicProfile.
     */
    @versionClass(version12.class)
    public String getKey() {
        return this.key;
    }

    /**
     * Key of the NsxHostVNicProfile.
     */
    @versionClass(version12.class)
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Get the IP address configuration of the host virtual NIC.
     */
    @versionClass(version12.class)
    public IpAddressProfile getIpConfig() {
        return this.ipConfig;
    }

    /**
     * Set the IP address configuration of the host virtual NIC.
     */
    @versionClass(version12.class)
    public void setIpConfig(IpAddressProfile ipConfig) {
        this.ipConfig = ipConfig;
    }

    // Public and also reached through getKey and setKey; both paths read and write this one field.
    public String key;

    // May be null; toString checks for that and prints null instead of nesting the profile's own
    // text.
    public IpAddressProfile ipConfig;

    @Override
    public String toString() {
        // 600 is only the starting capacity; a longer result makes the builder grow, so the number
        // affects allocation and not output.
        StringBuilder objString = new StringBuilder(600);
        objString.append("(vim.profile.host.NsxHostVNicProfile) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null, while an empty array prints an empty bracket pair:
        // "(evdatix.DynamicProperty) [\n   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Each element goes on its own line after six spaces. For two entries a and b the
            // block reads "(evdatix.DynamicProperty) [", "      a,", "      b", "   ]".
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns a null element into the text null instead of
                // throwing, and every array element here goes through StringUtil.indent with true.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The comma follows every element except the last, so a one-element array prints
                // no comma.
                if (i < getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("enabled = ");
        // From here on the inherited values appear in the same order as the superclass constructor
        // parameters, before key and ipConfig.
        objString.append(isEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("policy = ");
        if (getPolicy() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.profile.Policy) [\n");
            for (int i = 0; i < getPolicy().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getPolicy()[i], true));
                if (i < getPolicy().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("profileTypeName = ");
        objString.append(getProfileTypeName());
        objString.append(",\n");
        objString.append("   ");
        objString.append("profileVersion = ");
        objString.append(getProfileVersion());
        objString.append(",\n");
        objString.append("   ");
        objString.append("property = ");
        if (getProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.profile.ApplyProfileProperty) [\n");
            for (int i = 0; i < getProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getProperty()[i], true));
                if (i < getProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("favorite = ");
        objString.append(isFavorite());
        objString.append(",\n");
        objString.append("   ");
        objString.append("toBeMerged = ");
        objString.append(isToBeMerged());
        objString.append(",\n");
        objString.append("   ");
        objString.append("toReplaceWith = ");
        objString.append(isToReplaceWith());
        objString.append(",\n");
        objString.append("   ");
        objString.append("toBeDeleted = ");
        objString.append(isToBeDeleted());
        objString.append(",\n");
        objString.append("   ");
        objString.append("copyEnableStatus = ");
        objString.append(isCopyEnableStatus());
        objString.append(",\n");
        objString.append("   ");
        objString.append("hidden = ");
        objString.append(isHidden());
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        // StringBuilder appends a null key as the text null.
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("ipConfig = ");
        // Unlike the array properties, ipConfig is a single nested object, so it gets no type
        // header or brackets.
        if (getIpConfig() == null) {
            objString.append("null");
        } else {
            // The nested profile's own toString text is passed to StringUtil.indent with false,
            // the only call in this method that uses false rather than true.
            objString.append(StringUtil.indent("" + getIpConfig(), false));
        }
        // ipConfig is the last property, so no comma follows it; the closing brace sits on its own
        // line.
        objString.append("\n}");
        return objString.toString();
    }
}
