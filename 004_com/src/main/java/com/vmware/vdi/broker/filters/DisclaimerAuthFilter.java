package com.vmware.vdi.broker.filters;

import com.vmware.vdi.ldapcontextpool.Util;

import java.io.IOException;

import javax.naming.NamingException;
import javax.naming.ServiceUnavailableException;
import javax.naming.directory.Attribute;
import javax.naming.directory.Attributes;
import javax.naming.ldap.LdapContext;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.filters.CalveroAuthFilter;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;

import org.apache.log4j.Logger;

/**
 * Authentication step that requires the user to accept a pre-login message. Both the requirement
 * and the text are read from LDAP.
 */
public class DisclaimerAuthFilter extends CalveroAuthFilter {

  /**
   * Both attribute names are prefixed with the class name so they cannot clash with other session
   * attributes.
   */
  private static final String PAE_CONTEXT_ATTRIBUTE
    = DisclaimerAuthFilter.class.getName() + ".tempPAEContext";

  private static final String REQUIRE_DISCLAIMER_ATTRIBUTE
    = DisclaimerAuthFilter.class.getName() + ".requireDisclaimer";

  private static final Logger logger = Logger
      .getLogger(DisclaimerAuthFilter.class);
  
  /**
   * Stays true until LDAP is read. It keeps its last value if a later read fails.
   */
  private volatile boolean requireDisclaimer = true;
  private volatile String disclaimerText = null;

  @Override
  protected final boolean isAuthenticationNeeded(HttpServletRequest request) {
    // The decision is fixed per session: the first check records the current setting in the
    // session. After a reconfiguration, only new sessions see the new value. Without a session,
    // the current setting is used and no session is created.
    HttpSession session = request.getSession(false);
    if (session == null) {
      return requireDisclaimer;
    } else {
      Boolean requireForSession
        = (Boolean) session.getAttribute(REQUIRE_DISCLAIMER_ATTRIBUTE);
      if (requireForSession == null) {
        requireForSession = requireDisclaimer;
        session.setAttribute(REQUIRE_DISCLAIMER_ATTRIBUTE, requireForSession);
      }
      return requireForSession;
    }
  }

  @Override
  public void init(FilterConfig config) {
    super.init(config);
    
    initServerRdn();
  }

  @Override
  public final void beforeAuthentication(HttpServletRequest request) {
    // If acceptance is required but there is no text to show, the login fails fatally rather than
    // letting the user accept nothing.
    if (disclaimerText == null && requireDisclaimer) {
      // A disclaimer is required but no disclaimer text is configured.
      request.setAttribute("failureNoticeKey", "login.disclaimer.not.found");
      request.setAttribute("fatal", "true");
    }
  }

  @Override
  public String getAuthType() {
    return "disclaimer";
  }

  /**
   * Read the disclaimer settings from LDAP.  Called from init() and
   * whenever the common properties are reconfigured.
   */
  private synchronized void initServerRdn() {
    LdapContext context = null;

    try {
      String commonAttrs[] = {
          "pae-ShowPreLoginMessage",
          "pae-PreLoginMessage",
      };

      context = this.ldapContextManager.getLdapContext();
      Attributes qResults = context.getAttributes(
          "cn=common,ou=global,ou=properties",
          commonAttrs);

      Attribute showPreLoginMessage = qResults
          .get("pae-ShowPreLoginMessage");
      requireDisclaimer = isAttributeTrue(showPreLoginMessage);

      Attribute preLoginMessageAttr = qResults
          .get("pae-PreLoginMessage");
      // When the attribute is absent, disclaimerText keeps its previous value. Only the
      // unreadable-value case and ServiceUnavailableException clear it. Other NamingExceptions
      // leave it unchanged.
      if (preLoginMessageAttr != null)
        try
        {
          disclaimerText = (String) preLoginMessageAttr.get();
        } catch (NamingException e) {
          disclaimerText = null;
        }

    } catch (ServiceUnavailableException e) {
      logger.error("Cannot update disclaimer settings: Service unavailable");
      disclaimerText = null;
    } catch (NamingException e) {
      logger.error("Cannot update disclaimer settings: "
          + e.getMessage());
      if (logger.isDebugEnabled())
        logger.debug("Caught NamingException while updating disclaimer.",e);
      } finally {
        // Close the context, but throw away any exceptions thrown.
        Util.closeContext(
            context,
            true); // We don't want to generate an exception.
    }
    // This runs even when the text is null. Under the Servlet API, setting a null value removes
    // the attribute, so pages stop showing stale text.
    this.filterConfig.getServletContext().setAttribute("disclaimerText", disclaimerText);
  }

  /**
   * Makes sure the user has an existing session and performs the following:
   * <ul>
   * <li>Checks that there is a dashed parameter with a given authentication
   *     type</li>
   * <li>Validates that the user "accepts" the disclaimer</li>
   * <li>Marks the authentication type as used in this session</li>
   * <li>If a PAE context has been created in this session and
   *     not used yet, it is attached to the session</li>
   * </ul>
   * @see CalveroAuthFilter#authenticate(HttpServletRequest)
   */
  @Override
  public final void authenticate(final HttpServletRequest request) {

    logger.debug("Checking user authenticated");

    String authType = getRequestedAuthType(request);
    if (authType == null)
      return;

    // ...and validate the response.
    String response = getDashedParameter(request, authType, "accept");
    // Only the exact string "true" counts as acceptance. A missing or different value cancels the
    // login.
    if (!"true".equals(response)) {
      // Something went wrong.
      request.setAttribute("failureNoticeKey", "login.cancelled");
      request.setAttribute("fatal", "true");
      return;
    }

    HttpSession session = request.getSession(true);

    // Always mark the authentication type as used so that
    // in case of errors the filter is not used next time
    markAuthTypeUsed(session);

    // In case an account is pending to be validated we need
    // to attach it to this session no matter what
    PAEContext paeChallenge
      = (PAEContext) session.getAttribute(PAE_CONTEXT_ATTRIBUTE);
    if (paeChallenge != null) {
      paeChallenge.attachToSession(request);
    }
  }
  @Override
  protected final void reconfigure(String target, PropertyBag event) {

    String propertiesCategory = "Properties";

    String category = event.get("Category", "");

    if (!propertiesCategory.equalsIgnoreCase(category))
      return;

    String normTarget = Util.normaliseDN(event.get("Target", ""));

    // The event target is normalised and compared case-insensitively. Only a change to the common
    // properties entry triggers a reload.
    if ("cn=common,ou=global,ou=properties,dc=vdi,dc=vmware,dc=int".equalsIgnoreCase(normTarget))
    {
      initServerRdn();
    }

  }

  @Override
  public void doFilter(final ServletRequest req, final ServletResponse res,
      final FilterChain filterChain) throws IOException, ServletException {

    if (!(req instanceof HttpServletRequest)
        || !(res instanceof HttpServletResponse))
      throw new ServletException("Only applicable to HTTP and HTTPS");

    HttpServletRequest request = (HttpServletRequest) req;

     // A PAE context is stashed only while this type is still unused. It replaces any context
     // already bound to the session, and authenticate attaches it once the disclaimer is accepted.
     if (isAuthenticationNeeded(request)) {
       PAEContext paeContext = PAEContext.fromRequest(request);
       if (paeContext != null) {
         HttpSession session = request.getSession(true);
         if (!hasUsedAuthType(session)) {
           // Clean up any existing PAE Context and store the new one
           // in case the filter is attempting the authentication
           PAEContext.removeFromSession(session);
           session.setAttribute(PAE_CONTEXT_ATTRIBUTE, paeContext);
         }
       }     
     }

    // Call the base class to do the rest.
    super.doFilter(req, res, filterChain);
  }

}
