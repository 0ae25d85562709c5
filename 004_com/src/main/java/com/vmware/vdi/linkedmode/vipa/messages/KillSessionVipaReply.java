/*
 * Relays the result of a kill-session request to one remote target. processMessage expects exactly
 * one reply from extractReplies. It copies a kill-session reply's status and message into this
 * instance, or marks FAIL for an error reply or a wrong reply count. A reply of any other type is
 * only logged and leaves the status unchanged.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;

import java.util.List;

import org.apache.log4j.Logger;

public class KillSessionVipaReply extends VipaReply {
    private static final Logger log = Logger.getLogger(KillSessionVipaReply.class);

    public static final String messageType = "killSessionReply";

    public KillSessionVipaReply(boolean u) {
       super(messageType, u);
    }

    public KillSessionVipaReply() throws VipaException {
        super(messageType);
    }

    @Override
    public VipaReply processMessage() {

        List<VipaReply> replies = extractReplies();

        // Zero replies or more than one reply both count as failure, because the request targets a
        // single session.
        if (replies.size() != 1) {
            log.error("LMV: Unexpected number of killSession reply messages");
            this.setStatus("FAIL");
            this.setStatusMsg("Unexpected number of replies to killSession message");
            return this;
        }

        VipaReply reply = replies.get(0);

        if (reply instanceof KillSessionVipaReply) {
            KillSessionVipaReply killSessionReply = (KillSessionVipaReply) reply;

            if (crumbs.isEnabled()) {
                if ("OK".equalsIgnoreCase(killSessionReply.getStatus())) {
                    crumbs.add("Kill session request sent successfully");
                } else {
                    crumbs.add("Kill session request failed: "
                            + killSessionReply.getStatusMsg());
                }
            }

            // The remote status is copied so the caller sees the target's own result, whether OK
            // or failed.
            this.setStatus(killSessionReply.getStatus());
            this.setStatusMsg(killSessionReply.getStatusMsg());

        } else if (reply instanceof GeneralErrorVipaReply) {
            GeneralErrorVipaReply errReply = (GeneralErrorVipaReply) reply;
            log.error("LMV: Error response for request: "
                    + errReply.getFaultMessage());
            // The fault message becomes the status message so the caller can report why the remote
            // call failed.
            this.setStatus("FAIL");
            this.setStatusMsg(errReply.getFaultMessage());

        } else {
            // Only logged; the status keeps whatever value it had before.
            log.error("LMV: Invalid reply type:" + reply.getMessageType());
        }

        return this;
    }

    @Override
    public String toString() {
        return "KillSessionVipaReply [status=" + status + ", statusMsg="
                + statusMsg + "]";
    }
}
