/*
 * Answers whether peer groups exist for a list of group references. handle casts the request to a
 * list of refs and starts one VrReplicationHelper existence check per ref against the HMS servers
 * view. It then merges those checks into one stream, which is collected into a DrDataList. Every
 * check is started before any result is gathered, and the returned promise resolves once the
 * merged stream completes.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.Stream;
import com.vmware.srm.client.reactive.impl.Streams;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.vr.client.replications.data.MoRefDataList;
import com.vmware.vr.client.replications.data.PeerGroupExistenceData;
import com.vmware.vr.client.replications.util.VrReplicationHelper;

import java.util.List;

/**
 * The declared input type is MoRefDataList, which matches the cast made in handle.
 */
@DrInputType(MoRefDataList.class)
public class CheckPeerGroupExistenceHandler implements FreeRequestHandler {

      /**
       * Input must be a MoRefDataList and the view an HmsServersView; otherwise the casts throw.
       */
      @Override
      public Promise<DrDataList<PeerGroupExistenceData>> handle(DrData input, FreeRequestContext context) {
         HmsServersView hmsView = (HmsServersView) context.view();
         List<MoRefData> groupRefs = ((MoRefDataList) input).getMoRefs();
         Stream<PeerGroupExistenceData> stream = Streams.empty();
         // One existence check per group ref, merged into one result list. An empty input yields
         // an empty DrDataList.
         for (MoRefData groupRef: groupRefs) {
            stream = stream.merge(VrReplicationHelper.checkPeerGroupExistence(groupRef, hmsView));
         }
         // The DrDataList is built only after collect has gathered the result of every merged
         // check.
         return stream.collect().thenApply(DrDataList::new);

      }


}
