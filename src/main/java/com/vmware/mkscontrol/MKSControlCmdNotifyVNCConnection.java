/*
 * Models the notification of a new VNC connection: an 8-byte connection id followed by a 40-byte
 * token, after the header. It is parsed from a buffer or built from an id and raw token bytes, and
 * toByte writes the fields back at the same offsets.
 */
package com.vmware.mkscontrol;

public class MKSControlCmdNotifyVNCConnection extends MKSControlCmd {
    
    //Uint64
    long connectionId;
    //String type32
    String token;

    MKSControlCmdNotifyVNCConnection(byte[] buf) 
    throws MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_NOTIFY_VNC_CONNECTION);
        // These defaults remain when the buffer is missing or shorter than 57 bytes, because the
        // constructor then returns without an error.
        connectionId = -1;
        token = null;
        if (null == buf 
                || buf.length < 57) {
            return;
        }
        
        //uint64
        connectionId = MKSControlUtilities.byteArrayToUint64(buf, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH);

        token = MKSControlUtilities.byteArrayToString(buf, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH + 8, 40);
    }

    MKSControlCmdNotifyVNCConnection(
            long connectionId, 
            byte[] token) 
    throws MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_NOTIFY_VNC_CONNECTION);
        this.connectionId = connectionId;
        // Only the first 40 bytes of the given token are turned into the string.
        this.token = MKSControlUtilities.byteArrayToString(token, 0, 40);
    }

    @Override
    public byte[] toByte() {
        // The id goes at offset 8 and 40 token bytes at offset 16.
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
