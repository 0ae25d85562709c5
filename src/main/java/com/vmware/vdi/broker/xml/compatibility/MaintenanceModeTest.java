package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.ErrorCode;
import com.vmware.vdi.broker.xml.ProcessorDesktopConnection;
import com.vmware.vdi.broker.xml.Result;
import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Simple test to see if we're trying to connect to a desktop in maintenance mode with an older client
 */
public class MaintenanceModeTest extends AbstractCompatibilityTest {

    private static final String[] MESSAGE_CLASSES = new String[] { ProcessorDesktopConnection.class.getName() };

    public MaintenanceModeTest() {
    }

    @Override
    public final float getPriority() {
        // Applies only to clients whose API version is below 3.
        return 3f;
    }

    @Override
    public final void execute(HttpServletRequest request,
            XmlMessageProcessor processor) {
        // For older clients, turn maintenance error to desktop connection error
        Result result = processor.getResult();
        // Acts on the result the processor already holds. Only the maintenance error is mapped;
        // every other result is left alone.
        if (result != null && result.isError() && ErrorCode.DESKTOP_MAINTENANCE_ERROR == result.getErrorCode()) {
            // Both messages are kept, so only the error code changes.
            processor.setResult(new Result(1, ErrorCode.DESKTOP_LAUNCH_ERROR, result.getErrorMessage(), result.getUserMessage()));
        }
    }

    @Override
    public String[] getMessageClasses() {
        return MESSAGE_CLASSES;
    }

}
