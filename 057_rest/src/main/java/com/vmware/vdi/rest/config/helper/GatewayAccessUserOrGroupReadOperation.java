package com.vmware.vdi.rest.config.helper;

import com.vmware.vdi.rest.config.model.GatewayAccessUserOrGroupInfo;

import java.util.List;

/**
 * Only listing is offered here, with no lookup by id.
 */
public interface GatewayAccessUserOrGroupReadOperation<T extends GatewayAccessUserOrGroupInfo> {

    /**
     * @return the list of all Gateway Access User Or Groups
     */
    List<T> listGatewayAccessUserOrGroup();
}
