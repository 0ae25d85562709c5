/*
 * Gets an AWS SDK handler for a fixed location name, sends one request through it, and logs before
 * and after.
 */
package com.vmware.vdi.aws.sdk.handler;

import com.vmware.vdi.logger.Logger;

/**
 * Main class to run AWS SDK operations.
 */
public class App {
    private static final Logger logger = Logger.getLogger(App.class);

    public static void main(String... args) {
        logger.info("Application starts");

        final AwsSdkHandler awsSdkHandler = AwsSdkHandler.getAwsSdkHandler("TestLocation");

        // The end message is logged only if this call returns without throwing.
        awsSdkHandler.sendRequest();

        logger.info("Application ends");
    }
}
