/*
 * Holds the criteria of an event query as a plain mutable bean: optional entity, time-range and
 * user-name sub-filters, a chain id, alarm and scheduled-task references, a full-message flag and
 * four arrays. The three nested static classes are concrete holders for the entity, time and
 * user-name sub-filters; a caller builds those first and hands them to the outer constructor or
 * setters. No field is validated or defaulted, so anything unset stays null and each getter
 * returns exactly what was stored. Each toString writes one field per line and then appends the
 * superclass text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.event;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.event.EventFilterSpec;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.TypeName;

import java.util.Calendar;

public class EventFilterSpecImpl extends EventFilterSpec {

   private static final long serialVersionUID = 1L;

   /**
    * Sub-filters are kept by reference, so changes made to a sub-filter object after it is set
    * show through this spec.
    */
   private EventFilterSpec.ByEntity entity;

   private EventFilterSpec.ByTime time;

   private EventFilterSpec.ByUsername userName;

   /**
    * Boxed, so it can hold null besides any int value; a new instance starts with null.
    */
   private Integer eventChainId;

   private ManagedObjectReference alarm;

   private ManagedObjectReference scheduledTask;

   /**
    * Three-state value (null, true or false), read by both isDisableFullMessage and
    * getDisableFullMessage.
    */
   private Boolean disableFullMessage;

   /**
    * The four array fields store the caller's array itself, not a copy, so later writes into that
    * array change this spec, and the getters return that same array.
    */
   private String[] category;

   private TypeName[] type;

   private String[] tag;

   private String[] eventTypeId;

   /**
    * Leaves every field null; fill it through the setters.
    */
   public EventFilterSpecImpl() {
   }

   /**
    * Arguments are assigned by position, and several share a type (two ManagedObjectReference,
    * three String[]), so swapping alarm and scheduledTask, or category, tag and eventTypeId, still
    * compiles but puts values in the wrong fields.
    */
   public EventFilterSpecImpl(ByEntity entity, ByTime time, ByUsername userName,
         Integer eventChainId, ManagedObjectReference alarm,
         ManagedObjectReference scheduledTask, Boolean disableFullMessage,
         String[] category, TypeName[] type, String[] tag, String[] eventTypeId) {
      this.entity = entity;
      this.time = time;
      this.userName = userName;
      this.eventChainId = eventChainId;
      this.alarm = alarm;
      this.scheduledTask = scheduledTask;
      this.disableFullMessage = disableFullMessage;
      this.category = category;
      this.type = type;
      this.tag = tag;
      this.eventTypeId = eventTypeId;
   }

   @Override
   public ByEntity getEntity() {
      return entity;
   }

   @Override
   public void setEntity(ByEntity entity) {
      this.entity = entity;
   }

   @Override
   public ByTime getTime() {
      return time;
   }

   @Override
   public void setTime(ByTime time) {
      this.time = time;
   }

   @Override
   public ByUsername getUserName() {
      return userName;
   }

   @Override
   public void setUserName(ByUsername userName) {
      this.userName = userName;
   }

   @Override
   public Integer getEventChainId() {
      return eventChainId;
   }

   @Override
   public void setEventChainId(Integer eventChainId) {
      this.eventChainId = eventChainId;
   }

   @Override
   public ManagedObjectReference getAlarm() {
      return alarm;
   }

   @Override
   public void setAlarm(ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   @Override
   public ManagedObjectReference getScheduledTask() {
      return scheduledTask;
   }

   @Override
   public void setScheduledTask(ManagedObjectReference scheduledTask) {
      this.scheduledTask = scheduledTask;
   }

   /**
    * Reads the same field as getDisableFullMessage, so the two always agree; either may return
    * null.
    */
   @Override
   public Boolean isDisableFullMessage() {
      return disableFullMessage;
   }

   @Override
   public Boolean getDisableFullMessage() {
      return disableFullMessage;
   }

   @Override
   public void setDisableFullMessage(Boolean disableFullMessage) {
      this.disableFullMessage = disableFullMessage;
   }

   @Override
   public String[] getCategory() {
      return category;
   }

   @Override
   public void setCategory(String[] category) {
      this.category = category;
   }

   @Override
   public TypeName[] getType() {
      return type;
   }

   @Override
   public void setType(TypeName[] type) {
      this.type = type;
   }

   @Override
   public String[] getTag() {
      return tag;
   }

   @Override
   public void setTag(String[] tag) {
      this.tag = tag;
   }

   @Override
   public String[] getEventTypeId() {
      return eventTypeId;
   }

   @Override
   public void setEventTypeId(String[] eventTypeId) {
      this.eventTypeId = eventTypeId;
   }

   @Override
   public String toString() {
      // 440 is only the starting capacity; the builder grows if the text runs longer.
      StringBuilder buf = new StringBuilder(440);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EventFilterSpecImpl");
      buf.append(':').append('\n');
      // Object fields print as class name, '@' and hex hash code instead of their own toString, so
      // nested sub-filters are not expanded; a ByTimeImpl whose hashCode is 255 shows as its full
      // class name followed by @ff.
      buf.append("entity = ").append(
            null == entity ? "null" : entity.getClass().getName() + '@'
                  + Integer.toHexString(entity.hashCode())).append(',').append('\n');
      buf.append("time = ").append(
            null == time ? "null" : time.getClass().getName() + '@'
                  + Integer.toHexString(time.hashCode())).append(',').append('\n');
      buf.append("userName = ").append(
            null == userName ? "null" : userName.getClass().getName() + '@'
                  + Integer.toHexString(userName.hashCode())).append(',').append(
            '\n');
      // Boxed values go through String.valueOf, so a null prints as the text null without an
      // explicit check.
      buf.append("eventChainId = ").append(eventChainId).append(',').append('\n');
      buf.append("alarm = ").append(
            null == alarm ? "null" : alarm.getClass().getName() + '@'
                  + Integer.toHexString(alarm.hashCode())).append(',').append('\n');
      buf.append("scheduledTask = ").append(
            null == scheduledTask ? "null" : scheduledTask.getClass().getName()
                  + '@' + Integer.toHexString(scheduledTask.hashCode())).append(',').append(
            '\n');
      buf.append("disableFullMessage = ").append(disableFullMessage).append(',')
            .append('\n');
      // Arrays are appended as plain objects, which gives the JVM default form, such as
      // [Ljava.lang.String; followed by '@' and a hex hash, never the elements.
      buf.append("category = ").append(category).append(',').append('\n');
      buf.append("type = ").append(type).append(',').append('\n');
      buf.append("tag = ").append(tag).append(',').append('\n');
      // The last field line ends without a comma.
      buf.append("eventTypeId = ").append(eventTypeId).append('\n');
      // The superclass text follows directly after the prefix on the same line.
      buf.append("inherited from ").append(super.toString());
      return buf.toString();
   }

   /**
    * User-name sub-filter: a primitive systemUser flag, which starts false and can never be null,
    * and a user list that starts null.
    */
   public static class ByUsernameImpl extends EventFilterSpec.ByUsername {

      private static final long serialVersionUID = 1L;

      private boolean systemUser;

      private String[] userList;

      public ByUsernameImpl() {
      }

      public ByUsernameImpl(boolean systemUser, String[] userList) {
         this.systemUser = systemUser;
         this.userList = userList;
      }

      @Override
      public boolean isSystemUser() {
         return systemUser;
      }

      @Override
      public void setSystemUser(boolean systemUser) {
         this.systemUser = systemUser;
      }

      @Override
      public String[] getUserList() {
         return userList;
      }

      @Override
      public void setUserList(String[] userList) {
         this.userList = userList;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EventFilterSpecImpl.ByUsernameImpl");
         buf.append(':').append('\n');
         buf.append("systemUser = ").append(systemUser).append(',').append('\n');
         // Prints the array's default identity text, not the user names.
         buf.append("userList = ").append(userList).append('\n');
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Time-range sub-filter with two Calendar bounds; neither is required, and nothing checks that
    * beginTime comes before endTime.
    */
   public static class ByTimeImpl extends EventFilterSpec.ByTime {

      private static final long serialVersionUID = 1L;

      /**
       * Calendar is mutable and is stored by reference, so changing the passed Calendar afterwards
       * moves the bound.
       */
      private Calendar beginTime;

      private Calendar endTime;

      public ByTimeImpl() {
      }

      public ByTimeImpl(Calendar beginTime, Calendar endTime) {
         this.beginTime = beginTime;
         this.endTime = endTime;
      }

      @Override
      public Calendar getBeginTime() {
         return beginTime;
      }

      @Override
      public void setBeginTime(Calendar beginTime) {
         this.beginTime = beginTime;
      }

      @Override
      public Calendar getEndTime() {
         return endTime;
      }

      @Override
      public void setEndTime(Calendar endTime) {
         this.endTime = endTime;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EventFilterSpecImpl.ByTimeImpl");
         buf.append(':').append('\n');
         // Uses Calendar.toString, which lists the calendar's internal fields and is usually far
         // longer than the starting capacity of 80, so the builder grows.
         buf.append("beginTime = ").append(beginTime).append(',').append('\n');
         buf.append("endTime = ").append(endTime).append('\n');
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }

   /**
    * Entity sub-filter pairing an entity reference with a recursion option; both are null until
    * set.
    */
   public static class ByEntityImpl extends EventFilterSpec.ByEntity {

      private static final long serialVersionUID = 1L;

      private ManagedObjectReference entity;

      private EventFilterSpec.RecursionOption recursion;

      public ByEntityImpl() {
      }

      public ByEntityImpl(ManagedObjectReference entity, RecursionOption recursion) {
         this.entity = entity;
         this.recursion = recursion;
      }

      @Override
      public ManagedObjectReference getEntity() {
         return entity;
      }

      @Override
      public void setEntity(ManagedObjectReference entity) {
         this.entity = entity;
      }

      @Override
      public EventFilterSpec.RecursionOption getRecursion() {
         return recursion;
      }

      @Override
      public void setRecursion(EventFilterSpec.RecursionOption recursion) {
         this.recursion = recursion;
      }

      @Override
      public String toString() {
         StringBuilder buf = new StringBuilder(80);
         buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.event.EventFilterSpecImpl.ByEntityImpl");
         buf.append(':').append('\n');
         // The entity prints as class@hash, as in the outer spec, while recursion below uses its
         // own toString.
         buf.append("entity = ").append(
               null == entity ? "null" : entity.getClass().getName() + '@'
                     + Integer.toHexString(entity.hashCode())).append(',').append(
               '\n');
         buf.append("recursion = ").append(recursion).append('\n');
         buf.append("inherited from ").append(super.toString());
         return buf.toString();
      }
   }
}
