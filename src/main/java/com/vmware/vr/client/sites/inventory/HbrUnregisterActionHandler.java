/*
 * Unregisters a single replication server, identified by UUID, from a given HMS server. handle
 * resolves the HMS server by GUID. getHbrAndUnregister fetches the service content, creates a
 * SiteManager stub and finds the HBR reference with findHbrServerByUuid. unregisterHbr then binds
 * that reference to the HMS server and calls unregisterHbrServer through the same stub. Only the
 * unregister call is materialized, so its failure becomes an error inside the OperationResult,
 * while failures resolving the server, fetching content or finding the UUID reject the returned
 * promise.
 */
package com.vmware.vr.client.sites.inventory;

import com.vmware.srm.client.reactive.Promise;
import com.vmware.srm.client.reactive.PromiseResult;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.commonData.OperationResult;
import com.vmware.srm.client.infrastructure.requestHandlers.DrInputType;
import com.vmware.srm.client.infrastructure.requestHandlers.FreeRequestHandler;
import com.vmware.srm.client.infrastructure.requestHandlers.context.FreeRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.impl.DrFaultImpl;
import com.vmware.srm.client.reactive.impl.FuturePromise;
import com.vmware.srm.client.topology.client.view.availability.hms.HmsServer;
import com.vmware.vim.binding.hms.remote.SiteManager;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.sites.inventory.data.HbrActionRequestSpec;

/**
 * Handler for unregistering the given replication server (hbrUuid) from given HMS (hmsServerGuid).
 */

@DrInputType(HbrActionRequestSpec.class)
public class HbrUnregisterActionHandler implements FreeRequestHandler{

    // Handle the action request
    @Override
    public Promise<OperationResult> handle(DrData input,
                                           FreeRequestContext context) {

        // Both casts rely on the type declared in DrInputType; other input throws
        // ClassCastException.
        String hbrUuid = ((HbrActionRequestSpec) input).getHbrUuid();
        String hmsServerGuid = ((HbrActionRequestSpec) input).getHmsServerGuid();
        return context.view().getServerBy(hmsServerGuid)
                .thenCompose(hmsServer ->
                        getHbrAndUnregister(hbrUuid, (HmsServer) hmsServer));
    }

    /*
     * gets hbr server ref by given uuid and unregisters only this hbr from given hms
     */
    private Promise<OperationResult> getHbrAndUnregister(
            String hbrUuid, HmsServer hmsServer) {

        return hmsServer.service().getContent().thenCompose(sic -> {

                // This one stub serves both the UUID lookup and, passed along to unregisterHbr,
                // the unregister call.
                SiteManager sm = hmsServer.service().createStub(sic.getSiteManager());

                FuturePromise<ManagedObjectReference> hbrFP = new FuturePromise<>();
                // The found reference arrives in hbrFP; since hbrFP is not materialized, a lookup
                // failure rejects the whole chain rather than producing an OperationResult.
                sm.findHbrServerByUuid(hbrUuid, hbrFP);
                return hbrFP.thenCompose(hbrServer -> {
                    return unregisterHbr(sm, hbrServer, hmsServer);
                });
        });
    }

    /*
     * Sends unregister request on the sitemanager for given hbrServer
     */
    private Promise<OperationResult> unregisterHbr(SiteManager sm,
                                                   ManagedObjectReference hbrServer,
                                                   HmsServer hmsServer) {

        // Bind the HBR ref to the given HMS server
        hbrServer.setServerGuid(hmsServer.guid());
        // taskFP receives the reference returned by the unregister request.
        FuturePromise<ManagedObjectReference> taskFP = new FuturePromise<>();
        sm.unregisterHbrServer(hbrServer, taskFP);
        // materialize turns a failed unregister into a value so constructResponse records the
        // fault instead of rejecting.
        return taskFP.materialize()
                .thenApply(result -> constructResponse(result, hbrServer));
    }

    /*
     * Constructs response operation result
     */
    private OperationResult constructResponse(PromiseResult<ManagedObjectReference> result,
                                              ManagedObjectReference entity) {
        OperationResult operationResult = new OperationResult();
        // The entity is the HBR reference, already bound to the HMS server's GUID; exactly one of
        // task or error is set.
        operationResult.setEntity(new MoRefData(entity));
        if (result.isSuccessful()) {
            operationResult.setTask(new MoRefData(result.getResult()));
        } else {
            operationResult.setError(DrFaultImpl.from(result.getError()));
        }
        return operationResult;
    }
}
