package com.vmware.vim.binding.sca.configuration;

import com.vmware.vim.binding.sca.configuration.response.UpdateResponse;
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
 * Configuration Manager capabilities.
 * A configuration manager allows an administrator to get and set
 * configuration settings for an individual service and all the
 * components registered for that service.
 *
 * @since 1.0
 */
@managed
@fullyQualifiedEvdatixName("sca.configuration.ServiceConfigurationManager")
@wsdlName("ScaConfigurationServiceConfigurationManager")
@versionClass(version1.class)
public interface ServiceConfigurationManager extends ManagedObject {

   /**
    * Updates configuration state without persisting it. This method
    * does not affect current or default configuration state.
    *
    * @important The configuration data stored in the service
    *            meta-data is assumed to persist values as they are
    *            specified against the resources declared in the
    *            service meta-data. All counter measures for security
    *            and data validation need to be carried out upstream
    *            by the client by using the service meta-data.
    *
    * @param serviceId the service id
    * @param config the update
    * @return the validation result
    *
    */
   @privilege("SystemConfiguration.Administrators")
   @versionClass(version1.class)
   @wsdlName("Validate")
   @faults("ScaFaultServiceManagerFault")
   void validate(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @name("config")
   @versionClass(version1.class)
      ConfigurationUpdate config,
      Future<UpdateResponse> result);


   /**
    * Update configuration state, if successful it updates current
    * or default properties depending on applyNow and applyDefault
    * and persists them on exit.
    *
    * @important The configuration data stored in the service
    *            meta-data is assumed to persist values as they are
    *            specified against the resources declared in the
    *            service meta-data. All counter measures for security
    *            and data validation need to be carried out upstream
    *            by the client by using the service meta-data.
    *
    * @important If an error occurs in the middle of an update for
    *            example having applied 4 changes out of 10
    *            subsequent ones will skipped. The remaining 6 that
    *            were not applied yet will not be. The failure event
    *            is expected to be delivered to notify via
    *            declarative callback.
    *
    * @param config the update
    * @return the validation result
    *
    */
   @privilege("SystemConfiguration.Administrators")
   @versionClass(version1.class)
   @wsdlName("Update")
   @faults("ScaFaultServiceManagerFault")
   void update(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @name("config")
   @versionClass(version1.class)
      ConfigurationUpdate config,
      Future<UpdateResponse> result);

   /**
    * Update configuration state, without recovering if any error is
    * encountered. Updates current or default properties depending
    * on applyNow and applyDefault and persists them on exit.
    *
    * @important The configuration data stored in the service
    *            meta-data is assumed to persist values as they are
    *            specified against the resources declared in the
    *            service meta-data. All counter measures for security
    *            and data validation need to be carried out upstream
    *            by the client by using the service meta-data.
    *
    * @important If an error occurs in the middle of an update for
    *            example having applied 4 changes out of 10
    *            subsequent ones will skipped. The remaining 6 that
    *            were not applied yet will not be. The failure event
    *            is expected to be delivered to notify via
    *            declarative callback. The 4 changes that have been
    *            applied wont be rolled back.
    * 
    * @param config the update
    * @return the validation result
    *
    */
   @privilege("SystemConfiguration.Administrators")
   @versionClass(version1.class)
   @wsdlName("ForceUpdate")
   @faults("ScaFaultServiceManagerFault")
   void forceUpdate(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @name("config")
   @versionClass(version1.class)
      ConfigurationUpdate config,
      Future<UpdateResponse> result);

   /**
    * Sets the configuration definitions.
    *
    * @important The configuration data stored in the service
    *            meta-data is assumed to persist values as they are
    *            specified against the resources declared in the
    *            service meta-data. All counter measures for security
    *            and data validation need to be carried out upstream
    *            by the client by using the service meta-data.
    *
    * @param configDef the new configuration definitions.
    */
   @privilege("SystemConfiguration.Administrators")
   @versionClass(version1.class)
   @wsdlName("SetDefinitions")
   @faults("ScaFaultServiceManagerFault")
   void setDefinitions(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @name("configDef")
   @versionClass(version1.class)
   @optional
   @list
      ConfigurationDefinition[] configDef,
      Future<Void> result);

   /**
    * Gets all the resources declared for this service.
    *
    * @param serviceId the service id
    * @return a map of child component keys to the component id
    */
   @privilege("System.Read")
   @versionClass(version1.class)
   @wsdlName("GetResources")
   @map
   @faults("ScaFaultServiceManagerFault")
   void getResources(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @optional @map Future<String[]> result);

   /**
    * Gets all the definitions declared for a service.
    *
    * @param serviceId the service id
    * @return the configuration definitions
    */
   @privilege("System.Read")
   @versionClass(version1.class)
   @wsdlName("GetDefinitions")
   @list
   @faults("ScaFaultServiceManagerFault")
   public void getDefinitions(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @list Future<ConfigurationDefinition[]> result);

   /**
    * Gets the definition for a specific service resource
    *
    * @param resourceKey a unique group id for a resource
    *
    * @return a configuration definition
    */
   @privilege("System.Read")
   @versionClass(version1.class)
   @wsdlName("GetDefinition")
   @faults("ScaFaultServiceManagerFault")
   public void getDefinition(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @name("resourceKey")
   @versionClass(version1.class)
      String resourceKey,
      Future<ConfigurationDefinition> result);

   /**
    * Gets all the configurations for a service.
    *
    * @param serviceId the service id
    * @return the configurations
    */
   @privilege("System.Read")
   @versionClass(version1.class)
   @wsdlName("GetConfigurations")
   @list
   @faults("ScaFaultServiceManagerFault")
   void getConfigurations(
      @name("serviceId")
   @versionClass(version1.class)
      String serviceId,
      @list Future<Configuration[]> result);

   /**
    * Gets the configuration for a specific service resource
    *
    * @param resourceKey a unique group id for a resource
    *
    * @return a configuration
    */
   @privilege("System.Read")
   @versionClass(version1.class)
   @wsdlName("GetConfiguration")
   @faults("ScaFaultServiceManagerFault")
   void getConfiguration(
      @name("serviceId")
   @versionClass(version1.class)
         String serviceId,
      @name("resourceKey")
   @versionClass(version1.class)
         String resourceKey,
      Future<Configuration> result);
}
