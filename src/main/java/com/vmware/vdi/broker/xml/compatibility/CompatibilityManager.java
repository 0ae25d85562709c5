package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.XmlMessageProcessor;
import com.vmware.vdi.broker.xml.XmlRequestProcessor;

import jakarta.servlet.http.HttpServletRequest;

import java.util.LinkedList;

/**
 * Simple class to apply generic compatibility tests between the currently executing XmlMessageProcessor and
 * the version of the client making the request.
 *
 * See {@link CompatibilityTest} for details.
 *
 * @see CompatibilityTest
 */
public class CompatibilityManager implements CompatibilityTestChain {

    // Pending test list
    private LinkedList pendingTests = new LinkedList<>();

    // The version of the client taken form the HTTP request
    private Float clientVersion;

    // Class name of the message processor, used for compatibility checking
    private String processorClassName;

    // The message processor being checked
    private XmlMessageProcessor processor;

    /**
     * Simple test registration method.
     *
     * @param test The compatibility test to apply
     */
    private void register(CompatibilityTest test) {

        // Register compatibility tests for clients below the specified version
        if (this.clientVersion < test.getPriority()) {
            // getPriority is an upper version bound. Example: a client at 2.5 gets tests bounded
            // at 3 and 6 but not at 2. A null API version fails when unboxed above.
            String[] messageClasses = test.getMessageClasses();
            for (String messageClass : messageClasses) {
                // Exact match on the fully qualified class name, so a subclass of a listed
                // processor does not match.
                if (messageClass.equals(this.processorClassName)) {
                    this.pendingTests.add(test);
                    // Stops at the first match, so a test is queued at most once.
                    break;
                }
            }
        }
    }

    /**
     * Initialisation constructor. Just resolves the client version and processor name.
     *
     * @param request The http request
     */
    private CompatibilityManager(HttpServletRequest request, XmlMessageProcessor processor) {
        // The version is read once, before any test is registered.
        this.clientVersion = XmlRequestProcessor.getApiVersion(request);
        this.processor = processor;
        this.processorClassName = processor.getClass().getName();
    }

    /**
     * {@link CompatibilityTestChain#next(HttpServletRequest)} implementation method. Removes the top
     * item on the pending tests list and runs it.
     *
     * @param request The http request
     */
    @Override
    public final void next(HttpServletRequest request) {
        if (this.pendingTests.size() > 0) {
            // Takes from the head, so tests run in registration order.
            CompatibilityTest test = (CompatibilityTest) this.pendingTests.remove();
            if (test != null) {
                // The test calls next again itself, so the chain advances through nested calls.
                test.run(request, this.processor, this);
            }
        }
    }

    /**
     * Runs the chain without registering any tests. DisclaimerTest's failure leaves the chain as an
     * undeclared XmlCompatibilityException, so both entry points declare it for their callers.
     * @param request The http request
     * @param processor The XML message processor to be checked
     */
    public static void check(HttpServletRequest request, XmlMessageProcessor processor)
            throws XmlCompatibilityException {

        // No tests are registered, so next returns at once.
        CompatibilityManager manager = new CompatibilityManager(request, processor);
        manager.next(request);

    }

    /**
     * Check for compatibility and run all relevant checks.
     * @param request The http request
     * @param processor The XML message processor to be checked
     */
    public static void runAll(HttpServletRequest request, XmlMessageProcessor processor)
            throws XmlCompatibilityException {

        // Registration order is run order: a disclaimer failure stops all later tests.
        CompatibilityManager manager = new CompatibilityManager(request, processor);

        // Register and check
        manager.register(new DisclaimerTest());
        manager.register(new PasswordChangeTest());
        manager.register(new LocaleTest());
        manager.register(new MaintenanceModeTest());
        manager.register(new CompleteAuthTest());
        manager.next(request);

    }

}
