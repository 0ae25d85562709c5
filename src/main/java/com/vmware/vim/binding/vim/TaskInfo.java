/*
 * Holds a snapshot of one task as a plain data record of twenty-four public fields, each mirrored
 * by a getter and setter, in the order listed by the propertyOrder annotation. Values come in
 * either all at once through the full constructor, which assigns every field in that same order,
 * or one at a time through the setters after the no-argument constructor. toString reads every
 * field back through its getter, inherited dynamic values first, and renders a brace-delimited
 * text form with one field per line. No method checks or relates the values, so nothing here keeps
 * state, error, result and the timestamps consistent with each other.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v8_0_1_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This data object type describes a Task object and its information as it runs.
 * Attributes that can change during the life cycle of a task are found in TaskInfo.state, TaskInfo.error and
 * TaskInfo.result. TaskInfo.state is one of queued, running, success or error.
 * This class implements the TaskInfo data object type.
 */
@versionClass(version1.class)
@wsdlName("TaskInfo")
@data
@propertyOrder({
"key",
"task",
"description",
"name",
"descriptionId",
"entity",
"entityName",
"locked",
"state",
"cancelled",
"cancelable",
"error",
"result",
"progress",
"progressDetails",
"reason",
"queueTime",
"startTime",
"completeTime",
"eventChainId",
"changeTag",
"parentTaskKey",
"rootTaskKey",
"activationId",
})
public class TaskInfo extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   // Plain String; parentTaskKey and rootTaskKey are separate String fields, and nothing in this
   // class checks them against this one.
   public String key;

   // Only the accessors' annotation marks this as a Task reference; the field itself accepts and
   // keeps any ManagedObjectReference unchanged.
   public ManagedObjectReference task;

   public LocalizableMessage description;

   // Typed as MethodName rather than String; toString prints it through that object's own
   // toString.
   public MethodName name;

   public String descriptionId;

   // Optional reference kept apart from entityName; setting one never updates the other.
   public ManagedObjectReference entity;

   public String entityName;

   // Stored by reference: the constructor and setLocked keep the caller's array and getLocked
   // returns that same array, so element changes on either side show through. Null prints as
   // 'null' in toString, while an empty array prints an empty bracket list.
   public ManagedObjectReference[] locked;

   // Null in a fresh no-argument instance, in which case toString prints 'state = null'.
   public State state;

   // Primitive, so an unset instance reads false and cannot be told apart from an explicit false;
   // the same holds for cancelable, and for eventChainId with 0.
   public boolean cancelled;

   public boolean cancelable;

   // Separate from the State.error constant: setting state does not fill this field, and setting
   // this field does not change state.
   public Exception error;

   // Untyped Object; toString renders whatever the stored object's own toString produces.
   public Object result;

   // Boxed Integer, unlike the int eventChainId, so it can be null; toString then prints 'progress
   // = null'. No range check is made on set.
   public Integer progress;

   // Stored and returned by reference like locked; its accessors carry v8_0_1_0.class rather than
   // the version1.class used by most fields.
   public KeyAnyValue[] progressDetails;

   // TaskReason declares no fields of its own beyond those it inherits, so this field's printed
   // content comes from the object assigned here.
   public TaskReason reason;

   // Calendar objects are kept by reference, so mutating one after it is set changes this record;
   // toString prints Calendar.toString output, not a formatted date.
   public Calendar queueTime;

   public Calendar startTime;

   public Calendar completeTime;

   public int eventChainId;

   public String changeTag;

   public String parentTaskKey;

   public String rootTaskKey;

   public String activationId;

   // Leaves every reference field null, both booleans false and eventChainId 0; callers then fill
   // fields through the setters or the public fields.
   public TaskInfo() {
   }

   // Takes arguments in the same sequence as the propertyOrder list, so adding a field means
   // updating that list, this parameter list and toString together. Swapping two same-typed
   // arguments, such as parentTaskKey and rootTaskKey, still compiles.
   public TaskInfo(
         String key,
         ManagedObjectReference task,
         LocalizableMessage description,
         MethodName name,
         String descriptionId,
         ManagedObjectReference entity,
         String entityName,
         ManagedObjectReference[] locked,
         State state,
         boolean cancelled,
         boolean cancelable,
         Exception error,
         Object result,
         Integer progress,
         KeyAnyValue[] progressDetails,
         TaskReason reason,
         Calendar queueTime,
         Calendar startTime,
         Calendar completeTime,
         int eventChainId,
         String changeTag,
         String parentTaskKey,
         String rootTaskKey,
         String activationId) {
      this.key = key;
      this.task = task;
      this.description = description;
      this.name = name;
      this.descriptionId = descriptionId;
      this.entity = entity;
      this.entityName = entityName;
      this.locked = locked;
      this.state = state;
      this.cancelled = cancelled;
      this.cancelable = cancelable;
      this.error = error;
      this.result = result;
      this.progress = progress;
      this.progressDetails = progressDetails;
      this.reason = reason;
      this.queueTime = queueTime;
      this.startTime = startTime;
      this.completeTime = completeTime;
      this.eventChainId = eventChainId;
      this.changeTag = changeTag;
      this.parentTaskKey = parentTaskKey;
      this.rootTaskKey = rootTaskKey;
      this.activationId = activationId;
   }

   // Constant names are lower case, and toString on the record prints them as written, for example
   // 'state = running'.
   @versionClass(version1.class)
   @wsdlName("TaskInfoState")
   public enum State {
      queued,
      running,
      success,
      error,
   }

   @versionClass(version1.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version1.class)
   public void setKey(String key) {
      this.key = key;
   }

   // The annotation only labels the reference as a Task; any ManagedObjectReference is accepted
   // and returned unchanged.
   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @versionClass(version1.class)
   public ManagedObjectReference getTask() {
      return this.task;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Task")
   @versionClass(version1.class)
   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   @optional
   @versionClass(version5.class)
   public LocalizableMessage getDescription() {
      return this.description;
   }

   @optional
   @versionClass(version5.class)
   public void setDescription(LocalizableMessage description) {
      this.description = description;
   }

   @optional
   @versionClass(version1.class)
   public MethodName getName() {
      return this.name;
   }

   @optional
   @versionClass(version1.class)
   public void setName(MethodName name) {
      this.name = name;
   }

   @versionClass(version1.class)
   public String getDescriptionId() {
      return this.descriptionId;
   }

   @versionClass(version1.class)
   public void setDescriptionId(String descriptionId) {
      this.descriptionId = descriptionId;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @optional
   @versionClass(version1.class)
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   @optional
   @versionClass(version1.class)
   public String getEntityName() {
      return this.entityName;
   }

   @optional
   @versionClass(version1.class)
   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   // Both accessors combine the managedObjectType, map and optional annotations; the array
   // returned is the stored one, not a copy.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(version1.class)
   public ManagedObjectReference[] getLocked() {
      return this.locked;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @map
   @optional
   @versionClass(version1.class)
   public void setLocked(ManagedObjectReference[] locked) {
      this.locked = locked;
   }

   @versionClass(version1.class)
   public State getState() {
      return this.state;
   }

   @versionClass(version1.class)
   public void setState(State state) {
      this.state = state;
   }

   // Boolean properties use is-prefixed getters; cancelled and cancelable are independent, and
   // nothing stops cancelled being true while cancelable is false.
   @versionClass(version1.class)
   public boolean isCancelled() {
      return this.cancelled;
   }

   @versionClass(version1.class)
   public void setCancelled(boolean cancelled) {
      this.cancelled = cancelled;
   }

   @versionClass(version1.class)
   public boolean isCancelable() {
      return this.cancelable;
   }

   @versionClass(version1.class)
   public void setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
   }

   @optional
   @versionClass(version1.class)
   public Exception getError() {
      return this.error;
   }

   @optional
   @versionClass(version1.class)
   public void setError(Exception error) {
      this.error = error;
   }

   @optional
   @versionClass(version1.class)
   public Object getResult() {
      return this.result;
   }

   @optional
   @versionClass(version1.class)
   public void setResult(Object result) {
      this.result = result;
   }

   @optional
   @versionClass(version1.class)
   public Integer getProgress() {
      return this.progress;
   }

   @optional
   @versionClass(version1.class)
   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   @map
   @optional
   @versionClass(v8_0_1_0.class)
   public KeyAnyValue[] getProgressDetails() {
      return this.progressDetails;
   }

   @map
   @optional
   @versionClass(v8_0_1_0.class)
   public void setProgressDetails(KeyAnyValue[] progressDetails) {
      this.progressDetails = progressDetails;
   }

   @versionClass(version1.class)
   public TaskReason getReason() {
      return this.reason;
   }

   @versionClass(version1.class)
   public void setReason(TaskReason reason) {
      this.reason = reason;
   }

   @versionClass(version1.class)
   public Calendar getQueueTime() {
      return this.queueTime;
   }

   @versionClass(version1.class)
   public void setQueueTime(Calendar queueTime) {
      this.queueTime = queueTime;
   }

   @optional
   @versionClass(version1.class)
   public Calendar getStartTime() {
      return this.startTime;
   }

   @optional
   @versionClass(version1.class)
   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   @optional
   @versionClass(version1.class)
   public Calendar getCompleteTime() {
      return this.completeTime;
   }

   @optional
   @versionClass(version1.class)
   public void setCompleteTime(Calendar completeTime) {
      this.completeTime = completeTime;
   }

   @versionClass(version1.class)
   public int getEventChainId() {
      return this.eventChainId;
   }

   @versionClass(version1.class)
   public void setEventChainId(int eventChainId) {
      this.eventChainId = eventChainId;
   }

   @optional
   @versionClass(version5.class)
   public String getChangeTag() {
      return this.changeTag;
   }

   @optional
   @versionClass(version5.class)
   public void setChangeTag(String changeTag) {
      this.changeTag = changeTag;
   }

   @optional
   @versionClass(version5.class)
   public String getParentTaskKey() {
      return this.parentTaskKey;
   }

   @optional
   @versionClass(version5.class)
   public void setParentTaskKey(String parentTaskKey) {
      this.parentTaskKey = parentTaskKey;
   }

   @optional
   @versionClass(version5.class)
   public String getRootTaskKey() {
      return this.rootTaskKey;
   }

   @optional
   @versionClass(version5.class)
   public void setRootTaskKey(String rootTaskKey) {
      this.rootTaskKey = rootTaskKey;
   }

   // The activationId accessors are the only ones in this class tagged with version10.class.
   @optional
   @versionClass(version10.class)
   public String getActivationId() {
      return this.activationId;
   }

   @optional
   @versionClass(version10.class)
   public void setActivationId(String activationId) {
      this.activationId = activationId;
   }

   /**
    * vmomi ToString
    */
   @Override
   public String toString() {
      // Starting capacity only; the builder grows as needed when the field text runs longer.
      StringBuilder objString = new StringBuilder(1040);
      objString.append("(vim.TaskInfo) {\n");
      // Inherited dynamic values print before the propertyOrder fields; the getter is called again
      // at each use below, so the array is read several times.
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints 'null', while an empty one prints the '(evdatix.DynamicProperty) ['
      // header and a closing ']' with nothing between.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element becomes text through string concatenation, so a null element prints as
         // 'null' instead of throwing.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + this.getDynamicProperty()[i], /* addFirstIdent */ true));
            // Commas go only between elements: with 3 elements, i=0 and i=1 get a comma and i=2
            // does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("task = ");
      // Object-typed fields go through this null check and StringUtil.indent; simple values such
      // as key are appended directly, where StringBuilder writes 'null' for a null reference.
      if (this.getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getTask(), /* addFirstIdent */ false));
      }
      objString.append(",\n");
      objString.append("   ").append("description = ");
      if (this.getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getDescription(), /* addFirstIdent */ false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(this.getName()).append(",\n");
      objString.append("   ").append("descriptionId = ").append(this.getDescriptionId()).append(",\n");
      objString.append("   ").append("entity = ");
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getEntity(), /* addFirstIdent */ false));
      }
      objString.append(",\n");
      objString.append("   ").append("entityName = ").append(this.getEntityName()).append(",\n");
      objString.append("   ").append("locked = ");
      if (this.getLocked() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ManagedEntity) [\n");
         for (int i = 0; i < this.getLocked().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + this.getLocked()[i], /* addFirstIdent */ true));
            if (i < this.getLocked().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("state = ").append(this.getState()).append(",\n");
      objString.append("   ").append("cancelled = ").append(this.isCancelled()).append(",\n");
      objString.append("   ").append("cancelable = ").append(this.isCancelable()).append(",\n");
      objString.append("   ").append("error = ");
      if (this.getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getError(), /* addFirstIdent */ false));
      }
      objString.append(",\n");
      objString.append("   ").append("result = ");
      if (this.getResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getResult(), /* addFirstIdent */ false));
      }
      objString.append(",\n");
      // Appending a null Integer writes 'null'; a set value writes its number.
      objString.append("   ").append("progress = ").append(this.getProgress()).append(",\n");
      objString.append("   ").append("progressDetails = ");
      if (this.getProgressDetails() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < this.getProgressDetails().length; i++) {
            objString.append("      ").append(StringUtil.indent(
                  "" + this.getProgressDetails()[i], /* addFirstIdent */ true));
            if (i < this.getProgressDetails().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("reason = ");
      if (this.getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getReason(), /* addFirstIdent */ false));
      }
      objString.append(",\n");
      objString.append("   ").append("queueTime = ").append(this.getQueueTime()).append(",\n");
      objString.append("   ").append("startTime = ").append(this.getStartTime()).append(",\n");
      objString.append("   ").append("completeTime = ").append(this.getCompleteTime()).append(",\n");
      // eventChainId is primitive, so it always prints a number, 0 when never set.
      objString.append("   ").append("eventChainId = ").append(this.getEventChainId()).append(",\n");
      objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append(",\n");
      objString.append("   ").append("parentTaskKey = ").append(this.getParentTaskKey()).append(",\n");
      objString.append("   ").append("rootTaskKey = ").append(this.getRootTaskKey()).append(",\n");
      // The last field ends with a newline and closing brace instead of ',\n', so adding a field
      // after it means moving this ending onto the new last line.
      objString.append("   ").append("activationId = ").append(this.getActivationId()).append("\n}");
      return objString.toString();
   }
}
