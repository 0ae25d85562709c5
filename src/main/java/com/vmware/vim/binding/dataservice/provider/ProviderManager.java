/*
 * Declares the managed object that registers, unregisters, reconfigures, retrieves and resets
 * providers described by ProviderConfiguration. Each operation takes a Future for its result.
 * registerProvider and unregisterProvider also have default overloads without a Future. These
 * overloads hand a future in through BlockingFuture.call and declare checked faults that match
 * their @faults names.
 */
package com.vmware.vim.binding.dataservice.provider;

import com.vmware.vim.binding.dataservice.version.version1;
import com.vmware.vim.binding.dataservice.version.version2;
import com.vmware.vim.binding.dataservice.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@fullyQualifiedEvdatixName("dataservice.provider.ProviderManager")
@managed
@versionClass(version1.class)
@wsdlName("InventoryServiceProviderManager")
public interface ProviderManager extends ManagedObject
{
   @versionClass(version1.class)
   @wsdlName("RegisterProvider")
   @faults({"InventoryServiceAlreadyExistsFault", "InventoryServiceInvalidConfigurationFault"})
   void registerProvider(@name("config") @versionClass(version1.class) ProviderConfiguration config, Future<Void> _result);

   /**
    * Shares the wire name of the asynchronous overload. The lambda passes the future f supplied by
    * BlockingFuture.call straight into registerProvider(config, f), and the method has no other
    * logic.
    */
   @wsdlName("RegisterProvider")
   default void registerProvider(ProviderConfiguration config)
         throws com.vmware.vim.binding.dataservice.fault.AlreadyExistsFault,
         com.vmware.vim.binding.dataservice.fault.InvalidConfigurationFault {
      com.vmware.vim.vmomi.core.impl.BlockingFuture.<Void>call(f -> registerProvider(config, f));
   }

   @versionClass(version1.class)
   @wsdlName("UnregisterProvider")
   @faults("InventoryServiceNotFoundFault")
   void unregisterProvider(@name("uuid") @versionClass(version1.class) String uuid, Future<Void> _result);

   /**
    * Declares only NotFoundFault, matching the single fault name on the asynchronous form.
    */
   @wsdlName("UnregisterProvider")
   default void unregisterProvider(String uuid)
         throws com.vmware.vim.binding.dataservice.fault.NotFoundFault {
      com.vmware.vim.vmomi.core.impl.BlockingFuture.<Void>call(f -> unregisterProvider(uuid, f));
   }

   /**
    * Takes a uuid and an optional array of index configurations. It may fail with either the
    * not-found or the invalid-configuration fault.
    */
   @versionClass(version1.class)
   @wsdlName("ReconfigureProviderIndex")
   @faults({"InventoryServiceNotFoundFault", "InventoryServiceInvalidConfigurationFault"})
   void reconfigureProviderIndex(@name("uuid") @versionClass(version1.class) String uuid, @name("config") @versionClass(version1.class) @optional @list ProviderConfiguration.IndexConfiguration[] config, Future<Void> _result);

   /**
    * The result future is marked optional, so a lookup may deliver no configuration. The two list
    * retrievals below mark their array results the same way.
    */
   @versionClass(version1.class)
   @wsdlName("RetrieveProviderConfig")
   void retrieveProviderConfig(@name("uuid") @versionClass(version1.class) String uuid, @optional Future<ProviderConfiguration> _result);

   @versionClass(version1.class)
   @wsdlName("RetrieveProviderConfigsByProduct")
   @list
   void retrieveProviderConfigsByProduct(@name("product") @versionClass(version1.class) String product, @optional @list Future<ProviderConfiguration[]> _result);

   @versionClass(version1.class)
   @wsdlName("RetrieveAllProviderConfigs")
   @list
   void retrieveAllProviderConfigs(@optional @list Future<ProviderConfiguration[]> _result);

   /**
    * Appears from version2. Unlike reconfigureProviderIndex, it takes a whole
    * ProviderConfiguration and no separate uuid.
    */
   @versionClass(version2.class)
   @wsdlName("ReconfigureProvider")
   @faults({"InventoryServiceInvalidConfigurationFault", "InventoryServiceNotFoundFault"})
   void reconfigureProvider(@name("config") @versionClass(version2.class) ProviderConfiguration config, Future<Void> _result);

   /**
    * Appears from version3. Its future parameter is named result instead of _result, and it
    * declares only the not-found fault.
    */
   @versionClass(version3.class)
   @wsdlName("ResetProviderContent")
   @faults("InventoryServiceNotFoundFault")
   void resetProviderContent(@name("uuid") @versionClass(version3.class) String uuid, Future<Void> result);
}
