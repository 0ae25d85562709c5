package com.vmware.srm.client.infrastructure.requestHandlers;

import com.vmware.srm.client.infrastructure.requestHandlers.context.SrmRequestContext;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.srm.client.reactive.Promise;

/**
 * Answers one kind of client request (its input is of the type its {@link DrInputType} names).
 */
public interface SrmRequestHandler<O extends DrData> {

   Promise<O> handle(DrData input, SrmRequestContext context);
}
