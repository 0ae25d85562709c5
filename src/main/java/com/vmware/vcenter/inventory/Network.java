package com.vmware.vcenter.inventory;

import com.vmware.vapi.bindings.Service;

import java.util.List;
import java.util.Map;

/**
 * The service {@code com.vmware.vcenter.inventory.network}: what the management server knows of
 * networks named by their identifiers.
 */
public interface Network extends Service, NetworkTypes {

    /** The networks of the identifiers, by identifier (an unknown one is left out). */
    Map<String, NetworkTypes.Info> find(List<String> networks);
}
