package com.vmware.vim.storage.common.external.adapter;

import com.vmware.vim.binding.cis.cm.ServiceType;

import java.net.URI;

/**
 * This class represents Component Manager Service External Adapter
 *  and provides methods to talk to CM Service.
 *
 */
public interface ComponentManagerServiceAdapter extends ExternalServiceAdapter {

   /**
    * Returns URL of specific external service.
    *
    * @param serviceType  CIS service type.
    * @param endpointTypeId  endpoint type which can be "com.vmware.cis.cs.identity.admin"
    *           / "com.vmware.cis.cs.identity.sso" / "com.vmware.vim"
    * @return URI of the specific external service endpoint.
    * @throws ComponentManagerException
    */
   public URI getExternalServiceUrl(ServiceType serviceType, String endpointTypeId);

}
