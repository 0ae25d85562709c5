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
 * Binding for the com.vmware.vcenter.task.query_spec structure. The three static fields live in
 * Java fields, and any other field lives in __dynamicStructureFields. The two are merged only when
 * _getDataValue builds the wire value.
 */
public final class QuerySpec implements Serializable, StaticStructure {
    private static final long serialVersionUID = 1L;

    private long limit;
    private String pageMarker;
    private List<FilterSpec> filterSpecs;
    /**
     * Never null, because the constructor rejects null. Its name is what _getCanonicalName
     * returns.
     */
    protected final StructValue __dynamicStructureFields;

    /**
     * Returns the value of the limit field of this QuerySpec.
     *
     * @return The value of the {@link #limit} field.
     */
    public long getLimit() {
        return this.limit;
    }

    /**
     * Sets the value of the limit field of this QuerySpec.
     *
     * @param limit New value of the {@link #limit} field.
     */
    public void setLimit(long limit) {
        // limit is a primitive long and the type declares it as a non-optional IntegerType, so an
        // instance whose limit was never set is sent with limit 0.
        this.limit = limit;
    }

    public String getPageMarker() {
        return this.pageMarker;
    }

    public void setPageMarker(String pageMarker) {
        this.pageMarker = pageMarker;
    }

    public List<FilterSpec> getFilterSpecs() {
        return this.filterSpecs;
    }

    public void setFilterSpecs(List<FilterSpec> filterSpecs) {
        this.filterSpecs = filterSpecs;
    }

    /**
     * Returns the type which represents this structure.
     *
     * @return Structure type of this structure.
     */
    @Override
    public StructType _getType() {
        return StructDefinitions.querySpec;
    }
    /**
     * Returns the dataValue which represents this structure.
     *
     * @return StructValue instance.
     */
    @Override
    public StructValue _getDataValue() {
        // Static fields are written onto the value returned by copy() rather than onto
        // __dynamicStructureFields, so the held dynamic fields are not mixed with static ones
        // across calls.
        StructValue dataValue = __dynamicStructureFields.copy();
        _updateDataValue(dataValue);
        return dataValue;
    }

    protected void _updateDataValue(StructValue structValue) {
        // Keys must match the canonical names registered in StructDefinitions.querySpec. Each
        // value is converted using that field's declared type, for example the long limit goes
        // through IntegerType.
        structValue.setField("limit", BindingsUtil.toDataValue(this.limit, _getType().getField("limit")));
        structValue.setField("page_marker", BindingsUtil.toDataValue(this.pageMarker, _getType().getField("page_marker")));
        structValue.setField("filter_specs", BindingsUtil.toDataValue(this.filterSpecs, _getType().getField("filter_specs")));
    }


    @Override
    public void _validate() {
        // Validates the merged value, so dynamic fields are checked together with the static ones.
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
        // A static name is refused because _updateDataValue would overwrite it on every
        // _getDataValue call.
        if (_getType().getFieldNames().contains(fieldName)) {
            throw new BindingsException("The structure contains static field with name " +
                    fieldName);
        } else {
            __dynamicStructureFields.setField(fieldName, fieldValue);
        }
    }

    @Override
    public DataValue _getDynamicField(String fieldName) {
        // An unknown name throws instead of returning null.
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
     * {@link QuerySpec#_getType()} over this.
     * 
     * @return StructType instance.
     */
    public static StructType _getClassType() {
        return StructDefinitions.querySpec;
    }
    /**
     * Returns the canonical name of the structure type.
     * 
     * @return The name of the structure type.
     */
    public String _getCanonicalName() {
        // Read from the held StructValue. For the no-arg constructor this is the querySpec type
        // name, and for _newInstance it is whatever name the given value carries.
        return __dynamicStructureFields.getName();
    }
    /**
     * Returns the canonical name of the structure type.
     * <p>The returned canonical name helps to uniquely
     * identify a com.vmware.vcenter.task structure in
     * vCenter.</p>
     * Preferably use the {@link QuerySpec#_getCanonicalName()} over this.
     * 
     * @return The name of the structure type.
     */
    public static String _getCanonicalTypeName() {
        return _getClassType().getName();
    }
    /**
     * @param structValue Instance of {@link StructValue} to convert to the
     * corresponding bindings language object. The StructValue
     * must represent a structure with canonical name equal to QuerySpec#_getCanonicalName()
     * @return QuerySpec
     */
    public static QuerySpec _newInstance(StructValue structValue) {
        return new QuerySpec(structValue);
    }

    /**
     * Creates an empty instance.
     */
    public QuerySpec() {
        // The empty holder is named after the type, so _getCanonicalName and _getCanonicalTypeName
        // agree.
        this(createEmptyStructValue());
    }

    private static StructValue createEmptyStructValue() {
        return new StructValue(StructDefinitions.querySpec.getName());
    }

    /**
     * Initializes new instance with the given StructValue, which holds the dynamic
     * fields. For internal use.
     */

    protected QuerySpec(StructValue __dynamicStructureFields) {
        // Checked here because every dynamic-field method dereferences this value without a null
        // check.
        Validate.notNull(__dynamicStructureFields);

        this.__dynamicStructureFields = __dynamicStructureFields;
    }
 /**
     * Builder class for QuerySpec instances. 
     */
    public final static class Builder {

        private long limit;
        private String pageMarker;
        private List<FilterSpec> filterSpecs;

        /**
         * All three values are taken at once and none is checked for null.
         */
        public Builder(
                long limit,
                String pageMarker,
                List<FilterSpec> filterSpecs
        ) {
            this.limit = limit;
            this.pageMarker = pageMarker;
            this.filterSpecs = filterSpecs;
        }

        /**
         * Builds QuerySpec instance.
         */
        public QuerySpec build() {

            // Each call yields a new instance. The filterSpecs list is assigned by reference, so
            // later changes to it show in every built instance.
            QuerySpec newInstance = new QuerySpec();

            newInstance.setLimit(limit);
            newInstance.setPageMarker(pageMarker);
            newInstance.setFilterSpecs(filterSpecs);
            return newInstance;
        }

    }

}
