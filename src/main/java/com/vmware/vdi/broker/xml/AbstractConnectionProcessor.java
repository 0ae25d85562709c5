/*
 * Runs one XML launch request from start to finish. processRequest2 keeps the servlet request,
 * builds and initializes a DesktopsHandler, and parses the launch element into fields: the launch
 * or shadow-session id, protocol, machine name, client environment and RDS licence data. It then
 * calls the subclass's prepare hook and, on success, publishes launch attributes as servlet
 * request attributes for later stages. Each Exception raised on that path is caught and turned
 * into an error Result, with a localized user message built from the subclass's message prefix and
 * a key chosen per failure type. Subclasses also get helpers for launch timing profiles,
 * thumbprint algorithm support, the prewarm flag and client version restrictions, all of which
 * read the request stored first.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.ClientBlockedException;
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
import com.vmware.vdi.common.saml.SamlLdapUtil;
import com.vmware.vdi.events.enums.EventAttribute;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.sessionclientapi.AgentCodifiedException;
import com.vmware.vdi.sessionclientapi.AgentResponseCodes;
import com.vmware.vdi.sessionclientapi.MachineSelectionException;
import com.vmware.vdi.sessionclientapi.MachineSelectionException.MachineNotFound;
import com.vmware.vdi.sessionclientapi.MachineSelectionException.MachineSelectionNotAllowedException;
import com.vmware.vdi.sessionclientapi.MachineSelectionException.NonDisconnectedSessionExistsException;
import com.vmware.vdi.sessionclientapi.MultiSessionException;
import com.vmware.vdi.sessionclientapi.MultiSessionException.MultiSessionRDSPoolUnsupportedProtocolException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.AssignedBusyException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.AssignedUnavailableException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.BlockedAgentVersionException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.DesktopInMaintenanceException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.IncompatibleSessionRequestException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.LaunchSessionRequestTimeoutException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMachineAssignedException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMachineSupportsApplicationRemotingException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMachineSupportsMultiSessionLaunchException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.NoMatchingProtocolsException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.PoolEmptyException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.PrewarmNotRequiredException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.PrewarmNotSupportedException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.ServersNotRespondingException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.ServersOverloadedException;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException.UnsupportedSessionRequestException;
import com.vmware.vdi.sessionclientapi.ProtocolUnavailableException;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;
import com.vmware.vdi.ssl.ThumbprintAlgorithmProvider;
import com.vmware.vdi.timingprofiler.TimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfiler;
import com.vmware.vdi.timingprofiler.broker.LaunchTimingProfilerManager;
import com.vmware.vdi.timingprofiler.broker.xml.AuthenticationTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.Dictionary;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Element;

import lombok.SneakyThrows;

/**
 * Subclasses supply the error code, message prefix, id tag name and prepare step; processRequest2
 * and isCompleted are final, so the parse, prepare and error-mapping sequence cannot be reordered
 * by a subclass.
 */
public abstract class AbstractConnectionProcessor extends AbstractProcessor
{
   private static final Logger logger = Logger.getLogger(AbstractConnectionProcessor.class);

   /**
    * Allowed thumbprint algorithms
    */
   private static final Collection allowedThumbprintAlgorithms = Collections.unmodifiableCollection(
      Arrays.asList(ThumbprintAlgorithmProvider.SupportedBrokerAlgorithms.SHA_1.Algorithm(),
         ThumbprintAlgorithmProvider.SupportedBrokerAlgorithms.SHA_256.Algorithm(),
         ThumbprintAlgorithmProvider.SupportedBrokerAlgorithms.SHA_384.Algorithm(),
         ThumbprintAlgorithmProvider.SupportedBrokerAlgorithms.SHA_512.Algorithm()));

   /**
    * Consulted only in enforceClientRestrictions for client types that have no policy entry; the
    * match is a substring test on the lowercased name, so a client type of "mac" or "win" counts
    * as known.
    */
   private static final List<String> knownClientTypes = Arrays.asList(new String[] {"Windows", "Mac",
      "htmlaccess", "Linux", "iOS", "Android", "WinStore", "chrome"});

   /**
    * Assigned at the start of processRequest2; startTiming, parseLaunchRequest, reportFailure and
    * the restriction helpers all read it, so they must not run before that assignment.
    */
   protected HttpServletRequest request;
   /**
    * Created and initialized fresh for each request in processRequest2, before parsing, because
    * parseLaunchRequest may hand it RDS licence info.
    */
   protected DesktopsHandler desktopsHandler;

   /**
    * Null until parseLaunchRequest replaces it with a new map; enforceClientRestrictions builds it
    * itself when it is still null.
    */
   protected Map clientInfo = null;
   /**
    * Stays null unless server-side RDS licensing is enabled; when it is created, it is also passed
    * to desktopsHandler.
    */
   private RdsLicenseInfo rdsLicenseInfo = null;

   /**
    * Trimmed text of the subclass's id tag; after a successful parse exactly one of launchId and
    * shadowSessionId is non-blank.
    */
   protected String launchId = null;

   /**
    * Read from the request only when the client supports shadow sessions; otherwise it stays null.
    */
   protected String shadowSessionId = null;

   /**
    * Null when the request has no protocol element; otherwise holds "name" and, for signed
    * requests, "reverseConnection".
    */
   protected Map protocolInfo = null;
   /**
    * Optional client-supplied machine name; null when the element is absent.
    */
   protected String machineName = null;

   /**
    * @return error code to report on failure
    */
   protected abstract ErrorCode getLaunchError();

   /**
    * @return user facing localization key prefix
    */
   protected abstract String getUserMsgIdPrefix();

   /**
    * @return XML tag containing the entity id
    */
   protected abstract String getLaunchIdName();

   /**
    * Process entity specific pre-launch logic. Its launch failures are answered by the handlers in
    * processRequest2.
    */
   protected abstract void prepare() throws Exception;

   /**
    * Stamps one start time on the root profile and on its nested "broker" and "brokerLaunch"
    * breakdowns, attaches the authentication timings that an earlier stage left on the request,
    * tags the profile with the public session id, and registers it under the action id so later
    * stages can find it. Needs request to be set.
    */
   protected final void startTiming(final LaunchTimingProfiler timingProfiler)
   {
      long start = System.currentTimeMillis();
      timingProfiler.setStart(start);
      timingProfiler.setActionId(getActionId());
      TimingProfiler brokerTiming = timingProfiler.addBreakdown("broker");
      brokerTiming.setStart(start);
      TimingProfiler brokerLaunchDetails =
         brokerTiming.addBreakdown("brokerLaunch");
      brokerLaunchDetails.setStart(start);

      timingProfiler.addAuthenticationTimings((AuthenticationTimingProfiler) request
         .getAttribute(AuthenticationTimingProfiler.HTTP_REQ_ATTRIBUTE_NAME));

      timingProfiler.addAttrib(EventAttribute.PROP_SESSION_ID,
         FilterUtils.getPublicId(request));

      LaunchTimingProfilerManager.getInstance().addTiming(getActionId(), timingProfiler);
   }

   /**
    * Stamps one end time on the root and on breakdowns with the same names startTiming uses, plus
    * "postPrepare", which receives only an end time here.
    */
   protected static void endTiming(final LaunchTimingProfiler timingProfiler)
   {
      long end = System.currentTimeMillis();
      timingProfiler.setEnd(end);
      TimingProfiler brokerTiming = timingProfiler.addBreakdown("broker");
      brokerTiming.setEnd(end);
      TimingProfiler brokerLaunchDetails =
         brokerTiming.addBreakdown("brokerLaunch");
      brokerLaunchDetails.setEnd(end);
      TimingProfiler afterPrepare =
         brokerLaunchDetails.addBreakdown("postPrepare");
      afterPrepare.setEnd(end);
   }

   /**
    * Returns false, with result set, when both ids are missing, when both are present, or when a
    * protocol lacks a name; an RDS licence that fails to parse also sets result and returns false.
    * A false from addEnvironmentInfo likewise stops parsing, but this method sets no result on
    * that path. Checks run in source order, so the first failure found is the one reported.
    */
   protected boolean parseLaunchRequest()
   {
      // get id, check missing content
      Element id;
      // A missing id tag leaves launchId null; it is valid only if a shadow-session id is supplied
      // instead.
      if ((id = element.element(getLaunchIdName())) != null)
      {
         launchId = id.getTextTrim();
      }

      Element shadowSessionElement;
      // The shadow-session-id element is ignored entirely unless the request supports shadow
      // sessions.
      if (Utils.supportsShadowSessions(request)
         && (shadowSessionElement = element.element("shadow-session-id")) != null)
      {
         this.shadowSessionId = shadowSessionElement.getTextTrim();
      }

      // Blank covers null, empty and whitespace-only text, so an empty id tag counts as missing.
      if (StringUtils.isBlank(launchId) && StringUtils.isBlank(shadowSessionId))
      {
         result =
            new Result(ErrorCode.MISSING_CONTENT, "missing " + getLaunchIdName()
               + " or shadow-session-id");
         return false;
      }

      // Supplying both an id and a shadow-session id is rejected as INVALID_CONTENT rather than
      // letting one take precedence.
      if (StringUtils.isNotBlank(launchId) && StringUtils.isNotBlank(shadowSessionId))
      {
         result =
            new Result(ErrorCode.INVALID_CONTENT, "both " + getLaunchIdName()
               + " and shadow-session-id can't be present.");
         return false;
      }

      // get protocol info if available, check missing content
      Element protocol;
      if ((protocol = element.element("protocol")) != null)
      {
         // A protocol element without a name child fails the whole parse; protocolInfo is left
         // null in that case.
         if (protocol.element("name") == null)
         {
            result = new Result(ErrorCode.MISSING_CONTENT, "missing name for protocol");
            return false;
         }
         else
         {
            protocolInfo = new HashMap();
            protocolInfo.put("name", protocol.element("name").getTextTrim());

            // BooleanUtils.isTrue treats a missing attribute (null) as false, so an unsigned
            // request never records a reverse connection.
            boolean hasSignature =
               BooleanUtils.isTrue((Boolean) request.getAttribute("hasValidSignature"));

            // Only capture reverseConnection values when the request has a valid signature.
            if (hasSignature && protocol.element("reverse-connection") != null)
            {
               logger.debug("Parsing reverse connection info");
               protocolInfo.put("reverseConnection", protocol.element("reverse-connection")
                  .getTextTrim());
            }
         }
      }

      // Store machine name from the client, if present.
      Element machineNameElement;
      if ((machineNameElement = element.element("machine-name")) != null)
      {
         machineName = machineNameElement.getTextTrim();
      }

      // get and check environment data, check RDS licencing info
      clientInfo = new HashMap();
      // addEnvironmentInfo fills clientInfo from the request; on false this method returns without
      // assigning result itself.
      if (!addEnvironmentInfo(clientInfo, request))
      {
         return false;
      }

      if (clientInfo != null)
      {
         TimeZoneConverter tzConv;
         try
         {
            tzConv = TimeZoneConverter.getInstance();
            // Fills in whichever timezone form is missing from the one present; when both or
            // neither are present, nothing is changed.
            if (clientInfo.containsKey("TZID") && !clientInfo.containsKey("Windows_Timezone"))
            {
               String tzid = (String) clientInfo.get("TZID");
               clientInfo.put("Windows_Timezone", tzConv.tzidToWindows.get(tzid));
            }
            else if (!clientInfo.containsKey("TZID")
               && clientInfo.containsKey("Windows_Timezone"))
            {
               String winzid = (String) clientInfo.get("Windows_Timezone");
               clientInfo.put("TZID", tzConv.windowsToTzid.get(winzid));
            }
         }
         catch (IOException e)
         {
            logger
               .warn("Unable to convert timezone values in client info: " + e.getMessage());
            if (logger.isDebugEnabled())
               logger.debug(
                  "Unable to convert timezone values in client info: " + e.getMessage(), e);
         }

         // Builds the dump only at trace level, since it walks every environment entry.
         if (logger.isTraceEnabled())
         {
            StringBuilder sb = new StringBuilder("Environment Info: ");
            for (Map.Entry<String, String> e : ((Set<Map.Entry<String, String>>) clientInfo.entrySet()))
            {
               sb.append(e.getKey()).append('=').append(e.getValue()).append("; ");
            }
            logger.trace(sb.toString());
         }
      }

      // When server licensing is on, a licence object is always created and given to the handler;
      // if client-side licence sending is off, it is passed on just as constructed.
      if (isRdsLicensingEnabled())
      {
         rdsLicenseInfo = new RdsLicenseInfo();
         if (isRdsLicensingClientEnabled())
         {
            // initRdsLicense sets an INVALID_CONTENT result before returning false.
            if (!initRdsLicense())
            {
               return false;
            }
         }
         desktopsHandler.setRdsLicenseInfo(rdsLicenseInfo);
      }

      return true;
   } // end parseLaunchRequest()

   @Override
   protected final void processRequest2(HttpServletRequest request)
   {
      // Stored first because parsing, prepare and every reportFailure variant read this.request.
      this.request = request;

      try
      {
         desktopsHandler = createDesktopsHandler(request);
         desktopsHandler.initialize();

         // When parsing fails, result already holds the parse error and prepare is skipped.
         if (parseLaunchRequest())
         {
            // Any launch exception from prepare lands in one of the catch blocks below, which set
            // result instead of rethrowing.
            prepare();

            // launchId may be null here for a shadow-session launch; the shadow id is stored only
            // when shadow sessions are supported.
            servletRequestAttributes.put("launchId", launchId);
            if (Utils.supportsShadowSessions(request) && shadowSessionId != null)
            {
               servletRequestAttributes.put("shadowSessionId", shadowSessionId);
            }
            servletRequestAttributes.put("actionId", getActionId());
            servletRequestAttributes.put("isTimingProfilerEventsEnabled",
               isTimingProfilerEventsEnabled());
            // A Result built with no arguments is how success is reported.
            result = new Result();
         }
      }
      catch (AuthenticationException e)
      {
         // Uses the "auth" dictionary rather than "thinapp" and falls back to a fixed text when
         // the exception's message key is unknown.
         Dictionary dict = BrokerHelper.getDictionary(request, "auth");
         result =
            new Result(getLaunchError(), "Account check failed: ",
               dict.getMessageOrDefault(e.getMessageKey(), "Account not valid for logon"));
      }
      catch (NotEntitledException notEntitled)
      {
         // One of the few failures reported with its own error code instead of getLaunchError().
         reportFailure(ErrorCode.NOT_ENTITLED, "launch.notentitled.error.message", notEntitled,
            null);
      }
      catch (InvalidDesktopException e)
      {
         // Calls the four-argument overload directly so the log text names the subclass's id tag.
         String errMsg = "failed launching connection: invalid " + getLaunchIdName();
         reportFailure(getLaunchError(), errMsg, "launch.invaliddesktop.error.message", null);
      }
      catch (DesktopInMaintenanceException e)
      {
         reportFailure(ErrorCode.DESKTOP_MAINTENANCE_ERROR, "launch.maintenance.error.message",
            e, null);
      }
      catch (CoManagerRequiredException e)
      {
         reportFailure("launch.comanager.required.error.message", (Exception) e.getCause(), null);
      }
      catch (IncompatibleAddressingException inc)
      {
         reportFailure("launch.addressing.error.message", inc, null);
      }
      catch (NoMatchingProtocolsException nopro)
      {
         reportFailure("launch.noprotocol.error.message", nopro, null);
      }
      catch (ProtocolUnavailableException proto)
      {
         // The agent and protocol codes are copied into the Result; the switch picks a user
         // message key from the protocol error code, and any code not listed falls back to the
         // generic unavailable message.
         Result.AgentResponse agent =
            new Result.AgentResponse(proto.getAgentErrorCode(), proto.getProtocolId(),
               proto.getProtocolErrorCode());
         String key;
         switch (AgentResponseCodes.getProtocolErrorCode(proto.getProtocolErrorCode()))
         {
            case PROTOCOL_ERR_DISABLED:
               key = "launch.protocol.disabled.error.message";
               break;
            case PROTOCOL_ERR_PORT_NOT_LISTENING:
               key = "launch.protocol.notlistening.error.message";
               break;
            case PROTOCOL_ERR_PORT_FIREWALL_BLOCKED:
               key = "launch.protocol.firewall.error.message";
               break;
            case PROTOCOL_ERR_BUSY:
               key = "launch.protocol.busy.error.message";
               break;
            case PROTOCOL_ERR_PROVIDER_FAILURE:
               key = "launch.protocol.provider.failure.message";
               break;
            case PROTOCOL_ERR_NO_LICENSE:
               key = "launch.protocol.no.license.message";
               break;
            default:
               key = "launch.protocol.unavailable.error.message";
               break;
         }
         reportFailure(key, proto, agent);
      }
      catch (AgentCodifiedException agentExc)
      {
         Result.AgentResponse agent =
            new Result.AgentResponse(agentExc.getAgentErrorCode(),
               agentExc.getProtocolId(), agentExc.getProtocolErrorCode());
         String key;
         // Same pattern for agent errors: listed agent codes get specific keys, and every other
         // code reports the agent as not ready.
         switch (AgentResponseCodes.getAgentErrorCode(agentExc.getAgentErrorCode()))
         {
            case AGENT_ERR_DISABLED:
               key = "launch.agent.disabled.error.message";
               break;
            case AGENT_ERR_NEED_REBOOT:
               key = "launch.agent.needreboot.error.message";
               break;
            case AGENT_ERR_INVALID_IP:
               key = "launch.agent.invalidip.error.message";
               break;
            case AGENT_ERR_LOGOFF_IN_PROGRESS:
               key = "launch.agent.logoffinprogress.error.message";
               break;
            case AGENT_ERR_STARTUP_IN_PROGRESS:
               key = "launch.agent.starting.error.message";
               break;
            case AGENT_ERR_PROTOCOL_FAMILY_MISMATCH:
               key = "launch.agent.protocol.family.mismatch.error.message";
               break;
            case AGENT_ERR_REQUEST_OVERLAP:
               key = "launch.agent.request.overlap.error.message";
               break;
            default:
               key = "launch.agent.notready.error.message";
               break;
         }
         reportFailure(key, agentExc, agent);
      }
      catch (AssignedUnavailableException unavail)
      {
         reportFailure("launch.assigned.unavailable.error.message", unavail, null);
      }
      catch (AssignedBusyException busy)
      {
         reportFailure("launch.assigned.busy.error.message", busy, null);
      }
      catch (PoolEmptyException nomac)
      {
         reportFailure("launch.pool.empty.error.message", nomac, null);
      }
      catch (ServersOverloadedException nomac)
      {
         reportFailure("launch.servers.overloaded.error.message", nomac, null);
      }
      catch (ServersNotRespondingException nomac)
      {
         reportFailure("launch.servers.not.responding.error.message", nomac, null);
      }
      catch (LaunchSessionRequestTimeoutException nomac)
      {
         reportFailure("launch.session.timeout.error.message", nomac, null);
      }
      catch (NoMachineAssignedException nomac)
      {
         reportFailure("launch.notassigned.error.message", nomac, null);
      }
      catch (NoMachineSupportsMultiSessionLaunchException nomac)
      {
         reportFailure("launch.noserver.supports.multisession.launch.error.message", nomac, null);
      }
      catch (NoMachineSupportsApplicationRemotingException nomac)
      {
         reportFailure("launch.noserver.supports.application.remoting.launch.error.message", nomac,
            null);
      }
      catch (BlockedAgentVersionException bvex)
      {
         // Without a message, a localized generic text is used; with one, that message is shown to
         // the user as-is.
         if (bvex.getMessage() == null)
         {
            reportFailure("launch.agent.version.unsupported.error.message", bvex, null);
         }
         else
         {
            result = new Result(getLaunchError(), "Launch failed: " + bvex, bvex.getMessage());
         }
      }
      catch (LinkedModeException e)
      {
         // A Result prepared by the exception is used verbatim; otherwise its message id, if any,
         // is localized. If both are null, result is not assigned here.
         if (e.getResult() == null)
         {
            if (e.getMsgId() != null)
            {
               reportFailure(e.getMsgId(), e, e.getAgentResponse());
            }
         }
         else
         {
            result = e.getResult();
         }
      }
      catch (UnlicensedLaunchException e)
      {
         reportFailure("launch.notlicensed.error.message", e, null);
      }
      catch (ClientRestrictionException e)
      {
         reportFailure("launch.client.restriction.error.message", e, null);
      }
      catch (ClientBlockedException e)
      {
         // The client-facing text comes from the exception itself, as thrown by
         // enforceClientRestrictions with either a configured or a default message.
         result =
            new Result(getLaunchError(), "Launch failed: " + e, e.getMessageForClient(request));
      }
      catch (MultiSessionException.MaxMultiSessionLimitReachedException e)
      {
         // Reports a dedicated error code so clients can tell the session limit apart from other
         // launch errors.
         reportFailure(ErrorCode.MAX_MULTI_SESSION_LIMIT_REACHED,
            "launch.client.maxmultisessions.limitreached.error.message", e, null);
      }
      catch (MultiSessionRDSPoolUnsupportedProtocolException multiSessionRDSUnsupportedProtocolException)
      {
         reportFailure("launch.noprotocol.error.message",
            multiSessionRDSUnsupportedProtocolException, null);
      }
      catch (IncompatibleSessionRequestException e)
      {
         reportFailure("launch.client.incompatible.session.error.message", e, null);
      }
      catch (UnsupportedSessionRequestException e)
      {
         reportFailure("launch.client.unsupported.session.type.error.message", e, null);
      }
      catch (PrewarmNotRequiredException e)
      {
         reportFailure("launch.prewarm.not.required.error.message", e, null);
      }
      catch (PrewarmNotSupportedException e)
      {
         reportFailure("launch.prewarm.not.supported.error.message", e, null);
      }
      catch (MultiSessionException multiSessionException)
      {
         reportFailure("launch.client.multisession.notallowed.error.message",
            multiSessionException, null);
      }
      catch (MachineSelectionNotAllowedException machineSelectionException)
      {
         reportFailure("launch.client.machineselection.notallowed.error.message",
            machineSelectionException, null);
      }
      catch (NonDisconnectedSessionExistsException machineSelectionException)
      {
         // The machine-selection failures use the placeholder overload so the machine name is
         // formatted into the localized message.
         reportFailure("launch.client.machineselection.nondisconnected.session.error.message",
            new String[] {machineSelectionException.getMachine()});
      }
      catch (MachineNotFound machineNotFoundException)
      {
         reportFailure("launch.client.machineselection.machine.notfound.error.message",
            new String[] {machineNotFoundException.getMachine()});
      }
      catch (MachineSelectionException.ServerNotAvailableException machineAvailException)
      {
         reportFailure("launch.client.machineselection.machine.notavailable.error.message",
            new String[] {machineAvailException.getMachine()});
      }
      catch (SamlException e)
      {
         // The message key depends on whether SAML is currently enabled, not on the exception's
         // details.
         if (SamlLdapUtil.isSamlEnabled())
         {
            logger.debug("Problem determining assertion from SAML Auth", e);
            reportFailure("launch.saml.assertion.error.message", e, null);
         }
         else
         {
            // SAML is disabled
            reportFailure("launch.saml.disabled.error.message", e, null);
         }
      }
      catch (Exception e)
      {
         // Catches every Exception not matched above; only this path logs at error level with the
         // stack trace.
         logger.error("Unexpected exception on launching " + launchId + ": " + e.getMessage(), e);
         reportFailure("launch.error.message", e, null);
      }
   }

   /**
    * A launch is fully handled within one processRequest2 call, so the processor never waits for
    * further input.
    */
   @Override
   public final boolean isCompleted()
   {
      return true;
   }

   /**
    * @param msgId user facing localization id
    * @param sdk   original exception or null
    * @param agent agent response details or null
    */
   private void reportFailure(final String msgId, final Exception sdk,
      final Result.AgentResponse agent)
   {
      // Fills in the subclass's launch error code.
      reportFailure(getLaunchError(), msgId, sdk, agent);
   }

   /**
    * @param errCode error code to report
    * @param msgId   user facing localization id
    * @param sdk     original exception or null
    * @param agent   agent response details or null
    */
   private void reportFailure(final ErrorCode errCode, final String msgId, final Exception sdk,
      final Result.AgentResponse agent)
   {
      // Every failure routed through here logs the same fixed prefix; what differs is the
      // localized user message.
      reportFailure(errCode, "failed launching connection: ", msgId, agent);
   }

   /**
    * @param errCode  error code to report
    * @param errMsg   message for log
    * @param msgId    user facing localization id
    * @param agent    agent response details or null
    */
   private void reportFailure(final ErrorCode errCode, final String errMsg, final String msgId,
      final Result.AgentResponse agent)
   {
      // Launch messages are looked up in the "thinapp" dictionary, not the "auth" one.
      Dictionary dict = BrokerHelper.getDictionary(request, "thinapp");
      // The key is the subclass prefix joined to msgId with a dot; for a prefix p and
      // "launch.error.message", the lookup is "p.launch.error.message".
      String userMessage = dict.getMessage(getUserMsgIdPrefix() + "." + msgId);

      result = new Result(1, errCode, errMsg, userMessage, agent);
   }

   /**
    * Report user facing failure message.
    *
    * @param msgId     user facing localization id
    * @param replaceIn optional placeholders for the message
    */
   private void reportFailure(final String msgId, final String[] replaceIn)
   {
      reportFailure(getLaunchError(), msgId, replaceIn);
   }

   /**
    * Report user facing failure message.
    *
    * @param errCode   error code to report
    * @param msgId     user facing localization id
    * @param replaceIn optional placeholders for the message
    */
   private void reportFailure(final ErrorCode errCode, final String msgId, final String[] replaceIn)
   {
      String errMsg = "failed launching connection: ";
      Dictionary dict = BrokerHelper.getDictionary(request, "thinapp");
      // formatMessage substitutes replaceIn into the message placeholders, for example the machine
      // name in the machine-selection messages.
      String userMessage = dict.formatMessage(getUserMsgIdPrefix() + "." + msgId, replaceIn);

      result = new Result(1, errCode, errMsg, userMessage, null);
   }

   /**
    * Defaults to enabled when the "cs-enablerdslicensing" setting is absent.
    */
   private boolean isRdsLicensingEnabled()
   {
      boolean isEnabled =
         CommonConfiguration.getCommonConfiguration().getBooleanNvp(
            "cs-enablerdslicensing", true);
      if (logger.isTraceEnabled())
      {
         logger.trace("RDS licensing " + (isEnabled ? "enabled" : "disabled"));
      }
      return isEnabled;
   }

   /**
    * Starts from enabled and returns false only when a client config exists and both flags parse
    * to false. Boolean.parseBoolean gives true only for "true" in any case, so "yes" counts as
    * false. Example: sendRdsLicense {"false"} with no alwaysSendRdsLicense entry still yields
    * true, because the missing flag keeps its default of true.
    */
   private boolean isRdsLicensingClientEnabled()
   {
      boolean isEnabled = true;
      Map clientConfig = CommonConfiguration.getCommonConfiguration().getClientConfig();
      if (clientConfig != null)
      {
         boolean sendLicense = true;
         boolean alwaysLicense = true;

         Set sendLicenseConfig = (Set) clientConfig.get("sendRdsLicense");
         Set alwaysLicenseConfig = (Set) clientConfig.get("alwaysSendRdsLicense");

         // Only the first element the set's iterator returns is read; an empty set leaves the
         // default.
         if (sendLicenseConfig != null && sendLicenseConfig.size() > 0)
         {
            String sendLicenseStr = (String) sendLicenseConfig.iterator().next();
            sendLicense = Boolean.parseBoolean(sendLicenseStr);
         }

         if (alwaysLicenseConfig != null && alwaysLicenseConfig.size() > 0)
         {
            String alwaysLicenseStr = (String) alwaysLicenseConfig.iterator().next();
            alwaysLicense = Boolean.parseBoolean(alwaysLicenseStr);
         }

         // Either-or: if one of them is enabled send the license information.
         isEnabled = sendLicense || alwaysLicense;
      }
      if (logger.isTraceEnabled())
      {
         logger.trace("RDS licensing for client " + (isEnabled ? "enabled" : "disabled"));
      }
      return isEnabled;
   }

   /**
    * Reads the server-wide switch on each call; the result is published as a request attribute in
    * processRequest2.
    */
   private boolean isTimingProfilerEventsEnabled()
   {
      boolean eventsSwitch = ServerConfiguration.getServerConfiguration().getTimingProfilerEventsEnabled();
      if (logger.isTraceEnabled())
      {
         logger.trace("TimingProfiler events switch " + (eventsSwitch ? "enabled" : "disabled"));
      }
      return eventsSwitch;
   }

   /**
    * The rds-license element is optional, and its absence is not an error; missing child elements
    * are passed to initialize as null. Only an IllegalArgumentException from initialize fails the
    * parse, with INVALID_CONTENT.
    */
   private boolean initRdsLicense()
   {
      Element rdsLicense = element.element("rds-license");
      if (rdsLicense != null)
      {
         String clientId = null;
         String clientStore = null;
         String licenseData = null;

         Element cid = rdsLicense.element("client-id");
         if (cid != null)
         {
            clientId = cid.getTextTrim();
         }

         Element cstore = rdsLicense.element("client-store");
         if (cstore != null)
         {
            clientStore = cstore.getTextTrim();
         }

         Element licenseBin = rdsLicense.element("license-data");
         if (licenseBin != null)
         {
            licenseData = licenseBin.getTextTrim();
         }

         try
         {
            rdsLicenseInfo.initialize(clientId, clientStore, licenseData);
         }
         catch (IllegalArgumentException iae)
         {
            logger.error("invalid license info for rds-license: " + iae.getMessage());
            result = new Result(ErrorCode.INVALID_CONTENT, "invalid license info for rds-license: ");
            return false;
         }
      }
      return true;
   }

   /**
    * Store channel thumbprint algorithms in the session
    */
   protected final void storeThumbprintSupport()
   {
      // Passes the allowed SHA-1/256/384/512 algorithm collection to filterChildTexts and stores
      // the returned set in the HTTP session; getSession() creates a session if none exists. The
      // local name shadows the result field.
      final Set result =
         filterChildTexts("framework-channel-certificate-thumbprint-algorithms", "algorithm",
            allowedThumbprintAlgorithms);
      request.getSession().setAttribute("ClientThumbprintSupport",
         result);
   }

   protected boolean getPreWarm()
   {
      // getText is not trimmed, so only the exact text "true", in any letter case, enables
      // prewarm; " true " does not.
      Element prewarm = getChildElement(request, element, "prewarm");
      if (prewarm != null)
         return "true".equalsIgnoreCase(prewarm.getText());
      return false;
   }

   /**
    * SneakyThrows lets a checked exception thrown here propagate without a throws clause. Clients
    * pass when no restrictions are configured. A client type with no policy entry passes unless
    * extra clients are blocked. A version passes when it meets the minimum and is not blacklisted;
    * anything else throws ClientBlockedException.
    */
   @SneakyThrows
   protected final void enforceClientRestrictions()
   {
      // Declared outside the try so the NumberFormatException handler can still see the configured
      // value.
      boolean blockAdditionalClients = false;

      final PAEContext paeContext = PAEContext.fromRequest(request);

      try
      {
         final CommonConfiguration cconf = CommonConfiguration.getCommonConfiguration();
         final Map restrictions = cconf.getClientRestrictionPolicyMap();
         final String clientRestrictionMessage = cconf.getClientRestrictionMessage();
         final List<String> additionalClientTypes = cconf.getAdditionalClientTypes();
         // A null or empty policy map means no restriction at all, and the method returns without
         // checks.
         if ((restrictions != null) && (!restrictions.isEmpty()))
         {
            // Covers calls made before parseLaunchRequest has filled clientInfo.
            if (this.clientInfo == null)
            {
               this.clientInfo = new HashMap();
               addEnvironmentInfo(this.clientInfo, this.request);
            }
            String clientVersion = paeContext.resolveClientVersion(this.clientInfo);
            // The next statement lowercases and trims the raw type, so "Linux " becomes "linux".
            String rawType = (String) this.clientInfo.get("Type");
            // Normalize the client type; any chrome variant counts as "chrome"
            final String clientType = rawType == null ? null
               : rawType.toLowerCase().contains("chrome") ? "chrome" : rawType.toLowerCase().trim();
            if (restrictions.containsKey("blockadditionalclients")) {
               // Only a Boolean TRUE value turns blocking on; a string "true" in the map would
               // leave it off.
               blockAdditionalClients = Boolean.TRUE.equals(restrictions
                  .get("blockadditionalclients"));
            }
            // A client that sends no version or type is let through unless extra clients are
            // blocked.
            if ((StringUtils.isBlank(clientVersion)) || (StringUtils.isBlank(clientType)))
            {
               logger.error("Missing client type or client version info from the client.");
               // Here the configured extra types must equal the client type exactly, ignoring
               // case, whereas the branch for types without a policy uses a substring match.
               if ((blockAdditionalClients) && ((clientType == null)
                  || (additionalClientTypes == null)
                  || (!additionalClientTypes.stream().anyMatch(type -> {
                       return type.toLowerCase().equals(clientType);  }))))
               {
                  throw new ClientBlockedException(getUserMsgIdPrefix()
                  + ".launch.client.versionUnsupported.error.message",
                  "Default Message : You are using an unsupported client type or version.",
                  false);
               }

               return;
            }
            // No policy exists for this client type.
            if (!restrictions.containsKey(clientType))
            {
               // The client is blocked only if blocking is on and the type is found in neither the
               // extra types nor knownClientTypes, each by substring match.
               if ((blockAdditionalClients)
                  && ((additionalClientTypes == null) || (!additionalClientTypes.stream()
                     .anyMatch(type -> { return type.toLowerCase().contains(clientType); })))
                     && (!knownClientTypes.stream()
                        .anyMatch(type -> { return type.toLowerCase().contains(clientType);  })))
               {
                  throw new ClientBlockedException(getUserMsgIdPrefix()
                     + ".launch.client.versionUnsupported.error.message",
                     "Default Message : You are using an unsupported client type or version.",
                     false);
               }

               return;
            }
            // The policy array holds the minimum-version list at index 0 (only its first element
            // is used) and the blacklisted versions at index 1.
            ArrayList[] policy = (ArrayList[]) restrictions.get(clientType);
            String minimumAllowed = policy[0] == null ? "" : (String) policy[0].iterator().next();
            List<String> blacklist = policy[1];

            // Example: with minimum "8.0" and client "8.1", the comparison is at least 0, so the
            // minimum check passes; the client is still blocked if "8.1" is blacklisted.
            if ((StringUtils.isBlank(minimumAllowed))
               || (Utils.compareVersions(clientVersion, minimumAllowed) >= 0))
            {
               if ((blacklist == null)
                  || (!blacklist.stream().anyMatch(version ->
                     Utils.compareVersions(clientVersion, version) == 0)))
               {
                  return;
               }
            }
            // The final boolean marks whether the text is an admin-configured message (true) or
            // the built-in default (false).
            if (StringUtils.isBlank(clientRestrictionMessage))
            {
               throw new ClientBlockedException(
                  getUserMsgIdPrefix() + ".launch.client.versionBlocked.error.message",
                  "Default Message : This client version is no longer supported. Please upgrade to the latest version.",
                  false);
            }
            throw new ClientBlockedException(
               getUserMsgIdPrefix() + ".launch.client.versionBlocked.error.message",
               clientRestrictionMessage, true);
         }
      }
      catch (NumberFormatException e)
      {
         // A malformed version met during the checks only blocks the client when extra clients are
         // blocked; otherwise the launch proceeds.
         logger.error("Client version not configured properly." + e.getMessage());

         if (blockAdditionalClients)
         {
            throw new ClientBlockedException(
               getUserMsgIdPrefix() + ".launch.client.versionUnsupported.error.message",
               "Default Message : You are using an unsupported client type or version.",
               false);
         }
      }
   }
}
