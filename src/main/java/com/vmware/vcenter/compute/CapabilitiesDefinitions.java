/*
 * Static type metadata shared by the client stub and both server skeletons. It holds the structure
 * types for a capability summary and a capability detail record, the input and output types of the
 * list and get operations, and their REST mappings. Each struct is built from an ordered map of
 * wire names to field types, plus a map from each wire name to its Java property, getter and
 * setter names. StructType ties these together with a Java class. Output types reach the struct
 * types through TypeReference objects, which are resolved on demand.
 */
package com.vmware.vcenter.compute;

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

public class CapabilitiesDefinitions {

    /**
     * Wire type of a capability summary, with three fields: capability identifier, name and
     * description, in that order.
     */
    public static final StructType summary = summaryInit();

    private static StructType summaryInit() {
        String canonicalName = null;
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        // The LinkedHashMap keeps fields in the order they are added below.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("capability", new IdType("com.vmware.vcenter.compute.Capability"));
        canonicalName = "capability";
        // Each details entry maps a wire name to a Java property name and its getter and setter.
        // For single-word names such as capability, the property name equals the wire name.
        details = new StructType.FieldNameDetails(
                canonicalName, "capability", "getCapability", "setCapability");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new StringType());
        canonicalName = "name";
        details = new StructType.FieldNameDetails(
                canonicalName, "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new StringType());
        canonicalName = "description";
        details = new StructType.FieldNameDetails(
                canonicalName, "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Binds the struct name and fields to CapabilitiesTypes.Summary, with no constraint
        // validators.
        return new StructType(
                "com.vmware.vcenter.compute.capabilities.summary", fields, CapabilitiesTypes.Summary.class, validators, false, null, fieldNameDetails);
    }

    /**
     * Wire type of the full capability record: name, description, and two identifier fields that
     * each name a structure type.
     */
    public static final StructType info = infoInit();

    private static StructType infoInit() {
        String canonicalName = null;
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new StringType());
        canonicalName = "name";
        details = new StructType.FieldNameDetails(
                canonicalName, "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("description", new StringType());
        canonicalName = "description";
        details = new StructType.FieldNameDetails(
                canonicalName, "description", "getDescription", "setDescription");
        fieldNameDetails.put(details.getCanonicalName(), details);
        // Both create_spec_type and info_type hold identifiers of resource type
        // com.vmware.vapi.structure.
        fields.put("create_spec_type", new IdType("com.vmware.vapi.structure"));
        canonicalName = "create_spec_type";
        // Underscored wire names map to camel-case properties. For example, create_spec_type
        // becomes createSpecType, with getCreateSpecType and setCreateSpecType.
        details = new StructType.FieldNameDetails(
                canonicalName, "createSpecType", "getCreateSpecType", "setCreateSpecType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("info_type", new IdType("com.vmware.vapi.structure"));
        canonicalName = "info_type";
        details = new StructType.FieldNameDetails(
                canonicalName, "infoType", "getInfoType", "setInfoType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType(
                "com.vmware.vcenter.compute.capabilities.info", fields, CapabilitiesTypes.Info.class, validators, false, null, fieldNameDetails);
    }

    public static final StructType __listInput = __listInputInit();

    /**
     * list takes no parameters, so its input is an operation-input struct with an empty field map,
     * mapped to the generic StructValue class.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    public static final Type __listOutput;

    static{
        // The output is a list whose element type is reached through a reference. As a result,
        // summary is read when resolve() is called, not when this initializer runs.
        __listOutput =  new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return CapabilitiesDefinitions.summary;
            }
        }
                );
    };

    public static final OperationDef __listDef = __listDefInit();

    /**
     * REST mapping for list: GET on the capabilities collection path. No path variable is
     * registered.
     */
    private static OperationDef __listDefInit() {
        OperationDef operationDef =
                new OperationDef(
                "list",
                "/vcenter/compute/capabilities",
                "GET",
                null,
                null
                );
        return operationDef;
    }

    public static final StructType __getInput = __getInputInit();

    /**
     * get takes one identifier-typed parameter named capability.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("capability", new IdType("com.vmware.vcenter.compute.Capability"));
        return new StructType(
                "operation-input", fields, StructValue.class, validators, false, null, null);
    }

    public static final Type __getOutput;

    static{
        // The get output is the info struct itself, reached through a reference that returns it on
        // each resolve() call.
        __getOutput =  new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return CapabilitiesDefinitions.info;
            }
        }
                ;
    };

    public static final OperationDef __getDef = __getDefInit();

    private static OperationDef __getDefInit() {
        OperationDef operationDef =
                new OperationDef(
                "get",
                "/vcenter/compute/capabilities/{capability}",
                "GET",
                null,
                null
                );
        // Binds the {capability} path segment to the capability input field. For example, GET
        // /vcenter/compute/capabilities/abc sets capability to abc.
        operationDef.registerPathVariable("capability", "capability");
        return operationDef;
    }

    /**
     * Holds both operation mappings, with list first and then get.
     */
    public static final List<OperationDef> __operationDefs = Arrays.asList(__listDef, __getDef);

}
