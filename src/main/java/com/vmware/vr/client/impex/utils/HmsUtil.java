/*
 * Static helpers over the HMS bindings. Two of them turn callback-style remote calls into promises
 * by passing a FuturePromise as the callback, and one reads a binding class's wsdlName annotation
 * to get its type name.
 */
package com.vmware.vr.client.impex.utils;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.ReplicationManager;
import com.vmware.vim.binding.hms.ServiceInstanceContent;
import com.vmware.vim.binding.hms.remote.SiteManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fault.InvalidType;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Optional;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class HmsUtil {
   private static final Logger LOGGER = LoggerFactory.getLogger(HmsUtil.class);

   public static Promise<ManagedObjectReference> getHbrSrvByName(
         HmsService localHmsService,
         ServiceInstanceContent localServiceContent,
         String name) {
      // The site manager stub is built from the reference in the local service content, and
      // findHbrServer completes the promise asynchronously with the server reference found for the
      // name.
      SiteManager siteManager = (SiteManager)localHmsService.createStub(localServiceContent.getSiteManager());
      FuturePromise<ManagedObjectReference> hbrsrvPromise = new FuturePromise<>();
      siteManager.findHbrServer(name, hbrsrvPromise);
      return hbrsrvPromise;
   }

   public static Promise<ReplicationManager.VmInfoPage> getVmInfoPage(
         ReplicationManager replicationManager,
         ManagedObjectReference remoteHmsRef, int startIndex, int count) {
      FuturePromise<ReplicationManager.VmInfoPage> vmInfoPageFP = new FuturePromise<>();
      // startIndex and count are passed unchanged to the remote call; failures are logged before
      // the promise is returned.
      replicationManager.getVmInfoPage(remoteHmsRef, startIndex, count, vmInfoPageFP);
      return vmInfoPageFP.onError(e ->
            LOGGER.error("Failed to get vm info page: ", e)
      );
   }

   public static String getEvdatixTypeName(Class<?> clasz) {
      wsdlName evdatixTypeName = clasz.getAnnotation(wsdlName.class);
      // A class without the wsdlName annotation raises InvalidType carrying the class name instead
      // of returning null.
      return Optional.ofNullable(evdatixTypeName)
            .map(wsdlName::value)
            .orElseThrow(() -> new InvalidType(clasz.getName()));
   }
}
