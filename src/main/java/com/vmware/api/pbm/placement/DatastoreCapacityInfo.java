package com.vmware.api.pbm.placement;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.Set;

/**
 * Structure that contains capacity information about a datastore.
 */
public final class DatastoreCapacityInfo implements Serializable, StaticStructure {

    /**
     * Fixed at 1. Changing it makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String  datastore;
    private String  name;
    private String  type;
    /**
     * Primitive longs default to 0, so an unset capacity cannot be told apart from a real zero and
     * is always sent as a value.
     */
    private long  totalCapacity;
    private long  totalFreeCapacity;

    /**
     * Default constructor for <tt>DatastoreCapacityInfo</tt> structure.
     */
    public DatastoreCapacityInfo() {
    }

    /**
     * This property is internal to VAPI runtime. An instance of the
     * structure in a method definition or return value might contain
     * additional fields that client specifies to so they are not lost when
     * the structure is sent to server.
     * 
     * <p><i>This attribute is optional for the structure and
     * might not be present</i></p>
     */
    protected StructValue __dynamicStructureFields;

    /**
     * Constructor for <tt>DatastoreCapacityInfo</tt> structure
     * 
     * @param __dynamicStructureFields StructValue containing the dynamic 
     * fields of the structure. Used only by the runtime.
     */
    protected DatastoreCapacityInfo(StructValue __dynamicStructureFields) {
        // The given StructValue is kept by reference, so later _setDynamicField calls also change
        // the caller's object.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * String that uniquely identifies the datastore.
     * 
     * @return attribute declared in IDL of type string
     */
    public String getDatastore() {
        return datastore;
    }

    /**
     * String that uniquely identifies the datastore.
     * 
     * @param datastore attribute declared in IDL of type string
     */
    public void setDatastore(String datastore) {
        this.datastore = datastore;
    }

    /**
     * Name of the datastore.
     * 
     * @return attribute declared in IDL of type string
     */
    public String getName() {
        return name;
    }

    /**
     * Name of the datastore.
     * 
     * @param name attribute declared in IDL of type string
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Type of the datastore.
     * 
     * @return attribute declared in IDL of type string
     */
    public String getType() {
        return type;
    }

    /**
     * Type of the datastore.
     * 
     * @param type attribute declared in IDL of type string
     */
    public void setType(String type) {
        this.type = type;
    }

    /**
     * Total capacity of the datastore.
     * 
     * @return attribute declared in IDL of type long
     */
    public long getTotalCapacity() {
        return totalCapacity;
    }

    /**
     * Total capacity of the datastore.
     * 
     * @param totalCapacity attribute declared in IDL of type long
     */
    public void setTotalCapacity(long totalCapacity) {
        this.totalCapacity = totalCapacity;
    }

    /**
     * Free capacity of the datastore.
     * 
     * @return attribute declared in IDL of type long
     */
    public long getTotalFreeCapacity() {
        return totalFreeCapacity;
    }

    /**
     * Free capacity of the datastore.
     * 
     * @param totalFreeCapacity attribute declared in IDL of type long
     */
    public void setTotalFreeCapacity(long totalFreeCapacity) {
        this.totalFreeCapacity = totalFreeCapacity;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.datastoreCapacityInfo;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copied so that the static fields written below never land in the stored dynamic
            // fields. Without the copy, _getDynamicFieldNames would start listing datastore, name
            // and the rest.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Static fields are written after the dynamic ones, so the Java values take precedence
        // over any same-named entry in a runtime-supplied struct.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Wire names are snake_case, for example total_capacity for totalCapacity. Each must match
        // a field name in the struct definition, because it is also looked up there.
        structValue.setField("datastore", BindingsUtil.toDataValue(this.datastore, _getType().getField("datastore")));
        structValue.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        structValue.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        structValue.setField("total_capacity", BindingsUtil.toDataValue(this.totalCapacity, _getType().getField("total_capacity")));
        structValue.setField("total_free_capacity", BindingsUtil.toDataValue(this.totalFreeCapacity, _getType().getField("total_free_capacity")));
    }

    @Override
    public void _validate() {
        // Validates a freshly built value, so dynamic fields are checked together with the static
        // ones.
        _getType().validate(_getDataValue());
    }

    @Override
    public boolean equals(Object obj) {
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

    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        // Builds the full data value on every call.
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked. A wrong clazz surfaces as ClassCastException where the result is
        // used, not here.
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets value for a dynamic field in the structure. This property is
     * internal to VAPI runtime. An instance of the structure in a method
     * definition or return value might contain additional fields that
     * client specifies to so they are not lost when the structure is sent
     * to server.
     * 
     * @param fieldName Name of the dynamic field.
     * @param fieldValue Value of the dynamic field.
     * @throws BindingsException if structure contains static field with same name.
     */
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Prevents a dynamic entry from shadowing a declared field. The check runs before storage
        // is created, so a rejected name leaves the structure unchanged.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
       }
        if (__dynamicStructureFields == null) {
            __dynamicStructureFields = createEmptyStructValue();
        }
        __dynamicStructureFields.setField(fieldName, fieldValue);
    }

    /**
     * Returns the value for a dynamic field in the structure. This method
     * does not check if there is a field in the structure with the name
     * provided.
     * 
     * @param fieldName Name of the dynamic field.
     * @throws BindingsException if a dynamic field with that name doesn't exist
     */
    public DataValue _getDynamicField(String fieldName) {
        // Missing storage and a missing name fail the same way. An absent field never yields null.
        if (__dynamicStructureFields != null && __dynamicStructureFields.getFieldNames().contains(fieldName)) {
            return __dynamicStructureFields.getField(fieldName);
        } else {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
        }
    }

    /**
     * Returns the names of all dynamic field names in the structure. This
     * method will return empty <tt>Set</tt> if there are no dynamic fields.
     */
    public Set<String> _getDynamicFieldNames() {
        if (__dynamicStructureFields == null) {
            // Immutable empty set, so callers cannot add names through it.
            return Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the VAPI type of this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.datastoreCapacityInfo;
    }

    /**
     * This method returns the canonical name of this structure, similar
     * to what getCanonicalName does.
     * 
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // Reports the name carried by the runtime-supplied struct, which need not match the
            // declared definition.
            return __dynamicStructureFields.getName();
        } else { 
            return StructDefinitions.datastoreCapacityInfo.getName();
        }
    }

    /**
     * This method returns the canonical type name of this structure, 
     * similar to what _getType().getName() does.
     * 
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(_getCanonicalTypeName());
    }

    public static DatastoreCapacityInfo _newInstance(StructValue structValue) {
        // Wraps structValue as dynamic storage only. The static fields are not read from it and
        // stay null or 0 until set.
        return new DatastoreCapacityInfo(structValue);
    }

    /**
     * Behaves exactly like _newInstance.
     */
    public static DatastoreCapacityInfo _newInstance2(StructValue structValue) {
        return new DatastoreCapacityInfo(structValue);
    }

    /**
     * Builder class for {@link DatastoreCapacityInfo} instances.
     */
    public static final class Builder {

        private String datastore;
        private String name;
        private String type;
        private long totalCapacity;
        private long totalFreeCapacity;

        /**
         * Builder constructor for {@link DatastoreCapacityInfo} instances. Note that
         * values for all required fields declared in the structure should be 
         * supplied to the constructor.
         * 
         * @param datastore attribute declared in IDL of type string
         * @param name attribute declared in IDL of type string
         * @param type attribute declared in IDL of type string
         * @param totalCapacity attribute declared in IDL of type long
         * @param totalFreeCapacity attribute declared in IDL of type long
         */
        public Builder(
            String datastore, 
            String name, 
            String type, 
            long totalCapacity, 
            long totalFreeCapacity) {
            // Values are stored without checks, so null strings pass through to build().
            this.datastore = datastore;
            this.name = name;
            this.type = type;
            this.totalCapacity = totalCapacity;
            this.totalFreeCapacity = totalFreeCapacity;
        }

        /**
         * Produces the {@link DatastoreCapacityInfo} instance described by the {@link
         * Builder} instance.
         */
        public DatastoreCapacityInfo build() {
            // Each call returns a new instance, so one builder can produce several.
            DatastoreCapacityInfo result = new DatastoreCapacityInfo();
            result.setDatastore(datastore);
            result.setName(name);
            result.setType(type);
            result.setTotalCapacity(totalCapacity);
            result.setTotalFreeCapacity(totalFreeCapacity);
            return result;
        }
    }

}
