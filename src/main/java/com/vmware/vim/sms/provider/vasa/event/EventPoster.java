/*
 * Declares the contract for handing provider-reported storage events, storage alarms and
 * compliance alarms to processing logic, with setters for string-keyed event and alarm catalogs, a
 * queue-status query, and start and shutdown calls.
 */
package com.vmware.vim.sms.provider.vasa.event;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.sms.provider.ProviderInt;
import com.vmware.vim.storage.common.StorageObjectAssociation;
import com.vmware.vim.vasa.data.xsd.ComplianceAlarm;
import com.vmware.vim.vasa.data.xsd.StorageAlarm;
import com.vmware.vim.vasa.data.xsd.StorageEvent;

import java.util.HashMap;

/**
 * Common interface to all business logic event processing.
 */

public interface EventPoster {

   void processStorageEvent(ProviderInt provider, StorageEvent event);
   
   /**
    * A storage alarm comes with the managed object reference of the entity it concerns.
    */
   void processStorageAlarm(ProviderInt provider, StorageAlarm alarm, ManagedObjectReference entity);
   
   /**
    * A compliance alarm comes with a storage object association instead of an entity reference.
    */
   void processComplianceAlarm(ProviderInt provider, ComplianceAlarm alarm,
      StorageObjectAssociation association);
   
   void setEventCatalog(HashMap<String,String> eventMap);
   
   void setAlarmCatalog(HashMap<String,String> alarmMap);
   
   boolean isQueueProcessed();
   
   void start();
   
   void shutdown();
   
   
}
