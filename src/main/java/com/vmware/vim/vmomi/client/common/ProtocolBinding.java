package com.vmware.vim.vmomi.client.common;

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
}
