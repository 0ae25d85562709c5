/*
 * Authenticates a client that has no credentials by mapping the request to a registered UPN,
 * optionally putting a client puzzle exchange in front of it, and binding a PAEContext to the HTTP
 * session. performAuthentication drives the flow. It checks the requested auth type and the
 * gateway, then resolves the UPN through resolveUsername. When the client advertises puzzle
 * support, the logon spans two requests, and their shared state is an UnauthenticatedAccessHandler
 * kept in the session as the "handler" auth attribute. After puzzles are passed or skipped,
 * createContext builds the context and the method decides whether certificate SSO applies. init
 * must run first because it sets the accessUtils that the other methods use.
 */
package com.vmware.vdi.broker.filters;

import static com.vmware.vdi.broker.filters.UnauthenticatedAccessHandler.unauthenticatedAccessState.CLIENT_PUZZLE_REQUEST;
import static com.vmware.vdi.broker.filters.UnauthenticatedAccessHandler.unauthenticatedAccessState.CLIENT_PUZZLE_SOLVED;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.commonutils.TimeUtil.Units;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.broker.filters.HybridLogonInfo.HybridLogonMode;
import com.vmware.vdi.broker.filters.HybridLogonInfo;
import com.vmware.vdi.ob.broker.BrokerHelper;

import jakarta.servlet.FilterConfig;
import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.portal.filters.CalveroAuthFilter.SsoCredentialFamily;

import org.apache.commons.lang3.StringUtils;

/**
 * UnauthenticatedAccessFilter puts a user in unauthenticated access mode
 * after validating the user's UPN. This class in a way extends CalveroAuthFilter.
 */
public class UnauthenticatedAccessFilter extends CalveroAuthFilter {

   private static final Logger logger = Logger.getLogger(UnauthenticatedAccessFilter.class);
   
   /**
    * Singleton helper assigned in init; it stays null until init runs, so every other method
    * depends on init having been called.
    */
   private UnauthenticatedAccessUtils accessUtils;
   
   // Applies only if the Unauthenticated Access feature is enabled and the client
   // supports unauthenticated access
   @Override
   protected final boolean isAuthApplicable(HttpServletRequest request) {
      // True only when the feature is enabled and the session's client auth types include
      // "unauthenticated"; a request with no session never qualifies.
      if (accessUtils.isUnauthenticatedAccessEnabled() && clientSupportsUnauthenticated(request)) {
         return true;
      }
      return false;
   }

   @Override
   public void init(FilterConfig filterConfig) {
      // The parent is initialised before the helper is fetched and given the servlet context.
      super.init(filterConfig);
      accessUtils = UnauthenticatedAccessUtils.getInstance();
      accessUtils.setServletContext(filterConfig.getServletContext());
   }

   @Override
   public String getAuthType() {
      return "unauthenticated";
   }

   @Override
   public SsoCredentialFamily getSsoFamily() {
      return SsoCredentialFamily.AD_PASSWORD;
   }
   
   @Override
   public final String getRequestedAuthType(HttpServletRequest req) {
      // Yields "unauthenticated" when authType-unauthenticated is "true" (any case), otherwise
      // "clientpuzzle" when authType-clientpuzzle is "true", otherwise null. The first starts a
      // logon and the second answers a puzzle round; if both are set, the first wins.
      String authType = null;
      if ("true".equalsIgnoreCase(req.getParameter("authType-" + getAuthType()))) {
         authType = getAuthType();
      } else if ("true".equalsIgnoreCase(req.getParameter("authType-clientpuzzle"))) {
         authType = "clientpuzzle";
      }     
      return authType;
   }
   
   @Override
   protected final boolean shouldRevalidate(HttpServletRequest  req) {
      return false;
   }

   @Override
   @SneakyThrows
   public final void performAuthentication(HttpServletRequest request) {
      
      String authType = null;
      // Null means neither parameter was set, so the request is left untouched.
      if ((authType = getRequestedAuthType(request)) == null) {
         logger.debug("checkAuthenticated - Requested authtype is not unauthenticated access, ignoring the request");
         return;
      } 
      //Do not allow unauthenticated access if the gateway is external
      if (!isInternalGateway(request)) {
         // Checked before any session is created, so a request through an external gateway fails
         // without this filter creating one.
         throw new FatalAuthException("Unauthenticated access is not supported with external gateways.", "filters.auth.unauthenticated.failedDueToExternalGateway");
      }
      // Creates the session if needed; canAuthenticate and the puzzle code below read attributes
      // from it, and the later getSession(false) relies on it existing.
      HttpSession session = request.getSession(true);
      if (!canAuthenticate(session, request)) {
         return;
      }

      String ctxUpn = null;
      // Only the opening request resolves and checks the UPN here; a puzzle answer takes its UPN
      // from the stored handler instead.
      if ("unauthenticated".equalsIgnoreCase(authType)) {
         ctxUpn = resolveUsername(request);
         if (!accessUtils.isUpnRegistered(ctxUpn)) {
            throw new FatalAuthException("Unauthenticated access attempt but no valid user name supplied.", "filters.auth.unauthenticated.failed");
         }
      }
      
      Map clientPuzzleParams = accessUtils.getClientPuzzleParams();
      boolean doClientPuzzles=false;
      int c = 0;
      // challengesMax defaults to 2 and only its sign matters here: zero or less skips puzzles
      // entirely, and c is otherwise only logged.
      if ((c = ClientPuzzlesUtil.getIntParam(clientPuzzleParams, "challengesMax", 2)) > 0) {
         HttpSession httpSession = request.getSession(false);
         Set<String> clientFeatures = (HashSet<String>)httpSession.getAttribute(SESSION_CLIENT_FEATURES);
         doClientPuzzles = clientFeatures!=null && clientFeatures.contains("clientPuzzle");
         // A client without puzzle support is rejected only when puzzles are required; otherwise
         // it continues without them.
         if (!doClientPuzzles && accessUtils.isClientPuzzleFeatureRequired()) {
            throw new FatalAuthException("Client puzzles are REQUIRED for unauthenticated access attempts but client does not support them", "filters.auth.unauthenticated.failed");
         }
      }
      // Dont do the client puzzle task if the client does not support it
      UnauthenticatedAccessHandler uaah = null;
      if (doClientPuzzles) {
         if ("unauthenticated".equalsIgnoreCase(authType)) { // this is the first case - client has sent 
            // the unauthentication access request. we now send a puzzle back to the client via xml response from the broker.
            // begin the puzzle phase with puzzle difficulty as min k value
            int k = ClientPuzzlesUtil.getIntParam(clientPuzzleParams, "difficultyMin", 21);
            // The first round starts at difficultyMin, which defaults to 21.
            uaah = new UnauthenticatedAccessHandler(CLIENT_PUZZLE_REQUEST, k);         
            ClientPuzzlesUtil.generatePuzzles(uaah,clientPuzzleParams);
            if (logger.isDebugEnabled()) {
               logger.debug("Client puzzles generated by broker. Ready to be sent to client. Puzzle params are: c=" + c + ", k=" + k);
            }
            // The UPN is kept in the handler because the later answer request is not asked for a
            // username again.
            uaah.setUpn(ctxUpn);
            // Stored in the session so the answer request can find the puzzles, the start time and
            // the UPN.
            setAuthAttribute(session, "handler", uaah);
            // stop the chain here so that no other authentication takes place, we will go back directly to the client
            // to see if the puzzle was solved
            stopAuthChain(request);
            // the time we have sent the puzzle to the client
            uaah.setStartTime(TimeUtil.getPrecisionDurationStart());
            // Returning here leaves the user unauthenticated until a later "clientpuzzle" request
            // passes.
            return;
         } else if ("clientpuzzle".equalsIgnoreCase(authType)) {
            // this is the client puzzle case - client has queried with a solution to the previous puzzles that we sent.
            // verify if the solutions that the client has sent are indeed right            
            // get and verify the handler from the session            
            uaah = (UnauthenticatedAccessHandler) getAuthAttribute(session, "handler");
            if (uaah == null) {
               // An answer that arrives with no stored handler means the client skipped the puzzle
               // request.
               throw new FatalAuthException("Unauthenticated access attempt but client sent request in incorrect order in xml api.", "filters.auth.unauthenticated.failed");
            }
            uaah.setElapsedTime(TimeUtil.getPrecisionDuration(uaah.getStartTime(),Units.MILLISECONDS));
            if (logger.isDebugEnabled()) {
               logger.debug("No of milliseconds client took to solve Puzzles: "+uaah.getElapsedTime());
            }
            // minSolutionTime defaults to 500 ms. For example, an answer after 320 ms triggers a
            // new round on the same handler with a reset start time and no authentication, while
            // an answer after 800 ms goes on to the solution check.
            int boundMs = ClientPuzzlesUtil.getIntParam(clientPuzzleParams, "minSolutionTime", 500);
            //  client took fewer than boundMs to solve the puzzle, so reject the solution, raise the difficulty and send out
            //  another puzzle request
            if (uaah.getElapsedTime() < boundMs) {
               uaah.setState(CLIENT_PUZZLE_REQUEST);
               ClientPuzzlesUtil.generatePuzzles(uaah, clientPuzzleParams);
               if (logger.isDebugEnabled()) {
                  logger.debug("Previous challenge was too easy for this client, sending new challenge with increased difficulty");
               }
               // reset the start time for the puzzle round
               uaah.setStartTime(TimeUtil.getPrecisionDurationStart());
               return;  // short-circuit filter
            }
            // client spent at least boundMs to solve the problems: we expect all the solutions                   
            ctxUpn = uaah.getUpn(); 
            String puzzleSolution = getDashedParameter(request, authType, "solution");
            // The solution parameter is split on commas and compared with the stored puzzles; a
            // missing parameter fails the same way as a wrong answer.
            if (puzzleSolution == null || !ClientPuzzlesUtil.checkSolutions(puzzleSolution.split(","), uaah.getPuzzles())) {
               // could not solve the puzzle
               throw new FatalAuthException("Unauthenticated access attempt but client could not solve puzzles.", "filters.auth.unauthenticated.failed");
            }
            if (logger.isDebugEnabled()) {
               logger.debug("Client puzzles solved correctly by client.");
            }           
         }
      } else if (!"unauthenticated".equalsIgnoreCase(authType)) {
         // Without puzzles, only "unauthenticated" is accepted, so a "clientpuzzle" request from a
         // client that does not use puzzles is rejected here.
         throw new FatalAuthException("Unauthenticated access attempt but client sent incorrect xml request.", "filters.auth.unauthenticated.failed");
      }
      // uaah is non-null at this point only after a correct, slow-enough answer.
      if (uaah!=null)
         uaah.setState(CLIENT_PUZZLE_SOLVED);
      
      // Fallback for the case where neither the request nor the handler supplied a UPN.
      if (ctxUpn==null) {
         ctxUpn = resolveUsername(request);
      }
           
      // Checked again because on the puzzle path the UPN comes from the handler rather than from
      // the earlier check.
      if (ctxUpn != null && AdminUtils.isAUpn(ctxUpn) && accessUtils.isUpnRegistered(ctxUpn)) {
         if (logger.isDebugEnabled()) {
            logger.debug("Unauthenticated access logon being done using UPN: " + ctxUpn);
         }
         PAEContext ctx = PAEContext.fromSession(session);
         // An existing session context is reused; only a newly created one is bound, marked as
         // used and triggers the FSP update.
         if (ctx == null) {
            ctx = createContext(request, ctxUpn);
            ctx.bindToSession(request);
            markAuthTypeUsed(session);
            FSPUpdateTask.getInstance().requestFSPUpdate(ctx.getUser(), ctx.getDomain(), ctx.getUserSID(), ctx.getUsersSIDs());
         }  
         // Cert SSO is off when it is disabled for unauthenticated access and the UPN is not an
         // unauthenticated user. Otherwise the user's domain must resolve to an FQDN with an
         // active connector.
         if(!CertSsoEnv.isEnabledForUnauthenticatedAccess() && !accessUtils.isUnauthenticatedUser(ctxUpn)) {
            ctx.setCertSsoAuthenticatorSource(CertSsoAuthSource.UnauthenticatedAccessOff);

            if(accessUtils.isKnownUser(ctxUpn)) {
               logger.debug("UnauthenticatedAccessFilter (HybridLogon) is using Username/Password");   
            }
         } else {
            String domainFqdn = CertSsoEnv.getDomainFqdn(ctx.getDomain());
            boolean isDomainOfUserEmpty = StringUtils.isBlank(domainFqdn);
            
            // failAuthentication always throws, so the switch to UnauthenticatedAccessOn below is
            // reached only when both domain checks pass.
            if (isDomainOfUserEmpty) {
               ctx.setCertSsoAuthenticatorSource(CertSsoAuthSource.UnauthenticatedAccessOff);
               String errorMessage = Truncate.truncateUserName(ctxUpn) + " : UnauthenticatedAccessFilter (HybridLogon using CertSso) was not able to find domain fqdn of user, domain: " + ctx.getDomain();
               logger.error("{}{}", "CertSso: ", errorMessage);
               failAuthentication(request, ctxUpn, errorMessage, "filters.auth.unauthenticated.hybridlogon.failed");
            } else if(!CertSsoEnv.hasActiveConnector(domainFqdn)) {
               ctx.setCertSsoAuthenticatorSource(CertSsoAuthSource.UnauthenticatedAccessOff);
               String errorMessage = Truncate.truncateUserName(ctxUpn) + " : UnauthenticatedAccessFilter (HybridLogon using CertSso) was not able to find active connector for domain: " + ctx.getDomain();
               logger.error("{}{}", "CertSso: ", errorMessage);
               failAuthentication(request, ctxUpn, errorMessage, "filters.auth.unauthenticated.hybridlogon.failed");
            }
            
            ctx.setCertSsoAuthenticatorSource(CertSsoAuthSource.UnauthenticatedAccessOn);
            logger.debug("{}UnauthenticatedAccessFilter (HybridLogon) is using CertSso", "CertSso: ");
         }
      } else {
         throw new FatalAuthException("Unauthenticated access attempt but no valid user name supplied.", "filters.auth.unauthenticated.failed");
      }   
   }
   
   /**
    * Sends a BROKER_UNAUTHENTICATED_ACCESS_FAILED event tagged with the request and UPN, then
    * always throws the fatal error, so callers never continue past it.
    */
   @SneakyThrows
   private static void failAuthentication(HttpServletRequest req, String ctxUpn, String exceptionMessage, String errorCode) {            
      // Log the failed request for the supplied user
      SessionEventLogger sessionEventLogger;
      sessionEventLogger = new SessionEventLogger();
      sessionEventLogger.logRequestUser(req, ctxUpn);
      sessionEventLogger.createAndSend(EventType.BROKER_UNAUTHENTICATED_ACCESS_FAILED);
      throw new FatalAuthException(exceptionMessage, errorCode);
   }
   
   /**
    * Repeats the client-support test from isAuthApplicable and also needs a requested auth type;
    * returning false makes performAuthentication return without error.
    */
   @Override
   protected final boolean canAuthenticate(HttpSession session, HttpServletRequest req) {     
      //Check whether client supports unauthenticated access
      if (!clientSupportsUnauthenticated(req)) {
         if (logger.isDebugEnabled()) {
            logger.debug("Client does not have unauthenticated access support , so do not authenticate the user as unauthenticated.");
         }
         return false;
      }
      
      if (null == getRequestedAuthType(req)) {
         if (logger.isDebugEnabled()) {
            logger.debug("Requested authtype is not unauthenticated, so do not authenticate the user as unauthenticated user.");
         }
         return false;
      }      
      return true;
   }
   
   /**
    * Reads the session without creating one; a missing session, a missing auth type set, or a set
    * without "unauthenticated" all mean no support.
    */
   private static boolean clientSupportsUnauthenticated(HttpServletRequest req) {
      final HttpSession session = req.getSession(false);
      if (null == session) {
         return false;
      }
      final Set<String> authTypes = (Set<String>)session.getAttribute(SESSION_CLIENT_AUTH_TYPES);
      if (authTypes == null || !authTypes.contains("unauthenticated")) { // does not contain the unauthenticated authtype - so do not authenticate
         return false;
      }
      return true;
   }
   
   @SneakyThrows
   private PAEContext createContext(HttpServletRequest request, String ctxUpn) {
      try {
         // Save the username in the set of users
         final Set<String> usernames = new HashSet<String>(1);
         usernames.add(ctxUpn);
         PAEContext ctx = authenticateCertificate(BrokerHelper.getBrokerContext(), usernames);
         ctx.setUnauthenticatedAccess(true);
         
         if(accessUtils.isKnownUser(ctxUpn)) {
            ctx.setHybridLogonMode(HybridLogonMode.Password);
         } else if (accessUtils.isUnauthenticatedUser(ctxUpn)) {
            ctx.setHybridLogonMode(HybridLogonMode.TrueSSO);
         } else {
            ctx.setHybridLogonMode(HybridLogonMode.Disabled);
         }
         ctx.setLoginUpn(ctxUpn);
         return ctx;
      } catch (Exception e) {
         EventType error = EventType.BROKER_UNAUTHENTICATED_ACCESS_FAILED;
         if(e instanceof WinAuthException) {
            error = EventType.BROKER_UNAUTHENTICATED_ACCESS_FAILED_TO_GET_AD_USER_INFO;
         }
         final SessionEventLogger sel = new SessionEventLogger();
         sel.logRequestUser(request, ctxUpn);
         sel.createAndSend(error);
         throw new FatalAuthException("Error instantiating PAEContext for " + Truncate.truncateUserName(ctxUpn) + " : " + e, "filters.auth.unauthenticated.failed");
      }
   }

   @SneakyThrows
   private String resolveUsername(HttpServletRequest req) {
      String username = getDashedParameter(req, "unauthenticated", "username");

      // If we still don't have a username then fall back to the default unauthenticated user
      if (StringUtils.isBlank(username)) {
         username = accessUtils.getDefaultUser();
         if (StringUtils.isBlank(username)) {
            logger.error("Error unauthenticated access username is missing and default unauthenticated access user is not set or has invalid configuration");
            throw new FatalAuthException("Missing parameter: username", "filters.auth.unauthenticated.username.missing");
         }
      }
      // support UPN names
      return accessUtils.getUpnForLogin(username);
   }

   @Override
   public void destroy() {
      // The helper is released before the parent is torn down.
      accessUtils.destroy();
      super.destroy();
   }
}
