package com.vmware.mkscontrol;

/**
 * Layout: header, then the sequence number as uint32 at offset 8, 12 bytes in all.
 */
public class MKSControlCmdPingResponse extends MKSControlCmd {

    //Uint32
    long seqNum = -1L;

    MKSControlCmdPingResponse(byte[] buf) throws IllegalArgumentException, MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_PING_RESPONSE);
        if (null == buf || buf.length < MKSCONTROL_PING_RESPONSE_LENGTH) {
            throw new IllegalArgumentException("Illegal buf");
        }
        seqNum = MKSControlUtilities.byteArrayToUint32(buf, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH);
    }

    MKSControlCmdPingResponse(long seqNum) throws MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_PING_RESPONSE);
        this.seqNum = seqNum;
    }

    @Override
    public byte[] toByte() {
        byte[] data = new byte[head.cmdLength];
        System.arraycopy(head.toByte(), 0, data, 0, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH);
        System.arraycopy(MKSControlUtilities.uint32ToByteArray(seqNum), 0, data, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH, 4);
        return data;
    }
}
