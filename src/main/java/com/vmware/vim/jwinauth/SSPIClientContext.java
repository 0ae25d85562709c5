package com.vmware.vim.jwinauth;

/**
 * Encapsulates a Windows SSPI Security Support Provider Interface client context
 * which can be used to facilitate one or more Windows Integrated Authentication
 * sessions.
 */
public class SSPIClientContext extends SSPIContext {

   /**
    * Constructs and initializes a client context with the specified SSPI package and principal.
    * Defaults to constructing a Kerberos SSPI context if sspiPackage is null or empty. Default
    * principal is the logged-on user's credentials.
    * 
    * @param sspiPackage
    *        The name of an installed SSPI package to use, e.g., "Kerberos" or "Negotiate"
    * @param principal
    *        A string representation of principal authentication handle
    * @throws com.vmware.vim.jwinauth.WinAuthException
    */
   public SSPIClientContext(String sspiPackage, String principal) throws WinAuthException {
      // The native client context is created right away, so a failed constructor throws and leaves
      // no usable object.
      super(sspiPackage, principal);
      initialize();
   }

   private void initialize() throws WinAuthException {
      super.initialize(true);
   }

   public void reinitialize() throws WinAuthException {
      // Frees the current handle and creates a fresh client context with the same package and
      // principal.
      super.reinitialize(true);
   }

   /**
    * Initialize the native context with a token received from the server.
    *
    * @param serverTokenB64 The base64 encoded server token that was received from the server system
    * @return Whether the server-provided token was sufficient to get a final context on this side
    * @throws WinAuthException
    */
   public boolean initialize(String serverTokenB64) throws WinAuthException {
      // The token is decoded before it reaches native code. A true result means the client side
      // needs no further server tokens.
      byte[] serverToken = Base64.decode(serverTokenB64);
      return SSPI.Initialize(_handle, serverToken);
   }
}
