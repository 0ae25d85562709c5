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
 * A placement hub represents the entity that uniquely identifies a
 * Datastore.
 */
public final class PlacementHub implements Serializable, StaticStructure {

    /**
     * Fixed at 1. Changing it makes instances serialized before the change fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    private String  hubId;
    private String  hubType;

    /**
     * Default constructor for <tt>PlacementHub</tt> structure.
     */
    public PlacementHub() {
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
     * Constructor for <tt>PlacementHub</tt> structure
     * 
     * @param __dynamicStructureFields StructValue containing the dynamic 
     * fields of the structure. Used only by the runtime.
     */
    protected PlacementHub(StructValue __dynamicStructureFields) {
        // Kept by reference, so dynamic fields set later also appear in the caller's StructValue.
        this.__dynamicStructureFields = __dynamicStructureFields;
    }

    /**
     * String that uniquely identifies the datastore
     * 
     * @return attribute declared in IDL of type string
     */
    public String getHubId() {
        return hubId;
    }

    /**
     * String that uniquely identifies the datastore
     * 
     * @param hubId attribute declared in IDL of type string
     */
    public void setHubId(String hubId) {
        this.hubId = hubId;
    }

    /**
     * Type of the datastore
     * 
     * @return attribute declared in IDL of type string
     */
    public String getHubType() {
        return hubType;
    }

    /**
     * Type of the datastore
     * 
     * @param hubType attribute declared in IDL of type string
     */
    public void setHubType(String hubType) {
        this.hubType = hubType;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.placementHub;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue dataValue;
        if (__dynamicStructureFields != null) {
            // Copied so that hub_id and hub_type, written below, do not leak into the stored
            // dynamic fields and show up in _getDynamicFieldNames.
            dataValue = __dynamicStructureFields.copy();
        } else {
            dataValue = createEmptyStructValue();
        }
        // Written last, so hubId and hubType take precedence over same-named entries in a
        // runtime-supplied struct.
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // The wire names hub_id and hub_type must match the struct definition, because each is
        // also looked up there.
        structValue.setField("hub_id", BindingsUtil.toDataValue(this.hubId, _getType().getField("hub_id")));
        structValue.setField("hub_type", BindingsUtil.toDataValue(this.hubType, _getType().getField("hub_type")));
    }

    @Override
    public void _validate() {
        // The value is rebuilt for validation, so dynamic fields are included.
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
        return BindingsUtil.hasTypeNameOf(_getDataValue(), clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        // The cast is unchecked. A wrong clazz fails where the result is used.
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
        // A declared name is refused before storage is created, so a failed call changes nothing.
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
        // Throws rather than returning null, both when there is no storage and when the name is
        // absent.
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
            // Immutable empty set when nothing dynamic was ever set.
            return Collections.<String>emptySet();
        }
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the VAPI type of this structure.
     */
    public static StructType _getClassType() {
        return StructDefinitions.placementHub;
    }

    /**
     * This method returns the canonical name of this structure, similar
     * to what getCanonicalName does.
     * 
     */
    public String _getCanonicalName() {
        if (__dynamicStructureFields != null) {
            // Uses the runtime-supplied struct's name, which may differ from the declared
            // definition.
            return __dynamicStructureFields.getName();
        } else { 
            return StructDefinitions.placementHub.getName();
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

    public static PlacementHub _newInstance(StructValue structValue) {
        // Only wraps structValue. hubId and hubType stay null until set.
        return new PlacementHub(structValue);
    }

    public static PlacementHub _newInstance2(StructValue structValue) {
        return new PlacementHub(structValue);
    }

    /**
     * Builder class for {@link PlacementHub} instances.
     */
    public static final class Builder {

        private String hubId;
        private String hubType;

        /**
         * Builder constructor for {@link PlacementHub} instances. Note that
         * values for all required fields declared in the structure should be 
         * supplied to the constructor.
         * 
         * @param hubId attribute declared in IDL of type string
         * @param hubType attribute declared in IDL of type string
         */
        public Builder(
            String hubId, 
            String hubType) {
            // No checks; null ids reach build() unchanged.
            this.hubId = hubId;
            this.hubType = hubType;
        }

        /**
         * Produces the {@link PlacementHub} instance described by the {@link
         * Builder} instance.
         */
        public PlacementHub build() {
            // A new instance per call, so the builder can be reused.
            PlacementHub result = new PlacementHub();
            result.setHubId(hubId);
            result.setHubType(hubType);
            return result;
        }
    }

}
