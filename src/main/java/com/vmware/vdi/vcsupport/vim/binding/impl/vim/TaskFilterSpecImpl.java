/*
 * Holds the settings of a task filter as a plain mutable value object: the outer class carries
 * entity, time and user-name criteria plus arrays of states, tags, chain ids and task keys, and
 * three nested classes give concrete holders for those three criteria. A caller either passes
 * every value to the all-argument constructor or starts from the no-argument constructor and fills
 * fields through setters; every field of the outer class starts null on the second path. Getters
 * and setters read and write the fields directly with no validation, so caller and filter share
 * each object by reference. toString renders each field on its own line and ends with the
 * superclass's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.TaskFilterSpec;
import com.vmware.vim.binding.vim.TaskInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

public class TaskFilterSpecImpl extends TaskFilterSpec {
   private static final long serialVersionUID = 1L;
   /**
    * The three criteria objects may each be null, meaning that criterion is left out; toString
    * prints a null one as the word null.
    */
   private TaskFilterSpec.ByEntity entity;
   private TaskFilterSpec.ByTime time;
   private TaskFilterSpec.ByUsername userName;
   /**
    * These four arrays are stored as handed in, with no copy, so a caller who writes into an array
    * after passing it in also changes this filter's contents.
    */
   private TaskInfo.State[] state;
   private ManagedObjectReference alarm;
   private ManagedObjectReference scheduledTask;
   private int[] eventChainId;
   private String[] tag;
   private String[] parentTaskKey;
   private String[] rootTaskKey;


   public TaskFilterSpecImpl()
   {
   }


   /**
    * Each argument is assigned straight to the field of the same name; nulls and empty arrays are
    * accepted unchanged.
    */
   public TaskFilterSpecImpl(
      TaskFilterSpec.ByEntity entity,
      TaskFilterSpec.ByTime time,
      TaskFilterSpec.ByUsername userName,
      TaskInfo.State[] state,
      ManagedObjectReference alarm,
      ManagedObjectReference scheduledTask,
      int[] eventChainId,
      String[] tag,
      String[] parentTaskKey,
      String[] rootTaskKey
   )
   {
      this.entity = entity;
      this.time = time;
      this.userName = userName;
      this.state = state;
      this.alarm = alarm;
      this.scheduledTask = scheduledTask;
      this.eventChainId = eventChainId;
      this.tag = tag;
      this.parentTaskKey = parentTaskKey;
      this.rootTaskKey = rootTaskKey;
   }


   @Override
   public ByEntity getEntity()
   {
      return this.entity;
   }


   @Override
   public void setEntity(ByEntity val)
   {
      this.entity = val;
   }


   @Override
   public ByTime getTime()
   {
      return this.time;
   }


   @Override
   public void setTime(ByTime val)
   {
      this.time = val;
   }


   @Override
   public ByUsername getUserName()
   {
      return this.userName;
   }


   @Override
   public void setUserName(ByUsername val)
   {
      this.userName = val;
   }


   /**
    * Returns the stored array itself, so writing into the result changes this filter as well.
    */
   @Override
   public TaskInfo.State[] getState()
   {
      return this.state;
   }


   @Override
   public void setState(TaskInfo.State[] val)
   {
      this.state = val;
   }


   @Override
   public ManagedObjectReference getAlarm()
   {
      return this.alarm;
   }


   @Override
   public void setAlarm(ManagedObjectReference val)
   {
      this.alarm = val;
   }


   @Override
   public ManagedObjectReference getScheduledTask()
   {
      return this.scheduledTask;
   }


   @Override
   public void setScheduledTask(ManagedObjectReference val)
   {
      this.scheduledTask = val;
   }


   @Override
   public int[] getEventChainId()
   {
      return this.eventChainId;
   }


   @Override
   public void setEventChainId(int[] val)
   {
      this.eventChainId = val;
   }


   @Override
   public String[] getTag()
   {
      return this.tag;
   }


   @Override
   public void setTag(String[] val)
   {
      this.tag = val;
   }


   @Override
   public String[] getParentTaskKey()
   {
      return this.parentTaskKey;
   }


   @Override
   public void setParentTaskKey(String[] val)
   {
      this.parentTaskKey = val;
   }


   @Override
   public String[] getRootTaskKey()
   {
      return this.rootTaskKey;
   }


   @Override
   public void setRootTaskKey(String[] val)
   {
      this.rootTaskKey = val;
   }


   @Override
   public String toString()
   {
      // 400 is only the initial capacity; the builder grows if the text runs longer.
      StringBuilder sb = new StringBuilder(400);

      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.TaskFilterSpecImpl").append(":\n");
      sb.append("entity = ");
      if (this.entity == null) {
         sb.append("null");
      } else {
         sb.append(this.entity.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.entity.hashCode()));
      }
      sb.append(",\n");
      sb.append("time = ");
      if (this.time == null) {
         sb.append("null");
      } else {
         sb.append(this.time.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.time.hashCode()));
      }
      sb.append(",\n");
      sb.append("userName = ");
      if (this.userName == null) {
         sb.append("null");
      } else {
         sb.append(this.userName.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.userName.hashCode()));
      }
      sb.append(",\n");
      // Arrays go through StringBuilder.append(Object), which yields the array's type code and
      // identity hash, such as [Ljava.lang.String;@1b6d3586, rather than its elements; a null
      // array prints as null.
      sb.append("state = ").
            append(this.state).
            append(",\n");
      sb.append("alarm = ");
      if (this.alarm == null) {
         sb.append("null");
      } else {
         sb.append(this.alarm.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.alarm.hashCode()));
      }
      sb.append(",\n");
      sb.append("scheduledTask = ");
      if (this.scheduledTask == null) {
         sb.append("null");
      } else {
         sb.append(this.scheduledTask.getClass().getName());
         sb.append("@");         sb.append(Integer.toHexString(this.scheduledTask.hashCode()));
      }
      sb.append(",\n");
      sb.append("eventChainId = ").
            append(this.eventChainId).
            append(",\n");
      sb.append("tag = ").
            append(this.tag).
            append(",\n");
      sb.append("parentTaskKey = ").
            append(this.parentTaskKey).
            append(",\n");
      // The last field gets no trailing comma; a line break and the superclass's text follow
      // instead.
      sb.append("rootTaskKey = ").
            append(this.rootTaskKey).
            append("\ninherited from ").append(super.toString());

      return sb.toString();
   }


   /**
    * Pairs a reference to one entity with a recursion option; with the no-argument constructor
    * both stay null until set.
    */
   public static class ByEntityImpl extends TaskFilterSpec.ByEntity {
      private static final long serialVersionUID = 1L;
      private ManagedObjectReference entity;
      private TaskFilterSpec.RecursionOption recursion;


      public ByEntityImpl()
      {
      }


      public ByEntityImpl(
         ManagedObjectReference entity,
         TaskFilterSpec.RecursionOption recursion
      )
      {
         this.entity = entity;
         this.recursion = recursion;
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
      public TaskFilterSpec.RecursionOption getRecursion()
      {
         return this.recursion;
      }


      @Override
      public void setRecursion(TaskFilterSpec.RecursionOption val)
      {
         this.recursion = val;
      }


      /**
       * The entity reference prints as class name, @ and hex hash code; recursion prints through
       * its own toString, or as null when unset.
       */
      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(80);

         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.TaskFilterSpecImpl.ByEntityImpl").append(":\n");
         sb.append("entity = ");
         if (this.entity == null) {
            sb.append("null");
         } else {
            sb.append(this.entity.getClass().getName());
            sb.append("@");            sb.append(Integer.toHexString(this.entity.hashCode()));
         }
         sb.append(",\n");
         sb.append("recursion = ").
               append(this.recursion).
               append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }


   /**
    * Holds which time option the filter applies plus a begin and end Calendar; nothing here checks
    * that begin precedes end, and either bound may be null.
    */
   public static class ByTimeImpl extends TaskFilterSpec.ByTime {
      private static final long serialVersionUID = 1L;
      private TaskFilterSpec.TimeOption timeType;
      private Calendar beginTime;
      private Calendar endTime;


      public ByTimeImpl()
      {
      }


      public ByTimeImpl(
         TaskFilterSpec.TimeOption timeType,
         Calendar beginTime,
         Calendar endTime
      )
      {
         this.timeType = timeType;
         this.beginTime = beginTime;
         this.endTime = endTime;
      }


      @Override
      public TaskFilterSpec.TimeOption getTimeType()
      {
         return this.timeType;
      }


      @Override
      public void setTimeType(TaskFilterSpec.TimeOption val)
      {
         this.timeType = val;
      }


      @Override
      public Calendar getBeginTime()
      {
         return this.beginTime;
      }


      @Override
      public void setBeginTime(Calendar val)
      {
         this.beginTime = val;
      }


      @Override
      public Calendar getEndTime()
      {
         return this.endTime;
      }


      @Override
      public void setEndTime(Calendar val)
      {
         this.endTime = val;
      }


      /**
       * The Calendar values print through Calendar's own toString, which dumps its internal fields
       * rather than a formatted date; an unset bound prints as null.
       */
      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(120);

         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.TaskFilterSpecImpl.ByTimeImpl").append(":\n");
         sb.append("timeType = ").
               append(this.timeType).
               append(",\n");
         sb.append("beginTime = ").
               append(this.beginTime).
               append(",\n");
         sb.append("endTime = ").
               append(this.endTime).
               append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }


   /**
    * Holds a system-user flag and a list of user names; with the no-argument constructor the flag
    * reads false and the list is null.
    */
   public static class ByUsernameImpl extends TaskFilterSpec.ByUsername {
      private static final long serialVersionUID = 1L;
      private boolean systemUser;
      private String[] userList;


      public ByUsernameImpl()
      {
      }


      public ByUsernameImpl(
         boolean systemUser,
         String[] userList
      )
      {
         this.systemUser = systemUser;
         this.userList = userList;
      }


      @Override
      public boolean isSystemUser()
      {
         return this.systemUser;
      }


      @Override
      public void setSystemUser(boolean val)
      {
         this.systemUser = val;
      }


      @Override
      public String[] getUserList()
      {
         return this.userList;
      }


      @Override
      public void setUserList(String[] val)
      {
         this.userList = val;
      }


      @Override
      public String toString()
      {
         StringBuilder sb = new StringBuilder(80);

         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.TaskFilterSpecImpl.ByUsernameImpl").append(":\n");
         sb.append("systemUser = ").
               append(this.systemUser).
               append(",\n");
         // userList prints as the array's type code and identity hash, not the names it holds.
         sb.append("userList = ").
               append(this.userList).
               append("\ninherited from ").append(super.toString());

         return sb.toString();
      }
   }

}
