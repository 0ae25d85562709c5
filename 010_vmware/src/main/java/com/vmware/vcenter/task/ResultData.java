package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Binding for com.vmware.vcenter.task.result_data. tasks and pageInfo are the static fields, and
 * everything else is kept in __dynamicStructureFields.
 */
public final class ResultData implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    private List<TaskInfo> tasks;
    private PageInfo pageInfo;
    /**
     * Holds only dynamic fields and is never null after construction.
     */
    protected final StructValue __dynamicStructureFields;


    public List<TaskInfo> getTasks() {
        return this.tasks;
    }

    public void setTasks(List<TaskInfo> tasks) {
        // Stores the caller's list itself, so changes made to it afterwards are visible through
        // getTasks and in later _getDataValue results.
        this.tasks = tasks;
    }

    public PageInfo getPageInfo() {
        return this.pageInfo;
    }

    public void setPageInfo(PageInfo pageInfo) {
        this.pageInfo = pageInfo;
    }

    /**
     * Returns the type which represents this structure.
     *
     * @return Structure type of this structure.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.resultData;
    }
    /**
     * Returns the dataValue which represents this structure.
     *
     * @return StructValue instance.
     */
    @Override
    public StructValue _getDataValue() {
        // Static fields go onto the value returned by copy(), not into the held dynamic fields.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // "tasks" and "page_info" must stay equal to the keys in StructDefinitions.resultData,
        // since the field type is looked up by that name.
        structValue.setField("tasks", BindingsUtil.toDataValue(this.tasks, _getType().getField("tasks")));
        structValue.setField("page_info", BindingsUtil.toDataValue(this.pageInfo, _getType().getField("page_info")));
    }


    @Override
    public void _validate() {
        // Runs on the merged static and dynamic value.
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
        return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
    }

    @Override
    public <T extends Structure> T _convertTo(Class<T> clazz) {
        return BindingsUtil.convertTo(this, clazz);
    }

    @Override
    public void _setDynamicField(String fieldName, DataValue fieldValue) {
        // Dynamic names may not collide with "tasks" or "page_info", which would be overwritten
        // when the data value is built.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " +
                    fieldName);
        } else {
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // Throws for an absent name rather than returning null.
        if (!__dynamicStructureFields.getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure doesn't contain dynamic field with name " +
                    fieldName);
        }
        return __dynamicStructureFields.getField(fieldName);
    }

    @Override
    public Set<String> _getDynamicFieldNames() {
        return __dynamicStructureFields.getFieldNames();
    }

    /**
     * Returns the type information of the structure. Preferably use the
     * {@link ResultData#_getType()} over this.
     * 
     * @return StructType instance.
     */
    public static StructType _getClassType() {
        return StructDefinitions.resultData;
    }
    /**
     * Returns the canonical name of the structure type.
     * 
     * @return The name of the structure type.
     */
    public String _getCanonicalName() {
        // Comes from the held StructValue, which _newInstance takes as given, so it need not equal
        // _getCanonicalTypeName.
        return __dynamicStructureFields.getName();
    }
    /**
     * Returns the canonical name of the structure type.
     * <p>The returned canonical name helps to uniquely
     * identify a com.vmware.vcenter.task structure in
     * vCenter.</p>
     * Preferably use the {@link ResultData#_getCanonicalName()} over this.
     * 
     * @return The name of the structure type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    /**
     * @param structValue Instance of {@link StructValue} to convert to the
     * corresponding bindings language object. The StructValue
     * must represent a structure with canonical name equal to ResultData#_getCanonicalName()
     * @return ResultData
     */
    public static ResultData _newInstance(StructValue structValue) {
        return new ResultData(structValue);
    }

    /**
     * Creates an empty instance.
     */
    public ResultData() {
        this(createEmptyStructValue());
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.resultData.getName());
    }

    /**
     * Initializes new instance with the given StructValue, which holds the dynamic
     * fields. For internal use.
     */

    protected ResultData(StructValue __dynamicStructureFields) {
        // Null is rejected here because later methods use the holder unchecked.
        Validate.notNull(__dynamicStructureFields);

        this.__dynamicStructureFields = __dynamicStructureFields;
    }
 /**
     * Builder class for ResultData instances. 
     */
    public final static class Builder {

        private List<TaskInfo> tasks;
        private PageInfo pageInfo;

        public Builder(
                List<TaskInfo> tasks,
                PageInfo pageInfo
        ) {
            this.tasks = tasks;
            this.pageInfo = pageInfo;
        }

        /**
         * Builds ResultData instance.
         */
        public ResultData build() {

            // The no-arg constructor supplies an empty dynamic holder. The tasks list and pageInfo
            // are then assigned without copying.
            ResultData newInstance = new ResultData();

            newInstance.setTasks(tasks);
            newInstance.setPageInfo(pageInfo);
            return newInstance;
        }

    }

}
