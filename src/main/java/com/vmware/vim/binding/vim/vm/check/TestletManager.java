package com.vmware.vim.binding.vim.vm.check;

import com.vmware.vim.binding.vim.fault.DuplicateName;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The <code>TestletManager</code> interface exposes mechanisms for registering
 * and unregistering test providers.
 */
@managed
@versionClass(dev.class)
@wsdlName("VmCheckTestletManager")
public interface TestletManager extends ManagedObject {
   /**
    * Registers a test provider.
    * @param provider The provider to register.
    * @param flushExistingProvider Optional flag indicating whether to flush
    * existing providers.
    */   
   @versionClass(dev.class)
   @wsdlName("RegisterTestProvider")
   @privilege("VmCheckTestletManager.Config")
   @faults({"DuplicateName", "InvalidArgument"})
   void registerTestProvider(@name("provider") @versionClass(dev.class) TestProvider provider,
                             @name("flushExistingProvider") @versionClass(dev.class) @optional Boolean flushExistingProvider,
                             Future<Void> __future);

   /**
    * This is the blocking form of the call above and shares the wsdl name RegisterTestProvider. It
    * declares DuplicateName and InvalidArgument as checked exceptions. flushExistingProvider is an
    * optional Boolean, so null is allowed.
    */
   @wsdlName("RegisterTestProvider")
   void registerTestProvider(TestProvider provider, Boolean flushExistingProvider)
      throws DuplicateName, 
             InvalidArgument
      ;

   /**
    * Unregisters a test provider.
    * @param providerName Name of the Test Provider
    */   
   @versionClass(dev.class)
   @wsdlName("UnregisterTestProvider")
   @privilege("VmCheckTestletManager.Config")
   @faults("NotFound")
   void unregisterTestProvider(@name("providerName") @versionClass(dev.class) String providerName,
                               Future<Void> __future);

   /**
    * This is the blocking form of unregisterTestProvider and shares its wsdl name. The provider is
    * identified by name, and a NotFound fault surfaces as a checked exception.
    */
   @wsdlName("UnregisterTestProvider")
   void unregisterTestProvider(String providerName)
      throws NotFound
      ;

}
