/*
 * Builds the vAPI type descriptors for the replication group library service: two data structures
 * (an update spec and a library info) and the input and output types of the get and update
 * operations. Both the asynchronous and synchronous skeletons in this package pass these constants
 * to their method skeletons and to StructValueExtractor, so field names here must match the names
 * their doInvoke methods read. All members are static finals, set in textual order while the class
 * initializes. Cross-references go through TypeReference, so a target is looked up only when
 * resolve() runs.
 */
package com.vmware.contentinternal.replication.group;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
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

public class LibraryDefinitions {

    public static final StructType updateSpec =
                    updateSpecInit();

    private static StructType updateSpecInit() {

        // Reused for each field in turn. Validators stay null, so no constraint validators are
        // attached to the struct.
        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;

        // The LinkedHashMap keeps insertion order, so the struct lists its fields as name,
        // description, version. The details map is only looked up by canonical name, so a plain
        // HashMap is enough there.
        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();

        // Every update_spec field is wrapped in OptionalType, so a request may leave out any of
        // them. In info, name is a required StringType.
        fields.put("name", new OptionalType(new StringType()));
        // Each FieldNameDetails pairs the wire name with the Java property name and its getter and
        // setter on the bound class. For example, "is_master" maps to isMaster, getIsMaster and
        // setIsMaster.
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "name",
                                   "name", "getName", "setName");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "description",
                                   "description", "getDescription", "setDescription");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        fields.put("version", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "version",
                                   "version", "getVersion", "setVersion");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        // Binds the struct to LibraryTypes.UpdateSpec, which is the class the skeletons cast the
        // extracted "update_spec" value to.
        return new StructType("com.vmware.contentinternal.replication.group.library.update_spec",
                              fields,
                              LibraryTypes.UpdateSpec.class,
                              validators, false, null, fieldDetailsMap);
    }

    /**
     * Declared after updateSpec, so updateSpec is already built when info initializes. Neither
     * struct refers to the other.
     */
    public static final StructType info =
                    infoInit();

    private static StructType infoInit() {

        com.vmware.vapi.bindings.type.StructType.FieldNameDetails fieldNameDetails = null;
        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> fieldDetailsMap =
                new HashMap<String, StructType.FieldNameDetails>();

        // Of the eleven info fields, only description is optional. Every other field is a required
        // id, boolean, URI, list, enum, date-time or string.
        fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "replication_group_id",
                                   "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        fields.put("is_master", new BooleanType());
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "is_master",
                                   "isMaster", "getIsMaster", "setIsMaster");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        fields.put("master_library_uri", new UriType());
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "master_library_uri",
                                   "masterLibraryUri", "getMasterLibraryUri", "setMasterLibraryUri");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        // The list element type is the storage struct of another class. It is reached through a
        // TypeReference, so that class is only consulted when resolve() runs, not while this class
        // initializes.
        fields.put("storages", new ListType(new TypeReference<StructType>() {
                                        @Override
                                        public com.vmware.vapi.bindings.type.StructType resolve() {
                                            return com.vmware.contentinternal.library.StructDefinitions.storage;
                                        }
                                    }));
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "storages",
                                   "storages", "getStorages", "setStorages");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        fields.put("id", new IdType("com.vmware.content.Library"));
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "id",
                                   "id", "getId", "setId");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        fields.put("name", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "name",
                                   "name", "getName", "setName");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        fields.put("description", new OptionalType(new StringType()));
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "description",
                                   "description", "getDescription", "setDescription");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        // Maps the wire enum name to the Java enum com.vmware.contentinternal.library.Type, so the
        // converter can turn values of this field into constants of that enum.
        fields.put("type", new EnumType(
                               "com.vmware.contentinternal.library.type", 
                               com.vmware.contentinternal.library.Type.class));
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "type",
                                   "type", "getType", "setType");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        fields.put("creation", new DateTimeType());
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "creation",
                                   "creation", "getCreation", "setCreation");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        fields.put("modified", new DateTimeType());
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "modified",
                                   "modified", "getModified", "setModified");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);        
        fields.put("metadata_version", new StringType());
        fieldNameDetails = new StructType.FieldNameDetails(
                                   "metadata_version",
                                   "metadataVersion", "getMetadataVersion", "setMetadataVersion");
        fieldDetailsMap.put(fieldNameDetails.getCanonicalName(), fieldNameDetails);

        return new StructType("com.vmware.contentinternal.replication.group.library.info",
                              fields,
                              LibraryTypes.Info.class,
                              validators, false, null, fieldDetailsMap);
    }

    /**
     * The operation input is bound to StructValue rather than to a generated class. The skeletons
     * read its single "library_id" field through StructValueExtractor; renaming this key here
     * alone would make that lookup no longer match the field.
     */
    public static final StructType __getInput =
                    __getInputInit();

    private static StructType __getInputInit() {

        List<ConstraintValidator> validators = null;

        // A plain HashMap is used because the field order of an operation input is not kept here.
        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("library_id", new IdType("com.vmware.content.Library"));

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * The get result is the info struct, reached through a reference. The synchronous skeleton
     * converts the provider's LibraryTypes.Info with this type, and the asynchronous one hands it
     * to AsyncContextImpl.
     */
    public static final Type __getOutput =
            new TypeReference<StructType>() {
                @Override
                public com.vmware.vapi.bindings.type.StructType resolve() {
                    return info;
                }
            };

    public static final StructType __updateInput =
                    __updateInputInit();

    private static StructType __updateInputInit() {

        List<ConstraintValidator> validators = null;

        Map<String, Type> fields = new HashMap<String, Type>();

        fields.put("library_id", new IdType("com.vmware.content.Library"));
        // The update_spec parameter resolves to the updateSpec struct above. The skeletons extract
        // it and cast it to LibraryTypes.UpdateSpec before calling the provider.
        fields.put("update_spec", new TypeReference<StructType>() {
                        @Override
                        public com.vmware.vapi.bindings.type.StructType resolve() {
                            return updateSpec;
                        }
                    });

        return new StructType("operation-input", fields, StructValue.class, validators, false, null, null);
    }

    /**
     * Update returns nothing. The synchronous skeleton answers a successful update with
     * VoidValue.getInstance(), and the asynchronous one passes this type to
     * AsyncContextImpl<Void>.
     */
    public static final Type __updateOutput =
            new VoidType();
}
