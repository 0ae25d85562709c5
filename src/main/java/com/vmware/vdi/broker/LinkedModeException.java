/*
 * Defines a checked exception whose user-facing text comes from one of two sources: a message id
 * resolved through the request's dictionary, or a Result that already carries a user message. Each
 * constructor fills one source and sets the other to null, and localizeMessage uses whichever is
 * present. The nested subclasses fix their message ids. Three of them also preset an agent
 * response holding an agent error code name, which callers read through getAgentResponse.
 */
package com.vmware.vdi.broker;

import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.sessionclientapi.AgentResponseCodes.AgentErrorCode;

import jakarta.servlet.http.HttpServletRequest;

import net.calvero.portal.Dictionary;

public class LinkedModeException extends Exception {
   private static final long serialVersionUID = 1L;
   /**
    * Dictionary key suffix; null when the exception is built from a Result.
    */
   private final String msgId;
   /**
    * Set only by the Result constructor; when non-null it wins over msgId in localizeMessage.
    */
   private final Result result;
   /**
    * Stays null unless a subclass constructor assigns it, which is why it is protected and not
    * final.
    */
   protected Result.AgentResponse agentResponse = null;

   public LinkedModeException(String msgId) {
      this.msgId = msgId;
      this.result = null;
   }

   public LinkedModeException(Result result) {
      this.msgId = null;
      this.result = result;
   }

   public String getMsgId() {
      return this.msgId;
   }

   public Result getResult() {
      return this.result;
   }

   /**
    * Returns the Result's user message if there is one. Otherwise it looks up "thinapp." + msgId
    * in the request's thinapp dictionary, passing "Unknown error" as the second argument. For
    * example, a LaunchSessionRequestTimeOutException looks up
    * "thinapp.launch.session.timeout.error.message".
    */
   public final String localizeMessage(HttpServletRequest request) {
      if (this.result != null) {
         return this.result.getUserMessage();
      } else {
         Dictionary dictionary = BrokerHelper.getDictionary(request, "thinapp");
         return dictionary.getString("thinapp." + this.getMsgId(), "Unknown error");
      }
   }

   public Result.AgentResponse getAgentResponse() {
      return this.agentResponse;
   }

   public static class LaunchSessionRequestTimeOutException extends LinkedModeException {
      public LaunchSessionRequestTimeOutException() {
         super("launch.session.timeout.error.message");
      }
   }

   public static class RemoteDesktopLaunchFailedException extends LinkedModeException {
      public RemoteDesktopLaunchFailedException() {
         super("lmv.launch.remote.failed.error.message");
      }
   }

   public static class SessionNotAvailableException extends LinkedModeException {
      public SessionNotAvailableException() {
         super("lmv.launch.session.not.available.error.message");
      }
   }

   public static class HomeSitePolicyException extends LinkedModeException {
      public HomeSitePolicyException() {
         super("lmv.launch.home.site.policy.error.message");
      }
   }

   public static class AssignedDesktopDisabledException extends LinkedModeException {
      public AssignedDesktopDisabledException() {
         super("lmv.launch.assigned.desktop.disabled");
      }
   }

   public static class NoServersAvailableException extends LinkedModeException {
      public NoServersAvailableException() {
         super("lmv.launch.no.desktops.available");
      }
   }

   public static class MultipleSessionsException extends LinkedModeException {
      public MultipleSessionsException() {
         super("lmv.launch.multiple.sessions.error.message");
      }
   }

   public static class MultipleAssignmentsException extends LinkedModeException {
      public MultipleAssignmentsException() {
         super("lmv.launch.multiple.assignments.error.message");
      }
   }

   /**
    * The only nested subclass built from a Result, so its localized text is that Result's user
    * message rather than a dictionary entry.
    */
   public static class RemoteDesktopUnavailable extends LinkedModeException {
      public RemoteDesktopUnavailable(Result r) {
         super(r);
      }
   }

   /**
    * Uses the same message id and AGENT_ERR_REQUEST_OVERLAP response as
    * ApplicationSessionRequestOverlapException, so the two differ only in type.
    */
   public static class DesktopSessionRequestOverlapException extends LinkedModeException {
      public DesktopSessionRequestOverlapException() {
         super("launch.agent.request.overlap.error.message");
         // The agent response stores just the enum constant's name; its other two fields are null.
         this.agentResponse = new Result.AgentResponse(AgentErrorCode.AGENT_ERR_REQUEST_OVERLAP.name(), null, null);
      }
   }

   public static class ApplicationSessionRequestOverlapException extends LinkedModeException {
      public ApplicationSessionRequestOverlapException() {
         super("launch.agent.request.overlap.error.message");
         this.agentResponse = new Result.AgentResponse(AgentErrorCode.AGENT_ERR_REQUEST_OVERLAP.name(), null, null);
      }
   }

   public static class AgentErrLogoffInProgressException extends LinkedModeException {
      public AgentErrLogoffInProgressException() {
         super("launch.agent.logoffinprogress.error.message");
         this.agentResponse = new Result.AgentResponse(AgentErrorCode.AGENT_ERR_LOGOFF_IN_PROGRESS.name(), null, null);
      }
   }
}
