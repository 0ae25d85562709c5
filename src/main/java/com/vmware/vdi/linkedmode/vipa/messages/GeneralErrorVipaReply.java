/*
 * Represents an error reply holding a fault message and a fault id, both read from the message
 * body when present. unpackVipaBody does not call the base implementation, so only these two
 * fields are restored from the body.
 */
package com.vmware.vdi.linkedmode.vipa.messages;

import com.vmware.vdi.logger.Logger;

import java.util.Map;

public class GeneralErrorVipaReply extends VipaReply {

    private static final Logger logger = Logger.getLogger(GeneralErrorVipaReply.class);

    static public final String messageType = "ErrorResponse";

    private final String faultMessageKey = "faultMessage";

    private final String faultIdKey = "faultId";

    private String faultMessage;

    private String faultId;

    public GeneralErrorVipaReply() {
        super(messageType);
    }

    @Override
    public VipaReply processMessage() {
        // FIXME
        // We should handle this properly. Based on the original
        // message and the id in particular.
        return null;
    }

    @Override
    protected void unpackVipaBody(final Map<String, Object> bodyProperties) {

        // The containsKey checks leave a field unchanged (null on a fresh instance) when its key
        // is absent. A non-String value would throw ClassCastException.
        if (bodyProperties.containsKey(faultMessageKey)) {
            faultMessage = (String) bodyProperties.get(faultMessageKey);
        }

        if (bodyProperties.containsKey(faultIdKey)) {
            faultId = (String) bodyProperties.get(faultIdKey);
        }
        if (logger.isDebugEnabled()) {
            logger.debug("LMV: General error message received: faultMessage=" + faultMessage
                    + ", faultId=" + faultId);
        }
    }

    public String getFaultMessage() {
        return faultMessage;
    }

    public void setFaultMessage(final String faultMessage) {
        this.faultMessage = faultMessage;
    }

    public String getFaultId() {
        return faultId;
    }

    public void setFaultId(final String faultId) {
        this.faultId = faultId;
    }
}
