package com.vmware.srm.client.infrastructure.requestHandlers;

import com.vmware.srm.client.infrastructure.requestHandlers.context.HmsRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.reactive.Promise;

/**
 * Answers one kind of client request (its input is of the type its {@link DrInputType} names).
 */
public interface HmsRequestHandler<O extends DrData> {

   Promise<O> handle(DrData input, HmsRequestContext context);
}
