package com.vmware.vim.binding.sms;

import com.vmware.vim.binding.sms.list.QueryResult;
import com.vmware.vim.binding.sms.list.QuerySpec;
import com.vmware.vim.binding.sms.topology.Map;
import com.vmware.vim.binding.sms.version.version1;
import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Defines the entry point for SMS.
 *
 */
@managed
@versionClass(version1.class)
@wsdlName("SmsServiceInstance")
public interface ServiceInstance extends ManagedObject {

   /**
    * This method retrieves the list of entities based on a "contextObject"
    * and "queryEntityType". When "queryEntityType" is "null", then all
    * objects whose parent is "contextObject" are returned.
    * @param contextEntity The context object. This field is optional. If null,
    *                      then it is assumed to be the whole VC.
    * @param queryEntityType The type of the entity to be queried.
    * @param querySpec The query specification.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws EntityNotFound
    *            If refererencing a non-existent topology entity/node.
    *
    * @return QueryResult
    */
   @versionClass(version1.class)
   @wsdlName("QueryList")
   @privilege("StorageViews.View")
   @faults({"QueryExecutionFault", "EntityNotFound"})
   @Deprecated
   void queryList(
         @optional
         @name("contextEntity")
         @versionClass(version1.class)
         EntityReference contextEntity,
         @name("queryEntityType")
         @versionClass(version1.class)
         EntityReference.EntityType queryEntityType,
         @optional
         @name("querySpec")
         @versionClass(version1.class)
         QuerySpec querySpec,
         Future<QueryResult> _result
   );

   /**
    *
    * Retrieves the topology map around a given entity.
    * @param entity The entity for which the topology is queried.
    *
    * @throws QueryExecutionFault
    *            If query can not be executed.
    * @throws EntityNotFound
    *            If refererencing a non-existent topology entity/node.
    *
    * @return A topology object
    * around the given entity.
    */
   @versionClass(version1.class)
   @wsdlName("QueryTopology")
   @privilege("StorageViews.View")
   @faults({"QueryExecutionFault", "EntityNotFound"})
   @Deprecated
   void queryTopology(
         @name("entity")
         @versionClass(version1.class)
         EntityReference entity,
         Future<Map> _result
   );

   /**
    *
    * Synchronize inventory information from VC with provider and database.
    *
    * @throws ProviderSyncFailed
    *            If the provider synchronization failed.
    * @throws DbConfigFailed
    *            If there was a problem in database configuration.
    *
    */
   @versionClass(version1.class)
   @wsdlName("Sync")
   @privilege("StorageViews.View")
   @faults({"ProviderSyncFailed", "DbConfigFailed"})
   @Deprecated
   void sync(Future<Void> _result
   );

   /**
    *
    * Configure the synchronization interval.
    *
    * @param interval The sync interval value in milliseconds. A negative value means use default value.
    *
    */
   @versionClass(version1.class)
   @wsdlName("ConfigureSyncInterval")
   @privilege("StorageViews.ConfigureService")
   @Deprecated
   void configureSyncInterval(
         @name("interval")
         @versionClass(version1.class)
         int interval,
         Future<Void> _result
   );

   /**
    *
    * Update the VC database connection infomation.
    *
    * @param dbConnectionSpec The connection specification.
    *
    */
   @versionClass(version1.class)
   @wsdlName("UpdateVcDbConnectionInfo")
   @privilege("StorageViews.ConfigureService")
   @Deprecated
   void updateVcDbConnectionInfo(
         @optional
         @name("dbConnectionSpec")
         @versionClass(version1.class)
         DbConnectionSpec dbConnectionSpec,
         Future<Void> _result
   );

   /**
    * This method retrieves the reference of the StorageManager object.
    *
    */
   @versionClass(version2.class)
   @wsdlName("QueryStorageManager")
   @privilege("StorageViews.View")
   void queryStorageManager(
         @managedObjectType("com.vmware.vim.binding.sms.StorageManager")
         Future<ManagedObjectReference> _result
   );

   /**
    * This method retrieves the AboutInfo of the current service instance.
    *
    */
   @versionClass(version2.class)
   @wsdlName("QueryAboutInfo")
   @privilege("StorageViews.View")
   void queryAboutInfo(
         Future<AboutInfo> _result
   );

}
