/*
 * Represents the host's opaque switch configuration as an ApplyProfile that adds no fields of its
 * own. Both constructors hand everything to ApplyProfile, so all state lives in the superclass.
 * toString renders every inherited property in a fixed order as an indented block, the same shape
 * as the other profile classes here, but it ends at hidden.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Profile for the opaque switch configuration of the host.
 */
@versionClass(v7_0.class)
@wsdlName("OpaqueSwitchProfile")
@data
public class OpaqueSwitchProfile extends ApplyProfile {
    /**
     * Fixed serialization version; serialized forms written under another value will not
     * deserialize into this class.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Implicitly runs ApplyProfile's no-argument constructor; this class has no fields of its own
     * to set.
     */
    public OpaqueSwitchProfile() {
    }

    /**
     * Takes the same eleven values, in the same order, as the super call below, and adds nothing.
     */
    public OpaqueSwitchProfile(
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
        // Since the class declares no fields, this forwarding call is the whole of construction.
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
        // 520 is only a capacity hint, below the 600 used by NsxHostVNicProfile, whose output adds
        // key and ipConfig lines; a longer result just grows the builder.
        StringBuilder objString = new StringBuilder(520);
        objString.append("(vim.profile.host.OpaqueSwitchProfile) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints as null, while an empty one prints "(evdatix.DynamicProperty) [\n
        // ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // With an empty array the loop body never runs, leaving just the header line and the
            // closing bracket.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Comparing against length - 1 keeps the comma off the final element; for three
                // elements, commas follow indexes 0 and 1 only.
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
        objString.append(isEnabled());
        objString.append(",\n");
        objString.append("   ");
        objString.append("policy = ");
        // policy gets the same null check as dynamicProperty, so an absent array prints null
        // rather than an empty bracket block.
        if (getPolicy() == null) {
            objString.append("null");
        } else {
            objString.append("(vim.profile.Policy) [\n");
            for (int i = 0; i < getPolicy().length; i++) {
                objString.append("      ");
                // Each policy's own toString is indented with true before it is placed after the
                // six leading spaces.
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
        // property follows the same pattern, with "(vim.profile.ApplyProfileProperty)" as the
        // header.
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
        // The flags from favorite through hidden print in the same order as the constructor
        // parameters.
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
        // hidden is the last property here, so it ends with a newline and the closing brace
        // instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }
}
