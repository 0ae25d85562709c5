/*
 * Saves preference name-value pairs for the one desktop named by the desktop-id child. Pair
 * parsing and the authentication requirement come from the parent class. Each outcome, failures
 * included, is reported by assigning result rather than by throwing.
 */
package com.vmware.vdi.broker.xml;

import com.vmware.vdi.broker.DesktopsHandler;
import com.vmware.vdi.broker.InvalidDesktopException;
import com.vmware.vdi.broker.NotEntitledException;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.lang.StringUtils;
import org.jdom.Element;

public class ProcessorSetUserDesktopPreferences extends ProcessorSetUserGlobalPreferences {
    @Override
    protected final void doProcess(final HttpServletRequest servletRequest) {
        String desktopId = null;
        try {
            DesktopsHandler desktopsHandler = createDesktopsHandler(servletRequest);
            Element desktopIdElement = element.getChild("desktop-id");
            if (desktopIdElement != null) {
                desktopId = desktopIdElement.getTextTrim();
            }

            // A missing, empty or whitespace-only desktop-id stops here with nothing saved,
            // although the handler has already been created.
            if (!StringUtils.isNotBlank(desktopId)) {
                result = new Result(ErrorCode.MISSING_CONTENT, "missing desktop-id");
                return;
            }

            desktopsHandler.setDesktopPreferences(desktopId, getNVPs());
            result = new Result();

        } catch (final InvalidDesktopException e) {
            result = new Result(ErrorCode.PREFERENCES_ERROR,
                    "failed to save desktop preferences: invalid desktop-id");
        } catch (final NotEntitledException e) {
            result = new Result(ErrorCode.NOT_ENTITLED, "not entitled to desktop: " + desktopId);
        } catch (final Exception e) {
            // This also catches the exception getNVPs throws for a bad preference name, so that
            // case reports PREFERENCES_ERROR with the exception text.
            result = new Result(ErrorCode.PREFERENCES_ERROR, "failed to save desktop preferences: " + e);
        }
    }

    public ProcessorSetUserDesktopPreferences() {
        super();
    }
}
