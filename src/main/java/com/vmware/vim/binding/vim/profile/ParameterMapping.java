package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.disabled;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This is used to explain how a subset of an API parameter is represented in profiles.
 * The HostProfileProfile contains a profile spec tree representing the desired state of
 * the managed object which the profile manages. This spec tree is only applicable on
 * certain entities. This is due to conditions which restrict profile application to hierarchies.
 * These conditions are expressed under mapping.
 * Profiles still can be represented more compactly than this tree. Thus an API parameter
 * which is a primitive datatype or an array of primitive datatype can be represented by a
 * subparameter instead of as a whole. All condition expression should still be enforced using the
 * whole parameter.
 */
@versionClass(disabled.class)
@wsdlName("HostProfileParameterMapping")
@data
@propertyOrder({"id", "data"})
public class ParameterMapping extends DynamicDataImpl {


    /**
     * Mapping data of a parameter, with a flag telling whether it is a key.
     */
    @versionClass(disabled.class)
    @wsdlName("HostProfileParameterMappingParameterMappingData")
    @data
    @propertyOrder({"isKey"})
    public static class ParameterMappingData extends MappingData {


        /**
         * Whether the subprofile represented by this is a key in a list map.
         */
        public boolean isKey;

        /** Default constructor */
        public ParameterMappingData() {}

        /**
         * Explicit constructor
         * @param basePath {@link MappingData#basePath} Path to the parent object.
         * @param attributePath {@link MappingData#attributePath} Attribute representing the
         *      subparameter this is mapping to, relative to the parent object.
         * @param condition {@link MappingData#condition} Condition to be satisfied.
         * @param lookup {@link MappingData#lookup} Lookup table to apply on found data
         * @param isKey {@link ParameterMappingData#isKey} Whether the subprofile represented
         *      by this is a key.
         */
        public ParameterMappingData(
            final String basePath,
            final String attributePath,
            final AttributeCondition condition,
            final MappingLookup lookup,
            final boolean isKey
        ) {
            // The superclass constructor must run first. It fills basePath, attributePath,
            // condition and lookup, and only isKey is held in this class.
            super(
                basePath,
                attributePath,
                condition,
                lookup
            );
            // Stored as given. With the no-argument constructor isKey stays false, the Java
            // default for a boolean field.
            this.isKey = isKey;
        }

        // Property accessors

        @versionClass(disabled.class)
        public boolean isIsKey() { return this.isKey; }

        // The accessor pair is isIsKey/setIsKey, which is "is" plus the property name isKey.
        @versionClass(disabled.class)
        public void setIsKey(boolean isKey) { this.isKey = isKey; }

        /**
        * @see java.lang.Object#toString()
        */
        @Override
        public String toString() {
            // 280 is only the starting buffer size. Longer output just grows the builder and
            // leaves the text unchanged.
            final StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.profile.ParameterMappingData) {\n");
            objString.append("   ");
            objString.append("dynamicType = ");
            objString.append(getDynamicType());
            objString.append(",\n");
            objString.append("   ");
            objString.append("dynamicProperty = ");
            // A null array prints the bare word null. An empty array prints the header line and a
            // closing "]" with nothing between.
            if (getDynamicProperty() == null) {
                objString.append("null");
            } else {
                objString.append("(evdatix.DynamicProperty) [\n");
                for (int i = 0; i < getDynamicProperty().length; i++) {
                    objString.append("      ");
                    // The "" + concatenation turns a null element into the text "null" before
                    // indenting, so indent never receives null.
                    objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
                    // The comma goes after every element except the last. With three properties,
                    // elements 0 and 1 get one and element 2 does not.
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
            // Plain strings are appended directly, and StringBuilder writes "null" for a null
            // value.
            objString.append(getBasePath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("attributePath = ");
            objString.append(getAttributePath());
            objString.append(",\n");
            objString.append("   ");
            objString.append("condition = ");
            // Nested objects print through their own toString and are indented under this field. A
            // null one prints "null" without calling toString.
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
            objString.append(",\n");
            objString.append("   ");
            objString.append("isKey = ");
            objString.append(isIsKey());
            // The last field gets no trailing comma, and "}" closes the block on its own line.
            objString.append("\n}");
            return objString.toString();
        }
    }

    // Changing this value makes instances serialized with the old value fail to deserialize.
    private static final long serialVersionUID = 1L;

    /**
     * Profile spec id.
     */
    public String id;

    /** Mapping data */
    public ParameterMappingData data;

    // Default constructor
    public ParameterMapping() {
    }

    // Explicit constructor
    public ParameterMapping(
        final String id,
        final ParameterMappingData data
    ) {
        // Both values are stored as given, with no copy and no null check. Later changes to the
        // same ParameterMappingData object show through this mapping.
        this.id = id;
        this.data = data;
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
    public ParameterMappingData getData() { return this.data; }

    /**
     * @param data See {@link #data}
     */
    @versionClass(disabled.class)
    public void setData(ParameterMappingData data) { this.data = data; }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public String toString() {
        // 160 is only a starting capacity. Larger output grows the builder.
        final StringBuilder objString = new StringBuilder(160);
        objString.append("(vim.profile.ParameterMapping) {\n");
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
        objString.append(getId());
        objString.append(",\n");
        objString.append("   ");
        objString.append("data = ");
        if (getData() == null) {
            objString.append("null");
        } else {
            // The whole ParameterMappingData block is nested here through its own toString.
            objString.append(StringUtil.indent("" + getData(), false));
        }
        objString.append("\n}");
        return objString.toString();
    }
}
