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
 * OvfTemplate virtual machine NIC
 * 
 * <p>This structure maps a virtual machine NIC to a network by name.
 */
public final class Nic implements Serializable, StaticStructure {


    /**
     * Serial version UID
     */
    private static final long serialVersionUID = 1L;
    /**
     * Name of Nic
     */
    private String name;
    /**
     * Name of Network.
     */
    private String networkName;
    /**
     * MAC address of the Nic.
     */
    private String macAddress;
    /**
     * Connect the nic being created
     */
    private Boolean startConnected;
    /**
     * Backing struct value that also holds fields not declared in the static type
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Creates an empty instance.
     */
    public Nic() {
        this(createEmptyStructValue());
    }

    /**
     * @param __dynamicStructValue StructValue
     */
    protected Nic(StructValue __dynamicStructValue) {
        // Validate.notNull throws IllegalArgumentException on null. The final field keeps the
        // backing struct fixed.
        Validate.notNull(__dynamicStructValue);
        __dynamicStructureFields = __dynamicStructValue;
    }

    /**
     * Name of Nic
     * @return String
     */
    public String getName() {
        return name;
    }

    /**
     * Name of Nic
     * @param name String
     */
    public void setName(String name) {
        this.name = name;
    }

    /**
     * Name of Network.
     * @return String
     */
    public String getNetworkName() {
        return networkName;
    }

    /**
     * Name of Network.
     * @param networkName String
     */
    public void setNetworkName(String networkName) {
        this.networkName = networkName;
    }

    /**
     * MAC address of the Nic.
     * @return String
     */
    public String getMacAddress() {
        return macAddress;
    }

    /**
     * MAC address of the Nic.
     * @param macAddress String
     */
    public void setMacAddress(String macAddress) {
        this.macAddress = macAddress;
    }

    /**
     * Connect the nic being created
     * @return Boolean
     */
    public Boolean getStartConnected() {
        return startConnected;
    }

    /**
     * Connect the nic being created
     * @param startConnected Boolean
     */
    public void setStartConnected(Boolean startConnected) {
        this.startConnected = startConnected;
    }

    @Override
    public StructType _getType() {
        return StructDefinitions.nic;
    }

    @Override
    public StructValue _getDataValue() {
        StructValue struct = this.__dynamicStructureFields.copy();
        // Runs after the copy, so the four Java fields replace any same-named entries in it. A Nic
        // from _newInstance therefore sends null for them until they are set, whatever its struct
        // held.
        _updateDataValue(struct);
        return struct;
    }

    /**
     * Keys are the snake_case field names of the struct type, for example networkName is stored
     * under "network_name". Each key is also used to look up its field type, so both must match
     * StructDefinitions.nic.
     */
    protected void _updateDataValue(StructValue struct) {
        struct.setField("name", BindingsUtil.toDataValue(this.name, _getType().getField("name")));
        struct.setField("network_name",
                BindingsUtil.toDataValue(this.networkName, _getType().getField("network_name")));
        struct.setField("mac_address", BindingsUtil.toDataValue(this.macAddress, _getType().getField("mac_address")));
        struct.setField("start_connected",
                BindingsUtil.toDataValue(this.startConnected, _getType().getField("start_connected")));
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
        // Rejecting static names keeps dynamic values from being silently replaced by
        // _updateDataValue.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " + fieldName);
        }
        this.__dynamicStructureFields.setField(fieldName, fieldValue);
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Membership is tested on the backing struct, so a static name already stored there passes
        // and returns that stored value rather than the Java field.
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
        return StructDefinitions.nic;
    }

    @Override
    public String _getCanonicalName() {
        // Taken from the backing struct, so it may differ from _getCanonicalTypeName on an
        // instance from _newInstance.
        return this.__dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Returns a new {@link com.vmware.content.type.ovf.Nic} instance backed by the given struct value object.
     * 
     * @param structValue structure representation of the object
     * @return instance of the class backed by the struct value object
     */
    public static Nic _newInstance(StructValue structValue) {
        // The given struct becomes the backing store, and none of its fields are read into name,
        // networkName, macAddress or startConnected.
        return new Nic(structValue);
    }

    /*
     * Returns a new {@link com.vmware.vapi.data.StructValue} named after this structure type
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.nic.getName());
    }

    /**
     * Construct a {@link com.vmware.content.type.ovf.Nic} instance.
     */
    public static final class Builder {

        private String name;
        private String networkName;
        private String macAddress;
        private Boolean startConnected;

        /**
         * Only name is asked for up front. networkName, macAddress and startConnected stay null
         * unless set, and null is not rejected here.
         */
        public Builder(String name) {
            this.name = name;
        }

        public Builder setNetworkName(String networkName) {
            this.networkName = networkName;
            return this;
        }

        public Builder setMacAddress(String macAddress) {
            this.macAddress = macAddress;
            return this;
        }

        public Builder setStartConnected(Boolean startConnected) {
            this.startConnected = startConnected;
            return this;
        }

        public Nic build() {
            // A fresh instance is made on each call, so repeated builds give separate objects.
            Nic instance = new Nic();
            instance.setName(name);
            instance.setNetworkName(networkName);
            instance.setMacAddress(macAddress);
            instance.setStartConnected(startConnected);
            return instance;
        }
    }
}
