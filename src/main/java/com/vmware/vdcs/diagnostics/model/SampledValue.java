package com.vmware.vdcs.diagnostics.model;

import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.data.StructValue;

/**
 * SampledValue is a class that represents aggregated value and the latest
 * sample of the value
 */
public final class SampledValue
        implements java.io.Serializable,
                   com.vmware.vapi.bindings.StaticStructure {

    /**
     * Java serialization checks this value, so changing it breaks reading previously serialized
     * SampledValue instances.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Key of this metric
     */
    private java.lang.String key;
    /**
     * Mean value for this metric
     */
    private double mean;
    /**
     * avg Value for the metric
     */
    private double avg;
    /**
     * sum value for the metric
     */
    private double sum;
    /**
     * number of entries for the metric
     */
    private long count;
    /**
     * max and min are plain doubles that default to 0.0, so an unfilled instance reports min 0.0
     * rather than an extreme value. NaN is accepted.
     */
    private double max;
    private double min;
    /**
     * Last metric Value
     */
    private Sample latest;

    /**
     * Contains values of dynamic structure fields.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Default constructor for StaticStructure.
     */
    public SampledValue() {
        // The backing holder is named after the sampledValue definition, so _getCanonicalName
        // matches _getCanonicalTypeName.
        this(createEmptyStructValue());
    }

    /**
     * Constructs an instance, from a {@link StructValue} containing dynamic
     * fields.
     * 
     * @param __dynamicStructureFields The field values of this structure
     *            class, must not be <code>null</code>
     */
    protected SampledValue(StructValue __dynamicStructureFields) {
        // This throws IllegalArgumentException on null; the rest of the class assumes a holder is
        // present.
        org.apache.commons.lang.Validate.notNull(__dynamicStructureFields);

        // The holder is shared with the caller, not copied.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * Returns the metric key
     *
     * @return String
     */
    public java.lang.String getKey() {
        return key;
    }
    /**
     * Sets the value
     *
     * @param key the key you want to set
     */
    public void setKey(java.lang.String key) {
        this.key = key;
    }
    /**
     * Returns the metric mean value
     * 
     * @return double
     */
    public double getMean() {
        // mean and avg are separate fields, and nothing here derives one from the other or from
        // sum and count. For example, sum 30.0 with count 3 suggests 10.0, but avg holds whatever
        // was set.
        return mean;
    }
    /**
     * Sets the value
     *
     * @param mean the mean value you want to set
     */
    public void setMean(double mean) {
        this.mean = mean;
    }
    /**
     * Returns the metric avg value
     * 
     * @return double
     */
    public double getAvg() {
        return avg;
    }
    /**
     * Sets the value
     *
     * @param avg the avg value you want to set
     */
    public void setAvg(double avg) {
        this.avg = avg;
    }
    /**
     * Returns the metric sum value
     * 
     * @return double 
     */
    public double getSum() {
        return sum;
    }
    /**
     * Sets the value
     *
     * @param sum the sum value you want to set
     */
    public void setSum(double sum) {
        this.sum = sum;
    }
    /**
     * Returns the metric count
     * 
     * @return long
     */
    public long getCount() {
        // count is 0 until set. This class never divides by it, so a zero count raises no error
        // here.
        return count;
    }
    /**
     * Sets the value
     *
     * @param count the count number you want to set
     */
    public void setCount(long count) {
        this.count = count;
    }
    /**
     * Returns the metric value max
     * 
     * @return double
     */
    public double getMax() {
        return max;
    }
    /**
     * Sets the value
     *
     * @param max the max value you want to set
     */
    public void setMax(double max) {
        this.max = max;
    }
    /**
     * Returns the value min
     * 
     * @return double
     */
    public double getMin() {
        return min;
    }
    /**
     * Sets the value
     *
     * @param min the min value to set
     */
    public void setMin(double min) {
        this.min = min;
    }
    /**
     * Returns the latest sample of this metric
     * 
     * @return Sample
     */
    public Sample getLatest() {
        // latest is held by reference and may be null. Changes to that Sample after setting show
        // up in this value's data.
        return latest;
    }
    /**
     * Sets the value
     *
     * @param latest the latest sample you want to set
     */
    public void setLatest(Sample latest) {
        this.latest = latest;
    }

    /**
     * Returns class type of this Struct.
     * 
     * @return {@link com.vmware.vapi.bindings.type.StructType} that describes
     *         the type of the struct.
     * @see com.vmware.vapi.bindings.Structure#_getType()
     */
    public com.vmware.vapi.bindings.type.StructType _getType() {
        // This must name the same definition that _getClassType and createEmptyStructValue use.
        return StructDefinitions.sampledValue;
    }

    /**
     * Returns a copy of the dynamic field values with the static fields of
     * this instance set on it.
     * 
     * @return A {@link com.vmware.vapi.data.DataValue} object that represents
     *         this structure instance.
     * @see com.vmware.vapi.bindings.Structure#_getDataValue()
     */
    public com.vmware.vapi.data.StructValue _getDataValue() {
        // Copying first keeps all eight static fields out of the backing holder.
        StructValue __result = __dynamicStructureFields.copy();
        _updateDataValue(__result);
        return __result;
    }

    /**
     * Sets the fields present in this structure instance to the given
     * structure value.
     * 
     * @param __result {@link com.vmware.vapi.data.StructValue} instance whose
     *            fields must be populated with the values of the field
     *            values set in this instance
     */
    protected void _updateDataValue(com.vmware.vapi.data.StructValue __result) {
        // Each literal is a field name in the sampledValue definition and must match on both sides
        // of the line.
        __result.setField("key", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.key, _getType().getField("key")));
        __result.setField("mean", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.mean, _getType().getField("mean")));
        __result.setField("avg", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.avg, _getType().getField("avg")));
        __result.setField("sum", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.sum, _getType().getField("sum")));
        // count is boxed as a long; the numeric fields are always present in the result, even when
        // never set.
        __result.setField("count", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.count, _getType().getField("count")));
        __result.setField("max", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.max, _getType().getField("max")));
        __result.setField("min", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.min, _getType().getField("min")));
        // latest is converted using the definition's "latest" field type; a null latest is passed
        // to the converter as is.
        __result.setField("latest", com.vmware.vapi.internal.bindings.BindingsUtil.toDataValue(this.latest, _getType().getField("latest")));
    }

    /**
     * Validates this structure.
     * @see com.vmware.vapi.bindings.Structure#_validate()
     */
    public void _validate() {
        // Validation checks the merged value, dynamic fields included, without changing the
        // instance.
        _getType().validate(_getDataValue());
    }

    /**
     * Checks the equality of this Struct against another instance.
     * 
     * @param __obj The Struct instance to check against
     *
     * @return <tt>true</tt> if the other object is of the same type as this
     *         and have the same values (including dynamic field values),
     *         otherwise <tt>false</tt>
     * @see java.lang.Object#equals(java.lang.Object)
     */
    @Override
    public boolean equals(java.lang.Object __obj) {
        // equals and hashCode share one helper, so equal instances hash alike; keep them paired.
        return com.vmware.vapi.internal.bindings.BindingsUtil.areEqual(this, __obj);
    }

    /**
     * Computes the hash code for this structure in accordance to the logic
     * defined in {@link #equals(java.lang.Object)}.
     * 
     * @return hash code of this structure instance
     * @see java.lang.Object#hashCode()
     */
    @Override
    public int hashCode() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.computeHashCode(this);
    }

    /**
     * @see java.lang.Object#toString()
     */
    @Override
    public java.lang.String toString() {
        return com.vmware.vapi.internal.bindings.BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks if this instance is of Struct class described by the given Struct
     * class type.
     * 
     * @param type {@link java.lang.Class} to be checked
     * @return true if the Struct class set into the {@link StructValue}
     *         field values associated with this instance has the identifier
     *         equivalent to the one associated with the given structure
     *         class, otherwise false
     *
     * @see com.vmware.vapi.bindings.Structure#_hasTypeNameOf(Class)
     */
    public boolean _hasTypeNameOf(java.lang.Class<? extends com.vmware.vapi.bindings.Structure> type) {
        return com.vmware.vapi.internal.bindings.BindingsUtil.hasTypeNameOf(__dynamicStructureFields, type);
    }

    /**
     * Converts this structure instance to an instance of the given dynamic
     * binding class describing the same structure class to which this
     * instance belongs.
     * 
     * @param obj {@link java.lang.Class} object to be used to convert this
     *            struct
     * @return A dynamic binding class instance that represents the same
     *         structure instance as this instance
     */
    @SuppressWarnings("unchecked")
    public <T extends Structure> T _convertTo(java.lang.Class<T> obj) {
        T __result = com.vmware.vapi.internal.bindings.BindingsUtil.convertTo(this, obj);
        return __result;
    }

    /**
     * Sets a dynamic field on a structure
     * 
     * @param name {@link java.lang.String}, name of the dynamic field.
     * @param value {@link com.vmware.vapi.data.DataValue}, value corresponding
     *            to the field as a DataValue.
     */
    public void _setDynamicField(java.lang.String name, com.vmware.vapi.data.DataValue value) {
        // Static names are refused so none of the eight typed fields can be set as dynamic
        // entries.
        if (_getType().getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure contains static field with name " + name);
        }
        this.__dynamicStructureFields.setField(name, value);
    }

    /**
     * Fetches the value of a dynamic field in a structure
     * 
     * @param name {@link java.lang.String}, the name of the dynamic field to
     *            be fetched.
     * @return {@link com.vmware.vapi.data.DataValue}, corresponding to the
     *         name field provided in the argument value.
     */
    public com.vmware.vapi.data.DataValue _getDynamicField(java.lang.String name) {
        // An absent name throws BindingsException; only the backing holder is searched.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new com.vmware.vapi.client.exception.BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return this.__dynamicStructureFields.getField(name);
    }

    /**
     * Gets the set of dynamic fields contained in a structure.
     * 
     * @return A set of dynamic field names that exist in the structure.
     */
    public java.util.Set<java.lang.String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the {@link com.vmware.vapi.bindings.type.StructType} of this
     * structure.
     * 
     * @return The {@link com.vmware.vapi.bindings.type.StructType} of this
     *         structure.
     */
    public static com.vmware.vapi.bindings.type.StructType _getClassType() {
        return StructDefinitions.sampledValue;
    }

    /**
     * Returns the canonical name of this class.
     * 
     * @return the canonical name of this class
     */
    public java.lang.String _getCanonicalName() {
        // The name is taken from the backing holder and may differ from _getCanonicalTypeName
        // after _newInstance.
        return __dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical name of SampledValue
     *
     * @return CanonicalName
     */
    public static java.lang.String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates a new instance of SampledValue class using the given
     * {@link com.vmware.vapi.data.StructValue} as backing for the instance
     * values.
     *
     * @param structValue {@link com.vmware.vapi.data.StructValue} to be used
     *                    as backing for the instance
     * @return A {@link com.vmware.vapi.data.StructValue} backed SampledValue
     *         instance
     */
    public static SampledValue _newInstance(StructValue structValue) {
        // Numeric fields start at 0 or 0.0 and key and latest at null; nothing is read from
        // structValue.
        return new SampledValue(structValue);
    }

    /**
     * Creates empty {@link com.vmware.vapi.data.StructValue}.
     * 
     * @return An empty {@link com.vmware.vapi.data.StructValue} registered for
     *         SampledValue
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.sampledValue.getName());
    }


    /**
     * Builder class for SampledValue instances.
     */
    public static final class Builder {

        private java.lang.String key;

        private double mean;

        private double avg;

        private double sum;

        private long count;

        private double max;

        private double min;

        private Sample latest;

        /**
         * An instance of SampledValue.Builder cannot be created without 
         * providing values for all the required fields.
         */
        public Builder(java.lang.String key, double mean, double avg, double sum, long count, double max, double min, Sample latest) {
            // All eight values are stored as given. Nothing checks that min is at most max, that
            // avg relates to sum and count, or that key and latest are non-null.
            this.key =  key;
            this.mean =  mean;
            this.avg =  avg;
            this.sum =  sum;
            this.count =  count;
            this.max =  max;
            this.min =  min;
            this.latest =  latest;
        }

    /**
     * Build the SampledValue instance.
     *
     * @return A SampledValue instance built by this Builder
     */
        public SampledValue build() {
            // Each call returns a new instance; all instances built this way share the same latest
            // Sample.
            SampledValue v = new SampledValue();
            v.setKey(this.key);
            v.setMean(this.mean);
            v.setAvg(this.avg);
            v.setSum(this.sum);
            v.setCount(this.count);
            v.setMax(this.max);
            v.setMin(this.min);
            v.setLatest(this.latest);
            return v;
        }
    }

}
