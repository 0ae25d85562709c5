/*
 * Defines the command type codes and the wire length of each command, header included, and is the
 * base of the command classes. Each command owns an MKSControlCmdHeader built from its type, and
 * subclasses append their payload after its 8 bytes in toByte. getType and getCmdLength turn
 * unknown input into MKSCONTROL_JAVA_MAX and 0 instead of failing, and buildCmd picks the subclass
 * for a given type.
 */
package com.vmware.mkscontrol;

import com.vmware.vdi.logger.Logger;

public class MKSControlCmd {
	private static Logger log = Logger.getLogger(MKSControlCmd.class);
	
	/**
	 * Total sizes in bytes, including the 8-byte header. MKSControl rejects a received command of
	 * a handled type whose header announces fewer bytes.
	 */
	public static final int MKSCONTROL_PING_LENGTH = 12;
	public static final int MKSCONTROL_PING_RESPONSE_LENGTH = 12;
	public static final int MKSCONTROL_NOTIFY_VNC_CONNECTION_LENGTH = 57;
	public static final int MKSCONTROL_NOTIFY_VNC_DISCONNECTION_LENGTH = 57;
	public static final int MKSCONTROL_NOTIFY_CONNECT_SUCCESS_LENGTH = 8;
	public static final int MKSCONTROL_NOTIFY_VNC_REGAIN_CONTROL_LENGTH = 16;
	public static final int MKSCONTROL_TERMINATE_VNCCLIENT_LENGTH = 24;
	public static final int MKSCONTROL_ADD_VAUTH_TOKEN_LENGTH = 50;
	public static final int MKSCONTROL_ALLOW_INPUT_LENGTH = 50;
	public static final int MKSCONTROL_REVOKE_VAUTH_TOKEN_LENGTH = 49;
	public static final int MKSCONTROL_REQUEST_MKS_EXIT_LENGTH = 8;
	
	/**
	 * A token fills 40 bytes right after the header. In the 50-byte add-token command that covers
	 * offsets 8 to 47, with the flag at 49.
	 */
	public static final int MKSCONTROL_TOKEN_LENGTH = 40;
	public static final int MKSCONTROL_CONNECTIONID_LENGTH = 8;

	
	/**
	 * Codes 3, 10 and 11 are undefined, so headers carrying them decode to MKSCONTROL_JAVA_MAX.
	 */
	public enum MKSControlCmdType {
		MKSCONTROL_PING(1),
		MKSCONTROL_PING_RESPONSE(2),
		
		MKSCONTROL_NOTIFY_VNC_CONNECTION(4),			// MKS->Client
		MKSCONTROL_NOTIFY_VNC_DISCONNECTION(5),		// MKS->Client
		MKSCONTROL_NOTIFY_CONNECT_SUCCESS(6),
		
		MKSCONTROL_TERMINATE_VNCCLIENT(7),
		MKSCONTROL_ADD_VAUTH_TOKEN(8),
		MKSCONTROL_REVOKE_VAUTH_TOKEN(9),
		
		MKSCONTROL_NOTIFY_VNC_REGAIN_CONTROL(12),
		MKSCONTROL_ALLOW_INPUT(13),
		MKSCONTROL_REQUEST_MKS_EXIT(14),
		
		MKSCONTROL_JAVA_MAX(15);

		private int cmdType;
		MKSControlCmdType(int cmdType) {
			this.cmdType = cmdType;
		}
		
		public int toInt() {
			return this.cmdType;
		}
		
		/**
		 * Scans every value in turn. An unmatched value is logged and mapped to
		 * MKSCONTROL_JAVA_MAX, which MKSControl then skips as unknown; the value 15 maps there
		 * too. This method returns rather than throws.
		 */
		public static MKSControlCmdType getType(int val) throws MKSControlException {
			for( MKSControlCmdType type : MKSControlCmdType.values()) {
				if(val == type.toInt()) {
					return type;
				}
			}
			log.info("Undefined mks control command type " + val);
			return MKSControlCmdType.MKSCONTROL_JAVA_MAX;
		}
	};
	
	/**
	 * MKSCONTROL_JAVA_MAX reaches default and gets 0. MKSControl does not size-check that type, so
	 * the 0 is never compared.
	 */
	public static int getCmdLength(MKSControlCmdType type) throws MKSControlException {
		int ret = 0;
		switch(type) {
		case MKSCONTROL_PING:
			ret = MKSCONTROL_PING_LENGTH;
			break;
		case MKSCONTROL_PING_RESPONSE:
			ret = MKSCONTROL_PING_RESPONSE_LENGTH;
			break;
		case MKSCONTROL_NOTIFY_VNC_CONNECTION:
			ret = MKSCONTROL_NOTIFY_VNC_CONNECTION_LENGTH;
			break;
		case MKSCONTROL_NOTIFY_VNC_DISCONNECTION:
			ret = MKSCONTROL_NOTIFY_VNC_DISCONNECTION_LENGTH;
			break;
		case MKSCONTROL_NOTIFY_CONNECT_SUCCESS:
			ret = MKSCONTROL_NOTIFY_CONNECT_SUCCESS_LENGTH;
			break;
		case MKSCONTROL_NOTIFY_VNC_REGAIN_CONTROL:
			ret = MKSCONTROL_NOTIFY_VNC_REGAIN_CONTROL_LENGTH;
			break;
		case MKSCONTROL_TERMINATE_VNCCLIENT:
			ret = MKSCONTROL_TERMINATE_VNCCLIENT_LENGTH;
			break;
		case MKSCONTROL_ADD_VAUTH_TOKEN:
			ret = MKSCONTROL_ADD_VAUTH_TOKEN_LENGTH;
			break;
		case MKSCONTROL_ALLOW_INPUT:
			ret = MKSCONTROL_ALLOW_INPUT_LENGTH;
			break;
		case MKSCONTROL_REVOKE_VAUTH_TOKEN:
			ret = MKSCONTROL_REVOKE_VAUTH_TOKEN_LENGTH;			
			break;
		case MKSCONTROL_REQUEST_MKS_EXIT:
			ret = MKSCONTROL_REQUEST_MKS_EXIT_LENGTH;			
			break;
		default:
			log.info("Unknown command type " + type.toInt());
			ret = 0;
		}
		return ret;
	}
	

	/**
	 * Returns null for an unmapped type and also when the chosen constructor throws
	 * IllegalArgumentException, which is logged rather than passed on. MKSControlException still
	 * propagates.
	 */
	public static MKSControlCmd buildCmd(MKSControlCmdType type, byte[] bytes) 
			throws MKSControlException {
		MKSControlCmd cmd = null;
		try {
			switch (type) {
			case MKSCONTROL_PING: 				
				cmd = new MKSControlCmdPing(bytes);				
				break;
			case MKSCONTROL_PING_RESPONSE: 
				cmd = new MKSControlCmdPingResponse(bytes);
				break;
			case MKSCONTROL_NOTIFY_VNC_CONNECTION: 
				cmd = new MKSControlCmdNotifyVNCConnection(bytes);
				break;
			case MKSCONTROL_NOTIFY_VNC_DISCONNECTION:
				cmd = new MKSControlCmdNotifyVNCDisconnection(bytes);
				break;
			case MKSCONTROL_NOTIFY_CONNECT_SUCCESS:
				cmd = new MKSControlCmdNotifyConnectSuccess(bytes);
				break;
			case MKSCONTROL_NOTIFY_VNC_REGAIN_CONTROL:
				cmd = new MKSControlCmdNotifyVNCRegainControl(bytes);
				break;
			case MKSCONTROL_TERMINATE_VNCCLIENT:
				cmd = new MKSControlCmdTerminateVNCClient(bytes);
				break;
			case MKSCONTROL_ADD_VAUTH_TOKEN:
				cmd = new MKSControlCmdAddVauthToken(bytes);
				break;
			case MKSCONTROL_ALLOW_INPUT:
				cmd = new MKSControlCmdAllowInput(bytes);
				break;
			case MKSCONTROL_REVOKE_VAUTH_TOKEN:
				cmd = new MKSControlCmdRevokeVauthToken(bytes);
				break;
			case MKSCONTROL_REQUEST_MKS_EXIT:
				cmd = new MKSControlCmdRequestMKSExit(bytes);
				break;			
			default:
				log.error(type + "type unknown");
				break;
			}
		} catch (IllegalArgumentException e) {
			log.error("Fail to create the MKS control command: " + e.getMessage());
		}
		return cmd;
	}
	
	/**
	 * Set by the constructor; subclasses read its cmdLength to size their output.
	 */
	MKSControlCmdHeader head = null;
	MKSControlCmd(MKSControlCmdType type) 
			throws MKSControlException {
		head = new MKSControlCmdHeader(type);
	}
	
	/**
	 * The base form is just the header's bytes, which fits commands with no payload; subclasses
	 * that carry data override it.
	 */
	public byte[] toByte(){
		return head.toByte();
	}
};
