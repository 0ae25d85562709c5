package com.vmware.vim.binding.pbm.profile;

import com.vmware.vim.binding.pbm.fault.AlreadyExists;
import com.vmware.vim.binding.pbm.fault.NotFound;
import com.vmware.vim.binding.pbm.profile.provider.ProfileProviderInfo;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Each operation comes in two forms. The asynchronous one reports completion through the Future.
 * The blocking one throws the declared faults directly. Both forms share one wsdlName, so they map
 * to the same server method.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmProfileProviderRegistry")
public interface ProfileProviderRegistry
   extends ManagedObject
{

   // --- Profile Provider API -----------------------------------------------

   /**
    * Registers profile provider with the server.
    *
    * This method allows a provider to register itself with the server.
    * The provider has to implement Profile Provider Interface. The information
    * specified as part of registration provides the necessary metadata to the
    * server before the server makes a call back to the provider.
    *
    * Even if a provider implements the Profile Provider Interface completely,
    * it is invisible until it is successfully registered with the server and
    * server makes call backs to the provider. If registration with the server
    * fails, the provider will not receive any call back via the Profile
    * Provider Interface.
    *
    * @param providerInfo Description of the profile provider.
    *
    * @throws AlreadyExists A 'provider ID' already exists in the registry.
    *
    * @throws InvalidArgument One or more required arguments are missing or an
    *            invalid value is specified.
    */
   @versionClass(version1.class)
   @wsdlName("PbmRegisterProfileProvider")
   @privilege("StorageProfile.View")
   @faults({ "PbmAlreadyExists", "InvalidArgument" })
   void registerProfileProvider(
      @name("providerInfo")
      @versionClass(version1.class)
      ProfileProviderInfo providerInfo,
      Future<Void> _completion);

   /**
    * Blocking form of the method above. AlreadyExists and InvalidArgument correspond to the
    * PbmAlreadyExists and InvalidArgument names in the asynchronous form's faults list.
    */
   @wsdlName("PbmRegisterProfileProvider")
   void registerProfileProvider(ProfileProviderInfo providerInfo)
      throws AlreadyExists, InvalidArgument;

   /**
    * Unregisters profile provider from the server.
    *
    * This method allows a provider to unregister itself from the server.
    *
    * @throws NotFound 'providerUid' does not exist in the registry.
    *
    */
   @versionClass(version1.class)
   @wsdlName("PbmUnregisterProfileProvider")
   @privilege("StorageProfile.View")
   @faults("PbmFaultNotFound")
   void unregisterProfileProvider(
      @name("providerUid")
      @versionClass(version1.class)
      String providerUid,
      Future<Void> _completion);

   /**
    * Blocking form of unregister. NotFound corresponds to the PbmFaultNotFound name in the
    * asynchronous form. Both register and unregister are declared with only the
    * StorageProfile.View privilege.
    */
   @wsdlName("PbmUnregisterProfileProvider")
   void unregisterProfileProvider(String providerUid)
      throws NotFound;

}
