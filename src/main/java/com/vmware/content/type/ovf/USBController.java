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
 * USB Controller type.
 **/
public final class USBController implements Serializable, StaticStructure {

    /**
     * Serial version UID.
     **/
    private static final long serialVersionUID = 1L;

    private String type;

    private Boolean autoConnect;

    private Long ehciPciSlotNumber;

    private Long pciSlotNumber;

    /**
     * Holds the struct name and any dynamic fields. The four static fields live in the Java fields
     * above and are merged in only by _getDataValue. The reference is final, so an instance keeps
     * one backing value for its whole life.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Create an empty instance.
     */
    public USBController() {
        this(createEmptyStructValue());
    }

    /**
     * Creates an instance based on the given data structure.
     *
     * @param dataValue the {@link com.vmware.vapi.data.StructValue} data value to be used as the
     * backing value of the {@link USBController} instance.
     */
    protected USBController(StructValue dataValue) {
        // Validate.notNull throws IllegalArgumentException on null, so the dynamic-field methods
        // never see a missing backing value.
        Validate.notNull(dataValue);
        this.__dynamicStructureFields = dataValue;
    }

    /**
     * Getter for the type field.
     *
     * @return the current value.
     */
    public String getType() {
        return this.type;
    }

    /**
     * Setter for the type field.
     *
     * @param value New value
     */
    public void setType(String value) {
        this.type = value;
    }

    /**
     * Getter for the autoConnect field.
     *
     * @return the current value.
     */
    public Boolean getAutoConnect() {
        return this.autoConnect;
    }

    /**
     * Setter for the autoConnect field.
     *
     * @param value New value
     */
    public void setAutoConnect(Boolean value) {
        this.autoConnect = value;
    }

    /**
     * Getter for the ehciPciSlotNumber field.
     *
     * @return the current value.
     */
    public Long getEhciPciSlotNumber() {
        return this.ehciPciSlotNumber;
    }

    /**
     * Setter for the ehciPciSlotNumber field.
     *
     * @param value New value
     */
    public void setEhciPciSlotNumber(Long value) {
        this.ehciPciSlotNumber = value;
    }

    /**
     * Getter for the pciSlotNumber field.
     *
     * @return the current value.
     */
    public Long getPciSlotNumber() {
        return this.pciSlotNumber;
    }

    /**
     * Setter for the pciSlotNumber field.
     *
     * @param value New value
     */
    public void setPciSlotNumber(Long value) {
        this.pciSlotNumber = value;
    }

    /**
     * Retrieve the structure type for this instance.
     *
     * @return {@link StructType} of the current structure instance.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.USBController;
    }

    /**
     * Retrieve the data value for this instance.
     *
     * @return data value {@link StructValue} of the current instance.
     */
    @Override
    public StructValue _getDataValue() {
        // Copies first so that merging the static fields never writes into the backing value.
        // Repeated calls therefore return independent values.
        StructValue result = this.__dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    /**
     * The keys are the snake_case names from the struct definition and must match it exactly. They
     * are written after the backing value is copied, so a static value replaces any same-named
     * entry in that copy. Every field is written on each call, including those whose Java value is
     * null.
     */
    protected void _updateDataValue(StructValue result) {
        result.setField("type", BindingsUtil.toDataValue(this.type, _getType().getField("type")));
        result.setField("auto_connect", BindingsUtil.toDataValue(this.autoConnect, _getType().getField("auto_connect")));
        result.setField("ehci_pci_slot_number", BindingsUtil.toDataValue(this.ehciPciSlotNumber, _getType().getField("ehci_pci_slot_number")));
        result.setField("pci_slot_number", BindingsUtil.toDataValue(this.pciSlotNumber, _getType().getField("pci_slot_number")));
    }

    /**
     * Validates struct data
     */
    public void _validate() {
        // Checks the merged value, so dynamic fields are validated along with the static ones.
        StructType type = _getType();
        type.validate(_getDataValue());
    }

    /**
     * Checks if two instances are equal.
     *
     * @param o other {@link Object}.
     * @return {@code true} if the instances are equal, {@code false} otherwise.
     */
    public boolean equals(Object o) {
        // equals and hashCode both delegate to BindingsUtil. Change them together to keep the
        // equals/hashCode contract.
        return BindingsUtil.areEqual(this, o);
    }

    /**
     * @return the hashCode.
     */
    @Override
    public int hashCode() {
        return BindingsUtil.computeHashCode(this);
    }

    /**
     * @return the canonical string representation 
     */
    @Override
    public String toString() {
        // Passes the backing value so that dynamic fields appear in the text.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields,clz);
    }

    public <T extends Structure> T _convertTo(Class<T> clz) {
        return BindingsUtil.convertTo(this,clz);
    }

    /**
     * Static field names are refused because _updateDataValue writes every static field into each
     * copy built by _getDataValue. A dynamic value stored under such a name would be overwritten
     * and silently lost.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, value);
    }

    public DataValue _getDynamicField(String name) {
        // An absent name throws rather than returning null. Check _getDynamicFieldNames first when
        // a field may be missing.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.USBController;
    }

    /**
     * Reads the name of the backing value. For an instance made by _newInstance, this comes from
     * the caller's struct value and may differ from _getCanonicalTypeName.
     */
    @Override
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * <p>Creates an {@link USBController} instance based on the given struct value.</p>
     *
     * @param structValue value {@link com.vmware.vapi.data.StructValue} backing the new instance.
     */
    public static USBController _newInstance(StructValue structValue) {
        // The given value becomes the backing value as it is. The static Java fields start as null
        // and are not read from it.
        return new USBController(structValue);
    }

    /**
     * Creates an empty struct value corresponding to this class type.
     * @return an empty struct value.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.USBController.getName());
    }

    /**
     * {@link USBController} builder static class.
     */
    public static final class Builder {

        private String type;

        private Boolean autoConnect;

        private Long ehciPciSlotNumber;

        private Long pciSlotNumber;

        /**
         * Sets the type field for this instance.
         *
         * @param value New value
         */
        public Builder setType(final String value) {
            this.type = value;
            return this;
        }

        /**
         * Sets the autoConnect field for this instance.
         *
         * @param value New value
         */
        public Builder setAutoConnect(final Boolean value) {
            this.autoConnect = value;
            return this;
        }

        /**
         * Sets the ehciPciSlotNumber field for this instance.
         *
         * @param value New value
         */
        public Builder setEhciPciSlotNumber(final Long value) {
            this.ehciPciSlotNumber = value;
            return this;
        }

        /**
         * Sets the pciSlotNumber field for this instance.
         *
         * @param value New value
         */
        public Builder setPciSlotNumber(final Long value) {
            this.pciSlotNumber = value;
            return this;
        }

        /**
         * Each call makes a fresh instance with its own empty backing value, so one builder can
         * produce several instances. Fields never set stay null.
         */
        public USBController build() {
            final USBController result = new USBController();

            result.setType(this.type);
            result.setAutoConnect(this.autoConnect);
            result.setEhciPciSlotNumber(this.ehciPciSlotNumber);
            result.setPciSlotNumber(this.pciSlotNumber);

            return result;
        }
    }
}
