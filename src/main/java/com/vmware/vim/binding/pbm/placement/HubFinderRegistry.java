package com.vmware.vim.binding.pbm.placement;

import com.vmware.vim.binding.pbm.fault.NotFound;
import com.vmware.vim.binding.pbm.fault.PBMFault;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed Object that provides registration of custom PlacementHubFinder
 * providers into Storage Policy Server.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmPlacementHubFinderRegistry")
public interface HubFinderRegistry extends ManagedObject {
   /** 
    * Registers a custom PlacementHubFinder with Storage Policy Server.
    *
    * Vendor may provide additional storage related placement logic, that is
    * pluggable into the VC. Multiple plugins may be inserted into the server,
    * implementing the PlacementHubFinder interface.
    * Each provider registration request is accompanied by metadata
    * This metadata is needed to allow an organized lookup of providers by clients.
    * There can be multiple providers for a given type of placement hub, however,
    * each provider will be registered separately and would have a separate
    * ManagedObjectReference.
    *
    * @param finderInfo     PlacementHubFinderInfo object that contains a reference to the
    *                     provider, and the provider type and supported hub type.
    * @throws PBMFault when an error occurred during server processing.
    */
   @versionClass(version1.class)
   @wsdlName("PbmRegisterPlacementHubFinder")
   @privilege("StorageProfile.Update")
   @faults("PbmFault")
   void registerPlacementHubFinder(@name("finderInfo")
                                   @versionClass(version1.class)
                                   PlacementHubFinder.Info finderInfo,
                                   Future<Void>  returnv
                                   );
   /**
    * Blocking form of the Future overload above, sharing its WSDL name; that overload carries the
    * StorageProfile.Update privilege. Each call yields its own ManagedObjectReference, even for a
    * hub type that already has a finder, so repeated calls add providers instead of replacing one.
    */
   @wsdlName("PbmRegisterPlacementHubFinder")
   void registerPlacementHubFinder(PlacementHubFinder.Info finderInfo
   )
     throws PBMFault;

   /** 
    * Un-register a PlacementHubFinder provider from Storage Policy Server.
    *
    * To un-register a specific provider, provider unique-id is provided.
    *
    * @param uniqueId       Unique id identifying provider name. When this id is used to register
    *                     a specific PlacementHubFinder provider, a unique instance is returned
    *                     by the server.
    * @throws NotFound if lookup for metadata and provider pairing failed for given provider id.
    * @throws PBMFault when an error occurred during server processing.
    */
   @versionClass(version1.class)
   @wsdlName("PbmUnregisterPlacementHubFinder")
   @privilege("StorageProfile.Update")
   @faults({"PbmFaultNotFound", "PbmFault"})
   void unregisterPlacementHubFinder(@name("uniqueId")
                                     @versionClass(version1.class)
                                     String uniqueId,
                                     Future<Void>  returnv
                                     );
   /**
    * Takes the unique ID returned at registration. NotFound is declared separately from PBMFault
    * and signals that no metadata/provider pairing exists for that ID. Callers that treat a
    * missing ID as already removed should catch NotFound on its own.
    */
   @wsdlName("PbmUnregisterPlacementHubFinder")
   void unregisterPlacementHubFinder(String uniqueId
   )
     throws NotFound
     ,PBMFault;
}
