/*
 * Carries out a launch for a global entitlement whose details arrive in a prebuilt
 * LinkedModeLaunchContext rather than from the HTTP request. The create factory picks this class
 * when the context has no session ID and SessionLinkedModeRemoteConnectionProcessor otherwise.
 * processMessage passes the request to the inherited doProcess. The overridden hooks report a
 * successful parse without reading the request, return the desktops handler given at construction,
 * and in doLaunch check the entitlement and store the connection map that getConnection returns
 * afterwards.
 */
package com.vmware.vdi.broker.util;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.LinkedModeDesktopsHandler;
import com.vmware.vdi.broker.NotEntitledException;
import com.vmware.vdi.broker.xml.AbstractConnectionProcessor;
import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.linkedmode.LinkedModeLaunchContext;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement;
import com.vmware.vdi.linkedmode.data.GlobalEntitlement.Scope;
import com.vmware.vdi.sessionclientapi.SessionType;

import java.util.ArrayList;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

public class LinkedModeRemoteConnectionProcessor extends AbstractConnectionProcessor {
   
   private static Logger log = Logger.getLogger(LinkedModeRemoteConnectionProcessor.class);
   protected final LinkedModeDesktopsHandler desktopsHandler;
   /**
    * Null until doLaunch succeeds; then holds the map returned by desktopsHandler.getConnection.
    */
   protected Map<String, String> connection = null;

   private final LinkedModeLaunchContext launchContext;
   private final GlobalEntitlement.Scope scope;
   
   public static LinkedModeRemoteConnectionProcessor create(LinkedModeDesktopsHandler dh, 
                                                            LinkedModeLaunchContext launchContext, 
                                                            Scope scope) {
      // A blank session ID (null, empty or whitespace only) selects this class; any other value
      // selects the session subclass.
      if(StringUtils.isBlank(launchContext.getSessionId())) {
         return new LinkedModeRemoteConnectionProcessor(dh, launchContext, scope);
      } else {
         return new SessionLinkedModeRemoteConnectionProcessor(dh, launchContext, scope);
      }
   }

   protected LinkedModeRemoteConnectionProcessor(final LinkedModeDesktopsHandler dh, 
                                                 final LinkedModeLaunchContext launchContext,
                                                 final Scope scope) {
      this.desktopsHandler = dh;
      this.launchContext = launchContext;
      this.scope = scope;
   }

   @Override
   protected ErrorCode getLaunchError() {
      // Any type other than DESKTOP, including a null type, is treated as an application launch.
      if (this.launchContext.getType() == SessionType.DESKTOP) {
         return ErrorCode.DESKTOP_LAUNCH_ERROR;
      } else {
         return ErrorCode.APPLICATION_LAUNCH_ERROR;
      }
   }
   
   @Override
   protected String getUserMsgIdPrefix() {
      if (this.launchContext.getType() == SessionType.DESKTOP) {
         return "thinapp";
      } else {
         return "thinapp.app";
      }
   }
   
   @Override
   protected String getLaunchIdName() {
      return "desktop-id";
   }

   public Map<String, String> getConnection() {
      return this.connection;
   }

   @Override
   public final void processMessage(HttpServletRequest req) {
      doProcess(req);
   }

   @Override
   protected final boolean parseLaunchRequest() {
      // Reports success without reading the request, since the launch details come from the launch
      // context.
      return true;
   }

   @Override
   protected final DesktopsHandler createDesktopsHandler(HttpServletRequest req) {
      return this.desktopsHandler;
   }

   protected LinkedModeLaunchContext getLaunchContext(){
      return this.launchContext;
   }
   
   @Override
   protected void doLaunch() {
      try {
         // Checks run in order: missing entitlement, user not entitled, entitlement disabled; a
         // disabled entitlement the user is not entitled to therefore fails as not entitled,
         // without the disabled message.
         GlobalEntitlement entitlement = launchContext.getEntitlement();
         if(entitlement == null)
         {
            if(log.isDebugEnabled())
            {
               log.debug("LMV: Entitlement not found: " + launchContext.getEntitlementId());
            }
            throw new Exception("Invalid Global Entitlement ID");
         }
         // The user's SIDs are copied into a new ArrayList before the entitlement check.
         if(!entitlement.isUserEntitled(new ArrayList<String>(desktopsHandler.getUsersSIDs())))
         {
            if(log.isDebugEnabled())
            {
               log.debug("LMV: User not entitled to " + launchContext.getEntitlementId());
            }
            throw new NotEntitledException();
         }
         if(entitlement.isDisabled()){
            if(log.isDebugEnabled()){
               log.debug("LMV: Entitlement disabled: " + launchContext.getEntitlementId());
            }

            throw new NotEntitledException("Global Entitlement is disabled");
         }

         connection = desktopsHandler.getConnection(launchContext, scope);

      } catch (Throwable th) {
         // Every failure, including the plain Exception for an unknown entitlement ID, is rethrown
         // as the same object, although doLaunch declares no checked exceptions.
         throw rethrowUnchecked(th);
      }
      
   }
   /**
    * Relies on type erasure: the cast to T is unchecked and erased, so the original throwable is
    * thrown as it is; the RuntimeException return type only lets callers write throw to end the
    * method.
    */
   private static <T extends Throwable> RuntimeException rethrowUnchecked(Throwable e)
   throws T {
   throw (T) e;
}

}
