/*
 * A mutable record of eleven task properties: a string key and state, two ManagedObjectReference
 * values, an error, an arbitrary result object, start and completion Calendars, an Integer
 * progress and two Boolean flags. Everything is set through the eleven-argument constructor or the
 * setters and stored unchecked, so each value may be null. Each Boolean flag has both an is-style
 * and a get-style getter returning the same field. toString reads all values back through the
 * getters, nesting the four object-valued ones through StringUtil.indent, to build one multi-line
 * text dump.
 */
package com.vmware.vim.binding.impl.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class TaskInfoImpl extends DynamicDataImpl implements TaskInfo {
   private static final long        serialVersionUID = 1L;

   private String                   key;
   private ManagedObjectReference   task;
   private ManagedObjectReference   object;
   /**
    * Held as a plain Exception value, not thrown; toString prints it through the exception's own
    * toString.
    */
   private Exception                error;
   /**
    * Typed as Object, so any value fits; readers must cast it, and a wrong cast fails only at run
    * time with ClassCastException.
    */
   private Object                   result;
   private Calendar                 startTime;
   private Calendar                 completionTime;
   private String                   state;
   /**
    * Wrapper types let progress and the two flags hold null for unset, distinct from zero or
    * false; unboxing a null one into int or boolean throws NullPointerException, and no range is
    * enforced on progress.
    */
   private Integer                  progress;
   private Boolean                  cancelable;
   private Boolean                  canceled;

   public TaskInfoImpl() {
   }

   /**
    * Parameters follow field order; key and state are both strings, and task and object are both
    * references, so swapping either pair compiles but stores values under the wrong names.
    */
   public TaskInfoImpl(String key,
                       ManagedObjectReference task,
                       ManagedObjectReference object,
                       Exception error,
                       Object result,
                       Calendar startTime,
                       Calendar completionTime,
                       String state,
                       Integer progress,
                       Boolean cancelable,
                       Boolean canceled) {
      this.key = key;
      this.task = task;
      this.object = object;
      this.error = error;
      this.result = result;
      this.startTime = startTime;
      this.completionTime = completionTime;
      this.state = state;
      this.progress = progress;
      this.cancelable = cancelable;
      this.canceled = canceled;
   }

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public ManagedObjectReference getTask() {
      return this.task;
   }

   @Override
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   @Override
   public ManagedObjectReference getObject() {
      return this.object;
   }

   @Override
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   @Override
   public Exception getError() {
      return this.error;
   }

   @Override
   public void setError(Exception error) {
      this.error = error;
   }

   @Override
   public Object getResult() {
      return this.result;
   }

   @Override
   public void setResult(Object result) {
      this.result = result;
   }

   @Override
   public Calendar getStartTime() {
      return this.startTime;
   }

   @Override
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   @Override
   public Calendar getCompletionTime() {
      return this.completionTime;
   }

   @Override
   public void setCompletionTime(Calendar completionTime) {
      this.completionTime = completionTime;
   }

   @Override
   public String getState() {
      return this.state;
   }

   @Override
   public void setState(String state) {
      this.state = state;
   }

   @Override
   public Integer getProgress() {
      return this.progress;
   }

   @Override
   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   /**
    * isCancelable and getCancelable return the same field, so either can be used; both yield null
    * when the flag was never set.
    */
   @Override
   public Boolean isCancelable() {
      return this.cancelable;
   }

   @Override
   public Boolean getCancelable() {
      return this.cancelable;
   }

   @Override
   public void setCancelable(Boolean cancelable) {
      this.cancelable = cancelable;
   }

   @Override
   public Boolean isCanceled() {
      return this.canceled;
   }

   @Override
   public Boolean getCanceled() {
      return this.canceled;
   }

   @Override
   public void setCanceled(Boolean canceled) {
      this.canceled = canceled;
   }

   @Override
   public String toString() {
      // 520 is only an initial capacity; longer output simply grows the builder.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(sms.TaskInfo) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent((getDynamicProperty()[i]) + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("key = ").append(getKey()).append(",\n");

      objString.append("   ").append("task = ");
      if (getTask() == null) {
         objString.append("null");
      } else {
         // The null test keeps the null case printed as a plain word; otherwise the reference's
         // text goes through StringUtil.indent with false as its second argument, where array
         // elements above pass true.
         objString.append(StringUtil.indent((getTask()) + "", false));
      }
      objString.append(",\n");

      objString.append("   ").append("object = ");
      if (getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((getObject()) + "", false));
      }
      objString.append(",\n");

      objString.append("   ").append("error = ");
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((getError()) + "", false));
      }
      objString.append(",\n");

      objString.append("   ").append("result = ");
      if (getResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent((getResult()) + "", false));
      }
      objString.append(",\n");

      // Calendars are appended through Calendar's own toString, which lists its internal fields,
      // not a formatted date.
      objString.append("   ").append("startTime = ").append(getStartTime()).append(",\n");

      objString.append("   ").append("completionTime = ").append(getCompletionTime()).append(",\n");

      objString.append("   ").append("state = ").append(getState()).append(",\n");

      objString.append("   ").append("progress = ").append(getProgress()).append(",\n");

      // The flags are read through the is-style getters; appending a null Boolean object writes
      // the word null.
      objString.append("   ").append("cancelable = ").append(isCancelable()).append(",\n");

      // canceled is last, so it ends with a newline and no comma.
      objString.append("   ").append("canceled = ").append(isCanceled()).append("\n");

      objString.append("}");
      return objString.toString();
   }
}
