/*
 * Holds the state of one alarm as a mutable data object. It records which alarm applies to which
 * entity, the overall status and its time, and whether, when and by whom the alarm was
 * acknowledged. Values enter through the full constructor or the setters and leave through the
 * getters unchanged, with no validation, so any field may be null. The no-argument constructor
 * leaves all eight fields null. toString writes each field on its own line and then appends the
 * superclass's text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.alarm.AlarmState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * Alarm state data object type
 * 
 */
public class AlarmStateImpl extends AlarmState {
   
   /**
    * The serialization runtime accepts any stream written with this same value of 1. Change it
    * when a field change must make older streams fail to load.
    */
   private static final long serialVersionUID = 1L;

   // Property: key
   private String key;

   // Property: entity
   private ManagedObjectReference entity;

   // Property: alarm
   private ManagedObjectReference alarm;

   // Property: overallStatus
   private ManagedEntity.Status overallStatus;

   // Property: time
   private Calendar time;

   // Property: acknowledged
   private Boolean acknowledged;

   // Property: acknowledgedByUser
   private String acknowledgedByUser;

   // Property: acknowledgedTime
   private Calendar acknowledgedTime;

   /**
    * Default constructor for AlarmStateImpl
    */
   public AlarmStateImpl()
   {
   }
   /**
    * Full parameters constructor for AlarmStateImpl
    */
   public AlarmStateImpl(String key, ManagedObjectReference entity, ManagedObjectReference alarm, 
         ManagedEntity.Status overallStatus, Calendar time, Boolean acknowledged, 
         String acknowledgedByUser, Calendar acknowledgedTime)
   {
      // Each argument is stored as given, with no null checks or copies, so the caller's Calendar
      // objects are shared with this instance.
      this.key = key;
      this.entity = entity;
      this.alarm = alarm;
      this.overallStatus = overallStatus;
      this.time = time;
      this.acknowledged = acknowledged;
      this.acknowledgedByUser = acknowledgedByUser;
      this.acknowledgedTime = acknowledgedTime;
   }

   // Property accessors

   @Override
   public String getKey() {
      return this.key;
   }

   @Override
   public void setKey(String key) {
      this.key = key;
   }

   @Override
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   @Override
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   @Override
   public ManagedObjectReference getAlarm() {
      return this.alarm;
   }

   @Override
   public void setAlarm(ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   @Override
   public ManagedEntity.Status getOverallStatus() {
      return this.overallStatus;
   }

   @Override
   public void setOverallStatus(ManagedEntity.Status overallStatus) {
      this.overallStatus = overallStatus;
   }

   @Override
   public Calendar getTime() {
      // Returns the stored Calendar itself, so a caller that changes it also changes this object's
      // time.
      return this.time;
   }

   @Override
   public void setTime(Calendar time) {
      this.time = time;
   }

   /**
    * isAcknowledged and getAcknowledged both read the same Boolean field. That field is null until
    * it is set, and unboxing a null result into a boolean throws NullPointerException.
    */
   @Override
   public Boolean isAcknowledged() {
      return this.acknowledged;
   }

   @Override
   public Boolean getAcknowledged() {
      return this.acknowledged;
   }

   @Override
   public void setAcknowledged(Boolean acknowledged) {
      this.acknowledged = acknowledged;
   }

   @Override
   public String getAcknowledgedByUser() {
      return this.acknowledgedByUser;
   }

   @Override
   public void setAcknowledgedByUser(String acknowledgedByUser) {
      this.acknowledgedByUser = acknowledgedByUser;
   }

   @Override
   public Calendar getAcknowledgedTime() {
      return this.acknowledgedTime;
   }

   @Override
   public void setAcknowledgedTime(Calendar acknowledgedTime) {
      this.acknowledgedTime = acknowledgedTime;
   }

   @Override
   public String toString() {
      // The capacity of 320 is only a starting size; the builder grows on its own if the fields
      // need more.
      StringBuilder builder = new StringBuilder(320);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm.AlarmStateImpl:\n");
      builder.append("key = ");
      builder.append(this.key);
      builder.append(",\n");
      builder.append("entity = ");
      // A reference prints as class name, '@' and hex hash code, not through its own toString. For
      // example, a hash code of 255 ends in "@ff". A null reference prints as null.
      if (this.entity == null)
         builder.append("null");
      else {
         builder.append(this.entity.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.entity.hashCode()));
      }
      builder.append(",\n");
      builder.append("alarm = ");
      if (this.alarm == null)
         builder.append("null");
      else {
         builder.append(this.alarm.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.alarm.hashCode()));
      }
      builder.append(",\n");
      builder.append("overallStatus = ");
      builder.append(this.overallStatus);
      builder.append(",\n");
      builder.append("time = ");
      // Calendar fields are appended through Calendar's own toString, which lists its internal
      // fields rather than a short date.
      builder.append(this.time);
      builder.append(",\n");
      builder.append("acknowledged = ");
      builder.append(this.acknowledged);
      builder.append(",\n");
      builder.append("acknowledgedByUser = ");
      builder.append(this.acknowledgedByUser);
      builder.append(",\n");
      builder.append("acknowledgedTime = ");
      builder.append(this.acknowledgedTime);
      // The superclass's text follows a marker line, so inherited state appears after this class's
      // fields.
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}
