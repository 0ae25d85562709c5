/*
 * Builds the add-token command: 8 header bytes, then 40 token bytes from offset 8, then a one-byte
 * shadow-session flag at offset 49, with byte 48 left zero.
 */
package com.vmware.mkscontrol;

public class MKSControlCmdAddVauthToken extends MKSControlCmd {
	String token = null;
	byte[] isShadowSession = {0};
	
	/**
	 * An array shorter than 50 bytes leaves token null; the flag is never parsed and stays 0.
	 */
	MKSControlCmdAddVauthToken(byte[] bytes) 
			throws MKSControlException {
		super(MKSControlCmdType.MKSCONTROL_ADD_VAUTH_TOKEN);
		if((bytes != null) && (bytes.length >= MKSCONTROL_ADD_VAUTH_TOKEN_LENGTH)) {
			// token follows the 8-byte command header
			token = new String(bytes, 8, 
					MKSControlCmd.MKSCONTROL_TOKEN_LENGTH);
		}
	}
	
	MKSControlCmdAddVauthToken(String token, boolean isShadowSession) 
			throws MKSControlException, IllegalArgumentException {
		super(MKSControlCmdType.MKSCONTROL_ADD_VAUTH_TOKEN);
		if ((token != null) && (token.length() >= MKSControlCmd.MKSCONTROL_TOKEN_LENGTH)) {
			this.token = token;
			this.isShadowSession[0] = (byte) (isShadowSession ? 0x1 : 0x0);
		} else {
			throw new IllegalArgumentException("Illegal token: "+token);
		}
	}
	
	@Override
	public byte[] toByte() {
		// cmdLength must be at least 50 for the flag copy to fit.
		byte[] bytes = new byte[this.head.cmdLength];
		System.arraycopy(head.toByte(), 0, bytes, 0, 8);
		// Takes the first 40 bytes of the token's platform-default encoding.
		System.arraycopy(token.getBytes(), 0, bytes, 8, 
				MKSControlCmd.MKSCONTROL_TOKEN_LENGTH);
		System.arraycopy(isShadowSession, 0, bytes, 49, 1);
		return bytes;
	}
}
