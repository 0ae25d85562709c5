/*
 * Holds the state of one SMS task as a data object built on DynamicDataImpl: the task's key, the
 * task and target object references, its state string, its progress, its start and completion
 * times, its error or result, and two cancel flags. The annotations give the wire name SmsTaskInfo
 * and fix the property order, which matches the parameter order of the full constructor. Every
 * getter and setter reads or writes a public field directly, with no checks. Callers can therefore
 * also change the fields themselves. toString renders every field, plus the inherited dynamic type
 * and properties, as an indented text block.
 */
package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.version.smsInfrastructure;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@data
@versionClass(version2.class)
@wsdlName("SmsTaskInfo")
@propertyOrder({
   "key",
   "task",
   "object",
   "error",
   "result",
   "startTime",
   "completionTime",
   "state",
   "progress",
   "cancelable",
   "canceled",
})
public class TaskInfo
   extends DynamicDataImpl
{

   // Assigns each argument to the field of the same name, in the declared property order, without
   // validation. Any argument may be null. Calendar references are stored as given, so later
   // changes the caller makes to those Calendar objects show through this object.
   public TaskInfo(String key, ManagedObjectReference task, ManagedObjectReference object, Exception error, Object result, Calendar startTime, Calendar completionTime, String state, Integer progress, Boolean cancelable, Boolean canceled) {
      this.key                                     = key;
      this.task                                    = task;
      this.object                                  = object;
      this.error                                   = error;
      this.result                                  = result;
      this.startTime                               = startTime;
      this.completionTime                          = completionTime;
      this.state                                   = state;
      this.progress                                = progress;
      this.cancelable                              = cancelable;
      this.canceled                                = canceled;
   }

   // Leaves every field null; setters or direct field writes fill it in afterwards.
   public TaskInfo() {
   }

   // The state field is a plain String, not this enum, and nothing in this class ties the two. A
   // value passed to setState is therefore not checked against these four constants.
   @versionClass(version1.class)
   @wsdlName("SmsTaskState")
   public static enum State {
      queued,
      running,
      success,
      error,
   }

   @versionClass(version2.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version2.class)
   public void setKey(String key) {
      this.key = key;
   }

   // The annotation marks this reference as pointing at an sms.Task managed object; the Java type
   // alone is the generic ManagedObjectReference.
   @managedObjectType("com.vmware.vim.binding.sms.Task")
   @versionClass(version2.class)
   public ManagedObjectReference getTask() {
      return this.task;
   }

   @managedObjectType("com.vmware.vim.binding.sms.Task")
   @versionClass(version2.class)
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   // Unlike task, this reference is optional and may point at any managed object type.
   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getObject() {
      return this.object;
   }

   @managedObjectType("com.vmware.vim.binding.evdatix.ManagedObject")
   @optional
   @versionClass(version2.class)
   public void setObject(ManagedObjectReference object) {
      this.object = object;
   }

   // Error and result are both optional and stored independently, so this class does not stop both
   // being set or both being null.
   @optional
   @versionClass(version2.class)
   public Exception getError() {
      return this.error;
   }

   @optional
   @versionClass(version2.class)
   public void setError(Exception error) {
      this.error = error;
   }

   @optional
   @versionClass(version2.class)
   public Object getResult() {
      return this.result;
   }

   @optional
   @versionClass(version2.class)
   public void setResult(Object result) {
      this.result = result;
   }

   // Optional; a null time is printed as "null" by toString.
   @optional
   @versionClass(version2.class)
   public Calendar getStartTime() {
      return this.startTime;
   }

   @optional
   @versionClass(version2.class)
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   @optional
   @versionClass(version2.class)
   public Calendar getCompletionTime() {
      return this.completionTime;
   }

   @optional
   @versionClass(version2.class)
   public void setCompletionTime(Calendar completionTime) {
      this.completionTime = completionTime;
   }

   @versionClass(version2.class)
   public String getState() {
      return this.state;
   }

   @versionClass(version2.class)
   public void setState(String state) {
      this.state = state;
   }

   // Progress is a boxed Integer; null is allowed and no range is enforced here.
   @optional
   @versionClass(version2.class)
   public Integer getProgress() {
      return this.progress;
   }

   @optional
   @versionClass(version2.class)
   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   // Deprecated twin of getCancelable that returns the same field. toString still calls this form.
   // Both cancel flags are versioned with smsInfrastructure rather than version2.
   @optional
   @versionClass(smsInfrastructure.class)
	@Deprecated
   public Boolean isCancelable() {
      return this.cancelable;
   }

   @optional
   @versionClass(smsInfrastructure.class)
   public Boolean getCancelable() {
      return this.cancelable;
   }

   @optional
   @versionClass(smsInfrastructure.class)
   public void setCancelable(Boolean cancelable) {
      this.cancelable = cancelable;
   }

   // Deprecated twin of getCanceled, returning the same field.
   @optional
   @versionClass(smsInfrastructure.class)
	@Deprecated
   public Boolean isCanceled() {
      return this.canceled;
   }

   @optional
   @versionClass(smsInfrastructure.class)
   public Boolean getCanceled() {
      return this.canceled;
   }

   @optional
   @versionClass(smsInfrastructure.class)
   public void setCanceled(Boolean canceled) {
      this.canceled = canceled;
   }

   private static final long serialVersionUID = 1L;


   // The fields are public, so the accessors are only one way in; code can also set the fields
   // directly, bypassing the setters.
   public String                                       key;
   public ManagedObjectReference                       task;
   public ManagedObjectReference                       object;
   public Exception                                    error;
   public Object                                       result;
   public Calendar                                     startTime;
   public Calendar                                     completionTime;
   public String                                       state;
   public Integer                                      progress;
   public Boolean                                      cancelable;
   public Boolean                                      canceled;

   public String toString() {
      // 520 is only an initial capacity hint; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(sms.TaskInfo) {\n");
      // The dynamic type and dynamic properties come from DynamicDataImpl, not from fields
      // declared here.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own line, prefixed with six spaces and passed through
         // StringUtil.indent with true. A comma follows every entry except the last: with two
         // properties, the first ends in "," and the second does not.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
            if (i < this.getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("task = ");
      // Object-valued fields are passed through StringUtil.indent with false so that their
      // multi-line text nests under this block. A null field prints the literal "null" instead.
      if (this.getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getTask(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("object = ");
      if (this.getObject() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getObject(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("error = ");
      if (this.getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getError(),false));
      }
      objString.append(",\n");
      objString.append("   ").append("result = ");
      if (this.getResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getResult(),false));
      }
      objString.append(",\n");
      // Times, state and progress go straight through StringBuilder.append(Object), which writes
      // "null" for a null value, so no explicit null check is needed.
      objString.append("   ").append("startTime = ").append(this.getStartTime()).append(",\n");
      objString.append("   ").append("completionTime = ").append(this.getCompletionTime()).append(",\n");
      objString.append("   ").append("state = ").append(this.getState()).append(",\n");
      objString.append("   ").append("progress = ").append(this.getProgress()).append(",\n");
      objString.append("   ").append("cancelable = ").append(this.isCancelable()).append(",\n");
      // The last field has no trailing comma before the closing brace.
      objString.append("   ").append("canceled = ").append(this.isCanceled()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
