/*
 * Builds, once when the class initializes, the runtime type descriptors for five task structures:
 * task info, page info, filter spec, query spec and result data. Each descriptor is put together
 * the same way. An insertion-ordered map goes from wire field name to field type, and a second map
 * holds each field's name details; both are passed to a StructType along with the binding class.
 * Nested structures are linked through TypeReference objects that read their target static field
 * only when resolved. The binding classes, such as TaskInfo, look up their fields here by wire
 * name when converting to and validating data values.
 */
package com.vmware.vcenter.task;

import com.vmware.vapi.bindings.type.BooleanType;
import com.vmware.vapi.bindings.type.DateTimeType;
import com.vmware.vapi.bindings.type.EnumType;
import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.IntegerType;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.OptionalType;
import com.vmware.vapi.bindings.type.StringType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Contains the definitions of the structures used in the interface.
 */
public class StructDefinitions {

    /**
     * Returned by TaskInfo._getType and _getClassType. TaskInfo._updateDataValue fetches each
     * field from this descriptor by the same wire names used below, so renaming a key here without
     * changing TaskInfo breaks that lookup.
     */
    public static final StructType taskInfo;

    public static final StructType pageInfo;

    public static final StructType filterSpec;

    public static final StructType querySpec;

    public static final StructType resultData;

    static {
        final Object task = null;
        final Object errors = null;
        final Object taskState = null;
        final Object operator = null;

        // Populate taskInfo
        Map<String, Type> taskInfoFields =
                new LinkedHashMap<String, Type>();
        // The details map is keyed by whatever getCanonicalName returns and is a plain HashMap, so
        // it has no order. The field map above is a LinkedHashMap, so fields keep the order in
        // which they are put.
        Map<String, StructType.FieldNameDetails> taskInfoDetails = new HashMap<
            String, StructType.FieldNameDetails>();
        // Each put on the field map must use the same wire key as its matching FieldNameDetails
        // and as TaskInfo._updateDataValue. IdType carries the resource type name of the
        // identifier.
        taskInfoFields.put("id", new IdType("com.vmware.vcenter.task.Task"));
        // The four strings are the wire name, the Java-style property name, and the getter and
        // setter names on TaskInfo, here getId and setId.
        StructType.FieldNameDetails idFieldDetails = new StructType.FieldNameDetails(
            "id", "id", "getId", "setId");
        taskInfoDetails.put(idFieldDetails.getCanonicalName(),
            idFieldDetails);
        taskInfoFields.put("name", new StringType());
        StructType.FieldNameDetails nameFieldDetails = new StructType.FieldNameDetails(
            "name", "name", "getName", "setName");
        taskInfoDetails.put(nameFieldDetails.getCanonicalName(),
            nameFieldDetails);
        taskInfoFields.put("entity_id", new IdType("com.vmware.vcenter.task.Task"));
        StructType.FieldNameDetails entityIdFieldDetails = new StructType.FieldNameDetails(
            "entity_id", "entityId", "getEntityId", "setEntityId");
        taskInfoDetails.put(entityIdFieldDetails.getCanonicalName(),
            entityIdFieldDetails);
        // Only the five fields wrapped in OptionalType are declared optional in this structure:
        // entity_name, error, parent_task_id, start_time and completion_time.
        taskInfoFields.put("entity_name", new OptionalType(new StringType()));
        StructType.FieldNameDetails entityNameFieldDetails = new StructType.FieldNameDetails(
            "entity_name", "entityName", "getEntityName", "setEntityName");
        taskInfoDetails.put(entityNameFieldDetails.getCanonicalName(),
            entityNameFieldDetails);
        // The error type comes from another structure definitions class. The TypeReference defers
        // reading that static field until resolve() is called, rather than reading it here.
        taskInfoFields.put("error", new OptionalType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vapi.std.errors.StructDefinitions.error;
            }
        }));
        StructType.FieldNameDetails errorFieldDetails = new StructType.FieldNameDetails(
            "error", "error", "getError", "setError");
        taskInfoDetails.put(errorFieldDetails.getCanonicalName(),
            errorFieldDetails);
        taskInfoFields.put("parent_task_id", new OptionalType(new IdType("com.vmware.vcenter.task.Task")));
        StructType.FieldNameDetails parentTaskIdFieldDetails = new StructType.FieldNameDetails(
            "parent_task_id", "parentTaskId", "getParentTaskId", "setParentTaskId");
        taskInfoDetails.put(parentTaskIdFieldDetails.getCanonicalName(),
            parentTaskIdFieldDetails);
        taskInfoFields.put("cancellable", new BooleanType());
        StructType.FieldNameDetails cancellableFieldDetails = new StructType.FieldNameDetails(
            "cancellable", "cancellable", "getCancellable", "setCancellable");
        taskInfoDetails.put(cancellableFieldDetails.getCanonicalName(),
            cancellableFieldDetails);
        // Binds the wire enum name to TaskState. For names not in its table, TaskState.valueOf
        // returns a new instance whose getEnumValue is _UNKNOWN rather than failing.
        taskInfoFields.put("state", new EnumType("com.vmware.vcenter.task.task_state", TaskState.class));
        StructType.FieldNameDetails stateFieldDetails = new StructType.FieldNameDetails(
            "state", "state", "getState", "setState");
        taskInfoDetails.put(stateFieldDetails.getCanonicalName(),
            stateFieldDetails);
        // Declared as IntegerType, while the matching TaskInfo property is a long.
        taskInfoFields.put("progress", new IntegerType());
        StructType.FieldNameDetails progressFieldDetails = new StructType.FieldNameDetails(
            "progress", "progress", "getProgress", "setProgress");
        taskInfoDetails.put(progressFieldDetails.getCanonicalName(),
            progressFieldDetails);
        taskInfoFields.put("queue_time", new DateTimeType());
        StructType.FieldNameDetails queueTimeFieldDetails = new StructType.FieldNameDetails(
            "queue_time", "queueTime", "getQueueTime", "setQueueTime");
        taskInfoDetails.put(queueTimeFieldDetails.getCanonicalName(),
            queueTimeFieldDetails);
        taskInfoFields.put("start_time", new OptionalType(new DateTimeType()));
        StructType.FieldNameDetails startTimeFieldDetails = new StructType.FieldNameDetails(
            "start_time", "startTime", "getStartTime", "setStartTime");
        taskInfoDetails.put(startTimeFieldDetails.getCanonicalName(),
            startTimeFieldDetails);
        taskInfoFields.put("completion_time", new OptionalType(new DateTimeType()));
        StructType.FieldNameDetails completionTimeFieldDetails = new StructType.FieldNameDetails(
            "completion_time", "completionTime", "getCompletionTime", "setCompletionTime");
        taskInfoDetails.put(completionTimeFieldDetails.getCanonicalName(),
            completionTimeFieldDetails);
        // Combines the ordered fields, the binding class TaskInfo and the name details. The name
        // of this descriptor is what TaskInfo.createEmptyStructValue passes to a new StructValue.
        taskInfo = new StructType(
            "com.vmware.vcenter.task.task_info",
            taskInfoFields,
            TaskInfo.class,
            null,
            false,
            null,
            taskInfoDetails);

        // Populate pageInfo
        Map<String, Type> pageInfoFields =
                new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> pageInfoDetails = new HashMap<
            String, StructType.FieldNameDetails>();
        // Page info has two required integer fields, start_index and max_result, and no optional
        // or nested fields.
        pageInfoFields.put("start_index", new IntegerType());
        StructType.FieldNameDetails startIndexFieldDetails = new StructType.FieldNameDetails(
            "start_index", "startIndex", "getStartIndex", "setStartIndex");
        pageInfoDetails.put(startIndexFieldDetails.getCanonicalName(),
            startIndexFieldDetails);
        pageInfoFields.put("max_result", new IntegerType());
        StructType.FieldNameDetails maxResultFieldDetails = new StructType.FieldNameDetails(
            "max_result", "maxResult", "getMaxResult", "setMaxResult");
        pageInfoDetails.put(maxResultFieldDetails.getCanonicalName(),
            maxResultFieldDetails);
        pageInfo = new StructType(
            "com.vmware.vcenter.task.page_info",
            pageInfoFields,
            PageInfo.class,
            null,
            false,
            null,
            pageInfoDetails);

        // Populate filterSpec
        Map<String, Type> filterSpecFields =
                new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> filterSpecDetails = new HashMap<
            String, StructType.FieldNameDetails>();
        // All three filter fields are required. Attribute and value are plain strings, and
        // operator is an enum bound to Operator.
        filterSpecFields.put("attribute", new StringType());
        StructType.FieldNameDetails attributeFieldDetails = new StructType.FieldNameDetails(
            "attribute", "attribute", "getAttribute", "setAttribute");
        filterSpecDetails.put(attributeFieldDetails.getCanonicalName(),
            attributeFieldDetails);
        filterSpecFields.put("value", new StringType());
        StructType.FieldNameDetails valueFieldDetails = new StructType.FieldNameDetails(
            "value", "value", "getValue", "setValue");
        filterSpecDetails.put(valueFieldDetails.getCanonicalName(),
            valueFieldDetails);
        filterSpecFields.put("operator", new EnumType("com.vmware.vcenter.task.operator", Operator.class));
        StructType.FieldNameDetails operatorFieldDetails = new StructType.FieldNameDetails(
            "operator", "operator", "getOperator", "setOperator");
        filterSpecDetails.put(operatorFieldDetails.getCanonicalName(),
            operatorFieldDetails);
        // The query spec block below refers to this field through a TypeReference, so this
        // assignment must come before any resolve() of that reference.
        filterSpec = new StructType(
            "com.vmware.vcenter.task.filter_spec",
            filterSpecFields,
            FilterSpec.class,
            null,
            false,
            null,
            filterSpecDetails);

        // Populate querySpec
        Map<String, Type> querySpecFields =
                new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> querySpecDetails = new HashMap<
            String, StructType.FieldNameDetails>();
        // Limit and page_marker are both declared required, limit as an integer and page_marker as
        // a string.
        querySpecFields.put("limit", new IntegerType());
        StructType.FieldNameDetails limitFieldDetails = new StructType.FieldNameDetails(
            "limit", "limit", "getLimit", "setLimit");
        querySpecDetails.put(limitFieldDetails.getCanonicalName(),
            limitFieldDetails);
        querySpecFields.put("page_marker", new StringType());
        StructType.FieldNameDetails pageMarkerFieldDetails = new StructType.FieldNameDetails(
            "page_marker", "pageMarker", "getPageMarker", "setPageMarker");
        querySpecDetails.put(pageMarkerFieldDetails.getCanonicalName(),
            pageMarkerFieldDetails);
        // filter_specs is a list of filter spec structures. The anonymous TypeReference returns
        // the static field filterSpec when resolved, so it would yield null if resolved before
        // that field's assignment above had run.
        querySpecFields.put("filter_specs", new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return filterSpec;
            }
        }));
        StructType.FieldNameDetails filterSpecsFieldDetails = new StructType.FieldNameDetails(
            "filter_specs", "filterSpecs", "getFilterSpecs", "setFilterSpecs");
        querySpecDetails.put(filterSpecsFieldDetails.getCanonicalName(),
            filterSpecsFieldDetails);
        querySpec = new StructType(
            "com.vmware.vcenter.task.query_spec",
            querySpecFields,
            QuerySpec.class,
            null,
            false,
            null,
            querySpecDetails);

        // Populate resultData
        Map<String, Type> resultDataFields =
                new LinkedHashMap<String, Type>();
        Map<String, StructType.FieldNameDetails> resultDataDetails = new HashMap<
            String, StructType.FieldNameDetails>();
        // Tasks is a list whose element type resolves to taskInfo, which is assigned earlier in
        // this initializer.
        resultDataFields.put("tasks", new ListType(new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return taskInfo;
            }
        }));
        StructType.FieldNameDetails tasksFieldDetails = new StructType.FieldNameDetails(
            "tasks", "tasks", "getTasks", "setTasks");
        resultDataDetails.put(tasksFieldDetails.getCanonicalName(),
            tasksFieldDetails);
        // The TypeReference itself is the field type here, with no OptionalType or ListType around
        // it. The field therefore holds exactly one page info structure and is declared required.
        resultDataFields.put("page_info", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return pageInfo;
            }
        });
        StructType.FieldNameDetails pageInfoFieldDetails = new StructType.FieldNameDetails(
            "page_info", "pageInfo", "getPageInfo", "setPageInfo");
        resultDataDetails.put(pageInfoFieldDetails.getCanonicalName(),
            pageInfoFieldDetails);
        // This is the last descriptor built. Once this initializer finishes, all five static
        // fields are set, so every TypeReference above resolves to a non-null descriptor.
        resultData = new StructType(
            "com.vmware.vcenter.task.result_data",
            resultDataFields,
            ResultData.class,
            null,
            false,
            null,
            resultDataDetails);

    }
}
