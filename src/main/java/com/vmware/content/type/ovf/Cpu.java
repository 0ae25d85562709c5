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
 * Type which contains configuration information for virtual CPUs, including
 * their resource allocation.
 */
public final class Cpu implements Serializable, StaticStructure {
    /**
     * Fixed at 1. Changing it makes Cpu instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;



    /**
     * The number of CPUs.
     */
    private long numCpus;

    /**
     * A CPU reservation specifies the guaranteed minimum allocation for a VM.
     * Default: null
     */
    private Long reservation;

    /**
     * The upper limit of CPU allocation for a VM.
     * Default: null
     */
    private Long limit;

    /**
     * Relative value used when there is CPU contention.
     * <p>Default: null
     */
    private Long shares;


    /**
     * Constructs a default Cpu
     * <p>
     * Properties of Cpu can be set using:
     *  {@link Builder}
     */
    public Cpu() {
        // Starts from an empty StructValue named after the cpu definition, so _getCanonicalName
        // and _getCanonicalTypeName agree for instances made this way. Typed fields keep their
        // Java defaults: numCpus is 0 and the others are null.
        this(createEmptyStructValue());
    }


    /**
     * Wraps the given <code>StructValue</code>; needed for converting a raw
     * <code>DataValue</code> to the current object.
     */
    protected Cpu(StructValue attributes) {
        // Commons Lang throws IllegalArgumentException on null here, so every instance holds a
        // non-null StructValue and the other methods can use it without a check.
        Validate.notNull(attributes);
        // Only the StructValue is kept. The typed fields are not read from it and stay at their
        // defaults until a setter runs.
        this.__dynamicStructureFields = attributes;
    }


    /**
     * Returns the binding type of the structure
     */
    public StructType _getType() {
        return StructDefinitions.cpu;
    }

    /**
     * Getter and setter methods for this component
     */

    public long getNumCpus() {
        return this.numCpus;
    }
    /**
     * No range check happens here. Any limit on the count is left to the type definition that
     * _validate applies.
     */
    public void setNumCpus(long numCpus) {
        this.numCpus = numCpus;
    }
    public Long getReservation() {
        return this.reservation;
    }
    public void setReservation(Long reservation) {
        this.reservation = reservation;
    }
    public Long getLimit() {
        return this.limit;
    }
    public void setLimit(Long limit) {
        this.limit = limit;
    }
    public Long getShares() {
        return this.shares;
    }
    public void setShares(Long shares) {
        this.shares = shares;
    }


    //Required to convert object attributes into DataValue
    public StructValue _getDataValue() {
        // Works on a copy so the held StructValue keeps only what was wrapped or set dynamically.
        // Repeated calls never build up typed values in it.
        StructValue struct = this.__dynamicStructureFields.copy();
        // Typed values are written after the copy, so they replace any entries with the same name
        // that the wrapped StructValue carried.
        _updateDataValue(struct);
        return struct;
    }


    //Updates underlying StructValue with local attributes
    protected void _updateDataValue(StructValue struct) {
        // Each key must match a field name in StructDefinitions.cpu, because getField finds that
        // field's type by this name. Renaming only one side breaks the conversion.
        struct.setField(
            "num_cpus",
            BindingsUtil.toDataValue(this.numCpus,
            _getType().getField("num_cpus"))
        );
        struct.setField(
            "reservation",
            BindingsUtil.toDataValue(this.reservation,
            _getType().getField("reservation"))
        );
        struct.setField(
            "limit",
            BindingsUtil.toDataValue(this.limit,
            _getType().getField("limit"))
        );
        struct.setField(
            "shares",
            BindingsUtil.toDataValue(this.shares,
            _getType().getField("shares"))
        );
    }


    //Validates DataValue for this object
    public void _validate() {
        StructType structType = _getType();
        // Validates the merged copy. Typed and dynamic values are checked together, and the object
        // itself is left unchanged.
        DataValue structValue = _getDataValue();
        structType.validate(structValue);
    }

    /**
     * Method to check if another {@link com.vmware.content.type.ovf.Cpu} is equal
     * to this one.
     * @return true if the arguments represent equivalent values,
     *         false otherwise.
     * @param obj Object to compare to.
     */
    @Override
    public boolean equals(Object obj) {
        // equals and hashCode both delegate to BindingsUtil. Change them together so that equal
        // objects keep equal hash codes.
        return BindingsUtil.areEqual(this, obj);
    }


    /**
     * Method to compute hash code for this Cpu
     * @return hash code value
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }


    /**
     * Method to get a string representation of this Cpu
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
        // The cast is unchecked at run time because of erasure. The real type of the result comes
        // from BindingsUtil.convertTo.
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
        // The type's own field names are refused because _getDataValue would overwrite them with
        // the typed values anyway.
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
        // Looks only at the held StructValue. Typed fields are never written there, so a static
        // name is found only if the wrapped StructValue already carried it.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " +
                fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }


    //Returns set of fields present in underlying StructValue
    public Set<String> _getDynamicFieldNames() {
        // Lists the held StructValue only. It leaves out typed fields set through setters and can
        // include entries that came with a wrapped StructValue.
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Builder class to build type {@link com.vmware.content.type.ovf.Cpu}
     */
    public static final class Builder {

        /**
        * The number of CPUs.
        */
        private long numCpus;
        /**
         * A CPU reservation specifies the guaranteed minimum allocation for a VM.
         * Default: null
         */
        private Long reservation;
        /**
         * The upper limit of CPU allocation for a VM.
         * Default: null
         */
        private Long limit;
        /**
         * Relative value used when there is CPU contention.
         * <p>Default: null
         */
        private Long shares;
        /**
         * Constructor to build type {@link com.vmware.content.type.ovf.Cpu} with
         * mandatory parameters. Add optional setters before calling the build
         * method.
         *
         * @param numCpus The number of CPUs.
         */
        public Builder(long numCpus) {
            // Only numCpus is required. The optional reservation, limit and shares stay null
            // unless set.
            this.numCpus = numCpus;
        }

        /**
         * Setter method for optional reservation attribute
         * @param reservation A CPU reservation specifies the guaranteed minimum allocation for a VM.
         */
        public Builder setReservation(Long reservation) {
            this.reservation = reservation;
            return this;
        }
        /**
         * Setter method for optional limit attribute
         * @param limit The upper limit of CPU allocation for a VM.
         */
        public Builder setLimit(Long limit) {
            this.limit = limit;
            return this;
        }
        /**
         * Setter method for optional shares attribute
         * @param shares Relative value used when there is CPU contention.
         */
        public Builder setShares(Long shares) {
            this.shares = shares;
            return this;
        }

        //Builds and returns a Cpu from the collected attributes
        public Cpu build () {
            // Each call creates a new Cpu, so one builder can produce several independent
            // instances, and later setter calls leave those already built unchanged.
            Cpu struct = new Cpu();

            // No validation happens here. Call _validate on the result to check it against the
            // type definition.
            struct.setNumCpus(this.numCpus);
            struct.setReservation(this.reservation);
            struct.setLimit(this.limit);
            struct.setShares(this.shares);
            return struct;
        }
    }

    /**
     * @return The binding type corresponding to the structure for the class
     */
    public static StructType _getClassType() {
        return StructDefinitions.cpu;
    }
    //Returns canonical binding name for underlying StructValue
    public String _getCanonicalName() {
        // This is the name of the held StructValue. For an instance from _newInstance it can
        // differ from _getCanonicalTypeName.
        return this.__dynamicStructureFields.getName();
    }

    //Returns canonical type name for underlying StructValue type
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    //Returns new instance of Cpu corresponding to
    //provided StructValue
    public static Cpu _newInstance(StructValue attributes) {
        // The given StructValue is stored as is, so a later _setDynamicField call writes into the
        // same object the caller passed.
        return new Cpu(attributes);
    }


    //Returns empty instance of underlying StructValue
    private static StructValue createEmptyStructValue() {
        // The name comes from the cpu definition, the same one _getType returns.
        return new StructValue(StructDefinitions.cpu.getName());
    }


    //Holder for underlying StructValue
    protected final StructValue __dynamicStructureFields;
}
