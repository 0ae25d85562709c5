package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.certssoutil.CertSsoEnv;
import com.vmware.vdi.common.admin.AdminUtils;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.TimeUtil;
import com.vmware.vdi.commonutils.Truncate;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.FilterConfig;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import lombok.SneakyThrows;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang.StringUtils;

/**
 * Logs a user in by UPN without credentials. This needs unauthenticated access to be enabled and
 * the client to list "unauthenticated" among its auth names. When the client supports it, client
 * puzzles are used as a two-request challenge.
 */
public class UnauthenticatedAccessFilter extends CalveroAuthFilter {

    private static final Logger LOG = Logger.getLogger(UnauthenticatedAccessFilter.class);

    private final SessionEventLogger sessionEventLogger = new SessionEventLogger();
    private UnauthenticatedAccessUtils unauthenticatedAccessUtils;

    @Override
    protected final boolean shouldAuthenticate(HttpServletRequest request) {
        // Both conditions are required. With either one missing, the filter never authenticates.
        if (unauthenticatedAccessUtils.isUnauthenticatedAccessEnabled()) {
            if (clearFailCount(request)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void init(FilterConfig filterConfig) {
        super.init(filterConfig);
        unauthenticatedAccessUtils = UnauthenticatedAccessUtils.getInstance();
        unauthenticatedAccessUtils.setServletContext(filterConfig.getServletContext());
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
    public final String getRequestedAuthType(HttpServletRequest request) {
        // Matches the request parameter "authType-unauthenticated" with the value "true", ignoring
        // case. A request carrying both types is treated as "unauthenticated".
        if("true".equalsIgnoreCase(request.getParameter("authType-" + getAuthType()))) {
            return getAuthType();
        }
        // Handle Client Puzzle request sent by client in xml
        if("true".equalsIgnoreCase(request.getParameter("authType-" + "clientpuzzle"))){
            return "clientpuzzle";
        }

        return null;
    }

    @Override
    protected final boolean needsSessionRevalidation(HttpServletRequest servletRequest) {
        return false;
    }

    @Override
    @SneakyThrows
    public final void performAuthentication(HttpServletRequest servletRequest) {
        // step 1 figure out if the requested auth type is from unauthenticated access
        String requestedAuthType = getRequestedAuthType(servletRequest);
        if(requestedAuthType == null) {
            LOG.debug("checkAuthenticated - Requested authtype is not unauthenticated access, ignoring the request");
            return;
        }

        // step 2 try and throw an exception if the request is coming from an external gateway
        if(isInternalGateway(servletRequest) == false) {
            // This is checked before any session is created, so external-gateway requests never
            // reach the puzzle or login steps.
            throw new FatalAuthException("Unauthenticated access is not supported with external gateways."
                    , "filters.auth.unauthenticated.failedDueToExternalGateway");
        }

        // step 3 does the session say we're already reauthenticated?
        HttpSession session = servletRequest.getSession(true);
        // Returns quietly when the session does not list "unauthenticated" or no supported auth
        // type was requested.
        if (!shouldReauthenticateLocked(session, servletRequest)) {
            return;
        }

        String upn = null;
        // step 4 grab upn if request is unauthenticated
        if("unauthenticated".equalsIgnoreCase(requestedAuthType)) {
            // The first request resolves and validates the UPN here. That UPN is later carried to
            // the puzzle request through the handler.
            upn = showLoginForm(servletRequest);
            if(unauthenticatedAccessUtils.isValidUser(upn) == false) {
                throw new FatalAuthException("Unauthenticated access attempt but no valid user name supplied."
                        , "filters.auth.unauthenticated.failed");
            }
        }

        // Handle ClientPuzzles
        Map cpParams = unauthenticatedAccessUtils.getClientPuzzleParams();
        // The default is 2 challenges. A value of 0 or less skips puzzle handling entirely, and
        // only the plain "unauthenticated" request is then accepted.
        int numPuzzles = ClientPuzzlesUtil.getIntParam(cpParams, "challengesMax", 2);
        boolean puzzlesSupported = false; // we will set this to true if client has indicated support for ClientPuzzle API
        if(numPuzzles > 0) {
            // check if client supports the ClientPuzzle API
            HttpSession httpSession = servletRequest.getSession(false);
            // A session always exists at this point because step 3 created one with
            // getSession(true).
            Set<String> clientSupportedFeatures = (HashSet<String>) httpSession.getAttribute(CalveroAuthFilter.clientSupportedXmlApiFeaturesKey);
            if(clientSupportedFeatures != null && clientSupportedFeatures.contains("clientPuzzle")) {
                puzzlesSupported = true;
            }

            // puzzles not supported by the client
            if(puzzlesSupported == false && unauthenticatedAccessUtils.isClientPuzzleFeatureRequired() == true) {
                throw new FatalAuthException("Client puzzles are REQUIRED for unauthenticated access attempts but client does not support them"
                            ,"filters.auth.unauthenticated.failed");
            }
        }

        // handle puzzles for the client
        UnauthenticatedAccessHandler handler = null;
        if(puzzlesSupported) {
          if("unauthenticated".equalsIgnoreCase(requestedAuthType))
          {
            // generate puzzles
            int minDifficulty = ClientPuzzlesUtil.getIntParam(cpParams, "difficultyMin", 21);
            handler = new UnauthenticatedAccessHandler(UnauthenticatedAccessHandler.unauthenticatedAccessState.CLIENT_PUZZLE_REQUEST
                        , minDifficulty);

            ClientPuzzlesUtil.generatePuzzles(handler, cpParams);
            if (LOG.isDebugEnabled()) {
              LOG.debug("Client puzzles generated by broker. Ready to be sent to client. "
                + "Puzzle params are: c=" + numPuzzles
                + ", k=" + minDifficulty);
            }

            // save the upn in the handler and then the handler in the session
            handler.setUpn(upn);
            // The handler in the session carries the UPN and puzzles to the follow-up
            // "clientpuzzle" request, which does not read the username again.
            setAuthSessionAttribute(session, "handler", handler);

            // we're done with this piece of the chain - puzzles were not solved yet.
            stopAuthChain(servletRequest);
            // The start time is stored on the handler already in the session, and the elapsed time
            // is measured when the solutions arrive.
            handler.setStartTime(TimeUtil.getPrecisionDurationStart()); // store the beginning time for Puzzle so as to compute how
                                            // long puzzles took to be solved by client
            return;

          }
          else if("clientpuzzle".equalsIgnoreCase(requestedAuthType)) // this is the second call and we are in the CLIENT_PUZZLE sent state. check if solutions were correct
          {
            // first restore the handler
            handler = (UnauthenticatedAccessHandler) getAuthSessionAttribute(session, "handler");
            // A "clientpuzzle" request without an earlier "unauthenticated" request in the same
            // session has no handler.
            if(handler == null) {
                throw new FatalAuthException("Unauthenticated access attempt but client sent request in incorrect order in xml api."
                    , "filters.auth.unauthenticated.failed");
            }
            handler.setElapsedTime(TimeUtil.getPrecisionDuration(handler.getStartTime(), TimeUtil.Units.MILLISECONDS));
            if (LOG.isDebugEnabled()) {
                LOG.debug("No of milliseconds client took to solve Puzzles: " + handler.getElapsedTime());
            }

            // check whether the client solved the puzzles
            if(handler.getElapsedTime() < ClientPuzzlesUtil.getIntParam(cpParams, "minSolutionTime", 500)) {
                // Client solved too soon so resend start time for new puzzle with higher difficulty.
                handler.setState(UnauthenticatedAccessHandler.unauthenticatedAccessState.CLIENT_PUZZLE_REQUEST);
                ClientPuzzlesUtil.generatePuzzles(handler, cpParams);
                if (LOG.isDebugEnabled()) {
                    LOG.debug("Previous challenge was too easy for this client, sending new challenge with increased difficulty");
                }
                handler.setStartTime(TimeUtil.getPrecisionDurationStart());
                stopAuthChain(servletRequest);
                
                return;
            }

            // Now check the solutions received from the client
            upn = handler.getUpn();
            // Solutions are split on commas and compared with the puzzles stored in the handler.
            // Any mismatch fails the login.
            String solutions = getHyphenatedParameter(servletRequest, requestedAuthType, "solution");
            if(solutions == null || ClientPuzzlesUtil.checkSolutions(solutions.split(","), handler.getPuzzles()) == false) {
                throw new FatalAuthException("Unauthenticated access attempt but client could not solve puzzles."
                    , "filters.auth.unauthenticated.failed");
            }
            if (LOG.isDebugEnabled()) {
                LOG.debug("Client puzzles solved correctly by client.");
            }
          }
        }
        else // client does not support Client Puzzle so should not be using the xml unauthenticated flow to log in without authentication.
        {
            // request type should only be unauthenticated (anything else means cleint is confused) and puzzle should not be there
            if("unauthenticated".equalsIgnoreCase(requestedAuthType) == false) {
                throw new FatalAuthException("Unauthenticated access attempt but client sent incorrect xml request."
                    , "filters.auth.unauthenticated.failed");
            }
        }

        // Step 5 finish the authentication by logging in with the pre-supplied UPN and saving in the session
        // if puzzles were solved and/or username supplied as second parameter.
        if(handler != null) {
            // The handler stays in the session marked as solved.
            handler.setState(UnauthenticatedAccessHandler.unauthenticatedAccessState.CLIENT_PUZZLE_SOLVED);
        }
        // Falls back to the username parameter or the default user if no UPN was carried over.
        if (upn == null)
        { upn = showLoginForm(servletRequest); }
        // Beyond the earlier check, the value must also be in UPN form.
        if(upn == null || AdminUtils.isAUpn(upn) == false || unauthenticatedAccessUtils.isValidUser(upn) == false) {
            throw new FatalAuthException("Unauthenticated access attempt but no valid user name supplied."
                    , "filters.auth.unauthenticated.failed");
        }
        if (LOG.isDebugEnabled()) {
          LOG.debug("Unauthenticated access logon being done using UPN: " + upn);
        }

        // A PAEContext already in the session is reused. Only a newly built context records the
        // authentication and schedules an FSP update.
        PAEContext ctx = PAEContext.getFromSession(session);
        if(ctx == null) {
            ctx = gcBaseDnFromHost(upn);
            ctx.initFromRequest(servletRequest);
            recordAuthentication(session);

            // schedule fsp update
            FSPUpdateTask.getInstance().requestFSPUpdate(ctx.getUser(), ctx.getDomain(), ctx.getUserSID(), ctx.getUsersSIDs());
        }
        // The CertSso source is set on every successful pass, including when the context was
        // reused.
        if(CertSsoEnv.isEnabledForUnauthenticatedAccess()){
            ctx.setCertSsoAuthenticatorSource(CertSsoDefs.CertSsoAuthSource.UnauthenticatedAccessOn);
            if(LOG.isDebugEnabled()) {
                LOG.debug("CertSso: CertSso enabled for UnauthenticatedAccessFilter");
            }
        }
        else {
            ctx.setCertSsoAuthenticatorSource(CertSsoDefs.CertSsoAuthSource.UnauthenticatedAccessOff);
            if(LOG.isTraceEnabled()) {
                LOG.trace("CertSso: CertSso disabled for UnauthenticatedAccessFilter");
            }
        }
    }

    @Override
    protected final boolean shouldReauthenticateLocked(HttpSession session, HttpServletRequest servletRequest) {
        // see if the client is going to support it or not
        if(clearFailCount(servletRequest) == false) {
            if(LOG.isDebugEnabled()) {
                LOG.debug("Client does not have unauthenticated access support , so do not authenticate the user as unauthenticated.");
            }
            return false;
        }

        // was unauthenticated actually requested or was some other authType given?
        String requestedAuthType = getRequestedAuthType(servletRequest);
        if (null == requestedAuthType) {
            if(LOG.isDebugEnabled()) {
                LOG.debug("Requested authtype is not unauthenticated, so do not authenticate the user as unauthenticated user.");
            }
            return false;
        }

        return true;
    }

    /**
     * True only if a session already exists and its client auth names include "unauthenticated".
     * Never creates a session.
     */
    private static boolean clearFailCount(HttpServletRequest request) {
        HttpSession session = request.getSession(false);
        if (session == null) {
            return false;
        }
        Set clientHasNames = (Set) session.getAttribute(CalveroAuthFilter.clientHasAuthNamesKey);
        if ((clientHasNames == null || !clientHasNames.contains("unauthenticated"))) {
            // client can't use it.
            return false;
        }
        return true;
    }

    // Builds a PAEContext for the given UPN.
    @SneakyThrows
    private PAEContext gcBaseDnFromHost(String upn) {
        PAEContext ctx;
        // Any failure is logged as an event and turned into a FatalAuthException. A
        // WinAuthException gets its own event type. The UPN is truncated in the exception message.
        try
        {
            HashSet props = new HashSet(1);
            props.add(upn);
            ctx = createPaeContext(BrokerRequestUtil.getDefault(), props);
            ctx.setUnauthenticatedAccess(true);
            ctx.setLoginUpn(upn);
        }
        // convert to a fatal auth failure
        catch (Exception se)
        {
            EventType eventType = EventType.BROKER_UNAUTHENTICATED_ACCESS_FAILED;
            if(se instanceof WinAuthException){
                eventType = EventType.BROKER_UNAUTHENTICATED_ACCESS_FAILED_TO_GET_AD_USER_INFO;
            }
            Event evt = sessionEventLogger.create(eventType);
            evt.put(EventAttribute.PROP_USER_DISPLAY, upn);
            sessionEventLogger.send(evt);
            throw new FatalAuthException("Error instantiating PAEContext for " + Truncate.truncateUserName(upn) + " : " + se
                    , "filters.auth.unauthenticated.failed");
        }

        return ctx;
    }

    @SneakyThrows
    private String showLoginForm(HttpServletRequest servletRequest) {

        String upn = null;
        String ageLoginName = null;

        // Check if username is passed as first parameter else use username configured for unauthenticated access
        ageLoginName = getHyphenatedParameter(servletRequest, "unauthenticated", "username");
        if(StringUtils.isBlank(ageLoginName)) {
            ageLoginName = unauthenticatedAccessUtils.getDefaultUser(); // get the default user
            if(StringUtils.isBlank(ageLoginName)) {
                LOG.error("Error unauthenticated access username is missing and default unauthenticated access user is not set or has invalid configuration");

                throw new FatalAuthException(
                        "Missing parameter: username"
                        , "filters.auth.unauthenticated.username.missing");
            }
        }
        /*
         * Convert loginName login name to User Principal Name (UPN)
         */
        upn = unauthenticatedAccessUtils.getUpnByLoginName(ageLoginName);
        return upn;
    }

}
