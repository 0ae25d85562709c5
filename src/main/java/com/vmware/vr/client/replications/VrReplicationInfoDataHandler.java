/*
 * Answers a replication info request for the local HMS server by resolving the server's name and
 * handing the rest to the inherited doHandle. doHandle receives the server's service, its guid,
 * the peer server's VMOMI ref from the pair setup and the resolved name, so it runs only after the
 * name lookup completes.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.replications.data.VmReplicationInfo;

@DrInputType
public class VrReplicationInfoDataHandler
      extends BaseReplicationInfoDataHandler
      implements HmsRequestHandler {

   @Override
   public Promise<DrDataList<VmReplicationInfo>> handle(
         DrData input,
         HmsRequestContext context) {

      HmsServer hmsServer = context.extServer();
      ManagedObjectReference targetSiteRef = context.pairSetup().pairServerVmomiRef();

      return hmsServer.getName()
            .thenCompose(hmsName -> doHandle(hmsServer.service(), hmsServer.guid(), targetSiteRef, hmsName));
   }
}
