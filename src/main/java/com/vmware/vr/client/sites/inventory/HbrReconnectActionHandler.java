/*
 * Reconnects one replication server registered with a given HMS server. handle reads the HBR UUID
 * and HMS GUID from the request spec, resolves the HMS server from the view, and looks up the HBR
 * reference by UUID through SiteUtil. reconnectHbr then calls setConnectionParams with all-null
 * arguments on a stub built for that reference. The outcome of that call is folded by
 * constructResponse into an OperationResult, so a failed reconnect completes normally with its
 * error recorded, while failures in resolving the server or finding the HBR reject the returned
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
import com.vmware.vim.binding.hms.remote.HbrServer;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vr.client.sites.inventory.data.HbrActionRequestSpec;
import com.vmware.vr.client.sites.inventory.util.SiteUtil;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * Handler for reconnecting the given replication server (hbrUuid) on given HMS (hmsServerGuid)
 */

@DrInputType(HbrActionRequestSpec.class)
public class HbrReconnectActionHandler implements FreeRequestHandler{

    private static final Logger LOGGER =
            LoggerFactory.getLogger(HbrReconnectActionHandler.class);

    // Handle the action request
    @Override
    public Promise<OperationResult> handle(DrData input,
                                           FreeRequestContext context) {

        // Both casts rely on the framework delivering the type declared in DrInputType; any other
        // input type throws ClassCastException here.
        String hbrUuid = ((HbrActionRequestSpec) input).getHbrUuid();
        String hmsServerGuid = ((HbrActionRequestSpec) input).getHmsServerGuid();
        // The resolved server is cast to HmsServer, so the GUID must name an HMS server in the
        // view or the cast fails inside the stage.
        return context.view().getServerBy(hmsServerGuid)
                .thenCompose(hmsServer ->
                     SiteUtil.getHbrServer(hbrUuid, (HmsServer) hmsServer).
                             thenCompose(hbrRef -> {
                                 return reconnectHbr((HmsServer) hmsServer, hbrRef);
                     }));
    }

    /*
     * Reconnects given hbr on given hmsServer
     */
    private Promise<OperationResult> reconnectHbr(
            HmsServer hmsServer, ManagedObjectReference hbrRef) {

        // Bind the HBR ref to the given HMS server
        hbrRef.setServerGuid(hmsServer.guid());

        // The stub is created from the reference after its server GUID was set above, so remote
        // calls through it go to this HMS server.
        HbrServer hbrServer = hmsServer.service().createStub(hbrRef);
        FuturePromise<ManagedObjectReference> hbrFP = new FuturePromise<>();
        // The remote call's outcome is delivered into hbrFP rather than returned; the three
        // connection arguments are passed as null.
        hbrServer.setConnectionParams(null, null, null, hbrFP);
        // materialize keeps a failed call as a value so constructResponse can record the fault
        // instead of the promise rejecting.
        return hbrFP.materialize().
                thenApply(result -> {
                    return constructResponse(result, hbrRef);
                });
    }

    /*
     * Constructs response operation result
     */
    private OperationResult constructResponse(PromiseResult<ManagedObjectReference> result,
                                              ManagedObjectReference entity) {
        // The entity is always the HBR reference; on success the task field holds the returned
        // reference, on failure the error field holds the converted fault and a warning is logged,
        // so exactly one of task or error is set.
        OperationResult operationResult = new OperationResult();
        operationResult.setEntity(new MoRefData(entity));
        if (result.isSuccessful()) {
            operationResult.setTask(new MoRefData(result.getResult()));
        } else {
            operationResult.setError(DrFaultImpl.from(result.getError()));
            LOGGER.warn("Reconnect to HBR failed!", result.getError());
        }
        return operationResult;
    }
}
