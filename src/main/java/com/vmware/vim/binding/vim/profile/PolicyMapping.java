/*
 * Holds a policy id with its mapping data and an optional array of policy option mappings, and
 * prints them as nested, indented text. PolicyMappingData passes its four values up to MappingData
 * and adds no state of its own, so its toString reads them back through inherited getters.
 * PolicyMapping's toString embeds the text of its data object and of each option mapping through
 * StringUtil.indent, so the nested class's output becomes a block inside the outer one. Fields are
 * public and also reachable through annotated getters and setters, and nothing is checked or
 * copied when they are set.
 */
package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This correlates a policy of a profile with the position of a host
 * in the inventory.
 */
@versionClass(disabled.class)
@wsdlName("HostProfilePolicyMapping")
@data
@propertyOrder({"id", "data", "policyOptionMapping"})
public class PolicyMapping extends DynamicDataImpl {


    /**
     * Mapping data of a policy.
     */
    @versionClass(disabled.class)
    @wsdlName("HostProfilePolicyMappingPolicyMappingData")
    @data
    public static class PolicyMappingData extends MappingData {


        /**
         * Java serialization compares this value on read, so changing it makes instances
         * serialized earlier fail to deserialize.
         */
        private static final long serialVersionUID = 1L;

        /** Default constructor */
        public PolicyMappingData() {}

        /**
         * Explicit constructor
         * @param basePath {@link MappingData#basePath} Path to the parent object.
         * @param attributePath {@link MappingData#attributePath} Attribute representing the subparameter this is mapping
                                                       to, relative to the parent object.
         * @param condition {@link MappingData#condition} Condition to be satisfied.
         * @param lookup {@link MappingData#lookup} Lookup table to apply on found data
         */
        public PolicyMappingData(
            final String basePath,
            final String attributePath,
            final AttributeCondition condition,
            final MappingLookup lookup
        ) {
            // All four values are kept by MappingData; this subclass stores nothing itself, which
            // is why toString uses the inherited getters.
            super(
                basePath,
                attributePath,
                condition,
                lookup
            );
        }

        /**
        * @see java.lang.Object#toString()
        */
        @Override
        public String toString() {
            // 240 is only a starting capacity; the builder grows when the text is longer, so a low
            // guess costs extra copying, not wrong output.
            final StringBuilder objString = new StringBuilder(240);
            objString.append("(vim.profile.PolicyMappingData) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // The dynamic property array may be null, and reading its length would then throw, so
            // the null case is printed as the word null.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // The comma is added only while i is below length minus one, so the last
                    // element has none: with two elements the lines read "a," then "b". An empty
                    // array yields just the opening and closing brackets.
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
            objString.append("basePath = ");
            // StringBuilder.append(String) writes the word null for a null reference, so the path
            // strings need no null check.
            objString.append(getBasePath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("attributePath = ");
            objString.append(getAttributePath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("condition = ");
            // Condition and lookup are objects whose text goes through StringUtil.indent, so a
            // null value is handled first and printed as null.
            if (getCondition() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getCondition(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("lookup = ");
            if (getLookup() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent("" + getLookup(), false));
            }
            // Lookup is the last field, so the block closes here without a trailing comma.
            objString.append("\n}");
            return objString.toString();
        }
    }

    // The outer class keeps its own serialization version, independent of the nested class's
    // value.
    private static final long serialVersionUID = 1L;

    /** Policy Id.  PolicyMetadata.id */
    public String id;

    /** Mapping data */
    public PolicyMappingData data;

    // Optional list of option mappings; it may be null, in which case toString prints null instead
    // of a bracketed list.
    public PolicyOptionMapping[] policyOptionMapping;

    // Default constructor
    public PolicyMapping() {
    }

    // Explicit constructor
    public PolicyMapping(
        final String id,
        final PolicyMappingData data,
        final PolicyOptionMapping[] policyOptionMapping
    ) {
        // The constructor stores the references as given; the array is not copied, so later writes
        // by the caller to that array are seen by this object.
        this.id = id;
        this.data = data;
        this.policyOptionMapping = policyOptionMapping;
    }

    /**
     * @return {@link #id}
     */
    @versionClass(disabled.class)
    public String getId() { return this.id; }

    /**
     * @param id See {@link #id}
     */
    @versionClass(disabled.class)
    public void setId(String id) { this.id = id; }

    /**
     * @return {@link #data}
     */
    @versionClass(disabled.class)
    public PolicyMappingData getData() { return this.data; }

    /**
     * @param data See {@link #data}
     */
    @versionClass(disabled.class)
    public void setData(PolicyMappingData data) { this.data = data; }

    /**
     * @return {@link #policyOptionMapping}
     */
    @list
    @optional
    @versionClass(disabled.class)
    public PolicyOptionMapping[] getPolicyOptionMapping() { return this.policyOptionMapping; }

    /**
     * @param policyOptionMapping See {@link #policyOptionMapping}
     */
    @list
    @optional
    @versionClass(disabled.class)
    public void setPolicyOptionMapping(PolicyOptionMapping[] policyOptionMapping) { this.policyOptionMapping = policyOptionMapping; }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // Starting capacity only, as in the nested class; longer output just makes the builder
        // grow.
        final StringBuilder objString = new StringBuilder(200);
        objString.append("(vim.profile.PolicyMapping) {\n");
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append(getDynamicType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("dynamicProperty = ");
        if (getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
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
        objString.append("id = ");
        // The id is a plain String appended directly, so a null id prints as null.
        objString.append(getId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("data = ");
        // A non-null data object is rendered by its own toString and passed to StringUtil.indent
        // with false, while array elements below use true.
        if (getData() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getData(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("policyOptionMapping = ");
        if (getPolicyOptionMapping() == null) {
            objString.append("null");
        } else {
            // The element type name heads the list, then each mapping goes on its own line, with
            // commas between mappings but not after the last.
            objString.append("(vim.profile.PolicyOptionMapping) [\n");
            for (int i = 0; i < getPolicyOptionMapping().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getPolicyOptionMapping()[i], true));
                if (i < getPolicyOptionMapping().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        // The final field closes the object with a newline and brace and no comma, matching the
        // nested class's format.
        objString.append("\n}");
        return objString.toString();
    }
}
