package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.AlarmAction;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;
import com.vmware.vim.binding.vim.alarm.AlarmInfo;
import com.vmware.vim.binding.vim.alarm.AlarmSetting;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 *
 * <pre>
 *
 * Server view of a configured alarm. This extends the user
 * defined settings.
 *
 *
 * </pre>
 */
@SuppressWarnings("all")
public class AlarmInfoImpl extends AlarmInfo {

   private static final long serialVersionUID = 1L;

   private String key;

   private ManagedObjectReference alarm;

   private ManagedObjectReference entity;

   private Calendar lastModifiedTime;

   private String lastModifiedUser;

   private int creationEventId;

   public AlarmInfoImpl() {}

   /**
    * The first eight arguments go to AlarmSpecImpl and must follow its parameter order; the last
    * six belong to this class. With the no-arg form, creationEventId is 0 and the object fields
    * are null.
    */
   public AlarmInfoImpl(final String name, final String description,
         final String systemName, final boolean enabled,
         final AlarmExpression expression, final AlarmAction action,
         final Integer actionFrequency, final AlarmSetting setting,
         final String key, final ManagedObjectReference alarm,
         final ManagedObjectReference entity,
         final Calendar lastModifiedTime, final String lastModifiedUser,
         final int creationEventId) {
      super(name, description, systemName, enabled, expression, action, actionFrequency, setting, key, null, alarm, entity, lastModifiedTime, lastModifiedUser, creationEventId);
      this.key = key;
      this.alarm = alarm;
      this.entity = entity;
      this.lastModifiedTime = lastModifiedTime;
      this.lastModifiedUser = lastModifiedUser;
      this.creationEventId = creationEventId;
   }

   /**
    * <pre> The unique identifier of the alarm instance.
    * </pre>
    *
    */
   @Override
   public String getKey() {
      return key;
   }

   /**
    * <pre> The unique identifier of the alarm instance.
    * </pre>
    *
    */
   @Override
   public void setKey(final String key) {
      this.key = key;
   }

   /**
    * <pre> The managed entity which stores the alarm definition.
    * </pre>
    *
    */
   @Override
   public ManagedObjectReference getAlarm() {
      return alarm;
   }

   /**
    * <pre> The managed entity which stores the alarm definition.
    * </pre>
    *
    */
   @Override
   public void setAlarm(final ManagedObjectReference alarm) {
      this.alarm = alarm;
   }

   /**
    * <pre> Entity that defines the alarm actions.
    * </pre>
    *
    */
   @Override
   public ManagedObjectReference getEntity() {
      return entity;
   }

   /**
    * <pre> Entity that defines the alarm actions.
    * </pre>
    *
    */
   @Override
   public void setEntity(final ManagedObjectReference entity) {
      this.entity = entity;
   }

   /**
    * <pre> Time when the alarm was last modified.
    * </pre>
    *
    */
   @Override
   public Calendar getLastModifiedTime() {
      return lastModifiedTime;
   }

   /**
    * <pre> Time when the alarm was last modified.
    * </pre>
    *
    */
   @Override
   public void setLastModifiedTime(final Calendar lastModifiedTime) {
      this.lastModifiedTime = lastModifiedTime;
   }

   /**
    * <pre> The user that last modified the alarm.
    * </pre>
    *
    */
   @Override
   public String getLastModifiedUser() {
      return lastModifiedUser;
   }

   /**
    * <pre> The user that last modified the alarm.
    * </pre>
    *
    */
   @Override
   public void setLastModifiedUser(final String lastModifiedUser) {
      this.lastModifiedUser = lastModifiedUser;
   }

   /**
    * <pre> A reference to the event that is recorded when the alarm is
    * created.
    * </pre>
    *
    */
   @Override
   public int getCreationEventId() {
      return creationEventId;
   }

   /**
    * <pre> A reference to the event that is recorded when the alarm is
    * created.
    * </pre>
    *
    */
   @Override
   public void setCreationEventId(final int creationEventId) {
      this.creationEventId = creationEventId;
   }

   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(240);
      buf.append(AlarmInfoImpl.class.getName()).append(":\n");
      buf.append("key = ").append(key).append(",\n");
      buf.append("alarm = ");
      // The null branch is required because the else branch calls getClass() and hashCode(), which
      // would throw on null.
      if (alarm == null) {
         buf.append("null");
      } else {
         // References print as class name, "@" and hex hashCode instead of their own toString. For
         // example, a hashCode of 255 gives "...@ff".
         buf.append(alarm.getClass().getName()).append("@")
               .append(Integer.toHexString(alarm.hashCode()));
      }
      buf.append(",\n");
      buf.append("entity = ");
      if (entity == null) {
         buf.append("null");
      } else {
         buf.append(entity.getClass().getName()).append("@")
               .append(Integer.toHexString(entity.hashCode()));
      }
      buf.append(",\n");
      // Calendar.toString is used here, which gives a full field dump rather than a formatted
      // date.
      buf.append("lastModifiedTime = ").append(lastModifiedTime)
            .append(",\n");
      buf.append("lastModifiedUser = ").append(lastModifiedUser)
            .append(",\n");
      buf.append("creationEventId = ").append(creationEventId);
      // This class's fields print first, and the AlarmSpecImpl fields follow in the inherited
      // part.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
