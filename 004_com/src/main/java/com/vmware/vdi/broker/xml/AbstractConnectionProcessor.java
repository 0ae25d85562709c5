/*
 * Template for handling connection-launch requests. The final doProcess method builds a desktops
 * handler, checks the launch account, and parses the request element with parseLaunchRequest.
 * Parsing fills launchId, protocolInfo, environmentInfo and the RDS license info before the
 * subclass's doLaunch runs. On success, launchId goes into the response parameters and a default
 * Result is set. Each exception type is mapped to an error code and a message key, localized with
 * the subclass's prefix, and stored in result.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.CoManagerRequiredException;
import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.IncompatibleAddressingException;
import com.vmware.vdi.broker.InvalidDesktopException;
import com.vmware.vdi.broker.LinkedModeException;
import com.vmware.vdi.broker.NotEntitledException;
import com.vmware.vdi.broker.UnlicensedLaunchException;
import com.vmware.vdi.broker.filters.CommonConfiguration;
import com.vmware.vdi.broker.filters.exceptions.AuthenticationException;
import com.vmware.vdi.broker.util.TimeZoneConverter;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;
import com.vmware.vdi.sessionclientapi.AgentCodifiedException;
import com.vmware.vdi.sessionclientapi.AgentResponseCodes;
import com.vmware.vdi.sessionclientapi.NoServersAvailableException;
import com.vmware.vdi.sessionclientapi.ProtocolUnavailableException;
import com.vmware.vdi.sessionclientapi.RdsLicenseInfo;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import net.calvero.portal.PortalMessages;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Element;

public abstract class AbstractConnectionProcessor extends AbstractProcessor {
   private static final Logger LOG = Logger.getLogger(AbstractConnectionProcessor.class);

   protected HttpServletRequest request;
   protected DesktopsHandler desktopsHandler;
   /**
    * Stays null when the request has no environment-information element; otherwise it maps each
    * info name to its text.
    */
   protected Map environmentInfo = null;

   /**
    * Created only when server-side RDS licensing is enabled.
    */
   private RdsLicenseInfo rdsLicenseInfo = null;

   protected String launchId = null;
   /**
    * When set, holds only the key "name" with the protocol's trimmed name.
    */
   protected Map protocolInfo = null;

   protected abstract ErrorCode getLaunchError();
   /**
    * Joined to a message key with a dot in setErrorResult; for example, prefix P and key
    * launch.error.message give P.launch.error.message.
    */
   protected abstract String getUserMsgIdPrefix();
   protected abstract String getLaunchIdName();
   /**
    * Called only after parseLaunchRequest returns true; any exception it throws is turned into an
    * error result by doProcess.
    */
   protected abstract void doLaunch();

   /**
    * Returns false once result holds an error, so the caller must not launch; it returns true when
    * all required content is present.
    */
   protected boolean parseLaunchRequest() {
      // Now check for mandatory params of different objects
      Element element = this.element.getChild(getLaunchIdName());
      if (element != null) {
         launchId = element.getTextTrim();
      }
      // A missing element and blank text both fail with MISSING_CONTENT.
      if (StringUtils.isBlank(launchId)) {
         String msg = "missing " + getLaunchIdName();
         result = new Result(ErrorCode.MISSING_CONTENT, msg);
         return false;
      }
      element = this.element.getChild("protocol");
      // The protocol element is optional, but if it is present it must have a name child.
      if (element != null) {
         Element nameElement = element.getChild("name");
         if (nameElement == null) {
            String msg = "missing name for protocol";
            result = new Result(ErrorCode.MISSING_CONTENT, msg);
            return false;
         }
         protocolInfo = new HashMap();
         protocolInfo.put("name", nameElement.getTextTrim());
      }
      element = this.element.getChild("environment-information");
      if (element != null) {
         environmentInfo = new HashMap();
         for (Object el: element.getChildren("info")) {
            Element infoElement = (Element)el;
            String infoName = infoElement.getAttributeValue("name");
            // The value is taken untrimmed. A repeated info name replaces the earlier value.
            String infoValue = infoElement.getText();
            // A single nameless info element fails the whole request, even though earlier entries
            // were already stored.
            if (StringUtils.isBlank(infoName)) {
               String msg = "missing name attribute for info";
               result = new Result(ErrorCode.MISSING_CONTENT, msg);
               return false;
            }
            environmentInfo.put(infoName, infoValue);
         }
      }

      // Now convert timezone values as necessary
      if (environmentInfo != null) {
         try {
            TimeZoneConverter timeZoneConverter = TimeZoneConverter.getInstance();
            // Fills in only the missing half of the timezone pair; if both or neither are present,
            // nothing changes. If the TZID is not in the table, the map lookup returns null, so
            // Windows_Timezone is stored as null.
            if (environmentInfo.containsKey("TZID") && !environmentInfo.containsKey("Windows_Timezone")) {
               environmentInfo.put("Windows_Timezone",  timeZoneConverter.tzidToWindows.get((String)environmentInfo.get("TZID")));
            } else if (!environmentInfo.containsKey("TZID") && environmentInfo.containsKey("Windows_Timezone")) {
               environmentInfo.put("TZID", timeZoneConverter.windowsToTzid.get((String)environmentInfo.get("Windows_Timezone")));
            }
         } catch (IOException ioe) {
            LOG.warn("Unable to convert timezone values in client info: " + ioe.getMessage());
            if (LOG.isDebugEnabled()) {
               LOG.debug("Unable to convert timezone values in client info: " + ioe.getMessage(), ioe);
            }
         }

         if (LOG.isTraceEnabled()) {
            StringBuilder sb = new StringBuilder();
            sb.append("Environment Info: ");
            for (Map.Entry<String, String> entry: (Set<Map.Entry<String,String>>) environmentInfo.entrySet()) {
               sb.append(entry.getKey())
                  .append('=')
                  .append(entry.getValue())
                  .append("; ");
            }
            LOG.trace(sb.toString());
         }
      }

      // The handler receives license info whenever server licensing is on; client-supplied license
      // data is parsed only when the client setting also enables it.
      if (isRdsLicensingEnabled()) {
         rdsLicenseInfo = new RdsLicenseInfo();

         if (isRdsLicensingClientEnabled()) {
            // initRdsLicense has already set result when it returns false.
            if (!initRdsLicense()) {
               return false;
            }
         }

         desktopsHandler.setRdsLicenseInfo(rdsLicenseInfo);
      }

      return true;
   }

   @Override
   protected final void doProcess(HttpServletRequest request) {
      // Stored so setErrorResult can look up localized messages for this request.
      this.request = request;

      try {
         desktopsHandler = createDesktopsHandler(request);
         // The account check runs before parsing, so an invalid account fails even a malformed
         // request with the authentication error.
         desktopsHandler.checkLaunchAccount();

         // On false, result already holds the parse error, and neither doLaunch nor the success
         // result runs.
         if (parseLaunchRequest()) {
            doLaunch();

            responseParams.put("launchId", launchId);
            result = new Result();
         }

      } catch (AuthenticationException e) {
         // Authentication failures use the auth message bundle and the exception's own key, not
         // the prefixed thinapp keys that every other failure uses.
         PortalMessages pmLaunchMessages = BrokerRequestHelper.getMessages(request, "auth");
         String msgKey = e.getMessageKey();
         String errorMsg = "Account not valid for logon";
         String msg = pmLaunchMessages.getMessage(msgKey, errorMsg);

         result = new Result(getLaunchError(), "Account check failed: " + e, msg);
         return;
      } catch (NotEntitledException nee) {
         String errorKey = "launch.notentitled.error.message";
         // Uses NOT_ENTITLED instead of the subclass's launch error code, so clients can tell the
         // two apart.
         reportFailureWithCode(ErrorCode.NOT_ENTITLED, errorKey, nee, null);
         return;
      } catch (InvalidDesktopException e) {
         String message = "failed launching connection: invalid " + getLaunchIdName();
         setErrorResult(getLaunchError(), message, "launch.invaliddesktop.error.message", e, null);
         return;
      } catch (NoServersAvailableException.DesktopInMaintenanceException e) {
         String errorKey = "launch.maintenance.error.message";
         reportFailureWithCode(ErrorCode.DESKTOP_MAINTENANCE_ERROR, errorKey, e, null);
         return;
      } catch (CoManagerRequiredException e) {
         String errorKey = "launch.comanager.required.error.message";
         reportFailure(errorKey, e, null);
         return;
      } catch (IncompatibleAddressingException e) {
         String errorKey = "launch.addressing.error.message";
         reportFailure(errorKey, e, null);
         return;
      } catch (NoServersAvailableException.NoMatchingProtocolsException e) {
         String errorKey = "launch.noprotocol.error.message";
         reportFailure(errorKey, e, null);
         return;
      } catch (ProtocolUnavailableException e) {
         String errorKey = null;
         // The agent and protocol codes go into the result, so the client receives them along with
         // the message.
         Result.AgentResponse agentResponse = new Result.AgentResponse(e.getAgentErrorCode(), e.getProtocolId(), e.getProtocolErrorCode());

         // Protocol error codes without a specific message fall back to the generic unavailable
         // message.
         switch (AgentResponseCodes.getProtocolErrorCode(e.getProtocolErrorCode())) {
            case PROTOCOL_ERR_DISABLED:
               errorKey = "launch.protocol.disabled.error.message";
               break;
            case PROTOCOL_ERR_PORT_NOT_LISTENING:
               errorKey = "launch.protocol.notlistening.error.message";
               break;
            case PROTOCOL_ERR_PORT_FIREWALL_BLOCKED:
               errorKey = "launch.protocol.firewall.error.message";
               break;
            case PROTOCOL_ERR_BUSY:
               errorKey = "launch.protocol.busy.error.message";
               break;
            case PROTOCOL_ERR_PROVIDER_FAILURE:
               errorKey = "launch.protocol.provider.failure.message";
               break;
            case PROTOCOL_ERR_NO_LICENSE:
               errorKey = "launch.protocol.no.license.message";
               break;
            default:
               errorKey = "launch.protocol.unavailable.error.message";
         }
         reportFailure(errorKey, e, agentResponse);
         return;
      } catch (AgentCodifiedException e) {
         String errorKey = null;
         Result.AgentResponse agentResponse =
            new Result.AgentResponse(e.getAgentErrorCode(), e.getProtocolId(), e.getProtocolErrorCode());

         // Agent error codes without a specific message fall back to the not-ready message.
         switch (AgentResponseCodes.getAgentErrorCode(e.getAgentErrorCode())) {
            case AGENT_ERR_DISABLED:
               errorKey = "launch.agent.disabled.error.message";
               break;
            case AGENT_ERR_NEED_REBOOT:
               errorKey = "launch.agent.needreboot.error.message";
               break;
            case AGENT_ERR_INVALID_IP:
               errorKey = "launch.agent.invalidip.error.message";
               break;
            case AGENT_ERR_LOGOFF_IN_PROGRESS:
               errorKey = "launch.agent.logoffinprogress.error.message";
               break;
            case AGENT_ERR_STARTUP_IN_PROGRESS:
               errorKey = "launch.agent.starting.error.message";
               break;
            case AGENT_ERR_PROTOCOL_FAMILY_MISMATCH:
               errorKey = "launch.agent.protocol.family.mismatch.error.message";
               break;
            case AGENT_ERR_REQUEST_OVERLAP:
               errorKey = "launch.agent.request.overlap.error.message";
               break;
            default:
               errorKey = "launch.agent.notready.error.message";
         }
         reportFailure(errorKey, e, agentResponse);
         return;
      } catch (NoServersAvailableException.AssignedUnavailableException e) {
         String errorKey = "launch.assigned.unavailable.error.message";
         reportFailure(errorKey, e, null);
         return;
      } catch (NoServersAvailableException.PoolEmptyException e) {
         String errorKey = "launch.pool.empty.error.message";
         reportFailure(errorKey, e, null);
         return;
      } catch (NoServersAvailableException.ServersOverloadedException e) {
         String errorKey = "launch.servers.overloaded.error.message";
         reportFailure(errorKey, e, null);
         return;
      } catch (NoServersAvailableException.ServersNotRespondingException e) {
         String errorKey = "launch.servers.not.responding.error.message";
         reportFailure(errorKey, e, null);
         return;
      } catch (NoServersAvailableException.NoMachineAssignedException e) {
         String errorKey = "launch.notassigned.error.message";
         reportFailure(errorKey, e, null);
         return;
      } catch (LinkedModeException e) {
         // A LinkedModeException that carries its own Result is used as-is; otherwise its message
         // id is reported; if it has neither, result is left unchanged.
         if(e.getResult() != null) {
            this.result = e.getResult();
            return;
         }
         else if(e.getMsgId() != null) {
            reportFailure(e.getMsgId(), e, null);
            return;
         }
         return;
      } catch (UnlicensedLaunchException e) {
         String errorKey = "launch.notlicensed.error.message";
         reportFailure(errorKey, e, null);
      } catch (Exception e) {
         // Any exception not matched above is logged with the launch id and reported under the
         // generic launch error key.
         LOG.error(String.format("Unexpected exception on launching %s: %s", launchId, e.getMessage()), e);
         String errorKey = "launch.error.message";
         reportFailure(errorKey, e, null);
      }
   }

   @Override
   public final boolean isAuthenticationRequired() {
      // Launch requests always require an authenticated user.
      return true;
   }

   private void reportFailure(String msgKey, Exception ex, Result.AgentResponse agentResponse) {
      reportFailureWithCode(getLaunchError(), msgKey, ex, agentResponse);
   }

   private void reportFailureWithCode(ErrorCode errorCode, String msgKey, Exception ex, Result.AgentResponse agentResponse) {
      // The internal message includes the exception's toString, while the user message comes from
      // the bundle.
      String errorMsg = "failed launching connection: " + ex;
      setErrorResult(errorCode, errorMsg, msgKey, ex, agentResponse);
   }

   private void setErrorResult(ErrorCode errorCode, String errorMsg, String msgId, Exception ex,
         Result.AgentResponse agentResponse) {
      PortalMessages pmLaunchMessages = BrokerRequestHelper.getMessages(request, "thinapp");
      // Looks up the prefixed key in the thinapp bundle and falls back to the exception's message
      // when no entry exists.
      String msg = pmLaunchMessages.getMessage(getUserMsgIdPrefix() + '.' + msgId, ex.getMessage());
      result = new Result(1, errorCode, errorMsg, msg, agentResponse);
   }

   private boolean isRdsLicensingEnabled() {
      CommonConfiguration cfg = CommonConfiguration.getCommonConfiguration();
      // Licensing stays off unless cs-enablerdslicensing is set to true.
      boolean rdsLicensingEnabled = cfg.getBooleanNVP("cs-enablerdslicensing", false);
      if (LOG.isTraceEnabled()) {
         LOG.trace("RDS licensing " + (rdsLicensingEnabled ? "enabled" : "disabled"));
      }
      return rdsLicensingEnabled;
   }

   private boolean isRdsLicensingClientEnabled() {
      boolean result = false;

      CommonConfiguration cfg = CommonConfiguration.getCommonConfiguration();
      final Map clientCfg = cfg.getClientConfig();
      if (clientCfg != null) {
         // The client setting is stored as a set; only the first element the iterator returns is
         // parsed, so "true" in any letter case enables it and any other value disables it.
         final Set set = (Set)clientCfg.get("sendRdsLicense");
         if (set != null && set.size() > 0) {
            result = Boolean.parseBoolean((String) set.iterator().next());
         }
      }

      if (LOG.isTraceEnabled()) {
         LOG.trace("RDS licensing for client " + (result ? "enabled" : "disabled"));
      }

      return result;
   }

   private boolean initRdsLicense() {
      Element element = this.element.getChild("rds-license");
      // With no rds-license element the method returns true and the license info is never
      // initialized.
      if (element != null) {
         String clientId = null;
         String clientStore = null;
         String licenseData = null;

         Element childElement = element.getChild("client-id");
         if (childElement != null) {
            clientId = childElement.getTextTrim();
         }

         childElement = element.getChild("client-store");
         if (childElement != null) {
            clientStore = childElement.getTextTrim();
         }

         childElement = element.getChild("license-data");
         if (childElement != null) {
            licenseData = childElement.getTextTrim();
         }

         try {
            // Missing child elements are passed as null; initialize rejects bad combinations with
            // IllegalArgumentException, which is reported as INVALID_CONTENT.
            rdsLicenseInfo.initialize(clientId, clientStore, licenseData);
         }
         catch (IllegalArgumentException e) {
            LOG.error("invalid license info for rds-license: " + e.getMessage());
            result = new Result(ErrorCode.INVALID_CONTENT,
               "invalid license info for rds-license: " + e.getMessage());
            return false;
         }
      }

      return true;
   }
}
