package com.vmware.vdi.common.diag;

import com.vmware.vdi.mfwj.FrameworkQueueRef;
import com.vmware.vdi.mfwj.PropertyBag;

/**
 * DiagUtil provides unified static methods for C++ service module to communicate with
 * DiagAgent framework wrapper
 */
public class DiagUtil {

    /** Queue Ref for DiagAgent  */
    static private final FrameworkQueueRef diagAgentQueue = new FrameworkQueueRef("DiagAgent",
            2000);

    /*
     * Sends a message to the DiagAgent queue and returns the queue's result code.
     */
    public static int sendDiagMsg(String hint, PropertyBag bag, PropertyBag resp) {

        // The queue's result code is returned as is; callers decide which values mean success.
        int ret = diagAgentQueue.SendMsg(hint, bag, resp);
        return ret;
    }
}
