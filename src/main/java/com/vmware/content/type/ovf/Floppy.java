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
 * Type which contains floppy drive configuration.
 */
public final class Floppy implements Serializable, StaticStructure {
    /**
     * Fixed at 1. Changing it makes Floppy instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;



    /**
     * The floppy drive name.
     */
    private String name;

    /**
     * Flag indicating whether the device is connected.
     */
    private Boolean connected;

    /**
     * The floppy drive type.
     */
    private String type;


    /**
     * Constructs a default Floppy
     * <p>
     * Properties of Floppy can be set using:
     *  {@link Builder}
     */
    public Floppy() {
        // Wraps an empty StructValue named after the floppy definition. Name, connected and type
        // start as null.
        this(createEmptyStructValue());
    }


    /**
     * Wraps the given <code>StructValue</code>; needed for converting a raw
     * <code>DataValue</code> to the current object.
     */
    protected Floppy(StructValue attributes) {
        // Null is rejected with IllegalArgumentException, so later methods always have a
        // StructValue to use.
        Validate.notNull(attributes);
        // The typed fields are not taken from the wrapped StructValue and stay null until set.
        this.__dynamicStructureFields = attributes;
    }


    /**
     * Returns the binding type of the structure
     */
    public StructType _getType() {
        return StructDefinitions.floppy;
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
    public Boolean getConnected() {
        return this.connected;
    }
    /**
     * A Boolean, so null is allowed and kept apart from false. Both are stored as given.
     */
    public void setConnected(Boolean connected) {
        this.connected = connected;
    }
    public String getType() {
        return this.type;
    }
    public void setType(String type) {
        this.type = type;
    }


    //Required to convert object attributes into DataValue
    public StructValue _getDataValue() {
        // The copy keeps typed values out of the held StructValue, so this method does not change
        // the object.
        StructValue struct = this.__dynamicStructureFields.copy();
        // Typed values go in after the copy and take precedence over same-named entries in the
        // wrapped StructValue.
        _updateDataValue(struct);
        return struct;
    }


    //Updates underlying StructValue with local attributes
    protected void _updateDataValue(StructValue struct) {
        // Keys must match the field names of StructDefinitions.floppy, since getField looks up
        // each field's type by this name.
        struct.setField(
            "name",
            BindingsUtil.toDataValue(this.name,
            _getType().getField("name"))
        );
        struct.setField(
            "connected",
            BindingsUtil.toDataValue(this.connected,
            _getType().getField("connected"))
        );
        struct.setField(
            "type",
            BindingsUtil.toDataValue(this.type,
            _getType().getField("type"))
        );
    }


    //Validates DataValue for this object
    public void _validate() {
        StructType structType = _getType();
        // The merged copy is validated, covering dynamic entries as well, and this object is left
        // unchanged.
        DataValue structValue = _getDataValue();
        structType.validate(structValue);
    }

    /**
     * Method to check if another {@link com.vmware.content.type.ovf.Floppy} is equal
     * to this one.
     * @return true if the arguments represent equivalent values,
     *         false otherwise.
     * @param obj Object to compare to.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both go through BindingsUtil. Change them together to keep the
        // contract.
        return BindingsUtil.areEqual(this, obj);
    }


    /**
     * Method to compute hash code for this Floppy
     * @return hash code value
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }


    /**
     * Method to get a string representation of this Floppy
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
        // Dynamic entries may not use a static field name, because the typed value would overwrite
        // them when merged.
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
        // Checks only the held StructValue, where typed values set through setters never appear.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " +
                fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }


    //Returns set of fields present in underlying StructValue
    public Set<String> _getDynamicFieldNames() {
        // Lists the held StructValue's entries only, not the typed fields set through setters.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Builder class to build type {@link com.vmware.content.type.ovf.Floppy}
     */
    public static final class Builder {

        /**
        * The floppy drive name.
        */
        private String name;
        /**
        * Flag indicating whether the device is connected.
        */
        private Boolean connected;
        /**
         * The floppy drive type.
         */
        private String type;
        /**
         * Constructor to build type {@link com.vmware.content.type.ovf.Floppy} with
         * mandatory parameters. Add optional setters before calling the build
         * method.
         *
         * @param name The floppy drive name.
         */
        public Builder(String name) {
            // Only the name is required. Connected and type stay null unless set, so an unset
            // connected is null, not false.
            this.name = name;
        }

        /**
         * Setter method for optional connected attribute
         * @param connected Flag indicating whether the device is connected.
         */
        public Builder setConnected(Boolean connected) {
            this.connected = connected;
            return this;
        }
        /**
         * Setter method for optional type attribute
         * @param type The floppy drive type.
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        //Builds and returns a Floppy from the collected attributes
        public Floppy build () {
            // Each build makes a new Floppy, so one builder can produce several independent
            // instances.
            Floppy struct = new Floppy();

            // Values are copied in without checks. Run _validate on the result to apply the
            // definition's rules.
            struct.setName(this.name);
            struct.setConnected(this.connected);
            struct.setType(this.type);
            return struct;
        }
    }

    /**
     * @return The binding type corresponding to the structure for the class
     */
    public static StructType _getClassType() {
        return StructDefinitions.floppy;
    }
    //Returns canonical binding name for underlying StructValue
    public String _getCanonicalName() {
        // Name of the held StructValue. After _newInstance it can differ from the class type name.
        return this.__dynamicStructureFields.getName();
    }

    //Returns canonical type name for underlying StructValue type
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    //Returns new instance of Floppy corresponding to
    //provided StructValue
    public static Floppy _newInstance(StructValue attributes) {
        // Holds the caller's StructValue directly, so _setDynamicField writes into that same
        // object.
        return new Floppy(attributes);
    }


    //Returns empty instance of underlying StructValue
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.floppy.getName());
    }


    //Holder for underlying StructValue
    protected final StructValue __dynamicStructureFields;
}
