package com.vmware.vdi.sessionclientapi;

/**
 * The agent refused a collaboration (shadow) session for the user's session.
 */
public class SessionCollaborationNotAllowedException extends AgentCodifiedException {
   private static final long serialVersionUID = 1L;

   public SessionCollaborationNotAllowedException(String userSid, String sessionGuid) {
      super("Collaboration is not allowed for session " + sessionGuid + " of user " + userSid,
            AgentResponseCodes.AgentErrorCode.AGENT_ERR_COLLABORATION_DISALLOWED.toString(), "", "");
   }
}
