package com.vmware.vdi.rest.config.helper;

import java.util.List;

/**
 * Gateways are read either as a full list or one at a time by gateway id.
 */
public interface GatewayReadOperation<T> {

    /**
     * @return the list of all Gateways
     */
    List<T> listGateways();

    /**
     * @param gatewayId
     * @return <T>
     */
    T getGateway(String gatewayId);
}
