/*
 * Represents an apply profile that adds a single string key to the inherited ApplyProfile state.
 * The constructors forward the inherited values to the superclass, and only the longest one also
 * sets the key. getKey and setKey read and assign the public field without checks. toString lays
 * out the dynamic data, then every inherited field through its getter, and ends with the key,
 * giving an indented multi-line block.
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

@versionClass(version5.class)
@wsdlName("NasStorageProfile")
@data
@propertyOrder("key")
public class NasStorageProfile extends ApplyProfile {
    /**
     * Fixed so that serialized instances stay compatible across recompiles while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * No check is made on the value: null and empty keys are stored as given, and toString prints
     * a null key as null.
     */
    public String key;

    /**
     * Leaves key null; it can be filled afterwards only through setKey or the public field.
     */
    public NasStorageProfile() {
    }

    // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
    public NasStorageProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
        // The key is not among these arguments, so it stays null after this constructor.
        super(enabled, policy, profileTypeName, profileVersion, property);
    }

    public NasStorageProfile(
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
        String key
    ) {
        // Arguments pass through in the superclass's order; the six Boolean flags share one type,
        // so swapping two of them would compile and silently mix them up.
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
                hidden
        );
        // Assigned after the super call, because the superclass constructor has to run first.
        this.key = key;
    }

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
        // 560 is only a starting capacity; long policy or property lists make the builder grow
        // past it.
        final StringBuilder objStringBuilder = new StringBuilder(560);
        objStringBuilder.append("(vim.profile.host.NasStorageProfile) {\n");
        objStringBuilder.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStringBuilder.append("   ").append("dynamicProperty = ");
        // A null array prints as null, while an empty one prints its header followed by a closing
        // bracket with nothing between them.
        if (this.getDynamicProperty() == null) {
            objStringBuilder.append("null");
        } else {
            objStringBuilder.append("(evdatix.DynamicProperty) [\n");
            for (int iterator = 0; iterator < this.getDynamicProperty().length; iterator++) {
                // Concatenation turns a null entry into the text null before StringUtil.indent
                // gets it, and each entry is then prefixed with six spaces.
                objStringBuilder.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[iterator], true));
                // Only the last entry goes without a comma: with two entries, index 0 gets one and
                // index 1 does not.
                if (iterator < this.getDynamicProperty().length - 1)
                    objStringBuilder.append(",");

                objStringBuilder.append("\n");
            }
            objStringBuilder.append("   ").append("]");
        }
        objStringBuilder.append(",\n");
        objStringBuilder.append("   ").append("enabled = ").append(this.isEnabled()).append(",\n");
        objStringBuilder.append("   ").append("policy = ");
        if (this.getPolicy() == null) {
            objStringBuilder.append("null");
        } else {
            objStringBuilder.append("(vim.profile.Policy) [\n");
            for (int iterator = 0; iterator < this.getPolicy().length; iterator++) {
                objStringBuilder.append("      ").append(StringUtil.indent(""+this.getPolicy()[iterator], true));
                if (iterator < this.getPolicy().length - 1)
                    objStringBuilder.append(",");

                objStringBuilder.append("\n");
            }
            objStringBuilder.append("   ").append("]");
        }
        objStringBuilder.append(",\n");
        objStringBuilder.append("   ").append("profileTypeName = ").append(this.getProfileTypeName()).append(",\n");
        objStringBuilder.append("   ").append("profileVersion = ").append(this.getProfileVersion()).append(",\n");
        objStringBuilder.append("   ").append("property = ");
        if (this.getProperty() == null) {
            objStringBuilder.append("null");
        } else {
            objStringBuilder.append("(vim.profile.ApplyProfileProperty) [\n");
            for (int iterator = 0; iterator < this.getProperty().length; iterator++) {
                objStringBuilder.append("      ").append(StringUtil.indent(""+this.getProperty()[iterator], true));
                if (iterator < this.getProperty().length - 1)
                    objStringBuilder.append(",");

                objStringBuilder.append("\n");
            }
            objStringBuilder.append("   ").append("]");
        }
        objStringBuilder.append(",\n");
        objStringBuilder.append("   ").append("favorite = ").append(this.isFavorite()).append(",\n");
        objStringBuilder.append("   ").append("toBeMerged = ").append(this.isToBeMerged()).append(",\n");
        objStringBuilder.append("   ").append("toReplaceWith = ").append(this.isToReplaceWith()).append(",\n");
        objStringBuilder.append("   ").append("toBeDeleted = ").append(this.isToBeDeleted()).append(",\n");
        objStringBuilder.append("   ").append("copyEnableStatus = ").append(this.isCopyEnableStatus()).append(",\n");
        // hidden is not the last field here, so it keeps its comma and the key line follows.
        objStringBuilder.append("   ").append("hidden = ").append(this.isHidden()).append(",\n");
        // key ends the block with a bare newline; the closing brace is appended on its own in the
        // next step.
        objStringBuilder.append("   ").append("key = ").append(this.getKey()).append("\n");
        objStringBuilder.append("}");
        return objStringBuilder.toString();
    }
}
