/*
 * Holds the shared vAPI type descriptions for the task operations, used by both the asynchronous
 * and the synchronous interface classes to build method definitions and to extract input fields.
 * Each input is a struct named operation-input with exactly one field. The outputs are either void
 * or references resolved on demand to vcenter task struct definitions.
 */
package com.vmware.contentinternal;

import com.vmware.vapi.bindings.type.IdType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.bindings.type.TypeReference;
import com.vmware.vapi.bindings.type.VoidType;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.internal.data.ConstraintValidator;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TaskDefinitions {

    /**
     * Static fields initialise in textual order when the class loads; the init helpers read no
     * other field of this class, so that order has no effect on their results.
     */
    public static final StructType __cancelInput = __cancelInputInit();
    public static final Type __cancelOutput = new VoidType();
    public static final StructType __getInput = __getInputInit();
    /**
     * Wrapping the taskInfo struct in a TypeReference defers touching the vcenter task definitions
     * until resolve is called.
     */
    public static final Type __getOutput = new TypeReference<StructType>() {
      @Override
      public StructType resolve() {
          return com.vmware.vcenter.task.StructDefinitions.taskInfo;
      }
    };
    public static final StructType __listInput = __listInputInit();
    public static final Type __listOutput = new TypeReference<StructType>() {
      @Override
      public StructType resolve() {
          return com.vmware.vcenter.task.StructDefinitions.resultData;
      }
    };

    private static StructType __cancelInputInit () {
        // A null validator list adds no cross-field constraints to the input struct.
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // The key id is the name the cancel doInvoke methods pass to valueForField; the IdType
        // marks the value as an identifier of resource type com.vmware.vcenter.task.Task.
        fields.put("id", new IdType("com.vmware.vcenter.task.Task"));
        return new StructType("operation-input",
                fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __getInputInit () {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Same resource type as cancel, but named task_id, which the get method classes read.
        fields.put("task_id", new IdType("com.vmware.vcenter.task.Task"));
        return new StructType("operation-input",
                fields, StructValue.class, validators, false, null, null);
    }

    private static StructType __listInputInit () {
        List<ConstraintValidator> validators = null;
        Map<String, Type> fields = new HashMap<String, Type>();
        // Resolved on demand, like the output references, to the vcenter querySpec struct.
        fields.put("query_spec", new TypeReference<StructType>() {
            @Override
            public StructType resolve() {
                return com.vmware.vcenter.task.StructDefinitions.querySpec;
            }
        });
        return new StructType("operation-input",
                fields, StructValue.class, validators, false, null, null);
    }

}
