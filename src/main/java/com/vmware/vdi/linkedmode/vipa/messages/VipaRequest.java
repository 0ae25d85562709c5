/*
 * Base for request messages. Each request carries a breadcrumb flag in its body, plus a target
 * kind, target id and endpoint policy that choose how connections are iterated. On the sending
 * side, toNatterRequest serialises the message, gets a ConnectionIterator for the target from the
 * connection manager, and stores the resulting NatterRequest, which VipaReply.extractReplies later
 * reads. On the receiving side, parseNatterMessage maps the "type" header to a subclass by naming
 * convention, caching it in a static map, and that subclass's processMessage builds the reply.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.IVipaConnectionManager;
import com.vmware.vdi.linkedmode.vipa.IVipaServer;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.lmv.natter.natter.ConnectionIterator;
import com.vmware.vdi.lmv.natter.natter.NatterMessage;
import com.vmware.vdi.lmv.natter.natter.NatterRequest;
import com.vmware.vdi.logger.Logger;

import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

public abstract class VipaRequest extends VipaMessage {
    private static final Logger logger = Logger.getLogger(VipaRequest.class);
    /**
     * Same caching rules as the reply cache: a null value marks an unresolvable type, and access
     * is synchronised on the map.
     */
    private static Map<String, Class<? extends VipaRequest>> requestClasses = new HashMap<String, Class<? extends VipaRequest>>();

    public static enum Target {
        SITE, POD, ENDPOINT
    }

    public static enum EndpointPolicy {
        ALL, FAST
    }

    private Target target;
    private String targetId;

    /**
     * Null until toNatterRequest runs; each later call replaces it.
     */
    private NatterRequest natterRequest = null;

    protected static final String REQUEST_CRUMBS = "includeBreadcrumbs";

    private boolean breadcrumbTrail;
    /**
     * Consulted only for SITE and POD targets.
     */
    private EndpointPolicy endpointPolicy = EndpointPolicy.FAST;
    /**
     * Only the SITE branch passes this on; it is null until assigned.
     */
    protected Map<String, Double> podLoadMap;

    protected VipaRequest(final String messageType, final boolean breadcrumbTrail, final Target target, final String targetId) {
        super(messageType);

        this.breadcrumbTrail = breadcrumbTrail;
        this.target = target;
        this.targetId = targetId;

    }

    /**
     * Leaves target null, so createConnectionIterator falls through to the endpoint branch. This
     * no-argument path is what reflective creation in parseNatterMessage relies on through
     * subclasses.
     */
    protected VipaRequest(final String messageType) {
        super(messageType);
    }

    public boolean isBreadcrumbTrail() {
        return breadcrumbTrail;
    }

    public abstract VipaReply processMessage(IVipaServer server) throws VipaException;

    public NatterRequest toNatterRequest(final IVipaConnectionManager connectionManager) throws LdapAccessException, VipaException {
        // Uses this request's own timeout getters, which subclasses may override.
        return toNatterRequest(connectionManager, getRequestTimeout(), getSubRequestTimeout());
    }

    public NatterRequest toNatterRequest(final IVipaConnectionManager connectionManager, final long requestTimeout, final long subRequestTimeout) throws LdapAccessException, VipaException {
        final NatterMessage request = toNatterMessage();
        final ConnectionIterator iterator = createConnectionIterator(connectionManager);
        natterRequest = new NatterRequest(getMessageType(), iterator, request, false, requestTimeout, subRequestTimeout, true);
        return natterRequest;
    }

    public NatterRequest getNatterRequest() {
        return natterRequest;
    }

    public Target getTarget() {
        return target;
    }

    public void setTarget(final Target target) {
        this.target = target;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(final String targetId) {
        this.targetId = targetId;
    }

    /**
     * Any target other than SITE or POD, null included, is treated as an endpoint id.
     */
    private ConnectionIterator createConnectionIterator(final IVipaConnectionManager connectionManager) throws LdapAccessException {
        ConnectionIterator iterator = null;

        if (target == Target.SITE) {
            iterator = connectionManager.siteIterator(targetId, getEndpointPolicy(), podLoadMap);
        } else if (target == Target.POD) {
            iterator = connectionManager.podIterator(targetId, getEndpointPolicy());
        } else {
            iterator = connectionManager.endpointIterator(targetId);
        }
        return iterator;

    }

    protected EndpointPolicy getEndpointPolicy() {
        return endpointPolicy;
    }

    protected void setEndpointPolicy(final EndpointPolicy endpointPolicy) {
        this.endpointPolicy = endpointPolicy;
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        final Map<String, Object> messagePack = new HashMap<String, Object>();
        // Only the breadcrumb flag is packed. Target, target id and policy are not, so a request
        // parsed on the receiving side has a null target.
        messagePack.put(REQUEST_CRUMBS, isBreadcrumbTrail());
        return messagePack;
    }

    @Override
    protected void unpackVipaBody(final Map<String, Object> body) throws VipaException {
        if (body.containsKey(REQUEST_CRUMBS)) {
            // An absent key means no breadcrumb trail.
            breadcrumbTrail = (Boolean) body.get(REQUEST_CRUMBS);
        } else {
            breadcrumbTrail = false;
        }
    }

    public static VipaRequest parseNatterMessage(final NatterMessage message) throws VipaException {
        final String messageType = message.getHeaders().get("type");
        VipaRequest request = newRequest(messageType);
        if (request != null) {
            request.fromNatterMessage(message);
            return request;
        }
        throw new VipaException("Invalid Vipa request type: " + messageType);
    }

    /**
     * True only for the exact, case-sensitive type "launchDesktop".
     */
    public static boolean isMessageLongRunning(final NatterMessage message) {

        final String messageType = message.getHeaders().get("type");
        if ("launchDesktop".equals(messageType)) {
            return true;
        }

        return false;
    }

    /**
     * Both timeouts come from global properties unless a subclass overrides these getters.
     */
    protected long getRequestTimeout() {
        return LinkedModeDataUtil.GlobalPropertiesUtil.getRequestTimeout();
    }

    protected long getSubRequestTimeout() {
        return LinkedModeDataUtil.GlobalPropertiesUtil.getSubRequestTimeout();
    }

    /**
     * Unlike the reply side, no suffix is stripped: the type is capitalised and "VipaRequest"
     * appended. For example, "workSpaceOneLaunchCheck" becomes WorkSpaceOneLaunchCheckVipaRequest
     * in this package.
     */
    private static Class<? extends VipaRequest> resolveRequestClass(final String messageType) {
        Class<? extends VipaRequest> replyClass = null;
        final String requestClassName = VipaRequest.class.getPackage().getName() + "." + StringUtils.capitalize(messageType) + "VipaRequest";

        try {
            replyClass = (Class<VipaRequest>) Class.forName(requestClassName);

            if (null != replyClass) {
                // A trial instantiation confirms the accessible no-argument constructor that
                // newRequest will use.
                replyClass.newInstance();
            }

        } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
            logger.error("LMV: Unable to register Vipa request type: " + messageType);
            if (logger.isDebugEnabled()) {
                logger.debug("LMV: Vipa request type '" + messageType + "' is invalid. Class '" + requestClassName + "' is not a valid VIPA request message.");
            }
            replyClass = null;
        }

        synchronized (requestClasses) {
            requestClasses.put(messageType, replyClass);
        }

        return replyClass;
    }

    /**
     * A null type, or a type cached as unresolvable, returns null; parseNatterMessage then throws
     * VipaException.
     */
    private static VipaRequest newRequest(final String messageType) throws VipaException {
        Class<? extends VipaRequest> requestClass = null;
        boolean isRegistered = false;
        if (messageType != null) {
            synchronized (requestClasses) {
                if (requestClasses.containsKey(messageType)) {
                    requestClass = requestClasses.get(messageType);
                    isRegistered = true;
                }
            }

            if (!isRegistered) {
                // self register request type
                requestClass = resolveRequestClass(messageType);
            }
        }

        if (requestClass != null) {
            try {
                return requestClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new VipaException("Invalid Vipa request type: " + messageType);
            }
        }

        return null;
    }
}
