/*
 * Lists the MPIT instances of a replication group. The group's HMS is looked up, and a Group stub
 * fetches the group's extended info. ReplicationUtil.isIncomingRepl then decides whether the
 * provider reads the instances from that group on the same HMS or from the peer group on another
 * HMS. Every step is chained through promises, so any rejection along the way, such as an unknown
 * server guid, rejects the whole request. The resulting list is wrapped in a DrDataList.
 */
package com.vmware.vr.client.replications;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.HmsRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrDataList;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServersView;
import com.vmware.srm.client.topology.client.vmomi.availability.hms.HmsService;
import com.vmware.vim.binding.hms.Group;
import com.vmware.vr.client.replications.data.VrReplicationInstance;
import com.vmware.vr.client.replications.helper.ReplicationUtil;
import com.vmware.vr.client.replications.providers.VrReplicationsProvider;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The input is a group reference, and its serverGuid selects the HMS that holds the group.
 */
@DrInputType(MoRefData.class)
public class VrMpitInstancesDataHandler implements HmsRequestHandler {

    private static final Logger LOGGER = LoggerFactory.getLogger(VrMpitInstancesDataHandler.class);

    /**
     * One provider instance is shared by every request and every instance of this handler.
     */
    private static final VrReplicationsProvider PROVIDER = new VrReplicationsProvider();

    @Override
    public Promise<DrDataList<VrReplicationInstance>> handle(DrData input, HmsRequestContext context) {
        // The cast throws when the input is not a MoRefData, the type the DrInputType annotation
        // declares.
        MoRefData groupRef = (MoRefData) input;
        return (context.view()).getHmsBy(groupRef.getServerGuid())
            .thenCompose(hms -> {
                // The stub is bound to the resolved HMS service, so the extended info call goes to
                // that server.
                Group group = (Group) (hms.service()).createStub(groupRef);
                FuturePromise<Group.ExtendedInfo> extGroupInfoPromise = new FuturePromise<>();
                // The extended info arrives asynchronously through extGroupInfoPromise.
                group.getExtendedInfo(extGroupInfoPromise);
                return extGroupInfoPromise.thenCompose(extendedInfo -> {
                    // Incoming replications keep their instances on the HMS that holds the group.
                    // Outgoing ones are read from the peer group on the HMS found by the peer's
                    // serverGuid.
                    boolean isIncoming = ReplicationUtil.isIncomingRepl(context, extendedInfo);
                    if (isIncoming) {
                        LOGGER.trace("Getting MPIT instances from local site.");
                        return PROVIDER.getMpitInstanceList(groupRef, hms);
                    } else {
                        LOGGER.trace("Getting MPIT instances from the peer site.");
                        // The peer HMS lookup is a second asynchronous step, and its rejection
                        // becomes the result of the whole request.
                        return (context.view()).getHmsBy(extendedInfo.getPeer().getServerGuid())
                            .thenCompose(targetHms ->
                                PROVIDER.getMpitInstanceList(extendedInfo.getPeer(), targetHms));
                    }
                });
            })
            .thenApply(DrDataList::new);
    }
}
