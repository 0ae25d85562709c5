/*
 * Represents an apply profile that adds one value to the inherited ApplyProfile state: an array of
 * StaticRouteProfile entries. The constructors forward the inherited values to the superclass, and
 * only the longest one also stores the route array. The accessors read and assign that array
 * directly. toString writes the inherited fields and then lists each route, nesting each route's
 * own toString text inside this block, so any change to that text changes the output here too.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version5.class)
@wsdlName("IpRouteProfile")
@data
@propertyOrder("staticRoute")
public class IpRouteProfile extends ApplyProfile {
    /**
     * Fixed so that serialized instances stay compatible across recompiles while the fields stay
     * compatible.
     */
    private static final long serialVersionUID = 1L;

    /**
     * May be null; toString tells null and empty apart, printing null for the first and an empty
     * bracket pair for the second.
     */
    public StaticRouteProfile[] staticRoute;

    /**
     * Leaves staticRoute null until setStaticRoute or the public field fills it.
     */
    public IpRouteProfile() {
    }

    // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
    public IpRouteProfile(
            boolean enabled,
            Policy[] policy,
            String profileTypeName,
            String profileVersion,
            ApplyProfileProperty[] property) {
        // staticRoute stays null after this constructor, and the six Boolean flags are not passed
        // on.
        super(enabled, policy, profileTypeName, profileVersion, property);
    }

    public IpRouteProfile(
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
        StaticRouteProfile[] staticRoute
    ) {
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
        // Set after the super call, because Java requires the superclass constructor to run first;
        // the array is kept as given, not copied.
        this.staticRoute = staticRoute;
    }

    @map
    @optional
    @versionClass(version5.class)
    public StaticRouteProfile[] getStaticRoute() {
        return this.staticRoute;
    }

    @map
    @optional
    @versionClass(version5.class)
    public void setStaticRoute(StaticRouteProfile[] staticRoute) {
        // Replaces the whole array reference; nothing merges the new array with the previous
        // entries.
        this.staticRoute = staticRoute;
    }

    @Override
    public String toString() {
        // 560 is only a starting capacity; each nested route adds its own multi-line text, so the
        // builder may grow.
        final StringBuilder objStringBuilder = new StringBuilder(560);
        objStringBuilder.append("(vim.profile.host.IpRouteProfile) {\n");
        objStringBuilder.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
        objStringBuilder.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objStringBuilder.append("null");
        } else {
            objStringBuilder.append("(evdatix.DynamicProperty) [\n");
            // With three entries, indexes 0 and 1 get a trailing comma and index 2 does not, so
            // the list never ends in a comma.
            for (int iterator = 0; iterator < this.getDynamicProperty().length; iterator++) {
                // Concatenation turns a null entry into the text null before StringUtil.indent
                // gets it, so a null element never stops the loop.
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
        // Unlike the classes that end on hidden, this line keeps its comma because staticRoute
        // follows.
        objStringBuilder.append("   ").append("hidden = ").append(this.isHidden()).append(",\n");
        objStringBuilder.append("   ").append("staticRoute = ");
        if (this.getStaticRoute() == null) {
            objStringBuilder.append("null");
        } else {
            objStringBuilder.append("(vim.profile.host.StaticRouteProfile) [\n");
            for (int iterator = 0; iterator < this.getStaticRoute().length; iterator++) {
                // Each route is printed through its own toString, then passed through
                // StringUtil.indent and prefixed with six spaces so it nests under the bracket.
                objStringBuilder.append("      ").append(StringUtil.indent(""+this.getStaticRoute()[iterator], true));
                if (iterator < this.getStaticRoute().length - 1)
                    objStringBuilder.append(",");

                objStringBuilder.append("\n");
            }
            objStringBuilder.append("   ").append("]");
        }
        // staticRoute is the last field, so the block closes with a newline and the brace in one
        // append instead of a comma.
        objStringBuilder.append("\n}");
        return objStringBuilder.toString();
    }
}
