/*
 * Builds, once at class initialization, the type descriptions for the probe import session
 * interface: the info structure that get returns, plus one input structure and one output type for
 * each of the four operations create_probe_import_session, get, try_instantiate and delete. Static
 * blocks run in textual order, so info is assigned before any later block. Structures owned by
 * other definition classes are wrapped in TypeReference objects whose resolve method reads the
 * target field only when called, so nothing here needs those classes to be initialized first.
 * ProbeImportSessionStub passes these fields into every call it makes.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.bindings.HasFieldsOfValidator;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class ProbeImportSessionDefinitions {

    /**
     * Describes a session's status. Its binding class is ProbeImportSessionTypes.Info, which
     * matches the cast the stub applies to the result of get.
     */
    public static final StructType info;
    static {
        // A LinkedHashMap keeps the five fields in insertion order: state, files, errors,
        // warnings, information. The operation inputs below use a plain HashMap, which keeps no
        // order.
        final Map<String, Type> fields = new LinkedHashMap<String, Type>();
        // Keyed by each field's canonical name, and pairs that field with the getter and setter
        // names on Info. Every put here follows the fields entry it describes.
        final Map<String, StructType.FieldNameDetails> fieldDetails =
            new HashMap<String, StructType.FieldNameDetails>();
        fields.put("state", new EnumType("com.vmware.vcenter.ovf.probe_import_session.state", ProbeImportSessionTypes.State.class));
        StructType.FieldNameDetails stateDetails = new StructType.FieldNameDetails("state", "state", "getState", "setState");
        fieldDetails.put(stateDetails.getCanonicalName(), stateDetails);
        // The element type is a TypeReference rather than StructDefinitions.ovfFileInfo itself, so
        // that field is read on the first resolve call and not while this class initializes. The
        // errors, warnings and information lists use the same pattern.
        fields.put("files", new ListType(new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return StructDefinitions.ovfFileInfo;
            }
        }));
        StructType.FieldNameDetails filesDetails = new StructType.FieldNameDetails("files", "files", "getFiles", "setFiles");
        fieldDetails.put(filesDetails.getCanonicalName(), filesDetails);
        fields.put("errors", new ListType(new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return StructDefinitions.ovfError;
            }
        }));
        StructType.FieldNameDetails errorsDetails = new StructType.FieldNameDetails("errors", "errors", "getErrors", "setErrors");
        fieldDetails.put(errorsDetails.getCanonicalName(), errorsDetails);
        fields.put("warnings", new ListType(new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return StructDefinitions.ovfWarning;
            }
        }));
        StructType.FieldNameDetails warningsDetails = new StructType.FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
        fieldDetails.put(warningsDetails.getCanonicalName(), warningsDetails);
        fields.put("information", new ListType(new TypeReference<StructType>(){
            @Override
            public StructType resolve() {
                return StructDefinitions.ovfInfo;
            }
        }));
        StructType.FieldNameDetails informationDetails = new StructType.FieldNameDetails("information", "information", "getInformation", "setInformation");
        fieldDetails.put(informationDetails.getCanonicalName(), informationDetails);
        // Only this structure receives fieldDetails. The operation input structures below pass
        // null in that position.
        info = new StructType("com.vmware.vcenter.ovf.probe_import_session.info", fields, 
            ProbeImportSessionTypes.Info.class, null, false, null, fieldDetails);
    }
    /**
     * Holds the arguments of create_probe_import_session. Its keys are the wire names that the
     * stub's addStructField calls must repeat exactly.
     */
    public static final StructType __createProbeImportSessionInput;
    static {
        Map<String, Type> fields = new HashMap<String, Type>();
        // Wrapped in OptionalType, so the stub may send a null clientToken.
        fields.put("client_token", new OptionalType(new StringType()));
        // The create_spec argument accepts any Structure as a dynamic structure. It is constrained
        // by a HasFieldsOfValidator bound lazily to ImportSessionDefinitions.createSpec.
        fields.put("create_spec", new DynamicStructType(Arrays.asList(new ConstraintValidator[] {
            new HasFieldsOfValidator(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return ImportSessionDefinitions.createSpec;
                }
            })
        })));
        __createProbeImportSessionInput = new StructType(
            "operation-input", fields, StructValue.class, null, false, null, null);
        
    }
    /**
     * Uses the same resource type string as the id fields of get, try_instantiate and delete. The
     * identifier that create returns is therefore the value those three operations take.
     */
    public static final Type __createProbeImportSessionOutput;
    static {
        __createProbeImportSessionOutput =
                new IdType("com.vmware.vcenter.OvfProbeImportSession");
    }

    public static final StructType __getInput;
    static {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.vcenter.OvfProbeImportSession"));
        __getInput = new StructType(
            "operation-input", fields, StructValue.class, null, false, null, null);
        
    }
    public static final Type __getOutput;
    static {
        // Resolves to info, which the earlier static block has already assigned by the time
        // resolve can run.
        __getOutput =
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return ProbeImportSessionDefinitions.info;
                    }
                };
    }

    public static final StructType __tryInstantiateInput;
    static {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.vcenter.OvfProbeImportSession"));
        // Each list element is a dynamic structure checked by a HasFieldsOfValidator bound to
        // StructDefinitions.ovfParams. This lets the stub send a List<Structure> here.
        fields.put("instantiation_parameters", new ListType(new DynamicStructType(Arrays.asList(new ConstraintValidator[] {
            new HasFieldsOfValidator(new TypeReference<StructType>(){
                @Override
                public StructType resolve() {
                    return StructDefinitions.ovfParams;
                }
            })
        }))));
        __tryInstantiateInput = new StructType(
            "operation-input", fields, StructValue.class, null, false, null, null);
        
    }
    public static final Type __tryInstantiateOutput;
    static {
        // The try_instantiate result is described in ImportSessionDefinitions, not in this class.
        __tryInstantiateOutput =
                new TypeReference<StructType>() {
                    @Override
                    public StructType resolve() {
                        return ImportSessionDefinitions.ovfValidationResult;
                    }
                };
    }

    public static final StructType __deleteInput;
    static {
        Map<String, Type> fields = new HashMap<String, Type>();
        fields.put("id", new IdType("com.vmware.vcenter.OvfProbeImportSession"));
        __deleteInput = new StructType(
            "operation-input", fields, StructValue.class, null, false, null, null);
        
    }
    public static final Type __deleteOutput;
    static {
        // delete yields no value. For that reason the stub's synchronous delete returns void and
        // its async form takes an AsyncCallback<Void>.
        __deleteOutput =
                new VoidType();
    }

}
