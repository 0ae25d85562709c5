/*
 * Holds the criteria for selecting tasks as a plain data object. The top-level spec has ten public
 * fields, three of which are nested objects for entity, time and user-name filtering. Two enums
 * supply the choices for recursion depth and for which task timestamp a time range applies to.
 * Each field can be set through the ten-argument constructor, directly, or through its setter;
 * nothing in this code checks or combines the values, and getters return the stored reference.
 * Annotations on the accessors record wire names, property order, optional or list/map shape,
 * expected managed object type and a version class.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * The <code>TaskFilterSpec</code> data object type contains filtering criteria for obtaining task data objects.
 */
@versionClass(com.vmware.vim.binding.vim.version.version2.class)
@propertyOrder({ "entity", "time", "userName", "state", "alarm", "scheduledTask", "eventChainId", "tag", "parentTaskKey", "rootTaskKey" })
@data
@wsdlName("TaskFilterSpec")
public class TaskFilterSpec extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
   // Fixed at 1L; Java serialization compares this value when reading a stored instance, so
   // changing it makes earlier serialized forms of this class unreadable.
   private static final long serialVersionUID = 1L;

   // Used here only as the type of ByEntity.recursion.
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("TaskFilterSpecRecursionOption")
   public static enum RecursionOption {
      /** Only this object */
      self,
      /** All direct child objects of this object */
      children,
      /** Entire subtree under this object */
      all
   }

   // Used as the type of ByTime.timeType, naming which task timestamp the begin and end times of a
   // ByTime refer to.
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @wsdlName("TaskFilterSpecTimeOption")
   public static enum TimeOption {
      /** Filter by the time the task was queued. */
      queuedTime,

      /** Filter by the time the task was started. */
      startedTime,

      /** Filter by the time the task was completed. */
      completedTime
   }

   // Leaves every field null, so a spec built this way carries no criteria until fields are
   // assigned directly or through setters.
   public TaskFilterSpec() {
   }

   // Parameters follow the same order as the class's propertyOrder annotation; arrays and nested
   // objects are stored as the same references the caller passed, so later changes the caller
   // makes to them show up in this spec.
   public TaskFilterSpec(
      ByEntity entity,
      ByTime time,
      ByUsername userName,
      TaskInfo.State[] state,
      ManagedObjectReference alarm,
      ManagedObjectReference scheduledTask,
      int[] eventChainId,
      String[] tag,
      String[] parentTaskKey,
      String[] rootTaskKey
   ) {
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

   /**
    * A <code>TaskFilterSpec.ByEntity</code> data object type specifies to filter tasks based on entities.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @propertyOrder({ "entity", "recursion" })
   @data
   @wsdlName("TaskFilterSpecByEntity")
   public static class ByEntity extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Leaves entity and recursion null; neither accessor pair is marked @optional, unlike every
      // accessor of the outer spec.
      public ByEntity() {
      }

      // Stores both values unchanged; a null recursion is accepted, since no check is made.
      public ByEntity(
         ManagedObjectReference entity,
         TaskFilterSpec.RecursionOption recursion
      ) {
         this.entity = entity;
         this.recursion = recursion;
      }

      /**
       * Entity root to filter tasks by
       */
      public ManagedObjectReference entity;

      // The field type accepts a reference to any kind of managed object; the annotation records
      // the ManagedEntity type and the System.View privilege, and the setter below carries the
      // same annotations.
      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege(value="System.View")
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public ManagedObjectReference getEntity () {
         return this.entity;
      }

      @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
      @privilege(value="System.View")
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setEntity (ManagedObjectReference entity) {
         this.entity = entity;
      }

      /**
       * Recursion properties
       */
      public TaskFilterSpec.RecursionOption recursion;

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public TaskFilterSpec.RecursionOption getRecursion () {
         return this.recursion;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setRecursion (TaskFilterSpec.RecursionOption recursion) {
         this.recursion = recursion;
      }

      /**
       * Displays all properties supported by the specific data object type and their current values.
       * @return a string representation of the data object.
       */
      @Override
      public String toString() {
         // 80 is only the starting capacity; the builder grows if the text runs longer.
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.TaskFilterSpec.ByEntity");
         objString.append(":\n");
         // Prints only the reference's class name and hexadecimal hash code rather than its
         // content; a null entity prints as null.
         objString.append("entity = ").append(entity == null ? "null" : entity.getClass().getName()+"@"+Integer.toHexString(entity.hashCode())).append(",\n");
         // Enum constants print by name, for example children; a null recursion prints as null.
         objString.append("recursion = ").append(recursion).append("\n");
         // The superclass text follows the last field, so the result spans several lines.
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A <code>TaskFilterSpec.ByTime</code> data object type contains time criteria for task filtering.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @propertyOrder({ "timeType", "beginTime", "endTime" })
   @data
   @wsdlName("TaskFilterSpecByTime")
   public static class ByTime extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ByTime() {
      }

      // No check is made that beginTime precedes endTime, and either Calendar may be null, in line
      // with the @optional marks on their accessors.
      public ByTime(TimeOption timeType, Calendar beginTime, Calendar endTime) {
         this.timeType = timeType;
         this.beginTime = beginTime;
         this.endTime = endTime;
      }

      // Its accessors are not marked @optional, unlike those of beginTime and endTime.
      public TaskFilterSpec.TimeOption timeType;

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public TaskFilterSpec.TimeOption getTimeType () {
         return this.timeType;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setTimeType (TaskFilterSpec.TimeOption timeType) {
         this.timeType = timeType;
      }

      // Stored as the caller's Calendar object, which is mutable, so changing that Calendar after
      // setting it also changes this filter.
      public Calendar beginTime;

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public Calendar getBeginTime () {
         return this.beginTime;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setBeginTime (Calendar beginTime) {
         this.beginTime = beginTime;
      }

      public Calendar endTime;

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public Calendar getEndTime () {
         return this.endTime;
      }

      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setEndTime (Calendar endTime) {
         this.endTime = endTime;
      }

      /**
       * Displays all properties supported by the specific data object type and their current values.
       * @return a string representation of the data object.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("com.vmware.vim.binding.vim.TaskFilterSpec.ByTime");
         objString.append(":\n");
         objString.append("timeType = ").append(timeType).append(",\n");
         // A set Calendar prints through Calendar.toString, which lists its internal fields rather
         // than a formatted date; null prints as null.
         objString.append("beginTime = ").append(beginTime).append(",\n");
         objString.append("endTime = ").append(endTime).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * A <code>TaskFilterSpec.ByUsername</code> data object type contains username criteria for filtering tasks.
    */
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   @propertyOrder({ "systemUser", "userList" })
   @data
   @wsdlName("TaskFilterSpecByUsername")
   public static class ByUsername extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Leaves systemUser false, since a primitive boolean cannot be null, and leaves userList
      // null.
      public ByUsername() {
      }

      // Stores the array reference unchanged; both an empty array and a null one are accepted.
      public ByUsername(
         boolean systemUser,
         String[] userList
      ) {
         this.systemUser = systemUser;
         this.userList = userList;
      }

      /**
       * Display tasks scheduled by system.
       */
      public boolean systemUser;

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public boolean isSystemUser () {
         return this.systemUser;
      }

      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setSystemUser (boolean systemUser) {
         this.systemUser = systemUser;
      }

      /**
       * Filter tasks in this user list.
       */
      public String[] userList;

      // Marked @map and @optional, the same shape as the array accessors that carry the version5
      // class in the outer spec.
      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public String[] getUserList () {
         return this.userList;
      }

      @map
      @optional
      @versionClass(com.vmware.vim.binding.vim.version.version2.class)
      public void setUserList (String[] userList) {
         this.userList = userList;
      }

      /**
       * Displays all properties supported by the specific data object type and their current values.
       * @return a string representation of the data object.
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(80);
         objString.append("com.vmware.vim.binding.vim.TaskFilterSpec.ByUsername");
         objString.append(":\n");
         objString.append("systemUser = ").append(systemUser).append(",\n");
         // A String array passed to append(Object) prints Java's default array text (a type code
         // and hash), not the user names; null prints as null.
         objString.append("userList = ").append(userList).append("\n");
         objString.append("inherited from ").append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Filter by the entity that this task affects
    */
   public ByEntity entity;

   // Every accessor of the outer spec is marked @optional, so any combination of these ten fields
   // may be left null.
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public ByEntity getEntity () {
      return this.entity;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setEntity (ByEntity entity) {
      this.entity = entity;
   }

   /**
    *  Filter by time of task
    */
   public ByTime time;

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public ByTime getTime () {
      return this.time;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setTime (ByTime time) {
      this.time = time;
   }

   /**
    * Filter by user name
    */
   public ByUsername userName;

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public ByUsername getUserName () {
      return this.userName;
   }

   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setUserName (ByUsername userName) {
      this.userName = userName;
   }

   /**
    * Filter by states of task (such as success, error, or running)
    */
   public TaskInfo.State[] state;

   // state is the only array in the outer spec marked @list; the other four arrays are marked
   // @map.
   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public TaskInfo.State[] getState () {
      return this.state;
   }

   @list
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setState (TaskInfo.State[] state) {
      this.state = state;
   }

   /**
    * Filter by reference to the alarm that created the task
    */
   public ManagedObjectReference alarm;

   // The field accepts any ManagedObjectReference; the annotation records that an Alarm reference
   // is expected, as the ScheduledTask annotation does for scheduledTask below.
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public ManagedObjectReference getAlarm () {
      return this.alarm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setAlarm (ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   /**
    * Filter by reference to the scheduled task that created the task
    */
   public ManagedObjectReference scheduledTask;

   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public ManagedObjectReference getScheduledTask () {
      return this.scheduledTask;
   }

   @managedObjectType("com.vmware.vim.binding.vim.scheduler.ScheduledTask")
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version2.class)
   public void setScheduledTask (ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   /**
    * Filter by event chain ids of tasks.
    */
   public int[] eventChainId;

   // The accessors for eventChainId, tag, parentTaskKey and rootTaskKey carry the version5 class,
   // while every other accessor in this file carries version2.
   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public int[] getEventChainId () {
      return this.eventChainId;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setEventChainId (int[] eventChainId) {
      // An int array cannot hold null elements, but a null array and an empty one remain distinct
      // values.
      this.eventChainId = eventChainId;
   }

   // Stored and returned as the same array reference, like the other array fields.
   public String[] tag;

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public String[] getTag () {
      return this.tag;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setTag (String[] tag) {
      this.tag = tag;
   }

   /**
    * Filter by keys of parent tasks.
    */
   public String[] parentTaskKey;

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public String[] getParentTaskKey () {
      return this.parentTaskKey;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setParentTaskKey (String[] parentTaskKey) {
      this.parentTaskKey = parentTaskKey;
   }

   /**
    * Filter by keys of root tasks.
    */
   public String[] rootTaskKey;

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public String[] getRootTaskKey () {
      return this.rootTaskKey;
   }

   @map
   @optional
   @versionClass(com.vmware.vim.binding.vim.version.version5.class)
   public void setRootTaskKey (String[] rootTaskKey) {
      this.rootTaskKey = rootTaskKey;
   }

   /**
    * Displays all properties supported by the specific data object type and their current values.
    * @return a string representation of the data object.
    */
   @Override
   public String toString() {
      // Builds one name = value line per field in propertyOrder order; every line except the last
      // ends with a comma.
      StringBuilder objString = new StringBuilder(400);
      objString.append("com.vmware.vim.binding.vim.TaskFilterSpec");
      objString.append(":\n");
      // Nested objects and managed object references print only as a class name and hex hash code,
      // so the criteria inside entity, time and userName do not appear; call their own toString to
      // see them.
      objString.append("entity = ").append(entity == null ? "null" : entity.getClass().getName()+"@"+Integer.toHexString(entity.hashCode())).append(",\n");
      objString.append("time = ").append(time == null ? "null" : time.getClass().getName()+"@"+Integer.toHexString(time.hashCode())).append(",\n");
      objString.append("userName = ").append(userName == null ? "null" : userName.getClass().getName()+"@"+Integer.toHexString(userName.hashCode())).append(",\n");
      // Arrays go through StringBuilder.append(Object) and print Java's default array form rather
      // than their elements; for example, a state array holding two states prints one type code
      // and hash, not the two states.
      objString.append("state = ").append(state).append(",\n");
      objString.append("alarm = ").append(alarm == null ? "null" : alarm.getClass().getName()+"@"+Integer.toHexString(alarm.hashCode())).append(",\n");
      objString.append("scheduledTask = ").append(scheduledTask == null ? "null" : scheduledTask.getClass().getName()+"@"+Integer.toHexString(scheduledTask.hashCode())).append(",\n");
      objString.append("eventChainId = ").append(eventChainId).append(",\n");
      objString.append("tag = ").append(tag).append(",\n");
      objString.append("parentTaskKey = ").append(parentTaskKey).append(",\n");
      objString.append("rootTaskKey = ").append(rootTaskKey).append("\n");
      // The superclass text comes last, after the literal inherited from.
      objString.append("inherited from ").append(super.toString());
      return objString.toString();
   }
}
