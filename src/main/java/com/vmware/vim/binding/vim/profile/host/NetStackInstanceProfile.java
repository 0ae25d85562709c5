/*
 * Holds the settings that can be applied to one net stack instance: an instance key, a DNS
 * configuration and an IP route configuration, on top of everything inherited from ApplyProfile.
 * The three own fields are public and also reachable through plain getters and setters. The
 * constructors hand the inherited values to the superclass first and then store the three own
 * values. toString renders every inherited field in a fixed order, then the own fields in the same
 * order as the propertyOrder list, printing nested profiles indented inside the outer braces.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A NetStackInstanceProfile contains information that can be applied to a
 * NetStackInstance.
 */
@versionClass(version9.class)
@wsdlName("NetStackInstanceProfile")
@data
@propertyOrder({
    "key",
    "dnsConfig",
    "ipRouteConfig",
})
public class NetStackInstanceProfile extends ApplyProfile {

    // Fixed serialization id; Java serialization compares it when reading a stored instance, so
    // changing it makes streams written earlier fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Key of the net stack instance that this profile applies to.
     */
    public String key;
    /**
     * DnsConfigProfile for this instance
     */
    public NetworkProfile.DnsConfigProfile dnsConfig;
    /**
     * IpRouteProfile for this instance
     */
    public IpRouteProfile ipRouteConfig;


    // Leaves key, dnsConfig and ipRouteConfig null until they are set through the setters or the
    // public fields.
    public NetStackInstanceProfile() {
    }

    // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
    public NetStackInstanceProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
        super(enabled, policy, profileTypeName, profileVersion, property);
    }

    // The first eleven arguments go unchanged to the ApplyProfile constructor, and only the last
    // three are stored here, after the super call, which Java requires to come first.
    public NetStackInstanceProfile(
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
        NetworkProfile.DnsConfigProfile dnsConfig,
        IpRouteProfile ipRouteConfig) {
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
        // Values are stored exactly as given; null is accepted here, and toString prints it as
        // null.
        this.key = key;
        this.dnsConfig = dnsConfig;
        this.ipRouteConfig = ipRouteConfig;
    }

    // Each getter and setter only reads or writes the matching public field, so code that assigns
    // the field directly skips the setter, and any check added to a setter would not cover such
    // writes.
    @versionClass(version9.class)
    public String getKey() {
        return this.key;
    }

    @versionClass(version9.class)
    public void setKey(String key) {
        this.key = key;
    }

    @versionClass(version9.class)
    public NetworkProfile.DnsConfigProfile getDnsConfig() {
        return this.dnsConfig;
    }

    @versionClass(version9.class)
    public void setDnsConfig(NetworkProfile.DnsConfigProfile dnsConfig) {
        this.dnsConfig = dnsConfig;
    }

    @versionClass(version9.class)
    public IpRouteProfile getIpRouteConfig() {
        return this.ipRouteConfig;
    }

    @versionClass(version9.class)
    public void setIpRouteConfig(IpRouteProfile ipRouteConfig) {
        this.ipRouteConfig = ipRouteConfig;
    }

    @Override
    public String toString() {
        // 640 is only the starting capacity; the builder grows on its own when the text runs
        // longer.
        StringBuilder objString = new StringBuilder(640);
        objString.append("(vim.profile.host.NetStackInstanceProfile) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        // Each field line is indented three spaces and ends with ",\n" except the last; the
        // inherited fields come first.
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as the bare word null; otherwise a type tag and an opening bracket
        // are printed, then each element on its own line indented six spaces.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with "" turns a null element into the text null instead of
                // throwing; the getter is called again on each pass.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows every element but the last: for a length of 3 the commas come
                // after indexes 0 and 1. An empty array prints only the tag, the bracket line and
                // "   ]".
                if (i < getDynamicProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("enabled = ");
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
                if (i < getPolicy().length - 1)
                    objString.append(",");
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
                if (i < getProperty().length - 1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("favorite = ");
        // If one of these flag getters yields a null Boolean, StringBuilder.append(Object) writes
        // null rather than failing.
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
        // The key string is appended without a branch because appending a null String already
        // writes null.
        objString.append(getKey());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dnsConfig = ");
        // Nested profiles get an explicit null check and are indented with the flag false, unlike
        // array elements, which pass true.
        if (getDnsConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDnsConfig(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("ipRouteConfig = ");
        if (getIpRouteConfig() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getIpRouteConfig(), false));
        }
        // ipRouteConfig is the last field, so no comma follows it and the closing brace goes on
        // its own line.
        objString.append("\n}");

        return objString.toString();
    }

}
