/*
 * Lets Flex messaging accept a user who was already authenticated elsewhere. doAuthentication
 * ignores the supplied name and credentials and builds a Principal from the user name in the
 * VDIContext stored under "VDI_CONTEXT" in the current Flex session. Authorization and logout
 * return true for every call, and start and stop do nothing.
 */
package com.vmware.vdi.admin.ui.security;

import com.vmware.vdi.adamwrapper.ldap.VDIContext;
import com.vmware.vdi.logger.Logger;

import flex.messaging.FlexContext;
import flex.messaging.FlexSession;
import flex.messaging.security.LoginCommand;

import java.security.Principal;
import java.util.List;

import javax.servlet.ServletConfig;

/**
 * Implementation of Flex LoginCommand.
 */
public class ViewLoginCommand implements LoginCommand {

   private static final Logger logger = Logger.getLogger(ViewLoginCommand.class);

   /**
    * Constructor.
    */
   public ViewLoginCommand() {
   }

   @Override
   public void start(ServletConfig servletConfig) {
   }

   @Override
   public void stop() {
   }

   @Override
   public boolean doAuthorization(Principal principal, List roles) {
      return true;
   }

   /**
    * Authentication has already been done; the user is taken from the
    * VDIContext stored in the Flex session.
    */
   @Override
   public Principal doAuthentication(String username, Object credentials) {
      // Stays null when there is no Flex session or no stored context, and that null is what the
      // caller gets as the authentication result.
      Principal ret = null;

      FlexSession flexSess = FlexContext.getFlexSession();
      if (flexSess != null) {
         VDIContext userCtx = (VDIContext) FlexContext.getFlexSession().getAttribute(
               "VDI_CONTEXT");
         if (userCtx != null) {
            String userName = userCtx.getUserContext().getUserName();
            if (userCtx != null) {
               // Pass the userName in the principal.
               ret = new UserPrincipal(userName);
            }
         } else {
            logger.debug("No VDIContext in session");
         }
      } else {
         logger.debug("No FlexSession");
      }
      return ret;
   }

   @Override
   public boolean logout(Principal principal) {
      return true;
   }

   /**
    * Principal carrying the name of the logged-in user.
    */
   private class UserPrincipal implements Principal {
      /**
       * Holds the name exactly as taken from the user context, with no further checks.
       */
      private final String name;

      UserPrincipal(String name) {
         this.name = name;
      }

      @Override
      public String getName() {
         return name;
      }
   }
}
