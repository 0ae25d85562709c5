package com.vmware.vim.binding.cis.cm.scm;

import com.vmware.vim.binding.cis.cm.fault.ComponentManagerFault;
import com.vmware.vim.binding.cis.cm.scm.response.UpdateResponse;
import com.vmware.vim.binding.cis.cm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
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
 * Service Configuration related functionality.
 */
@managed
@versionClass(version1.class)
@wsdlName("CmServiceConfigurationManager")
@Deprecated
public interface ServiceConfigurationManager extends ManagedObject {
   
   /**
    * Performs validation of the service configuration update.
    * 
    * @param serviceId unique ID of the service. 
    * @param config target configuration of the service.
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("Validate")
   @privilege("ComponentManager.Owner")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void validate(
         @name("serviceId") @versionClass(version1.class) String serviceId,
         @name("config") @versionClass(version1.class) ConfigurationUpdate config,
         Future<UpdateResponse> _completionFuture);

   /**
    * Performs validation of the service configuration update.
    * 
    * @param serviceId unique ID of the service. 
    * @param config target configuration of the service.
    */
   @wsdlName("Validate")
   @Deprecated
   UpdateResponse validate(String serviceId,
                           ConfigurationUpdate config)
      throws ComponentManagerFault;

   /**
    * Updates the service configuration.
    * 
    * @param serviceId unique ID of the service. 
    * @param config target configuration of the service.
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("Update")
   @privilege("ComponentManager.Owner")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void update(
         @name("serviceId") @versionClass(version1.class) String serviceId,
         @name("config") @versionClass(version1.class) ConfigurationUpdate config,
         Future<UpdateResponse> _completionFuture);

   /**
    * Updates the service configuration.
    * 
    * @param serviceId unique ID of the service. 
    * @param config target configuration of the service.
    */
   @wsdlName("Update")
   @Deprecated
   UpdateResponse update(String serviceId,
                         ConfigurationUpdate config)
      throws ComponentManagerFault;

   /**
    * Forcibly updates the service configuration.
    * 
    * @param serviceId unique ID of the service. 
    * @param config target configuration of the service.
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("ForceUpdate")
   @privilege("ComponentManager.Administrator")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void forceUpdate(
         @name("serviceId") @versionClass(version1.class) String serviceId,
         @name("config") @versionClass(version1.class) ConfigurationUpdate config,
         Future<UpdateResponse> _completionFuture);

   /**
    * Forcibly updates the service configuration.
    * 
    * @param serviceId unique ID of the service. 
    * @param config target configuration of the service.
    */
   @wsdlName("ForceUpdate")
   @Deprecated
   UpdateResponse forceUpdate(String serviceId,
                              ConfigurationUpdate config)
      throws ComponentManagerFault;

   /**
    * Sets the configuration definitions of the service.
    * 
    * @param serviceId unique ID of the service. 
    * @param configDef list of resource definitions with the default values to be set.
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("SetDefinitions")
   @privilege("ComponentManager.Owner")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void setDefinitions(
         @name("serviceId") @versionClass(version1.class) String serviceId,
         @name("configDef") @versionClass(version1.class) @optional @list ConfigurationDefinition[] configDef,
         Future<Void> _completionFuture);

   /**
    * Sets the configuration definitions of the service.
    * 
    * @param serviceId unique ID of the service. 
    * @param configDef list of resource definitions with the default values to be set.
    */
   @wsdlName("SetDefinitions")
   @Deprecated
   void setDefinitions(String serviceId,
                       ConfigurationDefinition[] configDef)
      throws ComponentManagerFault;

   /**
    * Retrieves the resources of the service.
    * 
    * @param serviceId unique ID of the service. 
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("GetResources")
   @privilege("System.Read")
   @map
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void getResources(
         @name("serviceId") @versionClass(version1.class) String serviceId,
         @map Future<String[]> _completionFuture);

   /**
    * Retrieves the resources of the service.
    * 
    * @param serviceId unique ID of the service. 
    * @return the resources of the service.
    */
   @wsdlName("GetResources")
   @Deprecated
   String[] getResources(String serviceId)
      throws ComponentManagerFault;

   /**
    * Returns the list of configuration definitions of the service.
    * 
    * @param serviceId unique ID of the service. 
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("GetDefinitions")
   @privilege("System.Read")
   @list
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void getDefinitions(
         @name("serviceId") @versionClass(version1.class) String serviceId,
         @list Future<ConfigurationDefinition[]> _completionFuture);

   /**
    * Returns the list of configuration definitions of the service.
    * 
    * @param serviceId unique ID of the service. 
    * @return List of configuration definitions.
    */
   @wsdlName("GetDefinitions")
   @Deprecated
   ConfigurationDefinition[] getDefinitions(String serviceId)
      throws ComponentManagerFault;

   /**
    * Returns the definition of the specified resource.  
    * 
    * @param serviceId unique ID of the service. 
    * @param resourceKey key of the resource.  
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("GetDefinition")
   @privilege("System.Read")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void getDefinition(
         @name("serviceId") @versionClass(version1.class) String serviceId,
         @name("resourceKey") @versionClass(version1.class) String resourceKey,
         Future<ConfigurationDefinition> _completionFuture);

   /**
    * Returns the definition of the specified resource.  
    * 
    * @param serviceId unique ID of the service. 
    * @param resourceKey key of the resource.  
    * @return Resource definition.
    */
   @wsdlName("GetDefinition")
   @Deprecated
   ConfigurationDefinition getDefinition(String serviceId,
                                         String resourceKey)
      throws ComponentManagerFault;

   /**
    * Returns the current service configuration. 
    * 
    * @param serviceId unique ID of the service. 
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("GetConfigurations")
   @privilege("System.Read")
   @list
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void getConfigurations(
         @name("serviceId") @versionClass(version1.class) String serviceId,
         @list Future<Configuration[]> _completionFuture);

   /**
    * Returns the current service configuration. 
    * 
    * @param serviceId unique ID of the service. 
    * @return List of service configurations.
    */
   @wsdlName("GetConfigurations")
   @Deprecated
   Configuration[] getConfigurations(String serviceId)
      throws ComponentManagerFault;

   /**
    * Returns the current service configuration for the specified resource.  
    * 
    * @param serviceId unique ID of the service. 
    * @param resourceKey key of the resource.  
    * @param _completionFuture completion monitor of the asynchronous call
    */
   @versionClass(version1.class)
   @wsdlName("GetConfiguration")
   @privilege("System.Read")
   @faults("CmFaultComponentManagerFault")
   @Deprecated
   void getConfiguration(
         @name("serviceId") @versionClass(version1.class) String serviceId,
         @name("resourceKey") @versionClass(version1.class) String resourceKey,
         Future<Configuration> _completionFuture);

   /**
    * Returns the current service configuration for the specified resource.  
    * 
    * @param serviceId unique ID of the service. 
    * @param resourceKey key of the resource.  
    * @return Resource configuration.
    */
   @wsdlName("GetConfiguration")
   @Deprecated
   Configuration getConfiguration(String serviceId,
                                  String resourceKey)
      throws ComponentManagerFault;
}
