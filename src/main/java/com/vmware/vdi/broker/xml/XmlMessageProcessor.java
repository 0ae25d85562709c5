package com.vmware.vdi.broker.xml;

import jakarta.servlet.http.HttpServletRequest;

import java.util.Map;

import org.dom4j.Element;

/**
 * XML message processors must implement this interface. A message processor is created to handle
 * a particular message.
 *
 * @see XmlRequestProcessor
 */
public interface XmlMessageProcessor {

    /**
     * Sets the element that contains attributes and child nodes for this message.
     */
    void setElement(Element element);

    /**
     * Processes the request.
     *
     * @param httpServletRequest
     *            the servlet request.
     */
    void processRequest(HttpServletRequest httpServletRequest);

    /**
     * Returns whether this message will result in request processing being halted.
     *
     * @return halt flag.
     */
    boolean isRequestProcessingHalted();

    /**
     * Returns whether the session needs to be invalidated.
     *
     * @return session invalidation flag
     */
    boolean isBrokerSessionInvalidated();

    /**
     * Returns whether this message requires authentication to be processed.
     *
     * @return true if authentication is required for this message.
     */
    boolean isAuthRequired();

    /**
     * Returns the result of processing this message.
     *
     * @return the result.
     */
    Result getResult();

    /**
     * Allow processors to override result in a message, to alter response.
     *
     * @param newResult
     *            the result.
     */
    void setResult(Result newResult);

    /**
     * Returns the request attributes that result from processing this message. These attributes
     * are made available in the request context and can be used by the JSP to render the result.
     *
     * @return the request attributes or null if none.
     */
    Map getServletRequestAttributes();

    /**
     * Returns the name of this message.
     *
     * @return message name.
     */
    String getMessageName();

    /**
     * Set message name.
     *
     * @param messageName
     *            the message name.
     */
    void setMessageName(String messageName);

    /**
     * Returns true if this message processor has completed.
     *
     * @return completion flag.
     */
    boolean isCompleted();

    /**
     * Returns the folder path where the JSP for this message is located.
     *
     * @return XML JSP folder prefix, relative against the web application.
     */
    String getJspFolderPrefix();
}
