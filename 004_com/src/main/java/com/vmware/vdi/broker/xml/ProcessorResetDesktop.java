/*
 * Starts a reset of the desktop named by desktop-id through DesktopsHandler.resetDesktop and
 * reports success once the reset has been initiated. Entitlement, invalid-id, linked-mode and
 * other failures each map to their own result.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.InvalidDesktopException;
import com.vmware.vdi.broker.LinkedModeException;
import com.vmware.vdi.broker.NotEntitledException;

import javax.servlet.http.HttpServletRequest;

public class ProcessorResetDesktop extends AbstractProcessor {

    @Override
    protected final void doProcess(final HttpServletRequest request) {
        try {
            DesktopsHandler desktopsHandler = createDesktopsHandler(request);
            String desktopId = getStringArgument(request, "desktop-id");

            // A missing desktop-id returns without assigning result.
            if (desktopId == null) {
                return;
            }

            desktopsHandler.resetDesktop(desktopId);
            result = new Result();
        } catch (NotEntitledException ex) {
            // Only the not-entitled case uses NOT_ENTITLED and passes the localized message as a
            // third argument; the other cases use RESET_DESKTOP_ERROR.
            result = new Result(ErrorCode.NOT_ENTITLED,
                    "failed to initiate desktop reset: " + ex.getMessage(), ex.getLocalizedMessage());
        } catch (InvalidDesktopException ex) {
            // The message for an invalid id leaves out the exception text.
            result = new Result(ErrorCode.RESET_DESKTOP_ERROR,
                    "failed to initiate desktop reset: invalid desktop-id");
        } catch (LinkedModeException ex) {
            // The linked-mode message text comes from translating the exception with the request.
            result = new Result(ErrorCode.RESET_DESKTOP_ERROR,
                    "failed to initiate desktop reset: " + ex.translate(request));
        } catch (Exception ex) {
            result = new Result(ErrorCode.RESET_DESKTOP_ERROR, "failed to initiate desktop reset: " + ex);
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
