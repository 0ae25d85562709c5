/*
 * Carries a list of shadow-session records, each a string-keyed map, under one body key.
 * unpackVipaBody keeps the list only from a reply whose status is OK, and uses an empty list
 * otherwise or when the key is missing. On the requesting side, processMessage appends every
 * remote reply's sessions into this object's list. It derives one status from all the replies,
 * where any failure wins over later successes. An unknown reply type stops processing with a
 * VipaException.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class GetShadowSessionsVipaReply extends VipaReply {

    private static final Logger logger = Logger.getLogger(GetShadowSessionsVipaReply.class);

    static public final String messageType = "getShadowSessionsReply";

    private final String shadowSessionsKey = "shadowSessions";

    /**
     * Starts as an empty list, so addShadowSessions works on a reply that has not been unpacked.
     */
    private List<Map<String, Object>> shadowSessions = new ArrayList<Map<String, Object>>();

    public GetShadowSessionsVipaReply(final boolean breadcrumbTrail) {
        super(messageType, breadcrumbTrail);
    }

    public GetShadowSessionsVipaReply() throws VipaException {
        super(messageType);
    }

    public List<Map<String, Object>> getShadowSessions() {
        return shadowSessions;
    }

    public void addShadowSessions(final List<Map<String, Object>> shadowSessions) {
        // The argument must be non-null, because addAll throws on null; both callers check for
        // null first. Duplicate records are kept.
        this.shadowSessions.addAll(shadowSessions);
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        Map<String, Object> vipaBodyElements = super.packVipaBody();

        vipaBodyElements.put(shadowSessionsKey, shadowSessions);

        return vipaBodyElements;
    }

    @SuppressWarnings("unchecked")
    @Override
    protected void unpackVipaBody(final Map<String, Object> bodyProperties) {
        super.unpackVipaBody(bodyProperties);

        // VIPA reply message is valid only on success
        if ("OK".equalsIgnoreCase(status)) {
            // The cast is unchecked, so the elements are not verified as maps until they are used.
            shadowSessions = (List<Map<String, Object>>) bodyProperties.get(shadowSessionsKey);

            if (null == shadowSessions) {
                logger.error("LMV: getShadowSessionsReply doesn't contain any shadow session information");
                shadowSessions = new ArrayList<Map<String, Object>>();
            }
        } else {
            logger.error("LMV: getShadowSessionsReply message request failed: " + statusMsg);
            shadowSessions = new ArrayList<Map<String, Object>>();
        }
    }

    @SuppressWarnings("unchecked")
    @Override
    public VipaReply processMessage() throws VipaException {

        if (crumbs.isEnabled()) {
            crumbs.add("Received getShadowSessionsReply" + " for all " + getRequests().size()
                    + " remote requests");
        }

        boolean failed = false;
        // With no replies, the list stays empty and the status keeps whatever value it had on
        // construction.
        for (VipaReply reply : extractReplies()) {
            if (reply instanceof GetShadowSessionsVipaReply) {
                final List<Map<String, Object>> shadowSessions =
                    ((GetShadowSessionsVipaReply) reply).getShadowSessions();
                if (shadowSessions != null) {
                    this.addShadowSessions(shadowSessions);
                }
                // Status and message are taken from each reply in turn, except that a successful
                // reply does not replace an earlier failure. Example: OK then error gives FAIL,
                // and error then OK also gives FAIL.
                final boolean replyOk =
                    "OK".equalsIgnoreCase(((GetShadowSessionsVipaReply) reply).getStatus());
                // failed starts false, so the first reply's status and message are always copied.
                if (!failed || !replyOk) {
                    super.setStatus(((GetShadowSessionsVipaReply) reply).getStatus());
                    super.setStatusMsg(((GetShadowSessionsVipaReply) reply).getStatusMsg());
                }
                failed = failed || !replyOk;
            } else if (reply instanceof GeneralErrorVipaReply) {
                final GeneralErrorVipaReply errReply = ((GeneralErrorVipaReply) reply);
                logger.error("LMV: Error response for request: " + errReply.getFaultMessage());
                if (crumbs.isEnabled()) {
                    crumbs.add("Received error response when processing getShadowSessions message: "
                            + errReply.getFaultMessage());
                }
                // An error reply forces FAIL and sets failed, so later OK replies cannot replace
                // this status.
                super.setStatus("FAIL");
                super.setStatusMsg(errReply.getFaultMessage());
                failed = true;
            } else {
                // Unknown reply type
                if (crumbs.isEnabled()) {
                    crumbs.add("Invalid reply type when processing getShadowSessions message: "
                            + reply.getMessageType());
                }
                logger.error("LMV: Invalid reply type:" + reply.getMessageType());
                // Throwing ends the loop. Sessions already appended remain in this reply.
                throw new VipaException("LMV: Invalid reply type:" + reply.getMessageType());
            }
        }

        return this;
    }

    @Override
    public String toString() {
        return "GetShadowSessionsVipaReply [status=" + status + ", statusMsg=" + statusMsg
                + ", shadowSessions=" + shadowSessions + "]";
    }
}
