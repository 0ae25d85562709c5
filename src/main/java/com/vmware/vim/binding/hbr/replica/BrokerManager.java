package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.task;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Managed interface exposed as hbr.replica.BrokerManager; every member is version11. Each mutating
 * call returns a reference to an hbr.replica.Task instead of a result, so success or failure is
 * known only from that task.
 */
@managed
@versionClass(version11.class)
@fullyQualifiedEvdatixName("hbr.replica.BrokerManager")
@wsdlName("HbrBrokerManager")
public interface BrokerManager extends ManagedObject {

   /**
    * Traffic Ip address for a Health Check
    */
   @readonly
   @optional
   @versionClass(version11.class)
   @name("brokerTrafficIpAddress")
   String getBrokerTrafficIpAddress();

   /**
    * The reference's type is fixed by managedObjectType as evdatix.query.PropertyCollector. Of the
    * read-only properties, only brokerTrafficIpAddress is optional.
    */
   @readonly
   @versionClass(version11.class)
   @managedObjectType("com.vmware.vim.binding.evdatix.query.PropertyCollector")
   @name("propertyCollector")
   ManagedObjectReference getPropertyCollector();

   /**
    * Not optional, so callers may read it without a null check on the reference itself.
    */
   @readonly
   @versionClass(version11.class)
   @name("serverDetails")
   ServerDetails getServerDetails();

   @readonly
   @versionClass(version11.class)
   @name("persistenceInstance")
   String getPersistenceInstance();

   /**
    * Read-only here. The stored info is refreshed only through the UpdateTokenVerificationInfo
    * task.
    */
   @readonly
   @versionClass(version11.class)
   @name("tokenVerificationInfo")
   BrokerTokenVerificationSpec getTokenVerificationInfo();

   /**
    * Set the server-group mappings for the server(Client)
    *
    * @param mappings : the list of GroupServerMappings
    */
   @task
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(version11.class)
   @wsdlName("SetServerMappings_Task")
   ManagedObjectReference setServerMappings(
            @optional @name("mappings") @versionClass(version11.class) @list GroupServerMappingSpec[] mappings);

   /**
    * Add the server-group mappings for the server(Client)
    *
    * @param mappings : the list of GroupServerMappings
    */
   @task
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(version11.class)
   @wsdlName("AddServerMappings_Task")
   ManagedObjectReference addServerMappings(
            @name("mappings") @versionClass(version11.class) @list GroupServerMappingSpec[] mappings);

   /**
    * Delete the specified set of server-group mappings.
    *
    * @param groupIds : the array of group ids whose mappings have to be removed.
    */
   @task
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(version11.class)
   @wsdlName("DeleteServerMappings_Task")
   ManagedObjectReference deleteServerMappings(
            @name("groupIds") @versionClass(version11.class) @map String[] groupIds);

   /**
    * Dumps all server mappings(client-group association)
    *
    */
   @task
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(version11.class)
   @wsdlName("DumpServerMappings_Task")
   @list
   ManagedObjectReference dumpServerMappings();

   /**
    * Update broker token verification info
    */
   @task
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(version11.class)
   @wsdlName("UpdateTokenVerificationInfo_Task")
   ManagedObjectReference UpdateTokenVerificationInfo();

   /**
    * Set the primary hosts for a trusted site domain.
    */
   @task
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(version11.class)
   @wsdlName("HbrBrokerManagerSetPrimaryHosts_Task")
   ManagedObjectReference setPrimaryHosts(
           @name("trustedSite") @versionClass(version11.class)
           String trustedSite,

           @optional @name("specs") @versionClass(version11.class) @list
           PrimaryHostSpec[] specs);

   /**
    * Add primary hosts for a trusted site domain
    */
   @task
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(version11.class)
   @wsdlName("HbrBrokerManagerAddPrimaryHosts_Task")
   ManagedObjectReference addPrimaryHosts(
           @name("trustedSite") @versionClass(version11.class)
           String trustedSite,

           @name("specs") @versionClass(version11.class) @list
           PrimaryHostSpec[] specs);

   /**
    * Remove primary hosts from the specified trusted site.
    */
   @task
   @managedObjectType("com.vmware.vim.binding.hbr.replica.Task")
   @versionClass(version11.class)
   @wsdlName("HbrBrokerManagerRemovePrimaryHosts_Task")
   ManagedObjectReference removePrimaryHosts(
           @name("trustedSite") @versionClass(version11.class)
           String trustedSite,

           @name("hostIds") @versionClass(version11.class) @map
           String[] hostIds);

}
