package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.LicenseConfiguration;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.GetConfigurationTimingProfiler;

import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpSession;

import net.calvero.portal.Messages;
import net.calvero.portal.filters.CalveroAuthFilter;

/**
 * Processor for the get_configuration function.
 *
 * This function does not need authentication.
 *
 */
public class ProcessorConfiguration extends AbstractProcessor implements XmlAuthMessageProcessor {

   /**
    * List of known responses to the 'have-authentication-types' request.
    */
   private static final Collection authTypeNames =
         Collections.unmodifiableCollection(Arrays.asList(new String[] {"saml", "unauthenticated"} ));

   /**
    * List of known (i.e., understandable) optional features.
    * This must be maintained/updated in the event another optional
    * feature is added.
    */
   private static final Collection supportedFeatureNames =
         Collections.unmodifiableCollection(Arrays.asList(new String[] {"lastUserActivity", "reauthentication", "nameResolution",
            "ipv6", "preLaunch", "workspaceOneMode", "shadowSessions", "clientPuzzle"} ));

   /**
    * (non-Javadoc)
    *
    * @see
    * com.vmware.vdi.broker.xml.AbstractProcessor#getSimpleTimingProfiler()
    */
   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return new GetConfigurationTimingProfiler();
   }

   /**
    * Getting configurations. Registers the features the client supports in
    * session scope, unless the client lacks a feature this server requires.
    *
    * @param request HTTP request as the context.
    */
   @Override
   protected void processRequest(HttpServletRequest request) {
      HttpSession session;

      // authentication complete?
      if (hasPaeContext(request)) {
         result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "already authenticated");
         requestProcessingHalted = true;
         return;
      }

      // stop on a fatal result
      if ((result = ProcessorSubmitAuthentication.createFatalResult(request)) != null) {
         return;
      }

      // extract client supported features
      final Set supportedFeaturesFromXml = filterChildValues("supported-features", "feature", supportedFeatureNames);
      if (logger.isDebugEnabled()) {
         logger.debug("supportedFeaturesFromXml: " + supportedFeaturesFromXml);
      }

      // prepare to register supported features in session scope
      boolean acceptIPv6Addresses = false;
      boolean acceptWorkspaceOneMode = false;
      // Client feature names are stored under different session names. For example,
      // "lastUserActivity" is stored as "userActivityReporting", and "ipv6" as
      // "acceptIPv6Addresses".
      final Set clientSupportedXmlApiFeatures = new HashSet();
      // A client that declares no features ends up with an empty set. That set is still stored in
      // the session if the checks below pass.
      for (Iterator i = supportedFeaturesFromXml.iterator(); i.hasNext();) {
         String featureName = (String)i.next();
         switch (featureName) {
            case "lastUserActivity":
               clientSupportedXmlApiFeatures.add("userActivityReporting");
               break;
            case "reauthentication":
               clientSupportedXmlApiFeatures.add("unLockAndReauthentication");
               break;
            case "nameResolution":
               clientSupportedXmlApiFeatures.add("acceptDnsNames");
               break;
            case "ipv6":
               acceptIPv6Addresses = true;
               clientSupportedXmlApiFeatures.add("acceptIPv6Addresses");
               break;
            case "preLaunch":
               clientSupportedXmlApiFeatures.add("supportPreLaunch");
               break;
            case "workspaceOneMode":
               acceptWorkspaceOneMode = true;
               clientSupportedXmlApiFeatures.add("acceptWorkspaceOneMode");
               break;
            case "shadowSessions":
               clientSupportedXmlApiFeatures.add("supportShadowSessions");
               break;
            case "clientPuzzle":
               clientSupportedXmlApiFeatures.add("clientPuzzle");
               break;
            // Names with no case here add nothing, so a feature added to supportedFeatureNames
            // also needs a case.
            default:
               // ignore unknown
               break;
         }
      }

      // Fetched before the checks because the second and third rejections both depend on it.
      final SamlLdapConfiguration samlConfig = SamlUtil.getSamlConfiguration();

      // Do not proceed if this server is running in IPv6-only mode and the client
      // did not declare its IP address support.
      final LicenseCheckResult licenseCheckResult = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      // Only the first failing check is reported. IPv6-only mode is tested before the WorkspaceOne
      // conditions.
      if (NetworkAddressUtil.isIPv6Only() && !acceptIPv6Addresses) {
         final Messages msg = BrokerRequestUtil.getMessages(request);
         result = new Result(ErrorCode.CONFIGURATION_ERROR, "IPv6 capability required", msg.getMessage("config.addressing.requiredconfig"));
         requestProcessingHalted = true;
         return;
      } else if (samlConfig.isWorkspaceOneBlockOldClients() && !acceptWorkspaceOneMode) {
         final Messages msg = BrokerRequestUtil.getMessages(request);
         result = new Result(ErrorCode.WORKSPACEONE_ERROR,
                             "WorkspaceOne feature required",
                             msg.getMessage("xml.version.unsupported.configuration"));
         requestProcessingHalted = true;
         return;
      } else if (licenseCheckResult.isSubscriptionEnabled() && !samlConfig.isWorkspaceOneEnabled()) {
         // subscription licenses require WorkspaceOne mode
         final Messages msg = BrokerRequestUtil.getBundleMessages(request, "auth");
         // This rejection depends only on server settings, so no feature the client declares can
         // avoid it.
         result = new Result(ErrorCode.WORKSPACEONE_ERROR, "WorkspaceOne feature required", msg.getMessage("filters.auth.saml.required"));
         requestProcessingHalted = true;
         logger.warn("WorkspaceOne mode needs to be enabled for subscription based licenses.");
         return;
      }

      // register supported features in session scope
      session = request.getSession(true);
      // The session is created only after every check passes, so a rejected client gets no session
      // from this method. Each successful call replaces the previously stored feature set.
      session.setAttribute(CalveroAuthFilter.clientSupportedXmlApiFeaturesKey, clientSupportedXmlApiFeatures);

      // ok
      result = new Result();
   }

   /**
    * This processor does not require authentication.
    */
   @Override
   public boolean requiresAuthentication() {
      return false;
   }

   @Override
   public Map getServletRequestParameters() {
      // Returns null rather than an empty map, so callers must handle null.
      return null;
   }

   /**
    * Process possible client-supplied authentication types.
    * This is done as part of getting configurations. Allowed types are currently 'saml'
    * and 'unauthenticated'.
    *
    * @param request HTTP servlet request
    */
   @Override
   public void sendAuthenticationTypes(HttpServletRequest request) {
      // Unlike processRequest, this always creates a session, even for a client that
      // processRequest rejected.
      HttpSession session = request.getSession(true);

      final SamlLdapConfiguration samlConfig = SamlUtil.getSamlConfiguration();

      if (samlConfig.isWorkspaceOneEnabled()) {
         // Stored on the request, not the session, so the hostname is visible only while this
         // request is handled.
         request.setAttribute("workspaceOneServerHostname", samlConfig.getWorkspaceOneHostname());
      }

      // set clientHasAuthNames in session scope
      final Set clientHasAuthNames = filterChildValues("have-authentication-types", "name", authTypeNames);
      // Only "saml" and "unauthenticated" are listed as known names. The stored set replaces any
      // earlier value.
      session.setAttribute(CalveroAuthFilter.clientHasAuthNamesKey, clientHasAuthNames);
      if (logger.isTraceEnabled()) {
         logger.trace("clientHasAuthNames: " + clientHasAuthNames);
      }
   }
}
