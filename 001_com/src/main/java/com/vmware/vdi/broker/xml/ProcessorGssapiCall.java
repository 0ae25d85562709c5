/*
 * Runs one step of a GSSAPI exchange for a request that GssapiAuthFilter has tied to a GSSAPI
 * session id. The params element is parsed into a map, and its type entry selects a GssapiHandler.
 * The action entry then picks a path. transportCredentials forwards encrypted credentials; once
 * the handler reports completion, the password or PIN and any UPN are written into the stored
 * PAEContext. Any other action goes to handleRequest. Both paths end with the handler response
 * turned into either an error Result or a success carrying its data.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.filters.GssapiAuthFilter;
import com.vmware.vdi.common.winauth.GssapiException;
import com.vmware.vdi.common.winauth.GssapiHandler;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.timingprofiler.broker.xml.AbstractSimpleXmlProcessorTimingProfiler;

import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.servlet.http.HttpServletRequest;

import net.calvero.pae.profile.model.PAEContext;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

/**
 * Processor for GSSAPI calls.
 */
public class ProcessorGssapiCall extends AbstractProcessor {
    private static final Logger logger5 = Logger.getLogger(ProcessorGssapiCall.class);

    @Override
    protected AbstractSimpleXmlProcessorTimingProfiler getSimpleTimingProfiler() {
        return null;
    }

    /**
     * Processes a GSSAPI call.
     * @param request - HttpServletRequest object
     */
    @Override
    protected final void processRequest(HttpServletRequest request) {
        // A blank or missing id means the request is not part of a GSSAPI session, so the call
        // stops before any parsing.
        final String sessionId = GssapiAuthFilter.getGssapiSessionId(request);
        if (StringUtils.isBlank(sessionId)) {
            result = new Result(ErrorCode.GSSAPI_ERROR, "Not a GSSAPI session");
            return;
        }

        final Element params = getChildElement(request, element, "params");
        if (params == null) {
            result = new Result(ErrorCode.MISSING_CONTENT, "Missing parameters for GSSAPI call");
            return;
        }

        // parseParameters, shared with submit-authentication, turns the params children into a
        // name-to-value map; each value is cast to String below.
        final Map map = ProcessorSubmitAuthentication.parseParameters(params);
        final String type = (String) map.get("type");
        final GssapiHandler gssapi;
        try {
            // A type the factory rejects with GssapiException becomes an Unsupported type error
            // that quotes the value sent.
            gssapi = GssapiHandler.create(type);
        } catch (GssapiException e) {
            result = new Result(ErrorCode.GSSAPI_ERROR, "Unsupported type: " + type);
            return;
        }

        final String action = (String) map.get("action");
        final String clientContextId = (String) map.get("clientContextId");
        // Both parameters are needed on either path, so they are checked before the branch.
        if (StringUtils.isBlank(action) || StringUtils.isBlank(clientContextId)) {
            result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter");
            return;
        }

        final GssapiHandler.Response response;
        if ("transportCredentials".equals(action)) {
            // Expect encrypted credentials
            final String logonType = (String) map.get("logonType");
            // wsAuth_LogonUnknown gets its own message; this test and the blank test only change
            // which error text the client sees.
            if ("wsAuth_LogonUnknown".equals(logonType)) {
                result = new Result(ErrorCode.GSSAPI_ERROR, "Client reports unknown logonType");
                return;
            } else if (StringUtils.isBlank(logonType)) {
                result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter logonType");
                return;
            }

            final String encryptedCredentials;
            // The logon type decides which map entry holds the encrypted secret: password for
            // wsAuth_LogonPassword, pin for wsAuth_LogonSmartcard. Any other value is rejected.
            if ("wsAuth_LogonPassword".equals(logonType)) {
                encryptedCredentials = (String) map.get("password");
                if (StringUtils.isBlank(encryptedCredentials)) {
                    result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter password");
                    return;
                }
            } else if ("wsAuth_LogonSmartcard".equals(logonType)) {
                encryptedCredentials = (String)map.get("pin");
                if (StringUtils.isBlank(encryptedCredentials)) {
                    result = new Result(ErrorCode.GSSAPI_ERROR, "Missing parameter pin");
                    return;
                }
            } else {
                result = new Result(ErrorCode.GSSAPI_ERROR, "Invalid logonType: " + logonType);
                return;
            }

            // The UPN is optional and is used only when the exchange completes.
            final String upn = (String) map.get("upn");

            response = gssapi.handleEncryptedCredentials(clientContextId, logonType, encryptedCredentials);
            // When the response is incomplete the context is left untouched; the response is still
            // checked for an error and returned below.
            if (response.isComplete()) {
                final PAEContext context = PAEContext.fromRequest(request);
                if (logger5.isDebugEnabled()) {
                    logger5.debug("Adding credentials from GSSAPI to context for: " + context.getDomain() + "\\" + context.getUser());
                }
                context.setGSSAPIClientCredContext(clientContextId);
                // A password takes precedence over a PIN. A PIN is stored only when no password
                // came back, and storing it also marks the user as certificate-authenticated.
                if (response.getPassword() != null) {
                    // The plain secret from the handler is encrypted with the SSO key before it is
                    // kept in the context.
                    context.setEncPassword(
                            SecurityManagerUtil.encryptText(response.getPassword(), SecurityManagerUtil.SSO)
                    );
                } else if (response.getPin() != null) {
                    context.setEncSmartCardPIN(
                            SecurityManagerUtil.encryptText(response.getPin(), SecurityManagerUtil.SSO)
                    );
                    context.setCertAuthenticated(true);
                }
                if (upn != null) {
                    if (logger5.isDebugEnabled()) {
                        logger5.debug("Adding upn: " + upn + " to user context for: "
                                + context.getDomain() + "\\" + context.getUser());
                    }
                    // The context's UPN set is replaced by a set holding only the client-supplied
                    // UPN.
                    final Set<String> possibleUpns = new HashSet<String>();
                    possibleUpns.add(upn);
                    context.setUpns(possibleUpns);
                }
                // Writes the updated context back to the request; it runs only in the completed
                // case.
                context.store(request);
            }

        } else {

            final String data = (String) map.get("data");
            final String errorMessage = (String) map.get("errorMessage");
            final String servicePrincipalName = (String) map.get("servicePrincipalName");
            // parseBoolean yields true only for "true" in any case, so "TRUE" gives true, while
            // "yes" or a missing value gives false.
            final boolean useReverseDns = Boolean.parseBoolean((String) map.get("reverse"));

            // The GSSAPI session id from the filter is passed along with the client's context id.
            response = gssapi.handleRequest(action, clientContextId, sessionId, data, errorMessage, servicePrincipalName, useReverseDns);
        }

        // This one check covers both paths: an error response yields GSSAPI_ERROR with the
        // handler's code and message, and anything else yields success with the response data.
        if (response.isError()) {
            logger5.warn("Failure during GSSAPI login: " + response.getErrorMessage());
            result = new Result(ErrorCode.GSSAPI_ERROR, "GSSAPI failure - " + response.getErrorCode() + " " + response.getErrorMessage());
        } else {
            result = new Result();
            servletRequestAttributes.put("data", response.getData());
        }
    }

    /*
     * Must submit credentials
     */
    @Override
    public final boolean requiresAuthentication() {
        // GSSAPI calls go through the authenticated processor path.
        return true;
    }
}
