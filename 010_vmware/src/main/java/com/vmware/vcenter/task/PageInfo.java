package com.vmware.vcenter.task;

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
 * Paging Information
 */
public final class PageInfo implements Serializable, StaticStructure {
    /**
     * Changing this value makes instances serialized with the current value fail to deserialize.
     */
    private final static long serialVersionUID = 1L;

    /**
     * Primitive longs default to 0, so an unset field cannot be told apart from an explicit 0 and
     * is always sent. For example, startIndex 100 with maxResult 50 asks for at most 50 items
     * starting at offset 100.
     */
    private long startIndex;
    private long maxResult;

    /**
     * Field for holding dynamic structure fields.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Specifies the offset of the page.
     * @return startIndex
     */
    public long getStartIndex() {
        return startIndex;
    }

    /**
     * Specifies the offset of the page.
     * @param startIndex Specifies the offset of the page.
     */
    public void setStartIndex(long startIndex) {
        // No range check is made here; negative values are stored as given.
        this.startIndex = startIndex;
    }

    /**
     * Specifies the max number of items to retrieve in the page.
     * @return maxResult
     */
    public long getMaxResult() {
        return maxResult;
    }

    /**
     * Specifies the max number of items to retrieve in the page.
     * @param maxResult Specifies the max number of items to retrieve in the page.
     */
    public void setMaxResult(long maxResult) {
        this.maxResult = maxResult;
    }

    /**
     * Constructs an empty instance.
     */
    public PageInfo() {
        this(createEmptyStructValue());
    }

    /**
     * Constructs an instance with a preset StructValue.
     * @param structValue the structValue
     * @see #_newInstance(StructValue)
     */
    protected PageInfo(StructValue structValue) {
        // commons-lang Validate.notNull throws IllegalArgumentException for a null holder.
        Validate.notNull(structValue);
        __dynamicStructureFields = structValue;
    }

    /**
     * Returns the bindings type for this structured type.
     */
    public StructType _getType() {
        return StructDefinitions.pageInfo;
    }

    /**
     * Returns the underlying {@link StructValue} that stores the data for this
     * object.
     */
    public StructValue _getDataValue() {
        // Works on a copy so that writing the static fields never changes the stored dynamic
        // fields; each call returns a new value.
        StructValue sv = __dynamicStructureFields.copy();
        _updateDataValue(sv);
        return sv;
    }

    /**
     * Updates the dataValue of this object with the values of the static fields.
     * @param sv dataValue which should be updated
     */
    protected void _updateDataValue(StructValue sv) {
        // The long is boxed for conversion. The keys are wire names and must match the struct
        // type's field names.
        sv.setField("start_index", BindingsUtil.toDataValue(this.startIndex, _getType().getField("start_index")));
        sv.setField("max_result", BindingsUtil.toDataValue(this.maxResult, _getType().getField("max_result")));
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
        return StructDefinitions.pageInfo;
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
    public static PageInfo _newInstance(StructValue dataValue) {
        // dataValue itself becomes the holder, not a copy, so later _setDynamicField calls write
        // into the caller's value.
        return new PageInfo(dataValue);
    }


    private static StructValue createEmptyStructValue() {
        // The empty holder carries the struct type's canonical name, so _hasTypeNameOf matches
        // this class.
        return new StructValue(StructDefinitions.pageInfo.getName());
    }


    /**
     * Builderclass for PageInfo
     */
    public static final class  Builder {

        private long startIndex;
        private long maxResult;

        /**
         * Initializes a new builder with the mandatory elements for PageInfo
         *
         * @param startIndex Specifies the offset of the page.
         * @param maxResult Specifies the max number of items to retrieve in the page.
         */
        public Builder(
            long startIndex   ,
            long maxResult   
        ) {
            // Both values are required by this constructor and are passed through without any
            // range check.
            this.startIndex = startIndex;
            this.maxResult = maxResult;
        }

        /**
         * Builds the PageInfo
         *
         * @return The built PageInfo
         */
        public PageInfo build() {
            // Each call creates a new instance. Nothing is validated at this point.
            PageInfo result = new PageInfo();
            result.setStartIndex(this.startIndex);
            result.setMaxResult(this.maxResult);

            return result;
        }
    };
}
