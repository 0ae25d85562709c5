/*
 * Holds a snapshot of one task as a mutable value object: its identity (key and task reference),
 * what it runs (description, method name, target entity), its lifecycle (state, cancel flags,
 * queue, start and complete times, progress), its outcome (error or result), and links to other
 * tasks through a chain id and parent and root keys. It is filled either through the 22-argument
 * constructor or through setters after the no-argument constructor. Getters and setters move
 * values directly, with no checks between fields, so state, error, result and completeTime can
 * disagree. toString writes one line per field and ends with the superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.vim.TaskReason;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.MethodName;

import java.util.Calendar;

public class TaskInfoImpl extends TaskInfo {
   private static final long serialVersionUID = 1L;
   private String key;
   private ManagedObjectReference task;
   private LocalizableMessage description;
   private MethodName name;
   private String descriptionId;
   private ManagedObjectReference entity;
   private String entityName;
   private ManagedObjectReference[] locked;
   private TaskInfo.State state;
   /**
    * These two are primitives, so they read false until set and can never be null, unlike the
    * reference-typed fields around them.
    */
   private boolean cancelled;
   private boolean cancelable;
   private Exception error;
   private Object result;
   /**
    * progress is a boxed Integer, so null means no value was given; nothing here limits its range,
    * and toString prints a null one as null.
    */
   private Integer progress;
   private TaskReason reason;
   private Calendar queueTime;
   private Calendar startTime;
   private Calendar completeTime;
   /**
    * A primitive int, so it reads 0 rather than null when never set.
    */
   private int eventChainId;
   private String changeTag;
   private String parentTaskKey;
   private String rootTaskKey;


   public TaskInfoImpl()
   {
   }


   /**
    * Arguments are matched by position only, and several neighbours share a type (the two
    * booleans, the three Calendars, the last three Strings), so swapping two of them still
    * compiles and silently stores values in the wrong fields.
    */
   public TaskInfoImpl(
      String key,
      ManagedObjectReference task,
      LocalizableMessage description,
      MethodName name,
      String descriptionId,
      ManagedObjectReference entity,
      String entityName,
      ManagedObjectReference[] locked,
      TaskInfo.State state,
      boolean cancelled,
      boolean cancelable,
      Exception error,
      Object result,
      Integer progress,
      TaskReason reason,
      Calendar queueTime,
      Calendar startTime,
      Calendar completeTime,
      int eventChainId,
      String changeTag,
      String parentTaskKey,
      String rootTaskKey
   )
   {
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
   }


   @Override
   public String getKey()
   {
      return this.key;
   }


   @Override
   public void setKey(String val)
   {
      this.key = val;
   }


   @Override
   public ManagedObjectReference getTask()
   {
      return this.task;
   }


   @Override
   public void setTask(ManagedObjectReference val)
   {
      this.task = val;
   }


   @Override
   public LocalizableMessage getDescription()
   {
      return this.description;
   }


   @Override
   public void setDescription(LocalizableMessage val)
   {
      this.description = val;
   }


   @Override
   public MethodName getName()
   {
      return this.name;
   }


   @Override
   public void setName(MethodName val)
   {
      this.name = val;
   }


   @Override
   public String getDescriptionId()
   {
      return this.descriptionId;
   }


   @Override
   public void setDescriptionId(String val)
   {
      this.descriptionId = val;
   }


   @Override
   public ManagedObjectReference getEntity()
   {
      return this.entity;
   }


   @Override
   public void setEntity(ManagedObjectReference val)
   {
      this.entity = val;
   }


   @Override
   public String getEntityName()
   {
      return this.entityName;
   }


   @Override
   public void setEntityName(String val)
   {
      this.entityName = val;
   }


   /**
    * Returns the stored array itself; writing into it changes this task info.
    */
   @Override
   public ManagedObjectReference[] getLocked()
   {
      return this.locked;
   }


   @Override
   public void setLocked(ManagedObjectReference[] val)
   {
      this.locked = val;
   }


   @Override
   public TaskInfo.State getState()
   {
      return this.state;
   }


   @Override
   public void setState(TaskInfo.State val)
   {
      this.state = val;
   }


   @Override
   public boolean isCancelled()
   {
      return this.cancelled;
   }


   @Override
   public void setCancelled(boolean val)
   {
      this.cancelled = val;
   }


   @Override
   public boolean isCancelable()
   {
      return this.cancelable;
   }


   @Override
   public void setCancelable(boolean val)
   {
      this.cancelable = val;
   }


   /**
    * The error is kept as an Exception object; toString shows only its class and hash, not its
    * message.
    */
   @Override
   public Exception getError()
   {
      return this.error;
   }


   @Override
   public void setError(Exception val)
   {
      this.error = val;
   }


   /**
    * result is typed only as Object, so a caller must cast it to whatever type it expects.
    */
   @Override
   public Object getResult()
   {
      return this.result;
   }


   @Override
   public void setResult(Object val)
   {
      this.result = val;
   }


   @Override
   public Integer getProgress()
   {
      return this.progress;
   }


   @Override
   public void setProgress(Integer val)
   {
      this.progress = val;
   }


   @Override
   public TaskReason getReason()
   {
      return this.reason;
   }


   @Override
   public void setReason(TaskReason val)
   {
      this.reason = val;
   }


   @Override
   public Calendar getQueueTime()
   {
      return this.queueTime;
   }


   @Override
   public void setQueueTime(Calendar val)
   {
      this.queueTime = val;
   }


   @Override
   public Calendar getStartTime()
   {
      return this.startTime;
   }


   @Override
   public void setStartTime(Calendar val)
   {
      this.startTime = val;
   }


   @Override
   public Calendar getCompleteTime()
   {
      return this.completeTime;
   }


   @Override
   public void setCompleteTime(Calendar val)
   {
      this.completeTime = val;
   }


   @Override
   public int getEventChainId()
   {
      return this.eventChainId;
   }


   @Override
   public void setEventChainId(int val)
   {
      this.eventChainId = val;
   }


   @Override
   public String getChangeTag()
   {
      return this.changeTag;
   }


   @Override
   public void setChangeTag(String val)
   {
      this.changeTag = val;
   }


   @Override
   public String getParentTaskKey()
   {
      return this.parentTaskKey;
   }


   @Override
   public void setParentTaskKey(String val)
   {
      this.parentTaskKey = val;
   }


   @Override
   public String getRootTaskKey()
   {
      return this.rootTaskKey;
   }


   @Override
   public void setRootTaskKey(String val)
   {
      this.rootTaskKey = val;
   }


   /**
    * Reference-typed fields task, description, entity, error, result and reason print as class
    * name, @ and hex hash code; name, state, progress and the three Calendars print through their
    * own toString; locked prints as the array's identity string.
    */
   @Override
   public String toString()
   {
      // 880 is just the starting capacity; the builder grows past it when needed.
      StringBuilder sb = new StringBuilder(880);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.TaskInfoImpl").append(":\n");
      sb.append("key = ").
            append(this.key).
            append(",\n");
      sb.append("task = ");
      if (this.task == null) {
         sb.append("null");
      } else {
         sb.append(this.task.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.task.hashCode()));
      }
      sb.append(",\n");
      sb.append("description = ");
      if (this.description == null) {
         sb.append("null");
      } else {
         sb.append(this.description.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.description.hashCode()));
      }
      sb.append(",\n");
      sb.append("name = ").
            append(this.name).
            append(",\n");
      sb.append("descriptionId = ").
            append(this.descriptionId).
            append(",\n");
      sb.append("entity = ");
      if (this.entity == null) {
         sb.append("null");
      } else {
         sb.append(this.entity.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.entity.hashCode()));
      }
      sb.append(",\n");
      sb.append("entityName = ").
            append(this.entityName).
            append(",\n");
      sb.append("locked = ").
            append(this.locked).
            append(",\n");
      sb.append("state = ").
            append(this.state).
            append(",\n");
      sb.append("cancelled = ").
            append(this.cancelled).
            append(",\n");
      sb.append("cancelable = ").
            append(this.cancelable).
            append(",\n");
      // The exception's message and stack trace are left out: an error whose hashCode is 16 shows
      // its class name followed by @10.
      sb.append("error = ");
      if (this.error == null) {
         sb.append("null");
      } else {
         sb.append(this.error.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.error.hashCode()));
      }
      sb.append(",\n");
      sb.append("result = ");
      if (this.result == null) {
         sb.append("null");
      } else {
         sb.append(this.result.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.result.hashCode()));
      }
      sb.append(",\n");
      sb.append("progress = ").
            append(this.progress).
            append(",\n");
      sb.append("reason = ");
      if (this.reason == null) {
         sb.append("null");
      } else {
         sb.append(this.reason.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.reason.hashCode()));
      }
      sb.append(",\n");
      sb.append("queueTime = ").
            append(this.queueTime).
            append(",\n");
      sb.append("startTime = ").
            append(this.startTime).
            append(",\n");
      sb.append("completeTime = ").
            append(this.completeTime).
            append(",\n");
      // Printed as a decimal number, 0 when never set.
      sb.append("eventChainId = ").
            append(this.eventChainId).
            append(",\n");
      sb.append("changeTag = ").
            append(this.changeTag).
            append(",\n");
      sb.append("parentTaskKey = ").
            append(this.parentTaskKey).
            append(",\n");
      // No trailing comma on the last field; the superclass's text follows after a line break.
      sb.append("rootTaskKey = ").
            append(this.rootTaskKey).
            append("\ninherited from ").append(super.toString());

      return sb.toString();
   }

}
