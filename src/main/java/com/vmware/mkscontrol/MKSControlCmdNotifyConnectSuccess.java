/*
 * A connect-success notification that carries only its header; the constructor ignores its buffer.
 */
package com.vmware.mkscontrol;

public class MKSControlCmdNotifyConnectSuccess extends MKSControlCmd {

    MKSControlCmdNotifyConnectSuccess(byte[] buf) throws MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_NOTIFY_CONNECT_SUCCESS);
    }
}
