package com.vmware.vim.jwinauth;

/**
 * Abstract class which encapsulates a Windows SSPI Security Support Provider Interface context
 * which can be used to facilitate one or more Windows Integrated Authentication
 * sessions. Subclasses define whether a client or a server context is created.
 */
public abstract class SSPIContext {

   /**
    * The state of the context, which must be managed carefully by the
    * calling code.
    */
   public static enum State {
      /**
       * This class sets only INITIAL, GOTCREDHANDLE and ERROR. NEGOTIATING and SUCCESS are set by
       * callers through setState.
       */
      INITIAL,
      GOTCREDHANDLE,
      NEGOTIATING,
      SUCCESS,
      ERROR
   }

   /**
    * The default (Kerberos) SSPI security package.
    */
   public static final String PACKAGE_DEFAULT = "";

   /**
    * The Negotiate (Kerberos, NTLM, etc.) SSPI security package.
    */
   public static final String PACKAGE_NEGOTIATE = "Negotiate";

   /**
    * The Kerberos SSPI security package.
    */
   public static final String PACKAGE_KERBEROS = "Kerberos";

   /**
    * Handle to native SSPI security context
    */
   protected int _handle;

   /**
    * State of this context.
    */
   protected State _state;

   /**
    * The name of the SSPI security package (e.g., Kerberos, NTLM) to be used
    * by this channel.
    */
   protected String _sspiPackage;

   /**
    * The value of the principal used in creation of this context's credentials.
    */
   protected String _principal;

   /**
    * Constructs an SSPIContext with the specified SSPI package and principal.
    * Defaults to constructing a Kerberos SSPI context if sspiPackage is null
    * or empty. Default principal is the logged-on user's credentials.
    * 
    * @param sspiPackage
    *        The name of an installed SSPI package to use, e.g., "Kerberos" or "Negotiate"
    * @param principal
    *        A string representation of principal authentication handle
    */
   public SSPIContext(String sspiPackage, String principal) {
      _sspiPackage = sspiPackage;
      _principal = principal;
      _state = State.INITIAL;
   }

   /**
    * Returns the state of this context. Ownership of this context's
    * state is returned to the caller, so any changes made to it affect
    * the behavior of methods of this context. Therefore, the caller
    * must make sure the state gets kept in a valid state.
    * 
    * @return the state of the channel
    */
   public State getState() {
      // Callers that drive negotiation read this and update it through setState.
      return _state;
   }

   /**
    * Sets the value of _state for this context.
    * 
    * @param state the new value of state
    */
   public void setState(State state) {
      _state = state;
   }

   /**
    * Returns a Base64 encoded token to be sent to the other side of the authentication exchange
    *
    * @return A Base64 encoded token
    * @throws WinAuthException
    */
   public String getChallengeToken() throws WinAuthException {
      String token = Base64.encodeToString(SSPI.GetChallengeToken(_handle), false);
      return token;
   }

   /**
    * Returns the user principal granted access via this SSPI context.
    *
    * @return The user name
    * @throws WinAuthException
    */
   public String getClientUserName() throws WinAuthException {
      return SSPI.GetClientUserName(_handle);
   }

   /**
     * Returns a string representation of the context information of this SSPI context.
     *
     * @return A string representation of the context information of this SSPI context.
     */
   @Override
   public String toString() {
      try {
         return SSPI.GetContextInformation(_handle);
      } catch (WinAuthException w) {
         // Returns null rather than throwing when the native lookup fails.
         return null;
      }
   }

   /**
    * Checks if the user associated with this context is a member of the named security group.
    *
    * @param group The security group name
    * @return True if the user is a member (must be either local or directly resolvable)
    * @throws WinAuthException
    */
   public boolean isGroupMember(String group) throws GroupNotFoundException, WinAuthException {
      return SSPI.IsGroupMember(_handle, group);
   }

   public void startImpersonating() throws WinAuthException {
      SSPI.StartImpersonating(_handle);
   }

   public void stopImpersonating() throws WinAuthException {
      SSPI.StopImpersonating(_handle);
   }



   /**
    * Frees up native SSPI context, and sets state to ERROR
    */
   public void close() {
      // Setting _handle to -1 keeps finalize from freeing the handle a second time. Setting ERROR
      // marks the context as unusable.
      SSPI.FreeHandle(_handle);
      _handle = -1;
      _state = State.ERROR;
   }

   /**
    * Performs garbage collection of this object, which includes close()
    * the session, if it hasn't already been closed
    */
   protected void finalize() throws Throwable {
      try {
         // The handle is freed only if close has not already run.
         if (-1 != _handle) {
            close();
         }
      } finally {
         super.finalize();
      }
   }

   protected void initialize(boolean isClient) throws WinAuthException {
      try {
         int attrsWanted;
         // Client and server contexts request the same attributes.
         if (isClient) {
            // Requested SSPI context attributes
            attrsWanted = 0x1C;
         } else {
            // Same parameters twice
            attrsWanted = 0x1C;
         }
         _handle = SSPI.CreateContext(isClient, attrsWanted, _sspiPackage, _principal);
      } catch (WinAuthException e) {
         // On failure the state becomes ERROR and _handle keeps its previous value.
         _state = State.ERROR;
         throw e;
      }

      // GOTCREDHANDLE is set only after a handle has been created.
      _state = State.GOTCREDHANDLE;
   }

   protected void reinitialize(boolean isClient) throws WinAuthException {
      try {
         // The finally block creates a new context even if freeing the old one throws. The state
         // returns to INITIAL only when the free succeeds.
         SSPI.FreeHandle(_handle);
         _handle = -1;
         _state = State.INITIAL;
      } finally {
         initialize(isClient);
      }
   }
}
