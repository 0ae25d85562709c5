/*
 * Builds, once at class load, the vAPI type descriptions for the backup validate operation: the
 * localizable message, return result and backup request structures, plus the operation's input and
 * output types. Each static block fills an ordered field map and a map of field name details, then
 * wraps them in a StructType bound to a class in BackupTypes. Where one structure nests another,
 * it refers to it through a TypeReference, so the nested type is looked up only when it is used.
 * BackupStub reads the input and output types, and the BackupTypes classes read their own struct
 * types to convert Java objects to and from StructValue data.
 */
package com.vmware.appliance.recovery;

import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.SecretType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.StructType.FieldNameDetails;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The {@link BackupDefinitions} class defines the classes and other definitions
 * related to the backup interface.
 */
public class BackupDefinitions {
    /**
     * Each of these is assigned once, by the static blocks below in declaration order. The
     * messages field of returnResult and the piece field of __validateInput reach them through a
     * TypeReference rather than a direct read.
     */
    public static final StructType localizableMessage;
    public static final StructType returnResult;
    public static final StructType backupRequest;
    public static final StructType __validateInput;

    /**
     * Declared as Type rather than StructType because it holds a TypeReference that resolves to
     * returnResult on demand.
     */
    public static final Type __validateOutput;

    static {
        // The LinkedHashMap keeps fields in insertion order, so the struct lists id,
        // default_message and args in that order. The details map is keyed by canonical name, so
        // its order does not matter.
        Map<String, Type> x_fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> x_fieldDetails = new HashMap<String, FieldNameDetails>();
        {
            x_fields.put("id", new StringType());
            // Links the wire name to the Java property and its accessor names. These must match
            // the getters and setters in BackupTypes.LocalizableMessage.
            FieldNameDetails fieldDetails = new FieldNameDetails("id", "id", "getId", "setId");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        {
            x_fields.put("default_message", new StringType());
            FieldNameDetails fieldDetails = new FieldNameDetails("default_message","defaultMessage", "getDefaultMessage", "setDefaultMessage");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        {
            x_fields.put("args", new com.vmware.vapi.bindings.type.ListType(new StringType()));
            FieldNameDetails fieldDetails = new FieldNameDetails("args", "args", "getArgs", "setArgs");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        localizableMessage = new StructType(
             "com.vmware.appliance.recovery.backup.localizable_message",
             x_fields,
             BackupTypes.LocalizableMessage.class,
             null, false, null, x_fieldDetails);
    }
    static {
        Map<String, Type> x_fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> x_fieldDetails = new HashMap<String, FieldNameDetails>();
        {
            // The enum type name and the ReturnStatus class together let string tags be mapped to
            // ReturnStatus constants.
            x_fields.put("status", new EnumType(
                        "com.vmware.appliance.recovery.backup.return_status",
                        BackupTypes.ReturnStatus.class));
            FieldNameDetails fieldDetails = new FieldNameDetails("status","status", "getStatus", "setStatus");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        {
            // The resolve method reads localizableMessage only when the type is used, not while
            // this block runs.
            TypeReference<StructType> typeReference = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return localizableMessage;
                }
            };
            x_fields.put("messages", new ListType(typeReference));
            FieldNameDetails fieldDetails = new FieldNameDetails("messages", "messages", "getMessages", "setMessages");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        returnResult = new StructType(
             "com.vmware.appliance.recovery.backup.return_result",
             x_fields,
             BackupTypes.ReturnResult.class,
             null, false, null, x_fieldDetails);
    }
    static {
        Map<String, Type> x_fields = new LinkedHashMap<String, Type>();
        Map<String, FieldNameDetails> x_fieldDetails = new HashMap<String, FieldNameDetails>();
        {
            x_fields.put("parts", new com.vmware.vapi.bindings.type.ListType(new StringType()));
            FieldNameDetails fieldDetails = new FieldNameDetails("parts", "parts", "getParts", "setParts");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        {
            // OptionalType lets the password be absent, which is null in BackupRequest. SecretType
            // marks it as a secret, and the binding class holds it as a char[].
            x_fields.put("backup_password", new OptionalType(new SecretType()));
            FieldNameDetails fieldDetails = new FieldNameDetails("backup_password","backupPassword", "getBackupPassword", "setBackupPassword");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        {
            x_fields.put("location_type", new EnumType(
                        "com.vmware.appliance.recovery.backup.location_type",
                        BackupTypes.LocationType.class));
            FieldNameDetails fieldDetails = new FieldNameDetails("location_type","locationType", "getLocationType", "setLocationType");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        {
            x_fields.put("location", new StringType());
            FieldNameDetails fieldDetails = new FieldNameDetails("location","location", "getLocation", "setLocation");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        {
            x_fields.put("location_user", new OptionalType(new StringType()));
            FieldNameDetails fieldDetails = new FieldNameDetails("location_user","locationUser", "getLocationUser", "setLocationUser");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        {
            x_fields.put("location_password", new OptionalType(new SecretType()));
            FieldNameDetails fieldDetails = new FieldNameDetails("location_password","locationPassword", "getLocationPassword", "setLocationPassword");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        {
            x_fields.put("comment", new OptionalType(new StringType()));
            FieldNameDetails fieldDetails = new FieldNameDetails("comment","comment", "getComment", "setComment");
            x_fieldDetails.put(fieldDetails.getCanonicalName(), fieldDetails);
        }
        // The struct has seven fields. Parts, location_type and location are required; the other
        // four are wrapped in OptionalType.
        backupRequest = new StructType(
             "com.vmware.appliance.recovery.backup.backup_request",
             x_fields,
             BackupTypes.BackupRequest.class,
             null, false, null, x_fieldDetails);
    }
    static {
        // A plain HashMap is enough here because the operation input has a single field, piece.
        // BackupStub uses the same name with addStructField.
        Map<String, Type> x_fields = new HashMap<String, Type>();
        {
            TypeReference<StructType> typeReference = new TypeReference<StructType>() {
                @Override
                public StructType resolve() {
                    return backupRequest;
                }
            };
            x_fields.put("piece", typeReference);
        }
        // This type is bound to StructValue.class instead of a generated class and has no field
        // name details. The input therefore stays a generic struct, built by StructValueBuilder in
        // the stub.
        __validateInput = new StructType(
             "operation-input", x_fields, StructValue.class,null, false, null, null);
    }
    static {
        TypeReference<StructType> typeReference = new TypeReference<StructType>() {
           @Override
           public StructType resolve() {
               return returnResult;
           }
        };
        // This is the output type of validate. BackupStub casts the result described by this type
        // to BackupTypes.ReturnResult.
        __validateOutput = typeReference;
    }

}
