/*
 * Declares a managed-object interface for reading and changing per-service configuration, keyed by
 * service ID and resource key. Each operation appears twice under one wsdlName. One form blocks
 * and returns its result or throws ServiceManagerFault. The other is void and delivers the result
 * through a Future argument. Validate, Update, ForceUpdate and SetDefinitions carry the privilege
 * "SystemConfiguration.Administrators". The getters carry "System.Read". Definitions are written
 * with setDefinitions and read with getDefinitions or getDefinition. Configurations are changed
 * through ConfigurationUpdate and read with getConfigurations or getConfiguration.
 */
package com.vmware.vim.binding.sca.configuration;

import com.vmware.vim.binding.sca.configuration.response.UpdateResponse;
import com.vmware.vim.binding.sca.fault.ServiceManagerFault;
import com.vmware.vim.binding.sca.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Manage service configuration
 *
 * Service configuration manager enables the management of configuration definitions
 * and configuration instances. Both definitions and configurations are indexed
 * by a resource key.
 */
@fullyQualifiedEvdatixName("sca.configuration.ServiceConfigurationManager")
@managed
@versionClass(version1.class)
@wsdlName("ScaConfigurationServiceConfigurationManager")
public interface ServiceConfigurationManager extends ManagedObject {

   /* API methods */
   @wsdlName("Validate")
   UpdateResponse validate(String serviceId,
                           ConfigurationUpdate config) throws ServiceManagerFault;

   /**
    * The Future form of validate takes the same serviceId and ConfigurationUpdate and delivers an
    * UpdateResponse. It carries the administrator privilege, like the update operations.
    */
   @versionClass(version1.class)
   @wsdlName("Validate")
   @privilege("SystemConfiguration.Administrators")
   @faults("ScaFaultServiceManagerFault")
   void validate(@name("serviceId") @versionClass(version1.class) String serviceId,
                 @name("config") @versionClass(version1.class) ConfigurationUpdate config,
                 Future<UpdateResponse> _result);

   /**
    * Has the same argument and result types as validate and differs only in its wsdlName,
    * "Update".
    */
   @wsdlName("Update")
   UpdateResponse update(String serviceId,
                         ConfigurationUpdate config) throws ServiceManagerFault;

   /**
    * Uses the same privilege and fault annotations as the validate and forceUpdate Future forms.
    */
   @versionClass(version1.class)
   @wsdlName("Update")
   @privilege("SystemConfiguration.Administrators")
   @faults("ScaFaultServiceManagerFault")
   void update(@name("serviceId") @versionClass(version1.class) String serviceId,
               @name("config") @versionClass(version1.class) ConfigurationUpdate config,
               Future<UpdateResponse> _result);

   /**
    * Matches update in arguments, result type, privilege and fault. Only the operation name
    * "ForceUpdate" tells them apart.
    */
   @wsdlName("ForceUpdate")
   UpdateResponse forceUpdate(String serviceId,
                              ConfigurationUpdate config) throws ServiceManagerFault;

   @versionClass(version1.class)
   @wsdlName("ForceUpdate")
   @privilege("SystemConfiguration.Administrators")
   @faults("ScaFaultServiceManagerFault")
   void forceUpdate(@name("serviceId") @versionClass(version1.class) String serviceId,
                    @name("config") @versionClass(version1.class) ConfigurationUpdate config,
                    Future<UpdateResponse> _result);

   /**
    * The blocking form returns nothing. Its Future form uses Future<Void>, so completion carries
    * no value.
    */
   @wsdlName("SetDefinitions")
   void setDefinitions(String serviceId,
                       ConfigurationDefinition [] configDef) throws ServiceManagerFault;

   /**
    * configDef is marked optional and list here, so the definitions array may be absent.
    */
   @versionClass(version1.class)
   @wsdlName("SetDefinitions")
   @privilege("SystemConfiguration.Administrators")
   @faults("ScaFaultServiceManagerFault")
   void setDefinitions(@name("serviceId") @versionClass(version1.class) String serviceId,
                       @name("configDef") @versionClass(version1.class) @optional @list ConfigurationDefinition[] configDef,
                       Future<Void> _result);

   /**
    * The blocking form is marked optional, so the returned resource-key array may be null.
    */
   @wsdlName("GetResources")
   @optional
   String [] getResources(String serviceId) throws ServiceManagerFault;

   /**
    * Both the method and its Future are marked map, where getDefinitions and getConfigurations
    * mark theirs list.
    */
   @versionClass(version1.class)
   @wsdlName("GetResources")
   @privilege("System.Read")
   @map
   @faults("ScaFaultServiceManagerFault")
   void getResources(@name("serviceId") @versionClass(version1.class) String serviceId,
                     @optional @map Future<String[]> _result);

   /**
    * Returns every ConfigurationDefinition for the service. Use getDefinition to fetch one by
    * resource key.
    */
   @wsdlName("GetDefinitions")
   ConfigurationDefinition [] getDefinitions(String serviceId) throws ServiceManagerFault;

   @versionClass(version1.class)
   @wsdlName("GetDefinitions")
   @privilege("System.Read")
   @list
   @faults("ScaFaultServiceManagerFault")
   void getDefinitions(@name("serviceId") @versionClass(version1.class) String serviceId,
                       @list Future<ConfigurationDefinition[]> _result);

   /**
    * Takes a resourceKey in addition to serviceId and returns one ConfigurationDefinition instead
    * of an array.
    */
   @wsdlName("GetDefinition")
   ConfigurationDefinition getDefinition(String serviceId,
                                         String resourceKey) throws ServiceManagerFault;

   @versionClass(version1.class)
   @wsdlName("GetDefinition")
   @privilege("System.Read")
   @faults("ScaFaultServiceManagerFault")
   void getDefinition(@name("serviceId") @versionClass(version1.class) String serviceId,
                      @name("resourceKey") @versionClass(version1.class) String resourceKey,
                      Future<ConfigurationDefinition> _result);

   /**
    * Returns all Configuration objects for the service, each carrying its own resource key and
    * parameters.
    */
   @wsdlName("GetConfigurations")
   Configuration [] getConfigurations(String serviceId) throws ServiceManagerFault;

   @versionClass(version1.class)
   @wsdlName("GetConfigurations")
   @privilege("System.Read")
   @list
   @faults("ScaFaultServiceManagerFault")
   void getConfigurations(@name("serviceId") @versionClass(version1.class) String serviceId,
                          @list Future<Configuration[]> _result);

   /**
    * The single-item counterpart of getConfigurations, selected by resourceKey.
    */
   @wsdlName("GetConfiguration")
   Configuration getConfiguration(String serviceId,
                                  String resourceKey) throws ServiceManagerFault;

   /**
    * Has the same read privilege and fault as the other getters, and its Future receives one
    * Configuration.
    */
   @versionClass(version1.class)
   @wsdlName("GetConfiguration")
   @privilege("System.Read")
   @faults("ScaFaultServiceManagerFault")
   void getConfiguration(@name("serviceId") @versionClass(version1.class) String serviceId,
                         @name("resourceKey") @versionClass(version1.class) String resourceKey,
                         Future<Configuration> _result);

}
