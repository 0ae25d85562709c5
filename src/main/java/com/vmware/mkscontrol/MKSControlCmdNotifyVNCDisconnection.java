/*
 * Models the VNC disconnection notification, which has the same layout as the connection one: a
 * uint64 connection id at offset 8 and a 40-byte token at offset 16. Unlike that class, parsing a
 * short buffer throws instead of leaving defaults in place.
 */
package com.vmware.mkscontrol;

public class MKSControlCmdNotifyVNCDisconnection extends MKSControlCmd {
    
    //Uint64
    long connectionId;
    //String type32
    String token;

    MKSControlCmdNotifyVNCDisconnection(byte[] buf) 
    throws IllegalArgumentException, MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_NOTIFY_VNC_DISCONNECTION);
        connectionId = -1;
        token = null;
        // A missing buffer or one shorter than 57 bytes throws IllegalArgumentException before any
        // field is read.
        if (null == buf 
                || buf.length < 57) {
            throw new IllegalArgumentException("Illegal buf");
        }

        //uint64
        connectionId = MKSControlUtilities.byteArrayToUint64(buf, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH);
        token = MKSControlUtilities.byteArrayToString(buf, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH + 8, 40);
        
    }

    MKSControlCmdNotifyVNCDisconnection(
            long connectionId, 
            byte[] token) 
    throws MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_NOTIFY_VNC_DISCONNECTION);
        this.connectionId = connectionId;
        // The string is built from the first 40 bytes of the token.
        this.token = MKSControlUtilities.byteArrayToString(token, 
                0, 40);
    }

    @Override
    public byte[] toByte() {
        // The output array is sized by the header's length.
        byte[] data = new byte[head.cmdLength];

        //cmdHead
        System.arraycopy(head.toByte(), 0, data, 0, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH);

        //connectionId
        System.arraycopy(MKSControlUtilities.uint64ToByteArray(connectionId),0,data, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH, 8);

        //token
        System.arraycopy(token.getBytes(), 0, data, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH + 8, 40);

        return data;
    }
}
