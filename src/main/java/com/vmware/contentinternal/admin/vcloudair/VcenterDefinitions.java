/*
 * Declares the vAPI binding types for the vCenter service. These include the Info, AddSpec and
 * UpdateSpec structs with their wire field names and Java accessor names, plus an input struct and
 * an output type for each of the five operations. VcenterApiInterface reads these constants when
 * it registers its methods and unpacks requests. References between the types go through
 * TypeReference, so a struct field is looked up when resolve() is called rather than when the
 * static constant is built.
 */
package com.vmware.contentinternal.admin.vcloudair;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.SetType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The vCenter endpoint contains the vCenters information for the vCloud Air
 * service.
 */
public class VcenterDefinitions {
    /**
     * Static fields initialize in textual order, so these three structs exist before any operation
     * type below is created.
     */
    public static final StructType info = infoInit();
    public static final StructType addSpec = addSpecInit();
    public static final StructType updateSpec = updateSpecInit();

    /**
     * Builds the struct returned by get: server_url, user_name, version and connected, with no
     * password field.
     */
    private static StructType infoInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;

        // A LinkedHashMap keeps the fields in the order they are put, while fieldNameDetails is
        // only looked up by canonical name, so a HashMap is enough there.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("server_url", new UriType());
        // Links the wire name server_url to the Java property serverUrl and its getter and setter
        // names on the bound class.
        details = new StructType.FieldNameDetails("server_url", "serverUrl", "getServerUrl", "setServerUrl");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("user_name", new StringType());
        details = new StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("version", new StringType());
        details = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // connected is a BooleanType, so the Info binding carries a boolean value for it.
        fields.put("connected", new BooleanType());
        details = new StructType.FieldNameDetails("connected", "connected", "getConnected", "setConnected");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // Binds the struct to VcenterTypes.Info.class under its qualified name, with no constraint
        // validators since validators is still null.
        return new StructType("com.vmware.contentinternal.admin.vcloudair.vcenter.info", fields, VcenterTypes.Info.class, validators, false, null, fieldNameDetails);
    }

    /**
     * Builds the add input struct, whose three fields are all required because none is wrapped in
     * OptionalType.
     */
    private static StructType addSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        fields.put("server_url", new UriType());
        details = new StructType.FieldNameDetails("server_url", "serverUrl", "getServerUrl", "setServerUrl");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("user_name", new StringType());
        details = new StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        // The password is typed as a SecretType instead of a StringType, unlike the other string
        // fields.
        fields.put("password", new SecretType());
        details = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.contentinternal.admin.vcloudair.vcenter.add_spec", fields, VcenterTypes.AddSpec.class, validators, false, null, fieldNameDetails);
    }

    /**
     * Builds the update input struct, with the same three fields as AddSpec but each one optional.
     */
    private static StructType updateSpecInit() {
        StructType.FieldNameDetails details = null;
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();

        // With OptionalType, a caller can leave server_url unset in an update request and still
        // pass validation.
        fields.put("server_url", new OptionalType(new UriType()));
        details = new StructType.FieldNameDetails("server_url", "serverUrl", "getServerUrl", "setServerUrl");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("user_name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("user_name", "userName", "getUserName", "setUserName");
        fieldNameDetails.put(details.getCanonicalName(), details);

        fields.put("password", new OptionalType(new SecretType()));
        details = new StructType.FieldNameDetails("password", "password", "getPassword", "setPassword");
        fieldNameDetails.put(details.getCanonicalName(), details);

        return new StructType("com.vmware.contentinternal.admin.vcloudair.vcenter.update_spec", fields, VcenterTypes.UpdateSpec.class, validators, false, null, fieldNameDetails);
    }

    /**
     * Binding type for the input to the operation.
     */
    public static final StructType __addInput = __addInputInit();

    /**
     * Builds the add operation's input, whose one field, "add_spec", is the key AddApiMethod
     * extracts.
     */
    private static StructType __addInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        // The reference reads VcenterDefinitions.addSpec only when resolve() runs, so the field's
        // value is looked up at use time rather than captured here.
        fields.put("add_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return VcenterDefinitions.addSpec;
            }

        });

        // Operation inputs stay bound to raw StructValue and are named "operation-input"; the
        // typed values come from the field types via StructValueExtractor.
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Binding type for the output of the operation.
     */
    public static final Type __addOutput = new IdType("com.vmware.vcenter.VCenter");

    /**
     * Binding type for the input to the operation.
     */
    public static final StructType __updateInput = __updateInputInit();

    /**
     * The update input pairs a vcenter_id, which is an id of resource type
     * com.vmware.vcenter.VCenter, with an update_spec that resolves to updateSpec.
     */
    private static StructType __updateInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vcenter_id", new IdType("com.vmware.vcenter.VCenter"));

        fields.put("update_spec", new TypeReference<StructType>() {

            @Override
            public StructType resolve() {
                return VcenterDefinitions.updateSpec;
            }

        });

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Binding type for the output of the operation.
     */
    public static final Type __updateOutput = new VoidType();

    /**
     * Binding type for the input to the operation.
     */
    public static final StructType __removeInput = __removeInputInit();

    /**
     * The remove input carries only the id of the vCenter to delete.
     */
    private static StructType __removeInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vcenter_id", new IdType("com.vmware.vcenter.VCenter"));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Binding type for the output of the operation.
     */
    public static final Type __removeOutput = new VoidType();

    /**
     * Binding type for the input to the operation.
     */
    public static final StructType __getInput = __getInputInit();

    /**
     * The get input has the same single vcenter_id field as remove.
     */
    private static StructType __getInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("vcenter_id", new IdType("com.vmware.vcenter.VCenter"));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Binding type for the output of the operation.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {

        // Resolves to info when the output is converted, so get results are checked against the
        // Info struct.
        @Override
        public StructType resolve() {
            return VcenterDefinitions.info;
        }

    };

    /**
     * Binding type for the input to the operation.
     */
    public static final StructType __listInput = __listInputInit();

    /**
     * The list input has no fields, so ListApiMethod has nothing to extract from the request.
     */
    private static StructType __listInputInit() {
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();
        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Binding type for the output of the operation.
     */
    public static final Type __listOutput = new SetType(new IdType("com.vmware.vcenter.VCenter"));
}
