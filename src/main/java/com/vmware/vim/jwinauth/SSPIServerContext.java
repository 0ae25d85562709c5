package com.vmware.vim.jwinauth;

/**
 * Encapsulates a Windows SSPI Security Support Provider Interface server context
 * which can be used to facilitate one or more Windows Integrated Authentication
 * sessions.
 */
public class SSPIServerContext extends SSPIContext implements UserContext {

   /**
    * Constructs and initializes a server context with the specified SSPI package and principal.
    * Defaults to constructing a Kerberos SSPI context if sspiPackage is null or empty. Default
    * principal is the logged-on user's credentials.
    * 
    * @param sspiPackage
    *        The name of an installed SSPI package to use, e.g., "Kerberos" or "Negotiate"
    * @param principal
    *        A string representation of principal authentication handle
    * @throws com.vmware.vim.jwinauth.WinAuthException
    */
   public SSPIServerContext(String sspiPackage, String principal) throws WinAuthException {
      // The native server context is created right away, so a failed constructor throws and leaves
      // no usable object.
      super(sspiPackage, principal);
      initialize();
   }

   private void initialize() throws WinAuthException {
      super.initialize(false);
   }

   public void reinitialize() throws WinAuthException {
      // Frees the current handle and creates a fresh server context with the same package and
      // principal, so the object can serve a new exchange.
      super.reinitialize(false);
   }

   /**
    * Accepts a Base64 encoded client token into the server context.
    *
    * @param clientTokenB64 The Base64 encoded client token
    * @return Whether or not authentication has succeeded.
    * @throws WinAuthException
    */
   public boolean accept(String clientTokenB64) throws WinAuthException {
      // The client token is decoded before Accept. A true result means authentication has
      // succeeded; otherwise getChallengeToken gives the reply for the client.
      byte[] clientToken = Base64.decode(clientTokenB64);
      return SSPI.Accept(_handle, clientToken);
   }
}
