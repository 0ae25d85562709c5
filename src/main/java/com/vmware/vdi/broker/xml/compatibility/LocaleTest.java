/*
 * Makes sure the session has a locale for clients below API version 2 on configuration and
 * submit-authentication messages, defaulting to English. The test never fails, so the chain goes
 * on.
 */
package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.ProcessorConfiguration;
import com.vmware.vdi.broker.xml.ProcessorSubmitAuthentication;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import jakarta.servlet.http.HttpServletRequest;
import jakarta.servlet.http.HttpSession;

import java.util.Locale;

/**
 * Simple test to see if we're showing an older client a page without setting the default locale.
 */
public class LocaleTest extends AbstractCompatibilityTest {

    private static final String[] MESSAGE_CLASSES = new String[] { ProcessorConfiguration.class.getName(), ProcessorSubmitAuthentication.class.getName() };
    
    public LocaleTest() {
    }

    @Override
    public final float getPriority() {
        return 2f;
    }
    
    @Override
    public final void execute(HttpServletRequest request,
            XmlMessageProcessor processor) {

        // locale session attribute
        HttpSession session = request.getSession();
        // getSession() creates a session when there is none; the cast expects any stored locale to
        // be a Locale.
        Locale locale = (Locale) session.getAttribute("locale");

        // A locale already in the session is kept; only a missing one becomes English.
        if (locale == null) {
            session.setAttribute("locale",
                    Locale.ENGLISH);
        }

    }

    @Override
    public String[] getMessageClasses() {
        return MESSAGE_CLASSES;
    }
}
