package com.vmware.vdi.broker.xml.compatibility;

import com.vmware.vdi.broker.xml.XmlMessageProcessor;

import jakarta.servlet.http.HttpServletRequest;

/**
 * Generic model of a compatibility test.
 * For efficiency in our compatibility handling code, this model is designed to give the following:
 *
 * <ol>
 *     <li>Linked list processing on an as necessary basis</li>
 *     <li>Selective processing on a per message processor basis</li>
 *     <li>Selection based on the API version of the client</li>
 * </ol>
 *
 */
public interface CompatibilityTest {

    /**
     * Runs the test and continues with the rest of the chain.
     *
     * @param request The http request
     * @param processor The message processor currently executing
     * @param chain The chain of pending tests
     */
    void run(HttpServletRequest request, XmlMessageProcessor processor,
            CompatibilityTestChain chain);

    /**
     * The test is registered only for clients whose API version is below this value.
     *
     * @return The version limit of the test
     */
    float getPriority();

    /**
     * The message classes that a particular test needs to apply to. If the class name of the processor
     * being executed is found in this array the test is run.
     *
     * @return The list of processors that are to be used in the check
     */
    String[] getMessageClasses();

}
