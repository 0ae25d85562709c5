/*
 * Fetches replication info for outgoing replications to one target site through an HMS service.
 * doHandle checks its arguments, tags the target site reference with the given server GUID, and
 * hands both to a new VrReplicationInfoProvider, returning that provider's promise unchanged.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.data.VmReplicationInfo;
import com.vmware.vr.client.replications.providers.VrReplicationInfoProvider;

import org.apache.commons.lang.Validate;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class BaseReplicationInfoDataHandler  {
   private static final Logger LOGGER = LoggerFactory.getLogger(BaseReplicationInfoDataHandler.class);

   /**
    * Sets the server GUID on the caller's targetSiteRef in place before querying. targetSiteName
    * is used only for logging.
    */
   protected Promise<DrDataList<VmReplicationInfo>> doHandle(HmsService hmsService, String hmsGuid,
         ManagedObjectReference targetSiteRef, String targetSiteName) {

      // Validate.notNull throws IllegalArgumentException, so a null hmsGuid or targetSiteRef stops
      // the call before targetSiteRef is modified.
      Validate.notNull(hmsGuid, "hmsService");
      Validate.notNull(hmsGuid, "hmsGuid");
      Validate.notNull(targetSiteRef, "targetSiteRef");

      LOGGER.trace("Retrieving VmReplicationInfo for {} outgoing replications.", targetSiteName);

      targetSiteRef.setServerGuid(hmsGuid);
      // A fresh provider is made for each call, so this handler keeps no state between requests.
      final VrReplicationInfoProvider provider = new VrReplicationInfoProvider();

      return provider.getReplicationInfos(hmsService, targetSiteRef);
   }
}
