package com.vmware.mkscontrol;

/**
 * Layout: header, uint64 connection id at offset 8, uint32 status at 16, uint32 error type at 20
 * (1: none, 2: the connection failed), 24 bytes in all.
 */
public class MKSControlCmdTerminateVNCClient extends MKSControlCmd {

    //Uint64
    long connectionId = -1L;
    //Uint32
    long status;
    //Uint32
    long errorType;

    MKSControlCmdTerminateVNCClient(byte[] buf) throws IllegalArgumentException, MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_TERMINATE_VNCCLIENT);
        if (null == buf || buf.length < MKSCONTROL_TERMINATE_VNCCLIENT_LENGTH) {
            throw new IllegalArgumentException("Illegal buf");
        }
        connectionId = MKSControlUtilities.byteArrayToUint64(buf, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH);
        status = MKSControlUtilities.byteArrayToUint32(buf, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH + 8);
        errorType = MKSControlUtilities.byteArrayToUint32(buf, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH + 12);
    }

    MKSControlCmdTerminateVNCClient(long connectionId, long status, long errorType) throws MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_TERMINATE_VNCCLIENT);
        this.connectionId = connectionId;
        this.status = status;
        this.errorType = errorType;
    }

    @Override
    public byte[] toByte() {
        byte[] data = new byte[head.cmdLength];
        int at = MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH;
        System.arraycopy(head.toByte(), 0, data, 0, at);
        System.arraycopy(MKSControlUtilities.uint64ToByteArray(connectionId), 0, data, at, 8);
        System.arraycopy(MKSControlUtilities.uint32ToByteArray(status), 0, data, at + 8, 4);
        System.arraycopy(MKSControlUtilities.uint32ToByteArray(errorType), 0, data, at + 12, 4);
        return data;
    }
}
