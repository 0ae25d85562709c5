/*
 * Represents an apply profile for network policy settings that adds no fields of its own, so every
 * value it holds and prints comes from ApplyProfile. It has a no-argument constructor and two
 * constructors that forward their arguments to the superclass, plus a toString that renders all
 * the inherited fields. The type is tied to version5 and to the wire name NetworkPolicyProfile by
 * its annotations.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A NetworkPolicyProfile is an apply profile for network policy settings.
 */
@versionClass(version5.class)
@wsdlName("NetworkPolicyProfile")
@data
public class NetworkPolicyProfile extends ApplyProfile {

    /**
     * Fixed serialization id; Java serialization compares it when reading a stored instance, so
     * changing it breaks reading streams written before.
     */
    private static final long serialVersionUID = 1L;


    /**
     * Leaves every inherited field at the state the ApplyProfile no-argument constructor gives it.
     */
    public NetworkPolicyProfile() {
    }

    // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
    public NetworkPolicyProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
        super(enabled, policy, profileTypeName, profileVersion, property);
    }

    /**
     * Every argument is passed unchanged to the matching ApplyProfile constructor, and nothing is
     * stored here.
     */
    public NetworkPolicyProfile(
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
        Boolean hidden) {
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
    }

    @Override
    public String toString() {
        // 520 is only the builder's starting capacity; longer output makes it grow.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(vim.profile.host.NetworkPolicyProfile) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null; otherwise each element goes on its own line, indented six
        // spaces, between a type tag and a closing bracket.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Concatenating with "" makes a null element print as null instead of throwing.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // A comma follows each element but the last, so a two-element array gets one
                // comma, after index 0, and an empty array prints only the bracket lines.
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
        // If a flag getter yields a null Boolean, StringBuilder.append(Object) writes null here.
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
        // hidden is the final field, so it gets no trailing comma and the brace closes on its own
        // line.
        objString.append("\n}");

        return objString.toString();
    }

}
