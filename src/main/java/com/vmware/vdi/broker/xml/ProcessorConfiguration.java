/*
 * Handles the client's configuration request and records the client's capabilities and
 * authentication types in the HTTP session. processRequest2 stops early for a request that already
 * has a PAE context or a fatal authentication result. Otherwise it runs the key exchange when
 * key-parameters is present and maps the announced feature names to server names. It then applies
 * the IPv6, WorkspaceOne, subscription, CSRF and end-to-end encryption rules in that order, and
 * stores the mapped set only when all of them pass or the CSRF rule fails. Failures are signalled
 * by assigning the inherited result field, usually together with requestProcessingHalted, which
 * exchangeKeys also writes; key material goes to the session and to servletRequestAttributes.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.LicenseConfiguration;
import com.vmware.vdi.broker.util.HttpSessionUtil;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.common.winauth.license.LicenseCheckResult;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo.Gateway;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo.GatewayType;
import com.vmware.vdi.sharedcredman.KeyDerivationManager;
import com.vmware.vdi.sharedcredman.KeyDerivationManager.KeyDerivationAlgo;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.xml.GetConfigurationTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.security.InvalidAlgorithmParameterException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.calvero.portal.Dictionary;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.collections.CollectionUtils;
import org.dom4j.Element;

/**
 * Implements both XmlAuthMessageProcessor and XmlPreAuthMessageProcessor, so the one instance
 * supplies processRequest2 and authenticateRequest and shares the inherited element, result and
 * servletRequestAttributes fields between them.
 */
public class ProcessorConfiguration extends AbstractProcessor implements
      XmlAuthMessageProcessor, XmlPreAuthMessageProcessor {

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      return new GetConfigurationTimingProfiler();
   }

   @Override
   protected void processRequest2(HttpServletRequest request) {
      // A request that already has a PAE context skips the key exchange and every policy check.
      // Features are put into the session only if no set is stored yet, so an earlier set is never
      // overwritten, and the request ends with ALREADY_AUTHENTICATED.
      if (hasPaeContext(request)) {
         // already pae authenticated; load the features into the session if
         // they are not there yet
         @SuppressWarnings("unchecked")
         HashSet<String> featuresInSession = (HashSet<String>) request.getSession(false).getAttribute(CalveroAuthFilter.SESSION_CLIENT_FEATURES);
         if (featuresInSession == null) {
            Set<String> supportedFeatures = filterChildTexts("supported-features", "feature", FEATURES);
            request.getSession(false).setAttribute(CalveroAuthFilter.SESSION_CLIENT_FEATURES, supportedFeatures);
         }
         result = new Result(ErrorCode.ALREADY_AUTHENTICATED, "already authenticated");
         requestProcessingHalted = true;
         return;
      }

      // A non-null fatal result from the authentication processor is returned as is, and
      // requestProcessingHalted is not set on this path.
      result = ProcessorSubmitAuthentication.getFatalAuthenticationResult(request);
      if (result != null) {
         return;
      }

      Set<String> supportedFeaturesFromXml = filterChildTexts("supported-features", "feature", FEATURES);
      logger.debug("supportedFeaturesFromXml: {}", supportedFeaturesFromXml);

      // These flags record whether the client announced ipv6, workspaceOneMode and csrfProtection;
      // the switch below sets them and the policy checks after it read them.
      boolean ipv6 = false;
      boolean workspaceOne = false;
      boolean csrfProtection = false;
      // perform key exchange
      Element keyspecYML = element.element("key-parameters");
      // Key exchange runs only when the client sends key-parameters. Its absence is accepted here,
      // but is refused further down when end-to-end encryption is enforced.
      if (keyspecYML != null) {
         // Both try blocks inside exchangeKeys catch Exception, so these checked exceptions can
         // only come from the steps outside them, such as choosing the algorithm.
         try {
            exchangeKeys(request, keyspecYML);
         } catch (NoSuchAlgorithmException e) {
            logger.error("Failed to get configuration {}", e.getMessage());
            result = new Result(ErrorCode.KEY_EXCHANGE_ERROR,
                  "Invalid key exchange algorithm");
            requestProcessingHalted = true;
         } catch (InvalidAlgorithmParameterException e) {
            logger.error("Failed to get configuration {}", e.getMessage());
            result = new Result(ErrorCode.KEY_EXCHANGE_ERROR,
                  "Invalid key exchange schemes provided");
            requestProcessingHalted = true;
         }

         // exchangeKeys reports failure by setting result itself, so the outcome is tested through
         // result rather than through its boolean return.
         if (result != null) {
            return;
         }
      }

      // Client specific features
      // Currently supported client features & Horizon feature mapping
      // Feature lastUserActivity -> userActivityReporting
      // Feature reauthentication -> unLockAndReauthentication
      // Feature nameResolution -> acceptDnsNames
      // Feature ipv6 -> acceptIPv6Addresses
      // Feature preLaunch -> supportPreLaunch
      // Feature workspaceOneMode -> acceptWorkspaceOneMode
      // Feature shadowSessions -> supportShadowSessions
      // Feature preferenceBlob -> preferenceBlob
      // Feature clientPuzzle -> clientPuzzle
      // Feature multiSessionApplicationLaunch ->
      // multiSessionApplicationLaunch
      // Feature protocolRedirection -> protocolRedirection
      // Feature tunnelRedirection -> tunnelRedirection
      // Feature csrfProtection -> csrfProtection
      // Feature machineSelection -> machineSelection
      // Feature homesiteRedirection -> homesiteRedirection

      // Horizon clientSpecificFeatures
      Set<String> clientSpecificFeatures = new HashSet<>();

      // Every name in FEATURES has a case here, and each case adds one server-side name; a name
      // with no case adds nothing. For example, a client sending ipv6 and csrfProtection yields
      // {acceptIPv6Addresses, csrfProtection} and sets both flags.
      for (String feature : supportedFeaturesFromXml) {
         switch (feature) {
         case "lastUserActivity":
            clientSpecificFeatures.add("userActivityReporting");
            break;
         case "reauthentication":
            clientSpecificFeatures.add("unLockAndReauthentication");
            break;
         case "nameResolution":
            clientSpecificFeatures.add("acceptDnsNames");
            break;
         case "ipv6":
            ipv6 = true;
            clientSpecificFeatures.add("acceptIPv6Addresses");
            break;
         case "preLaunch":
            clientSpecificFeatures.add("supportPreLaunch");
            break;
         case "workspaceOneMode":
            workspaceOne = true;
            clientSpecificFeatures.add("acceptWorkspaceOneMode");
            break;
         case "shadowSessions":
            clientSpecificFeatures.add("supportShadowSessions");
            break;
         case "preferenceBlob":
            clientSpecificFeatures.add("preferenceBlob");
            break;
         case "clientPuzzle":
            clientSpecificFeatures.add("clientPuzzle");
            break;
         case "multiSessionApplicationLaunch":
            clientSpecificFeatures.add("multiSessionApplicationLaunch");
            break;
         case "protocolRedirection":
            clientSpecificFeatures.add("protocolRedirection");
            break;
         case "tunnelRedirection":
            clientSpecificFeatures.add("tunnelRedirection");
            break;
         case "csrfProtection":
            csrfProtection = true;
            clientSpecificFeatures.add("csrfProtection");
            break;
         case "machineSelection":
            clientSpecificFeatures.add("machineSelection");
            break;
         case "homesiteRedirection":
            clientSpecificFeatures.add("homesiteRedirection");
            break;
         }
      }

      SamlLdapConfiguration samlConfig = SamlUtil.getSamlConfiguration();
      LicenseCheckResult licenseCheckResult = LicenseConfiguration.getLicenseConfiguration().getLicenseData();
      CommonConfiguration commonConfig = CommonConfiguration.getCommonConfiguration();
      // The checks form one else-if chain, so only the first failing rule is reported. On an
      // IPv6-only host, a client without ipv6 gets CONFIGURATION_ERROR even if it also lacks
      // workspaceOneMode.
      if (NetworkAddressUtil.isIPv6Only() && !ipv6) {
         Dictionary dictionary = BrokerHelper.getDictionary(request);
         result = new Result(ErrorCode.CONFIGURATION_ERROR,
               "IPv6 capability required",
               dictionary.get("config.addressing.requiredconfig"));
         requestProcessingHalted = true;
         return;
      } else if (samlConfig.isWorkspaceOneBlockOldClients() && !workspaceOne) {
         // When WorkspaceOne is set to block older clients, a client that did not announce
         // workspaceOneMode is refused.
         Dictionary dictionary = BrokerHelper.getDictionary(request);
         result = new Result(ErrorCode.WORKSPACEONE_ERROR,
               "WorkspaceOne feature required",
               dictionary.get("xml.version.unsupported.configuration"));
         requestProcessingHalted = true;
         return;
      } else if (licenseCheckResult.isSubscriptionEnabled()
            && !samlConfig.isWorkspaceOneEnabled()) {
         // This rule depends only on server state, not on the client: a subscription licence with
         // WorkspaceOne disabled refuses every client, and its message comes from the auth
         // dictionary.
         Dictionary dictionary = BrokerHelper.getDictionary(request, "auth");
         result = new Result(ErrorCode.WORKSPACEONE_ERROR,
               "WorkspaceOne feature required",
               dictionary.get("filters.auth.saml.required"));
         requestProcessingHalted = true;
         logger.warn("WorkspaceOne mode needs to be enabled for subscription based licenses.");
         return;
      } else if (!csrfProtection
            && commonConfig.getEnforceCsrfProtection()
            && HttpSessionUtil.isPortalRequest(request)) {
         /*
          * If csrf protection is enforced and the client does not have
          * corresponding support, invalid configuration is returned.
          */
         Dictionary dictionary = BrokerHelper.getDictionary(request);
         result = new Result(ErrorCode.CONFIGURATION_ERROR,
               "Incompatible security settings",
               dictionary.get("xml.security.configuration.incompatible"));
         requestProcessingHalted = true;
         logger.debug("Enforcing CSRF protection is turned on, Subsequent client requests without a CSRF cookie will be rejected.");
         /*
          * the features, including csrfProtection, are still stored in the
          * session
          */
         clientSpecificFeatures.add("csrfProtection");
         request.getSession(true)
               .setAttribute(CalveroAuthFilter.SESSION_CLIENT_FEATURES,
                     clientSpecificFeatures);
         return;
      }
      /*
       * Key exchange is required when end-to-end encryption is enforced.
       */
      else if (keyspecYML == null
            && commonConfig.getEnforceE2EEncryption()) {
         // Reached only after every earlier rule has passed: a client that sent no key-parameters
         // is refused while end-to-end encryption is enforced.
         Dictionary dictionary = BrokerHelper.getDictionary(request);
         result = new Result(ErrorCode.CONFIGURATION_ERROR,
               "Incompatible security settings",
               dictionary.get("xml.security.configuration.incompatible"));
         requestProcessingHalted = true;
         return;
      }

      // On success the mapped server-side names, not the client's own names, are stored, and the
      // session is created if it does not exist yet.
      request.getSession(true).setAttribute(CalveroAuthFilter.SESSION_CLIENT_FEATURES,
            clientSpecificFeatures);

      // success
      result = new Result();
   }

   /**
    * Allowed authentication type names, used with the have-authentication-types children in
    * authenticateRequest.
    */
   private static final Collection AUTH_TYPES = Collections.unmodifiableCollection(
         Arrays.asList("saml", "unauthenticated", "gssapi-v2", "jwt"));

   /**
    * Client feature names read from supported-features; each one has a matching case in the switch
    * in processRequest2.
    */
   private static final Collection FEATURES = Collections.unmodifiableCollection(
      Arrays.asList("lastUserActivity",
         "reauthentication",
         "nameResolution",
         "ipv6",
         "preLaunch",
         "workspaceOneMode",
         "shadowSessions",
         "clientPuzzle",
         "multiSessionApplicationLaunch",
         "protocolRedirection",
         "tunnelRedirection",
         "csrfProtection",
         "preferenceBlob",
         "machineSelection",
         "homesiteRedirection"));



   /**
    * Returns false, while the other processors shown here return true.
    */
   @Override
   public boolean isCompleted() {
      return false;
   }

   @Override
   public Map getServletRequestParameters() {
      return null;
   }

   /**
    * Stores the client's authentication type names, filtered with AUTH_TYPES, in the session. It
    * also sets request attributes for the WorkspaceOne hostname and, only when there is no PAE
    * context, for whether gssapi-v2 was offered.
    */
   @Override
   public void authenticateRequest(HttpServletRequest request) {
      HttpSession session = request.getSession(true);
      SamlLdapConfiguration samlConfig = SamlUtil.getSamlConfiguration();
      if (samlConfig.isWorkspaceOneEnabled()) {
         request.setAttribute("workspaceOneServerHostname",
               samlConfig.getWorkspaceOneHostname());
      }

      Set<String> clientHasAuthNames = filterChildTexts("have-authentication-types", "name", AUTH_TYPES);

      session.setAttribute(CalveroAuthFilter.SESSION_CLIENT_AUTH_TYPES, clientHasAuthNames);

      if (!hasPaeContext(request)) {
         request.setAttribute("gssAPIv2Supported", clientHasAuthNames.contains("gssapi-v2"));
      }

      // The guard avoids building the concatenated string when trace logging is off.
      if (logger.isTraceEnabled()) {
         logger.trace("clientHasAuthNames: " + clientHasAuthNames);
      }
   }

   /**
    * This method is responsible for deriving the appropriate algorithm's keys to
    * be used on both the client & broker side. It takes the client's public
    * key, the client's nonce, the client identifier, and the client's list of
    * supported schemes, stores the derived keys in the session and puts the
    * server's key material into the response attributes.
    *
    * @param req - Request received from the client
    * @param ymlMap - The key-parameters element (public-key - The client's
    *            public key, nonce - the client's nonce, identifier - the
    *            client identifier, params - containing the supported key
    *            derivation schemes)
    * @return false if the key exchange failed, true otherwise
    */

   private boolean exchangeKeys(HttpServletRequest req, Element ymlMap)
         throws NoSuchAlgorithmException, InvalidAlgorithmParameterException {
      HttpSession session = req.getSession(true);
      List<String> algoSupported = new ArrayList<>();
      // Will contain the key parameters sent by the client
      Map<String, String> keyParams = new HashMap<>();
      // A key-parameters element with no children skips the exchange and counts as success, and
      // nothing is stored.
      if (!CollectionUtils.isNotEmpty(ymlMap.elements())) {
         return true;
      }

      String clientPublicKey;
      String clientNonce;
      String clientIdentifier;

      // If any of these reads throws, for example because public-key, nonce, identifier or params
      // is missing or params has no schemes entry, the catch below turns it into
      // KEY_EXCHANGE_ERROR and halts the request.
      try {
         clientPublicKey = ymlMap.element("public-key").getText();
         clientNonce = ymlMap.element("nonce").getText();
         clientIdentifier = ymlMap.element("identifier").getText();
         Map<String, String> keyParmsMap = parseParams(ymlMap.element("params"));
         for (Map.Entry<String, String> entry : keyParmsMap
               .entrySet()) {
            keyParams.put(entry.getKey(), entry.getValue());
         }

         // schemes is a comma-separated list: "a,b" becomes [a, b], and that list is what the
         // algorithm choice receives.
         algoSupported = Arrays.asList(
               keyParams.get("schemes")
                     .split(","));
      } catch (Exception e) {
         logger.error("Client key specs missing : {}", e.getMessage());
         result = new Result(ErrorCode.KEY_EXCHANGE_ERROR,
               "Client key specs missing");
         requestProcessingHalted = true;
         return false;
      }

      // Pick a supported algorithm
      String algorithm = KeyDerivationManager.getKeyDerivativeAlgo(algoSupported);
      // None of the algorithms are supported
      if (algorithm == null) {
         // A null choice means none of the client's schemes was accepted, so the request halts
         // with KEY_EXCHANGE_ERROR.
         result = new Result(ErrorCode.KEY_EXCHANGE_ERROR,
               "No supported algorithm present");
         requestProcessingHalted = true;
         return false;
      }
      KeyDerivationManager.ServerKeyDerivative key = null;
      try {
         // Generate server key pair and derive key parms
         key = KeyDerivationManager.generateSharedKey(clientPublicKey, clientNonce,
               clientIdentifier, algorithm);
         if (key == null) {
            return false;
         }

         // The derived server secret, the client secret and the chosen scheme name are all kept in
         // the session.
         DestroyableString defaultKeyAlgo = key.getSharedServerSecretKey();
         session.setAttribute("sharedServerSecretKey", defaultKeyAlgo);
         session.setAttribute("sharedClientSecretKey",
               key.getSharedClientSecretKey());
         session.setAttribute("algoSelected", algorithm);
         // Only schemes 2 and 4 also store the Base64-decoded client identifier bytes and the
         // server identifier.
         if (KeyDerivationAlgo.ALGO_SCHEME_2.getAlgo().equals(algorithm)
               || KeyDerivationAlgo.ALGO_SCHEME_4.getAlgo().equals(algorithm)) {
            byte[] clientIdentifierBytes = Base64
                  .decodeFromString(clientIdentifier);
            session.setAttribute("clientIdentifier",
                  clientIdentifierBytes);
            session.setAttribute("serverIdentifier",
                  key.getServerIdentifier());
         }
         /*
          * The token is encrypted unless the last UAG gateway in the
          * gateway info does not carry the 'cred-protection' flag.
          */
         @SuppressWarnings("unchecked")
         List<Gateway> euc_gateway_info = (List<Gateway>) req.getAttribute("euc.gateway.info");
         // Encryption is the default, and only the last UAG in the list can turn it off. For
         // example, with gateways [UAG with cred-protection, UAG without], the reversed list puts
         // the flagless one first, so the value becomes false; a list with no UAG leaves it true.
         boolean requireTokenEncryption = true;
         if (euc_gateway_info != null) {
            List<Gateway> reverseOrderList = new ArrayList<>(euc_gateway_info);
            Collections.reverse(reverseOrderList);
            for (Gateway gw : reverseOrderList) {
               logger.trace(gw);
               if (GatewayType.UAG.toString().equals(gw.getType())) {
                  List<String> flags = gw.getFlags();
                  if (!flags.contains("cred-protection")) {
                     requireTokenEncryption = false;
                  }
                  // The break stops at the first UAG found from the end, so earlier UAG entries
                  // never count.
                  break;
               }
            }
         }
         // The decision is stored as encryptToken in the session. The server's public key, proof
         // and identifier then go to the response attributes Base64-encoded, with the scheme name
         // in plain text.
         req.getSession(true).setAttribute(
               "encryptToken",
               requireTokenEncryption);
         // Construct response map
         servletRequestAttributes.put("publicKey",
               Base64.encodeToString(key.getServerPublicDHKey()));
         servletRequestAttributes.put("proof",
               Base64.encodeToString(key.getProof()));
         servletRequestAttributes.put("identifier",
               Base64.encodeToString(key.getServerIdentifier()));
         servletRequestAttributes.put("scheme",
               algorithm);
      } catch (Exception e) {
         // Any failure while generating or storing key material becomes KEY_EXCHANGE_ERROR with a
         // generic message; only the log keeps the exception message.
         logger.error("Error generating key material : {}", e.getMessage());
         result = new Result(ErrorCode.KEY_EXCHANGE_ERROR,
               "The required security cryptography for this service failed.");
         requestProcessingHalted = true;
         return false;
      }
      return true;
   }
}
