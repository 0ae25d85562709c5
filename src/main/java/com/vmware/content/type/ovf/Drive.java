package com.vmware.content.type.ovf;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Type which contains drive configuration.
 */
public final class Drive implements Serializable, StaticStructure {
    /**
     * Fixed at 1. Changing it makes Drive instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;



    /**
     * The drive name.
     */
    private String name;

    /**
     * The drive type.
     */
    private String type;

    /**
     * A human readable description of the subtype.
     */
    private String subType;


    /**
     * Constructs a default Drive
     * <p>
     * Properties of Drive can be set using:
     *  {@link Builder}
     */
    public Drive() {
        // An empty StructValue named after the drive definition is wrapped. Name, type and subType
        // start as null.
        this(createEmptyStructValue());
    }


    /**
     * Wraps the given <code>StructValue</code>; needed for converting a raw
     * <code>DataValue</code> to the current object.
     */
    protected Drive(StructValue attributes) {
        // A null argument throws IllegalArgumentException, so the held StructValue is always
        // present.
        Validate.notNull(attributes);
        // Only the reference is stored. The typed fields are not read from it.
        this.__dynamicStructureFields = attributes;
    }


    /**
     * Returns the binding type of the structure
     */
    public StructType _getType() {
        return StructDefinitions.drive;
    }

    /**
     * Getter and setter methods for this component
     */

    public String getName() {
        return this.name;
    }
    public void setName(String name) {
        this.name = name;
    }
    public String getType() {
        return this.type;
    }
    public void setType(String type) {
        this.type = type;
    }
    public String getSubType() {
        return this.subType;
    }
    public void setSubType(String subType) {
        this.subType = subType;
    }


    //Required to convert object attributes into DataValue
    public StructValue _getDataValue() {
        // Copies first so the held StructValue keeps only wrapped or dynamic entries and repeated
        // calls stay consistent.
        StructValue struct = this.__dynamicStructureFields.copy();
        // Typed values replace any same-named entries from the wrapped StructValue.
        _updateDataValue(struct);
        return struct;
    }


    //Updates underlying StructValue with local attributes
    protected void _updateDataValue(StructValue struct) {
        // Each key must equal a field name in StructDefinitions.drive, because getField resolves
        // each field's type from it.
        struct.setField(
            "name",
            BindingsUtil.toDataValue(this.name,
            _getType().getField("name"))
        );
        struct.setField(
            "type",
            BindingsUtil.toDataValue(this.type,
            _getType().getField("type"))
        );
        // The wire name sub_type must stay in step with the definition even though the Java field
        // is subType.
        struct.setField(
            "sub_type",
            BindingsUtil.toDataValue(this.subType,
            _getType().getField("sub_type"))
        );
    }


    //Validates DataValue for this object
    public void _validate() {
        StructType structType = _getType();
        // The merged copy is validated, so both typed and dynamic values are checked without side
        // effects.
        DataValue structValue = _getDataValue();
        structType.validate(structValue);
    }

    /**
     * Method to check if another {@link com.vmware.content.type.ovf.Drive} is equal
     * to this one.
     * @return true if the arguments represent equivalent values,
     *         false otherwise.
     * @param obj Object to compare to.
     */
    @Override
    public boolean equals(Object obj) {
        // Keep equals and hashCode delegating to the same utility so they stay consistent.
        return BindingsUtil.areEqual(this, obj);
    }


    /**
     * Method to compute hash code for this Drive
     * @return hash code value
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }


    /**
     * Method to get a string representation of this Drive
     * @return string representation
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }


    //Checks whether underlying StructValue objects type is of provided type name
    public boolean _hasTypeNameOf(
            Class<? extends com.vmware.vapi.bindings.Structure> T) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, T);
    }


    //Returns underlying StructValue as external type
    public <T extends com.vmware.vapi.bindings.Structure>
    T _convertTo(Class<T> T) {
        return BindingsUtil.convertTo(this, T);
    }


    /**
     * Set a dynamic field for underlying StructValue
     *
     * @param fieldName Name of the field to be set
     * @param value     The value to set
     * @throws BindingsException
     *          If the structure contains static field with the same
     *          name as {@code fieldName}
     * @see #_getDynamicField(String fieldName)
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        // Static field names are refused because a dynamic entry with such a name would be
        // overwritten when values are merged.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, value);
    }


    /**
     * Return underlying dynamic StructValue for corresponding field
     *
     * @param fieldName name of the field
     * @throws BindingsException
     *          If the dynamic fields doesn't contain field with
     *          name {@code fieldName}
     * @see #_setDynamicField(String fieldName, DataValue value)
     */
    public DataValue _getDynamicField(String fieldName) {
        // Only the held StructValue is searched. Names set through the typed setters are not
        // there.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " +
                fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }


    //Returns set of fields present in underlying StructValue
    public Set<String> _getDynamicFieldNames() {
        // Returns the held StructValue's names, which exclude values set through the typed
        // setters.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Builder class to build type {@link com.vmware.content.type.ovf.Drive}
     */
    public static final class Builder {

        /**
        * The drive name.
        */
        private String name;
        /**
        * The drive type.
        */
        private String type;
        /**
         * A human readable description of the subtype.
         */
        private String subType;
        /**
         * Constructor to build type {@link com.vmware.content.type.ovf.Drive} with
         * mandatory parameters. Add optional setters before calling the build
         * method.
         *
         * @param name The drive name.
         */
        public Builder(String name) {
            // The name is the only required argument. A null is stored as given and is caught only
            // by _validate.
            this.name = name;
        }

        /**
         * Setter method for optional type attribute
         * @param type The drive type.
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }
        /**
         * Setter method for optional subType attribute
         * @param subType A human readable description of the subtype.
         */
        public Builder setSubType(String subType) {
            this.subType = subType;
            return this;
        }

        //Builds and returns a Drive from the collected attributes
        public Drive build () {
            // A new Drive is created per call, so the builder can be reused without affecting
            // earlier results.
            Drive struct = new Drive();

            struct.setName(this.name);
            struct.setType(this.type);
            struct.setSubType(this.subType);
            return struct;
        }
    }

    /**
     * @return The binding type corresponding to the structure for the class
     */
    public static StructType _getClassType() {
        return StructDefinitions.drive;
    }
    //Returns canonical binding name for underlying StructValue
    public String _getCanonicalName() {
        // Name of the held StructValue. It may differ from _getCanonicalTypeName for wrapped
        // values.
        return this.__dynamicStructureFields.getName();
    }

    //Returns canonical type name for underlying StructValue type
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    //Returns new instance of Drive corresponding to
    //provided StructValue
    public static Drive _newInstance(StructValue attributes) {
        // The given StructValue is kept by reference. Dynamic fields set later are written into
        // it.
        return new Drive(attributes);
    }


    //Returns empty instance of underlying StructValue
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.drive.getName());
    }


    //Holder for underlying StructValue
    protected final StructValue __dynamicStructureFields;
}
