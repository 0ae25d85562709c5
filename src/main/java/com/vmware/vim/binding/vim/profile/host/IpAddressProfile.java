/*
 * Represents an apply profile that adds no data of its own: all of its state comes from the
 * ApplyProfile superclass, namely the enabled flag, the policies, the profile type name and
 * version, the properties and six Boolean flags. Both argument constructors just forward to the
 * matching superclass constructors, and the no-argument one leaves everything to later setter
 * calls. toString reads every inherited value through its getter and lays the values out as an
 * indented block, starting with the dynamic type and the dynamic properties.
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

@versionClass(version5.class)
@wsdlName("IpAddressProfile")
@data
public class IpAddressProfile extends ApplyProfile {
    /**
     * Fixed so that serialized instances stay compatible across recompiles while the inherited
     * fields stay compatible.
     */
    private static final long serialVersionUID = 1L;

    public IpAddressProfile() {
    }

    // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
    public IpAddressProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
        // The six Boolean flags are not passed on here, so they hold whatever this superclass
        // constructor gives them.
        super(enabled, policy, profileTypeName, profileVersion, property);
    }

    public IpAddressProfile(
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
        Boolean hidden
    ) {
        // Arguments pass through in the order the superclass takes them; the six Boolean flags
        // share one type, so swapping two of them would compile and silently mix them up.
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
    }

    @Override
    public String toString() {
        // 520 is only a starting capacity for the longer inherited field list; the builder grows
        // past it when the arrays are large.
        final StringBuilder objStringBuilder = new StringBuilder(520);
        objStringBuilder.append("(vim.profile.host.IpAddressProfile) {\n");
        objStringBuilder.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStringBuilder.append("   ").append("dynamicProperty = ");
        // A null array prints as null, while an empty one prints its type header and a bare
        // closing bracket, so the two cases stay distinguishable in the output.
        if (this.getDynamicProperty() == null) {
            objStringBuilder.append("null");
        } else {
            objStringBuilder.append("(evdatix.DynamicProperty) [\n");
            for (int iterator = 0; iterator < this.getDynamicProperty().length; iterator++) {
                // Each element is turned into text by concatenation, so a null entry becomes null;
                // that text then passes through StringUtil.indent and goes in six spaces deep.
                objStringBuilder.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[iterator], true));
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
                // Only the last element goes without a comma: with two policies, index 0 gets one
                // and index 1 does not.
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
        // hidden is the last field, so it ends with a bare newline instead of a comma before the
        // closing brace.
        objStringBuilder.append("   ").append("hidden = ").append(this.isHidden()).append("\n");
        objStringBuilder.append("}");
        return objStringBuilder.toString();
    }
}
