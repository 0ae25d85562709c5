package com.vmware.vcenter.ovf;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DynamicStructType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.MapType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.client.exception.BindingsException;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.InterfaceIdentifier;
import com.vmware.vapi.core.MethodIdentifier;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.std.LocalizableMessage;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.lang.Validate;

/**
 * Types of the structures and operations of this package (generated-from-types: written from the structure classes and the stubs and skeletons that use them).
 */
public class StructDefinitions {

    public static final StructType eulaParams = eulaParamsInit();

    private static StructType eulaParamsInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("eulas", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("eulas", "eulas", "getEulas", "setEulas");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("all_EULA_accepted", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("all_EULA_accepted", "allEULAAccepted", "getAllEULAAccepted", "setAllEULAAccepted");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.eula_params", fields, EulaParams.class, null, false, null, fieldNameDetails);
    }

    public static final StructType vcenterGuestCustomizationParams = vcenterGuestCustomizationParamsInit();

    private static StructType vcenterGuestCustomizationParamsInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("virtual_systems", new OptionalType(new ListType(new StringType())));
        details = new StructType.FieldNameDetails("virtual_systems", "virtualSystems", "getVirtualSystems", "setVirtualSystems");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("customizations", new OptionalType(new MapType(new StringType(), new TypeReference<StructType>() { @Override public StructType resolve() { return vcenterGuestCustomization; } })));
        details = new StructType.FieldNameDetails("customizations", "customizations", "getCustomizations", "setCustomizations");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.vcenter_guest_customization_params", fields, VcenterGuestCustomizationParams.class, null, false, null, fieldNameDetails);
    }

    public static final StructType ovfError = ovfErrorInit();

    private static StructType ovfErrorInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("category", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("category", "category", "getCategory", "setCategory");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("value", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("message", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return LocalizableMessage._getClassType(); } }));
        details = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("error", new OptionalType(new DynamicStructType()));
        details = new StructType.FieldNameDetails("error", "error", "getError", "setError");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.ovf_error", fields, OvfError.class, null, false, null, fieldNameDetails);
    }

    public static final StructType ovfFileInfo = ovfFileInfoInit();

    private static StructType ovfFileInfoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("path", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("path", "path", "getPath", "setPath");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("size", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("size", "size", "getSize", "setSize");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("file_type", new OptionalType(new EnumType("com.vmware.vcenter.ovf.ovf_file_info_file_type", OvfFileInfo.FileType.class)));
        details = new StructType.FieldNameDetails("file_type", "fileType", "getFileType", "setFileType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("mandatory", new OptionalType(new BooleanType()));
        details = new StructType.FieldNameDetails("mandatory", "mandatory", "getMandatory", "setMandatory");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("file_url", new OptionalType(new UriType()));
        details = new StructType.FieldNameDetails("file_url", "fileUrl", "getFileUrl", "setFileUrl");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("bytes_transferred", new OptionalType(new IntegerType()));
        details = new StructType.FieldNameDetails("bytes_transferred", "bytesTransferred", "getBytesTransferred", "setBytesTransferred");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.ovf_file_info", fields, OvfFileInfo.class, null, false, null, fieldNameDetails);
    }

    public static final StructType ovfInfo = ovfInfoInit();

    private static StructType ovfInfoInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("messages", new OptionalType(new ListType(new TypeReference<StructType>() { @Override public StructType resolve() { return LocalizableMessage._getClassType(); } })));
        details = new StructType.FieldNameDetails("messages", "messages", "getMessages", "setMessages");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.ovf_info", fields, OvfInfo.class, null, false, null, fieldNameDetails);
    }

    public static final StructType ovfParams = ovfParamsInit();

    private static StructType ovfParamsInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("type", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.ovf_params", fields, OvfParams.class, null, false, null, fieldNameDetails);
    }

    public static final StructType vcenterGuestCustomization = vcenterGuestCustomizationInit();

    private static StructType vcenterGuestCustomizationInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("type", new OptionalType(new EnumType("com.vmware.vcenter.ovf.vcenter_guest_customization_type", VcenterGuestCustomization.Type.class)));
        details = new StructType.FieldNameDetails("type", "type", "getType", "setType");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("specification_id", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("specification_id", "specificationId", "getSpecificationId", "setSpecificationId");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("xml", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("xml", "xml", "getXml", "setXml");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.vcenter_guest_customization", fields, VcenterGuestCustomization.class, null, false, null, fieldNameDetails);
    }

    public static final StructType ovfWarning = ovfWarningInit();

    private static StructType ovfWarningInit() {
        StructType.FieldNameDetails details = null;
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldNameDetails = new HashMap<String, StructType.FieldNameDetails>();
        fields.put("category", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("category", "category", "getCategory", "setCategory");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("name", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("name", "name", "getName", "setName");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("value", new OptionalType(new StringType()));
        details = new StructType.FieldNameDetails("value", "value", "getValue", "setValue");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("message", new OptionalType(new TypeReference<StructType>() { @Override public StructType resolve() { return LocalizableMessage._getClassType(); } }));
        details = new StructType.FieldNameDetails("message", "message", "getMessage", "setMessage");
        fieldNameDetails.put(details.getCanonicalName(), details);
        fields.put("error", new OptionalType(new DynamicStructType()));
        details = new StructType.FieldNameDetails("error", "error", "getError", "setError");
        fieldNameDetails.put(details.getCanonicalName(), details);
        return new StructType("com.vmware.vcenter.ovf.ovf_warning", fields, OvfWarning.class, null, false, null, fieldNameDetails);
    }
}
