package com.vmware.mkscontrol;

/**
 * Layout: header, then the 40-byte token at offset 8 and its terminating NUL, 49 bytes in all.
 */
public class MKSControlCmdRevokeVauthToken extends MKSControlCmd {

    String token = null;

    MKSControlCmdRevokeVauthToken(byte[] buf) throws MKSControlException {
        super(MKSControlCmdType.MKSCONTROL_REVOKE_VAUTH_TOKEN);
        if (buf != null && buf.length >= MKSCONTROL_REVOKE_VAUTH_TOKEN_LENGTH) {
            token = MKSControlUtilities.byteArrayToString(buf, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH,
                    MKSCONTROL_TOKEN_LENGTH);
        }
    }

    MKSControlCmdRevokeVauthToken(String token) throws MKSControlException, IllegalArgumentException {
        super(MKSControlCmdType.MKSCONTROL_REVOKE_VAUTH_TOKEN);
        if (token == null || token.length() < MKSCONTROL_TOKEN_LENGTH) {
            throw new IllegalArgumentException("Illegal token: " + token);
        }
        this.token = token;
    }

    @Override
    public byte[] toByte() {
        byte[] data = new byte[head.cmdLength];
        System.arraycopy(head.toByte(), 0, data, 0, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH);
        System.arraycopy(token.getBytes(), 0, data, MKSControlCmdHeader.MKSCONTROL_CMDHEAD_LENGTH, MKSCONTROL_TOKEN_LENGTH);
        return data;
    }
}
