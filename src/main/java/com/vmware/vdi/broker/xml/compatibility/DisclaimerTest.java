/*
 * Fails the request for clients below API version 2 when the login form chosen for a configuration
 * or submit-authentication message is the disclaimer page. The exception leaves run before
 * chain.next is called, so no later test runs.
 */
package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.ProcessorConfiguration;
import com.vmware.vdi.broker.xml.ProcessorSubmitAuthentication;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import jakarta.servlet.http.HttpServletRequest;

import lombok.SneakyThrows;

/**
 * Simple test to see if we're showing an older client a disclaimer page. If so, we simply error it out.
 */
public class DisclaimerTest extends AbstractCompatibilityTest {

    private static final String[] MESSAGE_CLASSES = new String[] { ProcessorConfiguration.class.getName(), ProcessorSubmitAuthentication.class.getName() };

    @Override
    public String[] getMessageClasses() {
        return MESSAGE_CLASSES;
    }

    public DisclaimerTest() {
    }

    @Override
    public final float getPriority() {
        return 2f;
    }

    /**
     * SneakyThrows lets the checked XmlCompatibilityException escape a method whose signature
     * declares none.
     */
    @Override
    @SneakyThrows
    public final void execute(HttpServletRequest request, XmlMessageProcessor processor) {

        Object loginPage = request.getAttribute("login_form");
        if ("login_disclaimer.jsp".equals(loginPage)) {
            throw new XmlCompatibilityException("Disclaimers are not supported by this client version");
        }

    }

}
