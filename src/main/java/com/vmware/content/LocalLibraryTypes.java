package com.vmware.content;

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
 * Types used by the local library service.
 */
public interface LocalLibraryTypes {

    /**
     * Structure holding the subscription of a subscriber.
     */
    public final static class DestinationSpec implements Serializable, com.vmware.vapi.bindings.StaticStructure {

        /**
         * Identifier of a subscription of the associated published library.
         */
        private String subscription;
        /**
         * Holds the type name and any dynamic fields; the static subscription field is kept
         * separately and merged in only when a data value is produced.
         */
        protected final StructValue __dynamicStructureFields;
        private static final long serialVersionUID = 1L;

        /**
         * Create an empty DestinationSpec structure with no fields set.
         */
        public DestinationSpec() {
            // The empty value carries the destinationSpec type name, so _getCanonicalName()
            // returns that name for default-built instances.
            this(createEmptyStructValue());
        }


        protected DestinationSpec(StructValue __dynamicStructureFields) {
            // A null value is rejected, so every method may read __dynamicStructureFields without
            // a null check.
            Validate.notNull(__dynamicStructureFields);
            this.__dynamicStructureFields = __dynamicStructureFields;
        }

        /**
         * Identifier of a subscription of the associated published library.
         *
         * @return String subscription
         * attribute of type {@link String}
         */
        public String getSubscription() {
            return subscription;
        }

        /**
         * Identifier of a subscription of the associated published library.
         *
         * @param subscription value for attribute
         */
        public void setSubscription(String subscription) {
            this.subscription = subscription;
        }

        /**
         * Return the VAPI Type associated with this structure.
         */
        @Override
        public StructType _getType() {
            return LocalLibraryDefinitions.destinationSpec;
        }

        /**
         * Return the VAPI struct value associated with this structure.
         */
        @Override
        public StructValue _getDataValue() {
            // The static field is written onto the copy rather than onto __dynamicStructureFields,
            // so each call merges the current subscription afresh.
            StructValue dataValue = __dynamicStructureFields.copy();
            _updateDataValue(dataValue); 
            return dataValue;
        }

        protected void _updateDataValue(StructValue structValue) {
            // The current subscription is always written, so a null subscription is converted as
            // well.
            structValue.setField("subscription", BindingsUtil.toDataValue(this.subscription, _getType().getField("subscription")));
        }

        /**
         * Validate the provided data values based on the Type
         */
        @Override
        public void _validate() {
            // Validation runs on the merged value, so it sees the current subscription together
            // with any dynamic fields.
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
        public boolean _hasTypeNameOf(Class<? extends Structure> structureClass) {
            return BindingsUtil.hasTypeNameOf(this.__dynamicStructureFields, structureClass);
        }

        @Override
        public <T extends Structure> T _convertTo(Class<T> structureClass) {
            return BindingsUtil.convertTo(this, structureClass);
        }

        @Override
        public void _setDynamicField(String name, DataValue value) {
            // Static field names are refused so a dynamic field can never shadow subscription.
            // _getDataValue would overwrite such an entry anyway.
            if (_getType().getFieldNames().contains(name)) {
                throw new BindingsException("The structure contains static field with name " + name);
            }
            this.__dynamicStructureFields.setField(name, value);
        }

        @Override
        public DataValue _getDynamicField(String name) {
            // An absent name throws instead of returning null, so callers should check
            // _getDynamicFieldNames() first.
            if (!this.__dynamicStructureFields.getFieldNames().contains(name)) {
                throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
            }
            return this.__dynamicStructureFields.getField(name);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return this.__dynamicStructureFields.getFieldNames();
        }

        /**
         * Return the VAPI type associated with this class.
         */
        public static StructType _getClassType() {
            return LocalLibraryDefinitions.destinationSpec;
        }

        @Override
        public String _getCanonicalName() {
            // The name comes from the held struct value, so an instance made by _newInstance
            // reports that value's name, which can differ from _getCanonicalTypeName().
            return __dynamicStructureFields.getName();
        }

        /**
         * Return the canonical name of the VAPI type associated with this class.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Get a new instance of DestinationSpec
         */
        public static DestinationSpec _newInstance(StructValue value) {
            // The given value becomes the dynamic fields as it stands, and subscription stays null
            // until it is set.
            return new DestinationSpec(value);
        }

        private static StructValue createEmptyStructValue() {
            return new StructValue(LocalLibraryDefinitions.destinationSpec.getName());
        }

        /**
         * Builder class to create a new instance of {@link LocalLibraryTypes.DestinationSpec}.
         *
         * // Create using new DestinationSpec.Builder(args).build()
         */
        public static final class Builder {
            private String subscription;

            /**
             * Builder taking all the required attributes.
             */
            public Builder(String subscription) {
                // The value is not checked, so a null subscription reaches the built instance.
                this.subscription = subscription;
            }

            /**
             * Build an instance of DestinationSpec using the given parameters.
             */
            public DestinationSpec build() {
                // The instance starts from an empty struct value, so a built DestinationSpec has
                // no dynamic fields.
                DestinationSpec result = new DestinationSpec();
                result.setSubscription(subscription);
                return result;
            }
        }
    }

}
