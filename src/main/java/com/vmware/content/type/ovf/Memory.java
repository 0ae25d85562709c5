package com.vmware.content.type.ovf;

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
 * Memory settings of a virtual machine in an OvfTemplate.
 */
public final class Memory implements Serializable, StaticStructure {


    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
    /**
     * Amount of guest primary memory
     */
    private long size;
    /**
     * Guaranteed minimum reservation
     */
    private Long reservation;
    /**
     * Upper limit of available resources
     */
    private Long limit;
    /**
     * Memory shares.
     */
    private Long shares;
    /**
     * Backing struct value that also holds fields not declared in the static type
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Creates an empty instance.
     */
    public Memory() {
        this(createEmptyStructValue());
    }

    /**
     * @param __dynamicStructValue StructValue
     */
    protected Memory(StructValue __dynamicStructValue) {
        // Validate.notNull throws IllegalArgumentException on null. The field is final, so the
        // backing struct stays the same for the object's life.
        Validate.notNull(__dynamicStructValue);
        __dynamicStructureFields = __dynamicStructValue;
    }

    /**
     * Amount of guest primary memory
     * @return long
     */
    public long getSize() {
        return size;
    }

    /**
     * Amount of guest primary memory
     * @param size long
     */
    public void setSize(long size) {
        this.size = size;
    }

    /**
     * Guaranteed minimum reservation
     * @return Long
     */
    public Long getReservation() {
        return reservation;
    }

    /**
     * Guaranteed minimum reservation
     * @param reservation Long
     */
    public void setReservation(Long reservation) {
        this.reservation = reservation;
    }

    /**
     * Upper limit of available resources
     * @return Long
     */
    public Long getLimit() {
        return limit;
    }

    /**
     * Upper limit of available resources
     * @param limit Long
     */
    public void setLimit(Long limit) {
        this.limit = limit;
    }

    /**
     * Memory shares.
     * @return Long
     */
    public Long getShares() {
        return shares;
    }

    /**
     * Memory shares.
     * @param shares Long
     */
    public void setShares(Long shares) {
        this.shares = shares;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.memory;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue struct = this.__dynamicStructureFields.copy();
        // Static fields are written onto the copy after it is taken, so Java field values replace
        // any same-named entries from the backing struct. A Memory from _newInstance whose struct
        // held "size" still reports size 0 here until setSize is called.
        _updateDataValue(struct);
        return struct;
    }

    protected void _updateDataValue(StructValue struct) {
        struct.setField("size", BindingsUtil.toDataValue(this.size, _getType().getField("size")));
        struct.setField("reservation", BindingsUtil.toDataValue(this.reservation, _getType().getField("reservation")));
        struct.setField("limit", BindingsUtil.toDataValue(this.limit, _getType().getField("limit")));
        struct.setField("shares", BindingsUtil.toDataValue(this.shares, _getType().getField("shares")));
    }

    @Override
    public void _validate() {
        // Validates the merged value from _getDataValue, so dynamic fields are checked along with
        // the static ones.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object o) {
        return BindingsUtil.areEqual(this, o);
    }

    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, this.__dynamicStructureFields);
    }

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> c) {
        return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, c);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> cls) {
        return BindingsUtil.convertTo(this, cls);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Static names are refused because _updateDataValue would overwrite them on every
        // _getDataValue call.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Checks the backing struct, not the static type. On an instance from _newInstance, a
        // static name stored in that struct passes this check and returns the stored value, not
        // the Java field.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.memory;
    }

    @Override
    public String _getCanonicalName() {
        // Read from the backing struct, so for an instance made by _newInstance it can differ from
        // _getCanonicalTypeName.
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Returns a new {@link com.vmware.content.type.ovf.Memory} instance backed by the given struct value object.
     * 
     * @param structValue structure representation of the object
     * @return instance of the class backed by the struct value object
     */
    public static Memory _newInstance(StructValue structValue) {
        // Fields of structValue are not read into the Java fields, so getters return 0 or null
        // until the setters run.
        return new Memory(structValue);
    }

    /*
     * Returns a new {@link com.vmware.vapi.data.StructValue} named after this structure type
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.memory.getName());
    }

    /**
     * Construct a {@link com.vmware.content.type.ovf.Memory} instance.
     */
    public static final class Builder {

        private long size;
        private Long reservation;
        private Long limit;
        private Long shares;

        /**
         * size is the only required value and is primitive, so it cannot be null. reservation,
         * limit and shares stay null unless set.
         */
        public Builder(long size) {
            this.size = size;
        }

        public Builder setReservation(Long reservation) {
            this.reservation = reservation;
            return this;
        }

        public Builder setLimit(Long limit) {
            this.limit = limit;
            return this;
        }

        public Builder setShares(Long shares) {
            this.shares = shares;
            return this;
        }

        public Memory build() {
            // Each call makes a new instance, so one Builder can produce several separate objects.
            Memory instance = new Memory();
            instance.setSize(size);
            instance.setReservation(reservation);
            instance.setLimit(limit);
            instance.setShares(shares);
            return instance;
        }
    }
}
