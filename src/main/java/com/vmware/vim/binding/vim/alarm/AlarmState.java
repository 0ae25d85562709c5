package com.vmware.vim.binding.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.version.v6_9_1;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * An AlarmState holds the alarm status on an entity for a specific alarm.
 */
@versionClass(version1.class)
@wsdlName("AlarmState")
@data
@propertyOrder({"key","entity","alarm","overallStatus","time","acknowledged","acknowledgedByUser","acknowledgedTime","eventKey","disabled",})
public class AlarmState extends DynamicDataImpl {
   /*
    * Generated serial ID. 
    */
   private static final long serialVersionUID = 1L;

   /**
    * Creates an AlarmState with all properties left at their default values.
    */
   public AlarmState() {
      super();
   }

   /**
    * Instantiate an AlarmState object with all properties
    * initialized to provided values.
    * @param key of this alarm state.
    * @param entity on which the alarm is set.
    * @param alarm the alarm object.
    * @param overallStatus of alarm.
    * @param time when alarm was either triggered or last status changed.
    * @param acknowledged whether the alarm has been acknowledged.
    * @param acknowledgedByUser the user who acknowledged the alarm.
    * @param acknowledgedTime the time stamp when the alarm was acknowledged.
    * @param eventKey the event key which triggered this alarm.
    * @param disabled whether this alarm is disabled.
    */
   public AlarmState(String key, ManagedObjectReference entity,
                     ManagedObjectReference alarm, ManagedEntity.Status overallStatus,
                     Calendar time, Boolean acknowledged,
                     String acknowledgedByUser, Calendar acknowledgedTime,
                     Integer eventKey, Boolean disabled) {
      // Runs the no-argument constructor first, so the DynamicDataImpl base setup happens before
      // any field is set. Every argument is stored as given; none is checked for null.
      this();
      this.key = key;
      this.entity = entity;
      this.alarm = alarm;
      this.overallStatus = overallStatus;
      this.time = time;
      this.acknowledged = acknowledged;
      this.acknowledgedByUser = acknowledgedByUser;
      this.acknowledgedTime = acknowledgedTime;
      this.eventKey = eventKey;
      this.disabled = disabled;
   }

   // These public fields are the same storage the accessors use, so direct assignment and the
   // setters are interchangeable.
   public String key;
   public ManagedObjectReference entity;
   public ManagedObjectReference alarm;
   public ManagedEntity.Status overallStatus;
   public Calendar time;
   // Boolean rather than boolean, so null is a third state distinct from false. The same holds for
   // disabled.
   public Boolean acknowledged;
   // Nothing in this class keeps acknowledgedByUser and acknowledgedTime consistent with
   // acknowledged. Each can be set or left null independently of the others.
   public String acknowledgedByUser;
   public Calendar acknowledgedTime;
   // Boxed so that null can stand for no event key; zero is stored and printed as an ordinary
   // value.
   public Integer eventKey;
   public Boolean disabled;

   /**
    * Key of this alarm state.
    */
   @versionClass(version1.class)
   public String getKey() {
      return this.key;
   }

   @versionClass(version1.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Managed entity on which the alarm is set.
    */
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public ManagedObjectReference getEntity() {
      return this.entity;
   }

   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")
   @versionClass(version1.class)
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }

   /**
    * The alarm object.
    */
   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   public ManagedObjectReference getAlarm() {
      return this.alarm;
   }

   @managedObjectType("com.vmware.vim.binding.vim.alarm.Alarm")
   @versionClass(version1.class)
   public void setAlarm(ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   /**
    * Overall status of alarm.
    */
   @versionClass(version1.class)
   public ManagedEntity.Status getOverallStatus() {
      return this.overallStatus;
   }

   @versionClass(version1.class)
   public void setOverallStatus(ManagedEntity.Status overallStatus) {
      this.overallStatus = overallStatus;
   }

   /**
    * Time when alarm was either triggered or last status changed.
    */
   @versionClass(version1.class)
   public Calendar getTime() {
      return this.time;
   }

   @versionClass(version1.class)
   public void setTime(Calendar time) {
      this.time = time;
   }

   /**
    * Whether the alarm has been acknowledged.
    *
    * @deprecated use {@link #getAcknowledged()} instead.
    */
   @Deprecated
   @optional
   @versionClass(version5.class)
   public Boolean isAcknowledged() {
      // Deprecated, but it reads the same field as getAcknowledged, so both always return the same
      // value, including null.
      return this.acknowledged;
   }

   @optional
   @versionClass(version5.class)
   public Boolean getAcknowledged() {
      return this.acknowledged;
   }

   @optional
   @versionClass(version5.class)
   public void setAcknowledged(Boolean acknowledged) {
      this.acknowledged = acknowledged;
   }

   /**
    * The user who acknowledged the alarm.
    */
   @optional
   @versionClass(version5.class)
   public String getAcknowledgedByUser() {
      return this.acknowledgedByUser;
   }

   @optional
   @versionClass(version5.class)
   public void setAcknowledgedByUser(String acknowledgedByUser) {
      this.acknowledgedByUser = acknowledgedByUser;
   }

   /**
    * The time stamp when the alarm was acknowledged.
    */
   @optional
   @versionClass(version5.class)
   public Calendar getAcknowledgedTime() {
      return this.acknowledgedTime;
   }

   @optional
   @versionClass(version5.class)
   public void setAcknowledgedTime(Calendar acknowledgedTime) {
      this.acknowledgedTime = acknowledgedTime;
   }

   /**
    * The event key which triggered this alarm.
    */
   @optional
   @versionClass(version10.class)
   public Integer getEventKey() {
      return this.eventKey;
   }

   @optional
   @versionClass(version10.class)
   public void setEventKey(Integer eventKey) {
      this.eventKey = eventKey;
   }

   /**
    * Whether this alarm is disabled.
    *
    * @deprecated use {@link #getDisabled()} instead.
    */
   @Deprecated
   @optional
   @versionClass(v6_9_1.class)
   public Boolean isDisabled() {
      // Deprecated, but it reads the same field as getDisabled, so both always return the same
      // value, including null.
      return this.disabled;
   }

   @optional
   @versionClass(v6_9_1.class)
   public Boolean getDisabled() {
      return this.disabled;
   }

   @optional
   @versionClass(v6_9_1.class)
   public void setDisabled(Boolean disabled) {
      this.disabled = disabled;
   }

   /**
    * Returns a human readable representation of this AlarmState.
    */
   @Override
   public String toString() {
      // 480 is only an initial capacity. The builder grows as needed, for instance with many
      // dynamic properties.
      StringBuilder objString = new StringBuilder(480);
      objString.append("(vim.alarm.AlarmState) {\n");
      objString.append("   ");
      objString.append("dynamicType").append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty").append(" = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma follows every element except the last. A null array prints as null, and an
         // empty array prints only the opening line and the closing bracket.
         for (int i=0; i<this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + this.getDynamicProperty()[i]), true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("key").append(" = ");
      objString.append(this.getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("entity").append(" = ");
      // Managed object references are null-checked so an absent reference prints as a bare null
      // instead of being passed through StringUtil.indent.
      if (this.getEntity() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + this.getEntity()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("alarm").append(" = ");
      if (this.getAlarm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + this.getAlarm()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("overallStatus").append(" = ");
      objString.append(this.getOverallStatus());
      objString.append(",\n");
      objString.append("   ");
      objString.append("time").append(" = ");
      // Calendar values are appended through their own toString, not as a formatted date; a null
      // time prints as null. acknowledgedTime is printed the same way.
      objString.append(this.getTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("acknowledged").append(" = ");
      // Calls the deprecated isAcknowledged, which returns the same field as getAcknowledged.
      // Switching the call, here or for disabled below, leaves the output unchanged.
      objString.append(this.isAcknowledged());
      objString.append(",\n");
      objString.append("   ");
      objString.append("acknowledgedByUser").append(" = ");
      objString.append(this.getAcknowledgedByUser());
      objString.append(",\n");
      objString.append("   ");
      objString.append("acknowledgedTime").append(" = ");
      objString.append(this.getAcknowledgedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("eventKey").append(" = ");
      objString.append(this.getEventKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("disabled").append(" = ");
      objString.append(this.isDisabled());
      objString.append("\n}");
      return objString.toString();
   }
}
