/*
 * Holds the 8-byte command header: a uint32 type code at offset 0 and a uint32 command length at
 * offset 4. It is built from a type, taking the length from MKSControlCmd, or parsed from received
 * bytes.
 */
package com.vmware.mkscontrol;

public class MKSControlCmdHeader {
    public static final int MKSCONTROL_CMDHEAD_LENGTH = 8;
    MKSControlCmd.MKSControlCmdType cmdType;
    /**
     * Stays -1 only if neither constructor sets it.
     */
    int cmdLength = -1;

    MKSControlCmdHeader(MKSControlCmd.MKSControlCmdType type) 
    throws MKSControlException {
        cmdType = type;
        cmdLength = MKSControlCmd.getCmdLength(type);
    }

    MKSControlCmdHeader(byte[] head) 
    throws IllegalArgumentException, MKSControlException{
        // Fewer than 8 bytes cannot hold both fields, so an IllegalArgumentException is thrown.
        if (null == head || head.length < MKSCONTROL_CMDHEAD_LENGTH) {
            throw new IllegalArgumentException("Illegal head: " + head);
        }
        //loss of precision.
        int type = (int) MKSControlUtilities.byteArrayToUint32(head, 0);
        // A type code that getType does not recognize yields null and raises MKSControlException.
        cmdType = MKSControlCmd.MKSControlCmdType.getType(type);
        if (cmdType == null) {
            throw new MKSControlException("Unknow type " + type);
        }
        
        cmdLength = (int) MKSControlUtilities.byteArrayToUint32(head, 4);
    }

    public byte[] toByte() {
        byte[] data = new byte[MKSCONTROL_CMDHEAD_LENGTH];
        
        //type
        System.arraycopy(MKSControlUtilities.uint32ToByteArray(cmdType.toInt()),
                0, data, 0, 4);
        //length
        System.arraycopy(MKSControlUtilities.uint32ToByteArray(cmdLength), 
                0, data, 4, 4);
        return data;
    }
}
