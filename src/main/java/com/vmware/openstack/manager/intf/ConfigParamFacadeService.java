/*
 * Looks up the internal endpoint protocol for a managed object reference.
 */
package com.vmware.openstack.manager.intf;

public interface ConfigParamFacadeService {

   String getInternalEndpointProtocol(String moRef);
}
