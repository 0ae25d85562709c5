/*
 * Handles an XML authentication-submit message in two steps that share the requestParameters map
 * and the inherited result field. authenticateRequest refuses a request that already has an
 * unlocked PAE context. Otherwise it flattens the message's screen name, screen params and
 * client-config params into requestParameters. processRequest2 expects those parameters to be in
 * place and keeps any result already set. It then stops on a fatal authentication failure. For an
 * unlocked context it copies timeouts, disconnect texts, the SSO cache policy, gateway hints and
 * site-redirection data into servletRequestAttributes. Without one it answers with a message taken
 * from the request attributes. getFatalAuthenticationResult is static so other processors can
 * reuse the same fatal check and session cleanup.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.LinkedModeServerUtils;
import com.vmware.vdi.broker.LinkedModeUtils;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.GssapiAuthConfig;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.filters.SiteRedirectionJWTHandler;
import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.ldapcontextpool.LdapContextManager;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.sessionclientapi.RemoteSession.CertTriggerMode;
import com.vmware.vdi.sessionclientapi.RemoteSession;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.UserAuthenticationTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.Enumeration;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.Dictionary;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.dom4j.Element;

/**
 * <class>
 * <description>Broker Processor Submit Authentication</description>
 * </class>
 * 
 */

public class ProcessorSubmitAuthentication extends AbstractProcessor implements
        XmlAuthMessageProcessor
{
   private static final Logger logger = Logger.getLogger(ProcessorSubmitAuthentication.class);

   /**
    * Keys are "<screen name>-<param name>", plus "authType-<screen name>" and unprefixed
    * client-config keys; for example screen "cert-auth" with param "publicKey" yields
    * "cert-auth-publicKey", which processRequest2 later reads. The same live map is returned by
    * getServletRequestParameters.
    */
   private Map requestParameters = new HashMap<>();

   /**
    * Calls LdapContextManager.getInstance once when this class is initialized, before any request
    * passes through it.
    */
   static
   {
      LdapContextManager.getInstance();
   }

   // Session attribute holding the set of authentication types used
   private static final String usedAuthTypesSetKey = CalveroAuthFilter.class.getName() + ".usedAuthTypesSet";

   /**
    * One handler instance is shared by every processor instance and every request thread.
    */
   private static final SiteRedirectionJWTHandler siteRedirectionJwtHandler = new SiteRedirectionJWTHandler();

   public ProcessorSubmitAuthentication()
   { /* EMPTY */ }

   /**
    * Returns null when the request carries no "fatal" attribute, whatever its value. Otherwise it
    * builds an AUTHENTICATION_FAILED result whose reason is localized from "failureNoticeKey", or
    * from "logout.user.fatal" when that key is absent, and it empties the session first.
    */
   public static Result getFatalAuthenticationResult(final HttpServletRequest request)
   {
      boolean fatal = (null != request.getAttribute("fatal"));
      if (fatal)
      {
         Dictionary bundle = BrokerHelper.getDictionary(request, "auth");
         String reason;
         String key = (String) request.getAttribute("failureNoticeKey");
         if (key != null)
         {
            reason = bundle.getMessage(key);
         }
         else
         {
            reason = bundle.getMessage("logout.user.fatal");
         }
         // cleanup session
         HttpSession session = request.getSession(false);
         // Every session attribute except "locale" and "windows-password.failcount" is set to
         // null, which the Servlet API treats as removal, so the language and the password failure
         // count survive the failure.
         if (null != session)
         {
            Enumeration keys = session.getAttributeNames();
            while (keys.hasMoreElements())
            {
               String attributeName = (String) keys.nextElement();
               if (!"locale".equals(attributeName) && !"windows-password.failcount".equals(attributeName))
               {
                  session.setAttribute(attributeName, null);
               }
            }
         }
         // Any non-null value of the attribute, even Boolean.FALSE, asks for the client
         // configuration in the response.
         boolean includeClientConfig = false;
         if (request.getAttribute("includeClientConfigInResponse") != null) {
            includeClientConfig = true;
         }
         return new Result(1, ErrorCode.AUTHENTICATION_FAILED,
               "Authentication failure", reason, null, includeClientConfig);
      }

      return null;
   }

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler()
   {
      return new UserAuthenticationTimingProfiler();
   }

   @Override
   protected final void processRequest2(final HttpServletRequest request)
   {
      logger.trace("+ doProcessMessage");

      // A result set earlier, such as ALREADY_AUTHENTICATED from authenticateRequest, is kept
      // untouched.
      if (result != null)
      {
         logger.debug("ProcessorSubmitAuthentication message already processed by preProcessMessage");
         return;
      }
      
      // Fail early if fatal attribute is already set
      requestProcessingHalted = true;
      result = getFatalAuthenticationResult(request);

      if (result != null)
      {
         return;
      }
      // A locked context counts as absent here, so a locked user falls through to the message
      // result at the end.
      PAEContext context = getUnlockedPaeContext(request);
      HttpSession session = request.getSession(false);

      if (CalveroAuthFilter.hasCsrfToken(session)) {
          String csrfToken = (String) session.getAttribute("csrfToken");
          servletRequestAttributes.put("csrfToken", csrfToken);
      }
      if (context != null)
      {
         // when cert auth is used, report the logoutOnCertRemoval setting
         if (context.getCertAuthenticated())
         {
            servletRequestAttributes.put("logoutOnCertRemoval",
                  ServerConfiguration.getServerConfiguration().getLogoutOnCertRemoval());
            context.setSmartCardPublicKey((String) requestParameters.get("cert-auth-publicKey"));
         }

         // Example: 900000 ms becomes 900 s; zero or a negative value is reported as -1.
         long idleTimeout = context.getIdleTimeout();
         if (idleTimeout > 0)
         {
            // convert from milliseconds to seconds
            idleTimeout /= 1000;
         }
         else
         {
            idleTimeout = -1;
         }
         servletRequestAttributes.put("idleTimeout", idleTimeout);

         // Integer division with no sign check, so 60000 ms gives 60 and 1500 ms gives 1.
         long ui = context.getIdleReportInterval() / 1000;
         servletRequestAttributes.put("userActivityInterval", ui);

         // Unlike idleTimeout, a zero or negative maximum is passed on unchanged rather than
         // mapped to -1.
         long login_duration = context.getMaxSessionTime();
         if (login_duration > 0)
         {
            // convert from milliseconds to seconds
            login_duration /= 1000;
         }
         servletRequestAttributes.put("maxSessionTime", login_duration);

         final CommonConfiguration commonConfiguration = CommonConfiguration.getCommonConfiguration();
         servletRequestAttributes.put("disconnectWarningTime", commonConfiguration.getDisconnectWarningTime());

         // Configured disconnect texts take precedence; when a text is null the localized default
         // from the "auth" bundle is used instead.
         Dictionary bundle = BrokerHelper.getDictionary(request, "auth");
         if (commonConfiguration.getDisconnectWarningMessage() == null)
         {
            String disconnectWarningMessage = bundle.getMessage("logout.user.disconnectwarning.message");
            servletRequestAttributes.put("disconnectWarningMessage", disconnectWarningMessage);
         }
         else
         {
            servletRequestAttributes.put("disconnectWarningMessage", commonConfiguration.getDisconnectWarningMessage());
         }
         if (commonConfiguration.getDisconnectMessage() == null)
         {
            String disconnectMessage = bundle.getMessage("logout.user.disconnect.message");
            servletRequestAttributes.put("disconnectMessage", disconnectMessage);
         }
         else
         {
            servletRequestAttributes.put("disconnectMessage", commonConfiguration.getDisconnectMessage());
         }

         // Work out the offline SSO credential cache timeout reported to the client
         Set<String> usedAuthTypes = (Set<String>) session.getAttribute(usedAuthTypesSetKey);
         // The used-auth-types set is read from the session without a null check, so this branch
         // requires the session and that set to exist whenever an unlocked context is found.
         if (context.isUnauthenticatedAccess() || usedAuthTypes.contains("gssapi"))
         {
            // For unauthenticated access, or if GSSAPI authentication method is used, we don't want to cache credential.
            servletRequestAttributes.put("offlineSSOCacheTimeout", -1);
         }
         else
         {
            int timeoutVal = commonConfiguration.getSsoCredentialTimeout();
            String sourceType = context.getGatewayZone(); //could be "Internal" or "External"
            // Get the discard type
            int freqType = commonConfiguration.getSsoCredsDiscardConnectionType();
            // 3 applies the timeout in any zone, 2 only when the gateway zone is "External", and 1
            // only when it is "Internal". For example freqType 2 with zone "Internal" falls to -1,
            // meaning no caching.
            if (freqType == 3)
            {
               servletRequestAttributes.put("offlineSSOCacheTimeout", timeoutVal);
            }
            else if ( ("External".equals(sourceType)) && (freqType == 2))
            {
               servletRequestAttributes.put("offlineSSOCacheTimeout", timeoutVal);
            }
            else if ( ("Internal".equals(sourceType))  && (freqType == 1) )
            {
               servletRequestAttributes.put("offlineSSOCacheTimeout", timeoutVal);
            }
            else
            {
               servletRequestAttributes.put("offlineSSOCacheTimeout", -1);
            }
         }

         servletRequestAttributes.put("clientFoldersEnabled", commonConfiguration.isClientFoldersEnabled());

         String gatewayHintType = (String) requestParameters.get("gssapi-sso-credentials-type");
         // Written even when the hint is null, which replaces any hint stored by an earlier
         // request in this session.
         session.setAttribute("gssapi-sso-credentials-type", gatewayHintType);

         //Populate an attribute in the session which identifies
         //whether gssapi type is used in SSO or to identify whether
         //gateway should store the creds or not for the current session.
         if (gatewayHintType != null)
         {
            boolean smartOrWindowsLogon = "wsAuth_LogonPassword".equals(gatewayHintType) ||
                                          "wsAuth_LogonSmartcard".equals(gatewayHintType) ||
                                          "wsAuth_LogonWhfbCertificate".equals(gatewayHintType);

            // The identity test means only the Boolean.TRUE instance counts; a String "true" or a
            // separately constructed Boolean does not.
            boolean isEmbeddedLoginMode = Boolean.TRUE == request.getAttribute("certTriggerModeOptional");

            if (!smartOrWindowsLogon && isEmbeddedLoginMode)
            {
               // The gateway hint is none of the known logon types and the
               // cert trigger mode is optional: the gateway does not provide
               // SSO credentials and cert SSO comes from GSSAPI.
               session.setAttribute("gssapiProvideSsoCredentials", Boolean.FALSE);
               context.setCertSsoAuthenticatorSource(CertSsoAuthSource.GssApiOn);
            }

            // The WHfB hint is one of the three logon types, so for it the block above never runs
            // and these two blocks cannot both set gssapiProvideSsoCredentials.
            if ("wsAuth_LogonWhfbCertificate".equals(gatewayHintType)
                  && GssapiAuthConfig.getCertTriggerMode() != CertTriggerMode.ENABLED)
            {
               // WHfB certificate logon while cert trigger mode is not 'ENABLED':
               // the gateway provides the SSO credentials
               session.setAttribute("gssapiProvideSsoCredentials", Boolean.TRUE);
            }
         }

         // Setting on-ramp enablement flag in response,
         // with value from PAE context.
         servletRequestAttributes.put("onRampEnabled", context.isOnRampEnabled());

         // Redirect the client to its home site if the session flag is set and site redirection is enabled.
         // Note: This does not apply to unauthenticated access.
         if (Utils.isSessionFlagSet(session, "homesiteRedirection") &&
             LinkedModeUtils.getInstance().isLMVEnabled() &&
             LinkedModeServerUtils.getInstance().isSitesRedirectEnabled() && !context.isUnauthenticatedAccess() && !Utils.isCustomPrefixed(context.getUser()))
         {
            // Get connection server fqdn we redirect to and jwt token used to authenticate against homesite server.
            Map jwtRedirectionMap = siteRedirectionJwtHandler.createSiteRedirectionMap(context, session, request);
            // Both values must be present before either is reported; if one is missing the
            // response carries no redirect data and the login completes on this server.
            String homesiteRedirectUrl = (String) jwtRedirectionMap.get("homesiteRedirectUrl");
            String homesiteRedirectToken = (String) jwtRedirectionMap.get("homesiteRedirectToken");
            if (homesiteRedirectUrl != null && homesiteRedirectToken != null) {
               servletRequestAttributes.put("homesiteRedirectUrl", homesiteRedirectUrl);
               servletRequestAttributes.put("homesiteRedirectToken", homesiteRedirectToken);
            }
         }
         // The success path: an empty Result with processing resumed so later handling can
         // continue.
         result = new Result();
         requestProcessingHalted = false;
         return;
      }

      // Reached only when there is no unlocked context. An explicit "message" attribute wins over
      // the localized "messageKey", and the same text serves as both parts of the result.
      String message;
      if (request.getAttribute("message") != null)
      {
         message = (String) request.getAttribute("message");
      }
      else
      {
         Dictionary bundle = BrokerHelper.getDictionary(request, "auth");
         message = bundle.getMessage((String) request.getAttribute("messageKey"));
      }
      result = new Result(message, message);
   }

   @Override
   public Map getServletRequestParameters()
   {
      // The map filled by authenticateRequest is returned as is, not as a copy.
      return requestParameters;
   }

   @Override
   public final void authenticateRequest(HttpServletRequest request)
   {
      logger.trace("+ preProcessMessage");

      // An unlocked context means the user is already logged in, so the request is answered at
      // once and halted without reading the message.
      final PAEContext context = getUnlockedPaeContext(request);
      if (context != null)
      {
         result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "already authenticated");
         requestProcessingHalted = true;
         return;
      }

      logger.trace("Setting up parameters...");
      // The message must contain a "screen" element; name and params are read from inside it.
      Element authElement = element.element("screen");
      Element nameElement = authElement.element("name");
      Element paramsElement = authElement.element("params");

      // With no name element authName stays null and the params below are prefixed "null-", for
      // example "null-username".
      String authName = null;
      if (nameElement != null)
      {
          authName = nameElement.getTextTrim();

          if (logger.isDebugEnabled())
          {
              logger.debug("Setting auth request screen name: " + "authType-" + authName + "=true");
          }

          requestParameters.put("authType-" + authName, "true");
      }

      Map<String, String> parameters = parseParams(paramsElement);
      for (Map.Entry<String, String> entry : parameters.entrySet())
      {
         requestParameters.put(authName + "-" + entry.getKey(), entry.getValue());
      }
      // Client config settings under "gateway-no-modify" are added to the parameters without prefix.
      Element parentElement = element.element("gateway-no-modify");
      if (parentElement != null)
      {
         Element clientConfigElement = parentElement.element("client-config-settings");
         if (clientConfigElement != null)
         {
            Element paramsEl = clientConfigElement.element("params");
            Map<String, String> paramsMap = parseParams(paramsEl);

            for (Map.Entry<String, String> entry : paramsMap.entrySet())
            {
               requestParameters.put(entry.getKey(), entry.getValue());
            }
         }
      }
   }


   @Override
   public final boolean isCompleted()
   {
      // Always reports the message as not completed.
      return false;
   }

   /**
    * Gives the context only when it exists and is not locked; a locked context is reported as null
    * so callers treat it like no login.
    */
   private static PAEContext getUnlockedPaeContext(HttpServletRequest request)
   {
      PAEContext context = PAEContext.fromRequest(request);
      if (context != null && !context.isLocked())
      {
         return context;
      }
      return null;
   }

}
