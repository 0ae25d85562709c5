/*
 * Handles an authenticated desktop launch request and turns every outcome into a Result.
 * processRequest stores the request, builds a DesktopsHandler and checks the AD account. It then
 * calls readLaunchParameters, and only if that succeeds does it call the subclass hook
 * prepareLaunch and publish launch data as servlet request attributes. readLaunchParameters fills
 * the shared fields launchId, shadowSessionId, protocolInfo, clientInfo and the RDS license info,
 * which prepareLaunch relies on. Each known failure exception is mapped to an error code and a
 * localized message key under the subclass prefix, and helper methods record launch timings,
 * advertise thumbprint algorithms and check SAML artifacts against the requested launch id.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.ClientRestrictionException;
import com.vmware.vdi.broker.CoManagerRequiredException;
import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.IncompatibleAddressingException;
import com.vmware.vdi.broker.InvalidDesktopException;
import com.vmware.vdi.broker.LinkedModeException;
import com.vmware.vdi.broker.NotEntitledException;
import com.vmware.vdi.broker.UnlicensedLaunchException;
import com.vmware.vdi.broker.Utils;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.FilterUtils;
import com.vmware.vdi.broker.filters.ServerConfiguration;
import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.broker.util.TimeZoneConverter;
import com.vmware.vdi.common.saml.SamlException;
import com.vmware.vdi.common.saml.SamlLdapConfiguration;
import com.vmware.vdi.common.saml.SamlUtil;
import com.vmware.vdi.commonutils.Base64;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerRequestUtil;
import com.vmware.vdi.sessionclientapi.AgentCodifiedException;
import com.vmware.vdi.sessionclientapi.AgentResponseCodes;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.AssignedUnavailableException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.DesktopInMaintenanceException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMachineAssignedException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMatchingProtocolsException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.PoolEmptyException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.ServersNotRespondingException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.ServersOverloadedException;
import com.vmware.vdi.sessionclientapi.ProtocolUnavailableException;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;
import com.vmware.vdi.ssl.ThumbprintAlgorithmProvider;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager;
import com.vmware.vdi.timingprofiler.broker.xml.AuthenticationTimingProfiler;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Map.Entry;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;
import org.opensaml.saml.saml2.core.Assertion;

/**
 * Base class for processors handling the launch of a desktop connection.
 * Reads the launch parameters from the request, prepares the launch and
 * builds the result or the matching error result.
 */
abstract public class AbstractConnectionProcessor extends AbstractProcessor {

   private static final Logger logger = Logger.getLogger(AbstractConnectionProcessor.class);

   /**
    * The current request
    */
   protected HttpServletRequest request;

   /**
    * The DesktopsHandler instance used to handle desktop queries
    */
   protected DesktopsHandler desktopsHandler;

   /**
    * The launch Id of the desktop being launched
    */
   protected String launchId = null;

   /**
    * The shadow session Id of the desktop being connected to
    */
   protected String shadowSessionId = null;

   /**
    * Information about the client
    */
   protected Map<String, String> clientInfo = null;

   /**
    * RDS licensing information
    */
   private RdsLicenseInfo rdsLicenseInfo = null;

   /**
    * A map of the protocol related info
    */
   protected Map<String, Object> protocolInfo = null;

   /**
    * A collection of the supported thumbprint algorithms.
    */
   private static final Collection thumbprintAlgorithms = Collections.unmodifiableCollection(Arrays.asList( ThumbprintAlgorithmProvider.SupportedBrokerAlgorithms.SHA_1.Algorithm(), ThumbprintAlgorithmProvider.SupportedBrokerAlgorithms.SHA_256.Algorithm() ));


   /**
    * Gets the error code for a failed desktop launch
    */
   abstract protected ErrorCode getLaunchError();

   /**
    * Gets the message id prefix for user messages from bundle
    */
   abstract protected String getUserMsgIdPrefix();

   /**
    * Gets the name of the value holding launch id
    */
   abstract protected String getLaunchIdName();

   /**
    * Initializes and prepares the launch
    */
   abstract protected void prepareLaunch();


   /**
    * Start timing the launch
    *
    * @param launchProfiler The LaunchTimingProfiler to be used
    */
   protected final void startLaunchTiming(LaunchTimingProfiler launchProfiler)
   {
      // One timestamp is taken and shared so that the launch, broker and brokerLaunch breakdowns
      // all start at the same instant. This reads the request field, so it only works after
      // processRequest has stored the request.
      long startTime = System.currentTimeMillis();
      launchProfiler.setStart(startTime);
      launchProfiler.setActionId(getActionId());
      TimingProfiler brokerProfiler = launchProfiler.addBreakdown("broker");
      brokerProfiler.setStart(startTime);
      TimingProfiler brokerLaunchProfiler = brokerProfiler.addBreakdown("brokerLaunch");
      brokerLaunchProfiler.setStart(startTime);

      // Authentication timings recorded earlier in the request are carried over from a request
      // attribute, so the launch profile also covers the logon phase.
      AuthenticationTimingProfiler authenticationTimingProfiler = (AuthenticationTimingProfiler)request.getAttribute(AuthenticationTimingProfiler.HTTP_REQ_ATTRIBUTE_NAME);
      launchProfiler.addAuthenticationTimings(authenticationTimingProfiler);
      launchProfiler.addAttrib(EventAttribute.PROP_BROKER_SESSION_ID, FilterUtils.getBrokerSessionId(request));

      // The profiler is registered under the action id, so code that only holds that id can find
      // this profiler again.
      LaunchTimingProfilerManager.getInstance().addTiming(getActionId(), launchProfiler);
   }

   /**
    * End timing the launch
    *
    * @param launchProfiler The LaunchTimingProfiler to be used
    */
   protected static void endLaunchTiming(LaunchTimingProfiler launchProfiler)
   {
      // The same breakdown names as in startLaunchTiming are used, so these end times pair with
      // the starts recorded there. postPrepare gets only its end here, with one shared timestamp
      // for all levels.
      long endTime = System.currentTimeMillis();
      launchProfiler.setEnd(endTime);
      TimingProfiler brokerProfiler = launchProfiler.addBreakdown("broker");
      brokerProfiler.setEnd(endTime);
      TimingProfiler brokerLaunchProfiler = brokerProfiler.addBreakdown("brokerLaunch");
      brokerLaunchProfiler.setEnd(endTime);
      TimingProfiler postPrepareProfiler = brokerLaunchProfiler.addBreakdown("postPrepare");
      postPrepareProfiler.setEnd(endTime);
   }


   @Override
   protected final void processRequest(HttpServletRequest r) {
      // The request must be stored first, because every later step and helper reads this field
      // rather than a parameter.
      request = r;
      try {
         desktopsHandler = createDesktopsHandler(request);
         // The account check runs before any parameter parsing. A rejected account therefore ends
         // in the AuthenticationException branch, with no launch fields read.
         desktopsHandler.checkAdAccount();

         // When readLaunchParameters returns false it has already set an error result, so no
         // preparation is done and no success result replaces that error.
         if (readLaunchParameters()) {
            prepareLaunch();
            // The launch id is published even when it is null, which is the case for a
            // shadow-session-only request.
            servletRequestAttributes.put("launchId", launchId);
            // The shadow session id is only exported under the same shadowing check that governs
            // whether readLaunchParameters read it at all.
            if(Utils.isSessionShadowingAllowed(request) && this.shadowSessionId != null) {
               servletRequestAttributes.put("shadowSessionId", this.shadowSessionId);
            }
            servletRequestAttributes.put("actionId", getActionId());
            servletRequestAttributes.put("isTimingProfilerEventsEnabled", isTimingProfilerEventsEnabled());
            // A plain Result marks success; this line is only reached when parsing and preparation
            // threw nothing.
            result = new Result();
         }
      } catch (AuthenticationException e) {
         // Account failures use the auth bundle and the exception's own message key, with a fixed
         // English text when that key has no entry.
         net.calvero.portal.MessageBundle bundle = BrokerRequestUtil.getMessageBundle(request, "auth");
         result = new Result(getLaunchError(),
               "Account check failed: " + e,
               bundle.getMessage(e.getMessageKey(), "Account not valid for logon"));
      } catch (NotEntitledException e) {
         // Unlike reportLaunchError, this passes a specific error code instead of the subclass's
         // generic launch error code.
         reportLaunchFailure(ErrorCode.NOT_ENTITLED, "launch.notentitled.error.message", e, null);
      } catch (InvalidDesktopException e) {
         // The log text names the id element that was invalid, rather than using the exception
         // text that reportLaunchFailure would add.
         String msg = "failed launching connection: invalid " + getLaunchIdName();
         buildLaunchResult(getLaunchError(), msg, "launch.invaliddesktop.error.message", e, null);
      } catch (DesktopInMaintenanceException e) {
         reportLaunchFailure(ErrorCode.DESKTOP_MAINTENANCE_ERROR, "launch.maintenance.error.message", e, null);
      } catch (CoManagerRequiredException e) {
         // The wrapped cause, not the wrapper, is passed on, so the bundle fallback text comes
         // from the cause's message.
         reportLaunchError("launch.comanager.required.error.message", (Exception)e.getCause(), null);
      } catch (IncompatibleAddressingException e) {
         reportLaunchError("launch.addressing.error.message", e, null);
      } catch (NoMatchingProtocolsException e) {
         reportLaunchError("launch.noprotocol.error.message", e, null);
      } catch (ProtocolUnavailableException e) {
         // The raw agent, protocol id and protocol error codes travel in the result, so the client
         // receives them alongside the localized text.
         final Result.AgentResponse agentResponse = new Result.AgentResponse(e.getAgentErrorCode(), e.getProtocolId(), e.getProtocolErrorCode());
         String protocolMsgPrefix;
         // Maps the protocol error code to a message-key suffix, and any unlisted code falls to
         // the generic text. For example, PROTOCOL_ERR_BUSY selects
         // launch.protocol.busy.error.message, which buildLaunchResult then prefixes with the
         // subclass prefix.
         switch (AgentResponseCodes.getProtocolErrorCode(e.getProtocolErrorCode())) {
         case PROTOCOL_ERR_DISABLED:
            protocolMsgPrefix = "launch.protocol.disabled.error.message";
            break;
         case PROTOCOL_ERR_BUSY:
            protocolMsgPrefix = "launch.protocol.busy.error.message";
            break;
         case PROTOCOL_ERR_PROVIDER_FAILURE:
            protocolMsgPrefix = "launch.protocol.provider.failure.message";
            break;
         case PROTOCOL_ERR_NO_LICENSE:
            protocolMsgPrefix = "launch.protocol.no.license.message";
            break;
         case PROTOCOL_ERR_PORT_NOT_LISTENING:
            protocolMsgPrefix = "launch.protocol.notlistening.error.message";
            break;
         case PROTOCOL_ERR_PORT_FIREWALL_BLOCKED:
            protocolMsgPrefix = "launch.protocol.firewall.error.message";
            break;
         default:
            // generic protocol failure message
            protocolMsgPrefix = "launch.protocol.unavailable.error.message";
         }
         reportLaunchError(protocolMsgPrefix, e, agentResponse);
      } catch (AgentCodifiedException e) {
         final Result.AgentResponse agentResponse = new Result.AgentResponse(e.getAgentErrorCode(), e.getProtocolId(), e.getProtocolErrorCode());
         String agentMsgPrefix;
         // Same scheme for agent error codes. For example, AGENT_ERR_NEED_REBOOT selects the
         // needreboot key, and any code not listed gets the generic not-ready key.
         switch (AgentResponseCodes.getAgentErrorCode(e.getAgentErrorCode())) {
         case AGENT_ERR_DISABLED:
            agentMsgPrefix = "launch.agent.disabled.error.message";
            break;
         case AGENT_ERR_NEED_REBOOT:
            agentMsgPrefix = "launch.agent.needreboot.error.message";
            break;
         case AGENT_ERR_INVALID_IP:
            agentMsgPrefix = "launch.agent.invalidip.error.message";
            break;
         case AGENT_ERR_LOGOFF_IN_PROGRESS:
            agentMsgPrefix = "launch.agent.logoffinprogress.error.message";
            break;
         case AGENT_ERR_STARTUP_IN_PROGRESS:
            agentMsgPrefix = "launch.agent.starting.error.message";
            break;
         case AGENT_ERR_PROTOCOL_FAMILY_MISMATCH:
            agentMsgPrefix = "launch.agent.protocol.family.mismatch.error.message";
            break;
         case AGENT_ERR_REQUEST_OVERLAP:
            agentMsgPrefix = "launch.agent.request.overlap.error.message";
            break;
         default:
            // generic agent failure message
            agentMsgPrefix = "launch.agent.notready.error.message";
         }
         reportLaunchError(agentMsgPrefix, e, agentResponse);
      } catch (AssignedUnavailableException e) {
         reportLaunchError("launch.assigned.unavailable.error.message", e, null);
      } catch (PoolEmptyException e) {
         reportLaunchError("launch.pool.empty.error.message", e, null);
      } catch (ServersOverloadedException e) {
         reportLaunchError("launch.servers.overloaded.error.message", e, null);
      } catch (ServersNotRespondingException e) {
         reportLaunchError("launch.servers.not.responding.error.message", e, null);
      } catch (NoMachineAssignedException e) {
         reportLaunchError("launch.notassigned.error.message", e, null);
      } catch (LinkedModeException e) {
         // The exception may carry an already prepared result
         if (e.getResult() != null) {
            // A prepared result is used unchanged. If the exception carries neither a result nor a
            // message id, the result field is left as it was.
            result = e.getResult();
         }
         else if (e.getMsgId() != null) {
            reportLaunchError(e.getMsgId(), e, null);
         }
      } catch (UnlicensedLaunchException e) {
         reportLaunchError("launch.notlicensed.error.message", e, null);
      } catch (ClientRestrictionException e) {
         reportLaunchError("launch.client.restriction.error.message", e, null);
      } catch (Exception e) {
         // This is the catch-all for anything not listed above. It is logged with its stack trace
         // and reported with the generic launch message.
         logger.error("Unexpected exception on launching " + launchId + ": " + e.getMessage(), e);
         reportLaunchError("launch.error.message", e, null);
      }
   }

   @Override
   public final boolean requiresAuthentication() {
      // Launch requests always require an authenticated user, and the method is final so
      // subclasses cannot switch this off.
      return true;
   }

   /**
    * Generates error result for the launch exception
    *
    * @param msgId The id identifying the text message in localized message bundle
    * @param e The exception causing the launch error
    * @param agentResponse any extra errors from the agent to include in the results
    */
   private void reportLaunchError(String msgId, Exception e, Result.AgentResponse agentResponse) {
      // Every caller of this path gets the subclass's launch error code. Only the message key and
      // the agent response vary.
      reportLaunchFailure(getLaunchError(), msgId, e, agentResponse);
   }

   /**
    * Generates error result for the launch exception
    *
    * @param errorCode The error code
    * @param msg The id identifying the text message in localized message bundle
    * @param e The exception causing the launch error
    * @param agentResponse any extra errors from the agent to include in the results
    */
   private void reportLaunchFailure(ErrorCode errorCode, String msg, Exception e, Result.AgentResponse agentResponse) {
      // The internal error text is built from the exception's string form, while msg stays a
      // bundle key for the user-facing text.
      buildLaunchResult(errorCode, "failed launching connection: " + e, msg, e, agentResponse);
   }

   /**
    * Generates error result for the launch exception
    *
    * @param errorCode The error code
    * @param errorMsg The error message
    * @param msgId The id identifying the text message in localized message bundle
    * @param e The exception causing the launch error
    * @param agentResponse any extra errors from the agent to include in the results
    */
   private void buildLaunchResult(ErrorCode errorCode, String errorMsg, String msgId, Exception e, Result.AgentResponse agentResponse) {
      // The key is the subclass prefix, a dot, then msgId. With prefix P and msgId
      // launch.pool.empty.error.message, the lookup is P.launch.pool.empty.error.message, and the
      // exception message is the fallback when the key has no entry.
      net.calvero.portal.MessageBundle bundle = BrokerRequestUtil.getMessageBundle(request, "thinapp");
      String message = bundle.getMessage(getUserMsgIdPrefix() + '.' + msgId, e.getMessage());
      result = new Result(1, errorCode, errorMsg, message, agentResponse);
   }

   /**
    * Checks if RDS licensing is enabled in configuration
    * @return <code>true</code> if RDS licensing is enabled
    */
   private boolean isRdsLicensingEnabled() {
      CommonConfiguration commonConfig = CommonConfiguration.getCommonConfiguration();
      // Licensing counts as enabled when the setting is absent, because the default passed here is
      // true.
      boolean result = commonConfig.getBooleanValue("cs-enablerdslicensing", true);
      if (logger.isTraceEnabled()) {
         logger.trace("RDS licensing " + (result ? "enabled" : "disabled"));
      }
      return result;
   }

   /**
    * Checks if RDS licensing is enabled in client
    * @return <code>true</code> if RDS licensing is enabled for the client
    */
   private boolean isRdsLicensingClientEnabled() {
      // With no client configuration at all, the client is treated as enabled.
      boolean result = true;
      Map<String, Set<String>> client = CommonConfiguration.getCommonConfiguration().getClientConfig();
      if (client != null) {
         boolean sendRdsLicense = true;
         boolean alwaysSendRdsLicense = true;
         Set<String> sendRdsLicenseValues = client.get("sendRdsLicense");
         Set<String> alwaysSendRdsLicenseValues = client.get("alwaysSendRdsLicense");
         if (sendRdsLicenseValues != null && sendRdsLicenseValues.size() > 0) {
            // Only the first value of each set is read. Boolean.parseBoolean yields true only for
            // "true" in any letter case, so any other text counts as false.
            sendRdsLicense = Boolean.parseBoolean(sendRdsLicenseValues.iterator().next());
         }
         if (alwaysSendRdsLicenseValues != null && alwaysSendRdsLicenseValues.size() > 0) {
            alwaysSendRdsLicense = Boolean.parseBoolean(alwaysSendRdsLicenseValues.iterator().next());
         }
         // if any is true, then it is enabled
         result = sendRdsLicense || alwaysSendRdsLicense;
      }
      if (logger.isTraceEnabled()) {
         logger.trace("RDS licensing for client " + (result ? "enabled" : "disabled"));
      }
      return result;
   }

   private boolean isTimingProfilerEventsEnabled() {
      // The switch is read from server configuration on each call, so it follows the current
      // setting per request.
      boolean result = ServerConfiguration.getServerConfiguration().getTimingProfilerEventsEnabled();
      if (logger.isTraceEnabled()) {
         logger.trace("TimingProfiler events switch " + (result ? "enabled" : "disabled"));
      }
      return result;
   }

   /**
    * Initializes the rdsLicenseInfo field
    * @return true if successful
    */
   private boolean initRdsLicense() {
      // A request without an rds-license element succeeds with nothing read. rdsLicenseInfo must
      // already exist, and readLaunchParameters creates it before calling this.
      boolean result = true;
      Element rdsLicenseElement = element.getChild("rds-license");
      if (rdsLicenseElement != null) {
         String clientId = null;
         String clientStore = null;
         String licenseData = null;
         Element clientIdChild = rdsLicenseElement.getChild("client-id");
         if (clientIdChild != null) {
            // Child elements that are missing pass null into initialize, which decides whether
            // that is acceptable.
            clientId = clientIdChild.getTextTrim();
         }
         Element clientStoreChild = rdsLicenseElement.getChild("client-store");
         if (clientStoreChild != null) {
            clientStore = clientStoreChild.getTextTrim();
         }
         Element licenseDataChild = rdsLicenseElement.getChild("license-data");
         if (licenseDataChild != null) {
            licenseData = licenseDataChild.getTextTrim();
         }

         try {
            // initialize signals bad data with IllegalArgumentException. That is caught so the
            // request fails with INVALID_CONTENT instead of reaching the generic exception branch.
            rdsLicenseInfo.initialize(clientId, clientStore, licenseData);
         }
         catch (IllegalArgumentException e) {
            logger.error("invalid license info for rds-license: " + e.getMessage());
            result = false;
            // this.result is the response field, while the local result is only the success flag
            // returned to readLaunchParameters.
            this.result =
                  new Result(ErrorCode.INVALID_CONTENT, "invalid license info for rds-license: " + e.getMessage());
         }

      }
      return result;
   }

   /**
    * Read the launch parameters in the request after common parsing
    *
    * @return true if the parsing is successful, false otherwise
    */
   protected boolean readLaunchParameters() {
      // The launch id is read from a child element whose name each subclass supplies, trimmed of
      // surrounding whitespace.
      Element launchIdElement = element.getChild(getLaunchIdName());
      if (launchIdElement != null) {
         launchId = launchIdElement.getTextTrim();
      }

      // The shadow session id is only read when shadowing is allowed for this request. Otherwise
      // any such element is ignored and the id stays null.
      if( Utils.isSessionShadowingAllowed(request)) {
         Element sessionIdElement = element.getChild("shadow-session-id");
         if( sessionIdElement != null ) {
            this.shadowSessionId = sessionIdElement.getTextTrim();
         }
      }

      // Exactly one of the two ids must be non-blank. For example, launch id "abc" with no shadow
      // id passes; both blank gives MISSING_CONTENT; both set gives INVALID_CONTENT.
      if( StringUtils.isBlank(this.launchId) && StringUtils.isBlank(this.shadowSessionId) ) {
         result = new Result(ErrorCode.MISSING_CONTENT,
                                            "missing " + getLaunchIdName() + " or shadow-session-id");
         return false;
      }
      else if( StringUtils.isNotBlank(this.launchId) &&
               StringUtils.isNotBlank(this.shadowSessionId) ) {
         result = new Result(ErrorCode.INVALID_CONTENT,
                             "both " + getLaunchIdName() + " and shadow-session-id can't be present.");
         return false;
      }

      // read protocol info if any and add it to the map as a value of the
      // protocol key
      Element protocolElement = element.getChild("protocol");
      // The protocol element is optional and protocolInfo stays null without it, but a protocol
      // element without a name child fails the request.
      if (protocolElement != null) {
         Element nameChild = protocolElement.getChild("name");
         if( nameChild == null) {
            result = new Result(ErrorCode.MISSING_CONTENT,
                        "missing name for protocol");
            return false;
         }
         protocolInfo = new HashMap<String, Object>();
         String protocolName = nameChild.getTextTrim();
         protocolInfo.put("name", protocolName);
      }

      // read client info if present
      clientInfo = new HashMap<String,String>();
      // A false result from environment collection ends parsing at once, before timezone
      // conversion and licensing.
      if (!collectEnvironmentInfo(clientInfo))
         return false;

      // Send timezone info in both Windows style and tz name style
      if( clientInfo != null) {
         try {
            TimeZoneConverter tzConverter = TimeZoneConverter.getInstance();
            // Only the missing one of the two timezone forms is derived from the other. When both
            // or neither are present, nothing changes, and a value absent from the conversion
            // table is stored as null.
            if( clientInfo.containsKey("TZID") && !clientInfo.containsKey("Windows_Timezone") ) {
               String tzValue = clientInfo.get("TZID");
               clientInfo.put("Windows_Timezone", (String) tzConverter.tzidToWindowsTz.get(tzValue));
            }
            else if( !clientInfo.containsKey("TZID") && clientInfo.containsKey("Windows_Timezone") ) {
               String tzValue = clientInfo.get("Windows_Timezone");
               clientInfo.put("TZID", (String) tzConverter.windowsTzToTzid.get(tzValue));
            }
         }
         catch(IOException e) {
            // A converter load failure only costs the derived timezone value; parsing carries on
            // without it.
            logger.warn("Unable to convert timezone values in client info: " + e.getMessage());
            if( logger.isDebugEnabled() ) {
               logger.debug("Unable to convert timezone values in client info: " + e.getMessage(), e);
            }
         }

         if( logger.isTraceEnabled() ) {
            // Every collected entry is dumped on one line, and only when trace logging is on.
            StringBuilder builder = new StringBuilder("Environment Info: ");
            Iterator<Entry<String,String>> entries = clientInfo.entrySet().iterator();
            while( entries.hasNext() ) {
               Entry<String,String> entry = entries.next();
               builder.append(entry.getKey()).append('=').append(entry.getValue()).append("; ");
            }
            logger.trace(builder.toString());
         }
      }

      // read rds licensing info in the client and populate the rdsLicenseInfo
      if (isRdsLicensingEnabled()) {
         // A fresh license object is made per request. When licensing is disabled the field stays
         // null and the desktops handler is given none.
         this.rdsLicenseInfo = new RdsLicenseInfo();

         // When the client side is disabled, the empty license object is still handed to the
         // handler, just without parsed data.
         if (isRdsLicensingClientEnabled()) {
            if( !initRdsLicense() ) return false;
         }

         desktopsHandler.setRdsLicenseInfo(this.rdsLicenseInfo);
      }
      return true;
   }

   protected final void advertiseThumbprintAlgorithms()
   {
      // The algorithms the client lists under the given element are filtered against the supported
      // SHA-1 and SHA-256 set.
      Set<String> desiredAlgorithms = filterChildValues( "framework-channel-certificate-thumbprint-algorithms", "algorithm", thumbprintAlgorithms );
      // The result is stored in the HTTP session, so it outlives this request and is seen by later
      // requests of the same session.
      request.getSession().setAttribute( "ClientThumbprintSupport", desiredAlgorithms );
   }

   protected final void verifySamlArtifact() {
      try {
         // Any failure in the SAML checks below leaves through sneakyThrow, so callers receive the
         // original exception type without this method declaring it.
         PAEContext context = PAEContext.getContext(request);
         SamlLdapConfiguration samlConfiguration = SamlUtil.getSamlConfiguration();
         String samlArtifactId = getArgument(request, "saml-artifact");

         // When old clients are blocked, the client must declare the mode and must supply an
         // artifact; otherwise the request fails before any artifact is resolved.
         if (samlConfiguration.isWorkspaceOneBlockOldClients() && !context.isWorkspaceoneModeEnabledClient()) {
            throw new Exception("WorkspaceOne feature required but client hasn't indicated it's available");
         } else if (samlConfiguration.isWorkspaceOneBlockOldClients() && samlArtifactId == null) {
            throw new Exception("Saml artifact ID missing");
         }

         // The entitlement is only checked when an artifact is present and the client declared the
         // mode.
         if (samlArtifactId != null && context.isWorkspaceoneModeEnabledClient()) {
            // Verify that the requested launchId (entitlement) is in the saml response
            String entitlementID;
            Assertion samlAssertion = null;

            // An artifact equal to the one cached in the context reuses the stored entitlement.
            // Clearing the cache makes that reuse a single event, so a repeat of the same artifact
            // is resolved again.
            if ((context.getFirstSAMLArtifactID()) != null && samlArtifactId.equals(context.getFirstSAMLArtifactID())) {
                logger.info("Artifact ID already present. Skipping saml validation.");

                entitlementID = context.getEntitlementID();
                context.setFirstSAMLArtifactID(null);
            } else {
                try {
                    // The artifact arrives Base64-encoded. It is decoded, resolved against the
                    // configured authenticators, and the desktopDN attribute of the assertion is
                    // taken as the entitlement.
                    samlAssertion = SamlUtil.resolveArtifact(Base64.decodeFromString(samlArtifactId), samlConfiguration.getAuthenticators());
                    entitlementID = SamlUtil.getAttributeValueByName(samlAssertion, "desktopDN", false);
                } catch (Exception e) {
                    // Any resolution failure is replaced by a SamlException naming the artifact,
                    // so the original cause is not attached.
                    throw new SamlException("Unable to resolve samlArtifactID : " + samlArtifactId + " in workspaceone mode ");
                }
            }

            // The comparison ignores letter case, so differently cased forms of the same id count
            // as a match.
            if (!this.launchId.equalsIgnoreCase(entitlementID)) {
               throw new NotEntitledException(
                       "View pod entitlement ID returned by saml authenticator does not match the entitlement ID requested by the client");
            }
        }
      }
      catch (Throwable throwable)
      {
         // Everything caught is rethrown unchanged in type. sneakyThrow never returns normally,
         // and the throw keyword only satisfies the compiler.
         throw sneakyThrow(throwable);
      }
   }

   /**
    * The cast to the type parameter is unchecked because of erasure. This lets a checked Throwable
    * be thrown from a method that does not declare it.
    */
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T {
      throw (T)t;
   }

}
