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
 * OvfTemplate Network.
 * 
 * <p>This structure holds the name and description of a network.
 */
public final class Network implements Serializable, StaticStructure {


    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
    /**
     * Name of Network
     */
    private String name;
    /**
     * Description of Network.
     */
    private String description;
    /**
     * Backing struct value that also holds fields not declared in the static type
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Creates an empty instance.
     */
    public Network() {
        this(createEmptyStructValue());
    }

    /**
     * @param __dynamicStructValue StructValue
     */
    protected Network(StructValue __dynamicStructValue) {
        // A null struct is rejected with IllegalArgumentException, and the final field can never
        // be replaced.
        Validate.notNull(__dynamicStructValue);
        __dynamicStructureFields = __dynamicStructValue;
    }

    /**
     * Name of Network
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * Name of Network
     * @param name String
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Description of Network.
     * @return String
     */
    public String getDescription() {
        return description;
    }

    /**
     * Description of Network.
     * @param description String
     */
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.network;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue struct = this.__dynamicStructureFields.copy();
        // name and description are written after the copy, so they replace same-named entries from
        // the backing struct. A Network from _newInstance reports null for both until the setters
        // are called.
        _updateDataValue(struct);
        return struct;
    }

    protected void _updateDataValue(StructValue struct) {
        struct.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        struct.setField("description",
                BindingsUtil.toDataValue(this.description, _getType().getField("description")));
    }

    @Override
    public void _validate() {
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
        // A static name would be overwritten by _updateDataValue on the next _getDataValue, so it
        // is rejected.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Looks only at the backing struct's names, so a static name can pass here if that struct
        // already holds it.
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
        return StructDefinitions.network;
    }

    @Override
    public String _getCanonicalName() {
        // Comes from the backing struct, not from StructDefinitions.network.
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Returns a new {@link com.vmware.content.type.ovf.Network} instance backed by the given struct value object.
     * 
     * @param structValue structure representation of the object
     * @return instance of the class backed by the struct value object
     */
    public static Network _newInstance(StructValue structValue) {
        // structValue is kept as the backing struct, and its fields are not copied into name or
        // description.
        return new Network(structValue);
    }

    /*
     * Returns a new {@link com.vmware.vapi.data.StructValue} named after this structure type
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.network.getName());
    }

    /**
     * Construct a {@link com.vmware.content.type.ovf.Network} instance.
     */
    public static final class Builder {

        private String name;
        private String description;

        /**
         * name is required by the constructor but is not checked here, so null is accepted.
         */
        public Builder(String name) {
            this.name = name;
        }

        public Builder setDescription(String description) {
            this.description = description;
            return this;
        }

        public Network build() {
            Network instance = new Network();
            instance.setName(name);
            instance.setDescription(description);
            return instance;
        }
    }
}
