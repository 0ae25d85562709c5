/*
 * Builds the static type descriptions that the host-category list call uses to marshal data. It
 * defines the summary struct with three fields, an input struct with no fields, an output type
 * that is a list of summary, and an operation definition that maps "list" to a GET on a REST path.
 * HostStub passes __listInput and __listOutput to each call, and HostTypes.Summary reports summary
 * as its type. Java runs these static initializers in textual order, so __listDef is already set
 * when __operationDefs is built.
 */
package com.vmware.cis.tagging.category;

public class HostDefinitions {

    /**
     * The one StructType instance shared by HostTypes.Summary._getType, _getClassType and the
     * empty StructValue that a new Summary starts from.
     */
    public static final com.vmware.vapi.bindings.type.StructType summary =
            summaryInit();
    public static final com.vmware.vapi.bindings.type.StructType __listInput =
            __listInputInit();
    /**
     * The TypeReference defers reading summary until resolve() is called, so every element of the
     * list resolves to that same StructType instance.
     */
    public static final com.vmware.vapi.bindings.type.Type __listOutput =
            new com.vmware.vapi.bindings.type.ListType(
            new com.vmware.vapi.bindings.type.TypeReference<com.vmware.vapi.bindings.type.StructType>() {
        @Override
        public com.vmware.vapi.bindings.type.StructType resolve() {
            return summary;
        }
    });

    public static final com.vmware.vapi.internal.bindings.OperationDef __listDef =
            __listDefInit();

    private static com.vmware.vapi.bindings.type.StructType summaryInit()
    {
        // fnd is reused for each field, and cvs stays null, so the summary struct carries no
        // constraint validators.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fnd = null;
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> cvs = null;

        // A LinkedHashMap keeps the declared field order: category, name, description.
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> fields =
                new java.util.LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        java.util.Map<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails> fieldNameDetails =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.StructType.FieldNameDetails>();

        // category is typed as an identifier tagged with HostTypes.RESOURCE_TYPE on the wire,
        // while Summary holds it as a plain String.
        fields.put(
                "category",
                new com.vmware.vapi.bindings.type.IdType(
                        HostTypes.RESOURCE_TYPE));
        // Each FieldNameDetails ties the wire field name to the Java getter and setter names,
        // keyed by its canonical name.
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "category", "category", "getCategory", "setCategory");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put(
                "name",
                new com.vmware.vapi.bindings.type.StringType());
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "name", "name", "getName", "setName");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);
        fields.put(
                "description",
                new com.vmware.vapi.bindings.type.StringType());
        fnd = new com.vmware.vapi.bindings.type.StructType.FieldNameDetails(
                "description", "description", "getDescription", "setDescription");
        fieldNameDetails.put(fnd.getCanonicalName(), fnd);

        // This struct name becomes the name of the empty StructValue a new Summary starts from.
        return new com.vmware.vapi.bindings.type.StructType("com.vmware.cis.tagging.category.host.summary", fields, HostTypes.Summary.class, cvs, false, null, fieldNameDetails);
    }

    /**
     * list takes no parameters, so the input struct declares no fields and binds to the generic
     * StructValue class.
     */
    private static com.vmware.vapi.bindings.type.StructType __listInputInit()
    {
        java.util.List<com.vmware.vapi.internal.data.ConstraintValidator> __cvs =
                null;
        java.util.Map<String, com.vmware.vapi.bindings.type.Type> __fields =
                new java.util.HashMap<String, com.vmware.vapi.bindings.type.Type>();

        return new com.vmware.vapi.bindings.type.StructType(
                "operation-input", __fields, com.vmware.vapi.data.StructValue.class, __cvs, false,
                null, null);
    }

    /**
     * Only the operation name, path and HTTP method are given here; the two trailing arguments are
     * left null.
     */
    private static com.vmware.vapi.internal.bindings.OperationDef __listDefInit()
    {
        com.vmware.vapi.internal.bindings.OperationDef operationDef =
                new com.vmware.vapi.internal.bindings.OperationDef(
                "list",
                "/cis/tagging/category/host",
                "GET",
                null,
                null);
        return operationDef;
    }

    /**
     * Declared after __listDef so that asList receives the built definition; moving this field
     * above __listDef would put null in the list.
     */
    public static final java.util.List<com.vmware.vapi.internal.bindings.OperationDef> __operationDefs =
            java.util.Arrays.asList(
                    __listDef
            );
}
