/*
 * For clients below API version 2 submitting authentication, clears a pending password-expired
 * state from the session, so no password change page follows; the chain then continues.
 */
package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.ProcessorSubmitAuthentication;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

/**
 *          Simple test to see if we're showing an older client a password change page.
 */
public class PasswordChangeTest extends AbstractCompatibilityTest {

    private final static String[] MESSAGE_CLASSES = new String[] { ProcessorSubmitAuthentication.class.getName() };

    public PasswordChangeTest() {

    }

    @Override
    public final float getPriority() {
        return 2f;
    }

    @Override
    public final void execute(HttpServletRequest request,
            XmlMessageProcessor processor) {

        // Check, and turn it off
        HttpSession session = request.getSession();
        // Both attributes are cleared only when the expired flag is present; setting an attribute
        // to null removes it in the servlet API.
        if (null != session.getAttribute("pae.password.expired")) {
            session.setAttribute("pae.password.expired",
                    null);
            session.setAttribute("pae.password.expired.domain", null);
        }

    }

    @Override
    public String[] getMessageClasses() {
        return MESSAGE_CLASSES;
    }

}
