/*
 * Defines a server that receives configuration and a request processor through initialize, has
 * start and stop, and reports status and a consumer for pod events.
 */
package com.vmware.vdi.rcx.api;

import java.util.function.Consumer;

public interface RcxServer {

    void initialize(RcxServerConfiguration configuration, RcxRequestProcessor requestProcessor);

    void start() throws Exception;

    void stop() throws Exception;

    RcxServerStatus getStatus();

    Consumer<RcxEvent> getPodEventDispatcher();

}
