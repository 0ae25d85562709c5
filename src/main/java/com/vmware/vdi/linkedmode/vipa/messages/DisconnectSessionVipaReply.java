/*
 * Carries back how many sessions a disconnect request closed. The count travels under one body
 * key, and unpackVipaBody reads it only from a reply whose status is OK, using zero otherwise. On
 * the side that sent the request, processMessage walks the extracted remote replies and adds each
 * disconnect reply's count into this object's own count. It logs error replies and replies of
 * other types, and then marks the combined reply OK.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.Map;

public class DisconnectSessionVipaReply extends VipaReply {

    private static final Logger logger = Logger.getLogger(DisconnectSessionVipaReply.class);

    static public final String messageType = "disconnectSessionReply";

    private final String disconnectedCountsKey = "disconnectedSessionsCounts";

    /**
     * Starts at zero, so a reply packed before any count is set sends 0. processMessage adds onto
     * whatever value is already here instead of resetting it.
     */
    private Integer disconnectedSessionsCount = 0;

    public DisconnectSessionVipaReply(final boolean breadcrumbTrail) {
        super(messageType, breadcrumbTrail);
    }

    public DisconnectSessionVipaReply() throws VipaException {
        super(messageType);
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        Map<String, Object> vipaBodyElements = super.packVipaBody();

        vipaBodyElements.put(disconnectedCountsKey, disconnectedSessionsCount);

        return vipaBodyElements;
    }

    @Override
    protected void unpackVipaBody(final Map<String, Object> vipaBodyElements) {
        super.unpackVipaBody(vipaBodyElements);

        // VIPA reply message is valid only on success
        if ("OK".equalsIgnoreCase(status)) {

            // The value is cast to Number rather than Integer, so any numeric type the decoder
            // produces is accepted and narrowed with intValue. A value that is not numeric would
            // throw ClassCastException.
            final Number countNumber = (Number) vipaBodyElements.get(disconnectedCountsKey);

            if (null == countNumber) {
                logger.error("LMV: disconnectSessionReply doesn't contain any count information");
                this.disconnectedSessionsCount = 0;
            } else {
                disconnectedSessionsCount = countNumber.intValue();
            }
        } else {
            logger.error("LMV: disconnectSessionReply message request failed: " + statusMsg);
            this.disconnectedSessionsCount = 0;
        }
    }

    @Override
    public VipaReply processMessage() {

        if (crumbs.isEnabled()) {
            crumbs.add("Received disconnectSessionReply" + " for all " + getRequests().size()
                    + " remote requests");
        }

        // Counts add up across replies. For example, a fresh reply that receives two disconnect
        // replies reporting 2 and 3 ends with a count of 5. Error replies and unknown types add
        // nothing.
        for (VipaReply reply : extractReplies()) {
            if (reply instanceof DisconnectSessionVipaReply) {
                final DisconnectSessionVipaReply disconnectReply = ((DisconnectSessionVipaReply) reply);
                disconnectedSessionsCount += (disconnectReply).getDisconnectedSessionsCount();
            } else if (reply instanceof GeneralErrorVipaReply) {
                final GeneralErrorVipaReply errReply = ((GeneralErrorVipaReply) reply);
                logger.error("LMV: Error response for request: " + errReply.getFaultMessage());
            } else {
                // Unknown reply type
                logger.error("LMV: Invalid reply type:" + reply.getMessageType());
            }
        }

        // Status is OK even when every remote reply was an error or of an unknown type. The
        // failure then shows only in the log and in a count of zero.
        super.setStatus("OK");

        if (crumbs.isEnabled()) {
            final int sessionsDisconnected = getDisconnectedSessionsCount();
            if (sessionsDisconnected > 0) {
                crumbs.add("Disconnected " + sessionsDisconnected + " sessions");
            } else {
                crumbs.add("No sessions found");
            }
        }
        return this;
    }

    @Override
    public String toString() {
        return "DisconnectSessionVipaReply [status=" + status + ", disconnectedSessionsCount="
                + disconnectedSessionsCount + ", statusMsg=" + statusMsg + "]";
    }

    public Integer getDisconnectedSessionsCount() {
        return disconnectedSessionsCount;
    }

    public void setDisconnectedSessionsCount(final Integer disconnectedSessionsCount) {
        this.disconnectedSessionsCount = disconnectedSessionsCount;
    }

}
