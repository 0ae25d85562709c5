/*
 * Records the user's last activity time: the value in last-user-activity, given in seconds, is
 * converted to milliseconds and passed to DesktopsHandler.recordUserActivity.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;

import javax.servlet.http.HttpServletRequest;

import org.jdom.Element;

public class ProcessorSetLastUserActivity extends AbstractProcessor {

    @Override
    protected final void doProcess(final HttpServletRequest request) {
        Element lastUserActivityE = getChildElement(request, element, "last-user-activity");
        // A missing element returns without assigning result.
        if (lastUserActivityE == null) {
            return;
        }

        // -1 marks a missing value, so both unparsable text and a negative number end in
        // INVALID_CONTENT; zero is accepted.
        long lastUserActivitySec = -1;
        try {
            lastUserActivitySec = Long.parseLong(lastUserActivityE.getTextTrim());
        } catch (NumberFormatException nfe) {
            // Unparsable
        }

        if (lastUserActivitySec < 0) {
            result = new Result(ErrorCode.INVALID_CONTENT, "invalid last-user-activity");
            return;
        }

        DesktopsHandler desktopsHandler;
        try {
            desktopsHandler = createDesktopsHandler(request);
            // Seconds become milliseconds, e.g. 90 becomes 90000.
            desktopsHandler.recordUserActivity(lastUserActivitySec * 1000);
            result = new Result();
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from recording is reported as out of sequence, meaning
            // the time is earlier than one reported before.
            result = new Result(ErrorCode.OUT_OF_SEQUENCE_ERROR,
                    "last-user-activity earlier than previously reported");
        } catch (Exception ex) {
            // Other failures carry a fixed message without the exception text.
            result = new Result(ErrorCode.LAST_USER_ACTIVITY_ERROR,
                    "Problem updating last user activity");
        }
    }

    /**
     * @return true
     */
    @Override
    public final boolean isAuthenticationRequired() {
        return true;
    }

}
