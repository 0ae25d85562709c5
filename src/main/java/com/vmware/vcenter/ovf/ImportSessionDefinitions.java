/*
 * Builds, once when the class is loaded, the vAPI binding type descriptors for an OVF import
 * session service. These are five structures (create spec, validation result, info, preview file,
 * preview) plus the input and output types of seven operations. Each structure block fills an
 * ordered map from wire field name to type and a second map that pairs each wire name with
 * Java-style accessor names. It then optionally attaches union validators and builds a StructType
 * bound to a nested class of ImportSessionTypes. Links to other structures go through
 * TypeReference objects, whose resolve reads a static field only when called.
 */
package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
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

public class ImportSessionDefinitions {
static public final StructType createSpec;
static {
// The LinkedHashMap keeps fields in the order they are put in, unlike the plain HashMap used for
// the operation inputs further down.
Map<String, Type> fields = new LinkedHashMap<String, Type>();
Map<String, FieldNameDetails> fieldNameMap = new HashMap<String, FieldNameDetails>();
fields.put("locale", new OptionalType(new StringType()));
// The four strings pair the wire name with the Java-style property name and its getter and setter
// names. The map is keyed by the canonical name, so a second put with the same wire name would
// replace the first entry.
FieldNameDetails tmp = new FieldNameDetails("locale", "locale", "getLocale", "setLocale");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("import_flags", new ListType(new StringType()));
tmp = new FieldNameDetails("import_flags", "importFlags", "getImportFlags", "setImportFlags");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
// source_type is required, not optional, because its value picks which union case below the other
// source fields are checked against.
fields.put("source_type", new EnumType("com.vmware.vcenter.ovf.import_session.source_type", com.vmware.vcenter.ovf.ImportSessionTypes.SourceType.class));
tmp = new FieldNameDetails("source_type", "sourceType", "getSourceType", "setSourceType");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("pull_source", new OptionalType(new UriType()));
tmp = new FieldNameDetails("pull_source", "pullSource", "getPullSource", "setPullSource");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("push_source_content_type", new OptionalType(new EnumType("com.vmware.vcenter.ovf.import_session.push_source_content_type", com.vmware.vcenter.ovf.ImportSessionTypes.PushSourceContentType.class)));
tmp = new FieldNameDetails("push_source_content_type", "pushSourceContentType", "getPushSourceContentType", "setPushSourceContentType");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("push_source_ovf_option", new OptionalType(new EnumType("com.vmware.vcenter.ovf.import_session.push_source_ovf_option", com.vmware.vcenter.ovf.ImportSessionTypes.PushSourceOvfOption.class)));
tmp = new FieldNameDetails("push_source_ovf_option", "pushSourceOvfOption", "getPushSourceOvfOption", "setPushSourceOvfOption");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("content_library_item", new OptionalType(new IdType("com.vmware.content.library.Item")));
tmp = new FieldNameDetails("content_library_item", "contentLibraryItem", "getContentLibraryItem", "setContentLibraryItem");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
// Stays null for structures with no struct-level constraint; here it ends up holding the two union
// validators built in this block.
List<ConstraintValidator> validators = null;
{
// Capacity 2 matches the two UnionValidator instances added below, one for each discriminating
// field.
List<ConstraintValidator> structValidators = new ArrayList<ConstraintValidator>(2);
{
// Maps each source_type value to the fields that belong to that case. For example, a spec with
// source_type PULL_SOURCE is checked against pull_source, and one with CONTENT_LIBRARY_SOURCE
// against content_library_item.
Map<String, List<UnionValidator.FieldData>> unionMap = new HashMap<String, List<UnionValidator.FieldData>>();
unionMap.put("PULL_SOURCE", Arrays.asList(
new UnionValidator.FieldData("pull_source", false)));
// Unlike the other two cases, push_source_content_type is passed with true rather than false as
// its FieldData flag.
unionMap.put("PUSH_SOURCE", Arrays.asList(
new UnionValidator.FieldData("push_source_content_type", true)));
unionMap.put("CONTENT_LIBRARY_SOURCE", Arrays.asList(
new UnionValidator.FieldData("content_library_item", false)));
structValidators.add(new UnionValidator("source_type", unionMap));
}
{
// The second union is nested under the push case and is keyed on push_source_content_type rather
// than source_type.
Map<String, List<UnionValidator.FieldData>> unionMap = new HashMap<String, List<UnionValidator.FieldData>>();
unionMap.put("OVF_SOURCE", Arrays.asList(
new UnionValidator.FieldData("push_source_ovf_option", true)));
// OVA_SOURCE maps to an empty list, so no extra field is tied to that case, while OVF_SOURCE
// brings in push_source_ovf_option.
unionMap.put("OVA_SOURCE", Arrays.asList(
));
structValidators.add(new UnionValidator("push_source_content_type", unionMap));
}
validators = structValidators;
}
// Binds the wire structure name to ImportSessionTypes.CreateSpec, with both validators and the
// accessor-name map attached.
createSpec  = new StructType("com.vmware.vcenter.ovf.import_session.create_spec", fields, com.vmware.vcenter.ovf.ImportSessionTypes.CreateSpec.class, validators, false, null, fieldNameMap);
}
static public final StructType ovfValidationResult;
static {
Map<String, Type> fields = new LinkedHashMap<String, Type>();
Map<String, FieldNameDetails> fieldNameMap = new HashMap<String, FieldNameDetails>();
// Each element is a DynamicStructType rather than a fixed structure. It is accepted when a
// HasFieldsOfValidator finds the fields of StructDefinitions.ovfParams in it, and that target is
// looked up through a TypeReference only when validation runs.
fields.put("parameters", new ListType(new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfParams; }})))));
FieldNameDetails tmp = new FieldNameDetails("parameters", "parameters", "getParameters", "setParameters");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
// The error, warning and information lists point at structures defined in StructDefinitions.
// Because they go through TypeReference, that class's fields are read only when resolve is called,
// not while this block runs.
fields.put("errors", new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfError; }}));
tmp = new FieldNameDetails("errors", "errors", "getErrors", "setErrors");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("warnings", new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfWarning; }}));
tmp = new FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("information", new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfInfo; }}));
tmp = new FieldNameDetails("information", "information", "getInformation", "setInformation");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
List<ConstraintValidator> validators = null;
{
// No struct-level constraints, so validators is left null for this structure.
List<ConstraintValidator> structValidators = null;
validators = structValidators;
}
ovfValidationResult  = new StructType("com.vmware.vcenter.ovf.import_session.ovf_validation_result", fields, com.vmware.vcenter.ovf.ImportSessionTypes.OvfValidationResult.class, validators, false, null, fieldNameMap);
}
static public final StructType info;
static {
Map<String, Type> fields = new LinkedHashMap<String, Type>();
Map<String, FieldNameDetails> fieldNameMap = new HashMap<String, FieldNameDetails>();
fields.put("state", new EnumType("com.vmware.vcenter.ovf.import_session.state", com.vmware.vcenter.ovf.ImportSessionTypes.State.class));
FieldNameDetails tmp = new FieldNameDetails("state", "state", "getState", "setState");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
// progress is a plain integer; no range is enforced by this descriptor.
fields.put("progress", new IntegerType());
tmp = new FieldNameDetails("progress", "progress", "getProgress", "setProgress");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("file_transfer_mode", new OptionalType(new EnumType("com.vmware.vcenter.ovf.import_session.file_transfer_mode", com.vmware.vcenter.ovf.ImportSessionTypes.FileTransferMode.class)));
tmp = new FieldNameDetails("file_transfer_mode", "fileTransferMode", "getFileTransferMode", "setFileTransferMode");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
// The same errors, warnings and information shape used by ovfValidationResult is repeated here,
// each element resolving to the matching StructDefinitions structure.
fields.put("files", new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfFileInfo; }}));
tmp = new FieldNameDetails("files", "files", "getFiles", "setFiles");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("errors", new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfError; }}));
tmp = new FieldNameDetails("errors", "errors", "getErrors", "setErrors");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("warnings", new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfWarning; }}));
tmp = new FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("information", new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfInfo; }}));
tmp = new FieldNameDetails("information", "information", "getInformation", "setInformation");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
// vapp_id and vm_id are optional ids typed by the resource names VirtualApp and VirtualMachine.
fields.put("vapp_id", new OptionalType(new IdType("VirtualApp")));
tmp = new FieldNameDetails("vapp_id", "vappId", "getVappId", "setVappId");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("vm_id", new OptionalType(new IdType("VirtualMachine")));
tmp = new FieldNameDetails("vm_id", "vmId", "getVmId", "setVmId");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
// Optional map from string keys to boolean values; when present, every value must be a boolean.
fields.put("customization_results", new OptionalType(new MapType(new StringType(), new BooleanType())));
tmp = new FieldNameDetails("customization_results", "customizationResults", "getCustomizationResults", "setCustomizationResults");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
List<ConstraintValidator> validators = null;
{
// One union validator, keyed on state, so capacity 1.
List<ConstraintValidator> structValidators = new ArrayList<ConstraintValidator>(1);
{
Map<String, List<UnionValidator.FieldData>> unionMap = new HashMap<String, List<UnionValidator.FieldData>>();
// Of the seven state values listed, only IMPORT_FILE_TRANSFER brings in a field,
// file_transfer_mode. The other six map to empty lists.
unionMap.put("IMPORT_FILE_TRANSFER", Arrays.asList(
new UnionValidator.FieldData("file_transfer_mode", true)));
unionMap.put("IMPORT_OVF_TRANSFER", Arrays.asList(
));
unionMap.put("IMPORT_MSG_BUNDLES_TRANSFER", Arrays.asList(
));
unionMap.put("IMPORT_SELECTING_OVF_PARAMS", Arrays.asList(
));
unionMap.put("IMPORT_INSTANTIATING", Arrays.asList(
));
unionMap.put("IMPORT_COMPLETED", Arrays.asList(
));
unionMap.put("IMPORT_ERROR", Arrays.asList(
));
structValidators.add(new UnionValidator("state", unionMap));
}
validators = structValidators;
}
// Binds the info structure to ImportSessionTypes.Info with the state union attached.
info  = new StructType("com.vmware.vcenter.ovf.import_session.info", fields, com.vmware.vcenter.ovf.ImportSessionTypes.Info.class, validators, false, null, fieldNameMap);
}
static public final StructType previewFile;
static {
Map<String, Type> fields = new LinkedHashMap<String, Type>();
Map<String, FieldNameDetails> fieldNameMap = new HashMap<String, FieldNameDetails>();
// A preview file carries only a required name string.
fields.put("name", new StringType());
FieldNameDetails tmp = new FieldNameDetails("name", "name", "getName", "setName");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
List<ConstraintValidator> validators = null;
{
List<ConstraintValidator> structValidators = null;
validators = structValidators;
}
previewFile  = new StructType("com.vmware.vcenter.ovf.import_session.preview_file", fields, com.vmware.vcenter.ovf.ImportSessionTypes.PreviewFile.class, validators, false, null, fieldNameMap);
}
static public final StructType preview;
static {
Map<String, Type> fields = new LinkedHashMap<String, Type>();
Map<String, FieldNameDetails> fieldNameMap = new HashMap<String, FieldNameDetails>();
// Refers back to previewFile in this same class through a TypeReference. The link is read at
// resolve time, so it does not depend on which static block ran first.
fields.put("files", new ListType(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vcenter.ovf.ImportSessionDefinitions.previewFile; }}));
FieldNameDetails tmp = new FieldNameDetails("files", "files", "getFiles", "setFiles");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("errors", new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfError; }}));
tmp = new FieldNameDetails("errors", "errors", "getErrors", "setErrors");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("warnings", new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfWarning; }}));
tmp = new FieldNameDetails("warnings", "warnings", "getWarnings", "setWarnings");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
fields.put("information", new ListType(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfInfo; }}));
tmp = new FieldNameDetails("information", "information", "getInformation", "setInformation");
fieldNameMap.put(tmp.getCanonicalName(), tmp);
List<ConstraintValidator> validators = null;
{
List<ConstraintValidator> structValidators = null;
validators = structValidators;
}
// Like ovfValidationResult, preview gets no validators; the lists may be empty, since ListType
// sets no minimum length here.
preview  = new StructType("com.vmware.vcenter.ovf.import_session.preview", fields, com.vmware.vcenter.ovf.ImportSessionTypes.Preview.class, validators, false, null, fieldNameMap);
}
static public final StructType __createForResourcePoolInput;
static {
// Operation inputs use an unordered HashMap, have no accessor-name map, and are bound to the
// generic StructValue class rather than a generated type. All share the name operation-input.
Map<String, Type> _fields = new HashMap<String, Type>();
_fields.put("client_token", new OptionalType(new StringType()));
// resource_pool is the only required id; host_system, folder and client_token may be left out.
_fields.put("resource_pool", new IdType("ResourcePool"));
_fields.put("host_system", new OptionalType(new IdType("HostSystem")));
_fields.put("folder", new OptionalType(new IdType("Folder")));
// create_spec is accepted as a dynamic structure that must carry the fields of createSpec,
// resolved lazily through the reference.
_fields.put("create_spec", new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() { public StructType resolve() { return com.vmware.vcenter.ovf.ImportSessionDefinitions.createSpec; }}))));
__createForResourcePoolInput = new StructType("operation-input", _fields, StructValue.class, null, false, null, null);
}
/**
 * Returns an id of resource type com.vmware.vcenter.OvfImportSession. That same id type is the id
 * input of get, tryInstantiate, instantiate, progress and delete, so the returned value is what
 * later calls pass back.
 */
static public final Type __createForResourcePoolOutput = new IdType("com.vmware.vcenter.OvfImportSession");
static public final StructType __getInput;
static {
Map<String, Type> _fields = new HashMap<String, Type>();
_fields.put("id", new IdType("com.vmware.vcenter.OvfImportSession"));
__getInput = new StructType("operation-input", _fields, StructValue.class, null, false, null, null);
}
/**
 * get returns the info structure, resolved when first needed.
 */
static public final Type __getOutput = new TypeReference<StructType>() { public StructType resolve() { return info; }};
static public final StructType __tryInstantiateInput;
static {
Map<String, Type> _fields = new HashMap<String, Type>();
_fields.put("id", new IdType("com.vmware.vcenter.OvfImportSession"));
// Same element shape as ovfValidationResult.parameters: dynamic structures that must have the
// fields of ovfParams.
_fields.put("instantiation_parameters", new ListType(new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfParams; }})))));
__tryInstantiateInput = new StructType("operation-input", _fields, StructValue.class, null, false, null, null);
}
/**
 * tryInstantiate returns the validation result built above, while instantiate, which takes
 * identical input, returns nothing.
 */
static public final Type __tryInstantiateOutput = new TypeReference<StructType>() { public StructType resolve() { return ovfValidationResult; }};
static public final StructType __instantiateInput;
static {
Map<String, Type> _fields = new HashMap<String, Type>();
_fields.put("id", new IdType("com.vmware.vcenter.OvfImportSession"));
_fields.put("instantiation_parameters", new ListType(new DynamicStructType(Arrays.<ConstraintValidator>asList(new HasFieldsOfValidator(new TypeReference<StructType>() { public StructType resolve() { return StructDefinitions.ovfParams; }})))));
__instantiateInput = new StructType("operation-input", _fields, StructValue.class, null, false, null, null);
}
static public final Type __instantiateOutput = new VoidType();
static public final StructType __progressInput;
static {
Map<String, Type> _fields = new HashMap<String, Type>();
_fields.put("id", new IdType("com.vmware.vcenter.OvfImportSession"));
// percent is a plain integer with no range check in this descriptor.
_fields.put("percent", new IntegerType());
__progressInput = new StructType("operation-input", _fields, StructValue.class, null, false, null, null);
}
static public final Type __progressOutput = new VoidType();
static public final StructType __deleteInput;
static {
Map<String, Type> _fields = new HashMap<String, Type>();
_fields.put("id", new IdType("com.vmware.vcenter.OvfImportSession"));
__deleteInput = new StructType("operation-input", _fields, StructValue.class, null, false, null, null);
}
static public final Type __deleteOutput = new VoidType();
static public final StructType __previewInput;
static {
Map<String, Type> _fields = new HashMap<String, Type>();
// preview takes only the descriptor text and no session id, so it does not refer to an existing
// import session.
_fields.put("ovf_descriptor", new StringType());
__previewInput = new StructType("operation-input", _fields, StructValue.class, null, false, null, null);
}
/**
 * Resolves to the preview structure defined above, whose files list in turn resolves to
 * previewFile.
 */
static public final Type __previewOutput = new TypeReference<StructType>() { public StructType resolve() { return preview; }};

}
