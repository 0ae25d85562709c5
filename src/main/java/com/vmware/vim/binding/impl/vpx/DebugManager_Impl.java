/*
 * Holds the outcome of a traced call as a plain data object: a result object, an exception, a
 * TaskInfo and an array of KeyAnyValue trace entries. The nested TraceResultImpl stores references
 * through its constructors and setters and hands the same references back through its getters,
 * with no validation and no link between fields, so any combination, including all null, is
 * accepted. Its toString prints the inherited dynamic type and dynamic properties first, then each
 * own property in declaration order as an indented, nested text block.
 */
package com.vmware.vim.binding.impl.vpx;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.vpx.DebugManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Default implementation of vpx.DebugManager data objects.
 */
public class DebugManager_Impl {
   /**
    * <code>TraceResult</code>
    */
   public static class TraceResultImpl extends DynamicDataImpl implements
            DebugManager.TraceResult {
      /**
       * Fixed serialization version; changing it makes instances serialized under the old value
       * fail to deserialize.
       */
      private static final long serialVersionUID = 1L;

      // Property fields
      private Object nonTaskResult;
      /**
       * Nothing ties nonTaskResult, nonTaskError and taskInfo together, so callers may set any,
       * all or none of them.
       */
      private Exception nonTaskError;
      private TaskInfo taskInfo;
      private KeyAnyValue[] traceInfo;

      /**
       * Leaves every property null so the data can be filled in afterwards through the setters.
       */
      public TraceResultImpl() {
      }

      /**
       * Stores each argument as given, the array included, without copying or null checks.
       */
      public TraceResultImpl(Object nonTaskResult, Exception nonTaskError, TaskInfo taskInfo,
            KeyAnyValue[] traceInfo) {
         this.nonTaskResult = nonTaskResult;
         this.nonTaskError = nonTaskError;
         this.taskInfo = taskInfo;
         this.traceInfo = traceInfo;
      }

      /**
       * Get the nonTaskResult property.
       *
       * @return Object
       */
      public Object getNonTaskResult() {
         return this.nonTaskResult;
      }

      /**
       * Set the nonTaskResult property.
       *
       * @param value
       */
      public void setNonTaskResult(Object value) {
         this.nonTaskResult = value;
      }

      /**
       * Get the nonTaskError property.
       *
       * @return Exception
       */
      public Exception getNonTaskError() {
         return this.nonTaskError;
      }

      /**
       * Set the nonTaskError property.
       *
       * @param value
       */
      public void setNonTaskError(Exception value) {
         this.nonTaskError = value;
      }

      /**
       * Get the taskInfo property.
       *
       * @return TaskInfo
       */
      public TaskInfo getTaskInfo() {
         return this.taskInfo;
      }

      /**
       * Set the taskInfo property.
       *
       * @param value
       */
      public void setTaskInfo(TaskInfo value) {
         this.taskInfo = value;
      }

      /**
       * Get the traceInfo property.
       *
       * @return KeyAnyValue[]
       */
      public KeyAnyValue[] getTraceInfo() {
         // Returns the stored array itself, so changes the caller makes to its elements show up in
         // this object.
         return this.traceInfo;
      }

      /**
       * Set the traceInfo property.
       *
       * @param value
       */
      public void setTraceInfo(KeyAnyValue[] value) {
         // Keeps the caller's array reference; later edits to that array change this object's
         // trace info.
         this.traceInfo = value;
      }

      /**
       * Return a human-readable string representation of the object.
       */
      public String toString() {
         // 240 is only a starting capacity; the builder grows as longer nested values are
         // appended.
         StringBuilder objString = new StringBuilder(240);
            objString.append("(vpx.TraceResult) {\n");
            objString.append("   ").append("dynamicType").append(" = ").append(
                  getDynamicType()).append(",\n");
            // A null array prints as the word null; otherwise only the opening bracket line is
            // written here and the loop below adds the elements.
            objString.append("   ").append("dynamicProperty").append(" = ").append(
                  getDynamicProperty() == null ?
                     "null" :
                     "(evdatix.DynamicProperty) [\n");
            // An empty but non-null array skips the loop, so the opening bracket line is followed
            // directly by the closing bracket.
            if (getDynamicProperty() != null) {
               for (int i = 0; i < getDynamicProperty().length; ++i) {
                  objString.append("      ").append(
                        StringUtil.indent("" + getDynamicProperty()[i], true));
                  // Every element but the last gets a comma, so with three properties indexes 0
                  // and 1 end in a comma and index 2 does not.
                  if (i < getDynamicProperty().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            objString.append(",\n");
            objString.append("   ").append("nonTaskResult").append(" = ").append(
                  getNonTaskResult() == null ? 
                        "null" :
                        StringUtil.indent("" + getNonTaskResult(), false));
            objString.append(",\n");
            objString.append("   ").append("nonTaskError").append(" = ").append(
                  getNonTaskError() == null ? 
                        "null" :
                        StringUtil.indent("" + getNonTaskError(), false));
            objString.append(",\n");
            objString.append("   ").append("taskInfo").append(" = ").append(
                  getTaskInfo() == null ? 
                        "null" :
                        StringUtil.indent("" + getTaskInfo(), false));
            objString.append(",\n");
            objString.append("   ").append("traceInfo").append(" = ").append(
                  getTraceInfo() == null ? 
                        "null" :
                        "(evdatix.KeyAnyValue) [\n");
            // Uses the same list layout as dynamicProperty: array elements pass true to
            // StringUtil.indent, while single nested values above pass false.
            if (getTraceInfo() != null) {
               for (int i = 0; i < getTraceInfo().length; ++i) {
                  objString.append("      ").append(
                        StringUtil.indent("" + getTraceInfo()[i], true));
                  if (i < getTraceInfo().length - 1) {
                     objString.append(",");
                  }
                  objString.append("\n");
               }
               objString.append("   ").append("]");
            }
            // traceInfo is the last property, so it closes with a newline and brace instead of a
            // comma.
            objString.append("\n}");

         return objString.toString();
      }
   }
}
