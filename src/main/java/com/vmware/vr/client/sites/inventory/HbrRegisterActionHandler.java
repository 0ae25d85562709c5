/*
 * Registers a virtual machine as a replication server with a chosen HMS server. handle resolves
 * the HMS server by GUID from the view. getSiteManagerAndRegister fetches that server's service
 * content, builds a SiteManager stub and calls registerHbrServer with the VM reference and two
 * null arguments. The outcome is captured as a value and turned by constructResponse into an
 * OperationResult carrying either the returned task reference or the converted fault.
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
 * Handler for registering the given VM (vmRef) as replication server on given HMS (hmsServerGuid)
 */

@DrInputType(HbrActionRequestSpec.class)
public class HbrRegisterActionHandler implements FreeRequestHandler {

    // Handle the action request
    @Override
    public Promise<OperationResult> handle(DrData input,
                                           FreeRequestContext context) {

        // Both casts rely on the type declared in DrInputType; other input throws
        // ClassCastException.
        MoRefData vmRef = ((HbrActionRequestSpec)input).getVmRef();
        String hmsServerGuid = ((HbrActionRequestSpec)input).getHmsServerGuid();
        return context.view().getServerBy(hmsServerGuid)
          .thenCompose(hmsServer ->
                 getSiteManagerAndRegister(vmRef, (HmsServer) hmsServer));
    }

    /*
     * registers hbr server on the given hms
     */
    private Promise<OperationResult> getSiteManagerAndRegister(MoRefData vmRef, HmsServer hmsServer) {

        // materialize is applied after the whole thenCompose chain, so a failure fetching the
        // service content, as well as a failed registration, ends up in the error field instead of
        // rejecting.
        return hmsServer.service().getContent().thenCompose(sic -> {

           SiteManager sm = hmsServer.service().createStub(sic.getSiteManager());
           FuturePromise<ManagedObjectReference> taskFP = new FuturePromise<>();
           // Returning taskFP from the lambda makes the chain wait until the remote registration
           // call completes.
           sm.registerHbrServer(vmRef, null, null, taskFP);
           return taskFP;
        })
           .materialize()
           .thenApply(result -> {
              return constructResponse(result, vmRef);
           });
    }

    /*
     * Constructs response operation result
     */
    private OperationResult constructResponse(PromiseResult<ManagedObjectReference> result,
                                              ManagedObjectReference entity) {
        OperationResult operationResult = new OperationResult();
        // The entity is the VM reference being registered, re-wrapped as MoRefData; exactly one of
        // task or error is set, and no log line is written on failure.
        operationResult.setEntity(new MoRefData(entity));
        if (result.isSuccessful()) {
            operationResult.setTask(new MoRefData(result.getResult()));
        } else {
            operationResult.setError(DrFaultImpl.from(result.getError()));
        }
        return operationResult;
    }
}
