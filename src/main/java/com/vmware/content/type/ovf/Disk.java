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
 * Type which specifies a disk to be created.
 */
public final class Disk implements Serializable, StaticStructure {
    /**
     * Fixed at 1. Changing it makes Disk instances serialized earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;



    /**
     * The disk name.
     */
    private String name;

    /**
     * Desired disk capacity.
     */
    private long diskCapacity;

    /**
     * The storage policy assigned to this disk.
     */
    private com.vmware.content.type.ovf.policy.StoragePolicy storagePolicy;


    /**
     * Constructs a default Disk
     * <p>
     * Properties of Disk can be set using:
     *  {@link Builder}
     */
    public Disk() {
        // Wraps a new empty StructValue named after the disk definition. The name is null and
        // diskCapacity is 0 until they are set.
        this(createEmptyStructValue());
    }


    /**
     * Wraps the given <code>StructValue</code>; needed for converting a raw
     * <code>DataValue</code> to the current object.
     */
    protected Disk(StructValue attributes) {
        // A null StructValue is rejected with IllegalArgumentException, so the held reference is
        // never null.
        Validate.notNull(attributes);
        // The typed fields are not filled from the wrapped StructValue. Only the reference is
        // kept.
        this.__dynamicStructureFields = attributes;
    }


    /**
     * Returns the binding type of the structure
     */
    public StructType _getType() {
        return StructDefinitions.disk;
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
    public long getDiskCapacity() {
        return this.diskCapacity;
    }
    /**
     * Stored as given, with no range check. Limits, if any, come from the disk definition during
     * _validate.
     */
    public void setDiskCapacity(long diskCapacity) {
        this.diskCapacity = diskCapacity;
    }
    public com.vmware.content.type.ovf.policy.StoragePolicy getStoragePolicy() {
        return this.storagePolicy;
    }
    /**
     * Keeps the reference itself, so the caller and this Disk share one StoragePolicy object.
     */
    public void setStoragePolicy(com.vmware.content.type.ovf.policy.StoragePolicy storagePolicy) {
        this.storagePolicy = storagePolicy;
    }


    //Required to convert object attributes into DataValue
    public StructValue _getDataValue() {
        // A copy is updated so the held StructValue never receives typed values and repeated calls
        // give the same result.
        StructValue struct = this.__dynamicStructureFields.copy();
        // Writing typed values after the copy means they take precedence over same-named entries
        // from a wrapped StructValue.
        _updateDataValue(struct);
        return struct;
    }


    //Updates underlying StructValue with local attributes
    protected void _updateDataValue(StructValue struct) {
        // Keys must equal the field names of StructDefinitions.disk, since getField looks up each
        // field's type by this name.
        struct.setField(
            "name",
            BindingsUtil.toDataValue(this.name,
            _getType().getField("name"))
        );
        struct.setField(
            "disk_capacity",
            BindingsUtil.toDataValue(this.diskCapacity,
            _getType().getField("disk_capacity"))
        );
        // The storage policy is converted through its field type, so a nested structure ends up as
        // a nested value in the copy.
        struct.setField(
            "storage_policy",
            BindingsUtil.toDataValue(this.storagePolicy,
            _getType().getField("storage_policy"))
        );
    }


    //Validates DataValue for this object
    public void _validate() {
        StructType structType = _getType();
        // Validation runs on the merged copy, covering typed and dynamic values without changing
        // this object.
        DataValue structValue = _getDataValue();
        structType.validate(structValue);
    }

    /**
     * Method to check if another {@link com.vmware.content.type.ovf.Disk} is equal
     * to this one.
     * @return true if the arguments represent equivalent values,
     *         false otherwise.
     * @param obj Object to compare to.
     */
    @Override
    public boolean equals(Object obj) {
        // Keep equality and hashing both on BindingsUtil so the equals/hashCode contract holds.
        return BindingsUtil.areEqual(this, obj);
    }


    /**
     * Method to compute hash code for this Disk
     * @return hash code value
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }


    /**
     * Method to get a string representation of this Disk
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
        // Static names are rejected because _getDataValue would overwrite any such dynamic entry
        // with the typed value.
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
        // Only names present in the held StructValue pass this check. Typed fields set through
        // setters never appear there.
        if (!this.__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException(
                "The structure doesn't contain dynamic field with name " +
                fieldName);
        }
        return this.__dynamicStructureFields.getField(fieldName);
    }


    //Returns set of fields present in underlying StructValue
    public Set<String> _getDynamicFieldNames() {
        return this.__dynamicStructureFields.getFieldNames();
    }

    /**
     * Builder class to build type {@link com.vmware.content.type.ovf.Disk}
     */
    public static final class Builder {

        /**
        * The disk name.
        */
        private String name;
        /**
        * Desired disk capacity.
        */
        private long diskCapacity;
        /**
         * The storage policy assigned to this disk.
         */
        private com.vmware.content.type.ovf.policy.StoragePolicy storagePolicy;
        /**
         * Constructor to build type {@link com.vmware.content.type.ovf.Disk} with
         * mandatory parameters. Add optional setters before calling the build
         * method.
         *
         * @param name The disk name.
         * @param diskCapacity Desired disk capacity.
         */
        public Builder(String name, long diskCapacity) {
            // Name and capacity are both required here. A null name is accepted and only caught by
            // _validate.
            this.name = name;
            this.diskCapacity = diskCapacity;
        }

        /**
         * Setter method for optional storagePolicy attribute
         * @param storagePolicy The storage policy assigned to this disk.
         */
        public Builder setStoragePolicy(com.vmware.content.type.ovf.policy.StoragePolicy storagePolicy) {
            // The reference is stored, so a Disk built later shares this StoragePolicy object with
            // the caller.
            this.storagePolicy = storagePolicy;
            return this;
        }

        //Builds and returns a Disk from the collected attributes
        public Disk build () {
            // A new Disk is made on every call, so one builder can be reused without affecting
            // Disks already built.
            Disk struct = new Disk();

            struct.setName(this.name);
            struct.setDiskCapacity(this.diskCapacity);
            struct.setStoragePolicy(this.storagePolicy);
            return struct;
        }
    }

    /**
     * @return The binding type corresponding to the structure for the class
     */
    public static StructType _getClassType() {
        return StructDefinitions.disk;
    }
    //Returns canonical binding name for underlying StructValue
    public String _getCanonicalName() {
        // Taken from the held StructValue. It can differ from _getCanonicalTypeName when the
        // instance wraps a StructValue of another name.
        return this.__dynamicStructureFields.getName();
    }

    //Returns canonical type name for underlying StructValue type
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }


    //Returns new instance of Disk corresponding to
    //provided StructValue
    public static Disk _newInstance(StructValue attributes) {
        // The StructValue is held by reference, so dynamic fields set later are visible through
        // the caller's StructValue.
        return new Disk(attributes);
    }


    //Returns empty instance of underlying StructValue
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.disk.getName());
    }


    //Holder for underlying StructValue
    protected final StructValue __dynamicStructureFields;
}
