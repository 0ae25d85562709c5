package com.vmware.vim.jwinauth;

// Java class to access Win32 SSPI through the native jwinauth library.
class SSPI {
    static {
        // Runs once, when the class is first initialized. If the library cannot be found, loading
        // fails with UnsatisfiedLinkError and none of the native methods below can be called.
        System.loadLibrary("jwinauth");
    }
    
    // ISC_REQ flags, passed to CreateContext()
    public static final int DELEGATE = 1;
    /**
     * Every flag in this list is a single bit, so flags combine with bitwise OR. As ISC_REQ flags,
     * each value must equal the matching Win32 ISC_REQ bit.
     */
    public static final int MUTUAL_AUTH = 2;
    public static final int REPLAY_DETECT = 4;
    public static final int SEQUENCE_DETECT = 8;
    public static final int CONFIDENTIALITY = 16;
    public static final int USE_SUPPLIED_CREDS = 128;
    /**
     * INTEGRITY is bit 16 (0x10000), so it does not follow on from USE_SUPPLIED_CREDS.
     */
    public static final int INTEGRITY = 65536;

    // Default attribute sets for client and server contexts.
    public static final int CLIENT_STANDARD_ATTRIBUTES =
        REPLAY_DETECT | SEQUENCE_DETECT | CONFIDENTIALITY;
    /**
     * This is the same set of bits as the client set: 4 | 8 | 16 = 28. Neither set asks for
     * delegation, mutual authentication or integrity.
     */
    public static final int SERVER_STANDARD_ATTRIBUTES =
        REPLAY_DETECT | SEQUENCE_DETECT | CONFIDENTIALITY;
    
    // Creates a new security context and returns its handle.
    public static native int CreateContext(boolean isClient,
                                           int desiredAttributes,
                                           String securityPackage,
                                           String targetName) throws WinAuthException;
    
    // Performs one client-side step of the authentication handshake.
    // A return value of true means the handshake is complete.
    static native boolean Initialize(int handle, byte[] inTokenBytes) throws WinAuthException;
    
    // Performs one server-side step of the authentication handshake.
    // A return value of true means the handshake is complete.
    static native boolean Accept(int handle, byte[] inTokenBytes) throws WinAuthException;

    // Returns the token to send to the other side of the handshake.
    static native byte[] GetChallengeToken(int handle) throws WinAuthException;
    
    // Returns a bitmap with the negotiated security attributes.
    static native int GetNegotiatedAttributes(int handle) throws WinAuthException;

    // Returns the max token size for this security context.
    static native int GetMaxTokenSize(int handle) throws WinAuthException;
    
    // Wraps/encrypts the data with the negotiated security context.
    static native byte[] Wrap(int handle, byte[] input) throws WinAuthException;

    // Unwraps/decrypts the data with the security context.
    // Should be the inverse of calling Wrap().
    static native byte[] Unwrap(int handle, byte[] wrapped) throws WinAuthException;

    // Returns the user name associated with this security context.
    static native String GetClientUserName(int handle) throws WinAuthException;

    // Returns true if the user associated with this security context is
    // a member of groupProperName.
    static native boolean IsGroupMember(int handle, String groupProperName)
        throws GroupNotFoundException, WinAuthException;
    
    // Returns information about the security context and attributes to
    // caller in human-readable format.
    static native String GetContextInformation(int handle) throws WinAuthException;

    // Start impersonating the user associated with this security context.
    static native void StartImpersonating(int handle) throws WinAuthException;

    // Stop impersonating the user associated with this security context.
    static native void StopImpersonating(int handle) throws WinAuthException;

    // Frees the handle for the native SecurityContext object.
    static native void FreeHandle(int handle);
}
