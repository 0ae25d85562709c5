/*
 * Builds, once in the static initializer at class load, the vAPI binding type descriptors for the
 * export-session interface: six data structs plus an input and an output type for each of five
 * operations (create, get, delete, progress, preview). Each struct block fills an
 * insertion-ordered map from wire field name to binding type and a map from that name to Java
 * accessor details, then builds a StructType bound to a class in ExportSessionTypes. The stub
 * passes the __…Input and __…Output fields to invokeMethod or invokeMethodAsync. Links between
 * structs go through TypeReference, whose resolve() reads the target field only when the type is
 * used.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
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
import com.vmware.vapi.internal.data.UnionValidator;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * All members are static and final, so the descriptors are built once per class loader and shared
 * by every stub instance that reads them.
 */
public class ExportSessionDefinitions {
    /**
     * Describes the export source; both of its fields are optional, so this type alone does not
     * require either id to be present.
     */
    public static final StructType sourceInfo;
    public static final StructType createSpec;
    public static final StructType info;
    public static final StructType previewSpec;
    public static final StructType previewFile;
    public static final StructType preview;
    /**
     * Operation input types are flat structs keyed by parameter name; their names begin with a
     * double underscore, which sets them apart from the data struct descriptors above.
     */
    public static final StructType __createInput;
    /**
     * Declared as Type rather than StructType because operation outputs here are an IdType, a
     * VoidType or a TypeReference, depending on the operation.
     */
    public static final Type __createOutput;
    public static final StructType __getInput;
    public static final Type __getOutput;
    public static final StructType __deleteInput;
    public static final Type __deleteOutput;
    public static final StructType __progressInput;
    public static final Type __progressOutput;
    public static final StructType __previewInput;
    public static final Type __previewOutput;
    static {
        // Initialize struct type for com.vmware.vcenter.ovf.export_session.source_info
        {
            Map fields = null;
            Map fieldNames = null;
            // LinkedHashMap keeps fields in insertion order, so the struct's field order follows
            // the order of the put calls below; fieldNames only needs lookup by name, so a plain
            // HashMap is enough.
            fields = new LinkedHashMap();
            fieldNames = new HashMap();
            // IdType carries the resource type string, so this optional id is typed as a
            // VirtualApp identifier rather than a bare string.
            fields.put(
                    "vapp_id",
                    new OptionalType(new IdType("VirtualApp"))
            );
            // Ties the wire name vapp_id to the Java property vappId and its getter and setter
            // names, which the binding uses to move values between this struct and the
            // ExportSessionTypes.SourceInfo class.
            StructType.FieldNameDetails vappId_fieldNameDetails =
                    new StructType.FieldNameDetails("vapp_id", 
                                                    "vappId", 
                                                    "getVappId", 
                                                    "setVappId");
            // Keyed by the canonical name so the entry lines up with the key used in fields; a
            // mismatch would leave the field without accessor details.
            fieldNames.put(vappId_fieldNameDetails.getCanonicalName(), 
                    vappId_fieldNameDetails);
            fields.put(
                    "vm_id",
                    new OptionalType(new IdType("VirtualMachine"))
            );
            StructType.FieldNameDetails vmId_fieldNameDetails =
                    new StructType.FieldNameDetails("vm_id", 
                                                    "vmId", 
                                                    "getVmId", 
                                                    "setVmId");
            fieldNames.put(vmId_fieldNameDetails.getCanonicalName(), 
                    vmId_fieldNameDetails);
            // The validators argument is null, so no cross-field check runs here; a value with
            // both vapp_id and vm_id set, or with neither, still passes this type's checks.
            sourceInfo = new StructType(
                "com.vmware.vcenter.ovf.export_session.source_info",
                fields,
                ExportSessionTypes.SourceInfo.class,
                null, // no validators
                false,
                null,
                fieldNames);
        }

        // Initialize struct type for com.vmware.vcenter.ovf.export_session.create_spec
        {
            Map fields = null;
            Map fieldNames = null;
            // Only this struct carries validators; the list is declared here because the other
            // blocks pass null instead.
            List validators = null;
            fields = new LinkedHashMap();
            fieldNames = new HashMap();
            // target_type is the one required field of the spec; it is not wrapped in OptionalType
            // and is the discriminator for the first union check below.
            fields.put(
                    "target_type",
                    new EnumType("com.vmware.vcenter.ovf.export_session.target_type", ExportSessionTypes.TargetType.class)
            );
            StructType.FieldNameDetails targetType_fieldNameDetails =
                    new StructType.FieldNameDetails("target_type", 
                                                    "targetType", 
                                                    "getTargetType", 
                                                    "setTargetType");
            fieldNames.put(targetType_fieldNameDetails.getCanonicalName(), 
                    targetType_fieldNameDetails);
            // Optional here, yet the first union validator ties it to the DOWNLOAD_TARGET case of
            // target_type.
            fields.put(
                    "target_content_type",
                    new OptionalType(new EnumType("com.vmware.vcenter.ovf.export_session.target_content_type", ExportSessionTypes.TargetContentType.class))
            );
            StructType.FieldNameDetails targetContentType_fieldNameDetails =
                    new StructType.FieldNameDetails("target_content_type", 
                                                    "targetContentType", 
                                                    "getTargetContentType", 
                                                    "setTargetContentType");
            fieldNames.put(targetContentType_fieldNameDetails.getCanonicalName(), 
                    targetContentType_fieldNameDetails);
            // OptionalType wraps the list, so an absent value stays distinct from an empty list of
            // flags.
            fields.put(
                    "export_flags",
                    new OptionalType(new ListType(new StringType()))
            );
            StructType.FieldNameDetails exportFlags_fieldNameDetails =
                    new StructType.FieldNameDetails("export_flags", 
                                                    "exportFlags", 
                                                    "getExportFlags", 
                                                    "setExportFlags");
            fieldNames.put(exportFlags_fieldNameDetails.getCanonicalName(), 
                    exportFlags_fieldNameDetails);
            fields.put(
                    "name",
                    new OptionalType(new StringType())
            );
            StructType.FieldNameDetails name_fieldNameDetails =
                    new StructType.FieldNameDetails("name", 
                                                    "name", 
                                                    "getName", 
                                                    "setName");
            fieldNames.put(name_fieldNameDetails.getCanonicalName(), 
                    name_fieldNameDetails);
            fields.put(
                    "description",
                    new OptionalType(new StringType())
            );
            StructType.FieldNameDetails description_fieldNameDetails =
                    new StructType.FieldNameDetails("description", 
                                                    "description", 
                                                    "getDescription", 
                                                    "setDescription");
            fieldNames.put(description_fieldNameDetails.getCanonicalName(), 
                    description_fieldNameDetails);
            // Typed as a content library id; the first union validator ties it to the
            // CONTENT_LIBRARY_TARGET case.
            fields.put(
                    "content_library",
                    new OptionalType(new IdType("com.vmware.content.Library"))
            );
            StructType.FieldNameDetails contentLibrary_fieldNameDetails =
                    new StructType.FieldNameDetails("content_library", 
                                                    "contentLibrary", 
                                                    "getContentLibrary", 
                                                    "setContentLibrary");
            fieldNames.put(contentLibrary_fieldNameDetails.getCanonicalName(), 
                    contentLibrary_fieldNameDetails);
            // Unlike content_library, this id appears in neither case map, so no union rule covers
            // its presence.
            fields.put(
                    "content_library_item",
                    new OptionalType(new IdType("com.vmware.content.library.Item"))
            );
            StructType.FieldNameDetails contentLibraryItem_fieldNameDetails =
                    new StructType.FieldNameDetails("content_library_item", 
                                                    "contentLibraryItem", 
                                                    "getContentLibraryItem", 
                                                    "setContentLibraryItem");
            fieldNames.put(contentLibraryItem_fieldNameDetails.getCanonicalName(), 
                    contentLibraryItem_fieldNameDetails);
            // Capacity two matches the two UnionValidator instances added below, one per
            // discriminator field.
            validators = new ArrayList<ConstraintValidator>(2);
            {
                Map caseMap = null;
                // Maps each value name of the target_type enum to the fields that belong to that
                // case. For example, a spec with target_type DOWNLOAD_TARGET is checked against
                // target_content_type, and one with CONTENT_LIBRARY_TARGET against
                // content_library.
                caseMap = new HashMap();
                caseMap.put(
                    "DOWNLOAD_TARGET",
                    Arrays.<UnionValidator.FieldData>asList(
                        new UnionValidator.FieldData("target_content_type", true))
                );
                caseMap.put(
                    "CONTENT_LIBRARY_TARGET",
                    Arrays.<UnionValidator.FieldData>asList(
                        new UnionValidator.FieldData("content_library", true))
                );
                // The first constructor argument names the discriminator field whose value selects
                // the entry in caseMap.
                validators.add(new UnionValidator("target_type", caseMap));
            }
            {
                Map caseMap = null;
                caseMap = new HashMap();
                // Both cases map to empty lists, so this validator ties no other field to
                // target_content_type; it only applies the union rule to target_content_type
                // itself as a discriminator.
                caseMap.put(
                    "OVF_TARGET",
                    Arrays.<UnionValidator.FieldData>asList(
                        )
                );
                caseMap.put(
                    "OVA_TARGET",
                    Arrays.<UnionValidator.FieldData>asList(
                        )
                );
                // Runs after the target_type validator in list order, on the same struct value.
                validators.add(new UnionValidator("target_content_type", caseMap));
            }
            // Passing validators here means every CreateSpec value checked against this type goes
            // through both union checks, including the create_spec argument that the create
            // operation input validates by reference.
            createSpec = new StructType(
                "com.vmware.vcenter.ovf.export_session.create_spec",
                fields,
                ExportSessionTypes.CreateSpec.class,
                validators,
                false,
                null,
                fieldNames);
        }

        // Initialize struct type for com.vmware.vcenter.ovf.export_session.info
        {
            Map fields = null;
            Map fieldNames = null;
            fields = new LinkedHashMap();
            fieldNames = new HashMap();
            // state is required, while progress and library_item_id below are optional.
            fields.put(
                    "state",
                    new EnumType("com.vmware.vcenter.ovf.export_session.state", ExportSessionTypes.State.class)
            );
            StructType.FieldNameDetails state_fieldNameDetails =
                    new StructType.FieldNameDetails("state", 
                                                    "state", 
                                                    "getState", 
                                                    "setState");
            fieldNames.put(state_fieldNameDetails.getCanonicalName(), 
                    state_fieldNameDetails);
            // IntegerType maps to a long in Java; the field is optional, so a value may carry no
            // progress at all.
            fields.put(
                    "progress",
                    new OptionalType(new IntegerType())
            );
            StructType.FieldNameDetails progress_fieldNameDetails =
                    new StructType.FieldNameDetails("progress", 
                                                    "progress", 
                                                    "getProgress", 
                                                    "setProgress");
            fieldNames.put(progress_fieldNameDetails.getCanonicalName(), 
                    progress_fieldNameDetails);
            // Lists are not wrapped in OptionalType, so a valid Info value must carry each list,
            // which may be empty. The element type comes from another class and is resolved
            // lazily.
            fields.put(
                    "files",
                    new ListType(new TypeReference<StructType>() {
                        // resolve() is called only when the element type is needed, so
                        // StructDefinitions need not be initialized while this block runs.
                        public StructType resolve() {
                            return StructDefinitions.ovfFileInfo;
                        }
                    })
            );
            StructType.FieldNameDetails files_fieldNameDetails =
                    new StructType.FieldNameDetails("files", 
                                                    "files", 
                                                    "getFiles", 
                                                    "setFiles");
            fieldNames.put(files_fieldNameDetails.getCanonicalName(), 
                    files_fieldNameDetails);
            // Same lazy pattern as files, pointing at the error struct from StructDefinitions.
            fields.put(
                    "errors",
                    new ListType(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.ovfError;
                        }
                    })
            );
            StructType.FieldNameDetails errors_fieldNameDetails =
                    new StructType.FieldNameDetails("errors", 
                                                    "errors", 
                                                    "getErrors", 
                                                    "setErrors");
            fieldNames.put(errors_fieldNameDetails.getCanonicalName(), 
                    errors_fieldNameDetails);
            // Warnings use the same lazy list pattern, resolving to StructDefinitions.ovfWarning.
            fields.put(
                    "warnings",
                    new ListType(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.ovfWarning;
                        }
                    })
            );
            StructType.FieldNameDetails warnings_fieldNameDetails =
                    new StructType.FieldNameDetails("warnings", 
                                                    "warnings", 
                                                    "getWarnings", 
                                                    "setWarnings");
            fieldNames.put(warnings_fieldNameDetails.getCanonicalName(), 
                    warnings_fieldNameDetails);
            // Informational messages use the same lazy list pattern, resolving to
            // StructDefinitions.ovfInfo.
            fields.put(
                    "information",
                    new ListType(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return StructDefinitions.ovfInfo;
                        }
                    })
            );
            StructType.FieldNameDetails information_fieldNameDetails =
                    new StructType.FieldNameDetails("information", 
                                                    "information", 
                                                    "getInformation", 
                                                    "setInformation");
            fieldNames.put(information_fieldNameDetails.getCanonicalName(), 
                    information_fieldNameDetails);
            // Uses the same content library item id type as content_library_item in the create
            // spec.
            fields.put(
                    "library_item_id",
                    new OptionalType(new IdType("com.vmware.content.library.Item"))
            );
            StructType.FieldNameDetails libraryItemId_fieldNameDetails =
                    new StructType.FieldNameDetails("library_item_id", 
                                                    "libraryItemId", 
                                                    "getLibraryItemId", 
                                                    "setLibraryItemId");
            fieldNames.put(libraryItemId_fieldNameDetails.getCanonicalName(), 
                    libraryItemId_fieldNameDetails);
            // Built without validators, so no cross-field rule ties state to progress or to
            // library_item_id.
            info = new StructType(
                "com.vmware.vcenter.ovf.export_session.info",
                fields,
                ExportSessionTypes.Info.class,
                null, // no validators
                false,
                null,
                fieldNames);
        }

        // Initialize struct type for com.vmware.vcenter.ovf.export_session.preview_spec
        {
            Map fields = null;
            Map fieldNames = null;
            fields = new LinkedHashMap();
            fieldNames = new HashMap();
            // Same flags field as in createSpec, with the same name details, but listed first
            // here, so field order differs between the two structs.
            fields.put(
                    "export_flags",
                    new OptionalType(new ListType(new StringType()))
            );
            StructType.FieldNameDetails exportFlags_fieldNameDetails =
                    new StructType.FieldNameDetails("export_flags", 
                                                    "exportFlags", 
                                                    "getExportFlags", 
                                                    "setExportFlags");
            fieldNames.put(exportFlags_fieldNameDetails.getCanonicalName(), 
                    exportFlags_fieldNameDetails);
            // Optional here, while createSpec requires it; because previewSpec has no validators,
            // no union check runs on it either.
            fields.put(
                    "target_type",
                    new OptionalType(new EnumType("com.vmware.vcenter.ovf.export_session.target_type", ExportSessionTypes.TargetType.class))
            );
            StructType.FieldNameDetails targetType_fieldNameDetails =
                    new StructType.FieldNameDetails("target_type", 
                                                    "targetType", 
                                                    "getTargetType", 
                                                    "setTargetType");
            fieldNames.put(targetType_fieldNameDetails.getCanonicalName(), 
                    targetType_fieldNameDetails);
            // Built without validators, so any combination of the two optional fields is accepted.
            previewSpec = new StructType(
                "com.vmware.vcenter.ovf.export_session.preview_spec",
                fields,
                ExportSessionTypes.PreviewSpec.class,
                null, // no validators
                false,
                null,
                fieldNames);
        }

        // Initialize struct type for com.vmware.vcenter.ovf.export_session.preview_file
        {
            Map fields = null;
            Map fieldNames = null;
            fields = new LinkedHashMap();
            fieldNames = new HashMap();
            // The only field of a preview file, and required, since StringType is not wrapped in
            // OptionalType.
            fields.put(
                    "name",
                    new StringType()
            );
            StructType.FieldNameDetails name_fieldNameDetails =
                    new StructType.FieldNameDetails("name", 
                                                    "name", 
                                                    "getName", 
                                                    "setName");
            fieldNames.put(name_fieldNameDetails.getCanonicalName(), 
                    name_fieldNameDetails);
            // Built without validators; this type is used only as the element type of
            // preview.files below.
            previewFile = new StructType(
                "com.vmware.vcenter.ovf.export_session.preview_file",
                fields,
                ExportSessionTypes.PreviewFile.class,
                null, // no validators
                false,
                null,
                fieldNames);
        }

        // Initialize struct type for com.vmware.vcenter.ovf.export_session.preview
        {
            Map fields = null;
            Map fieldNames = null;
            fields = new LinkedHashMap();
            fieldNames = new HashMap();
            // Points back at this class's own previewFile field. It is already assigned by the
            // block above, but TypeReference still defers the read until first use.
            fields.put(
                    "files",
                    new ListType(new TypeReference<StructType>() {
                        public StructType resolve() {
                            return ExportSessionDefinitions.previewFile;
                        }
                    })
            );
            StructType.FieldNameDetails files_fieldNameDetails =
                    new StructType.FieldNameDetails("files", 
                                                    "files", 
                                                    "getFiles", 
                                                    "setFiles");
            fieldNames.put(files_fieldNameDetails.getCanonicalName(), 
                    files_fieldNameDetails);
            // Built without validators; this is the type the preview operation output resolves to.
            preview = new StructType(
                "com.vmware.vcenter.ovf.export_session.preview",
                fields,
                ExportSessionTypes.Preview.class,
                null, // no validators
                false,
                null,
                fieldNames);
        }

        {
            // A HashMap with no fieldNames map: operation inputs are looked up by parameter name
            // only, so neither order nor Java accessor names apply.
            Map fields = new HashMap();
            // Optional, so the create stub may pass a null clientToken.
            fields.put("client_token", new OptionalType(new StringType()));
            // The source parameter reuses the sourceInfo descriptor lazily, so its two optional
            // ids carry no union check here either.
            fields.put("source", new TypeReference<StructType>() {
                public StructType resolve() {
                    return ExportSessionDefinitions.sourceInfo;
                }
            });
            // DynamicStructType accepts any struct value and relies on HasFieldsOfValidator to
            // check that it has createSpec's fields; this matches the stub taking a plain
            // Structure rather than ExportSessionTypes.CreateSpec.
            fields.put("create_spec", new DynamicStructType(
                Arrays.<ConstraintValidator>asList(
                    new HasFieldsOfValidator(
                        new TypeReference<StructType>() {
                            // Resolved at validation time, so the check uses createSpec with its
                            // union validators attached.
                            public StructType resolve() {
                                return ExportSessionDefinitions.createSpec;
                            }
                        }
                    )
                )
            ));
            // No named fields - this is an operation
            __createInput = new StructType(
                "operation-input", fields, StructValue.class, null, false, null, null);
        }
        // create returns a session identifier typed as OvfExportSession; the stub casts the result
        // to String.
        __createOutput = new IdType("com.vmware.vcenter.OvfExportSession");

        {
            Map fields = new HashMap();
            // get takes only the session id, with the same id resource type that create returns.
            fields.put("id", new IdType("com.vmware.vcenter.OvfExportSession"));
            // No named fields - this is an operation
            __getInput = new StructType(
                "operation-input", fields, StructValue.class, null, false, null, null);
        }
        // Lazy reference to info; the stub casts the result of get to ExportSessionTypes.Info.
        __getOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return ExportSessionDefinitions.info;
            }
        };

        {
            Map fields = new HashMap();
            // delete takes the same single id parameter as get.
            fields.put("id", new IdType("com.vmware.vcenter.OvfExportSession"));
            // No named fields - this is an operation
            __deleteInput = new StructType(
                "operation-input", fields, StructValue.class, null, false, null, null);
        }
        // VoidType output; the stub's delete methods return nothing and pass null instead of an
        // error type list.
        __deleteOutput = new VoidType();

        {
            Map fields = new HashMap();
            fields.put("id", new IdType("com.vmware.vcenter.OvfExportSession"));
            // percent is required and typed IntegerType, which carries the long that the stub's
            // progress methods pass in; no range is enforced by this type.
            fields.put("percent", new IntegerType());
            // No named fields - this is an operation
            __progressInput = new StructType(
                "operation-input", fields, StructValue.class, null, false, null, null);
        }
        // progress reports client-side progress only and returns nothing.
        __progressOutput = new VoidType();

        {
            // Unlike create, preview takes no client_token, only a source and a spec.
            Map fields = new HashMap();
            fields.put("source", new TypeReference<StructType>() {
                public StructType resolve() {
                    return ExportSessionDefinitions.sourceInfo;
                }
            });
            // Same dynamic pattern as create_spec, checked against previewSpec, which carries no
            // union validators.
            fields.put("preview_spec", new DynamicStructType(
                Arrays.<ConstraintValidator>asList(
                    new HasFieldsOfValidator(
                        new TypeReference<StructType>() {
                            public StructType resolve() {
                                return ExportSessionDefinitions.previewSpec;
                            }
                        }
                    )
                )
            ));
            // No named fields - this is an operation
            __previewInput = new StructType(
                "operation-input", fields, StructValue.class, null, false, null, null);
        }
        // Lazy reference to preview; the stub casts the result of preview to
        // ExportSessionTypes.Preview.
        __previewOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return ExportSessionDefinitions.preview;
            }
        };
    }
}
