package com.vmware.vim.vmomi.client.common;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.RequestContext;

import java.net.URI;

/** The transport of a client: the endpoint and the server session the requests carry. */
public interface ProtocolBinding {

   URI getEndpointUri();

   /** @return the current session, or null before the server set one */
   Session getSession();

   /** Makes later requests carry this session (null: none). */
   void setSession(Session session);

   /** @return a session of the given id, to hand to {@link #setSession} */
   Session createSession(String id);

   /**
    * Sends a call of a managed method to the object moRef names: the method's wire name and its
    * parameters' wire names, declared classes and values.
    *
    * @return the result, of resultType (null for void)
    * @throws Exception the fault the server raised, or the failure of the transport
    */
   Object invoke(ManagedObjectReference moRef, String wsdlName, String[] paramNames,
         Class<?>[] paramTypes, Object[] args, Class<?> resultType, RequestContext requestContext)
         throws Exception;
}
