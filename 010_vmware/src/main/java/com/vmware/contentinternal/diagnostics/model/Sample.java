package com.vmware.contentinternal.diagnostics.model;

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
 * The structure represents a single measurement (value) with additional info
 * and the time (timestamp) it was taken.
 *
 */
public final class Sample
    implements Serializable, StaticStructure {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize,
     * because Java compares it on read.
     */
    private final static long serialVersionUID = 1L;
    /**
     * Primitive long that defaults to 0 and cannot be null, so an unset value looks the same as a
     * real zero. It is declared as IntegerType in StructDefinitions.sample.
     */
    private long value;
    private String info;
    /**
     * Also a primitive long that reads 0 when unset and is declared as IntegerType. No unit is
     * fixed by this code.
     */
    private long timestamp;

    /**
     * Hold supplementary dynamic fields to maintain forward compatibility
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * default constructor
     */
    public Sample() {
        // Starts from an empty struct value named after the sample type, which is what
        // _getCanonicalName then returns.
        this(createEmptyStructValue());
    }

    /**
     * Constructor which can be used to construct a structure with partial set of
     * fields. The fields will be provided by {@link
     * #_convertTo(Class<T>)} function.
     *
     * @param __dynamicStructureFields data value that holds the fields
     *
     */
    protected Sample(StructValue __dynamicStructureFields) {
        // A null argument is rejected here with IllegalArgumentException. The other methods rely
        // on this field being set.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getter for value.
     *
     * @return value field of {@link Sample}
     */
    public long getValue() {
        return this.value;
    }

    /**
     * Set the value for {@link Sample}
     *
     * @param value field of {@link Sample}
     */
    public void setValue(long value) {
        this.value = value;
    }

    /**
     * Getter for info.
     *
     * @return info field of {@link Sample}
     */
    public String getInfo() {
        return this.info;
    }

    /**
     * Set the info for {@link Sample}
     *
     * @param info field of {@link Sample}
     */
    public void setInfo(String info) {
        this.info = info;
    }

    /**
     * Getter for timestamp.
     *
     * @return timestamp field of {@link Sample}
     */
    public long getTimestamp() {
        return this.timestamp;
    }

    /**
     * Set the timestamp for {@link Sample}
     *
     * @param timestamp field of {@link Sample}
     */
    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.sample;
    }

    /**
     * Return the {@link StructValue} representation of this {@link Sample}.
     *
     * @return {@link StructValue} representation of the Sample
     */
    public StructValue _getDataValue() {
        // Copy first, so value, info and timestamp are written into the copy and not into
        // __dynamicStructureFields, which must hold only dynamic fields.
        StructValue __dataValue = this.__dynamicStructureFields.copy();
        _updateDataValue(__dataValue);
        return __dataValue;
    }

    /*
     * Update the passed data value with the fields from this object
     *
     * @param __dataValue data value
     */
    protected void _updateDataValue(StructValue __dataValue) {
        // These names must equal the keys declared in StructDefinitions.sample. The same string
        // picks the slot and the target field type.
        __dataValue.setField("value", BindingsUtil.toDataValue(this.value, StructDefinitions.sample.getField("value")));
        __dataValue.setField("info", BindingsUtil.toDataValue(this.info, StructDefinitions.sample.getField("info")));
        __dataValue.setField("timestamp", BindingsUtil.toDataValue(this.timestamp, StructDefinitions.sample.getField("timestamp")));
    }

    /**
     * Validate the {@link Sample}.
     *
     * @throws com.vmware.vapi.bindings.Validatable.ValidationError if the
     * structure is not valid. 
     * 
     */
    public void _validate() {
        // Validates a snapshot built from the current field values plus any dynamic fields.
        _getType().validate(_getDataValue());
    }

    /**
     * Check for equality of this structure with the given structure
     *
     * @param o Structure object to be compared
     * @return true if the two objects are same, false otherwise.
     */
    @Override
    public boolean equals(Object o) {
        // equals and hashCode both delegate to BindingsUtil. Keep them paired so equal samples
        // hash alike.
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * Generates a hash code based on the contained field values
     *
     * @return hash code of the value
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns the string representation of the {@link Sample}.
     *
     * @return String representation of the Sample
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Returns true if the request represents the data value of a {@link Sample}.
     *
     * @see StaticStructure{@link StaticStructure#_hasTypeNameOf}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> klass) {
        // Answers from the struct value's name rather than from the Java class.
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, klass);
    }

    /**
     * Extracts a specific defined structure from this {@link Sample}.
     *
     * @see StaticStructure{@link StaticStructure#_convertTo}
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> klass) {
        return (T) BindingsUtil.convertTo(this, klass);
    }

    /**
     * {@see Structure{@link Structure#_setDynamicField}}
     */
    @Override
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            // Refuses names that _updateDataValue would overwrite, so each static field is set
            // only through its setter.
            throw new BindingsException("The structure contains static field with name " + name);
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * {@see Structure{@link Structure#_getDynamicField}}
     */
    @Override
    public DataValue _getDynamicField(String name) {
        // Throws for static or unset names instead of returning null.
        if (!this.__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return this.__dynamicStructureFields.getField(name);
    }

    /**
     *{@see Structure{@link Structure#_getDynamicFieldNames}}
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * @return {@link StructType} representing this @Structure type
     */
    public static StructType _getClassType() {
        return StructDefinitions.sample;
    }

    /**
     * @return the canonical name of this @Structure
     */
    public String _getCanonicalName() {
        return this.__dynamicStructureFields.getName();
    }

    /**
     * @return the canonical type name of this @Structure type
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * @param structValue structValue instance
     * @return the Sample instance containing the data in the {@link StructType}
     * representation
     */
    public static Sample _newInstance(StructValue structValue) {
        // Wraps the given struct value as is. value and timestamp stay 0 and info stays null until
        // set.
        return new Sample(structValue);
    }

    /**
     * Create an empty {@link StructValue} for {@link Sample}.
     *
     * @return StructValue corresponding to the type
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.sample.getName());
    }

    /**
     * Builder class for {@link Sample} instances.
     * 
     */
    public static final class Builder {
        private long value;
        private String info;
        private long timestamp;

        /**
         * Constructor to create an instance of {@link Sample} with all the
         * mandatory arguments.
         * 
         * @param value field.
         * @param info field.
         * @param timestamp field.
         */
        public Builder(long value, String info, long timestamp) {
            this.value = value;
            this.info = info;
            this.timestamp = timestamp;
        }

        /**
         * @return a {@link Sample} instance.
         */
        public Sample build() {
            // Builds a new Sample on each call. Only the info string reference is shared with the
            // builder.
            Sample sample = new Sample();
            sample.setValue(this.value);
            sample.setInfo(this.info);
            sample.setTimestamp(this.timestamp);
            return sample;
        }
    };
}
