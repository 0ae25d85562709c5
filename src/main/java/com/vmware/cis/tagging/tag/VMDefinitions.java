/*
 * Builds the static type metadata for the virtual machine tag listing: the summary structure with
 * its four fields, an empty input structure, an output type that is a list of summaries, and the
 * definition of the single GET operation. VMStub passes __listInput and __listOutput on every list
 * call. VMTypes.Summary reads summary for its type and for the name of its backing StructValue.
 * Every public field is a static final set once during class initialization.
 */
package com.vmware.cis.tagging.tag;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.OperationDef;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class VMDefinitions {



    public static final StructType summary = summaryInit();

    /**
     * A LinkedHashMap keeps the field order tag, name, description, category_name. Each
     * FieldNameDetails maps the wire name to the Java property and to the accessors that
     * VMTypes.Summary declares, for example category_name to categoryName, getCategoryName and
     * setCategoryName.
     */
    private static StructType summaryInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        // The tag field is an identifier carrying the same resource string as
        // VMTypes.RESOURCE_TYPE, not a plain string.
        fields.put("tag", new IdType("com.vmware.cis.tagging.Tag:VirtualMachine"));

        details = new StructType.FieldNameDetails(
            "tag",
            "tag",
            "getTag",
            "setTag");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("name", new StringType());

        details = new StructType.FieldNameDetails(
            "name",
            "name",
            "getName",
            "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("description", new StringType());

        details = new StructType.FieldNameDetails(
            "description",
            "description",
            "getDescription",
            "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("category_name", new StringType());

        details = new StructType.FieldNameDetails(
            "category_name",
            "categoryName",
            "getCategoryName",
            "setCategoryName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // VMTypes.Summary uses this type name for its empty backing StructValue, and the class
        // argument binds the structure to VMTypes.Summary.
        return new StructType(
            "com.vmware.cis.tagging.tag.VM.summary",
            fields,
            VMTypes.Summary.class,
            validators,
            false,
            null,
            fieldNameDetails);
    }


    public static final StructType __listInput = __listInputInit();

    /**
     * The list operation has no parameters, so the input structure is empty and the
     * StructValueBuilder in VMStub adds nothing to it.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType(
            "operation-input",
            fields,
            StructValue.class,
            validators,
            false,
            null,
            null);
    }


    /**
     * The anonymous TypeReference looks up summary each time resolve is called, not when this
     * field is initialized.
     */
    public static final Type __listOutput = new ListType(new TypeReference<StructType>(){
        @Override
        public StructType resolve() {
            return summary;
        }
    });


    /**
     * Gives the list operation its REST path and HTTP method; its name matches the list
     * MethodIdentifier that VMStub builds.
     */
    public static final OperationDef __listDef = __listDefInit();

    private static OperationDef __listDefInit() {
        OperationDef operationDef = new OperationDef(
            "list",
            "/cis/tagging/tag/vm",
            "GET",
            null,
            null);
        return operationDef;
    }



    /**
     * Collects this interface's operation definitions; it holds only __listDef.
     */
    public static final List<OperationDef> __operationDefs =
        Arrays.asList(new OperationDef[] {
            __listDef
        });


}
