package com.vmware.mkscontrol;

/** Asks the MKS process to exit; the command is its header alone. */
public class MKSControlCmdRequestMKSExit extends MKSControlCmd {

    MKSControlCmdRequestMKSExit(byte[] buf) throws MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_REQUEST_MKS_EXIT);
    }

    MKSControlCmdRequestMKSExit() throws MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_REQUEST_MKS_EXIT);
    }
}
