/*
 * Models the command that grants or withholds input for a token, built either from a received
 * buffer or from a token and flag. The buffer constructor reads only the 40-byte token after the
 * 8-byte header, and toByte writes the header, token and flag into one array sized by the header's
 * length.
 */
package com.vmware.mkscontrol;

public class MKSControlCmdAllowInput extends MKSControlCmd {

    //String type32
    String token = null;
    //BOOL
    byte isAllowInput[] = {0};
    
    MKSControlCmdAllowInput(byte[] buf) throws MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_ALLOW_INPUT);
        // A missing buffer or one shorter than 50 bytes returns early, so token stays null.
        if (null == buf || buf.length < 50) {
            return;
        }

        token = new String(buf, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH, 40);
    }

    MKSControlCmdAllowInput(String token, boolean isAllowInput) 
    throws MKSControlException, IllegalArgumentException {
        super(MKSControlCmdType.MKSCONTROL_ALLOW_INPUT);
        // Tokens shorter than 40 characters are rejected up front.
        if (token == null || token.length() < 40) {
            throw new IllegalArgumentException("Illegal token: " + token);
        }
        
        this.token = token; 
        this.isAllowInput[0] = (byte) (isAllowInput ? 1 : 0);
    }

    @Override
    public byte[] toByte() {
        // The token's first 40 bytes go right after the header, and the flag byte goes at offset
        // 49.
        byte[] data = new byte[head.cmdLength];

        //cmdHead
        System.arraycopy(head.toByte(), 0, data, 0, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH);

        //token
        System.arraycopy(token.getBytes(), 0, data, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH, 40);

        //isAllowInput
        System.arraycopy(isAllowInput, 0, data, 49, 1);

        return data;
    }
}
