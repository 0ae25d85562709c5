package com.vmware.vim.binding.vim.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtendedElementDescription;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.TypeName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Extended metadata with contextual information to reason out
 * about a parameter in the hierarchy.
 */
@versionClass(version5.class)
@wsdlName("ProfileParameterMetadata")
@data
@propertyOrder({"id", "type", "optional", "defaultValue", "hidden", "securitySensitive", "readOnly", "parameterRelations"})
public class ParameterMetadata extends DynamicDataImpl {


    /**
     * The type of a parameter relation.
     */
    @versionClass(version12.class)
    @wsdlName("ProfileParameterMetadataRelationType")
    public static enum RelationType {
        /**
         * Specifies that the constraints or parameter expressions stored at the profile policy option and
         * applicable to the entity fetched using the value extracted from the path field of the
         * ParameterRelationMetadata is dynamic.
         */
        dynamic_relation,

        /**
         * Specifies that both (1) the values extracted from the path field of the ParameterRelationMetadata and
         * (2) the parameter values, both in the corresponding dynamic array parameters.
         */
        extensible_relation,

        /**
         * Specifies that the management object entity hierarchy pointed to by the parameter in which
         * the ParameterRelationMetadata is defined and the entity hierarchy the host profile is applied on is
         * only applicable if the value extracted by the path field of the ParameterRelationMetadata from
         * respective hierarchy is identical.
         */
        localizable_relation,

        /**
         * Specifies that the constraints or parameter expressions stored at the profile policy option and
         * applicable to the entity fetched using the value extracted from the path field of the
         * ParameterRelationMetadata is static.
         */
        static_relation,

        /**
         * Specifies that the valid selectable values of the parameter only consist of the values that were selected
         * at the time of creating the host profile. This relation type does not support path field in
         * ParameterRelationMetadata object. Only a single value can be part of values field in
         * ParameterRelationMetadata object.
         */
        validation_relation;
    }

    /**
     * Parameter relation metadata to determine the conditions satisfied by the parameter.
     */
    @versionClass(version12.class)
    @wsdlName("ProfileParameterMetadataParameterRelationMetadata")
    @data
    @propertyOrder({"relationTypes", "values", "path", "minCount", "maxCount"})
    public static class ParameterRelationMetadata extends DynamicDataImpl {


        // Changing this value makes previously serialized instances of the nested class fail to
        // deserialize.
        private static final long serialVersionUID = 1L;

        /**
         * The type of relations this metadata object represents.
         */
        public String[] relationTypes;

        /**
         * The list of values the parameter can have. This is the static expression of the containing parameter.
         */
        public Object[] values;

        /**
         * Path to the property on specific object.
         */
        public ProfilePropertyPath path;

        /**
         * Minimum number of parameter relation current object must satisfy.
         */
        public int minCount;

        /**
         * Maximum number of parameter relation current object must satisfy.
         */
        public int maxCount;

        /** Default constructor */
        public ParameterRelationMetadata() {}

        /**
         * Explicit constructor
         * @param relationTypes {@link ParameterRelationMetadata#relationTypes} The type of relations this metadata object represents.
         * @param values {@link ParameterRelationMetadata#values} The list of values the parameter can have. This is the static expression of the containing parameter.
         * @param path {@link ParameterRelationMetadata#path} Path to the property on specific object.
         * @param minCount {@link ParameterRelationMetadata#minCount} Minimum number of parameter relation current object must
satisfy.
         * @param maxCount {@link ParameterRelationMetadata#maxCount} Maximum number of parameter relation current object must
satisfy.
         */
        public ParameterRelationMetadata(
            final String[] relationTypes,
            final Object[] values,
            final ProfilePropertyPath path,
            final int minCount,
            final int maxCount
        ) {
            // Arrays and the path object are stored by reference, not copied. Later changes to the
            // caller's arrays show through this object.
            this.relationTypes = relationTypes;
            this.values = values;
            this.path = path;
            // Neither this constructor nor the setters compare minCount with maxCount or reject
            // negatives. Both are kept exactly as passed.
            this.minCount = minCount;
            this.maxCount = maxCount;
        }

        // Property accessors

        @map
        @optional
        @versionClass(version12.class)
        public String[] getRelationTypes() { return this.relationTypes; }

        // relationTypes is held as plain strings, and nothing in this class checks them against
        // the RelationType constants. The setter carries the same map, optional and version
        // annotations as the getter, and the two must stay matched.
        @map
        @optional
        @versionClass(version12.class)
        public void setRelationTypes(String[] relationTypes) { this.relationTypes = relationTypes; }

        // values is typed Object, so any element type is accepted here.
        @list
        @optional
        @versionClass(version12.class)
        public Object[] getValues() { return this.values; }

        @list
        @optional
        @versionClass(version12.class)
        public void setValues(Object[] values) { this.values = values; }

        @optional
        @versionClass(version12.class)
        public ProfilePropertyPath getPath() { return this.path; }

        @optional
        @versionClass(version12.class)
        public void setPath(ProfilePropertyPath path) { this.path = path; }

        // Unlike the other properties of this class, minCount and maxCount carry no optional
        // annotation. As primitive ints they read 0 when never set.
        @versionClass(version12.class)
        public int getMinCount() { return this.minCount; }

        // Any int is accepted, including a negative value or one above maxCount.
        @versionClass(version12.class)
        public void setMinCount(int minCount) { this.minCount = minCount; }

        @versionClass(version12.class)
        public int getMaxCount() { return this.maxCount; }

        @versionClass(version12.class)
        public void setMaxCount(int maxCount) { this.maxCount = maxCount; }

        /**
        * @see java.lang.Object#toString()
        */
        @Override
        public String toString() {
            // 280 is only a starting capacity.
            final StringBuilder objString = new StringBuilder(280);
            objString.append("(vim.profile.ParameterRelationMetadata) {\n");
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
            objString.append("relationTypes = ");
            if (getRelationTypes() == null) {
                objString.append("null");
            } else {
                // Relation type strings are appended unindented, one per line, and a null element
                // prints "null".
                objString.append("(STRING) [\n");
                for (int i = 0; i < getRelationTypes().length; i++) {
                    objString.append("      ");
                    objString.append(getRelationTypes()[i]);
                    if (i < getRelationTypes().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("values = ");
            if (getValues() == null) {
                objString.append("null");
            } else {
                // Each value prints through its own toString and is indented. A null element
                // prints "null".
                objString.append("(ANY) [\n");
                for (int i = 0; i < getValues().length; i++) {
                    objString.append("      ");
                    objString.append(StringUtil.indent("" + getValues()[i], true));
                    if (i < getValues().length - 1) {
                        objString.append(",");
                    }
                    objString.append("\n");
                }
                objString.append("   ");
                objString.append("]");
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("path = ");
            if (getPath() == null) {
                objString.append("null");
            } else {
                // A null path prints "null" without calling toString.
                objString.append(StringUtil.indent("" + getPath(), false));
            }
            objString.append(",\n");
            objString.append("   ");
            objString.append("minCount = ");
            objString.append(getMinCount());
            objString.append(",\n");
            objString.append("   ");
            objString.append("maxCount = ");
            objString.append(getMaxCount());
            objString.append("\n}");
            return objString.toString();
        }
    }

    private static final long serialVersionUID = 1L;

    /**
     * Definition of profile parameter.
     */
    public ExtendedElementDescription id;

    /**
     * Type of the parameter. Can only be a primitive type or vim.KeyValue, or
     * an array of any of these.
     */
    public TypeName type;

    /**
     * True if the parameter is optional, false otherwise.
     */
    public boolean optional;

    /**
     * The default value for the parameter. This is the value reported by
     * the plugin for this parameter within the information keys. Can only
     * be present when the parameter is not optional. This is the value we
     * use when we find the actual value for this parameter has changed since
     * profile creation.
     */
    public Object defaultValue;

    /**
     * Whether this parameter is to be hidden from being displayed in the UI.
     */
    public Boolean hidden;

    /**
     * Whether this parameter is security sensitive and should be obscured from being viewed by the user.
     */
    public Boolean securitySensitive;

    /**
     * Whether this parameter is read-only in the UI.
     */
    public Boolean readOnly;

    /**
     * The list of parameter relation metadata.
     */
    public ParameterRelationMetadata[] parameterRelations;

    /** Default constructor */
    public ParameterMetadata() {}

    /**
     * Explicit constructor
     * @param id {@link ParameterMetadata#id} Definition of profile parameter.
     * @param type {@link ParameterMetadata#type} Type of the parameter. Can only be a primitive type or vim.KeyValue, or
an array of any of these.
     * @param optional {@link ParameterMetadata#optional} True if the parameter is optional, false otherwise.
     * @param defaultValue {@link ParameterMetadata#defaultValue} The default value for the parameter. This is the value reported by
the plugin for this parameter within the information keys. Can only
be present when the parameter is not optional. This is the value we
use when we find the actual value for this parameter has changed since
profile creation.
     * @param hidden {@link ParameterMetadata#hidden} Whether this parameter is to be hidden from being displayed in the UI.
     * @param securitySensitive {@link ParameterMetadata#securitySensitive} Whether this parameter is security sensitive and should be obscured from being viewed by the user.
     * @param readOnly {@link ParameterMetadata#readOnly} Whether this parameter is read-only in the UI.
     * @param parameterRelations {@link ParameterMetadata#parameterRelations} The list of parameter relation metadata.
     */
    public ParameterMetadata(
        final ExtendedElementDescription id,
        final TypeName type,
        final boolean optional,
        final Object defaultValue,
        final Boolean hidden,
        final Boolean securitySensitive,
        final Boolean readOnly,
        final ParameterRelationMetadata[] parameterRelations
    ) {
        // All eight arguments are stored as given. parameterRelations is not copied, and nothing
        // checks that defaultValue is left null when optional is true, as the field description
        // expects.
        this.id = id;
        this.type = type;
        this.optional = optional;
        this.defaultValue = defaultValue;
        this.hidden = hidden;
        this.securitySensitive = securitySensitive;
        this.readOnly = readOnly;
        this.parameterRelations = parameterRelations;
    }

    // Property accessors

    @versionClass(version5.class)
    public ExtendedElementDescription getId() { return this.id; }

    // Setters store the reference as given, with no null check.
    @versionClass(version5.class)
    public void setId(ExtendedElementDescription id) { this.id = id; }

    @versionClass(version5.class)
    public TypeName getType() { return this.type; }

    @versionClass(version5.class)
    public void setType(TypeName type) { this.type = type; }

    @versionClass(version5.class)
    public boolean isOptional() { return this.optional; }

    @versionClass(version5.class)
    public void setOptional(boolean optional) { this.optional = optional; }

    // defaultValue is an Object, so nothing here compares its runtime type with the type field.
    @optional
    @versionClass(version5.class)
    public Object getDefaultValue() { return this.defaultValue; }

    @optional
    @versionClass(version5.class)
    public void setDefaultValue(Object defaultValue) { this.defaultValue = defaultValue; }

    /**
     * Pseudo-property accessor for {@link #hidden} in order to support legacy naming.
     */
    @optional
    @Deprecated
    @versionClass(version11.class)
    public Boolean isHidden() { return this.hidden; }

    // getHidden and the deprecated isHidden return the same field. As a Boolean it can be null as
    // well as true or false, and unboxing a null into a boolean throws NullPointerException.
    @optional
    @versionClass(version11.class)
    public Boolean getHidden() { return this.hidden; }

    @optional
    @versionClass(version11.class)
    public void setHidden(Boolean hidden) { this.hidden = hidden; }

    /**
     * Pseudo-property accessor for {@link #securitySensitive} in order to support legacy naming.
     */
    @optional
    @Deprecated
    @versionClass(version11.class)
    public Boolean isSecuritySensitive() { return this.securitySensitive; }

    // getSecuritySensitive and the deprecated isSecuritySensitive return the same field, which may
    // be null.
    @optional
    @versionClass(version11.class)
    public Boolean getSecuritySensitive() { return this.securitySensitive; }

    @optional
    @versionClass(version11.class)
    public void setSecuritySensitive(Boolean securitySensitive) { this.securitySensitive = securitySensitive; }

    /**
     * Pseudo-property accessor for {@link #readOnly} in order to support legacy naming.
     */
    @optional
    @Deprecated
    @versionClass(version11.class)
    public Boolean isReadOnly() { return this.readOnly; }

    // getReadOnly and the deprecated isReadOnly return the same field, which may be null.
    @optional
    @versionClass(version11.class)
    public Boolean getReadOnly() { return this.readOnly; }

    @optional
    @versionClass(version11.class)
    public void setReadOnly(Boolean readOnly) { this.readOnly = readOnly; }

    // parameterRelations accessors are tagged version12. hidden, securitySensitive and readOnly
    // are version11, and the remaining properties are version5. Each getter and setter pair
    // carries matching annotations.
    @list
    @optional
    @versionClass(version12.class)
    public ParameterRelationMetadata[] getParameterRelations() { return this.parameterRelations; }

    @list
    @optional
    @versionClass(version12.class)
    public void setParameterRelations(ParameterRelationMetadata[] parameterRelations) { this.parameterRelations = parameterRelations; }

    /**
    * @see java.lang.Object#toString()
    */
    @Override
    public String toString() {
        // 400 is only a starting capacity. Longer output grows the builder.
        final StringBuilder objString = new StringBuilder(400);
        objString.append("(vim.profile.ParameterMetadata) {\n");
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
        // id is an ExtendedElementDescription printed as a nested, indented block.
        if (getId() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getId(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("type = ");
        // type is appended through its own toString, or "null" when unset.
        objString.append(getType());
        objString.append(",\n");
        objString.append("   ");
        objString.append("optional = ");
        // optional is a primitive, so it always prints true or false and defaults to false.
        objString.append(isOptional());
        objString.append(",\n");
        objString.append("   ");
        objString.append("defaultValue = ");
        // defaultValue may be any object and prints through its own toString.
        if (getDefaultValue() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent("" + getDefaultValue(), false));
        }
        objString.append(",\n");
        objString.append("   ");
        objString.append("hidden = ");
        // toString reads through the deprecated is-accessors, which return the same fields as the
        // get-accessors. A null value prints "null".
        objString.append(isHidden());
        objString.append(",\n");
        objString.append("   ");
        objString.append("securitySensitive = ");
        objString.append(isSecuritySensitive());
        objString.append(",\n");
        objString.append("   ");
        objString.append("readOnly = ");
        objString.append(isReadOnly());
        objString.append(",\n");
        objString.append("   ");
        objString.append("parameterRelations = ");
        if (getParameterRelations() == null) {
            objString.append("null");
        } else {
            // Each relation prints its full ParameterRelationMetadata block indented under this
            // list. A null array prints "null", and an empty one prints only the brackets.
            objString.append("(vim.profile.ParameterRelationMetadata) [\n");
            for (int i = 0; i < getParameterRelations().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent("" + getParameterRelations()[i], true));
                if (i < getParameterRelations().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append("\n}");
        return objString.toString();
    }
}
