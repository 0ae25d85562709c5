package com.vmware.cis.data.provider.vapi;

import com.vmware.vapi.bindings.ApiEnumeration;
import com.vmware.vapi.bindings.StaticStructure;
import com.vmware.vapi.bindings.Structure;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.BindingsUtil;

import java.io.Serializable;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * This interface contains the java wrapper classes for the resource model
 * query structures: query specification, filter, property predicate,
 * sort criterion, result set and resource item.
 */
public interface ResourceModelTypes {

    /**
     * The key of the annotation which specifies an object property that is the
     * key of the resource model.
     */
    public static final String PROPERTY_MODEL_KEY = "@modelKey";

/**
 * 
 * Query Specification
 * 
 * 
 * This class encapsulates instructions that describe what to query,
 * how to sort/paginate results and what information to include in the
 * result set.
 * 
 */

    public final static class QuerySpec
            implements Serializable, StaticStructure {

        /**
         * The seven static fields live in the Java fields below, and any other fields live in
         * __dynamicStructureFields. _getDataValue merges both into one StructValue named after
         * ResourceModelDefinitions.querySpec.
         */
        private static final long serialVersionUID = 1L;
        
        /**
         * 
         * Names of the properties to be returned in each {@code ResourceItem}.
         * Properties must be specified using "resource_model.property" syntax and the properties
         * can be spanning across resources (for e.g. “vm.name”, “datacenter.moref”).
         * 
         */
        private List<String> properties;
    
        /**
         * 
         * Names of the resource models to fetch from. Property list and filter must
                   refer models that are present in this list.
         * 
         */
        private List<String> resourceModels;
    
        /**
         * 
         * Criteria to include only the resources that match the filter’s criteria
         * in the result set.
         * 
         */
        private Filter filter;
    
        /**
         * 
         * Criteria for sorting rows in the result set.
         * 
         */
        private List<SortCriterion> sortCriteria;
    
        /**
         * 
         * The maximum number of resources to be returned.
         * 
         */
        private Long limit;
    
        /**
         * 
         * Number of resources to skip from the beginning.
         * 
         */
        private Long offset;
    
        /**
         * 
         * If set to true, the result set will include the total number of
                   resources, which match the filter’s criteria
         * (ResultSet#total_count).
                   It can be used for pagination.
         * 
         */
        private Boolean returnTotalCount;

        /**
         * Never null, because both constructors pass through Validate.notNull. It holds the
         * dynamic fields and the name reported by _getCanonicalName.
         */
        protected final StructValue __dynamicStructureFields;

        /**
         * Empty constructor used to construct {@link StaticStructure} java wrapper class.
         */
        public QuerySpec() {
            // The empty store is named after querySpec, so for objects built this way
            // _getCanonicalName equals _getCanonicalTypeName.
            this(createEmptyStructValue());
        }

        /**
         * Use to construct instances of the {@link QuerySpec} java
         * wrapper class from {@link StructValue}.
         */
        protected QuerySpec(StructValue structValue) {
            // Validate.notNull throws IllegalArgumentException on null before the field is
            // assigned, so no instance exists with a null store.
            Validate.notNull(structValue);
            // The StructValue is kept as given, not copied. Later _setDynamicField calls change
            // the caller's instance too.
            this.__dynamicStructureFields = structValue;
        }

        public List<String> getProperties() {
            return properties;
        }

        public void setProperties(List<String> properties) {
            // The list is stored by reference, not copied, so later changes to it show up in the
            // next _getDataValue.
            this.properties = properties;
        }
    
        public List<String> getResourceModels() {
            return resourceModels;
        }

        public void setResourceModels(List<String> resourceModels) {
            this.resourceModels = resourceModels;
        }
    
        public Filter getFilter() {
            return filter;
        }

        public void setFilter(Filter filter) {
            this.filter = filter;
        }
    
        public List<SortCriterion> getSortCriteria() {
            return sortCriteria;
        }

        public void setSortCriteria(List<SortCriterion> sortCriteria) {
            this.sortCriteria = sortCriteria;
        }
    
        public Long getLimit() {
            return limit;
        }

        public void setLimit(Long limit) {
            this.limit = limit;
        }
    
        public Long getOffset() {
            return offset;
        }

        /**
         * Example: offset 20 with limit 10 skips the first 20 matching resources and returns at
         * most the next 10, that is the 21st to the 30th.
         */
        public void setOffset(Long offset) {
            this.offset = offset;
        }
    
        public Boolean getReturnTotalCount() {
            return returnTotalCount;
        }

        public void setReturnTotalCount(Boolean returnTotalCount) {
            this.returnTotalCount = returnTotalCount;
        }

        @Override
        public StructType _getType() {
            return ResourceModelDefinitions.querySpec;
        }

        @Override
        public StructValue _getDataValue() {
            // _getDataValue works on a copy, so the stored StructValue is never changed by it. The
            // static fields are written fresh from the Java fields on every call, so a setter
            // change shows up in the next result.
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the provided {@link StructValue} instance with the data from this java wrapper class.
         * 
         * @param structValue 
         *            {@link StructValue} to be updated
         */
        protected void _updateDataValue(final StructValue structValue) {
            // The string keys are the wire field names of the StructType, in snake_case. Renaming
            // a Java field does not change what is sent, but editing a key here does.
            structValue.setField("properties", BindingsUtil.toDataValue(properties,
                            _getType().getField("properties")));
            structValue.setField("resource_models", BindingsUtil.toDataValue(resourceModels,
                            _getType().getField("resource_models")));
            structValue.setField("filter", BindingsUtil.toDataValue(filter,
                            _getType().getField("filter")));
            structValue.setField("sort_criteria", BindingsUtil.toDataValue(sortCriteria,
                            _getType().getField("sort_criteria")));
            structValue.setField("limit", BindingsUtil.toDataValue(limit,
                            _getType().getField("limit")));
            structValue.setField("offset", BindingsUtil.toDataValue(offset,
                            _getType().getField("offset")));
            structValue.setField("return_total_count", BindingsUtil.toDataValue(returnTotalCount,
                            _getType().getField("return_total_count")));
        }

        @Override
        public void _validate() {
            // Validation runs on a fresh merged copy, so a failing check leaves this object and
            // its stored StructValue unchanged.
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
            // The string comes from this object together with the stored StructValue, so dynamic
            // fields appear in it as well.
            return BindingsUtil.convertToString(this, __dynamicStructureFields);
        }

        @Override
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String key, DataValue value) {
            // A static name is refused because _updateDataValue would overwrite it on every
            // _getDataValue. The check uses the wire names from the StructType, such as
            // "resource_models" or "return_total_count", not the Java names such as
            // "resourceModels".
            if (_getType().getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure contains static field with name " + key);
            }
            __dynamicStructureFields.setField(key, value);
        }

        @Override
        public DataValue _getDynamicField(String key) {
            // Only the stored StructValue is searched, never the Java fields. A missing key throws
            // BindingsException rather than returning null.
            if (!__dynamicStructureFields.getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + key);
            }
            return __dynamicStructureFields.getField(key);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} instance describing this java wrapper class.
         * 
         * @return 
         *         Corresponding {@link StructType} instance.
         */
        public static StructType _getClassType() {
            return ResourceModelDefinitions.querySpec;
        }

        @Override
        public String _getCanonicalName() {
            // Returns the name of the stored StructValue. This matches _getCanonicalTypeName only
            // when that StructValue carries the querySpec name, which the no-arg constructor
            // always gives.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the string id of the underlying structure definition.
         * 
         * @return String identifier of the underlying structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Returns a new instance of {@link QuerySpec} from a provided {@link StructValue} object.
         * 
         * @param structValue
         *            {@link StructValue} from which new java wrapper object should be built.
         * @return 
         *            New {@link QuerySpec} instance that will hold the data from a provided {@link StructValue} object.
         */
        public static QuerySpec _newInstance(final StructValue structValue) {
            // The argument is stored by reference, so dynamic fields set on the result also appear
            // in the caller's StructValue.
            return new QuerySpec(structValue);
        }

        /**
         * Returns a new instance of the {@link StructValue} for the underlying {@link Structure} 
         * that is associated with this java wrapper class.
         * 
         * @return 
         *            New {@link StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(ResourceModelDefinitions.querySpec.getName());
        }
        
        public static final class Builder {

            private List<String> properties;
            private List<String> resourceModels;
            private Filter filter;
            private List<SortCriterion> sortCriteria;
            private Long limit;
            private Long offset;
            private Boolean returnTotalCount;

            /**
             * Properties and resource models are the constructor arguments. Every other field
             * stays null unless its setter is called.
             */
            public Builder(final List<String> properties,
                               final List<String> resourceModels) {
                this.properties = properties;
                this.resourceModels = resourceModels;
            }
            
            public Builder setFilter(final Filter filter) {
                this.filter = filter;
                return this;
            }
            
            public Builder setSortCriteria(final List<SortCriterion> sortCriteria) {
                this.sortCriteria = sortCriteria;
                return this;
            }
            
            public Builder setLimit(final Long limit) {
                this.limit = limit;
                return this;
            }
            
            public Builder setOffset(final Long offset) {
                this.offset = offset;
                return this;
            }
            
            public Builder setReturnTotalCount(final Boolean returnTotalCount) {
                this.returnTotalCount = returnTotalCount;
                return this;
            }

            public QuerySpec build() {
                // Each build() makes a new QuerySpec, but the lists are handed over by reference,
                // so objects built from one builder share them.
                QuerySpec object = new QuerySpec();
                object.setProperties(this.properties);
                object.setResourceModels(this.resourceModels);
                object.setFilter(this.filter);
                object.setSortCriteria(this.sortCriteria);
                object.setLimit(this.limit);
                object.setOffset(this.offset);
                object.setReturnTotalCount(this.returnTotalCount);
                return object;
            }
        }
        
    }
        

/**
 * 
 * Filter
 * 
 * 
 * This class encapsulates the criteria to limit resources in the result-set.
 * 
 */

    public final static class Filter
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        
        /**
         * 
         * List of property predicates to limit resources in the result set.
         * 
         */
        private List<PropertyPredicate> criteria;
    
        /**
         * 
         * Logical operator to combine predicates in the criteria.
         * 
         */
        private LogicalOperator operator;

        protected final StructValue __dynamicStructureFields;

        /**
         * Empty constructor used to construct {@link StaticStructure} java wrapper class.
         */
        public Filter() {
            this(createEmptyStructValue());
        }

        /**
         * Use to construct instances of the {@link Filter} java
         * wrapper class from {@link StructValue}.
         */
        protected Filter(StructValue structValue) {
            // Null is rejected with IllegalArgumentException, so the store is always present.
            Validate.notNull(structValue);
            this.__dynamicStructureFields = structValue;
        }

        public List<PropertyPredicate> getCriteria() {
            return criteria;
        }

        public void setCriteria(List<PropertyPredicate> criteria) {
            // The list is kept by reference. Adding predicates afterwards changes what
            // _getDataValue sends.
            this.criteria = criteria;
        }
    
        public LogicalOperator getOperator() {
            return operator;
        }

        public void setOperator(LogicalOperator operator) {
            this.operator = operator;
        }

        @Override
        public StructType _getType() {
            return ResourceModelDefinitions.filter;
        }

        @Override
        public StructValue _getDataValue() {
            // The stored StructValue is left as it was. "criteria" and "operator" are written over
            // the copy from the Java fields each time, and any dynamic fields come along
            // unchanged.
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the provided {@link StructValue} instance with the data from this java wrapper class.
         * 
         * @param structValue 
         *            {@link StructValue} to be updated
         */
        protected void _updateDataValue(final StructValue structValue) {
            structValue.setField("criteria", BindingsUtil.toDataValue(criteria,
                            _getType().getField("criteria")));
            structValue.setField("operator", BindingsUtil.toDataValue(operator,
                            _getType().getField("operator")));
        }

        @Override
        public void _validate() {
            // Validates the merged copy. Both the static and the dynamic fields are checked
            // against the filter StructType.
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
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String key, DataValue value) {
            // "criteria" and "operator" are refused here because the Java fields would overwrite
            // them in every _getDataValue result.
            if (_getType().getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure contains static field with name " + key);
            }
            __dynamicStructureFields.setField(key, value);
        }

        @Override
        public DataValue _getDynamicField(String key) {
            // Missing keys throw BindingsException. Static values such as criteria must be read
            // through their getters instead.
            if (!__dynamicStructureFields.getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + key);
            }
            return __dynamicStructureFields.getField(key);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} instance describing this java wrapper class.
         * 
         * @return 
         *         Corresponding {@link StructType} instance.
         */
        public static StructType _getClassType() {
            return ResourceModelDefinitions.filter;
        }

        @Override
        public String _getCanonicalName() {
            // Reports the stored StructValue's name. That name comes from whatever StructValue was
            // passed to the protected constructor.
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the string id of the underlying structure definition.
         * 
         * @return String identifier of the underlying structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Returns a new instance of {@link Filter} from a provided {@link StructValue} object.
         * 
         * @param structValue
         *            {@link StructValue} from which new java wrapper object should be built.
         * @return 
         *            New {@link Filter} instance that will hold the data from a provided {@link StructValue} object.
         */
        public static Filter _newInstance(final StructValue structValue) {
            // Stores the given StructValue by reference as the dynamic-field store.
            return new Filter(structValue);
        }

        /**
         * Returns a new instance of the {@link StructValue} for the underlying {@link Structure} 
         * that is associated with this java wrapper class.
         * 
         * @return 
         *            New {@link StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(ResourceModelDefinitions.filter.getName());
        }

        
        /**
         * 
         * Logical Operator
         * 
         * 
         * Logical operator that specifies how to combine predicates in a filter.
         * 
         */

        public final static class LogicalOperator
            extends ApiEnumeration<LogicalOperator> {

/**
 * Conjunction between other predicates
 **/
    public static final LogicalOperator AND = new LogicalOperator("AND");


/**
 * Disjunction between other predicates
 **/
    public static final LogicalOperator OR = new LogicalOperator("OR");


        private static final long serialVersionUID = 1L;

        /**
         * $VALUES must stay below AND and OR. Static fields initialize in textual order, so
         * declaring it above them would fill it with nulls, and the name map built from it would
         * miss both.
         */
        private static final LogicalOperator[] $VALUES = {AND, OR};

        /**
         * The map is built from $VALUES, so it must come after $VALUES. A constant left out of
         * $VALUES would never be returned by valueOf.
         */
        private static final Map<String, LogicalOperator> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * The name is "_UNKNOWN", so getEnumValue returns Values._UNKNOWN and isUnknown() is true
         * for an instance made this way.
         */
        private LogicalOperator() {
            super(Values._UNKNOWN.name());
        }

        private LogicalOperator(String name) {
            super(name);
        }

        public static LogicalOperator[] values() {
            // Returns a new copy on each call, so callers cannot change the shared array.
            return $VALUES.clone();
        }

        /**
         * Returns the pre-defined instance for a known name, otherwise a new
         * instance carrying the given name.
         */
        public static LogicalOperator valueOf(String name) {
            // A null name throws NullPointerException before any lookup.
            if (name == null) {
                throw new NullPointerException();
            }
            // A known name returns the shared constant, so == against AND or OR works. An unknown
            // name such as "XOR" builds a new instance on each call, so two calls give two
            // distinct objects, both with isUnknown() true.
            LogicalOperator predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new LogicalOperator(name);
        }

        @Override
        public boolean isUnknown() {
            // True for every name outside Values. It is also true for the literal name "_UNKNOWN",
            // since that is a Values entry.
            return getEnumValue() == Values._UNKNOWN;
        }

        public enum Values {
        
            AND,
        
            OR,
        
            _UNKNOWN
        }

        public Values getEnumValue() {
            try {
                // Values must name every constant. A constant missing from Values would report
                // _UNKNOWN even though valueOf knows it.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                // Enum.valueOf throws IllegalArgumentException for names outside Values. This
                // turns that into _UNKNOWN, so unknown names never throw here.
                return Values._UNKNOWN;
            }
        }

        /**
         * Deserialization would otherwise produce a new object. Mapping known names back to the
         * constants keeps == comparisons working, while unknown names still become new instances.
         */
        private Object readResolve() {
            // Resolves known names to the pre-defined instances
            return valueOf(name());
        }

    }


        public static final class Builder {

            private List<PropertyPredicate> criteria;
            private LogicalOperator operator;

            /**
             * The operator stays null unless setOperator is called.
             */
            public Builder(final List<PropertyPredicate> criteria) {
                this.criteria = criteria;
            }
            
            public Builder setOperator(final LogicalOperator operator) {
                this.operator = operator;
                return this;
            }

            public Filter build() {
                // Each call makes a new Filter that shares the criteria list with this builder.
                Filter object = new Filter();
                object.setCriteria(this.criteria);
                object.setOperator(this.operator);
                return object;
            }
        }
        
    }
        

/**
 * 
 * Property Predicate
 * 
 * 
 * Encapsulate filters on a resource property.
 * 
 */

    public final static class PropertyPredicate
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        
        /**
         * 
         * Name of the property with syntax “resource_model.property”.
         * It can be nested using dot (.). For example “vm.host.mor”
         * 
         */
        private String property;
    
        /**
         * 
         * Comparison operator.
         * 
         */
        private ComparisonOperator operator;
    
        /**
         * 
         * Value to compare the property value against.
         * 
         */
        private DataValue comparableValue;
    
        /**
         * 
         * List of values to compare the property value against. Only valid for operators taking list as operand (like IN)
         * 
         */
        private List<DataValue> comparableList;
    
        /**
         * 
         * In case both property_value and comparableValue are string types:
                   If not set or set to false, it compares as case sensitive.
                   If set to true, it compares as case insensitive.
         * 
         */
        private Boolean ignoreCase;

        protected final StructValue __dynamicStructureFields;

        /**
         * Empty constructor used to construct {@link StaticStructure} java wrapper class.
         */
        public PropertyPredicate() {
            this(createEmptyStructValue());
        }

        /**
         * Use to construct instances of the {@link PropertyPredicate} java
         * wrapper class from {@link StructValue}.
         */
        protected PropertyPredicate(StructValue structValue) {
            // Null is rejected with IllegalArgumentException, so the store is always present.
            Validate.notNull(structValue);
            this.__dynamicStructureFields = structValue;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }
    
        public ComparisonOperator getOperator() {
            return operator;
        }

        public void setOperator(ComparisonOperator operator) {
            this.operator = operator;
        }
    
        public DataValue getComparableValue() {
            return comparableValue;
        }

        /**
         * Set independently of comparableList. No setter here checks the operator, so a caller can
         * set both.
         */
        public void setComparableValue(DataValue comparableValue) {
            this.comparableValue = comparableValue;
        }
    
        public List<DataValue> getComparableList() {
            return comparableList;
        }

        public void setComparableList(List<DataValue> comparableList) {
            // Per the field comment, this list is only valid for list operators such as IN.
            // Nothing here enforces that.
            this.comparableList = comparableList;
        }
    
        public Boolean getIgnoreCase() {
            return ignoreCase;
        }

        public void setIgnoreCase(Boolean ignoreCase) {
            // Null is kept as null rather than false, and it is sent as given.
            this.ignoreCase = ignoreCase;
        }

        @Override
        public StructType _getType() {
            return ResourceModelDefinitions.propertyPredicate;
        }

        @Override
        public StructValue _getDataValue() {
            // Copy first, then overlay the five static fields, so the stored StructValue keeps
            // only its own fields and any dynamic fields.
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the provided {@link StructValue} instance with the data from this java wrapper class.
         * 
         * @param structValue 
         *            {@link StructValue} to be updated
         */
        protected void _updateDataValue(final StructValue structValue) {
            // Keys must match the propertyPredicate StructType field names exactly, for example
            // "comparable_value" for comparableValue.
            structValue.setField("property", BindingsUtil.toDataValue(property,
                            _getType().getField("property")));
            structValue.setField("operator", BindingsUtil.toDataValue(operator,
                            _getType().getField("operator")));
            structValue.setField("comparable_value", BindingsUtil.toDataValue(comparableValue,
                            _getType().getField("comparable_value")));
            structValue.setField("comparable_list", BindingsUtil.toDataValue(comparableList,
                            _getType().getField("comparable_list")));
            structValue.setField("ignore_case", BindingsUtil.toDataValue(ignoreCase,
                            _getType().getField("ignore_case")));
        }

        @Override
        public void _validate() {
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
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String key, DataValue value) {
            // Refuses "property", "operator", "comparable_value", "comparable_list" and
            // "ignore_case". The check matches the snake_case wire names, not the Java field
            // names.
            if (_getType().getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure contains static field with name " + key);
            }
            __dynamicStructureFields.setField(key, value);
        }

        @Override
        public DataValue _getDynamicField(String key) {
            // Searches only the stored StructValue. An absent key throws rather than yielding
            // null.
            if (!__dynamicStructureFields.getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + key);
            }
            return __dynamicStructureFields.getField(key);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} instance describing this java wrapper class.
         * 
         * @return 
         *         Corresponding {@link StructType} instance.
         */
        public static StructType _getClassType() {
            return ResourceModelDefinitions.propertyPredicate;
        }

        @Override
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the string id of the underlying structure definition.
         * 
         * @return String identifier of the underlying structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Returns a new instance of {@link PropertyPredicate} from a provided {@link StructValue} object.
         * 
         * @param structValue
         *            {@link StructValue} from which new java wrapper object should be built.
         * @return 
         *            New {@link PropertyPredicate} instance that will hold the data from a provided {@link StructValue} object.
         */
        public static PropertyPredicate _newInstance(final StructValue structValue) {
            // Stores the given StructValue by reference as the dynamic-field store.
            return new PropertyPredicate(structValue);
        }

        /**
         * Returns a new instance of the {@link StructValue} for the underlying {@link Structure} 
         * that is associated with this java wrapper class.
         * 
         * @return 
         *            New {@link StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(ResourceModelDefinitions.propertyPredicate.getName());
        }

        
        /**
         * 
         * Comparison Operator
         * 
         * 
         * Comparison operator between property of a collection item and given value(s)
         * 
         */

        public final static class ComparisonOperator
            extends ApiEnumeration<ComparisonOperator> {

/**
 * Equals
 **/
    public static final ComparisonOperator EQUAL = new ComparisonOperator("EQUAL");


/**
 * Not equals
 **/
    public static final ComparisonOperator NOT_EQUAL = new ComparisonOperator("NOT_EQUAL");


/**
 * Greater than
 **/
    public static final ComparisonOperator GREATER = new ComparisonOperator("GREATER");


/**
 * Greater than or equal
 **/
    public static final ComparisonOperator GREATER_OR_EQUAL = new ComparisonOperator("GREATER_OR_EQUAL");


/**
 * Less than
 **/
    public static final ComparisonOperator LESS = new ComparisonOperator("LESS");


/**
 * Less than or equal
 **/
    public static final ComparisonOperator LESS_OR_EQUAL = new ComparisonOperator("LESS_OR_EQUAL");


/**
 * Is a member of a list
 **/
    public static final ComparisonOperator IN = new ComparisonOperator("IN");


/**
 * Matches a pattern
 **/
    public static final ComparisonOperator LIKE = new ComparisonOperator("LIKE");


/**
 * Check is unset/undefined.
 **/
    public static final ComparisonOperator UNSET = new ComparisonOperator("UNSET");


        private static final long serialVersionUID = 1L;

        /**
         * Declared after all nine constants so none is still null when the array is built. This
         * order is the order values() returns.
         */
        private static final ComparisonOperator[] $VALUES = {
            EQUAL,
            NOT_EQUAL,
            GREATER,
            GREATER_OR_EQUAL,
            LESS,
            LESS_OR_EQUAL,
            IN,
            LIKE,
            UNSET
        };

        /**
         * Built from $VALUES, so a constant must appear in $VALUES to be found by valueOf.
         */
        private static final Map<String, ComparisonOperator> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * An instance made this way carries the name "_UNKNOWN" and reports isUnknown() true.
         */
        private ComparisonOperator() {
            super(Values._UNKNOWN.name());
        }

        private ComparisonOperator(String name) {
            super(name);
        }

        public static ComparisonOperator[] values() {
            // Each call allocates a new array in the order of $VALUES.
            return $VALUES.clone();
        }

        /**
         * Returns the pre-defined instance for a known name, otherwise a new
         * instance carrying the given name.
         */
        public static ComparisonOperator valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // Known names return the shared constant. Any other name, for example "BETWEEN",
            // becomes a fresh instance each call, and that instance reports isUnknown() true.
            ComparisonOperator predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new ComparisonOperator(name);
        }

        @Override
        public boolean isUnknown() {
            // True for any name outside the nine operators, including the instances valueOf
            // creates for unknown names.
            return getEnumValue() == Values._UNKNOWN;
        }

        public enum Values {
        
            EQUAL,
        
            NOT_EQUAL,
        
            GREATER,
        
            GREATER_OR_EQUAL,
        
            LESS,
        
            LESS_OR_EQUAL,
        
            IN,
        
            LIKE,
        
            UNSET,
        
            _UNKNOWN
        }

        public Values getEnumValue() {
            try {
                // Every constant name has a matching Values entry. A name outside that list falls
                // through to _UNKNOWN instead of throwing.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * Keeps deserialized known operators identical to the constants, so == EQUAL and the like
         * still hold after a round trip.
         */
        private Object readResolve() {
            // Resolves known names to the pre-defined instances
            return valueOf(name());
        }

    }


        public static final class Builder {

            private String property;
            private ComparisonOperator operator;
            private DataValue comparableValue;
            private List<DataValue> comparableList;
            private Boolean ignoreCase;

            /**
             * Property and operator are required by the constructor. The value, the list and
             * ignoreCase stay null unless set.
             */
            public Builder(final String property,
                               final ComparisonOperator operator) {
                this.property = property;
                this.operator = operator;
            }
            
            public Builder setComparableValue(final DataValue comparableValue) {
                this.comparableValue = comparableValue;
                return this;
            }
            
            public Builder setComparableList(final List<DataValue> comparableList) {
                this.comparableList = comparableList;
                return this;
            }
            
            public Builder setIgnoreCase(final Boolean ignoreCase) {
                this.ignoreCase = ignoreCase;
                return this;
            }

            public PropertyPredicate build() {
                // Each call makes a new PropertyPredicate. comparableList is passed by reference
                // and shared with this builder.
                PropertyPredicate object = new PropertyPredicate();
                object.setProperty(this.property);
                object.setOperator(this.operator);
                object.setComparableValue(this.comparableValue);
                object.setComparableList(this.comparableList);
                object.setIgnoreCase(this.ignoreCase);
                return object;
            }
        }
        
    }
        

/**
 * 
 * Sort Criterion
 * 
 * 
 * Describe sorting-criteria of ResultSet's rows.
 * If sort-criteria's property is of string type and ignore_case is false,
 * rows will be sorted in lexicographical order.
 * If sort-criteria's property is of string type and ignore_case is true, rows will be ignore the case sensitivity and be sorted.
 * If sort-criteria's property is not of string type and ignore_case is provided, the ignore_case is ignored.
 * 
 */

    public final static class SortCriterion
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        
        /**
         * 
         * Resource property to sort by.
         * It can be nested using dot (.). For example “vm.datacenter.moref”
         * 
         */
        private String property;
    
        /**
         * 
         * Sort direction (ascending, descending)
         * 
         */
        private SortDirection sortDirection;
    
        /**
         * 
         * If not set or set to false, it sorts as case sensitive.
         * If set to true, it sorts as case insensitive.
         * 
         */
        private Boolean ignoreCase;

        protected final StructValue __dynamicStructureFields;

        /**
         * Empty constructor used to construct {@link StaticStructure} java wrapper class.
         */
        public SortCriterion() {
            this(createEmptyStructValue());
        }

        /**
         * Use to construct instances of the {@link SortCriterion} java
         * wrapper class from {@link StructValue}.
         */
        protected SortCriterion(StructValue structValue) {
            // Null is rejected with IllegalArgumentException, so the store is always present.
            Validate.notNull(structValue);
            this.__dynamicStructureFields = structValue;
        }

        public String getProperty() {
            return property;
        }

        public void setProperty(String property) {
            this.property = property;
        }
    
        public SortDirection getSortDirection() {
            return sortDirection;
        }

        public void setSortDirection(SortDirection sortDirection) {
            this.sortDirection = sortDirection;
        }
    
        public Boolean getIgnoreCase() {
            return ignoreCase;
        }

        public void setIgnoreCase(Boolean ignoreCase) {
            this.ignoreCase = ignoreCase;
        }

        @Override
        public StructType _getType() {
            return ResourceModelDefinitions.sortCriterion;
        }

        @Override
        public StructValue _getDataValue() {
            // Same copy-then-overlay order as the other wrappers, so the stored StructValue is
            // never changed by this call.
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the provided {@link StructValue} instance with the data from this java wrapper class.
         * 
         * @param structValue 
         *            {@link StructValue} to be updated
         */
        protected void _updateDataValue(final StructValue structValue) {
            // Keys are the StructType wire names, for example "sort_direction" for sortDirection.
            structValue.setField("property", BindingsUtil.toDataValue(property,
                            _getType().getField("property")));
            structValue.setField("sort_direction", BindingsUtil.toDataValue(sortDirection,
                            _getType().getField("sort_direction")));
            structValue.setField("ignore_case", BindingsUtil.toDataValue(ignoreCase,
                            _getType().getField("ignore_case")));
        }

        @Override
        public void _validate() {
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
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String key, DataValue value) {
            // Refuses "property", "sort_direction" and "ignore_case", which _updateDataValue
            // always overwrites.
            if (_getType().getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure contains static field with name " + key);
            }
            __dynamicStructureFields.setField(key, value);
        }

        @Override
        public DataValue _getDynamicField(String key) {
            // Searches only the stored StructValue. An absent key throws rather than yielding
            // null.
            if (!__dynamicStructureFields.getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + key);
            }
            return __dynamicStructureFields.getField(key);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} instance describing this java wrapper class.
         * 
         * @return 
         *         Corresponding {@link StructType} instance.
         */
        public static StructType _getClassType() {
            return ResourceModelDefinitions.sortCriterion;
        }

        @Override
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the string id of the underlying structure definition.
         * 
         * @return String identifier of the underlying structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Returns a new instance of {@link SortCriterion} from a provided {@link StructValue} object.
         * 
         * @param structValue
         *            {@link StructValue} from which new java wrapper object should be built.
         * @return 
         *            New {@link SortCriterion} instance that will hold the data from a provided {@link StructValue} object.
         */
        public static SortCriterion _newInstance(final StructValue structValue) {
            // Stores the given StructValue by reference as the dynamic-field store.
            return new SortCriterion(structValue);
        }

        /**
         * Returns a new instance of the {@link StructValue} for the underlying {@link Structure} 
         * that is associated with this java wrapper class.
         * 
         * @return 
         *            New {@link StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(ResourceModelDefinitions.sortCriterion.getName());
        }

        
        /**
         * 
         * Sort direction
         * 
         * 
         * Sort directions (ascending, descending). 
         * 
         */

        public final static class SortDirection
            extends ApiEnumeration<SortDirection> {

/**
 * Ascending sort.
 **/
    public static final SortDirection ASCENDING = new SortDirection("ASCENDING");


/**
 * Descending sort.
 **/
    public static final SortDirection DESCENDING = new SortDirection("DESCENDING");


        private static final long serialVersionUID = 1L;

        /**
         * Must follow ASCENDING and DESCENDING in the source, or the array and the name map would
         * hold nulls.
         */
        private static final SortDirection[] $VALUES = {ASCENDING, DESCENDING};

        private static final Map<String, SortDirection> $NAME_TO_VALUE_MAP = ApiEnumeration.buildNameMap($VALUES);

        /**
         * An instance made this way carries the name "_UNKNOWN" and reports isUnknown() true.
         */
        private SortDirection() {
            super(Values._UNKNOWN.name());
        }

        private SortDirection(String name) {
            super(name);
        }

        public static SortDirection[] values() {
            // Each call returns a fresh copy, so the shared array cannot be changed from outside.
            return $VALUES.clone();
        }

        /**
         * Returns the pre-defined instance for a known name, otherwise a new
         * instance carrying the given name.
         */
        public static SortDirection valueOf(String name) {
            if (name == null) {
                throw new NullPointerException();
            }
            // Only "ASCENDING" and "DESCENDING" return shared constants. Any other name yields a
            // new instance on every call.
            SortDirection predefined = $NAME_TO_VALUE_MAP.get(name);
            if (predefined != null) {
                return predefined;
            }
            return new SortDirection(name);
        }

        @Override
        public boolean isUnknown() {
            return getEnumValue() == Values._UNKNOWN;
        }

        public enum Values {
        
            ASCENDING,
        
            DESCENDING,
        
            _UNKNOWN
        }

        public Values getEnumValue() {
            try {
                // A name outside ASCENDING, DESCENDING and _UNKNOWN lands in the catch and reports
                // _UNKNOWN.
                return Values.valueOf(this.name());
            } catch (IllegalArgumentException e) {
                return Values._UNKNOWN;
            }
        }

        /**
         * After deserialization "ASCENDING" and "DESCENDING" resolve to the shared constants.
         * Other names become new instances.
         */
        private Object readResolve() {
            // Resolves known names to the pre-defined instances
            return valueOf(name());
        }

    }


        public static final class Builder {

            private String property;
            private SortDirection sortDirection;
            private Boolean ignoreCase;

            /**
             * Only the property is required. sortDirection and ignoreCase stay null unless their
             * setters are called.
             */
            public Builder(final String property) {
                this.property = property;
            }
            
            public Builder setSortDirection(final SortDirection sortDirection) {
                this.sortDirection = sortDirection;
                return this;
            }
            
            public Builder setIgnoreCase(final Boolean ignoreCase) {
                this.ignoreCase = ignoreCase;
                return this;
            }

            public SortCriterion build() {
                SortCriterion object = new SortCriterion();
                object.setProperty(this.property);
                object.setSortDirection(this.sortDirection);
                object.setIgnoreCase(this.ignoreCase);
                return object;
            }
        }
        
    }
        

/**
 * 
 * Result Set
 * 
 * 
 * Encapsulate description of the query result set.
 * 
 */

    public final static class ResultSet
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        
        /**
         * 
         * Property list to describe resource items in {@code ResourceItem.propertyValues}.
                   Property names have syntax “model_name.property”.
                   It can be nested. For example “vm.host.mor”.
         * 
         */
        private List<String> properties;
    
        /**
         * 
         * The list of resource items that satisfy the {@code QuerySpec}.
         * 
         */
        private List<ResourceItem> items;
    
        /**
         * 
         * The total number of resource items that match the
                   {@code QuerySpec.filter} criteria. It should be present only when
                   {@code QuerySpec.returnTotalCount} was true in the consumed query spec.
         * 
         */
        private Long totalCount;

        protected final StructValue __dynamicStructureFields;

        /**
         * Empty constructor used to construct {@link StaticStructure} java wrapper class.
         */
        public ResultSet() {
            this(createEmptyStructValue());
        }

        /**
         * Use to construct instances of the {@link ResultSet} java
         * wrapper class from {@link StructValue}.
         */
        protected ResultSet(StructValue structValue) {
            // Null is rejected with IllegalArgumentException, so the store is always present.
            Validate.notNull(structValue);
            this.__dynamicStructureFields = structValue;
        }

        public List<String> getProperties() {
            return properties;
        }

        public void setProperties(List<String> properties) {
            this.properties = properties;
        }
    
        public List<ResourceItem> getItems() {
            return items;
        }

        public void setItems(List<ResourceItem> items) {
            this.items = items;
        }
    
        /**
         * Per the field comment, this is null unless the QuerySpec asked for returnTotalCount. It
         * counts all filter matches, not just the items in this page.
         */
        public Long getTotalCount() {
            return totalCount;
        }

        public void setTotalCount(Long totalCount) {
            this.totalCount = totalCount;
        }

        @Override
        public StructType _getType() {
            return ResourceModelDefinitions.resultSet;
        }

        @Override
        public StructValue _getDataValue() {
            // The copy keeps dynamic fields. "properties", "items" and "total_count" always come
            // from the Java fields, even when they are null.
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the provided {@link StructValue} instance with the data from this java wrapper class.
         * 
         * @param structValue 
         *            {@link StructValue} to be updated
         */
        protected void _updateDataValue(final StructValue structValue) {
            // Keys are the StructType wire names, for example "total_count" for totalCount.
            structValue.setField("properties", BindingsUtil.toDataValue(properties,
                            _getType().getField("properties")));
            structValue.setField("items", BindingsUtil.toDataValue(items,
                            _getType().getField("items")));
            structValue.setField("total_count", BindingsUtil.toDataValue(totalCount,
                            _getType().getField("total_count")));
        }

        @Override
        public void _validate() {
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
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String key, DataValue value) {
            // Refuses "properties", "items" and "total_count", which _updateDataValue always
            // overwrites.
            if (_getType().getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure contains static field with name " + key);
            }
            __dynamicStructureFields.setField(key, value);
        }

        @Override
        public DataValue _getDynamicField(String key) {
            // Searches only the stored StructValue. An absent key throws rather than yielding
            // null.
            if (!__dynamicStructureFields.getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + key);
            }
            return __dynamicStructureFields.getField(key);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} instance describing this java wrapper class.
         * 
         * @return 
         *         Corresponding {@link StructType} instance.
         */
        public static StructType _getClassType() {
            return ResourceModelDefinitions.resultSet;
        }

        @Override
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the string id of the underlying structure definition.
         * 
         * @return String identifier of the underlying structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Returns a new instance of {@link ResultSet} from a provided {@link StructValue} object.
         * 
         * @param structValue
         *            {@link StructValue} from which new java wrapper object should be built.
         * @return 
         *            New {@link ResultSet} instance that will hold the data from a provided {@link StructValue} object.
         */
        public static ResultSet _newInstance(final StructValue structValue) {
            // Stores the given StructValue by reference as the dynamic-field store.
            return new ResultSet(structValue);
        }

        /**
         * Returns a new instance of the {@link StructValue} for the underlying {@link Structure} 
         * that is associated with this java wrapper class.
         * 
         * @return 
         *            New {@link StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(ResourceModelDefinitions.resultSet.getName());
        }

        
        public static final class Builder {

            private List<String> properties;
            private List<ResourceItem> items;
            private Long totalCount;

            /**
             * totalCount stays null unless setTotalCount is called.
             */
            public Builder(final List<String> properties,
                               final List<ResourceItem> items) {
                this.properties = properties;
                this.items = items;
            }
            
            public Builder setTotalCount(final Long totalCount) {
                this.totalCount = totalCount;
                return this;
            }

            public ResultSet build() {
                // Each call makes a new ResultSet sharing the properties and items lists with this
                // builder.
                ResultSet object = new ResultSet();
                object.setProperties(this.properties);
                object.setItems(this.items);
                object.setTotalCount(this.totalCount);
                return object;
            }
        }
        
    }
        

/**
 * 
 * Resource Item
 * 
 * 
 * Describe one item in a data provider service result set.
 * 
 */

    public final static class ResourceItem
            implements Serializable, StaticStructure {

        private static final long serialVersionUID = 1L;
        
        /**
         * 
         * {@link DataValue} list of values for properties in {@code ResultSet.properties}.
                   Values are in the same order as those in {@code ResultSet.properties}.
                   The i-th value in property_values corresponds to the {@code ResultSet.properties[i]}
         * 
         */
        private List<DataValue> propertyValues;

        protected final StructValue __dynamicStructureFields;

        /**
         * Empty constructor used to construct {@link StaticStructure} java wrapper class.
         */
        public ResourceItem() {
            this(createEmptyStructValue());
        }

        /**
         * Use to construct instances of the {@link ResourceItem} java
         * wrapper class from {@link StructValue}.
         */
        protected ResourceItem(StructValue structValue) {
            // Null is rejected with IllegalArgumentException, so the store is always present.
            Validate.notNull(structValue);
            this.__dynamicStructureFields = structValue;
        }

        public List<DataValue> getPropertyValues() {
            // Matched by position to ResultSet.properties. Example: with properties ["vm.name",
            // "vm.host.mor"], index 1 holds the host value. Nothing here checks that the two lists
            // have the same length.
            return propertyValues;
        }

        public void setPropertyValues(List<DataValue> propertyValues) {
            this.propertyValues = propertyValues;
        }

        @Override
        public StructType _getType() {
            return ResourceModelDefinitions.resourceItem;
        }

        @Override
        public StructValue _getDataValue() {
            // Copy-then-overlay, so calling this repeatedly never changes the stored StructValue.
            StructValue structValue = __dynamicStructureFields.copy();
            _updateDataValue(structValue);
            return structValue;
        }

        /**
         * Updates the provided {@link StructValue} instance with the data from this java wrapper class.
         * 
         * @param structValue 
         *            {@link StructValue} to be updated
         */
        protected void _updateDataValue(final StructValue structValue) {
            // "property_values" is the wire name of propertyValues in the resourceItem StructType.
            structValue.setField("property_values", BindingsUtil.toDataValue(propertyValues,
                            _getType().getField("property_values")));
        }

        @Override
        public void _validate() {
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
        public boolean _hasTypeNameOf(final Class<? extends Structure> clazz) {
            return BindingsUtil.hasTypeNameOf(__dynamicStructureFields, clazz);
        }

        @Override
        public <T extends Structure> T _convertTo(final Class<T> clazz) {
            return BindingsUtil.convertTo(this, clazz);
        }

        @Override
        public void _setDynamicField(String key, DataValue value) {
            // Refuses "property_values", which _updateDataValue always overwrites.
            if (_getType().getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure contains static field with name " + key);
            }
            __dynamicStructureFields.setField(key, value);
        }

        @Override
        public DataValue _getDynamicField(String key) {
            // Searches only the stored StructValue. An absent key throws rather than yielding
            // null.
            if (!__dynamicStructureFields.getFieldNames().contains(key)) {
                throw new BindingsException(
                        "The structure doesn't contain dynamic field with name " + key);
            }
            return __dynamicStructureFields.getField(key);
        }

        @Override
        public Set<String> _getDynamicFieldNames() {
            return __dynamicStructureFields.getFieldNames();
        }

        /**
         * Returns the {@link StructType} instance describing this java wrapper class.
         * 
         * @return 
         *         Corresponding {@link StructType} instance.
         */
        public static StructType _getClassType() {
            return ResourceModelDefinitions.resourceItem;
        }

        @Override
        public String _getCanonicalName() {
            return this.__dynamicStructureFields.getName();
        }

        /**
         * Returns the string id of the underlying structure definition.
         * 
         * @return String identifier of the underlying structure definition.
         */
        public static String _getCanonicalTypeName() {
            return _getClassType().getName();
        }

        /**
         * Returns a new instance of {@link ResourceItem} from a provided {@link StructValue} object.
         * 
         * @param structValue
         *            {@link StructValue} from which new java wrapper object should be built.
         * @return 
         *            New {@link ResourceItem} instance that will hold the data from a provided {@link StructValue} object.
         */
        public static ResourceItem _newInstance(final StructValue structValue) {
            // Stores the given StructValue by reference as the dynamic-field store.
            return new ResourceItem(structValue);
        }

        /**
         * Returns a new instance of the {@link StructValue} for the underlying {@link Structure} 
         * that is associated with this java wrapper class.
         * 
         * @return 
         *            New {@link StructValue} instance.
         */
        private static StructValue createEmptyStructValue() {
            return new StructValue(ResourceModelDefinitions.resourceItem.getName());
        }

        
        public static final class Builder {

            private List<DataValue> propertyValues;

            /**
             * The list is kept by reference and handed to every ResourceItem built from this
             * builder.
             */
            public Builder(final List<DataValue> propertyValues) {
                this.propertyValues = propertyValues;
            }
            
            public ResourceItem build() {
                ResourceItem object = new ResourceItem();
                object.setPropertyValues(this.propertyValues);
                return object;
            }
        }
        
    }
        
}
