package com.vmware.vdi.broker;

import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.ob.broker.BrokerRequestHelper;

import javax.servlet.http.HttpServletRequest;

import net.calvero.portal.PortalMessages;

/**
 * Exception thrown to notify translatable LMV errors
 */
public class LinkedModeException extends Exception {
    /**
     * {@value} Class serial version uid.
     */
    private static final long serialVersionUID = 1L;
    /**
     * Exactly one of msgId and result is set, depending on the constructor used.
     */
    private final String msgId;
    private final Result result;

    /**
     * @param msgId used to translate message
     */
    public LinkedModeException(String msgId) {
        this.msgId = msgId;
        this.result = null;
    }

    /**
     * @param result java result object, which contains the user message describes the error.
     */
    public LinkedModeException(Result result) {
        this.msgId = null;
        this.result = result;

    }

    /**
     * @return msg id
     */
    public String getMsgId() {
        return this.msgId;
    }

    /**
     * @return result
     */
    public Result getResult() {
        return this.result;
    }

    /**
     * @param request {@link HttpServletRequest} servlet request
     * @return translated message
     */
    public final String translate(HttpServletRequest request) {
        String translatedMsg = null;
        // A result's user message takes precedence. Otherwise msgId "x" is looked up as
        // "thinapp.x" in the thinapp resources, falling back to "Unknown error".
        if (this.result != null) {
            translatedMsg = this.result.getUserMessage();
        }

        else {
            PortalMessages messageResource = BrokerRequestHelper.getMessageResources(request,
                    "thinapp");

            String msgKey = "thinapp." + getMsgId();
            String defaultMsg = "Unknown error";
            translatedMsg = messageResource.getMessage(msgKey, defaultMsg);
        }
        return translatedMsg;
    }

}
