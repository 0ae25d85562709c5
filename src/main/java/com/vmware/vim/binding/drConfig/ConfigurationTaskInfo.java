/*
 * Reports the state of a configuration task as a serializable data object. It has two required
 * boolean flags, complete and cancelled, plus optional progress figures, timestamps, an error, a
 * result of any type and a task type string. The result and type properties came in at version3,
 * together with the TaskType enum. The type field is a plain String, so nothing here ensures it
 * matches a TaskType constant name. Setters assign directly without checks, and toString renders
 * every field, nesting the error and result output.
 */
package com.vmware.vim.binding.drConfig;

import com.vmware.vim.binding.drConfig.version.version0;
import com.vmware.vim.binding.drConfig.version.version3;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Task information
 */
@versionClass(version0.class)
@wsdlName("DrConfigConfigurationTaskInfo")
@data
@propertyOrder({"complete", "progress", "currentOp", "currentOpProgress", "startTime", "completeTime", "cancelled", "error", "result", "type"})
public class ConfigurationTaskInfo extends DynamicDataImpl {

   // Pins the serialization ID so that added fields alone do not change it.
   private static final long serialVersionUID = 1L;

   public ConfigurationTaskInfo() {
   }

   // complete and cancelled are primitives and can never be null; every other argument may be.
   public ConfigurationTaskInfo(boolean _complete, Integer _progress, String _currentOp, Integer _currentOpProgress, Calendar _startTime, Calendar _completeTime, boolean _cancelled, Exception _error, Object _result, String _type) {
      this.complete = _complete;
      this.progress = _progress;
      this.currentOp = _currentOp;
      this.currentOpProgress = _currentOpProgress;
      this.startTime = _startTime;
      this.completeTime = _completeTime;
      this.cancelled = _cancelled;
      this.error = _error;
      this.result = _result;
      this.type = _type;
   }

   /**
    * Type of SRM task.
    */
   @versionClass(version3.class)
   @wsdlName("DrConfigConfigurationTaskInfoTaskType")
   public enum TaskType {
      clear, 
      configuration, 
      installUpdate, 
      retrieveUpdate, 
      generateBundle, 
      getSraImages,
      checkFileIntegrity,
      baselineFileIntegrity;
   }

   /**
    * Flag to indicate whether or not the configuration task is complete.
    */
   public boolean complete;

   // A primitive flag without the optional annotation, so a new instance reports false until set.
   @versionClass(version0.class)
   public boolean isComplete() {
      return this.complete;
   }

   @versionClass(version0.class)
   public void setComplete(boolean complete) {
      this.complete = complete;
   }

   /**
    * Overall task progress.
    */
   public Integer progress;

   // Integer, so null means no progress has been reported; no range is enforced.
   @optional
   @versionClass(version0.class)
   public Integer getProgress() {
      return this.progress;
   }

   @optional
   @versionClass(version0.class)
   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   /**
    * Localized name of current operation of the task.
    */
   public String currentOp;

   @optional
   @versionClass(version0.class)
   public String getCurrentOp() {
      return this.currentOp;
   }

   @optional
   @versionClass(version0.class)
   public void setCurrentOp(String currentOp) {
      this.currentOp = currentOp;
   }

   /**
    * Progress of current operation of the task.
    */
   public Integer currentOpProgress;

   // Tracks the current step on its own, apart from the overall progress above; nothing keeps the
   // two consistent.
   @optional
   @versionClass(version0.class)
   public Integer getCurrentOpProgress() {
      return this.currentOpProgress;
   }

   @optional
   @versionClass(version0.class)
   public void setCurrentOpProgress(Integer currentOpProgress) {
      this.currentOpProgress = currentOpProgress;
   }

   /**
    * Task Start time.
    */
   public Calendar startTime;

   // Stores the Calendar by reference, so a caller that mutates it later also changes this object.
   @optional
   @versionClass(version0.class)
   public Calendar getStartTime() {
      return this.startTime;
   }

   @optional
   @versionClass(version0.class)
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   /**
    * Task Complete time.
    */
   public Calendar completeTime;

   @optional
   @versionClass(version0.class)
   public Calendar getCompleteTime() {
      return this.completeTime;
   }

   @optional
   @versionClass(version0.class)
   public void setCompleteTime(Calendar completeTime) {
      this.completeTime = completeTime;
   }

   /**
    * Flag to indicate whether this task has been cancelled.
    */
   public boolean cancelled;

   // Independent of complete; nothing stops both flags from being true, or one being set without
   // the other.
   @versionClass(version0.class)
   public boolean isCancelled() {
      return this.cancelled;
   }

   @versionClass(version0.class)
   public void setCancelled(boolean cancelled) {
      this.cancelled = cancelled;
   }

   /**
    * Any error that occurred during task processing.
    */
   public Exception error;

   // The exception is only carried as data, never thrown from here.
   @optional
   @versionClass(version0.class)
   public Exception getError() {
      return this.error;
   }

   @optional
   @versionClass(version0.class)
   public void setError(Exception error) {
      this.error = error;
   }

   /**
    * Task result.
    */
   public Object result;

   // Typed as Object, so any value fits; toString relies on that value's own toString.
   @optional
   @versionClass(version3.class)
   public Object getResult() {
      return this.result;
   }

   @optional
   @versionClass(version3.class)
   public void setResult(Object result) {
      this.result = result;
   }

   /**
    * Type of SRM task.
    */
   public String type;

   @optional
   @versionClass(version3.class)
   public String getType() {
      return this.type;
   }

   @optional
   @versionClass(version3.class)
   public void setType(String type) {
      this.type = type;
   }

   @Override()
   public String toString() {
      // Presizes the buffer only; output longer than this still fits because the builder grows.
      final int initialCapacity = 480;
      final StringBuilder objString = new StringBuilder(initialCapacity);
      objString.append("(drConfig.ConfigurationTaskInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // Null prints as null; an empty array prints the header and the closing bracket with nothing
      // between them.
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Separates elements with commas, with none after the last; two elements give one comma.
         for(int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if(i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("complete = ").append(isComplete()).append(",\n");
      objString.append("   ").append("progress = ").append(getProgress()).append(",\n");
      objString.append("   ").append("currentOp = ").append(getCurrentOp()).append(",\n");
      objString.append("   ").append("currentOpProgress = ").append(getCurrentOpProgress()).append(",\n");
      // Calendar values print through Calendar.toString, not as a formatted date.
      objString.append("   ").append("startTime = ").append(getStartTime()).append(",\n");
      objString.append("   ").append("completeTime = ").append(getCompleteTime()).append(",\n");
      objString.append("   ").append("cancelled = ").append(isCancelled()).append(",\n");
      objString.append("   ").append("error = ");
      // A null error prints as null; otherwise its text is re-indented so multi-line output nests
      // under the property.
      if(getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getError() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("result = ");
      if(getResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(getResult() + "", false));
      }
      objString.append(",\n");
      // type is last, so it ends with a newline instead of a comma before the closing brace.
      objString.append("   ").append("type = ").append(getType()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
