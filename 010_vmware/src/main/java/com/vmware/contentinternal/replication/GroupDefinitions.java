/*
 * Builds, once at class load, the vAPI type descriptors for replication groups: three record
 * shapes (create spec, info and update spec) bound to nested classes of GroupTypes, plus an input
 * struct and an output type for each of the five operations create, get, list, update and delete.
 * The static initializer assigns every public static final field, and the operation inputs point
 * back at the record shapes through TypeReference objects. GroupStub reads these fields to encode
 * each call's arguments and decode its result, so the keys used here are the wire names the stub's
 * builder must repeat.
 */
package com.vmware.contentinternal.replication;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class GroupDefinitions {

    /**
     * Shape of the create request: a required string name and an optional string description,
     * bound to GroupTypes.CreateSpec.
     */
    public static final StructType createSpec;

    /**
     * Shape returned by get: group id, name, optional description and a required version string,
     * bound to GroupTypes.Info.
     */
    public static final StructType info;

    /**
     * Shape of the update request; both name and description are optional, so a caller can send
     * either one alone.
     */
    public static final StructType updateSpec;

    public static final StructType __createInput;

    public static final Type __createOutput;

    public static final StructType __getInput;

    public static final Type __getOutput;

    public static final StructType __listInput;

    public static final Type __listOutput;

    public static final StructType __updateInput;

    public static final Type __updateOutput;

    public static final StructType __deleteInput;

    public static final Type __deleteOutput;

    static {
        {
            Map<String, Type> createSpecFields;
            Map<String, StructType.FieldNameDetails> createSpecFieldDetails;
            createSpecFields = null;
            createSpecFieldDetails = null;
            // A LinkedHashMap keeps fields in insertion order, so name comes before description.
            // The details map is only looked up by canonical name, so HashMap ordering does not
            // matter there.
            createSpecFields = new LinkedHashMap<String, Type>();
            createSpecFieldDetails = new HashMap<String, StructType.FieldNameDetails>();
            createSpecFields.put("name", new StringType());
            // Ties the wire field "name" to the same Java-side name and to the accessor names
            // getName and setName on the bound class. Each field put in the fields map gets such
            // an entry under its canonical name.
            StructType.FieldNameDetails createSpecNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            createSpecFieldDetails.put(createSpecNameDetails.getCanonicalName(), createSpecNameDetails);
            // OptionalType lets description be absent, unlike name, which is a plain StringType.
            createSpecFields.put("description", new OptionalType(new StringType()));
            StructType.FieldNameDetails createSpecDescriptionDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            createSpecFieldDetails.put(createSpecDescriptionDetails.getCanonicalName(), createSpecDescriptionDetails);
            createSpec = new StructType("com.vmware.contentinternal.replication.group.create_spec", createSpecFields, GroupTypes.CreateSpec.class, null, false, null, createSpecFieldDetails);
        }
        {
            Map<String, Type> infoFields;
            Map<String, StructType.FieldNameDetails> infoFieldDetails;
            infoFields = null;
            infoFieldDetails = null;
            infoFields = new LinkedHashMap<String, Type>();
            infoFieldDetails = new HashMap<String, StructType.FieldNameDetails>();
            // The id is an IdType tagged with the group resource type rather than a plain string.
            // The same tag marks the ids returned by create and list and the ids passed to get,
            // update and delete.
            infoFields.put("id", new IdType("com.vmware.content.library.replication.Group"));
            StructType.FieldNameDetails infoIdDetails = new StructType.FieldNameDetails("id", "id", "getId", "setId");
            infoFieldDetails.put(infoIdDetails.getCanonicalName(), infoIdDetails);
            infoFields.put("name", new StringType());
            StructType.FieldNameDetails infoNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            infoFieldDetails.put(infoNameDetails.getCanonicalName(), infoNameDetails);
            infoFields.put("description", new OptionalType(new StringType()));
            StructType.FieldNameDetails infoDescriptionDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            infoFieldDetails.put(infoDescriptionDetails.getCanonicalName(), infoDescriptionDetails);
            infoFields.put("version", new StringType());
            StructType.FieldNameDetails infoVersionDetails = new StructType.FieldNameDetails("version", "version", "getVersion", "setVersion");
            infoFieldDetails.put(infoVersionDetails.getCanonicalName(), infoVersionDetails);
            info = new StructType("com.vmware.contentinternal.replication.group.info", infoFields, GroupTypes.Info.class, null, false, null, infoFieldDetails);
        }
        {
            Map<String, Type> updateSpecFields;
            Map<String, StructType.FieldNameDetails> updateSpecFieldDetails;
            updateSpecFields = null;
            updateSpecFieldDetails = null;
            updateSpecFields = new LinkedHashMap<String, Type>();
            updateSpecFieldDetails = new HashMap<String, StructType.FieldNameDetails>();
            // Unlike createSpec, name is optional here.
            updateSpecFields.put("name", new OptionalType(new StringType()));
            StructType.FieldNameDetails updateSpecNameDetails = new StructType.FieldNameDetails("name", "name", "getName", "setName");
            updateSpecFieldDetails.put(updateSpecNameDetails.getCanonicalName(), updateSpecNameDetails);
            updateSpecFields.put("description", new OptionalType(new StringType()));
            StructType.FieldNameDetails updateSpecDescriptionDetails = new StructType.FieldNameDetails("description", "description", "getDescription", "setDescription");
            updateSpecFieldDetails.put(updateSpecDescriptionDetails.getCanonicalName(), updateSpecDescriptionDetails);
            updateSpec = new StructType("com.vmware.contentinternal.replication.group.update_spec", updateSpecFields, GroupTypes.UpdateSpec.class, null, false, null, updateSpecFieldDetails);
        }
        {
            // Operation inputs use a raw HashMap, so their parameters have no fixed order. Each
            // one is named "operation-input" and bound to the generic StructValue rather than a
            // generated class.
            HashMap create_input_fields;
            create_input_fields = new HashMap<String, Type>();
            // client_token is optional, so create can carry a null token.
            create_input_fields.put("client_token", new OptionalType(new StringType()));
            // The reference reads the createSpec static field only when resolve() is called. The
            // createSpec block above has already assigned that field by the time class
            // initialization completes.
            create_input_fields.put("create_spec", new TypeReference<StructType>() {
                public StructType resolve() {
                    return createSpec;
                }
                ;
            });
            __createInput = new StructType("operation-input", create_input_fields, StructValue.class, null, false, null, null);
        }
        // create yields only the new group's id, carrying the group resource tag.
        __createOutput = new IdType("com.vmware.content.library.replication.Group");
        {
            HashMap get_input_fields;
            get_input_fields = new HashMap<String, Type>();
            get_input_fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
            __getInput = new StructType("operation-input", get_input_fields, StructValue.class, null, false, null, null);
        }
        // get yields the info shape, reached through a deferred reference like the input specs.
        __getOutput = new TypeReference<StructType>() {
            public StructType resolve() {
                return info;
            }
            ;
        };
        {
            HashMap list_input_fields;
            list_input_fields = new HashMap<String, Type>();
            // Nothing is put into the map, because list takes no arguments.
            __listInput = new StructType("operation-input", list_input_fields, StructValue.class, null, false, null, null);
        }
        // list yields a list of group ids, each tagged like the id from create.
        __listOutput = new ListType(new IdType("com.vmware.content.library.replication.Group"));
        {
            HashMap update_input_fields;
            update_input_fields = new HashMap<String, Type>();
            update_input_fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
            update_input_fields.put("update_spec", new TypeReference<StructType>() {
                public StructType resolve() {
                    return updateSpec;
                }
                ;
            });
            __updateInput = new StructType("operation-input", update_input_fields, StructValue.class, null, false, null, null);
        }
        // update has no result value; VoidType still gives the invocation a result type.
        __updateOutput = new VoidType();
        {
            HashMap delete_input_fields;
            delete_input_fields = new HashMap<String, Type>();
            // delete takes only the group id, so its input has one field.
            delete_input_fields.put("replication_group_id", new IdType("com.vmware.content.library.replication.Group"));
            __deleteInput = new StructType("operation-input", delete_input_fields, StructValue.class, null, false, null, null);
        }
        __deleteOutput = new VoidType();
    }
}
