/*
 * Wraps a native GSS context to authenticate and protect DCE RPC PDUs. The public constructor
 * creates the context and sets its flags from the authentication level. Each token from the peer
 * goes through setToken, starting from the empty token in initToken, and the latest output token
 * is kept for getToken. After that, getWrapToken makes the auth token for an outgoing PDU and
 * setWrapToken checks or unwraps an incoming one. Both choose the same data layout from the shared
 * headerSigning flag, and getSignatureLength caches its answer for the life of the object.
 */
package com.vmware.rpc.auth;

import com.jaldetro.directory.model.AdDomain;
import com.vmware.rpc.pdu.PduException;
import com.vmware.rpc.pdu.PduInput;
import com.vmware.rpc.pdu.PduOutput;

import io.netty.buffer.ByteBuf;

import java.io.Closeable;
import java.io.IOException;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.ietf.jgss.MessageProp;

public class AuthContext implements Closeable
{
  private static final Logger log = LogManager.getLogger();

  private NativeGssContext gssContext;
  private final RpcAuthnLevel authLevel;
  /**
   * Starts as an empty array, so getToken returns zero bytes rather than null before any handshake
   * step has run.
   */
  protected byte[] token = new byte[0];

  /**
   * With header signing, the integrity signature covers the PDU header, the
   * body and the auth header. Without it, only the stub data is signed.
   */
  private boolean headerSigning;
  /**
   * A value of -1 means the length has not been computed yet; getSignatureLength fills it in once
   * and then reuses it.
   */
  private int signatureLength = -1;

  /**
   * This constructor leaves gssContext null, and close skips closing it in that case.
   */
  AuthContext(RpcAuthnLevel authLevel)
  {
    this.authLevel = authLevel;
  }

  /**
   * Creates a DCE style GSS context for the target host and service, with
   * mutual authentication, requesting integrity and confidentiality as the
   * authentication level demands.
   */
  public AuthContext(AdDomain adDomain, RpcAuthnLevel authLevel,
                     String hostname, String service) throws Exception
  {
    this.authLevel = authLevel;
    NativeGssManager gssMgr = NativeGssManager.getInstance();

    gssContext = gssMgr.CreateContext(adDomain, hostname, service);
    gssContext.requestMutualAuth(true);
    gssContext.requestDceStyle(true);

    if (authLevel.requestIntegrity()) {
      gssContext.requestSequenceDet(true);
      gssContext.requestReplayDet(true);
      gssContext.requestInteg(true);
    }
    if (authLevel.requestPrivacy()) {
      gssContext.requestConf(true);
    }
  }

  public byte[] initToken() throws Exception
  {
    // An empty input token asks the context for its first handshake token.
    return setToken(new byte[0]);
  }

  public byte[] getToken() throws Exception
  {
    return token;
  }

  /**
   * @return the output token
   */
  public byte[] setToken(byte[] tokenIn) throws Exception
  {
    // A null input is passed on with length 0. The output replaces the stored token and is
    // returned so the caller can send it to the peer.
    token = gssContext.initSecContext(tokenIn, 0,
      tokenIn == null ? 0 : tokenIn.length);
    return token;
  }

  /**
   * @param stubOffset stub data offset
   * @param stubLength stub data length
   */
  public byte[] getWrapToken(PduOutput pduOutput, int signatureLen,
                             int stubOffset, int stubLength) throws Exception
  {
    boolean useIntegrity = authLevel.useIntegrity();
    boolean usePrivacy = authLevel.usePrivacy();

    // Returns null when the level needs no protection, so callers must allow for a missing token.
    if (!useIntegrity && !usePrivacy) {
      // neither signing nor sealing needed
      return null;
    }

    ByteBuf headerBuf = pduOutput.getHeaderBuf();
    byte[] header = headerBuf.array();
    int headerLength = headerBuf.writerIndex();

    // the common PDU header must be complete
    if (headerLength < 16) {
      String msg = String.format("Invalid PDU header length=%d.", headerLength);
      log.error(msg);
      throw new PduException(msg);
    }

    ByteBuf bodyBuf = pduOutput.getBodyBuf();
    byte[] body = bodyBuf.array();
    int bodyLength = bodyBuf.writerIndex();
    // The stub must fit in the written part of the body, for example offset 24 and length 100
    // against a 120-byte body is rejected.
    if (stubOffset + stubLength > bodyLength) {
      String msg = String.format("Invalid stub data, offset(%d) + length(%d) " +
        "exceeds buffer length (%d).", stubOffset, stubLength, bodyLength);
      log.error(msg);
      throw new PduException(msg);
    }

    ByteBuf authBuf = pduOutput.getAuthBuf();
    byte[] auth = authBuf.array();
    int authHeaderLength = authBuf.writerIndex();

    // only authentication header written so far - the auth value is not yet set
    if (authHeaderLength < 8) {
      String msg = String.format("Invalid auth header length=%d.", authHeaderLength);
      log.error(msg);
      throw new PduException(msg);
    }

    // When integrity is in use, the MIC branch is taken even if privacy is also set. wrapIov runs
    // only for privacy without integrity.
    if (useIntegrity) {
      if (isHeaderSigning()) {
        // With header signing the MIC covers the whole written body, not just the stub. For
        // example, a 16-byte header, a 120-byte body and an 8-byte auth header give 144 bytes of
        // data.
        byte[] data = new byte[headerLength + bodyLength + authHeaderLength];
        System.arraycopy(header, 0, data, 0, headerLength);
        System.arraycopy(body, 0, data, headerLength, bodyLength);
        System.arraycopy(auth, 0, data, headerLength + bodyLength, authHeaderLength);
        return gssContext.getMIC(data, 0, data.length, new MessageProp(0, false));
      } else {
        return gssContext.getMIC(body, stubOffset, stubLength, new MessageProp(0, false));
      }
    } else {
      return gssContext.wrapIov(signatureLen, header, headerLength, body,
                                stubOffset, stubLength, auth, authHeaderLength,
                                usePrivacy, isHeaderSigning());
    }
  }

  public void setWrapToken(byte[] authToken, PduInput pduInput, int stubOffset,
                           int stubLength) throws Exception
  {
    // A null or empty token gives nothing to check, so the method returns without touching the
    // context.
    if ((authToken == null) || (authToken.length == 0)) {
      return;
    }

    boolean useIntegrity = authLevel.useIntegrity();
    boolean usePrivacy = authLevel.usePrivacy();

    if (!useIntegrity && !usePrivacy) {
      return;
    }

    ByteBuf bodyBuf = pduInput.getBodyBuf();
    byte[] body = bodyBuf.array();
    int bodyLength = bodyBuf.writerIndex();
    if (stubOffset + stubLength > bodyLength) {
      String msg = String.format("Invalid stub data offset(%d) + length(%d) " +
        "exceeds buffer length (%d).", stubOffset, stubLength, bodyLength);
      log.error(msg);
      throw new PduException(msg);
    }

    ByteBuf headerBuf = pduInput.getHeaderBuf();
    byte[] header = headerBuf.array();
    int headerLength = headerBuf.writerIndex();

    if (headerLength < 16) {
      String msg = String.format("Invalid PDU header length=%d.", headerLength);
      log.error(msg);
      throw new PduException(msg);
    }

    ByteBuf authBuf = pduInput.getAuthBuf();
    byte[] auth = authBuf.array();

    // the auth header precedes the auth token in the auth buffer
    int authHeaderLength = 8;
    // The writer index counts the auth header plus the token, so anything shorter than the 8-byte
    // header is rejected.
    int authLength = authBuf.writerIndex();
    if (authLength < authHeaderLength) {
      String msg = String.format("Invalid auth token length=%d.", authLength);
      log.error(msg);
      throw new PduException(msg);
    }

    if (useIntegrity) {
      if (isHeaderSigning()) {
        // This rebuilds the same header, body and auth header layout as getWrapToken, so both ends
        // must agree on the headerSigning flag or the check will be made over different bytes.
        byte[] data = new byte[headerLength + bodyLength + authHeaderLength];
        System.arraycopy(header, 0, data, 0, headerLength);
        System.arraycopy(body, 0, data, headerLength, bodyLength);
        System.arraycopy(auth, 0, data, headerLength + bodyLength, authHeaderLength);
        gssContext.verifyMIC(authToken, 0, authToken.length, data, 0, data.length,
                             new MessageProp(0, false));
      } else {
        gssContext.verifyMIC(authToken, 0, authToken.length, body, stubOffset,
                             stubLength, new MessageProp(0, false));
      }
    } else {
      gssContext.unwrapIov(header, headerLength, body, stubOffset, stubLength,
                           auth, authHeaderLength, authToken, usePrivacy,
                           isHeaderSigning());
    }
  }

  /**
   * The method is synchronized so concurrent callers see one cached value. Integrity is checked
   * before privacy, which means a level with both asks for the integrity-only length.
   */
  public synchronized int getSignatureLength() throws NativeGssApiException
  {
    // Return cached length
    if (signatureLength != -1) return signatureLength;

    if (authLevel.useIntegrity())
      signatureLength = gssContext.getSignatureLength(false); // integrity only
    else if (authLevel.usePrivacy())
      signatureLength = gssContext.getSignatureLength(true); // privacy
    else
      signatureLength = 0; // no integrity or privacy
    return signatureLength;
  }

  public RpcAuthnLevel getAuthLevel()
  {
    return authLevel;
  }

  /**
   * Always returns true, whatever the headerSigning flag is. That flag only changes through
   * setHeaderSigning.
   */
  public boolean wantHeaderSigning()
  {
    return true;
  }

  public boolean isHeaderSigning()
  {
    return headerSigning;
  }

  public void setHeaderSigning(boolean headerSigning)
  {
    this.headerSigning = headerSigning;
  }

  @Override
  public void close() throws IOException
  {
    if (gssContext != null) {
      gssContext.close();
    }
  }

  public boolean isClosed()
  {
    return gssContext.isClosed();
  }
}
