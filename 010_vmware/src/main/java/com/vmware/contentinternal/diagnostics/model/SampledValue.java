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
 * The structure represents a sampled value of one operation key.
 *
 */
public final class SampledValue
    implements Serializable, StaticStructure {

    /**
     * Changing this value makes instances serialized under the old value fail to deserialize,
     * because Java compares it on read.
     */
    private final static long serialVersionUID = 1L;
    private String key;
    /**
     * mean, avg, sum, count, max and min are stored exactly as given. Nothing here derives one
     * from another or checks them against each other: a sum of 30.0 with a count of 3 does not set
     * avg to 10.0.
     */
    private double mean;
    private double avg;
    private double sum;
    /**
     * Held as a Java long but declared as IntegerType, unlike the double-valued statistics beside
     * it.
     */
    private long count;
    /**
     * max and min default to 0.0, so an instance with no values set reports both as zero rather
     * than as an empty range.
     */
    private double max;
    private double min;
    /**
     * The nested Sample is held by reference and may be null. Changes made to that Sample after
     * setLatest show through this object.
     */
    private Sample latest;

    /**
     * Hold supplementary dynamic fields to maintain forward compatibility
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * default constructor
     */
    public SampledValue() {
        // Starts from an empty struct value named after the sampled_value type.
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
    protected SampledValue(StructValue __dynamicStructureFields) {
        // A null argument is rejected here with IllegalArgumentException. The other methods
        // dereference this field unchecked.
        Validate.notNull(__dynamicStructureFields);
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Getter for key.
     *
     * @return key field of {@link SampledValue}
     */
    public String getKey() {
        return this.key;
    }

    /**
     * Set the key for {@link SampledValue}
     *
     * @param key field of {@link SampledValue}
     */
    public void setKey(String key) {
        this.key = key;
    }

    /**
     * Getter for mean.
     *
     * @return mean field of {@link SampledValue}
     */
    public double getMean() {
        return this.mean;
    }

    /**
     * Set the mean for {@link SampledValue}
     *
     * @param mean field of {@link SampledValue}
     */
    public void setMean(double mean) {
        this.mean = mean;
    }

    /**
     * Getter for avg.
     *
     * @return avg field of {@link SampledValue}
     */
    public double getAvg() {
        return this.avg;
    }

    /**
     * Set the avg for {@link SampledValue}
     *
     * @param avg field of {@link SampledValue}
     */
    public void setAvg(double avg) {
        this.avg = avg;
    }

    /**
     * Getter for sum.
     *
     * @return sum field of {@link SampledValue}
     */
    public double getSum() {
        return this.sum;
    }

    /**
     * Set the sum for {@link SampledValue}
     *
     * @param sum field of {@link SampledValue}
     */
    public void setSum(double sum) {
        this.sum = sum;
    }

    /**
     * Getter for count.
     *
     * @return count field of {@link SampledValue}
     */
    public long getCount() {
        return this.count;
    }

    /**
     * Set the count for {@link SampledValue}
     *
     * @param count field of {@link SampledValue}
     */
    public void setCount(long count) {
        this.count = count;
    }

    /**
     * Getter for max.
     *
     * @return max field of {@link SampledValue}
     */
    public double getMax() {
        return this.max;
    }

    /**
     * Set the max for {@link SampledValue}
     *
     * @param max field of {@link SampledValue}
     */
    public void setMax(double max) {
        this.max = max;
    }

    /**
     * Getter for min.
     *
     * @return min field of {@link SampledValue}
     */
    public double getMin() {
        return this.min;
    }

    /**
     * Set the min for {@link SampledValue}
     *
     * @param min field of {@link SampledValue}
     */
    public void setMin(double min) {
        this.min = min;
    }

    /**
     * Getter for latest.
     *
     * @return latest field of {@link SampledValue}
     */
    public Sample getLatest() {
        return this.latest;
    }

    /**
     * Set the latest for {@link SampledValue}
     *
     * @param latest field of {@link SampledValue}
     */
    public void setLatest(Sample latest) {
        this.latest = latest;
    }

    @Override
    public StructType _getType() {
        // Returns the same definition object as _getClassType.
        return StructDefinitions.sampledValue;
    }

    /**
     * Return the {@link StructValue} representation of this
     * {@link SampledValue}.
     *
     * @return {@link StructValue} representation of the SampledValue
     */
    public StructValue _getDataValue() {
        // Copy first, so the eight static fields go into the copy and __dynamicStructureFields
        // keeps only the dynamic ones.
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
        // Each name must equal a key in StructDefinitions.sampledValue. The string chooses both
        // the slot and the field type.
        __dataValue.setField("key", BindingsUtil.toDataValue(this.key, StructDefinitions.sampledValue.getField("key")));
        __dataValue.setField("mean", BindingsUtil.toDataValue(this.mean, StructDefinitions.sampledValue.getField("mean")));
        __dataValue.setField("avg", BindingsUtil.toDataValue(this.avg, StructDefinitions.sampledValue.getField("avg")));
        __dataValue.setField("sum", BindingsUtil.toDataValue(this.sum, StructDefinitions.sampledValue.getField("sum")));
        __dataValue.setField("count", BindingsUtil.toDataValue(this.count, StructDefinitions.sampledValue.getField("count")));
        __dataValue.setField("max", BindingsUtil.toDataValue(this.max, StructDefinitions.sampledValue.getField("max")));
        __dataValue.setField("min", BindingsUtil.toDataValue(this.min, StructDefinitions.sampledValue.getField("min")));
        // The nested Sample is converted using the latest entry of StructDefinitions.sampledValue,
        // a reference that resolves to the sample type.
        __dataValue.setField("latest", BindingsUtil.toDataValue(this.latest, StructDefinitions.sampledValue.getField("latest")));
    }

    /**
     * Validate the {@link SampledValue}.
     *
     * @throws com.vmware.vapi.bindings.Validatable.ValidationError if the
     * structure is not valid. 
     * 
     */
    public void _validate() {
        // Validates a snapshot of the current values, including the nested latest sample and any
        // dynamic fields.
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
        // equals and hashCode both delegate to BindingsUtil. Change them as a pair so equal
        // objects hash alike.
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
     * Returns the string representation of the {@link SampledValue}.
     *
     * @return String representation of the SampledValue
     */
    @Override
    public String toString() {
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Returns true if the request represents the data value of a
     * {@link SampledValue}.
     *
     * @see StaticStructure{@link StaticStructure#_hasTypeNameOf}
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> klass) {
        // Compares the struct value's name, not the Java class of this object.
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, klass);
    }

    /**
     * Extracts a specific defined structure from this
     * {@link SampledValue}.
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
            // Refuses static names, because _updateDataValue would overwrite them in every data
            // value produced.
            throw new BindingsException("The structure contains static field with name " + name);
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * {@see Structure{@link Structure#_getDynamicField}}
     */
    @Override
    public DataValue _getDynamicField(String name) {
        // Throws for static or unset names rather than returning null.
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
        return StructDefinitions.sampledValue;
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
     * @return the SampledValue instance containing the data in the {@link
     * StructType} representation
     */
    public static SampledValue _newInstance(
        StructValue structValue) {
        // Wraps the given struct value without copying it. key and latest stay null and every
        // number stays zero until set.
        return new SampledValue(structValue);
    }

    /**
     * Create an empty {@link StructValue} for {@link SampledValue}.
     *
     * @return StructValue corresponding to the type
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.sampledValue.getName());
    }

    /**
     * Builder class for {@link SampledValue} instances.
     * 
     */
    public static final class Builder {
        private String key;
        private double mean;
        private double avg;
        private double sum;
        private long count;
        private double max;
        private double min;
        private Sample latest;

        /**
         * Constructor to create an instance of {@link SampledValue} with all the
         * mandatory arguments.
         * 
         * @param key field.
         * @param mean field.
         * @param avg field.
         * @param sum field.
         * @param count field.
         * @param max field.
         * @param min field.
         * @param latest field.
         */
        public Builder(String key, double mean, double avg, double sum, long count, 
                double max, double min, Sample latest) {
            this.key = key;
            this.mean = mean;
            this.avg = avg;
            this.sum = sum;
            this.count = count;
            this.max = max;
            this.min = min;
            this.latest = latest;
        }

        /**
         * @return a {@link SampledValue} instance.
         */
        public SampledValue build() {
            // Each call builds a new instance, but all of them share the same latest Sample object
            // held by the builder.
            SampledValue sampledValue = new SampledValue();
            sampledValue.setKey(this.key);
            sampledValue.setMean(this.mean);
            sampledValue.setAvg(this.avg);
            sampledValue.setSum(this.sum);
            sampledValue.setCount(this.count);
            sampledValue.setMax(this.max);
            sampledValue.setMin(this.min);
            sampledValue.setLatest(this.latest);
            return sampledValue;
        }
    };
}
