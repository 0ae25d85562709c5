package com.vmware.contentinternal.library;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.net.URI;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Binding structure for com.vmware.contentinternal.library.storage. The static property storageUri
 * lives in a Java field, and any other fields live in the backing StructValue. _getDataValue
 * merges the two into one value.
 */
@SuppressWarnings({"unused", "ucd"})
public final class Storage 
    implements Serializable, StaticStructure{

    /**
     * @see java.io.Serializable
     */
    private static final long serialVersionUID = 1L;

    // Neither constructor sets this field, even when a StructValue is passed in. Only
    // setStorageUri and Builder.build assign it, so it is null until one of them runs.
    private URI storageUri;

    /*
     * Structure fields represented via instance variables
     */
    /**
     * Name of the backend registered in Content Service
     *
     * @return Current value of property storageUri.
     */
    public URI getStorageUri() {
        return storageUri;
    }

    /**
     * Name of the backend registered in Content Service
     *
     * @param storageUri New value for the property storageUri.
     */
    public void setStorageUri(final URI storageUri) {
        this.storageUri = storageUri;
    }
    /*
     * Rest of the methods
     */

    /**
     * Returns the canonical type associated with this value.
     */
    public StructType _getType() {
        return StructDefinitions.storage;
    }

    /**
     * Returns the underlying data value of this structure.
     * @return StructValue created fom this structure
     */
    public StructValue _getDataValue() {
        // The backing fields are copied first, so writing storage_uri below does not change
        // __dynamicStructureFields. The static field is written last, so it wins over any
        // same-named entry in the copy.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    /**
     * Updates the specified StructValue object with fields from this
     * structure.
     * @param dataValue The StructValue that needs to be updated
     */
    protected void _updateDataValue(final StructValue dataValue) {
        // "storage_uri" must match the key in StructDefinitions.storageInit. Otherwise getField
        // finds no type to convert storageUri with.
        dataValue.setField("storage_uri", BindingsUtil.toDataValue(
                        this.storageUri,
                        _getType().getField("storage_uri")));
    }

    /**
     * Validates this structure for consistency and correctness of its
     * properties, as well as the nested properties if any. This validation
     * ensures that service methods do not receive invalid data.
     */
    public void _validate() {
        // Validation runs on a freshly built data value, so it covers the current storageUri
        // together with every dynamic field.
        _getType().validate(_getDataValue());
    }

    /**
     * Compares the specified object to this structure for equality. The object
     * is equal to this structure if it is also a structure and both the
     * structures in turn contain equal properties.
     * @param obj A structure to compare against this structure
     * @return true if the two structures contain equal fields, false
     *         otherwise
     */
    @Override
    public boolean equals(final Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Overrides the standard hashCode method.
     * @return This object's hash code
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the string representation of this structure.
     * @return String representation of this structure
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Tests if this instance needs to be serialized as the specified
     * referenced type. This method is called during the serialization of an
     * instance. For example, if you have a structure Foo which contains a field
     * of type Bar, which extends Goo. If you set field Foo.Bar to an instance
     * of Bar, but during serialization you want to send an instance of Goo
     * instead, then set the flag to true for Structure.Goo so that only those
     * properties are sent to client.
     *
     * @param typeName name of the type for which this instance has to be
     *                 serialized
     * @return boolean of true if instance has to be serialized to represent the
     *                 type
     */
    public boolean _hasTypeNameOf(Class<? extends Structure> typeName) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, typeName);
    }

    /**
     * Converts a structure to an instance of the specified referenced type.
     * This method can be used to downcast a structure from one type to another.
     *
     * @param typeName type to which the this instance has to be coerced
     *
     * @throws TypeConverter.SerializationException Thrown when serialization or deserialization
     *         of this structure fails
     * @return structure of type referenced by typeName initialized with the
     *         contents of this.
     */
     public <T extends Structure> T _convertTo(Class<T> typeName) {
         return BindingsUtil.convertTo(this, typeName);
     }

    // Backing StructValue that holds the dynamic fields of this structure.
    protected final StructValue __dynamicStructureFields;

    /**
     * Set the given {@link DataValue value} as a dynamic field. If the field
     * had already been set, this will replace the old value with the new value.
     * If the name of the field provided corresponds to a statically declared
     * field on this structure, an exception will be raised.
     *
     * @param fieldName Name of the field
     * @param value Value of the unknown field
     */
    public void _setDynamicField(String fieldName, DataValue value) {
        Set<String> knownFieldNames = _getType().getFieldNames();
        // Names declared in StructDefinitions.storage, here only "storage_uri", are refused. This
        // keeps static and dynamic names disjoint.
        if (knownFieldNames.contains(fieldName)) {
            throw new BindingsException(
                    "The structure contains static field with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, value);
    }

    /**
     * Get the field with the specified name. If the field is static, then its
     * current value is converted to the corresponding DataValue. This method is
     * expected to be used by the bindings runtime code only and hence has been
     * marked as internal.
     *
     * @param fieldName Name of the field to be retrieved
     *
     * @return DataValue that the field is set to
     */
    public DataValue _getDynamicField(String fieldName) {
        // Only the backing StructValue is searched. A request for "storage_uri" therefore throws
        // unless the backing value itself holds that field.
        Set<String> knownFieldNames = __dynamicStructureFields.getFieldNames();
        if (!knownFieldNames.contains(fieldName)) {
            throw new BindingsException(
                    "The structure doesn't contain dynamic field with name "
                    + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * Get an unmodifiable set of the names of valid dynamic fields.
     * This method is expected to be used by the bindings runtime code only and
     * hence has been marked as internal.
     *
     * @return Set<String> of valid fields
     */
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Protected constructor from a structure value.
     * @param s The structure value which backs this structure instance
     */
    protected Storage(final StructValue s) {
        // A null backing value is rejected here, because every other method dereferences
        // __dynamicStructureFields without checking.
        Validate.notNull(s);
        __dynamicStructureFields = s;
    }

    /**
     * Default constructor.
     */
    public Storage() {
        // The default instance starts from an empty value named after the canonical type, so
        // _getCanonicalName returns that type name.
        this(createEmptyStructValue());
    }

    /**
     * Returns the StructType used for this class' structure definition.
     * @return The type of the structure definition.
     */
    public static StructType _getClassType() {
        return StructDefinitions.storage;
    }

    /**
     * Get the canonical name used as a discriminant in polymorphic structures.
     */
    @Override
    public String _getCanonicalName() {
        // This reads the name of the backing value. For an instance made by _newInstance, that is
        // whatever name the supplied StructValue carries, which need not equal
        // _getCanonicalTypeName.
        return __dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical type name of this structure.
     * @return String representing the canonical type name of this structure.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Return an instance of this structure using the StructValue.
     * This is a generated factory method for instantiating this class.
     * It is used by the {@link TypeConverter} class.
     * @param s StructValue backing the structure; must not be null.
     * @return An instance of this structure.
     */
    public static Storage _newInstance(StructValue s) {
        return new Storage(s);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.storage.getName());
    }

    /**
     * The builder for complex type com.vmware.contentinternal.library.storage
     */
    public static final class Builder {

        /**
         * May be null, because neither the constructor nor build checks it. Use _validate to check
         * the built instance.
         */
        private URI storageUri;

        /**
         * Creates a builder for complex type
         * com.vmware.contentinternal.library.storage
         *
         * @param storageUri Name of the backend registered in Content Service
         */
        public Builder(URI storageUri) {
            this.storageUri = storageUri;
        }

        /**
         * Creates a com.vmware.contentinternal.library.storage instance from
         * this builder
         *
         * @return com.vmware.contentinternal.library.Storage instance
         */
        public Storage build() {
            // Each call returns a new Storage with empty dynamic fields.
            Storage model = new Storage();
            model.setStorageUri(this.storageUri);
            return model;
        }
    }
}
