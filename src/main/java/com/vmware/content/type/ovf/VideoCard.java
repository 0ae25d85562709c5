package com.vmware.content.type.ovf;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;
import com.vmware.vapi.internal.bindings.StructValueExtractor;

import java.io.Serializable;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Video Card type.
 **/
public final class VideoCard implements Serializable, StaticStructure {

    /**
     * Serial version UID.
     **/
    private static final long serialVersionUID = 1L;

    private String renderType;

    /**
     * The numeric and flag fields are boxed, so each may be null. Builder leaves any field it was
     * not given as null.
     */
    private Long videoRamSize;

    private Long graphicsMemorySize;

    private Boolean enable3d;

    private Long numDisplays;

    private Boolean useAutoDetect;

    /**
     * Backing value for the struct name and any dynamic fields. The six static fields stay in the
     * Java fields and reach a data value only through _updateDataValue.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Create an empty instance.
     */
    public VideoCard() {
        this(createEmptyStructValue());
    }

    /**
     * Creates an instance based on the given data structure.
     *
     * @param dataValue the {@link com.vmware.vapi.data.StructValue} data value to be used as the
     * backing value of the {@link VideoCard} instance.
     */
    protected VideoCard(StructValue dataValue) {
        // Validate.notNull throws IllegalArgumentException for null, so an instance always has a
        // backing value.
        Validate.notNull(dataValue);
        this.__dynamicStructureFields = dataValue;
        StructValueExtractor extractor = new StructValueExtractor(dataValue, _getType(), null);
        this.renderType = (String) extractor.valueForField("render_type");
        this.videoRamSize = (Long) extractor.valueForField("video_ram_size");
        this.graphicsMemorySize = (Long) extractor.valueForField("graphics_memory_size");
        this.enable3d = (Boolean) extractor.valueForField("enable3d");
        this.numDisplays = (Long) extractor.valueForField("num_displays");
        this.useAutoDetect = (Boolean) extractor.valueForField("use_auto_detect");
    }

    /**
     * Getter for the renderType field.
     *
     * @return the current value.
     */
    public String getRenderType() {
        return this.renderType;
    }

    /**
     * Setter for the renderType field.
     *
     * @param value New value
     */
    public void setRenderType(String value) {
        this.renderType = value;
    }

    /**
     * Getter for the videoRamSize field.
     *
     * @return the current value.
     */
    public Long getVideoRamSize() {
        return this.videoRamSize;
    }

    /**
     * Setter for the videoRamSize field.
     *
     * @param value New value
     */
    public void setVideoRamSize(Long value) {
        this.videoRamSize = value;
    }

    /**
     * Getter for the graphicsMemorySize field.
     *
     * @return the current value.
     */
    public Long getGraphicsMemorySize() {
        return this.graphicsMemorySize;
    }

    /**
     * Setter for the graphicsMemorySize field.
     *
     * @param value New value
     */
    public void setGraphicsMemorySize(Long value) {
        this.graphicsMemorySize = value;
    }

    /**
     * Getter for the enable3d field.
     *
     * @return the current value.
     */
    public Boolean getEnable3d() {
        return this.enable3d;
    }

    /**
     * Setter for the enable3d field.
     *
     * @param value New value
     */
    public void setEnable3d(Boolean value) {
        this.enable3d = value;
    }

    /**
     * Getter for the numDisplays field.
     *
     * @return the current value.
     */
    public Long getNumDisplays() {
        return this.numDisplays;
    }

    /**
     * Setter for the numDisplays field.
     *
     * @param value New value
     */
    public void setNumDisplays(Long value) {
        this.numDisplays = value;
    }

    /**
     * Getter for the useAutoDetect field.
     *
     * @return the current value.
     */
    public Boolean getUseAutoDetect() {
        return this.useAutoDetect;
    }

    /**
     * Setter for the useAutoDetect field.
     *
     * @param value New value
     */
    public void setUseAutoDetect(Boolean value) {
        this.useAutoDetect = value;
    }

    /**
     * Retrieve the structure type for this instance.
     *
     * @return {@link StructType} of the current structure instance.
     */
    @Override
    public StructType _getType() {
        // _getType, _getClassType and createEmptyStructValue must all refer to the same
        // definition. Otherwise the field lookups in _updateDataValue would not match the backing
        // value's name.
        return StructDefinitions.videoCard;
    }

    /**
     * Retrieve the data value for this instance.
     *
     * @return data value {@link StructValue} of the current instance.
     */
    @Override
    public StructValue _getDataValue() {
        // Works on a copy so the backing value never gains the static fields. Two calls return
        // separate values.
        StructValue result = this.__dynamicStructureFields.copy();
        _updateDataValue(result);
        return result;
    }

    /**
     * The keys are the snake_case names from the struct definition. "enable3d" has no underscore
     * before the digit, and each key must match the definition exactly. Because the fields are
     * written after the copy, any same-named entry in the backing value is replaced.
     */
    protected void _updateDataValue(StructValue result) {
        result.setField("render_type", BindingsUtil.toDataValue(this.renderType, _getType().getField("render_type")));
        result.setField("video_ram_size", BindingsUtil.toDataValue(this.videoRamSize, _getType().getField("video_ram_size")));
        result.setField("graphics_memory_size", BindingsUtil.toDataValue(this.graphicsMemorySize, _getType().getField("graphics_memory_size")));
        result.setField("enable3d", BindingsUtil.toDataValue(this.enable3d, _getType().getField("enable3d")));
        result.setField("num_displays", BindingsUtil.toDataValue(this.numDisplays, _getType().getField("num_displays")));
        result.setField("use_auto_detect", BindingsUtil.toDataValue(this.useAutoDetect, _getType().getField("use_auto_detect")));
    }

    /**
     * Validates struct data
     */
    public void _validate() {
        StructType type = _getType();
        // Validation runs on the merged value, so dynamic fields are checked too.
        type.validate(_getDataValue());
    }

    /**
     * Checks if two instances are equal.
     *
     * @param o other {@link Object}.
     * @return {@code true} if the instances are equal, {@code false} otherwise.
     */
    public boolean equals(Object o) {
        // equals and hashCode both go through BindingsUtil and must be changed together.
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
        // Includes the backing value so that dynamic fields are shown.
        return BindingsUtil.convertToString(this, __dynamicStructureFields);
    }

    public boolean _hasTypeNameOf(Class<? extends Structure> clz) {
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields,clz);
    }

    public <T extends Structure> T _convertTo(Class<T> clz) {
        return BindingsUtil.convertTo(this,clz);
    }

    /**
     * Rejects the six static field names. _getDataValue overwrites them from the Java fields on
     * every call, so a dynamic value stored under one of them would be dropped without notice.
     */
    public void _setDynamicField(String name, DataValue value) {
        if (_getType().getFieldNames().contains(name)) {
            throw new BindingsException("The structure contains static field with name " + name);
        }
        __dynamicStructureFields.setField(name, value);
    }

    public DataValue _getDynamicField(String name) {
        // Absent names throw BindingsException rather than returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(name)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " + name);
        }
        return __dynamicStructureFields.getField(name);
    }

    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    public static StructType _getClassType() {
        return StructDefinitions.videoCard;
    }

    /**
     * Reads the backing value's name. For an instance made by _newInstance, it may differ from
     * _getCanonicalTypeName.
     */
    @Override
    public String _getCanonicalName() {
        return __dynamicStructureFields.getName();
    }

    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }

    /**
     * <p>Creates an {@link VideoCard} instance based on the given struct value.</p>
     *
     * @param structValue value {@link com.vmware.vapi.data.StructValue} backing the new instance.
     */
    public static VideoCard _newInstance(StructValue structValue) {
        // The given value is kept as the backing value without copying. The six static fields are
        // read from it.
        return new VideoCard(structValue);
    }

    /**
     * Creates an empty struct value corresponding to this class type.
     * @return an empty struct value.
     */
    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.videoCard.getName());
    }

    /**
     * {@link VideoCard} builder static class.
     */
    public static final class Builder {

        private String renderType;

        private Long videoRamSize;

        private Long graphicsMemorySize;

        private Boolean enable3d;

        private Long numDisplays;

        private Boolean useAutoDetect;

        /**
         * Sets the renderType field for this instance.
         *
         * @param value New value
         */
        public Builder setRenderType(final String value) {
            this.renderType = value;
            return this;
        }

        /**
         * Sets the videoRamSize field for this instance.
         *
         * @param value New value
         */
        public Builder setVideoRamSize(final Long value) {
            this.videoRamSize = value;
            return this;
        }

        /**
         * Sets the graphicsMemorySize field for this instance.
         *
         * @param value New value
         */
        public Builder setGraphicsMemorySize(final Long value) {
            this.graphicsMemorySize = value;
            return this;
        }

        /**
         * Sets the enable3d field for this instance.
         *
         * @param value New value
         */
        public Builder setEnable3d(final Boolean value) {
            this.enable3d = value;
            return this;
        }

        /**
         * Sets the numDisplays field for this instance.
         *
         * @param value New value
         */
        public Builder setNumDisplays(final Long value) {
            this.numDisplays = value;
            return this;
        }

        /**
         * Sets the useAutoDetect field for this instance.
         *
         * @param value New value
         */
        public Builder setUseAutoDetect(final Boolean value) {
            this.useAutoDetect = value;
            return this;
        }

        /**
         * Each call creates a new instance with its own empty backing value, so the builder can be
         * reused.
         */
        public VideoCard build() {
            final VideoCard result = new VideoCard();

            result.setRenderType(this.renderType);
            result.setVideoRamSize(this.videoRamSize);
            result.setGraphicsMemorySize(this.graphicsMemorySize);
            result.setEnable3d(this.enable3d);
            result.setNumDisplays(this.numDisplays);
            result.setUseAutoDetect(this.useAutoDetect);

            return result;
        }
    }
}
