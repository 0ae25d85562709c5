package com.vmware.vdi.sharedkeypairman;

import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.MessageHandler;
import com.vmware.vdi.mfwj.PropertyBag;

/**
 * Static wrappers that each send one message to the CPAKeyManager service. A non-zero SendMsg
 * result counts as failure, and the formatted error from the output bag becomes the exception
 * text.
 */
public class CPAWrapperKeyPairManager {

    private final static Logger logger = Logger.getLogger(CPAWrapperKeyPairManager.class);

    /**
     * Ask CPAKeyManager to initialise the CPA key pair.
     * @throws SharedKeyPairException if the request fails
     */
    public static void cpaWrappingKeyInit() throws SharedKeyPairException {
        PropertyBag input = new PropertyBag();
        PropertyBag output = new PropertyBag();
        int result = MessageHandler.SendMsg("CPAKeyManager", "InitCPAKeyPair",
                input, output);
        if (result != 0) {
            throw new SharedKeyPairException("InitCPAKeyPair: "
                    + output.formatError(result));
        }
    }
    /**
     * Ask CPAKeyManager to rotate the CPA key pair.
     * @param keysToRetain number of keys to retain, passed on to CPAKeyManager
     * @throws SharedKeyPairException if the request fails
     */
    public static void cpaWrappingKeyRotate(int keysToRetain)
            throws SharedKeyPairException {
        PropertyBag input = new PropertyBag();
        PropertyBag output = new PropertyBag();
        // Passed on unchecked. No range check is made here, so CPAKeyManager alone decides what
        // zero or negative values mean.
        input.addInt("keysToRetain", keysToRetain);
        int result = MessageHandler.SendMsg("CPAKeyManager",
                "RotateCPAKeyPair", input, output);
        if (result != 0) {
            throw new SharedKeyPairException("RotateCPAKeyPair: "
                    + output.formatError(result));
        }
    }
    /**
     * Ask CPAKeyManager to publish the CPA wrapping key to global ldap.
     * @throws SharedKeyPairException if the request fails
     */
    public static void cpaWrappingKeyPublish()
            throws SharedKeyPairException {
        PropertyBag input = new PropertyBag();
        PropertyBag output = new PropertyBag();
        int result = MessageHandler.SendMsg("CPAKeyManager",
                "PublishToGlobalLdap", input, output);
        if (result != 0) {
            throw new SharedKeyPairException("PublishToGlobalLdap: "
                    + output.formatError(result));
        }
    }
    /**
     * Ask CPAKeyManager to clear the CPA key pair.
     * @throws SharedKeyPairException if the request fails
     */
    public static void cpaWrappingKeyClear() throws SharedKeyPairException {
        PropertyBag input = new PropertyBag();
        PropertyBag output = new PropertyBag();
        int result = MessageHandler.SendMsg("CPAKeyManager",
                "ClearCPAKeyPair", input, output);
        if (result != 0) {
            throw new SharedKeyPairException("ClearCPAKeyPair: "
                    + output.formatError(result));
        }
    }
    /**
     * Ask CPAKeyManager what the state of the CPA Key Pair is
     * @return the reported scenario, or 0 if the request fails
     */
    public static int cpaWrappingKeyPairScenario() {
        PropertyBag input = new PropertyBag();
        PropertyBag output = new PropertyBag();
        int result = MessageHandler
                .SendMsg("CPAKeyManager", "diag", input, output);

        // Failures are only logged at debug level and then mapped to 0. Callers therefore cannot
        // tell a failed request from a reported scenario of 0.
        if (result != 0) {
            logger.debug("An exception occurred in CMD_CPA_DIAGRAM : "
                    + output.formatError(result));
            return 0;
        } else {
            // A reply without a "Scenario" entry also yields 0.
            return output.getInt("Scenario", 0);
        }
    }
}
