/*
 * Carries the result of a launch check. As a receiver's answer, its body adds the result map under
 * "wSOneCheckResult", which is read back only when the status is OK. As the sender's aggregator,
 * processMessage extracts replies from its outstanding requests and copies the result from the
 * first reply of its own type, logging error replies and unexpected types it meets before that.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.linkedmode.vipa.VipaException;
import com.vmware.vdi.logger.Logger;

import java.util.List;
import java.util.Map;

public class WorkSpaceOneLaunchCheckVipaReply extends VipaReply {

    private Map<String, Object> wsOneCheckResult;

    public static final String messageType = "workSpaceOneLaunchCheckReply";

    private static final Logger logger3 = Logger.getLogger(WorkSpaceOneLaunchCheckVipaReply.class);

    public WorkSpaceOneLaunchCheckVipaReply() {
        super(messageType);
    }

    public WorkSpaceOneLaunchCheckVipaReply(final boolean breadcrumbTrail) {
        super(messageType, breadcrumbTrail);
    }

    public Map<String, Object> getWSOneCheckResult() {
        return wsOneCheckResult;
    }

    public void setWSOneCheckResult(final Map<String, Object> wsOneCheckResult) {
        this.wsOneCheckResult = wsOneCheckResult;
    }

    @Override
    public VipaReply processMessage() throws VipaException {
        final List<VipaReply> replies = extractReplies();

        for (final VipaReply reply : replies) {
            if (reply instanceof WorkSpaceOneLaunchCheckVipaReply) {
                final WorkSpaceOneLaunchCheckVipaReply wsReply = (WorkSpaceOneLaunchCheckVipaReply) reply;
                wsOneCheckResult = wsReply.getWSOneCheckResult();
                // Later replies are ignored, so any errors after the first match go unlogged.
                break;
            } else if (reply instanceof GeneralErrorVipaReply) {
                final GeneralErrorVipaReply errorReply = (GeneralErrorVipaReply) reply;
                logger3.error("LMV: Error response for request: " + errorReply.getFaultMessage());
            } else {
                logger3.error("LMV: Invalid reply type:" + reply.getMessageType());
            }
        }
        return null;
    }

    @Override
    protected Map<String, Object> packVipaBody() {
        final Map<String, Object> messagePack = super.packVipaBody();
        messagePack.put("wSOneCheckResult", wsOneCheckResult);
        return messagePack;
    }

    @Override
    protected void unpackVipaBody(final Map<String, Object> body) {
        super.unpackVipaBody(body);
        // The status is compared to "OK" ignoring case. A null or failed status leaves the result
        // unchanged and only logs the message at debug level.
        if (VipaReply.OK.equalsIgnoreCase(status)) {
            if (body.containsKey("wSOneCheckResult")) {
                wsOneCheckResult = (Map<String, Object>) body.get("wSOneCheckResult");
            } else {
                logger3.error("LMV: WS1LaunchCheckVipaReply doesn't contain any check result");
            }
        } else {
            if (logger3.isDebugEnabled()) {
                logger3.debug("LMV: WS1LaunchCheckVipaReply message request failed: " + statusMsg);
            }
        }
    }
}
