package com.vmware.contentinternal;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Key/value binding structure. The static fields key and value are kept as Java fields. Any other
 * fields live in __dynamicStructureFields and are merged in only when a StructValue is produced.
 */
public final class MetadataInfo
    implements Serializable, StaticStructure {

    private String key;
    private String value;

    /**
     * Default constructor
     */
    public MetadataInfo() {
        // Starts from an empty StructValue named after the metadataInfo type, so no dynamic fields
        // exist yet.
        this(createEmptyStructValue());
    }

    /**
     * Constructor for internal use only
     */
    protected MetadataInfo(final StructValue __dynamicStructureFields) {
        // Every data-value operation reads the backing value, so null is refused up front.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    public String getKey() {
        return this.key;
    }

    public void setKey(final String key) {
        this.key = key;
    }

    public String getValue() {
        return this.value;
    }

    public void setValue(final String value) {
        this.value = value;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.metadataInfo;
    }

    /**
     * Returns the value of MetadataInfo class as a {@link StructValue}.
     *
     * Note: It will return a copy of the contained {@link StructValue}.
     *       Returning the reference instead would allow modification of the
     *       {@link StructValue} instance with field values which are not validated.
     *       The copy operation is expensive if the underlying {@link StructValue} contains many fields.
     *
     * @return Underlying dataValue (copy) represented by the MetadataInfo class.
     */
    @Override
    public StructValue _getDataValue() {
        // Copy first, then write key and value into the copy. The static fields override any
        // same-named entries, and the backing value itself is never changed.
        final StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }
    /**
     * Sets all the static struct fields to the underlying {@link StructValue} object.
     */
    protected void _updateDataValue(final StructValue structValue) {
        structValue.setField("key", BindingsUtil.toDataValue(this.key,
            _getType().getField("key")));
        structValue.setField("value", BindingsUtil.toDataValue(this.value,
            _getType().getField("value")));
    }

    /**
     * Validates the structure representation of the MetadataInfo class.
     *
     * @see StructType#validate(com.vmware.vapi.data.StructValue)
     */
    @Override
    public void _validate() {
        // Validation runs on the merged copy, so values given to the setters are checked only
        // here, never when set.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(final Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
    * Checks if the given type is compatible with this structure.
    *
    * @param clazz Class of type to check for compatibility
    * @return true if the type is compatible
    */
    @Override
    public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(
            __dynamicStructureFields, clazz);
    }

    /**
    * Converts this structure to the given static structure type.
    *
    * @param clazz Class of type to convert to.
    * @return the converted structure
    */
    @Override
    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(final Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
    * Adds new field to this structure.
    *
    * @param fieldName name of the field.
    * @param fieldValue value of the field.
    * @throws BindingsException if the field is part of this structure
    */
    @Override
    public void _setDynamicField(final String fieldName,
            final DataValue fieldValue) {

       // Names declared by the type are refused, so no dynamic entry can shadow key or value.
       // _getDataValue would overwrite such an entry anyway.
       if (_getType().getFieldNames().contains(fieldName)) {
           throw new BindingsException("The structure contains static field with name " + fieldName);
       }
       __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
    * Gets value of a field which is not in the definition of this structure.
    *
    * @param fieldName name of the field.
    * @return value of the field.
    * @throws BindingsException if the field does not exist.
    */
    @Override
    public DataValue _getDynamicField(final String fieldName) {
       // Only the backing value is searched. The setters never write there, so key and value are
       // found only if the wrapped StructValue already held them.
       if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
           throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
       }
       return __dynamicStructureFields.getField(fieldName);
    }

    /**
    * Gets the names of the fields held by the underlying {@link StructValue}.
    *
    * @return names of the fields.
    */
    @Override
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
    * Gets the type of this {@link MetadataInfo} class.
    *
    * @return the type of this {@link MetadataInfo} class.
    */
    public static StructType _getClassType() {
        return StructDefinitions.metadataInfo;
    }

    @Override
    public String _getCanonicalName() {
      // Taken from the backing value's name, which can differ from _getCanonicalTypeName when the
      // instance wraps a StructValue of another type.
      return __dynamicStructureFields.getName();
    }

    /**
    * Gets the canonical type name of this {@link MetadataInfo} class.
    *
    * @return the canonical type name of this {@link MetadataInfo} class.
    */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
    * Helper method to instantiate {@link MetadataInfo} class from {@link StructValue}.
    *
    * @param structValue Input structure value.
    * @return new instance of {@link MetadataInfo} class.
    */
    public static MetadataInfo _newInstance(final StructValue structValue) {
       // The given value becomes the backing value as is. The key and value Java fields stay unset
       // until their setters are called.
       return new MetadataInfo(structValue);
    }

    /**
     * Helper to create empty {@link StructValue} object which follows the
     * structure type definition.
     * @return Empty StructValue named after the MetadataInfo type.
     */
    private static StructValue createEmptyStructValue() {
        StructValue structValue = new StructValue(StructDefinitions.metadataInfo.getName());
        return structValue;
    }

    /**
     * Changing this breaks deserialization of instances serialized with the current value.
     */
    private static final long serialVersionUID = 1L;
    protected final StructValue __dynamicStructureFields;

    /**
     * This class is used to instantiate static structure objects of the
     * {@linkplain MetadataInfo}.
     */
    public final static class Builder {

        private String key;
        private String value;

        /**
         * Create a new static structure.
         *
         * @param key the key.
         */
        public Builder(final String key) {
            // The key is taken up front. The value is optional and stays null unless setValue is
            // called.
            this.key = key;
        }

        /**
         * Sets the value.
         *
         * @param value the value.
         * @return this Builder instance.
         */
        public Builder setValue(final String value) {
            this.value = value;
            return this;
        }

        /**
         * Creates new instance of static structure {@link MetadataInfo}.
         *
         * @return the built structure.
         */
        public MetadataInfo build() {
            // Each call builds a fresh instance, so one builder can produce several independent
            // objects.
            final MetadataInfo result = new MetadataInfo();
            result.setKey(this.key);
            result.setValue(this.value);
            return result;
        }
    }
}
