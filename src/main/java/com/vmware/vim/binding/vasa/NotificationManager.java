/*
 * Declares a managed, internal remote interface for reading storage notifications. Events and
 * alarms are each fetched by passing the id of the last one already seen, and a third call queries
 * active alarms narrowed by an optional filter. Every call returns void and delivers its result
 * through the Future given as returnTask.
 */
package com.vmware.vim.binding.vasa;

import com.vmware.vim.binding.sms.provider.AlarmFilter;
import com.vmware.vim.binding.sms.provider.AlarmResult;
import com.vmware.vim.binding.sms.storage.StorageAlarm;
import com.vmware.vim.binding.vasa.data.notification.StorageEvent;
import com.vmware.vim.binding.vasa.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("vasa.NotificationManager")
@managed
@internal
@versionClass(
   version1.class
)
@wsdlName("VasaNotificationManager")
public interface NotificationManager extends ManagedObject {
   /**
    * Callers pass the last event id they hold and receive the events as an array in returnTask;
    * VasaLostEvent is declared beside VasaStorageFault.
    */
   @versionClass(
      version1.class
   )
   @wsdlName("VasaGetEvent")
   @internal
   @list
   @faults({"VasaLostEvent", "VasaStorageFault"})
   void getEvent(@name("lastEventId") @versionClass(
      version1.class
   ) long lastEventId, @optional @list Future<StorageEvent[]> returnTask);

   /**
    * Mirrors getEvent for alarms, keyed by lastAlarmId and declaring VasaLostAlarm where getEvent
    * declares VasaLostEvent.
    */
   @versionClass(
      version1.class
   )
   @wsdlName("VasaGetAlarm")
   @internal
   @list
   @faults({"VasaLostAlarm", "VasaStorageFault"})
   void getAlarm(@name("lastAlarmId") @versionClass(
      version1.class
   ) long lastAlarmId, @optional @list Future<StorageAlarm[]> returnTask);

   /**
    * Unlike the other two calls, the input is an optional filter rather than an id, the result is
    * a single AlarmResult rather than a list, and ProviderBusy is among its declared faults.
    */
   @versionClass(
      version1.class
   )
   @wsdlName("VasaGetActiveAlarm")
   @internal
   @faults({"ProviderBusy", "VasaStorageFault"})
   void getActiveAlarm(@name("alarmFilter") @versionClass(
      version1.class
   ) @optional AlarmFilter alarmFilter, Future<AlarmResult> returnTask);
}
