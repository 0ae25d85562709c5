package com.vmware.vdi.linkedmode.vipa;

import com.vmware.vdi.linkedmode.data.PodEndpoint;
import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.vipa.messages.VipaRequest;
import com.vmware.vdi.lmv.natter.natter.ConnectionIterator;
import com.vmware.vdi.lmv.natter.natter.NatterConnection;

import java.util.Map;

/**
 * Interface for managing Natter connections to VIPA endpoints and iterating over the
 * connections of a pod, a site or a single endpoint.
 */
public interface IVipaConnectionManager {
   NatterConnection getConnection(PodEndpoint endpoint);

   Map<String, NatterConnection> getConnections();

   void shutdown();

   /**
    * Every iterator factory declares LdapAccessException, so callers must handle it even when
    * asking for a single endpoint.
    */
   ConnectionIterator podIterator(String podId, VipaRequest.EndpointPolicy endpointPolicy)
         throws LdapAccessException;

   /**
    * The String-to-Double map is passed on together with the endpoint policy when the site
    * iterator is built.
    */
   ConnectionIterator siteIterator(String siteId, VipaRequest.EndpointPolicy endpointPolicy,
         Map<String, Double> poidToLoad) throws LdapAccessException;

   ConnectionIterator endpointIterator(String endpointId) throws LdapAccessException;
}
