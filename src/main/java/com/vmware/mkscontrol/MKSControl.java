/*
 * Runs one end of a binary control channel. It writes commands through an MKSControlAgent and
 * parses the replies, which the agent delivers into a shared ByteBuffer that can grow. Reading is
 * a single queued request (a byte count plus a callback) held in readState. MKSControlReadComplete
 * runs each callback whose bytes are fully buffered, and every callback must queue the next
 * request before it returns. MKSControl_Connect sends the handshake and asks for the 48-byte
 * reply; once that checks out, reads alternate between an 8-byte header and the whole command. The
 * command handlers notify the agent and track announced VNC connection ids in a cache.
 */
package com.vmware.mkscontrol;

import com.vmware.mkscontrol.MKSControlCmd.MKSControlCmdType;
import com.vmware.vdi.logger.Logger;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

public class MKSControl implements MKSControlReadAgent {
	private static Logger log = Logger.getLogger(MKSControlCmd.class);
	/**
	 * Cap on cached connection ids: a connection notice that arrives with 40 ids already cached is
	 * logged and dropped, and the agent is not told.
	 */
	public static final int MKSCONTROL_MAX_VNC_CONNECTIONS = 40;
	
	/**
	 * Reason passed to MKSControl_TerminateVNCClient, which encodes it as a number on the wire.
	 */
	public enum MKSControlErrorType {
		MKSCONTROL_ERROR_TYPE_INVALID,
		MKSCONTROL_ERROR_TYPE_NONE,
		MKSCONTROL_ERROR_TYPE_VDPCONNECTION,
	}
	
	/**
	 * Continuation run once its requested byte count is buffered. It receives exactly that many
	 * bytes and must queue the following read.
	 */
	private interface MKSControlReadNextFn {
		void callback(MKSControl control, byte[] buf)
			throws MKSControlException;
	}
	
	/**
	 * Connection ids announced by the peer, in arrival order and without duplicates; only the
	 * disconnection handler removes entries.
	 */
	class MKSControlCache {
		List<Long> vncData = new ArrayList<Long>();
	};
	
	/**
	 * The one outstanding read request. nextFn is null only between the fulfil loop taking a
	 * request and the callback queuing the next one. keepBuffer makes the loop rewind, so the
	 * bytes just delivered are delivered again as the start of the next request.
	 */
	class MKSControlBufReadState {
		boolean keepBuffer;
		int len;
		MKSControlReadNextFn nextFn = null;
		void reset() {
			keepBuffer = false;
			len = 0;
			nextFn = null;
		}
	};
	
	/**
	 * Collects received bytes. Outside a fulfil pass it is in write mode, with position equal to
	 * the number of buffered bytes not yet consumed. The fulfil loop may swap in a larger buffer.
	 */
	class MKSControlBuf {
		private final int DEFAULT_MKSCONTOL_BUF_SIZE = 1024;
		ByteBuffer buffer = ByteBuffer.allocate(DEFAULT_MKSCONTOL_BUF_SIZE);
		void reset() {
			buffer.clear();
		}
	};
	
	/**
	 * The first token goes into the outgoing connect header; the peer's 48-byte reply is checked
	 * against the second.
	 */
	class MKSControlHandShakeData {
		String agentToMksToken;
		String mksToAgentToken;
	};
	
	class MKSControlData {
		MKSControlAgent agent;
		MKSControlBuf controlBuf = new MKSControlBuf();
		MKSControlBufReadState readState = new MKSControlBufReadState();
		MKSControlCache cache = new MKSControlCache();
		MKSControlHandShakeData handShake = new MKSControlHandShakeData();
		/**
		 * True only after a handshake reply passes the check; cleared by MKSControl_Disconnect.
		 */
		boolean connected;
	};
	
	private MKSControlData mksControlData;
	/**
	 * Call this before MKSControl_Connect, which reads both tokens; until it is called they are
	 * null.
	 */
	public void MKSSetMagicNum(String agentToMksToken, String mksToAgentToken) {
		this.mksControlData.handShake.agentToMksToken = agentToMksToken;
		this.mksControlData.handShake.mksToAgentToken = mksToAgentToken;
	}
	
	/**
	 * A null agent is rejected here, so the later agent calls always have a target.
	 */
	public MKSControl(MKSControlAgent agent) throws IllegalArgumentException{
		mksControlData = new MKSControlData();
		if(agent != null) {
			mksControlData.agent = agent;
		} else {
			throw new IllegalArgumentException("Fail to create MKSControl object: the MKSControlAgent is null");
		}
	}
	
	/**
	 * Runs on each 8-byte header. It looks up the expected size, picks the handler for the type,
	 * then asks for head.cmdLength bytes through ReadMore. The fulfil loop therefore rewinds, and
	 * the handler gets the whole command with its header. For example, a ping with cmdLength 12
	 * hands the ping handler 12 bytes that start at the header.
	 */
	private void MKSControlCmdHandler(byte[] buf) 
			throws IllegalArgumentException, MKSControlException {
		// 8 bytes: command header length
		if (buf.length < 8) {
            throw new IllegalArgumentException("Recv a too short header of mks control");
		}
		MKSControlCmdHeader head = new MKSControlCmdHeader(buf);
		MKSControlCmdType  type = head.cmdType;
		MKSControlReadNextFn nextFn = null;
		boolean correctMessageSize = true;
		int validLength = MKSControlCmd.getCmdLength(type);

		switch (type) {
		case MKSCONTROL_PING: {
			nextFn = new MKSControlReadNextFn() {
				@Override
				public void callback(MKSControl control, byte[] buf)
						throws MKSControlException {
					control.MKSControlPingHandler(buf);
				}
			};
		} break;
		case MKSCONTROL_PING_RESPONSE: {
			nextFn = new MKSControlReadNextFn() {
				@Override
				public void callback(MKSControl control, byte[] buf)
						throws MKSControlException {
					control.MKSControlPingResponseHandler(buf);
				}
			};
		} break;
		case MKSCONTROL_NOTIFY_VNC_CONNECTION: {
			nextFn = new MKSControlReadNextFn() {
				@Override
				public void callback(MKSControl control, byte[] buf)
						throws MKSControlException {
					control.MKSControlNotifyVNCConnection(buf);
				}
			};
		} break;
		case MKSCONTROL_NOTIFY_VNC_DISCONNECTION: {
			nextFn = new MKSControlReadNextFn() {
				@Override
				public void callback(MKSControl control, byte[] buf)
						throws MKSControlException {
					control.MKSControlNotifyVNCDisconnection(buf);
				}
			};
		} break;
		case MKSCONTROL_NOTIFY_CONNECT_SUCCESS: {
			nextFn = new MKSControlReadNextFn() {
				@Override
				public void callback(MKSControl control, byte[] buf)
						throws MKSControlException {
					control.MKSControlNotifyConnectSuccess(buf);
				}
			};
		} break;
		case MKSCONTROL_NOTIFY_VNC_REGAIN_CONTROL: {
			nextFn = new MKSControlReadNextFn() {
				@Override
				public void callback(MKSControl control, byte[] buf)
						throws MKSControlException {
					control.MKSControlNotifyVNCRegainControl(buf);
				}
			};
		} break;
		// Commands this side only sends fall into default with no break. They are logged and
		// skipped like unknown types, as is MKSCONTROL_JAVA_MAX from an unmapped type value.
		case MKSCONTROL_TERMINATE_VNCCLIENT: 
		case MKSCONTROL_ADD_VAUTH_TOKEN:
		case MKSCONTROL_REVOKE_VAUTH_TOKEN:
		case MKSCONTROL_REQUEST_MKS_EXIT:
		case MKSCONTROL_ALLOW_INPUT: {
			correctMessageSize = false;
		}
		default: {
			correctMessageSize = false;
			log.info("The unknown MKS control command type: " + type.toInt());
			nextFn = new MKSControlReadNextFn() {
				@Override
				public void callback(MKSControl control, byte[] buf)
						throws MKSControlException {
					control.MKSControlHandleUnknownCmd(buf);
				}
			};
		} break;
		}
		// Only the six handled types are size-checked, and only for being too short. A longer
		// cmdLength passes, and its extra bytes go to the handler with the rest. Skipped types
		// accept any length, though a zero or negative one makes the fulfil loop throw.
		if (correctMessageSize && (validLength > head.cmdLength)) {
			throw new MKSControlException("The message size " + head.cmdLength + " of " +
					type + " command don't match that expected " + validLength);
		}
		MKSControlReadMore(head.cmdLength, nextFn);
	}
	
	/**
	 * Queues the next request but keeps the bytes just delivered, so they are read again as its
	 * start. It throws if a request is already queued, so a queued callback can't be overwritten.
	 */
	private void MKSControlReadMore(int len, MKSControlReadNextFn nextFn) 
			throws MKSControlException {
		if(mksControlData.readState.nextFn == null) {
			mksControlData.readState.len =len;
			mksControlData.readState.nextFn = nextFn;
			mksControlData.readState.keepBuffer = true;
		} else {
			throw new MKSControlException("Fail to execute MKSControlReadMore: "+
							"the previous read request has not been handled");
		}
	}
	
	/**
	 * Like MKSControlReadMore, but the delivered bytes are consumed, so the next request starts
	 * after them.
	 */
	private void MKSControlRead(int len, MKSControlReadNextFn nextFn) 
			throws MKSControlException {
		if(mksControlData.readState.nextFn == null) {
			mksControlData.readState.len =len;
			mksControlData.readState.nextFn = nextFn;
			mksControlData.readState.keepBuffer = false;
		} else {
			throw new MKSControlException("Fail to execute MKSControlRead: "+
				"the previous read requset has not been handled");
		}
	}

	
	/**
	 * Each handler calls this on success, so after the handshake the reads always come back to a
	 * header.
	 */
	private void MKSControlReadNextCommand() 
			throws MKSControlException{
		// read the 8-byte command header first
		MKSControlRead(8,
				new MKSControlReadNextFn() {
					@Override
					public void callback(MKSControl control, byte[] buf) 
								throws MKSControlException {
						control.MKSControlCmdHandler(buf);
					}

		});
	}
	
	/**
	 * Entry point after the agent has added bytes to the buffer. It runs every callback whose
	 * request is fully buffered, then asks the agent for exactly the bytes the queued request
	 * still lacks, passing itself as the read agent.
	 */
	@Override
	public void MKSControlReadComplete(ByteBuffer buf, int len) throws MKSControlException  {
		MKSControlBuf controlBuf = mksControlData.controlBuf;
		MKSControlBufReadState readState = mksControlData.readState;
		MKSControlBuf_FulfilReadRequest(controlBuf, readState, len);
		// This count is at least one, because the loop stops only when fewer than readState.len
		// bytes remain. For example, a queued 12-byte ping with 5 bytes left over asks for 7 more.
		int more = readState.len - controlBuf.buffer.position();
		mksControlData.agent.read(controlBuf.buffer, more, this);
	}
	
	/**
	 * Flips the buffer to read mode and loops while the queued request fits in what remains. Each
	 * pass marks the start, clears nextFn so the callback can queue the next request, copies out
	 * exactly len bytes, runs the callback, and rewinds to the mark if the new request keeps the
	 * buffer.
	 */
	private void MKSControlBuf_FulfilReadRequest(MKSControlBuf controlBuf, 
			MKSControlBufReadState readState, int len) throws MKSControlException {
		ByteBuffer buffer = controlBuf.buffer;
		boolean full;
		int capacity = buffer.capacity();
		buffer.flip();
		// Noted before any bytes are consumed, because a buffer that was filled to capacity is
		// regrown below.
		full = (buffer.limit() == capacity ? true : false);
		while (readState.len <= buffer.remaining()) {
			MKSControlReadNextFn nextFn = readState.nextFn;
			// A zero or negative length, such as a header that announces cmdLength 0, is rejected
			// before any bytes are taken.
			if (readState.len <= 0) {
				throw new MKSControlException("MKSControlBuf_FulfilReadRequest error: Illegal readState.len " + 
						readState.len);
			} else {
				buffer.mark();
			}
			readState.nextFn = null;
			if(nextFn == null) {
				throw new MKSControlException("MKSControlBuf_FulfilReadRequest error: nextFn is null");
			}
			byte[] buf = new byte[readState.len];
			buffer.get(buf);
			nextFn.callback(this, buf);
			// Each callback must leave a new request queued; one that returns without doing so
			// breaks the read chain and is reported here.
			if(readState.nextFn == null) {
				throw new MKSControlException("MKSControlBuf_FulfilReadRequest error: readState.nextFn is null");
			}
			if(readState.keepBuffer == true) {
				buffer.reset();
			}
		}
		// What remains is part of a request still being received. It is saved so it can be moved
		// to the front of a cleared or new buffer.
		byte[] buf = null;
		if(buffer.remaining() > 0) {
			buf = new byte[buffer.remaining()];
			buffer.get(buf);
		}
		// Grows only when the flipped limit equals capacity, to twice the capacity or to the
		// pending length if that is larger. With capacity 1024, a pending 57 gives 2048 and a
		// pending 3000 gives 3000.
		if(full == true) {
			int len1;
			if( 2*capacity > readState.len) {
				len1 = 2*capacity;
			} else {
				len1 = readState.len;
			}
			controlBuf.buffer = ByteBuffer.allocate(len1);
		}
		// Back in write mode with the leftover at the start, so position equals the bytes already
		// held for the queued request.
		controlBuf.buffer.clear();
		if(buf != null) {
			controlBuf.buffer.put(buf);
		}
	}

	/**
	 * Reports the sequence number to the agent and echoes it in a ping response, then waits for
	 * the next header.
	 */
	private void MKSControlPingHandler(byte[] buf)
			throws IllegalArgumentException, MKSControlException {	
		if ((buf != null) && (buf.length >= MKSControlCmd.MKSCONTROL_PING_LENGTH)) {
			MKSControlCmdPing ping = new MKSControlCmdPing(buf);
			if(mksControlData.agent != null) {
				mksControlData.agent.ping(ping.seqNum);
			}
			MKSControlSendPingResponse(ping.seqNum);
			MKSControlReadNextCommand();
		} else {
			throw new IllegalArgumentException("Illegal buf");
		}
	}
	
	private void MKSControlPingResponseHandler(byte[] buf) 
			throws IllegalArgumentException, MKSControlException 	{		
		if ((buf != null) && (buf.length >= MKSControlCmd.MKSCONTROL_PING_RESPONSE_LENGTH)) {
			MKSControlCmdPingResponse pingResponse = new MKSControlCmdPingResponse(buf);
			if(mksControlData.agent != null) {
				mksControlData.agent.pingResponse(pingResponse.seqNum);
			}
			MKSControlReadNextCommand();
		} else {
			throw new IllegalArgumentException("Illegal buf");
		}
	}
	
	/**
	 * Adds a newly announced id to the cache and notifies the agent, unless the id is already
	 * cached or the cache is full; those two cases are only logged. The next header is requested
	 * in every case.
	 */
	private void MKSControlNotifyVNCConnection(byte[] buf)
			throws IllegalArgumentException, MKSControlException	 {
		if ((buf != null) && (buf.length >= MKSControlCmd.MKSCONTROL_NOTIFY_VNC_CONNECTION_LENGTH)) {
			MKSControlCmdNotifyVNCConnection notify = new MKSControlCmdNotifyVNCConnection(buf);
			int len = mksControlData.cache.vncData.size();
			int i = 0;
			for(i=0; i<len; i++) {
				if(notify.connectionId == mksControlData.cache.vncData.get(i).longValue()) {
					log.error("Error: the connectionId " + notify.connectionId + "in " + 
								MKSControlCmdType.MKSCONTROL_NOTIFY_VNC_CONNECTION +" is duplicate");
					break;
				}
			}
			// i reaches len only when the scan found no match.
			if(len == i) {
				if (len == MKSControl.MKSCONTROL_MAX_VNC_CONNECTIONS) {
					log.error("Error: Exceeded the maximum number of vnc connection");
				} else {
					mksControlData.cache.vncData.add(new Long(notify.connectionId));
					if(mksControlData.agent != null) {
						mksControlData.agent.notifyVNCConnection(notify.connectionId, notify.token);
					}
				}
			}
			MKSControlReadNextCommand();
		} else {
			throw new IllegalArgumentException("Illegal buf");
		}
	}
	
	/**
	 * Removes the id and notifies the agent only if the id was cached; unknown ids are ignored
	 * without a log entry.
	 */
	private void MKSControlNotifyVNCDisconnection(byte[] buf) 
			throws IllegalArgumentException, MKSControlException	 {
		if ((buf != null) && (buf.length >= MKSControlCmd.MKSCONTROL_NOTIFY_VNC_DISCONNECTION_LENGTH)) {
			MKSControlCmdNotifyVNCDisconnection notify = new MKSControlCmdNotifyVNCDisconnection(buf);
			int len = mksControlData.cache.vncData.size();
			int i = 0;
			while((i<len) && (notify.connectionId != mksControlData.cache.vncData.get(i).longValue())) {
				i++;
			}
			if((i<len) && (notify.connectionId == mksControlData.cache.vncData.get(i).longValue())) {
				mksControlData.cache.vncData.remove(i);
				if(mksControlData.agent != null) {
					mksControlData.agent.notifyVNCDisconnection(notify.connectionId, notify.token);
				}
			}
			MKSControlReadNextCommand();
		} else {
			throw new IllegalArgumentException("Illegal buf");
		}
	}
	
	private void MKSControlNotifyConnectSuccess(byte[] buf) 
			throws IllegalArgumentException, MKSControlException {
		if ((buf != null) && (buf.length >= MKSControlCmd.MKSCONTROL_NOTIFY_CONNECT_SUCCESS_LENGTH)) {
			if(mksControlData.agent != null) {
				mksControlData.agent.notifyConnectSuccess();
			}
			MKSControlReadNextCommand();
		} else {
			throw new IllegalArgumentException("Illegal buf");
		}
	}
	
	private void MKSControlNotifyVNCRegainControl(byte[] buf) 
			throws IllegalArgumentException, MKSControlException	 {
		if ((buf != null) && (buf.length >= MKSControlCmd.MKSCONTROL_NOTIFY_VNC_REGAIN_CONTROL_LENGTH)) {
			MKSControlCmdNotifyVNCRegainControl notify = new MKSControlCmdNotifyVNCRegainControl(buf);
			if(mksControlData.agent != null) {
				mksControlData.agent.notifyVNCRegainControl(notify.connectionId);
			}
			MKSControlReadNextCommand();
		} else {
			throw new IllegalArgumentException("Illegal buf");
		}
	}
	
	/**
	 * The command's bytes were already consumed by the read, so skipping it only means moving on
	 * to the next header.
	 */
	private void MKSControlHandleUnknownCmd(byte[] buf) 
			throws IllegalArgumentException, MKSControlException {
		MKSControlReadNextCommand();
	}
	
	
	private void MKSControlSendPingResponse(long seqNum) 
			throws MKSControlException {
		MKSControlCmdPingResponse ping = new MKSControlCmdPingResponse(seqNum);
		ByteBuffer buf = ByteBuffer.wrap(ping.toByte());
		mksControlData.agent.write(buf);
	}
	
	/**
	 * Tokens shorter than 40 characters are refused before anything is written; the next two
	 * methods make the same check.
	 */
	public void MKSControl_AddVauthToken(String token, boolean isShadowSession)
			throws IllegalArgumentException, MKSControlException	 {
		if ((token != null) && (token.length() >= MKSControlCmd.MKSCONTROL_TOKEN_LENGTH)) {
			MKSControlCmdAddVauthToken cmd = 
					new MKSControlCmdAddVauthToken(token, isShadowSession);
			ByteBuffer buf = ByteBuffer.wrap(cmd.toByte());
			mksControlData.agent.write(buf);
		} else {
			throw new IllegalArgumentException("Illegal token: "+token);
		}
	}
	
	public void MKSControl_AllowInput(String token, boolean allowInput)
			throws IllegalArgumentException, MKSControlException {
		if ((token != null) && (token.length() >= MKSControlCmd.MKSCONTROL_TOKEN_LENGTH)) {
			MKSControlCmdAllowInput cmd = 
					new MKSControlCmdAllowInput(token, allowInput);
			ByteBuffer buf = ByteBuffer.wrap(cmd.toByte());
			mksControlData.agent.write(buf);
		} else {
			throw new IllegalArgumentException("Illegal token: "+token);
		}
	}
	
	public void MKSControl_RevokeVauthToken(String token)
			throws IllegalArgumentException, MKSControlException {
		if ((token != null) && (token.length() >= MKSControlCmd.MKSCONTROL_TOKEN_LENGTH)) {
			MKSControlCmdRevokeVauthToken cmd = 
					new MKSControlCmdRevokeVauthToken(token);
			ByteBuffer buf = ByteBuffer.wrap(cmd.toByte());
			mksControlData.agent.write(buf);
		} else {
			throw new IllegalArgumentException("Illegal token: "+token);
		}
	}
	
	/**
	 * Refuses ids that are not cached. The id stays in the cache after the command is sent; it
	 * leaves only when a disconnection notice arrives.
	 */
	public void MKSControl_TerminateVNCClient(long connectionId, long status,
			MKSControlErrorType errorType)  throws MKSControlException {
		boolean find = false;
		int len = mksControlData.cache.vncData.size();
		int i = 0;
		while (i<len) {
			if(connectionId == mksControlData.cache.vncData.get(i).longValue()) {
				find = true;
				break;
			}
			i++;
		}
		if (!find) {
			throw new MKSControlException("Can't Terminate a nonexistent VNC connection " + connectionId);
		}
		long errorType2 = 0;
		// NONE is sent as 1; INVALID and VDPCONNECTION are both sent as 2.
		if(errorType == MKSControlErrorType.MKSCONTROL_ERROR_TYPE_NONE) {
			errorType2 = 1;
		} else {
			errorType2 = 2;
		}
		MKSControlCmdTerminateVNCClient cmd = 
				new MKSControlCmdTerminateVNCClient(connectionId, status, errorType2);
		ByteBuffer buffer = ByteBuffer.wrap(cmd.toByte());
		mksControlData.agent.write(buffer);
	}
	
	public void MKSControl_SendPing(long seqNum) 
			throws MKSControlException {
		MKSControlCmdPing ping = new MKSControlCmdPing(seqNum);
		ByteBuffer buf = ByteBuffer.wrap(ping.toByte());
		mksControlData.agent.write(buf);
	}
	
	/**
	 * Sends the connect header, queues a 48-byte read for the reply, then calls
	 * MKSControlReadComplete with nothing buffered. The flipped buffer holds 0 bytes, so the agent
	 * is asked for all 48. Calling this while a read is still queued throws, unless
	 * MKSControl_Disconnect has cleared the state first.
	 */
	public void MKSControl_Connect() throws MKSControlException {
		byte[] bytes = MKSControlConnectHeader.toByte(mksControlData.handShake.agentToMksToken);
		ByteBuffer buffer = ByteBuffer.wrap(bytes);
		mksControlData.agent.write(buffer);
		// 48 bytes: connect header sent back by MKS
		MKSControlRead(48, 
				new MKSControlReadNextFn() {
			@Override
			public void callback(MKSControl control, byte[] buf) throws MKSControlException {
				control.MKSControlConnectCB(buf);
			}
		});
		MKSControlReadComplete(null, 0);
	}
	
	/**
	 * A reply that fails the token check throws and leaves connected false; success starts the
	 * header loop.
	 */
	private void MKSControlConnectCB(byte[] buf) 
			throws MKSControlException {
		if (!MKSControlConnectHeader.checkConnectHeader(
				buf, mksControlData.handShake.mksToAgentToken)) {
			throw new MKSControlException("Fail to handshake");
		}
		mksControlData.connected = true;
		MKSControlReadNextCommand();
	}
	
	/**
	 * Clears buffered bytes and the queued read so MKSControl_Connect can start again. The
	 * connection id cache is kept, a grown buffer keeps its size, and the agent is not called.
	 */
	public void MKSControl_Disconnect() {
		mksControlData.connected = false;
		mksControlData.controlBuf.reset();
		mksControlData.readState.reset();
	}
	
	public boolean MKSControl_IsConnected() {
		return mksControlData.connected;
	}
	
	/**
	 * Returns null rather than an empty array when no ids are cached; otherwise a new array in
	 * arrival order.
	 */
	public Long[] MKSControl_GetVNCConnectionIdList() {
		Long[] list = null;
		int len = mksControlData.cache.vncData.size();
		if(len > 0) {
			list = new Long[len];
			list = mksControlData.cache.vncData.toArray(list);
		}
		return list;
	}
	
	public void MKSControl_RequestMKSExit() throws MKSControlException {
		MKSControlCmdRequestMKSExit cmd = 
				new MKSControlCmdRequestMKSExit();
		ByteBuffer buf = ByteBuffer.wrap(cmd.toByte());
		mksControlData.agent.write(buf);
	}
};
