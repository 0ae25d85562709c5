package com.vmware.vim.license.server;

import com.vmware.vim.vmomi.server.session.SessionIdGenerator;

import java.util.UUID;

/**
 * An ID generator which will use Client Session Id as
 * Session ID  if it is provided by a client.
 */
public class ClientSessionIdGenerator implements SessionIdGenerator  {
   /**
    * Chooses ID to use for session - client's ID or randomly generated
    * 
    * @param clientSessionId OPTIONAL ID submitted by the client
    *  
    * @return value to use as an ID 
    */
   public String generateId(String clientSessionId) {
      if (clientSessionId != null) {
         return clientSessionId;
      } else {
         return UUID.randomUUID().toString();
      }
   }
}
