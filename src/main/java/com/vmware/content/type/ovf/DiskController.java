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
 * Type which contains disk controller configuration.
 */
public final class DiskController implements Serializable, StaticStructure {
    /**
     * Fixed at 1. Changing it makes DiskController instances serialized earlier fail to
     * deserialize.
     */
    private static final long serialVersionUID = 1L;



    /**
     * The disk controller name.
     */
    private String name;

    /**
     * The type of the disk controller.
     */
    private String type;

    /**
     * A human readable description of the subtype.
     */
    private String subType;


    /**
     * Constructs a default DiskController
     * <p>
     * Properties of DiskController can be set using:
     *  {@link Builder}
     */
    public DiskController() {
        // Begins with an empty StructValue named after the diskController definition. All three
        // string fields start as null.
        this(createEmptyStructValue());
    }


    /**
     * Wraps the given <code>StructValue</code>; needed for converting a raw
     * <code>DataValue</code> to the current object.
     */
    protected DiskController(StructValue attributes) {
        // Rejects null with IllegalArgumentException, so every other method can rely on a non-null
        // StructValue.
        Validate.notNull(attributes);
        // Typed fields are not read from the wrapped value. They stay null until their setters
        // run.
        this.__dynamicStructureFields = attributes;
    }


    /**
     * Returns the binding type of the structure
     */
    public StructType _getType() {
        return StructDefinitions.diskController;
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
        // The copy keeps the held StructValue free of typed values, so calling this repeatedly
        // changes nothing in this object.
        StructValue struct = this.__dynamicStructureFields.copy();
        // Typed values overwrite any same-named entries that a wrapped StructValue brought in.
        _updateDataValue(struct);
        return struct;
    }


    //Updates underlying StructValue with local attributes
    protected void _updateDataValue(StructValue struct) {
        // Keys must match the field names in StructDefinitions.diskController. getField finds each
        // field's type by name, so renaming one side alone breaks conversion.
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
        // The wire name is sub_type while the Java field is subType. Both must change together.
        struct.setField(
            "sub_type",
            BindingsUtil.toDataValue(this.subType,
            _getType().getField("sub_type"))
        );
    }


    //Validates DataValue for this object
    public void _validate() {
        StructType structType = _getType();
        // Checks the merged copy, so dynamic fields are validated too and this object stays
        // unchanged.
        DataValue structValue = _getDataValue();
        structType.validate(structValue);
    }

    /**
     * Method to check if another {@link com.vmware.content.type.ovf.DiskController} is equal
     * to this one.
     * @return true if the arguments represent equivalent values,
     *         false otherwise.
     * @param obj Object to compare to.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode share BindingsUtil. Change them as a pair so equal objects keep
        // equal hashes.
        return BindingsUtil.areEqual(this, obj);
    }


    /**
     * Method to compute hash code for this DiskController
     * @return hash code value
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }


    /**
     * Method to get a string representation of this DiskController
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
        // Blocks dynamic entries named like static fields, which _getDataValue would overwrite
        // with typed values.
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
        // Searches only the held StructValue. Values set through the typed setters are never found
        // here.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " +
                fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }


    //Returns set of fields present in underlying StructValue
    public Set<String> _getDynamicFieldNames() {
        // Lists only the held StructValue's entries. Typed fields appear only if the wrapped
        // StructValue already had them.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Builder class to build type {@link com.vmware.content.type.ovf.DiskController}
     */
    public static final class Builder {

        /**
        * The disk controller name.
        */
        private String name;
        /**
        * The type of the disk controller.
        */
        private String type;
        /**
         * A human readable description of the subtype.
         */
        private String subType;
        /**
         * Constructor to build type {@link com.vmware.content.type.ovf.DiskController} with
         * mandatory parameters. Add optional setters before calling the build
         * method.
         *
         * @param name The disk controller name.
         */
        public Builder(String name) {
            // Only the name is required. Type and subType stay null unless their setters are
            // called.
            this.name = name;
        }

        /**
         * Setter method for optional type attribute
         * @param type The type of the disk controller.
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

        //Builds and returns a DiskController from the collected attributes
        public DiskController build () {
            // Every build returns a new instance, so reusing the builder does not change
            // controllers already built.
            DiskController struct = new DiskController();

            // No check is made here. Call _validate on the result to catch values the definition
            // rejects.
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
        return StructDefinitions.diskController;
    }
    //Returns canonical binding name for underlying StructValue
    public String _getCanonicalName() {
        // The name of the held StructValue. It can differ from the class type name after
        // _newInstance.
        return this.__dynamicStructureFields.getName();
    }

    //Returns canonical type name for underlying StructValue type
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    //Returns new instance of DiskController corresponding to
    //provided StructValue
    public static DiskController _newInstance(StructValue attributes) {
        // The caller's StructValue is held directly, so later _setDynamicField calls change that
        // same object.
        return new DiskController(attributes);
    }


    //Returns empty instance of underlying StructValue
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.diskController.getName());
    }


    //Holder for underlying StructValue
    protected final StructValue __dynamicStructureFields;
}
