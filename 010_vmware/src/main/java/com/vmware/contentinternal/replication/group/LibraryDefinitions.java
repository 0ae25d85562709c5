/*
 * Describes, as bindings type metadata, the two structures and two operations of the
 * replication-group library interface. updateSpec and info are each built from a LinkedHashMap of
 * field types, which keeps fields in the order they are put, plus a map from canonical field name
 * to Java property and accessor names. The LibraryTypes classes read these definitions through
 * _getType() when turning their Java fields into data values. __getInput and __updateInput
 * describe the argument structures that LibraryStub fills, and __getOutput and __updateOutput
 * describe what each call returns. Everything is assigned once in the static initializer, and
 * later definitions point back to earlier ones through TypeReference.
 */
package com.vmware.contentinternal.replication.group;

import com.vmware.contentinternal.library.Type;
import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.UriType;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class LibraryDefinitions {
    public final static StructType updateSpec;
    public final static StructType info;
    /**
     * The double-underscore fields describe the get and update operations. The output slots are
     * typed as the general Type because __getOutput is a TypeReference and __updateOutput is a
     * VoidType.
     */
    public final static StructType __getInput;
    public final static com.vmware.vapi.bindings.type.Type __getOutput;
    public final static StructType __updateInput;
    public final static com.vmware.vapi.bindings.type.Type __updateOutput;
    static {
        Map<String, com.vmware.vapi.bindings.type.Type> updateSpecFields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> updateSpecFieldNames = new HashMap<String, StructType.FieldNameDetails>();
        // All three update fields are OptionalType, so a spec may carry any subset of name,
        // description and version.
        updateSpecFields.put("name", new OptionalType(new StringType()));
        // Each FieldNameDetails ties the wire name to the Java property and its getter and setter.
        // Here the wire and property names coincide, while in info a snake_case wire name such as
        // replication_group_id maps to replicationGroupId.
        StructType.FieldNameDetails updateSpecfieldNamesDetails0 = 
                new StructType.FieldNameDetails("name", "name", "getName", "setName");
        updateSpecFieldNames.put(updateSpecfieldNamesDetails0.getCanonicalName(),
                                 updateSpecfieldNamesDetails0);
        updateSpecFields.put("description", new OptionalType(new StringType()));
        StructType.FieldNameDetails updateSpecfieldNamesDetails1 = 
                new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        updateSpecFieldNames.put(updateSpecfieldNamesDetails1.getCanonicalName(),
                                 updateSpecfieldNamesDetails1);
        updateSpecFields.put("version", new OptionalType(new StringType()));
        StructType.FieldNameDetails updateSpecfieldNamesDetails2 = 
                new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
        updateSpecFieldNames.put(updateSpecfieldNamesDetails2.getCanonicalName(),
                                 updateSpecfieldNamesDetails2);
        // Binds the field map to LibraryTypes.UpdateSpec under this type name.
        // UpdateSpec.createEmptyStructValue reads the name back, so new instances carry it as
        // their canonical name.
        updateSpec =
                new StructType("com.vmware.contentinternal.replication.group.library.update_spec",
                               updateSpecFields, LibraryTypes.UpdateSpec.class, null, false,
                               null, updateSpecFieldNames);

        Map<String, com.vmware.vapi.bindings.type.Type> infoFields = new LinkedHashMap<String, com.vmware.vapi.bindings.type.Type>();
        Map<String, StructType.FieldNameDetails> infoFieldNames = new HashMap<String, StructType.FieldNameDetails>();
        // Id fields are IdType values tagged with the resource type they refer to: replication
        // groups here, and libraries for the id field below.
        infoFields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
        StructType.FieldNameDetails infoFieldNamesDetails0 = 
                new StructType.FieldNameDetails("replication_group_id", "replicationGroupId", "getReplicationGroupId", "setReplicationGroupId");
        infoFieldNames.put(infoFieldNamesDetails0.getCanonicalName(),
                                 infoFieldNamesDetails0);
        // A plain BooleanType, matching the primitive boolean that LibraryTypes.Info stores.
        infoFields.put("is_master", new BooleanType());
        StructType.FieldNameDetails infoFieldNamesDetails1 = 
                new StructType.FieldNameDetails("is_master", "isMaster", "getIsMaster", "setIsMaster");
        infoFieldNames.put(infoFieldNamesDetails1.getCanonicalName(),
                                 infoFieldNamesDetails1);
        infoFields.put("master_library_uri", new UriType());
        StructType.FieldNameDetails infoFieldNamesDetails2 = 
                new StructType.FieldNameDetails("master_library_uri", "masterLibraryUri", "getMasterLibraryUri", "setMasterLibraryUri");
        infoFieldNames.put(infoFieldNamesDetails2.getCanonicalName(),
                                 infoFieldNamesDetails2);
        // The element type is reached through a TypeReference whose resolve() reads
        // StructDefinitions.storage from the library package only when it is called, not while
        // this initializer runs.
        infoFields.put("storages", new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.contentinternal.library.StructDefinitions.storage;
            }
        }));
        StructType.FieldNameDetails infoFieldNamesDetails3 = 
                new StructType.FieldNameDetails("storages", "storages", "getStorages", "setStorages");
        infoFieldNames.put(infoFieldNamesDetails3.getCanonicalName(),
                                 infoFieldNamesDetails3);
        infoFields.put("id", new IdType("com.vmware.content.Library"));
        StructType.FieldNameDetails infoFieldNamesDetails4 = 
                new StructType.FieldNameDetails("id", "id", "getId", "setId");
        infoFieldNames.put(infoFieldNamesDetails4.getCanonicalName(),
                                 infoFieldNamesDetails4);
        infoFields.put("name", new StringType());
        StructType.FieldNameDetails infoFieldNamesDetails5 = 
                new StructType.FieldNameDetails("name", "name", "getName", "setName");
        infoFieldNames.put(infoFieldNamesDetails5.getCanonicalName(),
                                 infoFieldNamesDetails5);
        // Description is the only OptionalType in info and every other field is required, which is
        // why LibraryTypes.Info.Builder takes all the others in its constructor.
        infoFields.put("description", new OptionalType(new StringType()));
        StructType.FieldNameDetails infoFieldNamesDetails6 = 
                new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
        infoFieldNames.put(infoFieldNamesDetails6.getCanonicalName(),
                                 infoFieldNamesDetails6);
        // The enum is bound to the library Type class, the same type LibraryTypes.Info holds.
        infoFields.put("type", new EnumType("com.vmware.contentinternal.library.type", Type.class));
        StructType.FieldNameDetails infoFieldNamesDetails7 = 
                new StructType.FieldNameDetails("type", "type", "getType", "setType");
        infoFieldNames.put(infoFieldNamesDetails7.getCanonicalName(),
                                 infoFieldNamesDetails7);
        // creation and modified use DateTimeType, and LibraryTypes.Info holds both as Calendar.
        infoFields.put("creation", new DateTimeType());
        StructType.FieldNameDetails infoFieldNamesDetails8 = 
                new StructType.FieldNameDetails("creation", "creation", "getCreation", "setCreation");
        infoFieldNames.put(infoFieldNamesDetails8.getCanonicalName(),
                                 infoFieldNamesDetails8);
        infoFields.put("modified", new DateTimeType());
        StructType.FieldNameDetails infoFieldNamesDetails9 = 
                new StructType.FieldNameDetails("modified", "modified", "getModified", "setModified");
        infoFieldNames.put(infoFieldNamesDetails9.getCanonicalName(),
                                 infoFieldNamesDetails9);
        infoFields.put("metadata_version", new StringType());
        StructType.FieldNameDetails infoFieldNamesDetails10 = 
                new StructType.FieldNameDetails("metadata_version", "metadataVersion", "getMetadataVersion", "setMetadataVersion");
        infoFieldNames.put(infoFieldNamesDetails10.getCanonicalName(),
                                 infoFieldNamesDetails10);
        info =
                new StructType("com.vmware.contentinternal.replication.group.library.info",
                               infoFields, LibraryTypes.Info.class, null, false,
                               null, infoFieldNames);

        // Argument structure for get: a single library_id field, which LibraryStub fills by that
        // exact key. It is bound to the plain StructValue class rather than to a LibraryTypes
        // class.
        __getInput = new StructType("operation-input", new HashMap<String, com.vmware.vapi.bindings.type.Type>() {{
                    put("library_id", new IdType("com.vmware.content.Library"));
                }},
                                    StructValue.class, null, false, null,
                                    null);
        // resolve() reads info at call time, and info is assigned earlier in this same
        // initializer.
        __getOutput = new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return info;
            }
        };

        // Argument structure for update: library_id plus update_spec, whose type is a
        // TypeReference to the updateSpec defined at the top of this initializer.
        __updateInput = new StructType("operation-input", new HashMap<String, com.vmware.vapi.bindings.type.Type>() {{
                    put("library_id", new IdType("com.vmware.content.Library"));
                    put("update_spec", new TypeReference<StructType>() {
                            @Override
                            public StructType resolve() {
                                return updateSpec;
                            }
                    });
                }},
                                       StructValue.class, null, false, null,
                                       null);
        // update returns no value.
        __updateOutput = new VoidType();
    }
}
