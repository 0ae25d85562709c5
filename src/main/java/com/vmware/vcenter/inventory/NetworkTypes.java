package com.vmware.vcenter.inventory;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Collections;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * The types of the service {@code com.vmware.vcenter.inventory.network}.
 */
public interface NetworkTypes {

    /**
     * A network: its managed-object type (Network, DistributedVirtualPortgroup, OpaqueNetwork).
     * <p>
     * Type: {@code com.vmware.vcenter.inventory.network.info}.
     */
    final class Info implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private static final StructType TYPE = new StructType("com.vmware.vcenter.inventory.network.info",
                Collections.<String, Type>singletonMap("type", new OptionalType(new StringType())), Info.class,
                null, false, null, Collections.singletonMap("type",
                        new StructType.FieldNameDetails("type", "type", "getType", "setType")));

        private String type;
        protected final StructValue __dynamicStructureFields;

        public Info() {
            this(new StructValue(TYPE.getName()));
        }

        protected Info(StructValue dataValue) {
            Validate.notNull(dataValue);
            __dynamicStructureFields = dataValue;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        @Override
        public StructType _getType() {
            return TYPE;
        }

        @Override
        public StructValue _getDataValue() {
            StructValue dataValue = __dynamicStructureFields.copy();
            dataValue.setField("type", BindingsUtil.toDataValue(type, TYPE.getField("type")));
            return dataValue;
        }

        @Override
        public void _validate() {
            TYPE.validate(_getDataValue());
        }

        @Override
        public boolean equals(Object object) {
            return BindingsUtil.areEqual(this, object);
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
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String fieldName, DataValue dataValue) {
            if (TYPE.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        @Override
        public DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        @Override
        public String _getCanonicalName() {
            return __dynamicStructureFields.getName();
        }

        public static StructType _getClassType() {
            return TYPE;
        }

        public static String _getCanonicalTypeName() {
            return TYPE.getName();
        }

        public static Info _newInstance(StructValue structValue) {
            return new Info(structValue);
        }
    }
}
