/*
 * Handles an XML GSSAPI call from a client whose request already carries a broker GSSAPI context
 * id. It reads the params element into a flat map, creates a GssapiHandler for the requested type,
 * and then takes one of two paths. For the "transportCredentials" action it passes the client's
 * password, smart card PIN or Windows Hello session PIN to the handler. Once that exchange
 * completes, it stores the session-encrypted secret, the client context id and any UPN in the
 * PAEContext bound to the session. Any other action goes to handleRequest as a token exchange,
 * unless reverse mutual authentication must be skipped. A null or error response becomes a
 * GSSAPI_ERROR result; otherwise the response data is exposed under "data".
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.GssapiAuthFilter;
import com.vmware.vdi.common.winauth.GssapiException;
import com.vmware.vdi.common.winauth.GssapiHandler;
import com.vmware.vdi.commonutils.Redact;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.HashSet;
import java.util.Map;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang3.BooleanUtils;
import org.apache.commons.lang3.StringUtils;
import org.dom4j.Element;

public class ProcessorGssapiCall extends AbstractProcessor {

   private static final Logger log = Logger.getLogger(ProcessorGssapiCall.class);

   @Override
   protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
      // Returns null, so this processor supplies no timing profiler object.
      return null;
   }

   @Override
   protected final void processRequest2(final HttpServletRequest request) {
      // Make sure this is a GSSAPI session
      final String brokerContextId = GssapiAuthFilter.getBrokerContextId(request);
      // The broker context id set by GssapiAuthFilter is what marks the request as part of a
      // GSSAPI negotiation; the same id is later handed to handleRequest on the token-exchange
      // path.
      if (StringUtils.isBlank(brokerContextId)) {
         result = new Result(ErrorCode.GSSAPI_ERROR, "Not a GSSAPI session");
         return;
      }

      // Process call params
      final Element paramsElement = getChildElement(request, element, "params");
      if (paramsElement == null) {
         result = new Result(ErrorCode.MISSING_CONTENT, "Missing parameters for GSSAPI call");
         return;
      }
      // The params are parsed with the same helper used for submit-authentication, so every key
      // read below ("type", "action", "clientContextId", "logonType" and so on) comes from that
      // one name/value map.
      Map<String, String> params = ProcessorSubmitAuthentication.parseParams(paramsElement);

      // Determine which GSSAPI/authenticator type should be used
      final String type = params.get("type");
      GssapiHandler gssapiHandler = null;
      try {
         // The handler is chosen from the "type" param alone. A type the factory rejects with
         // GssapiException ends the call with "Unsupported type" before action or clientContextId
         // are even checked.
         gssapiHandler = GssapiHandler.create(type);
      } catch (GssapiException e) {
         result = new Result(ErrorCode.GSSAPI_ERROR, "Unsupported type: " + type);
         return;
      }

      // Other parameters
      final String action = params.get("action");
      final String clientContextId = params.get("clientContextId");
      // Only a redacted rendering of the client context id is logged, and only when trace logging
      // is on.
      if (log.isTraceEnabled()) {
         log.trace("clientContextId {}", Redact.renderID(clientContextId));
      }
      if (StringUtils.isBlank(action) || StringUtils.isBlank(clientContextId)) {
         result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter");
         return;
      }
      // Stays null when reverse authentication is skipped, and the shared check after the branch
      // turns that null into a GSSAPI_ERROR.
      GssapiHandler.Response gssapiResponse = null;

      if ("transportCredentials".equals(action)) {
         HttpSession session = request.getSession(false);
         // Despite its name, this flag is true only when the session attribute holds
         // Boolean.FALSE. An absent attribute gives false, so credential processing continues.
         boolean gssAPIProvideSsoCredentials = BooleanUtils.isFalse((Boolean) session.getAttribute("gssapiProvideSsoCredentials"));
         if (gssAPIProvideSsoCredentials) {
            log.trace("gssapiProvideSsoCredentials value is set to false, "
                  + "broker uses cert sso for launching the desktop hence not processing the gss-api request further");
            // This is a plain success with no "data" attribute; no credentials reach the handler
            // or the context.
            result = new Result();
            return;
         }

         final String logonType = params.get("logonType");
         // The explicit unknown value is rejected before the blank check, so it gets its own error
         // text.
         if ("wsAuth_LogonUnknown".equals(logonType)) {
            result = new Result(ErrorCode.GSSAPI_ERROR, "Client reports unknown logonType");
            return;
         }
         if (StringUtils.isBlank(logonType)) {
            result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter logonType");
            return;
         }

         String credential = null;
         // Each supported logon type reads its secret from a different param: "password", "pin" or
         // "whfb-session-pin". A blank secret, or any other non-blank logonType, ends the call
         // with an error.
         if ("wsAuth_LogonPassword".equals(logonType)) {
            credential = params.get("password");
            if (StringUtils.isBlank(credential)) {
               result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter password");
               return;
            }
         } else if ("wsAuth_LogonSmartcard".equals(logonType)) {
            credential = params.get("pin");
            if (StringUtils.isBlank(credential)) {
               result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter pin");
               return;
            }
         } else if ("wsAuth_LogonWhfbCertificate".equals(logonType)) {
            credential = params.get("whfb-session-pin");
            if (StringUtils.isBlank(credential)) {
               result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter whfb session pin");
               return;
            }
         } else {
            result = new Result(ErrorCode.GSSAPI_ERROR, "Invalid logonType: " + logonType);
            return;
         }
         final String upn = params.get("upn");

         // If the returned response is not complete, the context is left untouched and the call
         // falls through to the shared check. A non-error incomplete response therefore still
         // returns its data to the client.
         gssapiResponse = gssapiHandler.handleEncryptedCredentials(clientContextId, logonType, credential);
         if (gssapiResponse.isComplete()) {
            final PAEContext context = PAEContext.fromRequest(request);
            if (log.isDebugEnabled()) {
               log.debug("Adding credentials from GSSAPI to context for: " + context.getDomain()
                     + "\\" + context.getUser());
            }
            context.setGSSAPIClientCredContext(clientContextId);

            // The response's password is checked first, whatever the logon type. A PIN is stored
            // only when the logon type matches: as the smart card PIN, which also marks the
            // context certificate-authenticated, or as the Windows Hello session PIN. Each secret
            // is encrypted with SecurityManagerUtil.encryptText under SESS before it is stored.
            if (gssapiResponse.getPassword() != null) {
               context.setEncPassword(SecurityManagerUtil.encryptText(
                     gssapiResponse.getPassword(), SecurityManagerUtil.SESS));
            } else if (gssapiResponse.getPin() != null && "wsAuth_LogonSmartcard".equals(logonType)) {
               context.setEncSmartCardPIN(SecurityManagerUtil.encryptText(
                     gssapiResponse.getPin(), SecurityManagerUtil.SESS));
               context.setCertAuthenticated(true);
            } else if (gssapiResponse.getPin() != null && "wsAuth_LogonWhfbCertificate".equals(logonType)) {
               context.setWhfbSessionPin(SecurityManagerUtil.encryptText(
                     gssapiResponse.getPin(), SecurityManagerUtil.SESS));
            }
            if (upn != null) {
               // store upn in context
               if (log.isDebugEnabled()) {
                  log.debug("Adding upn: " + upn + " to user context for: " + context.getDomain() + "\\" + context.getUser());
               }
               // Replaces the context's UPN set with a new set that holds only this UPN.
               final HashSet<String> upns = new HashSet<>();
               upns.add(upn);
               context.setUpns(upns);
            }
            // The context is bound to the session only after every field above is set. The client
            // context is then closed because the credential exchange is finished.
            context.bindToSession(request);
            if (log.isTraceEnabled()) {
               log.trace("closing the clientContextId {} as do-gssapi call is completed : ", Redact.renderID(clientContextId));
            }
            gssapiHandler.closeContext(clientContextId);
         }
      } else {
         // On the token path, "data" carries the input token. "reverse" goes through
         // Boolean.parseBoolean, so an absent value or anything other than a case-insensitive
         // "true" means false.
         final String gssapiInputToken = params.get("data");
         final boolean reverseMutualAuthn = Boolean.parseBoolean(params.get("reverse"));
         final String gssapiInputErrorCode = params.get("errorMessage");
         final String servicePrincipalName = params.get("servicePrincipalName");
         boolean gssAPIv2Supported = false;
         boolean allowLegacyClient = false;
         final HttpSession session = request.getSession(false);

         // These are reference comparisons with Boolean.TRUE. Each flag is true only when the
         // attribute holds that canonical instance; an absent attribute gives false.
         gssAPIv2Supported = (Boolean.TRUE == session.getAttribute("gssAPIv2Supported"));
         allowLegacyClient = (Boolean.TRUE == session.getAttribute("allowLegacyClient"));

         // Reverse authentication is skipped for v2 clients and when legacy clients are not allowed
         final boolean ignoreReverseMutualAuthn = (reverseMutualAuthn && (gssAPIv2Supported || !allowLegacyClient));
         // Example: reverse=true with a v2 client, or with a legacy client that is not allowed, is
         // skipped, and the response then stays null. reverse=true, v2=false and
         // allowLegacyClient=true calls handleRequest with reverse set to true.
         if (ignoreReverseMutualAuthn) {
            log.debug("Won't do reverse authentication for {} client", gssAPIv2Supported  ? "new" : "legacy" );
         } else {
            // The request params, both context ids, the type and the v2 flag all go to the
            // handler, which produces the output token or an error.
            gssapiResponse = gssapiHandler.handleRequest(action, clientContextId, brokerContextId, gssapiInputToken, gssapiInputErrorCode, servicePrincipalName,
                                                   null, reverseMutualAuthn, type, gssAPIv2Supported);
         }
      }
      // The warning log gets the shorter message, while the returned result carries the variant
      // with the response's error code name. With a null response, both keep their generic text.
      if (gssapiResponse == null || gssapiResponse.isError()) {
         String errMessage = "Failure during GSSAPI login";
         String errLog = "GSSAPI failure";
         if (gssapiResponse != null) {
            errMessage = String.format("%s: %s", errMessage, gssapiResponse.getErrorMessage());
            errLog = String.format("%s - %s %s", errLog, gssapiResponse.getErrorCode().name(), gssapiResponse.getErrorMessage());
         }
         log.warn(errMessage);
         result = new Result(ErrorCode.GSSAPI_ERROR, errLog);
         return;
      }
      result = new Result();
      // The handler's output data is handed to the response view through servletRequestAttributes
      // under "data".
      servletRequestAttributes.put("data", gssapiResponse.getData());
   }

   @Override
   public final boolean isCompleted() {
      return true;
   }

}
