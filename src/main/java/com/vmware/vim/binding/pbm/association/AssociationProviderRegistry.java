/*
 * Declares the remote managed object through which association providers are registered and
 * unregistered. Each operation appears twice under one WSDL operation name. The first form takes a
 * Future and delivers completion or a fault through it. The second form blocks and either returns
 * normally or throws.
 */
package com.vmware.vim.binding.pbm.association;

import com.vmware.vim.binding.pbm.association.provider.AssociationProviderInfo;
import com.vmware.vim.binding.pbm.fault.NotFound;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@managed
@versionClass(com.vmware.vim.binding.pbm.version.version1.class)
@wsdlName("PbmAssociationProviderRegistry")
public interface AssociationProviderRegistry extends ManagedObject {
   /**
    * Callback form, which requires the StorageProfile.Update privilege. It returns nothing
    * directly; success or a PbmFault reaches the caller through _returnCallback.
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   @wsdlName("PbmRegisterAssociationProvider")
   @privilege("StorageProfile.Update")
   @faults({"PbmFault"})
   public void registerAssociationProvider(
      @name("providerInfo") @versionClass(com.vmware.vim.binding.pbm.version.version1.class) AssociationProviderInfo providerInfo,
      Future<Void> _returnCallback
   );

   /**
    * Blocking counterpart of the same operation; a PbmFault surfaces as a thrown PBMFault.
    */
   @wsdlName("PbmRegisterAssociationProvider")
   public void registerAssociationProvider(
      AssociationProviderInfo providerInfo
   )
      throws PBMFault;

   /**
    * The provider is named by uniqueId, and the declared faults add PbmFaultNotFound beside
    * PbmFault.
    */
   @versionClass(com.vmware.vim.binding.pbm.version.version1.class)
   @wsdlName("PbmUnregisterAssociationProvider")
   @privilege("StorageProfile.Update")
   @faults({"PbmFaultNotFound", "PbmFault"})
   public void unregisterAssociationProvider(
      @name("uniqueId") @versionClass(com.vmware.vim.binding.pbm.version.version1.class) String uniqueId,
      Future<Void> _returnCallback
   );

   /**
    * Blocking form, where NotFound corresponds to the declared PbmFaultNotFound.
    */
   @wsdlName("PbmUnregisterAssociationProvider")
   public void unregisterAssociationProvider(
      String uniqueId
   )
      throws NotFound, PBMFault;

}
