package com.vmware.contentinternal.library;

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
 * Static binding for the storage structure. Fields not in the static type are kept in the wrapped
 * struct value so they survive a round trip.
 */
public final class Storage implements Serializable, StaticStructure {

    final private static long serialVersionUID = 1L;

    /**
     * Holds only the fields the static type does not declare. It is never null, because every
     * constructor goes through the validating one.
     */
    protected final StructValue __dynamicStructureFields;
    private java.net.URI storageUri;
    public java.net.URI getStorageUri() {
        return storageUri;
    }
    public void setStorageUri(java.net.URI storageUri) {
        this.storageUri = storageUri;
    }

    /**
     * Constructor
     */
    public Storage() {
        // Starts from an empty value named after the static type, so _getCanonicalName returns
        // that type name.
        this(createEmptyStructValue());
    }
    /**
     * Creates a new <tt>com.vmware.contentinternal.library.storage</tt> instance
     * from the given <tt>StructValue</tt> instance.
     *
     * It is used to handle the dynamic fields present in the input
     * <tt>StructValue</tt> but not present in the static
     * <tt>com.vmware.contentinternal.library.storage</tt> type.
     *
     * @param dynamicStructureFields Dynamic structure fields
     */
    protected Storage(StructValue dynamicStructureFields) {
        // Rejects null at construction, so the methods that read the dynamic fields never meet a
        // null holder.
        Validate.notNull(dynamicStructureFields);
        __dynamicStructureFields = dynamicStructureFields;
    }

    /**
     * This method implements the abstract method defined in
     * {@link StaticStructure}.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.storage;
    }

    /**
     * This method implements the abstract method defined in
     * {@link StaticStructure}.
     */
    @Override
    public StructValue _getDataValue() {
        // Writes the static fields into a copy. Writing them into the holder itself would make
        // storage_uri show up in _getDynamicFieldNames and block later dynamic updates.
        StructValue structValue = __dynamicStructureFields.copy();
        _updateDataValue(structValue);
        return structValue;
    }

    /**
     * This method updates the specified <tt>StructValue</tt> with the current
     * state of this instance.
     */
    protected void _updateDataValue(StructValue structValue) {
        // The key must match the field name declared in StructDefinitions.storage, or the type
        // lookup and validation will not line up.
        structValue.setField("storage_uri", BindingsUtil.toDataValue(storageUri,
                _getType().getField("storage_uri")));
    }

    /**
     * This method ensures that this instance can be serialized. This includes
     * ensuring that the values assigned to all the fields match their declared
     * types and that none of the mandatory fields are null.
     *
     * @throws com.vmware.vapi.client.exception.BindingsException
     */
    @Override
    public void _validate() {
        // Validates the merged value, so dynamic fields are checked along with storage_uri.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object object) {
        return BindingsUtil.areEqual(this, object);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this,
                                            __dynamicStructureFields);
    }

    /**
     * This method implements the abstract method defined in
     * {@link Structure}.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> type) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
    }

    /**
     * This method implements the abstract method defined in
     * {@link Structure}.
     */
    @SuppressWarnings("unchecked")
    @Override
    public <T extends Structure> T _convertTo(Class<T> type) {
        return (T) BindingsUtil.convertTo(this, type);
    }

    /**
     * This method implements the abstract method defined in
     * {@link Structure}.
     */
    @Override
    public void _setDynamicField(String fieldName, DataValue dynamicField) {
        // A static name is refused here because _getDataValue writes the static field after
        // copying the holder, which would silently overwrite a dynamic value of the same name.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field" +
                             " with name " + fieldName);
        }
        __dynamicStructureFields.setField(fieldName, dynamicField);
    }

    /**
     * This method implements the abstract method defined in
     * {@link Structure}.
     */
    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws rather than returning null for an absent name. Static fields count as absent
        // here.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain " +
                            "dynamic field with name " + fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    /**
     * This method implements the abstract method defined in
     * {@link Structure}.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Get the {@link StructType} representing the
     * {@link com.vmware.contentinternal.library.storage} structure.
     *
     * @return {@link StructType} instance representing the
     *    <tt>com.vmware.contentinternal.library.storage</tt> structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.storage;
    }

    /**
     * This method implements the corresponding abstract method defined in
     * {@link StaticStructure}.
     */
    @Override
    public String _getCanonicalName() {
        // Taken from the held value, so an instance built by _newInstance reports the name of
        // whatever value it was given.
        return __dynamicStructureFields.getName();
    }

    /**
     * This method implements the corresponding abstract method defined in
     * {@link StaticStructure}.
     */
    public static String _getCanonicalTypeName() {
        return Storage._getClassType()
                .getName();
    }

    /**
     * Returns an instance of the class with the values set to those in the
     * given <tt>StructValue</tt> object.
     *
     * @param structValue <tt>StructValue</tt> instance representing
     *    {@link com.vmware.contentinternal.library.storage} structure
     * @return an instance of class <tt>Storage</tt>
     */
    public static Storage _newInstance(StructValue structValue) {
        // The given value is held by reference, not copied, so later changes by the caller show
        // through.
        return new Storage(structValue);
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(Storage._getClassType().getName());
    }


    /**
     * The storage URI is taken in the constructor because the structure has no optional fields.
     */
    public final static class Builder {

        private java.net.URI storageUri;

        /**
         * Builder class for
         * {@link Storage}.
         */
        public Builder(java.net.URI storageUri) {
            this.storageUri = storageUri;
        }

        /**
         * Builds a new {@link Storage} instance.
         */
        public Storage build() {
            // Built through the default constructor, so the result carries no dynamic fields.
            Storage storage = new Storage();
            storage.setStorageUri(this.storageUri);
            return storage;
        }

    }
}
