/*
 * Base for reply messages. Each reply carries a status string, a status message and a breadcrumb
 * trail, all packed into and read back from a message body map. A reply can also gather answers
 * from other nodes: callers add requests with addRequest, which builds each request's
 * NatterRequest, and once those have run, extractReplies turns every response into a typed reply
 * through parseNatterMessage. Faults and missing responses are logged and added as crumbs.
 * parseNatterMessage reads the "type" header and maps it to a reply class by a naming convention,
 * caching the result in a static map that all threads share.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.ldap.LdapAccessException;
import com.vmware.vdi.linkedmode.ldap.LinkedModeDataUtil;
import com.vmware.vdi.linkedmode.vipa.Breadcrumbs;
import com.vmware.vdi.linkedmode.vipa.IVipaConnectionManager;
import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.linkedmode.vipa.VipaServer;
import com.vmware.vdi.lmv.natter.natter.NatterMessage;
import com.vmware.vdi.lmv.natter.natter.NatterRequest;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeoutException;

import org.apache.commons.lang3.StringUtils;

public abstract class VipaReply extends VipaMessage {
    private static final Logger logger = Logger.getLogger(VipaReply.class);
    /**
     * Cache from message type to resolved class. A null value records a type that failed to
     * resolve, so later lookups skip Class.forName for it. Every access synchronizes on the map
     * itself.
     */
    private static Map<String, Class<? extends VipaReply>> replyClasses = new HashMap<String, Class<? extends VipaReply>>();

    protected static final String STATUS = "STATUS";
    protected static final String STATUSMSG = "MSG";
    protected static final String BREADCRUMBS = "breadcrumbs";

    public static final String OK = "OK";
    public static final String FAIL = "FAIL";

    protected String status;
    protected String statusMsg;

    /**
     * Only the two-argument constructor, or unpacking a body that holds breadcrumbs, turns crumbs
     * on. The one-argument constructor leaves them as Breadcrumbs sets them.
     */
    protected final Breadcrumbs crumbs = new Breadcrumbs();

    /**
     * Sub-requests whose answers this reply aggregates. getRequests returns this same list, so
     * changes a caller makes to it show up here and in hasOutstandingRequests.
     */
    private final List<VipaRequest> requests = new ArrayList<VipaRequest>();

    /**
     * Set by extractReplies on each parsed reply, linking it back to the request that produced it.
     */
    private VipaRequest request;

    protected VipaReply(final String messageType, final boolean enableBreadcrumbs) {
        super(messageType);
        crumbs.enableCrumbs(enableBreadcrumbs);
    }

    protected VipaReply(final String messageType) {
        super(messageType);
    }

    public abstract VipaReply processMessage() throws VipaException;

    public String getStatus() {
        return status;
    }

    public void setStatus(final String status) {
        this.status = status;
    }

    public void setStatus(final VipaReplyStatus status) {
        this.status = status.toString();
    }

    public String getStatusMsg() {
        return statusMsg;
    }

    public void setStatusMsg(final String statusMsg) {
        this.statusMsg = statusMsg;
    }

    public VipaRequest getRequest() {
        return request;
    }

    public void setRequest(final VipaRequest request) {
        this.request = request;
    }

    public Breadcrumbs getCrumbs() {
        return crumbs;
    }

    public List<VipaRequest> getRequests() {
        return requests;
    }

    public boolean addRequest(final VipaRequest request) throws LdapAccessException, VipaException {
        // Uses the connection manager of the VipaServer singleton and the request's own timeouts.
        return addRequest(request, VipaServer.getInstance().getConnectionManager());
    }

    public boolean addRequest(final VipaRequest request, final IVipaConnectionManager manager, final long requestTimeout, final long subRequestTimeout) throws LdapAccessException, VipaException {
        // The request is converted before it is added, so a request whose conversion throws never
        // enters the list. After this call getNatterRequest is non-null, which extractReplies
        // depends on.
        request.toNatterRequest(manager, requestTimeout, subRequestTimeout);
        return requests.add(request);
    }

    public boolean addRequest(final VipaRequest request, final IVipaConnectionManager manager) throws LdapAccessException, VipaException {
        request.toNatterRequest(manager);
        return requests.add(request);
    }

    public boolean hasOutstandingRequests() {
        return !requests.isEmpty();
    }

    public void clearRequests() {
        requests.clear();
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        // Status and message are always put, even when null. Breadcrumbs are put only while crumbs
        // are enabled.
        final Map<String, Object> messagePack = new HashMap<String, Object>();
        messagePack.put(STATUS, status);
        messagePack.put(STATUSMSG, statusMsg);
        if (crumbs.isEnabled()) {
            messagePack.put(BREADCRUMBS, crumbs.getCrumbs());
        }
        return messagePack;
    }

    @Override
    protected void unpackVipaBody(final Map<String, Object> body) {
        // An absent key leaves the field as it was. A breadcrumb list in the body turns crumbs on
        // even for a reply built without them, and appends to any crumbs already held.
        if (body.containsKey(STATUS)) {
            status = (String) body.get(STATUS);
        }

        if (body.containsKey(STATUSMSG)) {
            statusMsg = (String) body.get(STATUSMSG);
        }

        if (body.containsKey(BREADCRUMBS)) {
            crumbs.enableCrumbs(true);
            crumbs.addAll((List<String>) body.get(BREADCRUMBS));
        }
    }

    /**
     * Fails with VipaException when the type header is null or no reply class resolves for it. For
     * example, "workSpaceOneLaunchCheckReply" yields a WorkSpaceOneLaunchCheckVipaReply filled
     * from the message.
     */
    public static VipaReply parseNatterMessage(final NatterMessage message) throws VipaException {
        final String messageType = message.getHeaders().get("type");
        final VipaReply reply = newReply(messageType);
        if (reply != null) {
            reply.fromNatterMessage(message);
            return reply;
        }

        throw new VipaException("Invalid Vipa reply type: " + messageType);
    }

    public VipaReply fail(final String message) {
        setStatus(FAIL);
        setStatusMsg(message);
        return this;
    }

    /**
     * Like fail(String), returns this so the call can end a chain such as return reply.fail(...).
     */
    public VipaReply fail(final VipaReplyStatus replyStatus, final String message) {
        setStatus(replyStatus.toString());
        setStatusMsg(message);
        return this;
    }

    public long getAggregationTimeout() {
        return LinkedModeDataUtil.GlobalPropertiesUtil.getAggregationTimeout();
    }

    /**
     * Walks the requests in order and skips any request that has a fault, no response, or a
     * response that fails to parse. The returned list can therefore be shorter than getRequests.
     * Each kept reply is linked to its request, and its crumbs are merged in as remote crumbs.
     */
    protected List<VipaReply> extractReplies() {
        final List<VipaReply> replies = new ArrayList<VipaReply>();

        for (final VipaRequest request : getRequests()) {
            final NatterRequest natterRequest = request.getNatterRequest();

            try {
                if (null != natterRequest.getFault()) {
                    reportNatterRequestFault(request);
                    continue;
                }
                
                final NatterMessage response = natterRequest.getResponse();
                
                if (null == response) {
                    if (logger.isDebugEnabled()) {
                        logger.debug("LMV: Request timed out or failed: " + natterRequest.getRequest().getHeaders().get("type"));
                    }
                    
                    if (crumbs.isEnabled()) {
                        crumbs.addRemoteCrumb("Request timed out or failed: " + natterRequest.getRequest().getHeaders().get("type"),request);
                    }
                    continue;
                }
                
                final VipaReply reply = VipaReply.parseNatterMessage(response);
                reply.setRequest(request);
                replies.add(reply);
                
                if (crumbs.isEnabled() && null != reply.getCrumbs().getCrumbs()) {
                    crumbs.addRemoteCrumbs(reply.getCrumbs().getCrumbs(), request);
                }

            } catch (final VipaException e) {
                // A bad reply type drops only this request's answer; the loop goes on with the
                // next request.
                logger.error("LMV: " + e.getMessage());
            }
        }
        return replies;
    }

    protected void reportNatterRequestFault(final VipaRequest request) {
        final NatterRequest natterRequest = request.getNatterRequest();
        final Throwable fault = natterRequest.getFault();
        if (fault == null) {
            return;
        }

        String errorMsg;
        // A TimeoutException is logged at warn level with both timeouts. Every other fault, or any
        // fault when reportTimeouts returns false, is logged at debug level only. Both kinds
        // become a crumb.
        if (reportTimeouts() && fault instanceof TimeoutException) {
            errorMsg = natterRequest.getRequest().getHeaders().get("type") + " request timed out. Overall request timeout: " + request.getRequestTimeout() + ". Subrequest timeout: " + request.getSubRequestTimeout();
            logger.warn("LMV: " + errorMsg);
        } else {
            errorMsg = natterRequest.getRequest().getHeaders().get("type") + " request failed. Reason:" + natterRequest.getFault().getMessage();
            if (logger.isDebugEnabled())
                logger.debug("LMV: " + errorMsg);
        }
        if (crumbs.isEnabled()) {
            crumbs.addRemoteCrumb(errorMsg, request);
        }
    }

    /**
     * Hook for subclasses: returning false sends timeouts down the generic failure branch.
     */
    protected boolean reportTimeouts() {
        return true;
    }
    
    /**
     * "ErrorResponse" maps to GeneralErrorVipaReply. A type ending in "Reply" loses its last
     * "Reply", gets its first letter capitalised and "VipaReply" appended in this package. For
     * example, "workSpaceOneLaunchCheckReply" becomes "workSpaceOneLaunchCheck", then
     * WorkSpaceOneLaunchCheckVipaReply. Any other type resolves to null.
     */
    private static Class<? extends VipaReply> resolveReplyClass(final String messageType) {
        Class<VipaReply> replyClass = null;
        String replyClassName = null;

        if ("ErrorResponse".equals(messageType)) {
            replyClassName = GeneralErrorVipaReply.class.getName();
        } else if (messageType.endsWith("Reply")) {
            final String replyType = messageType.substring(0, messageType.lastIndexOf("Reply"));
            replyClassName = VipaReply.class.getPackage().getName() + "." + StringUtils.capitalize(replyType) + "VipaReply";

        } else {
            logger.error("LMV: Invalid reply message type");
        }

        if (null != replyClassName) {
            try {
                replyClass = (Class<VipaReply>) Class.forName(replyClassName);

                if (null != replyClass) {
                    // A trial instantiation proves the class has an accessible no-argument
                    // constructor, which newReply needs. If it doesn't, null is cached.
                    replyClass.newInstance();
                }

            } catch (InstantiationException | IllegalAccessException | ClassNotFoundException e) {
                logger.error("LMV: Unable to register Vipa reply type: " + messageType);
                if (logger.isDebugEnabled()) {
                    logger.debug("LMV: Vipa reply type '" + messageType + "' is invalid. Class '" + replyClassName + "' is not a valid VIPA reply message.");
                }
                replyClass = null;
            }
        } else {
            logger.error("LMV: Unable to register Vipa reply type: " + messageType);
        }

        synchronized (replyClasses) {
            // The result is stored even when null, so a bad type is resolved only once. Two
            // threads that both miss the cache may each resolve the same type, and the later put
            // wins.
            replyClasses.put(messageType, replyClass);
        }

        return replyClass;
    }

    /**
     * A null type returns null without touching the cache, which also keeps resolveReplyClass from
     * calling endsWith on null. A cached null also returns null, and parseNatterMessage turns that
     * into an exception.
     */
    private static VipaReply newReply(final String messageType) throws VipaException {
        Class<? extends VipaReply> replyClass = null;
        boolean isRegistered = false;
        if (messageType != null) {
            synchronized (replyClasses) {
                if (replyClasses.containsKey(messageType)) {
                    replyClass = replyClasses.get(messageType);
                    isRegistered = true;
                }
            }

            if (!isRegistered) {
                // self register reply type
                replyClass = resolveReplyClass(messageType);
            }
        }

        if (replyClass != null) {
            try {
                // Each call builds a fresh instance through the no-argument constructor.
                return replyClass.newInstance();
            } catch (InstantiationException | IllegalAccessException e) {
                throw new VipaException("Invalid Vipa reply type: " + messageType);
            }
        }

        return null;
    }
}
