/*
 * Records one task as a mutable data object. It holds identifiers (key, task reference, parent and
 * root keys, activation id) and what the task acts on (entity, entity name, locked references). It
 * also holds its progress (state, cancel flags, progress, error, result, reason) and its queue,
 * start and completion times. The 23-argument constructor or the setters fill the fields, and
 * nothing is validated or derived, so getters return what was last stored. toString prints the
 * inherited dynamic fields and then every member in declaration order. For each field it picks a
 * direct append, a null-guarded nested block, or an element-by-element list for locked.
 */
package com.vmware.vim.binding.impl.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;
import com.vmware.vim.binding.vslm.TaskInfo;
import com.vmware.vim.binding.vslm.TaskReason;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class TaskInfoImpl extends DynamicDataImpl implements TaskInfo {

   /**
    * Fixed serialization version: changing it makes streams written with the old value fail to
    * deserialize with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   private String key;
   private ManagedObjectReference task;
   private LocalizableMessage description;
   private MethodName name;
   private String descriptionId;
   private ManagedObjectReference entity;
   private String entityName;
   /**
    * The array is kept by reference. The constructor and setLocked store the caller's array, and
    * getLocked hands the same array back, so edits to it on either side show in this object and in
    * its toString.
    */
   private ManagedObjectReference[] locked;
   private State state;
   /**
    * Primitive flags default to false under the no-argument constructor, so an unset flag cannot
    * be told apart from an explicit false.
    */
   private boolean cancelled;
   private boolean cancelable;
   /**
    * Typed as Exception rather than a message. toString prints it through its own toString, which
    * for a Throwable is the class name followed by any message.
    */
   private Exception error;
   /**
    * Holds any object; toString relies only on that object's toString result.
    */
   private Object result;
   /**
    * A boxed Integer, so unlike eventChainId it can be null, and toString then prints null for it.
    */
   private Integer progress;
   private TaskReason reason;
   private Calendar queueTime;
   private Calendar startTime;
   private Calendar completeTime;
   /**
    * A primitive int, so it reads 0 when never set.
    */
   private int eventChainId;
   private String changeTag;
   private String parentTaskKey;
   private String rootTaskKey;
   private String activationId;

   /**
    * All object fields start null, both booleans start false and eventChainId starts at 0.
    */
   public TaskInfoImpl() {
   }

   /**
    * Parameters follow field declaration order. Several neighbours share a type (two booleans,
    * three Calendars, three trailing Strings), so a swap compiles silently and puts values in the
    * wrong fields.
    */
   public TaskInfoImpl(String key, ManagedObjectReference task,
         LocalizableMessage description, MethodName name,
         String descriptionId, ManagedObjectReference entity,
         String entityName, ManagedObjectReference[] locked, State state,
         boolean cancelled, boolean cancelable, Exception error,
         Object result, Integer progress, TaskReason reason,
         Calendar queueTime, Calendar startTime, Calendar completeTime,
         int eventChainId, String changeTag, String parentTaskKey,
         String rootTaskKey, String activationId) {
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

   /**
    * {@inheritDoc}
    */

   public String getKey() {
      return key;
   }

   public void setKey(String key) {
      this.key = key;
   }

   /**
    * {@inheritDoc}
    */

   public ManagedObjectReference getTask() {
      return task;
   }

   public void setTask(ManagedObjectReference task) {
      this.task = task;
   }

   /**
    * {@inheritDoc}
    */

   public LocalizableMessage getDescription() {
      return description;
   }

   public void setDescription(LocalizableMessage description) {
      this.description = description;
   }

   /**
    * {@inheritDoc}
    */

   public MethodName getName() {
      return name;
   }

   public void setName(MethodName name) {
      this.name = name;
   }

   /**
    * {@inheritDoc}
    */

   public String getDescriptionId() {
      return descriptionId;
   }

   public void setDescriptionId(String descriptionId) {
      this.descriptionId = descriptionId;
   }

   /**
    * {@inheritDoc}
    */

   public ManagedObjectReference getEntity() {
      return entity;
   }

   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   /**
    * {@inheritDoc}
    */

   public String getEntityName() {
      return entityName;
   }

   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   /**
    * {@inheritDoc}
    */

   public ManagedObjectReference[] getLocked() {
      return locked;
   }

   public void setLocked(ManagedObjectReference[] locked) {
      this.locked = locked;
   }

   /**
    * {@inheritDoc}
    */

   public State getState() {
      return state;
   }

   public void setState(State state) {
      this.state = state;
   }

   /**
    * {@inheritDoc}
    */

   public boolean isCancelled() {
      return cancelled;
   }

   public void setCancelled(boolean cancelled) {
      this.cancelled = cancelled;
   }

   /**
    * {@inheritDoc}
    */

   public boolean isCancelable() {
      return cancelable;
   }

   public void setCancelable(boolean cancelable) {
      this.cancelable = cancelable;
   }

   /**
    * {@inheritDoc}
    */

   public Exception getError() {
      return error;
   }

   /**
    * Only stores the exception; nothing in this class throws it.
    */
   public void setError(Exception error) {
      this.error = error;
   }

   /**
    * {@inheritDoc}
    */

   public Object getResult() {
      return result;
   }

   public void setResult(Object result) {
      this.result = result;
   }

   /**
    * {@inheritDoc}
    */

   public Integer getProgress() {
      return progress;
   }

   /**
    * Accepts null as well as any int value; no range is checked here.
    */
   public void setProgress(Integer progress) {
      this.progress = progress;
   }

   /**
    * {@inheritDoc}
    */

   public TaskReason getReason() {
      return reason;
   }

   public void setReason(TaskReason reason) {
      this.reason = reason;
   }

   /**
    * {@inheritDoc}
    */

   public Calendar getQueueTime() {
      return queueTime;
   }

   public void setQueueTime(Calendar queueTime) {
      this.queueTime = queueTime;
   }

   /**
    * {@inheritDoc}
    */

   public Calendar getStartTime() {
      return startTime;
   }

   public void setStartTime(Calendar startTime) {
      this.startTime = startTime;
   }

   /**
    * {@inheritDoc}
    */

   public Calendar getCompleteTime() {
      return completeTime;
   }

   public void setCompleteTime(Calendar completeTime) {
      this.completeTime = completeTime;
   }

   /**
    * {@inheritDoc}
    */

   public int getEventChainId() {
      return eventChainId;
   }

   public void setEventChainId(int eventChainId) {
      this.eventChainId = eventChainId;
   }

   /**
    * {@inheritDoc}
    */

   public String getChangeTag() {
      return changeTag;
   }

   public void setChangeTag(String changeTag) {
      this.changeTag = changeTag;
   }

   /**
    * {@inheritDoc}
    */

   public String getParentTaskKey() {
      return parentTaskKey;
   }

   public void setParentTaskKey(String parentTaskKey) {
      this.parentTaskKey = parentTaskKey;
   }

   /**
    * {@inheritDoc}
    */

   public String getRootTaskKey() {
      return rootTaskKey;
   }

   public void setRootTaskKey(String rootTaskKey) {
      this.rootTaskKey = rootTaskKey;
   }

   /**
    * {@inheritDoc}
    */

   public String getActivationId() {
      return activationId;
   }

   public void setActivationId(String activationId) {
      this.activationId = activationId;
   }

   /**
    * {@inheritDoc}
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(250 * 4);
      objString.append("(vslm.TaskInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Dynamic properties come first, each on its own line and indented through
         // StringUtil.indent with true. An empty array still prints the opening line and the
         // closing bracket.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true))
               .append(i < getDynamicProperty().length-1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Values appended directly go through String.valueOf, so a null prints as null and a set
      // value prints its own toString.
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("task = ");
      if (getTask() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getTask(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("description = ");
      if (getDescription() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDescription(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("name = ").append(getName()).append(",\n");
      objString.append("   ").append("descriptionId = ").append(getDescriptionId()).append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("entityName = ").append(getEntityName()).append(",\n");
      objString.append("   ").append("locked = ");
      // locked is labelled (vim.ManagedEntity) and listed one reference per line, with a comma
      // after every element but the last. For three entries, indices 0 and 1 get commas because 0
      // < 2 and 1 < 2, and index 2 gets none.
      if (getLocked() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.ManagedEntity) [\n");
         for (int i = 0; i < getLocked().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getLocked()[i], true))
               .append(i < getLocked().length-1 ? "," : "").append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("state = ").append(getState()).append(",\n");
      // The two booleans print as true or false and never as null, since they are primitives.
      objString.append("   ").append("cancelled = ").append(isCancelled()).append(",\n");
      objString.append("   ").append("cancelable = ").append(isCancelable()).append(",\n");
      objString.append("   ").append("error = ");
      // error, result and reason get the same null guard and indent(..., false) treatment as the
      // references above, so a multi-line nested value stays aligned under its field name.
      if (getError() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getError(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("result = ");
      if (getResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResult(), false));
      }
      objString.append(",\n");
      // progress is appended directly, giving null when unset and the number otherwise, for
      // example progress = 40.
      objString.append("   ").append("progress = ").append(getProgress()).append(",\n");
      objString.append("   ").append("reason = ");
      if (getReason() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getReason(), false));
      }
      objString.append(",\n");
      // Calendars are appended with Calendar's own toString, which lists the calendar's internal
      // fields rather than a formatted date; a null Calendar prints null.
      objString.append("   ").append("queueTime = ").append(getQueueTime()).append(",\n");
      objString.append("   ").append("startTime = ").append(getStartTime()).append(",\n");
      objString.append("   ").append("completeTime = ").append(getCompleteTime()).append(",\n");
      objString.append("   ").append("eventChainId = ").append(getEventChainId()).append(",\n");
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("parentTaskKey = ").append(getParentTaskKey()).append(",\n");
      objString.append("   ").append("rootTaskKey = ").append(getRootTaskKey()).append(",\n");
      // activationId is the last member, so it ends with a bare newline and the closing brace
      // follows with no trailing comma.
      objString.append("   ").append("activationId = ").append(getActivationId()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
