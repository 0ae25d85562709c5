package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Abstract implementation of {@link CompatibilityTest} for ease of use.
 */
public abstract class AbstractCompatibilityTest implements CompatibilityTest {

    /**
     * Final so every test continues the chain; subclasses supply only execute.
     */
    @Override
    public final void run(HttpServletRequest request, XmlMessageProcessor processor, CompatibilityTestChain chain) {
        // A failing test stops the chain
        execute(request, processor);
        // Reached only when execute returns normally; an exception skips the remaining tests.
        chain.next(request);

    }

    /**
     * Execute implementation method.
     * @param request The http request
     * @param processor The message processor currently executing
     */
    public abstract void execute(HttpServletRequest request, XmlMessageProcessor processor);

}
