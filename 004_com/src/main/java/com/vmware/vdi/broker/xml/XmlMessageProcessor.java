package com.vmware.vdi.broker.xml;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

/**
 * Base declaration for beans which handle specific XML messages.
 */
public interface XmlMessageProcessor {
    /**
     * Sets the element.
     *
     * @param elt
     *            the new element
     */
    void setElement(Element elt);

    /**
     * Entry point for all message processors.
     * @param servletRequest
     *            HttpServletRequest representing the user's web session
     */
    void processMessage(HttpServletRequest servletRequest);

    /**
     * Indicates that further processing should be stopped.
     *
     * @return Returns the requestProcessingHalted attribute.
     */
    boolean isRequestProcessingHalted();

    /**
     * Indicates that broker session should be invalidated.
     *
     * @return true if the broker session should be invalidated.
     */
    boolean isBrokerSessionInvalidated();

    /**
     * Gets the result.
     *
     * @return the result
     */
    Result getResult();

    /**
     * Sets the result.
     *
     * @param result
     *            the new result
     */
    void setResult(Result result);

    /**
     * Gets the attributes which should be added to the servletRequest before
     * it is forwarded to a result.
     *
     * @return the attributes
     */
    Map getServletRequestAttributes();

    /**
     * Gets the name of the message.
     *
     * @return the name of the message
     */
    String getMessageName();

    /**
     * Sets the name of the message.
     *
     * @param messageName
     *            message name String
     */
    void setMessageName(String messageName);

    /**
     * @return True if the user must be authenticated to use functionality.
     *         False if no authentication is required.
     */
    boolean isAuthenticationRequired();

    /**
     * @return jsp folder prefix to add to messages for the client to process
     */
    String getJspFolderPrefix();
}
