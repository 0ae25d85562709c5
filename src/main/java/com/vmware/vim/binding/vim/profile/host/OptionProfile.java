/*
 * Holds one host option setting as an ApplyProfile plus a string key. It can be built three ways:
 * with no arguments, with the five core ApplyProfile values only, or with the eleven inherited
 * values followed by key. Only the last form sets key; the other two leave it null until setKey or
 * a direct field write fills it. toString prints the inherited properties first, then key, as one
 * indented block.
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
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Configuration of an option setting of the host.
 */
@versionClass(version5.class)
@wsdlName("OptionProfile")
@data
@propertyOrder("key")
public class OptionProfile extends ApplyProfile {
    /**
     * Fixed serialization version; changing it breaks deserialization of instances written under
     * the old value.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves key null, which toString prints as key = null.
     */
    public OptionProfile() {
    }

    // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
    public OptionProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
        // favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus and hidden are not
        // passed here, and key stays null.
        super(enabled, policy, profileTypeName, profileVersion, property);
    }

    /**
     * Full form: the eleven inherited values in the order the super call uses, then key.
     */
    public OptionProfile(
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
        // Assigned after super returns, because Java allows no statement before the superclass
        // call.
        this.key = key;
    }

    /**
     * ID of the option
     */
    @versionClass(version5.class)
    public String getKey() {
        return this.key;
    }

    /**
     * ID of the option
     */
    @versionClass(version5.class)
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Public as well as reachable through getKey and setKey; both read and write this same field.
     */
    public String key;

    @Override
    public String toString() {
        // 560 is only an initial capacity; longer output still comes out whole because the builder
        // grows.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.profile.host.OptionProfile) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // null and empty arrays print differently: the word null versus "(evdatix.DynamicProperty)
        // [\n   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Every element is prefixed with six spaces, three more than the property names, so
            // entries nest one level under "dynamicProperty =".
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // "" + element yields the text null for a null entry instead of throwing.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only indexes below length - 1 get a comma; for a two-element array, index 0 gets
                // one and index 1 does not.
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
        // As with dynamicProperty, a null policy array prints null, while a non-null one gets a
        // typed header and brackets.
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
        // property uses the same layout, with "(vim.profile.ApplyProfileProperty)" as the header.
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
        // hidden is followed by a comma here because key still comes after it.
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        // A null key is appended as the text null.
        objString.append(getKey());
        // key is the last property, so the block closes with a newline and brace.
        objString.append("\n}");
        return objString.toString();
    }
}
