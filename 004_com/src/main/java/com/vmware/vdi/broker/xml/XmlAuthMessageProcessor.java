package com.vmware.vdi.broker.xml;

import java.util.Map;

import javax.servlet.http.HttpServletRequest;

/**
 * AuthMessageProcessor interface.
 */
public interface XmlAuthMessageProcessor extends XmlMessageProcessor {

    /**
     * Returns the parameters collected from the message that are passed on
     * with the servlet request.
     *
     * @return  a map containing the values, or null if there are none
     */
    Map getServletRequestParameters();

    /**
     * Prepares the message before it is processed.
     * see {@link XmlAuthMessageProcessor#getServletRequestParameters()} for more information.
     *
     * @param servletRequest
     */
    void preProcessMessage(HttpServletRequest servletRequest);
}
