package com.vmware.rpc.auth;

import com.sun.jna.Memory;
import com.sun.jna.Pointer;
import com.sun.jna.ptr.IntByReference;
import com.sun.jna.ptr.PointerByReference;
import com.vmware.rpc.auth.NativeGssApiLib.GssBuffer;
import com.vmware.rpc.auth.NativeGssApiLib.GssBufferDesc;
import com.vmware.rpc.auth.NativeGssApiLib.GssName;
import com.vmware.rpc.auth.NativeGssApiLib.GssOid;

import java.io.Closeable;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.bouncycastle.util.encoders.Hex;
import org.ietf.jgss.MessageProp;

/**
 * Native code GSS-API context.
 */
public class NativeGssContext implements Closeable {
    private static final Logger log = LogManager.getLogger();

    // GSS-API flags
    private static final int GSS_C_DELEG_FLAG       = 0x00000001;
    private static final int GSS_C_MUTUAL_FLAG      = 0x00000002;
    private static final int GSS_C_REPLAY_FLAG      = 0x00000004;
    private static final int GSS_C_SEQUENCE_FLAG    = 0x00000008;
    private static final int GSS_C_CONF_FLAG        = 0x00000010;
    private static final int GSS_C_INTEG_FLAG       = 0x00000020;
    private static final int GSS_C_ANON_FLAG        = 0x00000040;
    private static final int GSS_C_DCE_STYLE        = 0x00001000;

    // GSS-API QOP types
    private static final int GSS_C_QOP_DEFAULT      = 0;

    // GSS-API return codes
    private static final int GSS_S_COMPLETE         = 0;
    private static final int GSS_S_CONTINUE_NEEDED  = 1;

    // Guard close()
    private Object closeLock = new Object();

    // Keep track of our state
    private volatile boolean isClosed;
    private volatile boolean isEstablished;

    // Our native libraries
    private NativeGssManager gssMgr;
    private NativeKrb5Lib nativeKrb5Lib;
    private NativeGssApiLib nativeGssApiLib;

    // GSS-API context characteristics
    private int requestFlags;

    // Association with GSS-API credential
    private PointerByReference gssName;
    private PointerByReference krb5Context;
    private PointerByReference krb5CredCache;
    private PointerByReference gssCred;

    // Context information
    private PointerByReference gssCtx;
    private String dnsHostName;
    private String serviceName;

    /**
     * Constructor.
     *
     * @param dnsHostName - DNS host name of the peer
     * @param serviceName - Service name of the peer
     */
    public NativeGssContext(String dnsHostName, String serviceName,
                            PointerByReference krb5Context,
                            PointerByReference krb5CredCache,
                            PointerByReference gssCred) {
        // Initialize class members
        gssName = new PointerByReference();
        // Both start as null handles. gssName is imported on first use, and a null context handle
        // tells gss_init_sec_context to start a new exchange.
        gssCtx = new PointerByReference();

        gssMgr = NativeGssManager.getInstance();
        nativeKrb5Lib = gssMgr.getNativeKrb5Lib();
        nativeGssApiLib = gssMgr.getNativeGssApiLib();

        // Save our information
        this.dnsHostName = dnsHostName;
        this.serviceName = serviceName;

        // Save our GSS-API state
        this.krb5Context = krb5Context;
        this.krb5CredCache = krb5CredCache;
        this.gssCred = gssCred;
    }

    /**
     * Initialize peer GSS name object.
     *
     * @throws NativeGssApiException
     */
    private void initGssServiceName() throws NativeGssApiException {
        // If already done there is nothing to do
        if (gssName.getValue() != Pointer.NULL) {
            return;
        }

        // GSS-API peer name
        IntByReference minorStatus = new IntByReference();
        // The name is imported as a host-based service name, which is why the string is built as
        // service@host.
        GssOid gssNtHostServiceOid = gssMgr.getNtHostbasedServiceOid();
        GssName gssServiceName = new GssName(String.format("%s@%s",
                serviceName, dnsHostName));

        // Convert service principal name "service@hostname" into
        // GSS name
        int rc = nativeGssApiLib.gss_import_name(minorStatus, gssServiceName,
                gssNtHostServiceOid, gssName);
        if (rc != GSS_S_COMPLETE) {
            String errMsg = String.format("gss_import_name(%s, %s) failed. " +
                            "Error code=0x%x (%d), minorStatus=0x%x (%d) (%s)",
                    dnsHostName, serviceName,
                    rc, rc,
                    minorStatus.getValue(), minorStatus.getValue(),
                    gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
            log.error(errMsg);
            throw new NativeGssApiException(rc, errMsg);
        }
    }

    /**
     * Initiate or respond to a token from a GSS-API peer.
     * Once the exchange completes, isEstablished() returns true.
     *
     * @param inputToken - Input GSS-API peer token
     * @param offset     - Offset of data within inputToken
     * @param len        - Length of data within inputToken
     *
     * @return GSS-API peer token or an empty token if already established
     *
     * @throws NativeGssApiException
     */
    public byte[] initSecContext(byte[] inputToken, int offset, int len)
            throws NativeGssApiException {
        // Once the exchange has completed, further calls return an empty token without calling the
        // native library. A caller may therefore keep passing peer tokens after completion.
        checkNotClosed();

        // Already finished the exchange
        if (isEstablished) {
            // Return an empty GSS-API token
            return new byte[0];
        }

        // Input and output buffers for the peer
        IntByReference minorStatus = new IntByReference();
        GssBuffer gssinputToken = new GssBuffer(inputToken, offset, len);
        GssBuffer gssOutputToken = new GssBuffer();

        // Local initiating and receiving buffers
        GssOid gssKrb5Oid = gssMgr.getKrb5MechOid();
        PointerByReference actualMechType = new PointerByReference();
        IntByReference retFlags = new IntByReference();
        IntByReference timeRec = new IntByReference();

        // Setup the gss service name
        initGssServiceName();

        // Trace the request
        if (log.isTraceEnabled()) {
            // inputToken may be null on the first round, when there is no peer token yet.
            log.trace(String.format("gss_init_sec_context(%s, %s) " +
                            "requestFlags=0x%x, inputToken=%s",
                    dnsHostName, serviceName, requestFlags,
                    inputToken == null ? "null" : Hex.toHexString(inputToken)));
        } else {
            log.debug(String.format("gss_init_sec_context(%s, %s) " +
                            "requestFlags=0x%x",
                    dnsHostName, serviceName, requestFlags));
        }

        // Initiate or respond to a token
        int rc = nativeGssApiLib.gss_init_sec_context(minorStatus,
                gssCred.getValue(),
                gssCtx,
                gssName.getValue(),
                gssKrb5Oid,
                requestFlags,
                0,
                Pointer.NULL,
                gssinputToken,
                actualMechType,
                gssOutputToken,
                retFlags,
                timeRec);
        // Any status that gssMgr reports as an error throws here. What remains is complete,
        // continue-needed, or another code handled below.
        if (gssMgr.isGssApiError(rc)) {
            String errMsg = String.format("gss_init_sec_context(%s, %s) failed. " +
                            "Error code=0x%x (%d), minorStatus=0x%x (%d) (%s)",
                    dnsHostName, serviceName,
                    rc, rc,
                    minorStatus.getValue(), minorStatus.getValue(),
                    gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
            log.error(errMsg);
            throw new NativeGssApiException(rc, errMsg);
        }

        // Only GSS_S_COMPLETE, and only after the flag check below passes, marks the context
        // established. Until then checkEstablished refuses every wrap, unwrap and MIC call, so a
        // downgraded context never becomes usable.
        if (rc == GSS_S_COMPLETE) {
            // Verify the server supports the security properties we
            // requested
            //
            if ((retFlags.getValue() & requestFlags) != requestFlags) {
                // Every requested bit must come back in retFlags; extra returned bits are ignored.
                // For example, requesting MUTUAL|CONF|INTEG (0x32) and getting 0x22 gives 0x22 &
                // 0x32 = 0x22 != 0x32, so the context is rejected.
                String errMsg = String.format("gss_init_sec_context(%s, %s) " +
                                "downgraded security detected, request flags=0x%x, " +
                                "response flags=0x%x",
                        dnsHostName, serviceName,
                        requestFlags,
                        retFlags.getValue());
                log.error(errMsg);
                throw new NativeGssApiException(-1, errMsg);
            }

            // We are done now
            isEstablished = true;
        } else if (rc == GSS_S_CONTINUE_NEEDED) {
            // Continue the exchange...
        } else {
            // An unexpected code is only logged. The context stays unestablished and the output
            // token is still returned.
            String errMsg = String.format("gss_init_sec_context(%s, %s). " +
                            "Unexpected supplementary code %d",
                    dnsHostName, serviceName, rc);
            log.error(errMsg);
        }

        // Fetch the gss token
        byte[] outputToken = gssOutputToken.getBytes();
        if (log.isTraceEnabled()) {
            log.trace(String.format("gss_init_sec_context(%s, %s) " +
                            "retFlags=0x%x, outputToken=%s",
                    dnsHostName, serviceName, retFlags.getValue(),
                    Hex.toHexString(outputToken)));
        }

        return outputToken;
    }

    /**
     * Get the MIC token for inMsg. gss_get_mic is invoked.
     *
     * @param inMsg      - Message to compute mic on
     * @param offset     - Offset of data within inMsg
     * @param len        - Length of data within inMsg
     * @param msgProp    - Message properties (the default QOP is used)
     *
     * @return MIC token for inMsg
     *
     * @throws NativeGssApiException
     */
    public byte[] getMIC(byte[] inMsg, int offset, int len,
                         MessageProp msgProp)
            throws NativeGssApiException {
        checkEstablished();

        // Input and output buffers for the peer
        IntByReference minorStatus = new IntByReference();
        GssBuffer gssInMsg = new GssBuffer(inMsg, offset, len);
        GssBuffer gssOutputToken = new GssBuffer();

        int rc = nativeGssApiLib.gss_get_mic(minorStatus, gssCtx.getValue(),
                0, // requested qop
                gssInMsg,
                gssOutputToken);
        if (gssMgr.isGssApiError(rc)) {
            String errMsg = String.format("gss_get_mic(%s, %s) failed. " +
                            "Error code=0x%x (%d), minorStatus=0x%x (%d) (%s)",
                    dnsHostName, serviceName,
                    rc, rc,
                    minorStatus.getValue(), minorStatus.getValue(),
                    gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
            log.error(errMsg);
            throw new NativeGssApiException(rc, errMsg);
        }

        // Fetch the gss token
        byte[] mic = gssOutputToken.getBytes();
        if (log.isTraceEnabled()) {
            log.trace(String.format("gss_get_mic(%s, %s) mic=%s, inMsg=%s",
                    dnsHostName, serviceName,
                    Hex.toHexString(mic), Hex.toHexString(inMsg)));
        }

        return mic;
    }

    /**
     * Verify the MIC token against inMsg. gss_verify_mic is invoked.
     *
     * @param inToken    - MIC token
     * @param tokOffset  - Offset of data within inToken
     * @param tokLen     - Length of data within inToken
     * @param inMsg      - Message to verify against MIC token
     * @param msgOffset  - Offset of data within inMsg
     * @param msgLen     - Length of data within inMsg
     * @param msgProp    - Message properties
     *
     * @throws NativeGssApiException
     */
    public void verifyMIC(byte[] inToken, int tokOffset, int tokLen,
                          byte[] inMsg, int msgOffset, int msgLen,
                          MessageProp msgProp)
            throws NativeGssApiException {
        checkEstablished();

        // Input and output buffers for the peer
        IntByReference minorStatus = new IntByReference();
        IntByReference qopState = new IntByReference();
        GssBuffer gssInToken = new GssBuffer(inToken, tokOffset, tokLen);
        GssBuffer gssInMsg = new GssBuffer(inMsg, msgOffset, msgLen);

        if (log.isTraceEnabled()) {
            log.trace(String.format("gss_verify_mic(%s, %s) mic=%s, inMsg=%s",
                    dnsHostName, serviceName,
                    Hex.toHexString(gssInToken.getBytes()),
                    Hex.toHexString(gssInMsg.getBytes())));
        }

        // Verify the MIC
        int rc = nativeGssApiLib.gss_verify_mic(minorStatus,
                gssCtx.getValue(),
                gssInMsg,
                gssInToken,
                qopState);
        if (gssMgr.isGssApiError(rc)) {
            String errMsg = String.format("gss_verify_mic(%s, %s) failed. " +
                            "Error code=0x%x (%d), minorStatus=0x%x (%d) (%s)",
                    dnsHostName, serviceName,
                    rc, rc,
                    minorStatus.getValue(), minorStatus.getValue(),
                    gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
            log.error(errMsg);
            throw new NativeGssApiException(rc, errMsg);
        }
    }

    /**
     * Sign (and optionally encrypt) the user message. gss_wrap is invoked.
     *
     * @param inBuf      - Buffer to sign/encrypt
     * @param offset     - Offset of data within inBuf
     * @param len        - Length of data within inBuf
     * @param msgProp    - Application specifies desired QOP and privacy state
     *                     of the message to be protected.
     *
     * @return Signed/Encrypted buffer
     *
     * @throws NativeGssApiException
     */
    public byte[] wrap(byte[] inBuf, int offset, int len,
                       MessageProp msgProp)
            throws NativeGssApiException {
        checkEstablished();

        // Input and output buffers for the peer
        IntByReference minorStatus = new IntByReference();
        IntByReference conf_state = new IntByReference();
        GssBuffer gssInBuf = new GssBuffer(inBuf, offset, len);
        GssBuffer gssOutBuf = new GssBuffer();

        // conf 1 requests confidentiality. The QOP is taken from msgProp as given.
        int conf = msgProp.getPrivacy() ? 1 : 0;

        // Wrap the user message
        int rc = nativeGssApiLib.gss_wrap(minorStatus,
                gssCtx.getValue(),
                conf,
                msgProp.getQOP(),
                gssInBuf,
                conf_state,
                gssOutBuf);
        if (gssMgr.isGssApiError(rc)) {
            String errMsg = String.format("gss_wrap(%s, %s) failed. " +
                            "Error code=0x%x (%d), minorStatus=0x%x (%d) (%s)",
                    dnsHostName, serviceName,
                    rc, rc,
                    minorStatus.getValue(), minorStatus.getValue(),
                    gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
            log.error(errMsg);
            throw new NativeGssApiException(rc, errMsg);
        }

        return gssOutBuf.getBytes();
    }

    /**
     * Verify the signature against the wrapped user message and optionally
     * decrypt. gss_unwrap is invoked.
     *
     * @param inBuf      - Buffer to verify/decrypt
     * @param offset     - Offset of data within inBuf
     * @param len        - Length of data within inBuf
     * @param msgProp    - Message properties
     *
     * @return Verified/Decrypted buffer
     *
     * @throws NativeGssApiException
     */
    public byte[] unwrap(byte[] inBuf, int offset, int len,
                         MessageProp msgProp)
            throws NativeGssApiException {
        checkEstablished();

        // Input and output buffers for the peer
        IntByReference minorStatus = new IntByReference();
        IntByReference conf_state = new IntByReference();
        IntByReference qop_state = new IntByReference();
        GssBuffer gssInBuf = new GssBuffer(inBuf, offset, len);
        GssBuffer gssOutBuf = new GssBuffer();

        // Unwrap the user message
        int rc = nativeGssApiLib.gss_unwrap(minorStatus,
                gssCtx.getValue(),
                gssInBuf,
                gssOutBuf,
                conf_state,
                qop_state);
        if (gssMgr.isGssApiError(rc)) {
            String errMsg = String.format("gss_unwrap(%s, %s) failed. " +
                            "Error code=0x%x (%d), minorStatus=0x%x (%d) (%s)",
                    dnsHostName, serviceName,
                    rc, rc,
                    minorStatus.getValue(), minorStatus.getValue(),
                    gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
            log.error(errMsg);
            throw new NativeGssApiException(rc, errMsg);
        }

        return gssOutBuf.getBytes();
    }

    /**
     * Get the size of the privacy enhancement header.
     *
     * @param usePrivacy - Privacy protection (true) or not (false)
     *
     * @return Length of privacy enhancement header
     *
     * @throws NativeGssApiException
     */
    public int getSignatureLength(boolean usePrivacy)
            throws NativeGssApiException {
        checkEstablished();

        int conf = usePrivacy ? 1 : 0;
        int qop = GSS_C_QOP_DEFAULT;

        // Input and output buffers for the peer
        IntByReference minorStatus = new IntByReference();
        IntByReference confState = new IntByReference();

        // Allocate our IO buffers
        GssBufferDesc[] iov = (GssBufferDesc[])(new GssBufferDesc()).
                toArray(2);

        // Protocol data section - This is where we get the header length
        iov[0].type = 2; // header
        // Length 0 goes in; the native call replaces it with the header size.
        iov[0].length = 0;
        iov[0].value = Pointer.NULL;

        // Data section of 8 bytes
        iov[1].type = 1; // data
        // The header length is queried for a nominal 8-byte payload. No data pointer is needed
        // because gss_wrap_iov_length only fills in lengths.
        iov[1].length = 8;
        iov[1].value = Pointer.NULL;

        int rc = nativeGssApiLib.gss_wrap_iov_length(minorStatus,
                gssCtx.getValue(),
                conf,
                qop,
                confState,
                iov,
                iov.length);
        if (gssMgr.isGssApiError(rc)) {
            String errMsg = String.format("gss_wrap_iov_length(%s, %s) failed. " +
                            "Error code=0x%x (%d), minorStatus=0x%x (%d) (%s)",
                    dnsHostName, serviceName,
                    rc, rc,
                    minorStatus.getValue(), minorStatus.getValue(),
                    gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
            log.error(errMsg);
            throw new NativeGssApiException(rc, errMsg);
        }

        log.debug("gss_wrap_iov_length: confState={}, authLen={}",
                confState.getValue(), iov[0].length);

        // This reads the header size the native call wrote back into iov[0].length, narrowed to
        // int.
        return (int)iov[0].length;
    }

    /**
     * Sign (and optionally encrypt) the user message. gss_wrap_iov is invoked
     * to obtain the signature.
     *
     * @param signatureLen - Length of the signature returned
     * @param hdrBuf       - Buffer of the header
     * @param hdrLen       - Length of data within hdrBuf
     * @param bodyBuf      - Buffer of the body to sign/encrypt
     * @param bodyOffset   - Offset of data within bodyBuf
     * @param bodyLen      - Length of data within bodyBuf
     * @param authBuf      - Buffer of the authentication header (appended
     *                       signature)
     * @param authLen      - Length of data within authBuf
     * @param usePrivacy   - Encryption of the message
     * @param useHdrSigning - Use header signing (both hdrBuf and authBuf
     *                       included in signature) or not
     *
     * @return Signature
     *
     * @throws NativeGssApiException
     */
    public byte[] wrapIov(int signatureLen,
                          byte[] hdrBuf, int hdrLen,
                          byte[] bodyBuf, int bodyOffset, int bodyLen,
                          byte[] authBuf, int authLen,
                          boolean usePrivacy,
                          boolean useHdrSigning)
            throws NativeGssApiException {
        checkEstablished();

        int conf = usePrivacy ? 1 : 0;
        int qop = GSS_C_QOP_DEFAULT;

        // Input and output buffers for the peer
        IntByReference minorStatus = new IntByReference();
        IntByReference confState = new IntByReference();

        // Results
        Memory nativeBody;
        byte[] signature;

        // Allocate our IO buffers 0-protocol, 1-hdrBuf, 2-bodyBuf, 3-authBuf
        GssBufferDesc[] iov = (GssBufferDesc[])(new GssBufferDesc()).
                toArray(4);

        // Signature along with header
        Memory nativeSignature = new Memory(signatureLen);
        iov[0].type = 2; // header
        // The native call writes the token header into this buffer, whose size the caller chooses.
        // signatureLen should be the header length that getSignatureLength reports for the same
        // usePrivacy value.
        iov[0].length = signatureLen;
        iov[0].value = nativeSignature;

        // The header that needs to be signed
        if (useHdrSigning) {
            // The header buffer holds hdrLen bytes of hdrBuf plus bodyOffset bytes from the start
            // of bodyBuf.
            Memory nativeHdr = new Memory(hdrLen + bodyOffset);
            nativeHdr.write(0, hdrBuf, 0, hdrLen);
            if (bodyOffset > 0) {
                // The bytes of bodyBuf before bodyOffset are appended after the header and signed
                // with it, so they count as part of the header. For example, hdrLen 16 and
                // bodyOffset 8 give a 24-byte sign-only buffer: hdrBuf[0..16) followed by
                // bodyBuf[0..8).
                nativeHdr.write(hdrLen, bodyBuf, 0, bodyOffset);
            }
            iov[1].type = 11; // sign only
            iov[1].length = hdrLen + bodyOffset;
            iov[1].value = nativeHdr;
        } else {
            iov[1].type = 0; // empty
            iov[1].length = 0;
            iov[1].value = Pointer.NULL;
        }

        // Body with optionally signing and/or encrypting
        if (bodyLen <= 0) {
            iov[2].type = 0; // empty
            iov[2].length = 0;
            iov[2].value = Pointer.NULL;
            // A body length of zero or less is passed as an empty buffer, and nothing is copied
            // back afterwards.
            nativeBody = null;
        } else {
            nativeBody = new Memory(bodyLen);
            nativeBody.write(0, bodyBuf, bodyOffset, bodyLen);
            iov[2].type = 1; // data
            iov[2].length = bodyLen;
            iov[2].value = nativeBody;
        }

        // Authorization header signature
        if (useHdrSigning) {
            Memory nativeAuth = new Memory(authLen);
            // The authentication header is signed but not encrypted. It is included only when
            // header signing is on.
            nativeAuth.write(0, authBuf, 0, authLen);
            iov[3].type = 11; // sign only
            iov[3].length = authLen;
            iov[3].value = nativeAuth;
        } else {
            iov[3].type = 0; // empty
            iov[3].length = 0;
            iov[3].value = Pointer.NULL;
        }

        // Trace
        if (log.isTraceEnabled()) {
            log.trace(String.format("gss_wrap_iov(%s, %s) " +
                            "hdrBuf=%s, bodyBuf=%s, authBuf=%s",
                    dnsHostName, serviceName,
                    Hex.toHexString(hdrBuf, 0, hdrLen),
                    Hex.toHexString(bodyBuf, bodyOffset, bodyLen),
                    Hex.toHexString(authBuf, 0, authLen)));
        }

        // Sign and/or encrypt the user message
        int rc = nativeGssApiLib.gss_wrap_iov(minorStatus,
                gssCtx.getValue(),
                conf,
                qop,
                confState,
                iov,
                iov.length);
        if (gssMgr.isGssApiError(rc)) {
            String errMsg = String.format("gss_wrap_iov(%s, %s) failed. " +
                            "Error code=0x%x (%d), minorStatus=0x%x (%d) (%s)",
                    dnsHostName, serviceName,
                    rc, rc,
                    minorStatus.getValue(), minorStatus.getValue(),
                    gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
            log.error(errMsg);
            throw new NativeGssApiException(rc, errMsg);
        }

        // Verify the server supports the security properties we
        // requested.
        //
        if (usePrivacy && (confState.getValue() == 0)) {
            // This check runs before the copy-back. On a downgrade the caller's bodyBuf still
            // holds the plaintext and no signature is returned.
            String errMsg = String.format("gss_wrap_iov(%s, %s) downgraded " +
                            "security detected (not private)",
                    dnsHostName, serviceName);
            log.error(errMsg);
            throw new NativeGssApiException(-1, errMsg);
        }

        // Extract the results
        if (usePrivacy && (nativeBody != null)) {
            // The body is encrypted in place in native memory. It is copied back over the caller's
            // bodyBuf only when privacy was requested, because a sign-only wrap leaves the data
            // unchanged. With privacy, the caller's array is overwritten with ciphertext at
            // bodyOffset..bodyOffset+bodyLen.
            nativeBody.read(0, bodyBuf, bodyOffset, bodyLen);
        }

        // Fetch the signature(s)
        signature = new byte[signatureLen];
        // Exactly signatureLen bytes are returned, so the size of the result is set by the caller,
        // not by the native call.
        nativeSignature.read(0, signature, 0, signatureLen);

        // Trace
        if (log.isTraceEnabled()) {
            log.trace(String.format("gss_wrap_iov(%s, %s) " +
                            "signature=%s, bodyBuf=%s",
                    dnsHostName, serviceName,
                    Hex.toHexString(signature, 0, signatureLen),
                    Hex.toHexString(bodyBuf, bodyOffset, bodyLen)));
        }

        return signature;
    }

    /**
     * Verify the signature and optionally decrypt the user message.
     * gss_unwrap_iov is invoked.
     *
     * @param hdrBuf        - Buffer of the header
     * @param hdrLen        - Length of data within hdrBuf
     * @param bodyBuf       - Buffer of the body to decrypt
     * @param bodyOffset    - Offset of data within bodyBuf
     * @param bodyLen       - Length of data within bodyBuf
     * @param authBuf       - Buffer of the authentication header (appended
     *                        signature)
     * @param authLen       - Length of data within authBuf
     * @param signature     - Signature of the user message
     * @param usePrivacy    - Decryption of the message
     * @param useHdrSigning - Use header signing (both hdrBuf and authBuf
     *                        included in signature) or not
     *
     * @throws NativeGssApiException
     */
    public void unwrapIov(byte[] hdrBuf, int hdrLen,
                          byte[] bodyBuf, int bodyOffset, int bodyLen,
                          byte[] authBuf, int authLen,
                          byte[] signature,
                          boolean usePrivacy,
                          boolean useHdrSigning)
            throws NativeGssApiException {
        checkEstablished();

        // Input and output buffers for the peer
        IntByReference minorStatus = new IntByReference();
        IntByReference confState = new IntByReference();
        IntByReference qopState = new IntByReference();

        // Results
        Memory nativeBody;

        // Allocate our IO buffers 0-protocol, 1-hdrBuf, 2-bodyBuf, 3-authBuf
        GssBufferDesc[] iov = (GssBufferDesc[])(new GssBufferDesc()).
                toArray(4);

        // Signature along with header
        Memory nativeSignature = new Memory(signature.length);
        // The received signature is copied into native memory and used whole as the header buffer.
        // The signature array must therefore hold exactly the token header.
        nativeSignature.write(0, signature, 0, signature.length);
        iov[0].type = 2; // header
        iov[0].length = signature.length;
        iov[0].value = nativeSignature;

        // The header that needs to be signed
        if (useHdrSigning) {
            Memory nativeHdr = new Memory(hdrLen + bodyOffset);
            nativeHdr.write(0, hdrBuf, 0, hdrLen);
            if (bodyOffset > 0) {
                // This is built the same way as in wrapIov, so a message wrapped there with the
                // same arguments covers the same bytes here, including bodyBuf[0..bodyOffset)
                // after the header.
                nativeHdr.write(hdrLen, bodyBuf, 0, bodyOffset);
            }
            iov[1].type = 11; // sign only
            iov[1].length = hdrLen + bodyOffset;
            iov[1].value = nativeHdr;
        } else {
            iov[1].type = 0; // empty
            iov[1].length = 0;
            iov[1].value = Pointer.NULL;
        }

        // Body with optionally signing and/or encrypting
        if (bodyLen <= 0) {
            iov[2].type = 0; // empty
            iov[2].length = 0;
            iov[2].value = Pointer.NULL;
            nativeBody = null;
        } else {
            nativeBody = new Memory(bodyLen);
            nativeBody.write(0, bodyBuf, bodyOffset, bodyLen);
            iov[2].type = 1; // data
            iov[2].length = bodyLen;
            iov[2].value = nativeBody;
        }

        // Authorization header signature
        if (useHdrSigning) {
            Memory nativeAuth = new Memory(authLen);
            nativeAuth.write(0, authBuf, 0, authLen);
            iov[3].type = 11; // sign only
            iov[3].length = authLen;
            iov[3].value = nativeAuth;
        } else {
            iov[3].type = 0; // empty
            iov[3].length = 0;
            iov[3].value = Pointer.NULL;
        }

        // Trace
        if (log.isTraceEnabled()) {
            log.trace(String.format("gss_unwrap_iov(%s, %s) " +
                            "signature=%s, hdrBuf=%s, bodyBuf=%s, authBuf=%s",
                    dnsHostName, serviceName,
                    Hex.toHexString(signature, 0, signature.length),
                    Hex.toHexString(hdrBuf, 0, hdrLen),
                    Hex.toHexString(bodyBuf, bodyOffset, bodyLen),
                    Hex.toHexString(authBuf, 0, authLen)));
        }

        // Verify the signature and/or decrypt the user message
        int rc = nativeGssApiLib.gss_unwrap_iov(minorStatus,
                gssCtx.getValue(),
                confState,
                qopState,
                iov,
                iov.length);
        if (gssMgr.isGssApiError(rc)) {
            String errMsg = String.format("gss_unwrap_iov(%s, %s) failed. " +
                            "Error code=0x%x (%d), minorStatus=0x%x (%d) (%s)",
                    dnsHostName, serviceName,
                    rc, rc,
                    minorStatus.getValue(), minorStatus.getValue(),
                    gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
            log.error(errMsg);
            throw new NativeGssApiException(rc, errMsg);
        }

        // Verify the server supports the security properties we
        // requested.
        //
        if (usePrivacy && (confState.getValue() == 0)) {
            // A message that arrived without confidentiality is rejected when privacy was
            // requested. This happens before its body is copied back into bodyBuf.
            String errMsg = String.format("gss_unwrap_iov(%s, %s) downgraded " +
                            "security detected (not private)",
                    dnsHostName, serviceName);
            log.error(errMsg);
            throw new NativeGssApiException(-1, errMsg);
        }

        // Extract the results
        if (usePrivacy && (nativeBody != null)) {
            // The body is decrypted in place in native memory and copied over the caller's bodyBuf
            // only when privacy was requested. Without privacy, bodyBuf is only verified and left
            // as it was.
            nativeBody.read(0, bodyBuf, bodyOffset, bodyLen);
        }
    }

    /**
     * Alias for close.
     *
     * @throws NativeGssApiException
     */
    public void dispose() throws NativeGssApiException {
        close();
    }

    /**
     * Free resources associated with this object.
     */
    @Override
    public void close() {
        // Ensure this method is invoked only one time
        boolean doClose = false;
        // Only the first caller gets doClose = true, so the native handles are released at most
        // once even if close is called concurrently.
        synchronized(closeLock) {
            if (!isClosed) {
                doClose = true;
                // isClosed is set before any release. Operations starting after this point fail in
                // checkNotClosed instead of using handles that are being freed.
                isClosed = true;
            }
        }

        // We are already closed, ignore this request
        if (!doClose) {
            return;
        }

        // Cleanup the localized peer name
        IntByReference minorStatus = new IntByReference();
        // close releases the credential handle, credential cache and Kerberos context given to the
        // constructor. After construction this object owns them, and the caller must not release
        // them again.
        if (gssName.getValue() != Pointer.NULL) {
            // Each release is wrapped separately so that a failure in one still lets the later
            // ones run. close logs errors and never throws.
            try {
                int rc = nativeGssApiLib.gss_release_name(minorStatus, gssName);
                if (gssMgr.isGssApiError(rc)) {
                    String errMsg = String.format("gss_release_name(%s, %s) failed. " +
                                    "Error code=0x%x (%d), " +
                                    "minorStatus=0x%x (%d) (%s)",
                            dnsHostName, serviceName,
                            rc, rc,
                            minorStatus.getValue(), minorStatus.getValue(),
                            gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
                    log.error(errMsg);
                }
            } catch (Exception e) {
                String errMsg = String.format("gss_release_name(%s, %s) " +
                        "exception: %s", dnsHostName, serviceName,
                        e.getMessage());
                log.error(errMsg);
                log.debug("Exception details: ", e);
            }
        }

        // Cleanup the GSS-API credential handle
        if (gssCred.getValue() != Pointer.NULL) {
            try {
                int rc = nativeGssApiLib.gss_release_cred(minorStatus, gssCred);
                if (gssMgr.isGssApiError(rc)) {
                    String errMsg = String.format("gss_release_cred(%s, %s) failed. " +
                                    "Error code=0x%x (%d), " +
                                    "minorStatus=0x%x (%d) (%s)",
                            dnsHostName, serviceName,
                            rc, rc,
                            minorStatus.getValue(), minorStatus.getValue(),
                            gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
                    log.error(errMsg);
                }
            } catch (Exception e) {
                String errMsg = String.format("gss_release_cred(%s, %s)" +
                        " exception: %s", dnsHostName, serviceName,
                        e.getMessage());
                log.error(errMsg);
                log.debug("Exception details: ", e);
            }
        }

        // Cleanup the context
        if (gssCtx.getValue() != Pointer.NULL) {
            try {
                // Any token produced when the context is deleted is discarded and never sent to
                // the peer.
                GssBuffer gssOutputToken = new GssBuffer();
                int rc = nativeGssApiLib.gss_delete_sec_context(minorStatus,
                        gssCtx, gssOutputToken);
                if (gssMgr.isGssApiError(rc)) {
                    String errMsg = String.format("gss_delete_sec_context(%s, %s) " +
                                    "failed. Error code=0x%x (%d), " +
                                    "minorStatus=0x%x (%d) (%s)",
                            dnsHostName, serviceName,
                            rc, rc,
                            minorStatus.getValue(),
                            minorStatus.getValue(),
                            gssMgr.getGssApiErrMsg(rc, minorStatus.getValue()));
                    log.error(errMsg);
                }
            } catch (Exception e) {
                String errMsg = String.format("gss_delete_sec_context(%s, %s)" +
                        " exception: %s", dnsHostName, serviceName,
                        e.getMessage());
                log.error(errMsg);
                log.debug("Exception details: ", e);
            }
        }

        // Now we can tear down our Kerberos identity
        if (krb5Context.getValue() != Pointer.NULL) {
            // Destroy the credential cache
            if (krb5CredCache.getValue() != Pointer.NULL) {
                // krb5_cc_destroy needs the Kerberos context, so the cache is destroyed first and
                // the context is freed last. Destroying the cache removes the cache itself, not
                // just this handle. Both are skipped when the Kerberos context is null.
                try {
                    int rc = nativeKrb5Lib.krb5_cc_destroy(krb5Context.getValue(),
                            krb5CredCache.getValue());
                    if (rc != 0) {
                        String errMsg = String.format("krb5_cc_destroy(%s, %s) " +
                                        "failed. Error code=0x%x (%d) (%s)",
                                dnsHostName, serviceName,
                                rc, rc,
                                gssMgr.getKrb5ErrMsg(krb5Context.getValue(), rc));
                        log.error(errMsg);
                    }
                } catch (Exception e) {
                    String errMsg = String.format("krb5_cc_destroy(%s, %s)" +
                            " exception: %s", dnsHostName, serviceName,
                            e.getMessage());
                    log.error(errMsg);
                    log.debug("Exception details: ", e);
                }
            }

            // Destroy the context
            try {
                // The Kerberos context is freed only after every object above that depends on it
                // has been released.
                nativeKrb5Lib.krb5_free_context(krb5Context.getValue());
            } catch (Exception e) {
                String errMsg = String.format("krb5_free_context(%s, %s)" +
                        " exception: %s", dnsHostName, serviceName,
                        e.getMessage());
                log.error(errMsg);
                log.debug("Exception details: ", e);
            }
        }
    }

    /**
     * Check if we have been closed.
     *
     * @return true if closed; false otherwise
     */
    public boolean isClosed() {
        return isClosed;
    }

    /**
     * Check if the GSS-API exchange has completed.
     * @return true if established; false otherwise
     */
    public boolean isEstablished() {
        return isEstablished;
    }

    /**
     * Verify the state is good.
     *
     * @throws NativeGssApiException
     */
    private void checkNotClosed() throws NativeGssApiException {
        // isClosed is volatile, so a close on another thread is seen here.
        if (isClosed) {
            String errMsg = String.format("NativeGssContext(%s, %s) is closed",
                    dnsHostName, serviceName);
            log.error(errMsg);
            throw new NativeGssApiException(-1, errMsg);
        }
    }

    /**
     * Verify the the state is ready for exchanging messages after
     * initialization has completed.
     *
     * @throws NativeGssApiException
     */
    private void checkEstablished() throws NativeGssApiException {
        // Every operation except initSecContext requires the context to be both open and
        // established.
        checkNotClosed();

        if (!isEstablished) {
            String errMsg = String.format("NativeGssContext(%s, %s) " +
                    "is not established", dnsHostName, serviceName);
            log.error(errMsg);
            throw new NativeGssApiException(-1, errMsg);
        }
    }

    /**
     * Request mutual auth.
     *
     * @param state - new request flag value
     *
     * @throws NativeGssApiException
     */
    public void requestMutualAuth(boolean state) throws NativeGssApiException {
        if (state) {
            // The flags are passed on each initSecContext round and checked against the granted
            // flags on completion. Changes after the context is established have no effect.
            requestFlags |= GSS_C_MUTUAL_FLAG;
        } else {
            requestFlags &= ~GSS_C_MUTUAL_FLAG;
        }
    }

    /**
     * Request replay detection.
     *
     * @param state - new request flag value
     *
     * @throws NativeGssApiException
     */
    public void requestReplayDet(boolean state) throws NativeGssApiException {
        if (state) {
            requestFlags |= GSS_C_REPLAY_FLAG;
        } else {
            requestFlags &= ~GSS_C_REPLAY_FLAG;
        }
    }

    /**
     * Request sequence detection.
     *
     * @param state - new request flag value
     *
     * @throws NativeGssApiException
     */
    public void requestSequenceDet(boolean state) throws NativeGssApiException {
        if (state) {
            requestFlags |= GSS_C_SEQUENCE_FLAG;
        } else {
            requestFlags &= ~GSS_C_SEQUENCE_FLAG;
        }
    }

    /**
     * Request credential delegation.
     *
     * @param state - new request flag value
     *
     * @throws NativeGssApiException
     */
    public void requestCredDeleg(boolean state) throws NativeGssApiException {
        if (state) {
            requestFlags |= GSS_C_DELEG_FLAG;
        } else {
            requestFlags &= ~GSS_C_DELEG_FLAG;
        }
    }

    /**
     * Request anonymity.
     *
     * @param state - new request flag value
     *
     * @throws NativeGssApiException
     */
    public void requestAnonymity(boolean state) throws NativeGssApiException {
        if (state) {
            requestFlags |= GSS_C_ANON_FLAG;
        } else {
            requestFlags &= ~GSS_C_ANON_FLAG;
        }
    }

    /**
     * Request confidentiality service.
     *
     * @param state - new request flag value
     *
     * @throws NativeGssApiException
     */
    public void requestConf(boolean state) throws NativeGssApiException {
        if (state) {
            requestFlags |= GSS_C_CONF_FLAG;
        } else {
            requestFlags &= ~GSS_C_CONF_FLAG;
        }
    }

    /**
     * Request integrity service.
     *
     * @param state - new request flag value
     *
     * @throws NativeGssApiException
     */
    public void requestInteg(boolean state) throws NativeGssApiException {
        if (state) {
            requestFlags |= GSS_C_INTEG_FLAG;
        } else {
            requestFlags &= ~GSS_C_INTEG_FLAG;
        }
    }

    /**
     * Request DCE-style GSS-API.
     *
     * @param state - new request flag value
     *
     * @throws NativeGssApiException
     */
    public void requestDceStyle(boolean state) throws NativeGssApiException {
        if (state) {
            requestFlags |= GSS_C_DCE_STYLE;
        } else {
            requestFlags &= ~GSS_C_DCE_STYLE;
        }
    }
}
