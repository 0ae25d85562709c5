package com.vmware.cdc.vcenter;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.util.Calendar;

/**
 * A change of a triggered alarm, as the management server's alarm-status change log reports it.
 * The alarm and the entity are references that carry the server's GUID.
 */
public final class AlarmChange {

   /** The kinds of the change log ({@code triggered}, {@code retriggered}, ...). */
   public enum Kind {
      TRIGGER, RETRIGGER, ACKNOWLEDGE, CLEAR;

      static Kind of(String wireKind) {
         if (wireKind == null) {
            return null;
         }
         switch (com.vmware.vim.binding.vim.cdc.AlarmChange.Kind.valueOf(wireKind)) {
         case triggered:
            return TRIGGER;
         case retriggered:
            return RETRIGGER;
         case acknowledged:
            return ACKNOWLEDGE;
         default:
            return CLEAR;
         }
      }
   }

   private final com.vmware.vim.binding.vim.cdc.AlarmChange _change;
   private final ManagedObjectReference _alarm;
   private final ManagedObjectReference _resource;

   public AlarmChange(com.vmware.vim.binding.vim.cdc.AlarmChange change, String serverGuid) {
      _change = change;
      _alarm = withGuid(change.getAlarm(), serverGuid);
      _resource = withGuid(change.getEntity(), serverGuid);
   }

   private static ManagedObjectReference withGuid(ManagedObjectReference ref, String serverGuid) {
      if (ref == null) {
         return null;
      }
      ManagedObjectReference copy = new ManagedObjectReference(ref.getType(), ref.getValue());
      copy.setServerGuid(serverGuid);
      return copy;
   }

   public Kind getKind() {
      return Kind.of(_change.getKind());
   }

   public Object getAlarm() {
      return _alarm;
   }

   public Object getResource() {
      return _resource;
   }

   /** The status name ({@code red}, {@code yellow} ...), null when none was reported. */
   public String getOverallStatus() {
      return _change.getOverallStatus() == null ? null : _change.getOverallStatus().name();
   }

   public Calendar getTime() {
      return _change.getTime();
   }

   public Integer getEventKey() {
      return _change.getEventKey();
   }

   public String getAcknowledgedByUser() {
      return _change.getAcknowledgedByUser();
   }

   public Calendar getAcknowledgedTime() {
      return _change.getAcknowledgedTime();
   }

   @Override
   public String toString() {
      return "AlarmChange [" + getKind() + " " + _alarm + " on " + _resource + "]";
   }
}
