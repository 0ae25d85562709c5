/*
 * Relays one step of a GSSAPI exchange for a session that GssapiAuthFilter has tagged with a
 * broker context id. Parameters come from the params child, parsed by
 * ProcessorSubmitAuthentication.parseParams, and the type parameter selects a GssapiHandler. The
 * transportCredentials action passes a password or smart card PIN to the handler. Once the handler
 * reports completion, the returned secret (encrypted), the client context id and an optional UPN
 * are stored in the PAEContext, which is then attached to the session. Other actions go to
 * handleRequest, and on success the handler's data is returned as the "data" attribute.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.GssapiAuthFilter;
import com.vmware.vdi.common.winauth.GssapiException;
import com.vmware.vdi.common.winauth.GssapiHandler;
import com.vmware.vdi.common.winauth.GssapiHandler.Response;

import java.util.HashSet;
import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.pae.security.crypto.Manager;

import org.apache.commons.lang.StringUtils;
import org.apache.log4j.Logger;
import org.jdom.Element;

public class ProcessorGssapiCall extends AbstractProcessor {

    private static final Logger log = Logger.getLogger(ProcessorGssapiCall.class);
    /**
     * A single static instance serves every request; passwords and PINs are both encrypted with
     * the "SSO" argument.
     */
    private static Manager encryptionManager = new Manager();


    @Override
    protected final void doProcess(final HttpServletRequest request) {
        String brokerContextId = GssapiAuthFilter.getBrokerContextId(request);
        // A null, empty or whitespace id means the session has no GSSAPI broker context, so no
        // parameters are read.
        if (StringUtils.isBlank(brokerContextId)) {
            result = new Result(ErrorCode.GSSAPI_ERROR, "Not a GSSAPI session");
            return;
        }

        Element messageE = getChildElement(request, element, "params");
        if (messageE == null) {
            result = new Result(ErrorCode.MISSING_CONTENT, "Missing parameters for GSSAPI call");
            return;
        }

        Map<String, String> params = ProcessorSubmitAuthentication.parseParams(messageE);
        String type = params.get("type");
        GssapiHandler handler;
        try {
            // An unsupported type fails here, before action and clientContextId are checked, so
            // the error names the type.
            handler = GssapiHandler.create(type);
        } catch (GssapiException e) {
            result = new Result(ErrorCode.GSSAPI_ERROR, "Unsupported type: " + type);
            return;
        }

        String action = params.get("action");
        String clientContextId = params.get("clientContextId");
        // Both parameters are required for every action, including transportCredentials.
        if (StringUtils.isBlank(action) || StringUtils.isBlank(clientContextId)) {
            result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter");
            return;
        }

        Response response;
        if ("transportCredentials".equals(action)) {
            // The transportCredentials action does not need a serverContextId
            String logonType = params.get("logonType");
            // The unknown logon type is checked before the blank check so that it gets its own
            // message.
            if ("wsAuth_LogonUnknown".equals(logonType)) {
                result = new Result(ErrorCode.GSSAPI_ERROR, "Client reports unknown logonType");
                return;
            } else if (StringUtils.isBlank(logonType)) {
                result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter logonType");
                return;
            }
            String password = null;
            // Only password and smartcard logons are accepted; for smartcard the PIN travels in
            // the password variable and is passed in the same handler argument.
            if ("wsAuth_LogonPassword".equals(logonType)) {
                password = params.get("password");
                if (StringUtils.isBlank(password)) {
                    result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter password");
                    return;
                }
            } else if ("wsAuth_LogonSmartcard".equals(logonType)) {
                password = params.get("pin");
                if (StringUtils.isBlank(password)) {
                    result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter pin");
                    return;
                }
            } else {
                result = new Result(ErrorCode.GSSAPI_ERROR, "Invalid logonType: " + logonType);
                return;
            }
            // upn is optional and is applied only when the handler reports completion.
            String upn = params.get("upn");
            response = handler.handleEncryptedCredentials(clientContextId, logonType, password);
            // The context changes only on completion; an incomplete response leaves it untouched
            // and goes on to the error check.
            if (response.isComplete()) {
                PAEContext context = PAEContext.fromRequest(request);
                if (log.isDebugEnabled()) {
                    log.debug("Adding credentials from GSSAPI to context for: " + context.getDomain() + "\\" + context.getUser());
                }

                context.setGSSAPIClientCredContext(clientContextId);
                // The handler's returned secret is stored, not the one the client sent; a password
                // is checked before a PIN, and only the PIN path marks the context as
                // certificate-authenticated.
                if (response.getPassword() != null) {
                    password = response.getPassword();
                    context.setEncPassword(encryptionManager.encrypt(password, "SSO"));
                } else if (response.getPin() != null) {
                    password = response.getPin();
                    context.setEncSmartCardPIN(encryptionManager.encrypt(password, "SSO"));

                    context.setCertAuthenticated(true);
                }
                if (upn != null) {
                    if (log.isDebugEnabled()) {
                        ProcessorGssapiCall.log.debug("Adding upn: " + upn + " to user context for: " + context.getDomain() + "\\" + context.getUser());
                    }
                    HashSet<String> validUpns;
                    validUpns = new HashSet<String>();
                    // Any existing UPN set is replaced by a one-element set holding this upn.
                    validUpns.add(upn);
                    context.setUpns(validUpns);
                }
                // Called once, after all context changes have been made.
                context.attachToSession(request);
            }
        } else {
            String data = params.get("data");
            // A missing reverse parameter parses as false.
            String reverse = params.get("reverse");
            response = handler.handleRequest(
                    action, clientContextId, brokerContextId, data,
                    params.get("errorMessage"),
                    params.get("servicePrincipalName"),
                    Boolean.parseBoolean(reverse)
            );
        }
        // Both branches reach this check, so an error response yields GSSAPI_ERROR even when the
        // context was already updated above.
        if (response.isError()) {
            log.warn("Failure during GSSAPI login: " + response.getErrorMessage());
            result = new Result(ErrorCode.GSSAPI_ERROR, "GSSAPI failure - " + response.getErrorCode() + " " + response.getErrorMessage());
            return;
        }

        result = new Result();
        // The handler's data is passed back only on success.
        servletRequestAttributes.put("data", response.getData());
    }


    /**
     * @return true
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }
}
