/*
 * Holds one host permission setting as an ApplyProfile plus a string key. Instances come from the
 * no-argument constructor, from one that takes only the five core ApplyProfile values, or from one
 * that takes all eleven inherited values and key. Only the full constructor assigns key; otherwise
 * it stays null until setKey or a direct write to the public field. toString renders the inherited
 * properties, then key, as an indented, comma-separated block.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Configuration of a permission setting of the host.
 */
@versionClass(version6.class)
@wsdlName("PermissionProfile")
@data
@propertyOrder("key")
public class PermissionProfile extends ApplyProfile {
    /**
     * Fixed serialization version; streams written under any other value are rejected on
     * deserialization.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves key null, so toString prints key = null until it is set.
     */
    public PermissionProfile() {
    }

    // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
    public PermissionProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
        // The six Boolean flags from favorite to hidden are not passed, and key is not set by this
        // form.
        super(enabled, policy, profileTypeName, profileVersion, property);
    }

    /**
     * Takes the eleven inherited values in the super call's order, with key appended last.
     */
    public PermissionProfile(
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
        String key) {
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
        // Java runs the superclass constructor first, so key is set only after all inherited
        // values are in place.
        this.key = key;
    }

    /**
     * Key of the PermissionProfile.
     */
    @versionClass(version6.class)
    public String getKey() {
        return this.key;
    }

    /**
     * Key of the PermissionProfile.
     */
    @versionClass(version6.class)
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Public field shared with getKey and setKey; writes by either route are seen by the other and
     * by toString.
     */
    public String key;

    @Override
    public String toString() {
        // 560 is the starting capacity; the builder grows for longer output, so the value changes
        // allocation only.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.profile.host.PermissionProfile) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // An absent array prints null, while an empty one prints "(evdatix.DynamicProperty) [\n
        // ]", keeping the two cases distinguishable.
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // The loop re-reads the array through getDynamicProperty on each pass and writes one
            // element per line.
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // Prefixing "" makes a null element print as null; StringUtil.indent receives true
                // for each element.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // The last index, length - 1, gets no comma; with one element, index 0 is the last
                // one and prints bare.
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
        // A null policy array prints null; a non-null one, even an empty one, prints
        // "(vim.profile.Policy) [" and a closing "   ]".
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
        // Same bracketed layout for property, with the ApplyProfileProperty type name in the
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
        // The flags print in the order of the constructor parameters, from favorite to hidden.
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
        // A comma follows hidden here because key is still to come.
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        // StringBuilder writes a null key as the text null.
        objString.append(getKey());
        // key closes the block, so it takes a newline and brace instead of a comma.
        objString.append("\n}");
        return objString.toString();
    }
}
