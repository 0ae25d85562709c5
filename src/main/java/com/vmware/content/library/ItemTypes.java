package com.vmware.content.library;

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
 * The structures and enumerations of the Item service.
 */
public interface ItemTypes {

    public static final class FindSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String name;
        private String libraryId;
        private String sourceId;
        private String type;
        private Boolean cached;
        protected final StructValue __dynamicStructureFields;

        public FindSpec() {
            this(createEmptyStructValue());
        }

        protected FindSpec(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getLibraryId() {
            return libraryId;
        }

        public void setLibraryId(String libraryId) {
            this.libraryId = libraryId;
        }

        public String getSourceId() {
            return sourceId;
        }

        public void setSourceId(String sourceId) {
            this.sourceId = sourceId;
        }

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public Boolean getCached() {
            return cached;
        }

        public void setCached(Boolean cached) {
            this.cached = cached;
        }

        public StructType _getType() {
            return ItemDefinitions.findSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("name", BindingsUtil.toDataValue(name, _getType().getField("name")));
            structValue.setField("library_id", BindingsUtil.toDataValue(libraryId, _getType().getField("library_id")));
            structValue.setField("source_id", BindingsUtil.toDataValue(sourceId, _getType().getField("source_id")));
            structValue.setField("type", BindingsUtil.toDataValue(type, _getType().getField("type")));
            structValue.setField("cached", BindingsUtil.toDataValue(cached, _getType().getField("cached")));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue dataValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ItemDefinitions.findSpec;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static FindSpec _newInstance(StructValue structValue) {
            return new FindSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ItemDefinitions.findSpec.getName());
        }
    }

    public static final class DestinationSpec implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;

        private String subscription;
        protected final StructValue __dynamicStructureFields;

        public DestinationSpec() {
            this(createEmptyStructValue());
        }

        protected DestinationSpec(StructValue structValue) {
            Validate.notNull(structValue);
            __dynamicStructureFields = structValue;
        }

        public String getSubscription() {
            return subscription;
        }

        public void setSubscription(String subscription) {
            this.subscription = subscription;
        }

        public StructType _getType() {
            return ItemDefinitions.destinationSpec;
        }

        public StructValue _getDataValue() {
            StructValue dataValue = this.__dynamicStructureFields.copy();
            _updateDataValue(dataValue);
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            structValue.setField("subscription", BindingsUtil.toDataValue(subscription, _getType().getField("subscription")));
        }

        public void _validate() {
            _getType().validate(_getDataValue());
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

        public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, clazz);
        }

        public <T extends Structure> T _convertTo(Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        public void _setDynamicField(String fieldName, DataValue dataValue) {
            if (_getType().getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure contains static field with name " + fieldName);
            }
            __dynamicStructureFields.setField(fieldName, dataValue);
        }

        public DataValue _getDynamicField(String fieldName) {
            if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + fieldName);
            }
            return __dynamicStructureFields.getField(fieldName);
        }

        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        public static StructType _getClassType() {
            return ItemDefinitions.destinationSpec;
        }

        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        public static DestinationSpec _newInstance(StructValue structValue) {
            return new DestinationSpec(structValue);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(ItemDefinitions.destinationSpec.getName());
        }
    }
}
