package com.vmware.vdi.broker.filters;

import com.vmware.vdi.broker.events.loggers.SessionEventLogger;
import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.common.fsp.FSPUpdateTask;
import com.vmware.vdi.common.winauth.GssapiException;
import com.vmware.vdi.common.winauth.GssapiHandler;
import com.vmware.vdi.common.winauth.GssapiHandler.Response;
import com.vmware.vdi.common.winauth.UserContext;
import com.vmware.vdi.common.winauth.WinAuthException;
import com.vmware.vdi.commonutils.RefCount;
import com.vmware.vdi.events.Event;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.events.enums.EventType;

import java.util.UUID;

import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;

/**
 * Runs a multi-round GSSAPI handshake. The broker context id kept in the session ties the rounds
 * together.
 */
public class GssapiAuthFilter extends CalveroAuthFilter {
  private final SessionEventLogger sessionEventLogger
    = new SessionEventLogger();

  static final Logger logger = Logger.getLogger(GssapiAuthFilter.class);

  private String brokerSPN;

  private ContextCleaner contextCleaner = null;

  @Override
  public void init(FilterConfig config) {
    super.init(config);

    try {
      // Without an SPN the filter cannot work, so init fails with an unchecked exception.
      brokerSPN = GssapiHandler.getBrokerSPN();
    } catch (WinAuthException e) {
      logger.error("Problem determining broker's SPN: " + e.getMessage());
      if (logger.isDebugEnabled()) {
        logger.debug("Problem determining broker's SPN.", e);
      }
      throw new IllegalStateException("Can't initialize: " + e.getMessage(), e);
    }
    // Publish the broker's SPN in the servlet context.
    config.getServletContext().setAttribute(
        "brokerServicePrincipalName", brokerSPN);

    // A cleaner that fails to start is only logged. The filter still runs, and destroy skips the
    // null cleaner.
    try {
      contextCleaner = new ContextCleaner(this, "GSSAPI Context Cleanup");
      contextCleaner.start();
    } catch (GssapiException e) {
      logger.error("Unable to create GSSAPI Context Cleaner: "
          + e.getMessage());
      if (logger.isDebugEnabled()) {
        logger.debug("Unable to create GSSAPI Context Cleaner: "
            + e.getMessage(), e);
      }
    }
  }

  @Override
  public void destroy() {
    if (contextCleaner != null) {
      contextCleaner.stop();
    }
  }

  @Override
  public String getAuthType() {
    return "gssapi";
  }

  @Override
  protected final void beforeAuthentication(HttpServletRequest httpReq) {
    // If GSSAPI authentication has not been started in this session,
    // reset the state of this authentication type.
    String contextId = getBrokerContextId(httpReq);
    // When no handshake is in progress in this session, state is reset so that each new attempt
    // starts fresh.
    if (StringUtils.isBlank(contextId)) {
      HttpSession session = httpReq.getSession(true);
      resetAuthType(session);
    }
  }

  /**
   * This is invoked when we try to authenticate and it is not yet attempted. We
   * need to initialise the process (if necessary) and determine if we have a
   * valid user context. If it is NOT complete, we would return required GSSAPI
   * data to the client.
   */
  @Override
  public final void authenticate(HttpServletRequest request) {

    // If no broker context has been started yet, mark this authentication
    // type as ignored.
    String contextId = getBrokerContextId(request);
    // If the request then lacks the GSSAPI parameters, the type stays ignored. A well-formed
    // request clears this through resetAuthType below.
    if (StringUtils.isBlank(contextId)) {
      HttpSession session = request.getSession(true);
      markAuthTypeIgnored(session);
    }

    String authType = getRequestedAuthType(request);
    if (authType == null)
      return;

    // _type selects the GSSAPI handler to use
    String type = getDashedParameter(request, authType, "type");

    // _action is passed on to the handler
    String action = getDashedParameter(request, authType, "action");

    // _clientContextId identifies the client side of the handshake
    String clientContextId
      = getDashedParameter(request, authType, "clientContextId");

    // The GSSAPI data that we need as an input.
    String data = getDashedParameter(request, authType, "data");

    // type, action and clientContextId are required. data and errorMessage may be blank.
    if (StringUtils.isBlank(type) || StringUtils.isBlank(action)
        || StringUtils.isBlank(clientContextId)) {
      reportFailure("missing.param", request);
      return;
    }

    GssapiHandler handler;
    try {
      handler = GssapiHandler.create(type);
    } catch (GssapiException e) {
      reportFailure("wrong.type", request);
      return;
    }

    String errorMessage = getDashedParameter(request, authType, "errorMessage");

    HttpSession session = request.getSession(true);

    // Reset the authentication state for this session.
    resetAuthType(session);

    // If the context id is blank, we create a brand new all-over-again handshake and
    // record it in the session.
    if (StringUtils.isBlank(contextId)) {
      // This must be unique AND we must know it.
      contextId = UUID.randomUUID().toString();
      session.setAttribute("gssapiBrokerContextId", contextId);
    }

    Response response = handler.handleRequest(action, clientContextId,
        contextId, data, errorMessage, null, false);
    if (response.isError()) {
      logger.error("Problem performing GSSAPI authentication - "
          + response.getErrorCode() + ": " + response.getErrorMessage());
      reportFailure("failed", request);
      sendAuthFailedEvent(response);
      return;
    }

    // Here we distinguish between handshake in progress and handshake complete.
    // If it is complete, we expect the user to be logged.
    if (response.isComplete() && response.getUserContext() != null) {
      // Hold a reference to the user context while it is in use
      RefCount refCount = new RefCount(response.getUserContext());
      try {
        PAEContext paeContext = toPAEContext(response.getUserContext());
        // The user from the handshake must match the session's shared uid. Otherwise the attempt
        // is aborted with the "usernames don't match" key.
        if (!matchesSharedUid(paeContext.getUser(), session)) {
          throw new AuthenticationException("Usernames do not match",
              "filters.auth.win.usernames.dontmatch");
        }
  
        paeContext.validateAccount();
        paeContext.attachToSession(request);
        // Marked used only after the account has been validated and attached.
        markAuthTypeUsed(session);

        // Request an FSP update for the user context
        FSPUpdateTask.getInstance().requestFSPUpdate(refCount);
        return;
      } catch (AuthenticationException e) {
        if (logger.isDebugEnabled()) {
          logger.debug("GSSAPI authentication failed: " + e.getMessage());
        }
        abortAuthentication(e.getMessageKey(), request);
        sendAuthFailedEvent(response);
      } catch (WinAuthException e) {
        logger.error(e.getMessage());
        if (logger.isDebugEnabled()) {
          logger.debug(e.getMessage(), e);
        }
        reportFailure("failed", request);
        sendAuthFailedEvent(response);
      } finally {
        RefCount.decRef(refCount);
      }
    } else {
      // Handshake still in progress; pass the GSSAPI data back to the client.
      request.setAttribute("gssapiData", response.getData());
    }
  }

  /**
   * A failure to read SIDs is rethrown with the user's display name added to the message.
   */
  private static PAEContext toPAEContext(UserContext userCtx) {
    PAEContext paeCtx = new PAEContext(userCtx.getUserName());
    paeCtx.setDomain(userCtx.getUserDomain());
    try {
      paeCtx.setUsersSIDs(userCtx.getUserSIDs());
      paeCtx.setUserSID(userCtx.getUserSID());
    } catch (WinAuthException e) {
      throw new WinAuthException("Unable to set user SIDs for "
        + userCtx.getUserDisplayName() + ": " + e.getMessage(), e);
    }
    return paeCtx;
  }

  public static String getBrokerContextId(HttpServletRequest request) {
    HttpSession session = request.getSession(false);
    if (session == null) {
      return null;
    }
    return (String) session.getAttribute("gssapiBrokerContextId");
  }

  private void reportFailure(String messageSuffix, HttpServletRequest request) {
    abortAuthentication("filters.auth.gssapi." + messageSuffix, request);
  }

  /**
   * Removing the context id makes the next attempt start a new handshake instead of continuing the
   * failed one.
   */
  private void abortAuthentication(String messageKey,
      HttpServletRequest request) {
    HttpSession session = request.getSession(true);
    request.setAttribute("messageKey", messageKey);
    // Mark this authentication type as ignored after a failure
    markAuthTypeIgnored(session);
    session.removeAttribute("gssapiBrokerContextId");
    stopAuthChain(request);
  }

  private void sendAuthFailedEvent(Response response) {
    Event event
      = sessionEventLogger.create(EventType.BROKER_USER_AUTHFAILED_GENERAL);
    if (response.getUserContext() != null) {
      event.put(EventAttribute.PROP_USER_DISPLAY,
          response.getUserContext().getUserDisplayName());
    } else {
      // Placeholder used when the handshake produced no user.
      event.put(EventAttribute.PROP_USER_DISPLAY,
          "<UNAUTHENTICATED>");
    }
    sessionEventLogger.send(event);
  }

}
