/*
 * Turns an RCX request context into an RcxDesktopsHandler. It builds an in-memory servlet request,
 * fills its attributes, session and cookie, and binds a user context loaded from the broker
 * profile store. createHandlerWithLaunch adds launch details on top: gateway path information
 * taken from request headers plus an RCX gateway entry, True SSO delegation when requested, and
 * the client's thumbprint algorithms. When all three password fields are present, it also decrypts
 * the password and stores it re-encrypted on the user context. Failures while adding gateways or
 * decrypting are logged, and the handler is returned anyway.
 */
package com.vmware.vdi.broker.rcx;

import com.vmware.vdi.broker.RcxDesktopsHandler;
import com.vmware.vdi.certssoutil.CertSsoDefs.CertSsoAuthSource;
import com.vmware.vdi.certssoutil.CertSsoDefs;
import com.vmware.vdi.commonutils.NetworkAddressUtil;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.linkedmode.vipa.VipaHttpServletRequest;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.ob.broker.BrokerHelper;
import com.vmware.vdi.ob.broker.PAEProfileContextFactory;
import com.vmware.vdi.rcx.api.RcxLaunchContext;
import com.vmware.vdi.rcx.api.RcxLaunchContext2;
import com.vmware.vdi.rcx.api.RcxRequestContext;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo.GatewayException;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo.GatewayType;
import com.vmware.vdi.servercommon.commonobjects.GatewayInfo.GatewayZone;
import com.vmware.vdi.sharedkeypairman.KeyPairUtils;

import jakarta.servlet.http.HttpServletRequest;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.naming.NamingException;

import net.calvero.pae.profile.model.PAEContext;
import net.calvero.portal.PortalContext;
import net.calvero.portal.TunnelManager3;
import net.calvero.portal.filters.CalveroAuthFilter;

import org.apache.commons.lang3.StringUtils;
import org.bouncycastle.util.Arrays;

/**
 * Builds an RcxDesktopsHandler on top of an in-process request (VipaHttpServletRequest) that is filled from the RCX
 * request context rather than from a received HTTP request.
 */
public class RcxDesktopsHandlerFactory {

    private static final Logger          logger = Logger.getLogger(RcxDesktopsHandlerFactory.class);

    /**
     * Attributes, session entries and the cookie are all set before the constructor runs, so
     * initRequestContext and the handler see them; every getSession(true) call here works on the
     * same session.
     */
    public static RcxDesktopsHandler createHandler(
            RcxRequestContext requestContext) {

        // Nothing comes from the network: every value the broker later reads from this request is
        // set in the lines below.
        VipaHttpServletRequest request = new VipaHttpServletRequest(null, null, -1);
        request.setAttribute("ClientTunnelRequestCapless", Boolean.TRUE);
        request.setAttribute("ClientTunnelRequestMultiAware", Boolean.TRUE);
        // Each handler gets its own tunnel manager, stored in its own session.
        TunnelManager3 tm = new TunnelManager3(true, true, false, false);
        request.getSession(true).setAttribute("net.calvero.TunnelManager", tm);

        String preferredProtocol = requestContext.getPreferredProtocol();
        List<String> supportedProtocols = requestContext.getSupportedProtocols();
        // A preferred protocol P becomes the one-entry map {name=P}; with no preferred protocol
        // the attribute is not set at all.
        if (preferredProtocol != null) {
            Map<String, String> clientRequestProtocol = new HashMap<String, String>();
            clientRequestProtocol.put("name", preferredProtocol);
            request.setAttribute("clientRequestProtocol", clientRequestProtocol);
        }
        // Each supported protocol becomes its own map, so [A, B] yields [{name=A}, {name=B}]. The
        // same list object is stored for both desktop and application protocols, so a change
        // through one key shows under the other.
        if (supportedProtocols != null) {
            List<Map<String, String>> clientSupportedAppProtos = new ArrayList<Map<String, String>>();
            for (String protocol : supportedProtocols) {
                Map<String, String> protocolEntry = new HashMap<String, String>();
                protocolEntry.put("name", protocol);
                clientSupportedAppProtos.add(protocolEntry);
            }
            request.getSession(true).setAttribute("clientSupportedDesktopProtos", clientSupportedAppProtos);
            request.getSession(true).setAttribute("clientSupportedAppProtos", clientSupportedAppProtos);
        }

        // The cap id and the location cookie are copied without any check.
        request.getSession(true).setAttribute("capID", requestContext.getCapId());
        request.setCookie("com.vmware.vdi.broker.location.id", requestContext.getLocationId()
                );

        RcxDesktopsHandler handler = null;
        try {
            // initRequestContext binds the user context to this same request and returns it, or
            // returns null after a NamingException; that value goes to the constructor as it is.
            handler = new RcxDesktopsHandler(initRequestContext(request, requestContext),requestContext);
        } catch (Exception ex) {
            logger.error("Failed to create RcxDesktopsHandler for request: {}",
                    ex.getMessage());
            throw ex;
        }
        return handler;
    }

    /**
     * The base handler comes first because every launch step below reads the user context that
     * createHandler bound to the request.
     */
    public static RcxDesktopsHandler createHandlerWithLaunch(
            RcxRequestContext requestContext, RcxLaunchContext launchContext) {
        RcxDesktopsHandler handler = createHandler(requestContext);
        handler.setLaunchContext(launchContext);

        // The client address from the launch environment serves two purposes: it is the requestor
        // for header parsing and the address of the RCX gateway entry added below.
        String requestor = launchContext.getEnvironmentInfo().get("Broker_Remote_IP_Address");

        // Without a bound user context no gateway information is recorded, but the launch goes on.
        PAEContext pc = PAEContext.fromRequest(handler.getRequest());
        if (pc == null) {
            logger.error("Rcx: No user context!");
        } else {
            // Only headers that GatewayInfo.isInteresting accepts are copied. A value rejected by
            // makeHeader is skipped at debug level, so one bad value does not drop the others.
            List headers = new ArrayList();
            @SuppressWarnings("unchecked")
            List<String> headerNames = Collections.list(handler.getRequest().getHeaderNames());
            for (String name : headerNames) {
                if (GatewayInfo.isInteresting(name, false)) {
                    @SuppressWarnings("unchecked")
                    List<String> headerValues = Collections.list(handler.getRequest().getHeaders(name));
                    for (String value : headerValues) {
                        try {
                            headers.add(GatewayInfo.makeHeader(name, value));
                        } catch (Exception ex) {
                            logger.debug("Ignoring invalid value for header {}: {}",
                                    name, ex.getMessage());
                        }
                    }
                }
            }
            try {
                // The RCX hop is appended after the parsed headers, using this server's configured
                // host, the External zone and the requestor address. The result is then flattened
                // into a host plus path and info lists, which initGateways stores on the user
                // context.
                GatewayInfo info = GatewayInfo.fromRequestHeaders(headers, requestor);
                info.addGatewayHeader(ViewRcxServerConfiguration.getInstance().getHost(), GatewayZone.External,
                        GatewayType.RCX, "none", NetworkAddressUtil.addrToInetAddress(requestor),
                        Collections.EMPTY_LIST, true);
                List gwPath = new ArrayList();
                List gwInfo = new ArrayList();
                String gwHost = info.getElements(gwPath, gwInfo, null);
                pc.initGateways(gwHost, gwPath, gwInfo);
            } catch (GatewayException|UnknownHostException|IllegalArgumentException ex) {
                logger.error("Rcx: Exception while adding gateway info: {}", ex.getMessage());
                logger.debug("Rcx: Exception while adding gateway info", ex);
            }
        }

        // True SSO applies only to RcxLaunchContext2 instances that report it. It sets the cert
        // SSO source to SamlOn and marks authentication as delegated.
        if (launchContext instanceof RcxLaunchContext2 && ((RcxLaunchContext2)launchContext).isTrueSso()) {
            // The context is looked up again, so this step runs only when one is bound.
            pc = PAEContext.fromRequest(handler.getRequest());
            if (pc != null) {
                pc.setCertSsoAuthenticatorSource(CertSsoAuthSource.SamlOn);
                pc.setDelegatedAuthentication(true);
            }
        }

        // The client's thumbprint algorithm set goes into the session exactly as given.
        Set supportedThumbprintAlgorithms = launchContext.getSupportedThumbprintAlgorithms();
        handler.getRequest().getSession(true).setAttribute("ClientThumbprintSupport", supportedThumbprintAlgorithms);

        // Decryption needs all three of password, protected key and key id. If any is blank, the
        // handler is returned with no password on the context, which the log calls SSO disabled.
        if (StringUtils.isBlank(launchContext.getPassword()) || StringUtils.isBlank(launchContext.getProtectedPasswordKey())
                || StringUtils.isBlank(launchContext.getKeyId())) {
          logger.debug("Attempting to launch {} with SSO disabled for user={}\\\\{}", launchContext.getDesktopId(), requestContext.getDomain(), requestContext.getUsername());
          return handler;
        }

        try {
            pc = PAEContext.fromRequest(handler.getRequest());

            if (pc != null) {
                byte[] pw = null;
                try {
                    // The password is decrypted with the key pair named by keyId and at once
                    // re-encrypted through the security manager; only the cipher string is kept on
                    // the context.
                    pw = KeyPairUtils.decryptPassword(launchContext.getPassword(), launchContext.getProtectedPasswordKey(), launchContext.getKeyId());
                    // try-with-resources closes the DestroyableString as soon as its cipher string
                    // has been copied out.
                    try (DestroyableString p = SecurityManagerUtil.encryptPlainBytes(pw, null)) {
                        pc.setEncPassword(p.getCipherString());
                    }
                } finally {
                    if (pw != null) {
                        Arrays.fill(pw, (byte) 0);
                    }
                }
            }
        } catch (Exception ex) {
            logger.debug("Failed to decrypt password for user {}\\\\{} with SID {} due to error {}", requestContext.getDomain(), requestContext.getUsername(), requestContext.getUserSid(), ex.getMessage());
            logger.trace(ex);
        }

        return handler;
    }

    /**
     * Creates a user context from the RCX identity, fills it from the profile store and binds it
     * to the request. Returns the same request, or null after a NamingException.
     */
    private static HttpServletRequest initRequestContext(HttpServletRequest request,
            RcxRequestContext requestContext) {
        PAEContext pc = new PAEContext(requestContext.getUsername());
        pc.setUserDN(null);
        pc.setUsersSIDs(requestContext.getUserSids());
        pc.setUserSID(requestContext.getUserSid());
        pc.setDomain(requestContext.getDomain());
        pc.setLocale(requestContext.getLocale());
        try {
            PAEProfileContextFactory factory = BrokerHelper.getProfileContextFactory();
            // The factory returns the context used from here on, which replaces pc.
            pc = factory.loadProfileAndContext(pc);
        } catch (NamingException ne) {
            logger.error("Rcx: Naming exception getting profile and context: " + ne);
            if (logger.isDebugEnabled()) {
                logger.debug("Rcx: Naming exception", ne);
            }
            return null;
        } catch (Exception e) {
            logger.error("Rcx: Unknown exception getting profile and context: "
                    + e);
            if (logger.isDebugEnabled()) {
                logger.debug("Rcx: Unknown exception", e);
            }
        }

        // Binding comes first so that configureContext and PortalContext.getInstance can find the
        // context on the request.
        pc.bindToSession(request);
        pc.setCertAuthenticated(false);
        CalveroAuthFilter.configureContext(pc, request);
        PortalContext.getInstance(request);

        return request;
    }
}
