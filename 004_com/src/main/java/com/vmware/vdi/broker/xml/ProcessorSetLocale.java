/*
 * Reads the text of the message's locale child, drops any encoding after the dot, and stores a
 * java.util.Locale in the HTTP session under "locale". An absent or empty locale gives a
 * MISSING_CONTENT error instead. No authentication is required, so this can run before login.
 */
package com.vmware.vdi.broker.xml;

import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

public class ProcessorSetLocale extends AbstractProcessor {

    /**
     * {@inheritDoc}
     */
    @Override
    protected final void doProcess(final HttpServletRequest servletRequest) {
        Element locale = element.getChild("locale");
        String lang;
        result = new Result();
        if (locale != null && !"".equals(locale.getText())) {
            lang = locale.getText(); // e.g., "en_US.UTF-8"
            // Check for encoding
            String enc;
            int dot = lang.indexOf('.');
            // Only UTF-8 is expected. Any other encoding is logged, then dropped like UTF-8, and
            // processing continues with the language part.
            if (dot >= 0) {
                enc = lang.substring(dot + 1);
                if (!"UTF-8".equalsIgnoreCase(enc)) {
                    logger.warn("Invalid encoding: " + enc + ", specified in locale: " + lang);
                }
                lang = lang.substring(0, dot);
            }
            lang = lang.replace('_', '-');
            // Underscores become hyphens first so both forms split alike: "en_US.UTF-8" becomes
            // "en_US", then "en-US", giving Locale("en","US"), while "en" gives Locale("en").
            // Parts after the second are ignored.
            String[] v = lang.split("-");
            if (v.length <= 1) {
                Locale l = new Locale(lang);
                servletRequest.getSession().setAttribute("locale", l);
            } else {
                Locale l = new Locale(v[0], v[1]);
                servletRequest.getSession().setAttribute("locale", l);
            }
        } else {
            // There's no locale
            result = new Result(ErrorCode.MISSING_CONTENT, "No locale provided");
        }
    }

    /**
     * set locale message does not require authentication.
     *
     * @return false
     *
     * @see AbstractProcessor#isAuthenticationRequired
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return false;
    }

}
