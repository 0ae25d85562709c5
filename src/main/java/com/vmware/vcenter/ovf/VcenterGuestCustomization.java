package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Structure definition containing guest customization specification for a
 * virtual machine
 */
public final class VcenterGuestCustomization implements Serializable, StaticStructure {
    /**
     * Changing this value makes instances serialized with the current value fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

    /**
     * These fields stay null until set; they are converted into the data value on every
     * _getDataValue call, not when set.
     */
    private Type type;
    private String specificationId;
    private String xml;

    /**
     * Field for holding dynamic structure fields.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Kind of the guest customization specification: either a reference to a
     * customization specification stored in vCenter Server or an inline XML
     * specification.
     */
    public static final class Type extends ApiEnumeration<Type> {

        private static final long serialVersionUID = 1L;

        /**
         * The enumeration constants defined in this class
         */
        public enum Values {
            /**
             * Customization specification which is linked to a customization specification
             * stored in vCenter Server 
             */
            SPECIFICATION,

            /**
             * Customization specification contained inline in the OVF ``section``.
             */
            XML,

            /**
             * Unknown value
             */
            _UNKNOWN;};

        /**
         * Customization specification which is linked to a customization specification
         * stored in vCenter Server 
         */
        public static final Type SPECIFICATION = new Type("SPECIFICATION");

        /**
         * Customization specification contained inline in the OVF ``section``.
         */
        public static final Type XML = new Type("XML");

        /**
         * Array of all enumeration values for this class
         */
        private static final Type[] $VALUES = {
            SPECIFICATION,
            XML,
        };

        /**
         * Map of name-value pairs
         */
        private static final Map<String, Type> $NAME_TO_VALUE_MAP =
            ApiEnumeration.buildNameMap($VALUES);

        /**
         * Constructor used to construct the unknown type
         */
        private Type() {
            // Builds an instance whose name is literally "_UNKNOWN", which getEnumValue then maps
            // to Values._UNKNOWN.
            super(Values._UNKNOWN.name());
        }

        /**
         * Constructor used to construct known type
         */
        private Type(String value) {
            super(value);
        }

        /**
         * Returns the list of all known enumeration constants
         */
        public static Type[] values() {
            // Returns a clone so callers cannot replace entries in the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the enumeration instance with the specified name
         *
         * @param name The name of the constant to return.
         * @return The enumeration constant with the specified name
         * @throws NullPointerException If the specified name is null
         */
        public static Type valueOf(String name) {
            // Null is rejected before the lookup, so a missing name never turns into an unknown
            // constant.
            if (name == null)
                throw new NullPointerException();


            // Known names return the shared constant, so SPECIFICATION and XML can be compared
            // with ==.
            Type value = $NAME_TO_VALUE_MAP.get(name);
            // An unrecognized name gets a new instance on every call, and the name is kept so it
            // can be sent back unchanged. Two such instances are never the same reference, so
            // compare them with equals or by name.
            if (value != null) {
                return value;
            } else {
                // Return a unknown type with specified name.
               return new Type(name);
            }
        }

        /**
         * Returns true if this is a unknown (as opposed to known)
         * enumeration constant
         *
         * @return true if this is a unknown (as opposed to known)
         * enumeration constant
         */
        public boolean isUnknown() {
            // True for any name outside Values, and also for the literal name "_UNKNOWN".
            return getEnumValue() == Values._UNKNOWN;
        }

        /**
         * Returns the {@link Values} instance for this enumeration instance
         *
         * @return The {@link Values} instance for this enumeration instance
         */
        @Override
         public Values getEnumValue() {
            try {
                // Values.valueOf throws IllegalArgumentException for a name it lacks; that case is
                // turned into _UNKNOWN instead of propagating.
                return Values.valueOf(name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        private Object readResolve() {
            // Without this, deserialization would create a second SPECIFICATION or XML object.
            // Resolving through valueOf restores the shared constants so == keeps working.
            return valueOf(name());
        }
    };

    /**
     * {@link VcenterGuestCustomization.Type} value describing if customization
     * specification is contained inline in the OVF ``VirtualSystem`` section or if it
     * refers to a customization specification stored in vCenter Server
     * @return type
     */
    public Type getType() {
        return type;
    }

    /**
     * {@link VcenterGuestCustomization.Type} value describing if customization
     * specification is contained inline in the OVF ``VirtualSystem`` section or if it
     * refers to a customization specification stored in vCenter Server
     * @param type {@link VcenterGuestCustomization.Type} value describing if customization
     *     specification is contained inline in the OVF ``VirtualSystem`` section or if
     *     it refers to a customization specification stored in vCenter Server
     */
    public void setType(Type type) {
        this.type = type;
    }

    /**
     * Name or identifier if this guest customization specification references a guest
     * specification stored in vCenter Server.
     * @return specificationId
     */
    public String getSpecificationId() {
        return specificationId;
    }

    /**
     * Name or identifier if this guest customization specification references a guest
     * specification stored in vCenter Server.
     * @param specificationId Name or identifier if this guest customization specification
     *     references a guest specification stored in vCenter Server.
     */
    public void setSpecificationId(String specificationId) {
        this.specificationId = specificationId;
    }

    /**
     * XML contents of the inline guest customization specification.
     * @return xml
     */
    public String getXml() {
        return xml;
    }

    /**
     * XML contents of the inline guest customization specification.
     * @param xml XML contents of the inline guest customization specification.
     */
    public void setXml(String xml) {
        this.xml = xml;
    }

    /**
     * Constructs an empty instance.
     */
    public VcenterGuestCustomization() {
        // The empty holder carries the struct type's canonical name, so _hasTypeNameOf matches
        // this class.
        this(createEmptyStructValue());
    }

    /**
     * Constructs an instance with a preset StructValue.
     * @param structValue the structValue
     * @see #_newInstance(StructValue)
     */
    protected VcenterGuestCustomization(StructValue structValue) {
        // commons-lang Validate.notNull throws IllegalArgumentException for a null holder.
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    /**
     * Returns the bindings type for this structured type.
     */
    public StructType _getType() {
        return StructDefinitions.vcenterGuestCustomization;
    }

    /**
     * Returns the underlying {@link StructValue} that stores the data for this
     * object.
     */
    public StructValue _getDataValue() {
        // Works on a copy so that writing the static fields never changes the stored dynamic
        // fields; each call returns a new value.
        StructValue sv = __dynamicStructureFields.copy();
        // Static fields are applied after the copy, so they overwrite any entries with the same
        // name.
        _updateDataValue(sv);
        return sv;
    }

    /**
     * Updates the dataValue of this object with the values of the static fields.
     * @param sv dataValue which should be updated
     */
    protected void _updateDataValue(StructValue sv) {
        // Keys are the snake_case wire names, for example specificationId is written as
        // "specification_id". They must match the field names of the struct type, because getField
        // looks up each field's binding type.
        sv.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        sv.setField("specification_id", BindingsUtil.toDataValue(this.specificationId, _getType().getField("specification_id")));
        sv.setField("xml", BindingsUtil.toDataValue(this.xml, _getType().getField("xml")));
    }

    /**
     * Validates only the parameters in this object.
     */
    public void _validate() {
        // Validation runs on the merged value, so dynamic fields are checked together with the
        // static ones.
        _getType().validate(_getDataValue());
    }

    /**
     * Returns true if obj is the same reference, or if obj is another instance
     * of this class for which all declared and inherited fields have the same
     * value.
     */
    @Override
    public boolean equals(Object obj) {
        return BindingsUtil.areEqual(this, obj);
    }

    /**
     * Returns a hash code by using the values of the declared and inherited fields.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * Returns readable output of this object.
     */
    @Override
    public String toString() {
        // The output includes the dynamic fields, not only the three static ones.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    /**
     * Checks whether the type name of the dynamic fields matches the type name
     * of the specified binding.
     */
    @Override
    public boolean _hasTypeNameOf(Class<? extends Structure> clazz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    /**
     * Converts this instance to the specified binding.
     */
    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    /**
     * Sets the dynamic field.
     * This can be used to set unknown fields or known unknown fields if their binding type has been changed
     */
    @Override
    public void _setDynamicField(String name, DataValue value) {
        // A dynamic entry with a static field's name would be overwritten in _getDataValue, so it
        // is refused here.
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, value);
    }

    /**
     * Gets the dynamic field with the given name.
     */
    @Override
    public DataValue _getDynamicField(String name) {
        // An absent name throws instead of returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    /**
     * Gets the dynamic fields.
     */
    @Override
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the bindings type for this structured type.
     */
    public static StructType _getClassType() {
        return StructDefinitions.vcenterGuestCustomization;
    }


    /**
     * Returns the canonical identifier for this structured type.
     */
    public String _getCanonicalName() {
        // Read from the holder, so an instance made by _newInstance reports that value's name,
        // which can differ from _getCanonicalTypeName.
        return __dynamicStructureFields.getName();
    }

    /**
     * Returns the canonical identifier for this structured type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * Creates a new instance, initialized with the data from the specified dataValue
     * @param dataValue the dataValue
     * @see StructValue
     */
    public static VcenterGuestCustomization _newInstance(StructValue dataValue) {
        // dataValue itself becomes the holder, not a copy, so later _setDynamicField calls write
        // into the caller's value.
        return new VcenterGuestCustomization(dataValue);
    }


    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.vcenterGuestCustomization.getName());
    }


    /**
     * Builderclass for VcenterGuestCustomization
     */
    public static final class  Builder {

        private Type type;
        private String specificationId;
        private String xml;

        /**
         * Initializes a new builder with the mandatory elements for 
         * VcenterGuestCustomization
         *
         * @param type {@link VcenterGuestCustomization.Type} value describing if
         *        customization specification is contained inline in the OVF
         *        ``VirtualSystem`` section or if it refers to a customization
         *        specification stored in vCenter Server
         */
        public Builder(
            Type type   
        ) {
            // There is no null check here; a null type passes through build unchanged.
            this.type = type;
        }

        /**
         * Field for specificationId
         * Name or identifier if this guest customization specification references a guest
         * specification stored in vCenter Server.
         *
         * @param specificationId Name or identifier if this guest customization
         *        specification references a guest specification stored in vCenter
         *        Server.
         * @return this builder
         */
        public Builder setSpecificationId(String specificationId) {

            this.specificationId = specificationId;
            return this;
        }

        /**
         * Field for xml
         * XML contents of the inline guest customization specification.
         *
         * @param xml XML contents of the inline guest customization specification.
         * @return this builder
         */
        public Builder setXml(String xml) {

            this.xml = xml;
            return this;
        }

        /**
         * Builds the VcenterGuestCustomization
         *
         * @return The built VcenterGuestCustomization
         */
        public VcenterGuestCustomization build() {
            // Each call creates a new instance, so one builder can produce several. Nothing is
            // validated at this point.
            VcenterGuestCustomization result = new VcenterGuestCustomization();
            result.setType(this.type);
            result.setSpecificationId(this.specificationId);
            result.setXml(this.xml);

            return result;
        }
    };
}
