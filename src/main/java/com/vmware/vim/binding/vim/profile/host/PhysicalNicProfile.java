/*
 * Holds one physical network adapter entry of a host as an ApplyProfile plus a string key. There
 * are three constructors: one with no arguments, one with the five core ApplyProfile values, and
 * one with the eleven inherited values followed by key. Only the last sets key; the others leave
 * it null until setKey or a write to the public field. toString prints the inherited properties
 * and then key as one indented block.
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
 * Configuration of a physical network adapter of the host.
 */
@versionClass(version5.class)
@wsdlName("PhysicalNicProfile")
@data
@propertyOrder("key")
public class PhysicalNicProfile extends ApplyProfile {
    /**
     * Fixed serialization version; altering it makes previously serialized instances fail to load.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Leaves key null; toString then prints key = null.
     */
    public PhysicalNicProfile() {
    }

    // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
    public PhysicalNicProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
        // Does not pass favorite, toBeMerged, toReplaceWith, toBeDeleted, copyEnableStatus or
        // hidden, and leaves key null.
        super(enabled, policy, profileTypeName, profileVersion, property);
    }

    /**
     * The eleven inherited values come first, in the super call's order, then key.
     */
    public PhysicalNicProfile(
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
        // Set after the superclass call, which Java requires to be the first statement.
        this.key = key;
    }

    /**
     * Key of the PhysicalNicProfile.
     */
    @versionClass(version5.class)
    public String getKey() {
        return this.key;
    }

    /**
     * Key of the PhysicalNicProfile.
     */
    @versionClass(version5.class)
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Public and also reached through getKey and setKey, which use this same field.
     */
    public String key;

    @Override
    public String toString() {
        // 560 is an initial capacity; output past it still comes out whole because the builder
        // grows.
        StringBuilder objString = new StringBuilder(560);
        objString.append("(vim.profile.host.PhysicalNicProfile) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // A null array prints null, but an empty one prints "(evdatix.DynamicProperty) [\n   ]".
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // One element per line; for entries a and b the block is "(evdatix.DynamicProperty)
            // [", "      a,", "      b", "   ]".
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                // "" + element prints a null entry as null, and each element's text is indented
                // with the true flag.
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                // Only elements before index length - 1 get a trailing comma.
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
        // A null policy array prints null; a non-null one gets the "(vim.profile.Policy) [" header
        // and a closing bracket, even when empty.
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
        // property is rendered the same way, with "(vim.profile.ApplyProfileProperty)" as the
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
        // The flags follow in constructor order, from favorite through hidden.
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
        // hidden takes a comma because key still follows.
        objString.append(",\n");
        objString.append("   ");
        objString.append("key = ");
        // StringBuilder appends a null key as the text null.
        objString.append(getKey());
        // key is the final property, so a newline and closing brace end the text instead of a
        // comma.
        objString.append("\n}");
        return objString.toString();
    }
}
