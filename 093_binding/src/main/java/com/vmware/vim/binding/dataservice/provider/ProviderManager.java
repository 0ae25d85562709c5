package com.vmware.vim.binding.dataservice.provider;

import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The ProviderManager managed object represents the API to manage InventoryProviders.
 */
@versionClass(version1.class)
@managed
@wsdlName("InventoryServiceProviderManager")
public interface ProviderManager extends ManagedObject {

   /**
    * Adds a new InventoryProvider to the InventoryService.
    *
    * @param config
    *    A ProviderConfiguration with the information about the product and
    *    the indexing configuration.
    *
    * @throws AlreadyExistsFault
    *    If a Provider for the specified product already exists.
    * @throws InvalidConfigurationFault
    *    Thrown if the IndexConfiguration is invalid.
    */
   @versionClass(version1.class)
   @wsdlName("RegisterProvider")
   @faults({
      "InventoryServiceAlreadyExistsFault",
      "InventoryServiceInvalidConfigurationFault",
   })
   void registerProvider(
      @name("config") @versionClass(version1.class) ProviderConfiguration config,
      Future<Void> __completion
   );

   /**
    * Removes an InventoryProvider from the InventoryService.
    *
    * @param uuid
    *    The UUID of the provider to unregister.
    *
    * @throws NotFoundFault
    *    If a Provider is not found.
    */
   @versionClass(version1.class)
   @wsdlName("UnregisterProvider")
   @faults("InventoryServiceNotFoundFault")
   void unregisterProvider(
      @name("uuid") @versionClass(version1.class) String uuid,
      Future<Void> __completion
   );

   /**
    * Changes the index configuration for a specific instance of an InventoryProvider.
    *
    * @param uuid
    *    The UUID of the instance of the provider
    * @param config
    *    The index configuration.
    *
    * @throws NotFoundFault
    *    If Provider was not found.
    * @throws InvalidConfigurationFault
    *    Thrown if the IndexConfiguration is invalid.
    */
   @versionClass(version1.class)
   @wsdlName("ReconfigureProviderIndex")
   @faults({
      "InventoryServiceNotFoundFault",
      "InventoryServiceInvalidConfigurationFault",
   })
   void reconfigureProviderIndex(
      @name("uuid") @versionClass(version1.class) String uuid,
      @name("config") @versionClass(version1.class)
      @optional @list
      ProviderConfiguration.IndexConfiguration[] config,
      Future<Void> __completion
   );

   /**
    * Retrieves a specific instance of ProviderConfiguration from a providerUUID.
    *
    * @param uuid
    *    The UUID of the provider
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveProviderConfig")
   void retrieveProviderConfig(
      @name("uuid") @versionClass(version1.class) String uuid,
      @optional Future<ProviderConfiguration> __completion
   );

   /**
    * Retrieves the ProviderConfiguration of all instances of a product.
    *
    * @param product
    *    The name of the product.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveProviderConfigsByProduct")
   @list
   void retrieveProviderConfigsByProduct(
      @name("product") @versionClass(version1.class) String product,
      @optional @list Future<ProviderConfiguration[]> __completion
   );

   /**
    * Retrieves all instances of ProviderConfiguration.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveAllProviderConfigs")
   @list
   void retrieveAllProviderConfigs(
      @optional @list Future<ProviderConfiguration[]> __completion
   );

   /**
    * Change the provider configuration.
    * <p>
    * The provider configuration has an UUID to identify a specific instance of a provider.
    *
    * @param config
    *    The new configuration of the provider.
    *
    * @throws InvalidConfigurationFault
    *    If the new ProviderConfiguration failed any validation.
    * @throws NotFoundFault
    *    If the Provider UUID is not established.
    */
   @versionClass(version2.class)
   @wsdlName("ReconfigureProvider")
   @faults({
      "InventoryServiceInvalidConfigurationFault",
      "InventoryServiceNotFoundFault",
   })
   void reconfigureProvider(
      @name("config") @versionClass(version2.class) ProviderConfiguration config,
      Future<Void> __completion
   );
}
