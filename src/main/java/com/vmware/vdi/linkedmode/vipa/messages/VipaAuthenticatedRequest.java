/*
 * Base for requests that carry the calling user's identity between brokers. packVipaBody adds the
 * user's SIDs, name and domain when an authentication context is set. unpackVipaBody rebuilds a
 * context only when all three keys are present. Subclasses call getServletRequest to build a
 * servlet request for a user sid. It passes the name, domain and SIDs to the server when a context
 * exists, and only the sid and entitlement ids otherwise.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.LinkedModeAuthenticationContext;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * Abstract class used for VIPA requests that need users authentication information
 */
public abstract class VipaAuthenticatedRequest extends VipaRequest {
   private final String usersSidsKey = "usersSids";
   private final String userNameKey = "userName";
   private final String userDomainKey = "userDomain";
   /**
    * Stays null until it is set through the constructor, the setter or a complete unpack; null
    * leads getServletRequest to use the sid-only server call.
    */
   private LinkedModeAuthenticationContext authenticationContext = null;

   protected VipaAuthenticatedRequest(String messageType, LinkedModeAuthenticationContext authenticationContext, 
         boolean isBreadcrumb, Target target, String targetId)
   {
      super(messageType, isBreadcrumb, target, targetId);
      setAuthenticationContext(authenticationContext);
   }

   protected VipaAuthenticatedRequest(String messageType)
   {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody()
   {
      Map<String, Object> pack = super.packVipaBody();

      // The three identity fields are written together or not at all, which matches the
      // all-or-nothing check in unpackVipaBody.
      if (authenticationContext != null) {
         pack.put(usersSidsKey, authenticationContext.getUsersSIDs());
         pack.put(userNameKey, authenticationContext.getUserName());
         pack.put(userDomainKey, authenticationContext.getUserDomain());
      }
      return pack;
   }

   @SuppressWarnings("unchecked")
   @Override
   protected void unpackVipaBody(Map<String, Object> pack) throws VipaException
   {
      super.unpackVipaBody(pack);

      // all set together, or all unset
      if ((pack.get(usersSidsKey) != null) && (pack.get(userNameKey) != null) && (pack.get(userDomainKey) != null)) {
         final String name = (String) pack.get(userNameKey);
         final String domain = (String) pack.get(userDomainKey);
         // The SIDs value must arrive as an ArrayList, or the cast throws ClassCastException;
         // duplicate SIDs collapse into one entry in the set.
         final Set<String> sids = new HashSet<>((ArrayList<String>) pack.get(usersSidsKey));
         authenticationContext = new LinkedModeAuthenticationContext(name, domain, sids);
      }
   }

   /**
    * Creates a monitor internal request to be processed on this host
    * @param userSid user sid
    * @param globalEntitlementId globalEntitlementId
    * @param localEntitlementId localEntitlementId
    *
    * @return the servlet request
    */
   public VipaHttpServletRequest getServletRequest(IVipaServer server, String userSid, String globalEntitlementId, String localEntitlementId)
   {
      // Without an authentication context the request is built from the user sid alone
      VipaHttpServletRequest request = null;
      if (authenticationContext != null) {
         // The user sid argument is passed alongside the context's SIDs, so the target sid can
         // differ from the caller's own.
         request = server.getServletRequest(userSid, authenticationContext.getUserName(), authenticationContext.getUserDomain(),
               authenticationContext.getUsersSIDs(), globalEntitlementId, localEntitlementId);
      } else {
         request = server.getServletRequest(userSid, globalEntitlementId, localEntitlementId);
      }   
      return request;
   }

   public LinkedModeAuthenticationContext getAuthenticationContext() {
      return authenticationContext;
   }

   /**
    * Replacing or clearing the context changes what later packVipaBody and getServletRequest calls
    * send.
    */
   public void setAuthenticationContext(LinkedModeAuthenticationContext authenticationContext) {
      this.authenticationContext = authenticationContext;
   }
}
