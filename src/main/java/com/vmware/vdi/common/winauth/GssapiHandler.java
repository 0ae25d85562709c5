/*
 * Drives server-side Kerberos GSSAPI logon by passing client tokens to the WinAuth service through
 * WinAuthUtils.SendWinAuthMsg and turning each reply into a Response. A caller repeats
 * handleRequest with the same context ID, relaying each returned token to the client, until the
 * Response is complete or reports an error. handleEncryptedCredentials can then decrypt a password
 * or PIN under that context. The WinAuth context is closed on every error path and on completion
 * without mutual authentication. cleanupContexts also closes contexts last accessed more than ten
 * hours ago, or that report no access time.
 */
package com.vmware.vdi.common.winauth;

import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;

/**
 * This class implements logon using GSSAPI with Kerberos, sending the
 * negotiation tokens to WinAuth as GSSAPI messages.
 */

public class GssapiHandler {

   private static final Logger log = Logger.getLogger(GssapiHandler.class);

   public static final String LOGON_TYPE_PASSWORD = "wsAuth_LogonPassword";
   public static final String LOGON_TYPE_SMART_CARD = "wsAuth_LogonSmartcard";
   public static final String LOGON_TYPE_UNKNOWN = "wsAuth_LogonUnknown";

   /**
    * 10 * 60 * 60 = 36000 seconds, which is ten hours; cleanupContexts compares each context's age
    * in seconds against it.
    */
   private static final long staleContextAgeSeconds = 10 * 60 * 60;

   private GssapiHandler() {
   }

   /**
    * Get new GssapiHandler instance
    *
    * @param type The type of authentication. Currently only "kerberos" is
    *           supported
    * @return A newly created, usable GssapiHander object
    * @throws GssapiException If an unsupported type is specified
    */
   public static GssapiHandler create(String type) throws GssapiException {
      // The comparison is case-sensitive and null-safe, so null and "Kerberos" both throw.
      if (!"kerberos".equals(type)) {
         throw new GssapiException("Unsupported type: " + type);
      }

      return new GssapiHandler();
   }

   /**
    * Calculate the Service Principal Name (SPN) for the broker
    *
    * @return The SPN of the broker
    */
   public static String getBrokerSPN() throws WinAuthException {
      String netBIOSComputerName = WinAuthUtils.getNetBIOSComputerName();
      String netBIOSDomainName = WinAuthUtils.getNetBIOSDomainName();
      // Both NetBIOS names are required; the DNS domain is then looked up by the NetBIOS domain
      // name.
      if (netBIOSComputerName == null || netBIOSDomainName == null) {
         throw new WinAuthException(
               "Could not determine SPN: missing host information");
      }
      StringBuilder builder = new StringBuilder();
      // The result has the form computer$@dnsdomain. For example, NetBIOS computer HOST1 in a
      // domain mapped to corp.local gives "HOST1$@corp.local".
      builder.append(netBIOSComputerName).append("$@");
      String dnsDomainName = WinAuthUtils.getNetbiosToDnsDomainNameMap().get(
            netBIOSDomainName);
      if (dnsDomainName == null) {
         throw new WinAuthException(
               "Could not establish broker SPN, no domain mapping for "
                     + netBIOSDomainName);
      }
      builder.append(dnsDomainName);
      return builder.toString();
   }

   /**
    * Result of one GSSAPI step; its fields are written only by GssapiHandler. data carries a token
    * to send to the client, and complete becomes true once a user context or decrypted credential
    * is ready. A non-null errorCode marks failure, which is what isError tests.
    */
   public static class Response {
      public String getData() {
         return data;
      }

      private String data;

      public boolean isComplete() {
         return complete;
      }

      private boolean complete = false;

      public enum ErrorCode {
         GSSAPI_ERROR, USERCONTEXT_ERROR
      };

      public ErrorCode getErrorCode() {
         return errorCode;
      }

      private ErrorCode errorCode;

      public String getErrorMessage() {
         return errorMessage;
      }

      private String errorMessage;

      public UserContext getUserContext() {
         return userContext;
      }

      private UserContext userContext;

      public String getPin() {
         return pin;
      }

      public String getPassword() {
         return password;
      }

      private String password;

      private String pin;

      public boolean isError() {
         return errorCode != null;
      }

   }

   public Response handleRequest(String request, String contextID, String userID,
         String requestToken, String errorText, String spn, boolean isMutualAuth) {
      return handleRequest(request, contextID, userID, requestToken, errorText, spn, null, isMutualAuth, null, false);
   }

   /**
    * As the form above, for a client that binds the exchange to its TLS channel (channelBindingGuid,
    * null where it does not), names its security package (gssapiType) and, as a current client,
    * takes its credentials back encrypted (newClient); the service receives these with the token.
    */
   public Response handleRequest(String request, String contextID, String userID,
         String requestToken, String errorText, String spn, String channelBindingGuid, boolean isMutualAuth,
         String gssapiType, boolean newClient) {
      // A fresh Response has no error and is not complete; the branches below give it one outcome:
      // a token, an error, or a user context.
      Response response = new Response();
      response.errorCode = null;
      response.errorMessage = null;

      // if we gave the client a chance to send back an error, handle it here
      if (errorText != null && errorText.length() > 0) {
         log.error("Client returned an error during GSSAPI negotiation: " + errorText);
         // This path returns a GSSAPI error and no user context.
         response.errorCode = Response.ErrorCode.GSSAPI_ERROR;
         response.errorMessage = "GSSAPI failed: client error: " + errorText;
         // Closes the server-side context too, so it is not left open after a client-reported
         // failure.
         closeContext(contextID);
         return response;
      }

      PropertyBag inputMessage = new PropertyBag();
      PropertyBag outputMessage = new PropertyBag();

      // ContextId is always sent; each optional field below is added only when it is given or its
      // flag is set.
      inputMessage.add("ContextId", contextID);
      if (channelBindingGuid != null) {
         inputMessage.add("ChannelBindingGuid", channelBindingGuid);
      }
      if (gssapiType != null) {
         inputMessage.add("Package", gssapiType);
      }
      if (newClient) {
         inputMessage.add("NewClient", "1");
      }

      // Only this action, in any letter case, reaches the WinAuth service. Any other request
      // becomes a local error and is handled by the error branch below.
      if ("transportSecurityContext".equalsIgnoreCase(request)) {
         if (requestToken != null) {
            inputMessage.add("Token", requestToken);
         }
         if (spn != null) {
            inputMessage.add("TargetPrincipal", spn);
         }

         String api;
         if (isMutualAuth) {
            api = "GSSAPI_ProcessClientContext";
         } else {
            api = "GSSAPI_ProcessServerContext";
         }

         int code = WinAuthUtils.SendWinAuthMsg(api, inputMessage, outputMessage);
         // A non-zero code with no error text would otherwise fall through to the completion
         // branch, since that branch is taken when there is neither a token nor an error. The
         // generic error prevents this.
         if(code != 0 && null == outputMessage.getErrorText()) {
            outputMessage.setError("GSSAPI call (" + api + ") failed with unknown error");
         }
      } else {
         log.warn("Unknown GSSAPI action: " + request);
         outputMessage.setError("Unknown GSSAPI action: " + request);
      }

      // A non-empty token takes priority over any error text. It means negotiation continues, and
      // the context stays open for the next round with the same ID.
      String token = outputMessage.get("Token", "");
      if (token.length() > 0) {
         response.data = token;
      } else if (outputMessage.getErrorText() != null) {

         log.warn("GSSAPI login failed: " + outputMessage.getErrorText());

         response.errorCode = Response.ErrorCode.GSSAPI_ERROR;
         response.errorMessage = "GSSAPI failed: " + outputMessage.getErrorText();
         closeContext(contextID);
      } else {
         try {
            // Reaching here means the service returned neither a token nor an error, so the logon
            // has finished. Building the UserContext from the context ID can still fail with
            // WinAuthException.
            response.userContext = new UserContext(contextID);
            response.data = null;

            // Under mutual authentication the context is left open for later calls on the same ID;
            // otherwise it is closed now.
            if(!isMutualAuth) {
               closeContext(contextID);
            }

            response.complete = true;
         } catch (WinAuthException e) {
            log.warn("Could not create user context from GSSAPI logon: " + e.getMessage());
            if(log.isDebugEnabled()) {
               log.debug("Could not create user context from GSSAPI logon: " + e.getMessage(), e);
            }
            response.errorMessage = e.getMessage();
            response.errorCode = Response.ErrorCode.USERCONTEXT_ERROR;
            closeContext(contextID);
         }
      }
      return response;
   }


   /**
    * Decrypts a password or smart card PIN sent encrypted under an established GSSAPI context;
    * logonType picks which Response field receives the plaintext. The context is closed when the
    * type is invalid or decryption fails, and left open on success.
    */
   public Response handleEncryptedCredentials(String contextID, String logonType, String encryptedPasswordOrPin) {
      Response response = new Response();
      response.errorCode=null;
      response.errorMessage=null;
      response.password = null;
      response.pin = null;

      PropertyBag inputMessage = new PropertyBag();
      PropertyBag outputMessage = new PropertyBag();

      // Checked before any service call, so an unrecognised type never reaches GSSAPI_Decrypt; the
      // context is closed as on the other error paths.
      if (!LOGON_TYPE_PASSWORD.equals(logonType) && !LOGON_TYPE_SMART_CARD.equals(logonType)) {
         response.errorMessage = "Invalid logonType";
         response.errorCode = Response.ErrorCode.GSSAPI_ERROR;
         closeContext(contextID);
         return response;
      }
      inputMessage.add("ContextId", contextID);
      inputMessage.add("Message", encryptedPasswordOrPin);

      int code = WinAuthUtils.SendWinAuthMsg("GSSAPI_Decrypt", inputMessage, outputMessage);

      // Only the return code is checked here. If the reply has no error text, it appears as "null"
      // in the message.
      if (code != 0) {
         response.errorCode = Response.ErrorCode.GSSAPI_ERROR;
         response.errorMessage = "Unable to decrypt password or pin: " + outputMessage.getErrorText();
         closeContext(contextID);
         return response;
      }

      if (LOGON_TYPE_PASSWORD.equals(logonType)) {
         // A reply without Message leaves the field null, and complete is still set to true.
         response.password = outputMessage.get("Message", null);
      } else if (LOGON_TYPE_SMART_CARD.equals(logonType)) {
         response.pin = outputMessage.get("Message", null);
      }

      response.complete = true;
      return response;
   }


   /**
    * Lists all open WinAuth GSSAPI contexts and closes those that are too old or carry no access
    * time. If the list cannot be fetched, the failure is logged and nothing is closed.
    */
   public void cleanupContexts() {
      // get the list of open contexts
      PropertyBag outputMessage = new PropertyBag();
      int code = WinAuthUtils.SendWinAuthMsg("GSSAPI_GetContextList", new PropertyBag(), outputMessage);
      if (code != 0) {
         log.error("Unable to get GSSAPI context list:" + outputMessage.getErrorText());
         return;
      }

      if (log.isDebugEnabled()) {
         // ContextCount is only logged; the loop below walks the Context bags themselves.
         log.debug("Found " + outputMessage.get("ContextCount", "0") + " open GSSAPI Context Ids");
      }

      for (PropertyBag context : outputMessage.getBags("Context")) {
         String contextId = context.get("ContextId", null);
         String accessTime = context.get("AccessTime", null);
         // Entries without a ContextId are skipped, since there is nothing to close.
         if (!(contextId == null)) {

            if (!(accessTime == null)) {
               // AccessTime is subtracted from the current time in seconds, so it is read as epoch
               // seconds. For example, access 1000 and now 40000 give an age of 39000, which
               // exceeds 36000, so the context is closed.
               long timeLong = Long.parseLong(accessTime);

               long currentTime = System.currentTimeMillis() / 1000;
               long age = currentTime - timeLong;

               if (age > staleContextAgeSeconds) {
                  if (log.isDebugEnabled()) {
                     log.debug("Stale GSSAPI Context Id found (" + Redact.renderID(contextId) + " is " + age + "s old), will close");
                  }
                  closeContext(contextId);
               }
            }

            // A context without an access time cannot be aged, so it is closed straight away.
            if (accessTime == null) {
               log.warn("Context ID found with no Access Time (" + Redact.renderID(contextId) + "), will attempt to close");
               closeContext(contextId);
            }
         }
      }
   }

   /**
    * Asks WinAuth to close one context. A failure is only logged and never thrown, so callers
    * carry on and return their own result.
    */
   public void closeContext(String contextId) {
      if (log.isDebugEnabled()) {
         log.debug("Closing GSSAPI context: " + Redact.renderID(contextId));
      }
      PropertyBag outputMessage = new PropertyBag();
      PropertyBag inputMessage = new PropertyBag();

      inputMessage.add("ContextId", contextId);
      int code = WinAuthUtils.SendWinAuthMsg("GSSAPI_CloseSecurityContext", inputMessage, outputMessage);

      if (code != 0) {
         log.error("Unable to close context " + Redact.renderID(contextId) + " with error: " + outputMessage.getErrorText());
      }
   }
}
