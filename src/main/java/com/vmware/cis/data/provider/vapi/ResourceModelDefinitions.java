/*
 * Builds the vAPI type descriptors for the resource_model service once, at class initialization:
 * six structs for the query request and its result, plus the input and output shapes of the query
 * method. Each struct is assembled the same way: an ordered field-to-type map and a map of naming
 * details are filled, then both are passed to a StructType bound to its ResourceModelTypes class.
 * Structs refer to one another through TypeReference objects that read the static fields only when
 * resolved, so querySpec can point at filter and sortCriterion before those fields are assigned.
 * Both server skeletons and ResourceModelStub read __queryInput and __queryOutput from here.
 */
package com.vmware.cis.data.provider.vapi;

import com.vmware.vapi.internal.data.UnionValidator;

/**
 * This class contains type definitions.
 */
public class ResourceModelDefinitions {

    /**
     * Definition for the query_spec struct type
     */
    public final static com.vmware.vapi.bindings.type.StructType querySpec;

    /**
     * Definition for the filter struct type
     */
    public final static com.vmware.vapi.bindings.type.StructType filter;

    /**
     * Definition for the property_predicate struct type
     */
    public final static com.vmware.vapi.bindings.type.StructType propertyPredicate;

    /**
     * Definition for the sort_criterion struct type
     */
    public final static com.vmware.vapi.bindings.type.StructType sortCriterion;

    /**
     * Definition for the result_set struct type
     */
    public final static com.vmware.vapi.bindings.type.StructType resultSet;

    /**
     * Definition for the resource_item struct type
     */
    public final static com.vmware.vapi.bindings.type.StructType resourceItem;

    /**
     * Definition for the input structure of the method query
     */
    public final static com.vmware.vapi.bindings.type.StructType __queryInput;

    /**
     * Definition for the output structure of the method query
     */
    public final static com.vmware.vapi.bindings.type.Type __queryOutput;

    static {
        /* Initialization of Struct type query_spec */
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> querySpecFields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        // Keyed by getCanonicalName of each entry, so a HashMap suffices because lookup matters
        // here and order does not; querySpecFields above is a LinkedHashMap, so fields keep the
        // order in which they are put.
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> querySpecFieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // properties is a required list of strings; it is not wrapped in OptionalType, unlike
        // filter, sort_criteria, limit, offset and return_total_count.
        querySpecFields.put("properties", new com.vmware.vapi.bindings.type.ListType((new com.vmware.vapi.bindings.type.StringType())));
        // Pairs the snake_case name used in the type map with the camelCase property name and its
        // getter and setter names; every field below repeats this pattern, with the first argument
        // matching the key passed to put just before.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_2_7 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("properties", "properties", "getProperties", "setProperties");
        querySpecFieldNameMap.put(_t_2_7.getCanonicalName(), _t_2_7);
        // resource_models is, like properties, a required list of strings.
        querySpecFields.put("resource_models", new com.vmware.vapi.bindings.type.ListType((new com.vmware.vapi.bindings.type.StringType())));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_2_24 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("resource_models", "resourceModels", "getResourceModels", "setResourceModels");
        querySpecFieldNameMap.put(_t_2_24.getCanonicalName(), _t_2_24);
        // The anonymous TypeReference reads the static field filter only when resolve is called;
        // filter is still null at this point in the block, so resolving before class
        // initialization finishes would yield null.
        querySpecFields.put("filter", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return filter;
                    }
                }));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_2_50 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("filter", "filter", "getFilter", "setFilter");
        querySpecFieldNameMap.put(_t_2_50.getCanonicalName(), _t_2_50);
        // sort_criteria is an optional list; when present, each element resolves lazily to
        // sortCriterion, which is assigned further down.
        querySpecFields.put("sort_criteria", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return sortCriterion;
                    }
                })));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_2_84 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sort_criteria", "sortCriteria", "getSortCriteria", "setSortCriteria");
        querySpecFieldNameMap.put(_t_2_84.getCanonicalName(), _t_2_84);
        // limit and the following offset are optional integers, and no range is declared for
        // either here.
        querySpecFields.put("limit", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.IntegerType())));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_2_107 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("limit", "limit", "getLimit", "setLimit");
        querySpecFieldNameMap.put(_t_2_107.getCanonicalName(), _t_2_107);
        querySpecFields.put("offset", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.IntegerType())));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_2_126 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("offset", "offset", "getOffset", "setOffset");
        querySpecFieldNameMap.put(_t_2_126.getCanonicalName(), _t_2_126);
        // return_total_count is an optional boolean.
        querySpecFields.put("return_total_count", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_2_153 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("return_total_count", "returnTotalCount", "getReturnTotalCount", "setReturnTotalCount");
        querySpecFieldNameMap.put(_t_2_153.getCanonicalName(), _t_2_153);
        // Binds the query_spec type name to ResourceModelTypes.QuerySpec; the validator argument
        // is null here, unlike in propertyPredicate.
        querySpec = new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.data.provider.resource_model.query_spec",
                querySpecFields,
                com.vmware.cis.data.provider.vapi.ResourceModelTypes.QuerySpec.class,
                null,
                false,
                null,
                querySpecFieldNameMap);

        /* Initialization of Struct type filter */
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> filterFields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> filterFieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // criteria is a required list of predicates, resolved lazily because propertyPredicate is
        // only assigned in the next section.
        filterFields.put("criteria", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return propertyPredicate;
                    }
                }));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_3_6 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("criteria", "criteria", "getCriteria", "setCriteria");
        filterFieldNameMap.put(_t_3_6.getCanonicalName(), _t_3_6);
        // operator is an optional enum whose type name is given explicitly and whose values come
        // from ResourceModelTypes.Filter.LogicalOperator.
        filterFields.put("operator", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.cis.data.provider.resource_model.filter.logical_operator", com.vmware.cis.data.provider.vapi.ResourceModelTypes.Filter.LogicalOperator.class)));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_3_54 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("operator", "operator", "getOperator", "setOperator");
        filterFieldNameMap.put(_t_3_54.getCanonicalName(), _t_3_54);
        // filter is assigned here, after querySpec already refers to it through a TypeReference.
        filter = new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.data.provider.resource_model.filter",
                filterFields,
                com.vmware.cis.data.provider.vapi.ResourceModelTypes.Filter.class,
                null,
                false,
                null,
                filterFieldNameMap);

        /* Initialization of Struct type property_predicate */
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> propertyPredicateFields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> propertyPredicateFieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // property is a required string.
        propertyPredicateFields.put("property", (new com.vmware.vapi.bindings.type.StringType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_4_6 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("property", "property", "getProperty", "setProperty");
        propertyPredicateFieldNameMap.put(_t_4_6.getCanonicalName(), _t_4_6);
        // operator is required here, unlike in filter, and the union validator below chooses the
        // companion field from its value.
        propertyPredicateFields.put("operator", new com.vmware.vapi.bindings.type.EnumType("com.vmware.cis.data.provider.resource_model.property_predicate.comparison_operator", com.vmware.cis.data.provider.vapi.ResourceModelTypes.PropertyPredicate.ComparisonOperator.class));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_4_41 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("operator", "operator", "getOperator", "setOperator");
        propertyPredicateFieldNameMap.put(_t_4_41.getCanonicalName(), _t_4_41);
        // comparable_value and comparable_list both use OpaqueType, so the type does not fix what
        // kind of value is compared; both are optional at the type level and are tied to operator
        // by the validator.
        propertyPredicateFields.put("comparable_value", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.OpaqueType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_4_93 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("comparable_value", "comparableValue", "getComparableValue", "setComparableValue");
        propertyPredicateFieldNameMap.put(_t_4_93.getCanonicalName(), _t_4_93);
        propertyPredicateFields.put("comparable_list", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.OpaqueType())));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_4_141 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("comparable_list", "comparableList", "getComparableList", "setComparableList");
        propertyPredicateFieldNameMap.put(_t_4_141.getCanonicalName(), _t_4_141);
        // ignore_case is an optional boolean, declared the same way in sortCriterion.
        propertyPredicateFields.put("ignore_case", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_4_184 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("ignore_case", "ignoreCase", "getIgnoreCase", "setIgnoreCase");
        propertyPredicateFieldNameMap.put(_t_4_184.getCanonicalName(), _t_4_184);
        // Raw ArrayList sized for the single UnionValidator added below; it becomes
        // propertyPredicate's validator list.
        java.util.List propertyPredicateValidators = new java.util.ArrayList(1);
        // Maps each operator value, by its string name, to the field tied to that value; the next
        // eight entries name comparable_value and IN names comparable_list, so a predicate with
        // operator GREATER is checked against the comparable_value entry while one with IN is
        // checked against comparable_list.
        java.util.Map<String, java.util.List<UnionValidator.FieldData>> UnionFields = new java.util.HashMap<String, java.util.List<UnionValidator.FieldData>>();
        UnionFields.put("EQUAL", java.util.Arrays.asList(new UnionValidator.FieldData("comparable_value", false)));
        UnionFields.put("NOT_EQUAL", java.util.Arrays.asList(new UnionValidator.FieldData("comparable_value", false)));
        UnionFields.put("GREATER", java.util.Arrays.asList(new UnionValidator.FieldData("comparable_value", false)));
        UnionFields.put("GREATER_OR_EQUAL", java.util.Arrays.asList(new UnionValidator.FieldData("comparable_value", false)));
        UnionFields.put("LESS", java.util.Arrays.asList(new UnionValidator.FieldData("comparable_value", false)));
        UnionFields.put("LESS_OR_EQUAL", java.util.Arrays.asList(new UnionValidator.FieldData("comparable_value", false)));
        UnionFields.put("LIKE", java.util.Arrays.asList(new UnionValidator.FieldData("comparable_value", false)));
        UnionFields.put("UNSET", java.util.Arrays.asList(new UnionValidator.FieldData("comparable_value", false)));
        // IN is the only operator listed with comparable_list, the list-valued field.
        UnionFields.put("IN", java.util.Arrays.asList(new UnionValidator.FieldData("comparable_list", false)));
        // The validator is keyed on the operator field, so the enum value in each predicate
        // selects which entry of UnionFields applies.
        propertyPredicateValidators.add(new UnionValidator("operator", UnionFields));
        // propertyPredicate is the only struct in this block built with a non-null validator list.
        propertyPredicate = new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.data.provider.resource_model.property_predicate",
                propertyPredicateFields,
                com.vmware.cis.data.provider.vapi.ResourceModelTypes.PropertyPredicate.class,
                propertyPredicateValidators,
                false,
                null,
                propertyPredicateFieldNameMap);

        /* Initialization of Struct type sort_criterion */
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> sortCriterionFields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> sortCriterionFieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // property is a required string, as in propertyPredicate.
        sortCriterionFields.put("property", (new com.vmware.vapi.bindings.type.StringType()));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_5_6 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("property", "property", "getProperty", "setProperty");
        sortCriterionFieldNameMap.put(_t_5_6.getCanonicalName(), _t_5_6);
        // sort_direction is optional, with values from
        // ResourceModelTypes.SortCriterion.SortDirection; no default for the unset case is
        // declared here.
        sortCriterionFields.put("sort_direction", new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.EnumType("com.vmware.cis.data.provider.resource_model.sort_criterion.sort_direction", com.vmware.cis.data.provider.vapi.ResourceModelTypes.SortCriterion.SortDirection.class)));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_5_43 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("sort_direction", "sortDirection", "getSortDirection", "setSortDirection");
        sortCriterionFieldNameMap.put(_t_5_43.getCanonicalName(), _t_5_43);
        sortCriterionFields.put("ignore_case", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.BooleanType())));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_5_90 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("ignore_case", "ignoreCase", "getIgnoreCase", "setIgnoreCase");
        sortCriterionFieldNameMap.put(_t_5_90.getCanonicalName(), _t_5_90);
        // Assigned here; querySpec reached it earlier only through its lazy TypeReference.
        sortCriterion = new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.data.provider.resource_model.sort_criterion",
                sortCriterionFields,
                com.vmware.cis.data.provider.vapi.ResourceModelTypes.SortCriterion.class,
                null,
                false,
                null,
                sortCriterionFieldNameMap);

        /* Initialization of Struct type result_set */
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> resultSetFields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> resultSetFieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // properties is a required list of strings, declared the same way as the field of the same
        // name in query_spec.
        resultSetFields.put("properties", new com.vmware.vapi.bindings.type.ListType((new com.vmware.vapi.bindings.type.StringType())));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_6_7 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("properties", "properties", "getProperties", "setProperties");
        resultSetFieldNameMap.put(_t_6_7.getCanonicalName(), _t_6_7);
        // items is a required list, each element resolving lazily to resourceItem, which is
        // assigned in the next section.
        resultSetFields.put("items", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return resourceItem;
                    }
                }));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_6_30 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("items", "items", "getItems", "setItems");
        resultSetFieldNameMap.put(_t_6_30.getCanonicalName(), _t_6_30);
        // total_count is an optional integer.
        resultSetFields.put("total_count", new com.vmware.vapi.bindings.type.OptionalType((new com.vmware.vapi.bindings.type.IntegerType())));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_6_52 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("total_count", "totalCount", "getTotalCount", "setTotalCount");
        resultSetFieldNameMap.put(_t_6_52.getCanonicalName(), _t_6_52);
        resultSet = new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.data.provider.resource_model.result_set",
                resultSetFields,
                com.vmware.cis.data.provider.vapi.ResourceModelTypes.ResultSet.class,
                null,
                false,
                null,
                resultSetFieldNameMap);

        /* Initialization of Struct type resource_item */
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> resourceItemFields = new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> resourceItemFieldNameMap = new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();
        // Each entry of property_values is itself optional and opaque, so an item may hold unset
        // entries among set ones and the type does not fix the kind of each value.
        resourceItemFields.put("property_values", new com.vmware.vapi.bindings.type.ListType(new com.vmware.vapi.bindings.type.OptionalType(new com.vmware.vapi.bindings.type.OpaqueType())));
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails _t_7_15 = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails("property_values", "propertyValues", "getPropertyValues", "setPropertyValues");
        resourceItemFieldNameMap.put(_t_7_15.getCanonicalName(), _t_7_15);
        // After this line all six struct fields are assigned, so any TypeReference above that
        // resolves to one of them returns a non-null value from here on.
        resourceItem = new com.vmware.vapi.bindings.type.StructType(
                "com.vmware.cis.data.provider.resource_model.resource_item",
                resourceItemFields,
                com.vmware.cis.data.provider.vapi.ResourceModelTypes.ResourceItem.class,
                null,
                false,
                null,
                resourceItemFieldNameMap);

        /* Initialization of Struct type operation-input */
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __queryInputFields = new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();
        // The method input has the single field query_spec, which the two skeletons read and the
        // stub writes under exactly that name.
        __queryInputFields.put("query_spec", new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return querySpec;
                    }
                });
        // Bound to StructValue.class and built without a name map; the skeletons read it with
        // StructValueExtractor and the stub builds it with StructValueBuilder.
        __queryInput = new com.vmware.vapi.bindings.type.StructType(
                "operation-input",
                __queryInputFields,
                com.vmware.vapi.data.StructValue.class,
                null,
                false,
                null,
                null);

        // The output is a TypeReference to resultSet rather than the StructType itself, which is
        // why __queryOutput is declared as Type.
        __queryOutput = new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
                    @Override
                    public com.vmware.vapi.bindings.type.StructType resolve() {
                        return resultSet;
                    }
                };
    }
}
