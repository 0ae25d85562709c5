/*
 * Models the VNC regain-control notification, whose only field is a uint64 connection id right
 * after the 8-byte header. It is parsed from a buffer or built from an id, and serialized the same
 * way.
 */
package com.vmware.mkscontrol;

public class MKSControlCmdNotifyVNCRegainControl extends MKSControlCmd {
    
    //Uint64
    long connectionId = -1L;

    MKSControlCmdNotifyVNCRegainControl(byte[] buf) 
    throws IllegalArgumentException, MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_NOTIFY_VNC_REGAIN_CONTROL);
        // The buffer must hold at least 16 bytes, the header plus the id; otherwise an
        // IllegalArgumentException is thrown.
        if (null == buf || buf.length < MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH + 8) {
            throw new IllegalArgumentException("Illegal buf");
        }
        //uint64
        connectionId = MKSControlUtilities.byteArrayToUint64(buf, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH);
    }

    MKSControlCmdNotifyVNCRegainControl(long connectionId) 
    throws MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_NOTIFY_VNC_REGAIN_CONTROL);
        this.connectionId = connectionId;
    }

    @Override
    public byte[] toByte() {
        // The header fills bytes 0–7 and the id fills bytes 8–15.
        byte[] data = new byte[head.cmdLength];

        //cmdHead
        System.arraycopy(head.toByte(), 0, data, 0, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH);

        //connectionId
        System.arraycopy(MKSControlUtilities.uint64ToByteArray(connectionId),0,data, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH, 8);

        return data;
    }
}
