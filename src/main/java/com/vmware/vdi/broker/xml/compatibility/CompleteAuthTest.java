/*
 * Compatibility test that, for clients below API version 6 sending a submit-authentication
 * message, marks radius SSO as not supported in the session; it never fails, so the chain always
 * continues.
 */
package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.ProcessorSubmitAuthentication;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

/**
 * Simple test that marks radius SSO as not supported for older clients on submit authentication.
 */
public class CompleteAuthTest extends AbstractCompatibilityTest {

    private static final String[] MESSAGE_CLASSES = new String[] { ProcessorSubmitAuthentication.class.getName() };

    public CompleteAuthTest() {
    }

    @Override
    public String[] getMessageClasses() {
        return MESSAGE_CLASSES;
    }

    @Override
    public final float getPriority() {
        // Registered only when the client version is below this value: a 5.5 client gets the test,
        // a 6.0 client does not.
        return 6f;
    }

    @Override
    public final void execute(HttpServletRequest request, XmlMessageProcessor processor) {

        // Turn it off
        HttpSession session = request.getSession();
        session.setAttribute("radius.RadiusSSONotSupported", "true");

    }
}
