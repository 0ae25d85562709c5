/*
 * Carries one helpdesk operation on a session from one broker to another. The sending side builds
 * it from a session id, user SID, operation code, parameter map and timeout, and packVipaBody
 * writes them under fixed keys. The receiving side creates it with the no-arg constructor, and
 * unpackVipaBody restores the same keys before processMessage runs. processMessage checks the
 * mandatory fields, runs the operation through the server utilities with the server's trusted
 * request, and reports OK, FAIL or NO_SESSION in a HelpdeskOperationVipaReply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.sessionclientapi.HelpdeskOperationCode;
import com.vmware.vdi.sessionclientapi.NoSuchSessionException;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public class HelpdeskOperationVipaRequest extends VipaRequest {

   private static final Logger log = Logger.getLogger(HelpdeskOperationVipaRequest.class);

   /**
    * Both constructors pass this to the superclass as the message type.
    */
   public final static String messageType = "helpdeskOperation";

   /**
    * These keys are shared by packVipaBody and unpackVipaBody, so a key changed on one side only
    * breaks the exchange between peers.
    */
   private final String sessionIdKey = "sessionId";
   private final String userSidKey = "userSid";
   private final String opcodeKey = "opcode";
   private final String parametersKey = "parameters";
   private final String timeoutKey = "timeout";

   private String sessionId;
   private String userSid;
   private HelpdeskOperationCode opcode;
   private HashMap<String, Object> parameters;
   /**
    * Stays 0 on the receiving side until unpackVipaBody replaces it.
    */
   private int timeout = 0;

   /**
    * This is the sending-side constructor. The parameter map is stored by reference, not copied.
    */
   public HelpdeskOperationVipaRequest(String sessionId, String userSid, HelpdeskOperationCode opCode,
                                       HashMap<String,Object> parameters, int timeout, boolean breadcrumbTrail, Target target,
                                       String appServiceURL) {
      super(messageType, breadcrumbTrail, target, appServiceURL);
      this.sessionId = sessionId;
      this.userSid = userSid;
      this.opcode = opCode;
      this.parameters = parameters;
      this.timeout = timeout;
   }

   /**
    * This is the receiving-side constructor. All request fields keep their defaults until
    * unpackVipaBody fills them.
    */
   public HelpdeskOperationVipaRequest()
         throws VipaException {
      super(messageType);
   }

   @Override
   protected Map<String, Object> packVipaBody() {
      // Starting from the superclass body keeps the base fields. The opcode goes out as its string
      // form, which unpackVipaBody turns back with HelpdeskOperationCode.fromString.
      Map<String, Object> body = super.packVipaBody();
      body.put(sessionIdKey, sessionId);
      body.put(opcodeKey, opcode.toString());
      body.put(parametersKey, parameters);
      body.put(timeoutKey, timeout);
      body.put(userSidKey, userSid);
      return body;
   }

   @Override
   @SuppressWarnings("unchecked")
   protected void unpackVipaBody(Map<String, Object> body)
         throws VipaException {
      super.unpackVipaBody(body);
      // A missing key yields null here. An empty or null sessionId is rejected later in
      // processMessage, not during decoding.
      sessionId = (String)body.get(sessionIdKey);
      userSid = (String)body.get(userSidKey);

      try {
         // If fromString throws UnsupportedOperationException, it is turned into a VipaException,
         // so decoding fails for that message.
         opcode = HelpdeskOperationCode.fromString((String)body.get(opcodeKey));
         parameters = (HashMap<String, Object>)body.get(parametersKey);
         // Going through toString accepts either a number or a numeric string: the Integer 30 and
         // the String "30" both give 30. A Double 30.0 becomes "30.0", which parseInt rejects with
         // NumberFormatException, mapped below to VipaException.
         timeout = Integer.parseInt(body.get(timeoutKey).toString());
      } catch (UnsupportedOperationException e) {
         log.error("LMV: Invalid operation code for HelpdeskOperation", e);
         throw new VipaException("Invalid operation code for HelpdeskOperation");
      } catch (NumberFormatException e) {
         log.error("LMV: Invalid timeout value for HelpdeskOperation", e);
         throw new VipaException("Invalid timeout value for HelpdeskOperation");
      }
   }

   @Override
   @SuppressWarnings("unchecked")
   public VipaReply processMessage(IVipaServer vipaServer) {
      // The reply is created first so that validation failures can return it with the request's
      // breadcrumb setting.
      HelpdeskOperationVipaReply reply = new HelpdeskOperationVipaReply(isBreadcrumbTrail());

      // check mandatory parameters
      if (StringUtils.isEmpty(sessionId)) {
         return reply.fail("sessionId missing");
      }
      if (opcode == null) {
         return reply.fail("opcode missing");
      }

      try {
         // The helpdesk operation always uses the server's trusted request; no user-based request
         // is built here.
         VipaHttpServletRequest servletRequest = vipaServer
               .getTrustedRequest();
         Map<String, Object> result = vipaServer
               .getServerUtils().helpdeskOperation(servletRequest, sessionId, opcode,
                                                    parameters, timeout, reply);

         // A null result from the utility is a failure, and the session id is named in the
         // message.
         if (result != null) {
            reply.setStatus("OK");
            reply.setResult(result);
         } else {
            reply.fail(VipaReplyStatus.FAIL, "The helpdeskOperation result is null for session " + sessionId);
         }
      } catch (NoSuchSessionException nse) {
         if (log.isDebugEnabled()) {
            log.debug("LMV: Unable to locate session, session Id:" + sessionId);
         }
         return reply.fail(VipaReplyStatus.NO_SESSION,"Unable to locate session");
      } catch (Exception e) {
         if (log.isDebugEnabled()) {
            log.debug("LMV: Failed to do helpdeskOperation for session " + sessionId);
         }
         // Any other exception's message becomes the status message.
         return reply.fail(VipaReplyStatus.FAIL, e.getMessage());
      }

      return reply;
   }

   @Override
   public String toString() {
      return "helpdeskOperation [sessionId=" + sessionId +
             ",userSid=" + userSid +
             ",opcode=" + opcode.toString() + "parameters=[" + parameters + "],timeout=" +
            timeout + "]";
   }

}
