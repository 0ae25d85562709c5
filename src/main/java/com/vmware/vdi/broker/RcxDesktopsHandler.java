/*
 * Adapts the base desktop handler to cloud-managed sessions. It always reports a cloud session and
 * reads tunnel and protocol redirection from the request context. It prefers a broker URL from the
 * optional launch context. Entitlement, launch-item and client-restriction checks first require
 * isWtsPool, which accepts pools that the inherited checks mark cloud-managed or cloud-brokered,
 * or whose only object class is an RDS application. Rejections are checked exceptions passed
 * through sneakyThrow, so the overrides keep the inherited signatures without throws clauses.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.rcx.api.RcxLaunchContext;
import com.vmware.vdi.rcx.api.RcxRequestContext;
import com.vmware.vdi.sessionclientapi.DesktopOperationType;
import com.vmware.vdi.sessionclientapi.User;
import com.vmware.vdi.sessionclientapi.launchcontext.SessionLaunchContext;

import jakarta.servlet.http.HttpServletRequest;

import java.util.List;
import java.util.Map;

import net.calvero.portal.Dictionary;

import org.apache.commons.lang3.StringUtils;

public class RcxDesktopsHandler extends DesktopsHandler {

   /**
    * Supplies the redirection settings; it is set once in the constructor and used without a null
    * check by the two redirect getters.
    */
   private RcxRequestContext requestContext;
   /**
    * Optional; it stays null until setLaunchContext is called, which getBrokerUrl tolerates.
    */
   private RcxLaunchContext launchContext;

   public RcxDesktopsHandler(HttpServletRequest request, RcxRequestContext requestContext) {
      super(request);
      this.requestContext = requestContext;
   }

   public void setLaunchContext(RcxLaunchContext launchContext) {
      this.launchContext = launchContext;
   }

   @Override
   protected final boolean isCloudSession() {
      return true;
   }

   @Override
   public final boolean isTunnelRedirectEnabled() {
      return requestContext.isRequireTunnelRedirection();
   }

   @Override
   public String getProtocolRedirectUrl() {
      return requestContext.getProtocolRedirectionUrl();
   }

   @Override
   public String getBrokerUrl() {
      // A null, empty or whitespace-only URL from the launch context falls back to the inherited
      // broker URL.
      if (launchContext != null && StringUtils.isNotBlank(launchContext.getBrokerUrl())) {
         return launchContext.getBrokerUrl();
      }
      return super.getBrokerUrl();
   }

   @Override
   final Map createSession(String poolId, Map desktopPoolInfo, Map userInfo, Map urlParameters,
                     SessionLaunchContext launchParms)
   {
      // The user record carries the brokering endpoint and security gateway identifiers into the
      // six-argument createSession overload.
      User ucsUser = new User();
      ucsUser.setBrokeringEndpointId("YOUR_SERVICE_ID");
      ucsUser.setSecurityGatewayId(getSecurityGatewayId());
      return createSession(poolId,
                          desktopPoolInfo,
                          userInfo,
                          urlParameters,
                          launchParms,
                          ucsUser);
   }

   @Override
   protected final boolean isAllowedByClientRestrictions(Map desktopPoolInfo) {
      // Pools that isWtsPool rejects are refused before the inherited restrictions are consulted.
      if (!isWtsPool(desktopPoolInfo)) {
         return false;
      }
      return super.isAllowedByClientRestrictions(desktopPoolInfo);
   }

   @Override
   protected final boolean isLaunchAllowedForCloud(Map desktopPoolInfo) {
      return true;
   }

   @Override
   protected final void checkDesktopEntitlement(Map poolInfo, DesktopOperationType desktopOperationType) {
      // Everything thrown inside, including failures of the inherited check, is rethrown unchanged
      // by sneakyThrow.
      try {
         if (!isWtsPool(poolInfo)) {
            Dictionary dictionary = BrokerHelper.getDictionary(request,  "thinapp");
            // The key embeds the lower-cased operation name, so a constant FOO gives
            // thinapp.foo.not.allowed.error.message; the English message is passed along with it
            // as alternative text.
            String errorKey = "thinapp." + desktopOperationType.name().toLowerCase() + ".not.allowed.error.message";
            String errorMsg = "You are not allowed to " + desktopOperationType + " this desktop from a cloud-managed session.";
            throw new NotEntitledException("users are not allowed to " + desktopOperationType + " this desktop from a cloud-managed session", dictionary.getString(errorKey, errorMsg));
         }

         super.checkDesktopEntitlement(poolInfo, desktopOperationType);
      }
      catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   @Override
   protected final void checkLaunchItem(LaunchId lid, Map poolInfo, Map userInfo,
                                              boolean hasConnectionToApp)
   {
      // Only the pool type is checked here; a pool accepted by isWtsPool returns normally with no
      // further checks in this method.
      try {
         final Object poolDN = poolInfo.get("appDN");
         if (!isWtsPool(poolInfo)) {
            throw new Exception("Launch not allowed from a cloud-managed session for " + poolDN);
         }
      }
      catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Returns true when the only object class of the pool is an RDS application.
    */
   @SuppressWarnings("unchecked")
   private static boolean getPoolType(Map<String, Object> poolInfo) {

      if (poolInfo.get("objectClass") != null) {

         // Assumes the objectClass value is a List whose first element is a String; other types
         // raise ClassCastException.
         List objectClassList = (List) poolInfo.get("objectClass");

         if (objectClassList.size() == 1 && ((String) objectClassList.get(0)).equals("pae-RDSApplication")) {
            return true;
         } else {
            return false;
         }
      } else {
         return false;
      }
   }

   private boolean isWtsPool(Map<String, Object> poolInfo) {
      // Evaluates left to right and stops at the first true, so getPoolType runs only when both
      // inherited cloud checks are false.
      if (isCloudManaged(poolInfo) || isCloudBrokered(poolInfo) || getPoolType(poolInfo)) {
         return true;
      }
      return false;
   }

   public HttpServletRequest getRequest() {
      return this.request;
   }

   /**
    * Rethrows the given throwable without declaring it.
    */
   @SuppressWarnings("unchecked")
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is erased at run time, so any throwable passes through without a
      // ClassCastException; the method never returns normally, and its RuntimeException return
      // type lets callers write throw sneakyThrow(t).
      throw (T) thrown;
   }
}
