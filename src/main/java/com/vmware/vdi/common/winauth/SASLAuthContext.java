package com.vmware.vdi.common.winauth;

import java.nio.ByteBuffer;

import net.calvero.workspace.windowsagent.orchestrator.MessageHandler;
import net.calvero.workspace.windowsagent.orchestrator.PropertyBag;
import net.calvero.workspace.windowsagent.orchestrator.binaryResp;

import org.apache.log4j.Logger;

/**
 * SASLAuthContext - a single SASL Authentication context
 */
public class SASLAuthContext {
	private static final Logger log = Logger.getLogger(SASLAuthContext.class);

	/** The SASL context ID. */
	protected String               saslCtx;
	/** The first token. */
	protected binaryResp           firstToken;
	/** UserContext (if success) */
	protected UserContext          user;
	/** completed? */
	protected boolean              complete = false;
	/** last token obtained and associated memory */
	protected binaryResp           lastToken;
	/** last wrapped DER and associated memory */
	protected binaryResp           lastWrap;
	/** last unwrapped DER and associated memory */
	protected binaryResp           lastUnwrap;
	/** negotiated attributes */
	protected int negotiatedAttributes = -1;
	/** maxbound on tokens */
	protected int maxTokenSize = -1;
	/* flags that can be set on negotiation that may be verified after the fact */
	public static final int DELEGATE        = 0x00000001;
	public static final int MUTUAL_AUTH     = 0x00000002;
	public static final int REPLY_DETECT    = 0x00000004;
	public static final int SEQUENCE_DETECT = 0x00000008;
	public static final int CONFIDENTIALITY = 0x00000010;
	public static final int USE_SUPPLIED_CREDS = 0x00000080;
	public static final int INTEGRITY       = 0x00010000;

	/**
	 * firstToken may be null when the client sends the first token. This object takes ownership of
	 * it and frees it in release().
	 */
	SASLAuthContext(String saslCtx, binaryResp firstToken, UserContext user) {
		this.saslCtx = saslCtx;
		this.firstToken = firstToken;
		this.user = user;
	}

	/**
	 * gets the first token to be received by the server
	 *
	 * @return null if the client is to send a token, a ByteBuffer containing the token if we store the result.
	 */
	public ByteBuffer getInitialToken() {
		// Returns the held buffer itself, which becomes unusable after release().
		if (this.firstToken != null) {
			return this.firstToken.bin;
		}
		return null;
	}

	/**
	 * gets a byte array containing the first token
	 *
	 * @return null if the client is to send a token, a byte array containing the token if we store the result.
	 */
	public byte[] getInitialTokenArray() {
		return bbToArray(getInitialToken());
	}

	/**
	 * process an incoming token
	 *
	 * @param responseToken
	 *            token to process
	 * @return null if a client token is ready to be sent for processing, returns a binary blob that was created by this
	 *         method
	 * @throws WinAuthException details of error condition
	 * @throws WinAuthCodifiedException details of error condition
	 */
	public ByteBuffer consumeToken(ByteBuffer responseToken) throws WinAuthException,
	WinAuthCodifiedException {
		// release old token
		if (lastToken != null) {
			// Frees the buffer returned by the previous consumeToken call, so callers must finish
			// with it before calling again.
			lastToken.free();
			lastToken = null;
		}

		PropertyBag bag = new PropertyBag();
		PropertyBag resp = new PropertyBag();
		bag.add("saslCtx", this.saslCtx);

		binaryResp nextToken = new binaryResp();
		// direct buffers can be SEND to winapi.
		ByteBuffer nb = makeDirect(responseToken);
		// Only direct buffers are passed to the native call; makeDirect copies heap buffers.
		int res = MessageHandler.SendMsg("winauth", "consumeToken", bag, resp,
				nb, nextToken);

		// always return the status
		if (res != 0) {
			throw WinAuthCodifiedException.fromResponse(resp,
					"SASL negotiation failed");
		}

		// set the complete marker
		this.complete = resp.getBool("complete", false);

		// don't bother with more information if we're not complete.
		if (this.complete) {
			// The request and response bags are reused, so they are cleared and saslCtx is added
			// again.
			bag.clear();
			bag.add("saslCtx", this.saslCtx);
			resp.clear();
			res = WinAuthUtils.SendWinAuthMsg("getCapabilities", bag, resp);
			if (res != 0) {
				throw WinAuthCodifiedException.fromResponse(resp, "Failed to get SASL capabilities");
			} else {
				// Defaults: 0 means no attributes and -1 means no maximum. Both fields stay -1
				// until the exchange completes.
				this.negotiatedAttributes = resp.getInt("negotiatedAttributes", 0/*no attributes*/);
				this.maxTokenSize = resp.getInt("cbMaxToken", -1/*no max*/);
			}
		}

		// Consumed token, no token to return.
		if (nextToken.bin != null && nextToken.bin.capacity() == 0) {
			nextToken.free();
			return null;
		}

		// keep the buffer so it is freed on the next call or on release
		this.lastToken = nextToken;
		return nextToken.bin;
	}

	/**
	 * process an incoming token
	 *
	 * @param responseToken token to process (matches offset, length)
	 * @return null if a client token is ready to be sent for processing, returns a binary blob that was created by
	 *         this method
	 * @throws WinAuthException on unrecoverable error
	 */
	public byte[] consumeToken(byte[] responseToken, int offset, int len) throws WinAuthException {
		// The slice is copied into a new direct buffer. The result is converted to an array so it
		// can be used after the next call.
		return bbToArray(consumeToken(makeDirect(responseToken, offset, len)));
	}

	/**
	 * determine if the client/server exchange is complete
	 */
	public boolean isComplete() {
		return this.complete;
	}

	/**
	 * wrap data for secure transmission
	 *
	 * @return wrapped blob
	 * @throws WinAuthException on unrecoverable error
	 * @throws WinAuthCodifiedException on unrecoverable error
	 */
	public ByteBuffer wrap(ByteBuffer unwrappedBlob)
	throws WinAuthException,
	WinAuthCodifiedException {
		// release old token
		if (this.lastWrap != null) {
			// Frees the previous wrap result; wrap and unwrap each keep only their latest buffer.
			this.lastWrap.free();
			this.lastWrap = null;
		}

		if (log.isTraceEnabled()) {
			log.trace("Wrapping buffer: " + unwrappedBlob.limit());
		}

		// direct buffers can be SEND to winapi.
		ByteBuffer nb = makeDirect(unwrappedBlob);

		PropertyBag bag = new PropertyBag();
		PropertyBag resp = new PropertyBag();
		bag.add("saslCtx", this.saslCtx);

		binaryResp wrappedBlob = new binaryResp();
		int res = MessageHandler.SendMsg("winauth", "wrap", bag, resp, nb, wrappedBlob);

		// always return the status
		if (res != 0) {
			throw WinAuthCodifiedException.fromResponse(resp, "SASL connection wrapping failed");
		}

		// size == 0 -> null
		if (wrappedBlob.bin != null && wrappedBlob.bin.capacity() == 0) {
			wrappedBlob.free();
			return null;
		}

		this.lastWrap = wrappedBlob;

		if (log.isTraceEnabled()) {
			log.trace("Wrapped buffer: "+ wrappedBlob.bin.limit());
		}

		return wrappedBlob.bin;
	}

	/**
	 * wrap data for secure transmission
	 *
	 * @param unwrappedBlob
	 *            blob (matching offset, length)
	 * @throws WinAuthException on unrecoverable error
	 */
	public byte[] wrap(byte[] unwrappedBlob, int offset, int len) throws WinAuthException {
		return bbToArray(wrap(makeDirect(unwrappedBlob, offset, len)));
	}

	/**
	 * unwrap data for secure transmission
	 *
	 * @param wrappedBlob
	 *            blob
	 * @return unwrapped blob
	 * @throws WinAuthException on unrecoverable error
	 */
	public ByteBuffer unwrap(ByteBuffer wrappedBlob) throws WinAuthException {
		// release old token
		if (this.lastUnwrap != null) {
			this.lastUnwrap.free();
			this.lastUnwrap = null;
		}

		if (log.isTraceEnabled()) {
			log.trace("Unwrapping buffer: " + wrappedBlob.limit());
		}

		// direct buffers can be SEND to winapi.
		ByteBuffer nb = makeDirect(wrappedBlob);

		PropertyBag bag = new PropertyBag();
		PropertyBag resp = new PropertyBag();
		bag.add("saslCtx", this.saslCtx);

		binaryResp unwrappedBlob = new binaryResp();
		int res = MessageHandler.SendMsg("winauth", "unwrap", bag, resp, nb, unwrappedBlob);

		// always return the status
		if (res != 0) {
			throw WinAuthCodifiedException.fromResponse(resp, "SASL connection unwrapping failed");
		}

		// size == 0 -> null
		if (unwrappedBlob.bin != null && unwrappedBlob.bin.capacity() == 0) {
			unwrappedBlob.free();
			return null;
		}

		this.lastUnwrap = unwrappedBlob;

		if (log.isTraceEnabled()) {
			log.trace("Unwrapped buffer: " + unwrappedBlob.bin.limit());
		}

		return unwrappedBlob.bin;
	}

	/**
	 * unwrap data for secure transmission
	 *
	 * @param wrappedBlob (matching offset, length)
	 * @return unwrapped blob
	 * @throws WinAuthException on unrecoverable error
	 */
	public byte[] unwrap(byte[] wrappedBlob, int offset, int len) throws WinAuthException {
		return bbToArray(unwrap(makeDirect(wrappedBlob, offset, len)));
	}

	/**
	 * destroy the current context, release all resources
	 */
	public void release() {
		// free any held binary buffers
		if (this.firstToken != null) {
			// Frees every held buffer, so all buffers returned earlier become invalid. Failure to
			// release the native context is only logged.
			this.firstToken.free(); this.firstToken = null;
		}
		if (this.lastToken != null) {
			this.lastToken.free(); this.lastToken = null;
		}
		if (this.lastWrap != null) {
			this.lastWrap.free(); this.lastWrap = null;
		}
		if (this.lastUnwrap != null) {
			this.lastUnwrap.free(); this.lastUnwrap = null;
		}

		PropertyBag bag = new PropertyBag();
		PropertyBag resp = new PropertyBag();
		bag.add("saslCtx", this.saslCtx);
		int res = WinAuthUtils.SendWinAuthMsg("releaseSASLCtx", bag, resp);

		if (res != 0) {
			log.error("Failed to release SASL Context: " + this.saslCtx);
		}
	}

	protected static ByteBuffer makeDirect(ByteBuffer bb) {
		ByteBuffer nb = bb;
		// Direct buffers are passed through unchanged. For a heap buffer, its remaining bytes are
		// copied into a new direct buffer of exactly that size, which is then flipped for reading;
		// the caller's buffer keeps its position.
		if (!nb.isDirect()) {
			nb = ByteBuffer.allocateDirect(bb.remaining());
			nb.put(bb.duplicate());
			nb.flip();
		}
		return nb;
	}

	protected static ByteBuffer makeDirect(byte[] bytes, int offset, int len) {
		// The buffer is flipped so it reads from 0 to len; e.g. offset 4, len 10 copies array
		// bytes 4 to 13. An out-of-range slice throws IndexOutOfBoundsException.
		ByteBuffer bb = ByteBuffer.allocateDirect(len);
		bb.put(bytes, offset, len);
		bb.flip();
		return bb;
	}

	protected static byte[] bbToArray(ByteBuffer bb) {
		if (bb == null) {
			return null;
		}
		// use the backing array if there is one
		if (bb.hasArray()) {
			// Returns the backing array itself, not a copy, so the array and the buffer share
			// changes.
			return bb.array();
		}
		// Copies the remaining bytes and restores the position, so the buffer reads the same
		// afterwards.
		byte[] bytes = new byte[bb.remaining()];
		// remember/restore the position
		int pos = bb.position();
		bb.get(bytes);
		bb.position(pos);
		return bytes;
	}

	/** return the maximum safe number of bytes to send to consume token or wrap, -1 == no limit */
	public int getMaxTokenSize() {
		return this.maxTokenSize;
	}
	
	/** 
	 * return the negotiated attributes.
	 * - will be -1 until complete is entered and then may have any of the following flags set
	 *   DELEGATE,
	 *	 MUTUAL_AUTH,
	 *	 REPLY_DETECT,
	 *	 SEQUENCE_DETECT,
	 *	 CONFIDENTIALITY
	 *	
	 */
	public int getNegotiatedAttributes() {
		return this.negotiatedAttributes;
	}
}
