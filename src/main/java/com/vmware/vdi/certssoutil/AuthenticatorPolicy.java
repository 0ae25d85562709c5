package com.vmware.vdi.certssoutil;

/**
 * CertSSO Authenticator plugin settings, configures the plugin behavior.
 * 
 * The AuthenticatorPolicy has two modes:
 * 
 * Trigger Mode: Specifies when to enable the authenticator and when
 * to raise an error based on SSO state of the request. Does not 
 * override the Enabled state of the Authenticator itself. The possible 
 * values are:
 *   Disabled : Always disabled.
 *   EnableIfNoPassword : Enable If SSO. Enabled only if SSO. Disabled by 
 *   the pass-through mechanism otherwise.
 *   AlwaysEnable : Always enabled.
 *   RequireIfNoPassword : Enabled or Error. Enabled if SSO. Errors out
 *   if not SSO.
 *   AlwaysRequire : Enabled or Error. Enabled always. Errors out
 *   if not SSO.
 *   
 * Password Mode: Specifies how to handle password when performing 
 * SSO authentication.
 *   Passthru : Handle password (user credential) as is, 
 *     i.e. leave it as it is, if passed to HDS; if not there, leave empty.
 *   Remove : Remove the password, i.e. if user credential has password, make it empty.
 *   Error : Make a password presence an error, i.e. if user credential has password, error out.
 */
public class AuthenticatorPolicy {
   /** Policy modes */
   public static enum PolicyMode {
      /**
       * fromOrdinal maps integers to the ordinals of these constants, so their order defines the
       * accepted encoding.
       */
      Disabled,
      Enabled,
      Always;
      
      /** To avoid calling .values() multiple times. */
      private static PolicyMode[] constants = values();
      
      /**
       * Get Enum by ordinal value.
       * 
       * @param ordinal The ordinality value for enum item.
       * @return The enum value for the given ordinality. If the ordinality
       *   is invalid, Disabled is returned by default.
       */
      public static PolicyMode fromOrdinal(int ordinal) {
         if ((ordinal < 0) || (ordinal >= constants.length)) {
            return Disabled;
         }
         
         return constants[ordinal];
      }
   }
   
   /** Trigger modes */
   public static enum TriggerMode {
      /**
       * The constructor receives trigger modes as raw ordinals, so this declaration order is the
       * integer encoding: 0 is Disabled, 4 is AlwaysRequire. Reordering or inserting constants
       * changes what stored values mean.
       */
      Disabled,
      EnableIfNoPassword,
      AlwaysEnable,
      RequireIfNoPassword,
      AlwaysRequire;
      
      /** To avoid calling .values() multiple times. */
      private static TriggerMode[] constants = values();
      
      /**
       * Get Enum by ordinal value.
       * 
       * @param ordinal The ordinality value for enum item.
       * @return The enum value for the given ordinality. If the ordinality
       *   is invalid, Disabled is returned by default.
       */
      public static TriggerMode fromOrdinal(int ordinal) {
         // Negative or too-large input falls back to Disabled instead of throwing.
         if ((ordinal < 0) || (ordinal >= constants.length)) {
            return Disabled;
         }
         
         return constants[ordinal];
      }
   }
   
   /** Password handling modes */
   public static enum PasswordMode {
      /**
       * The declaration order is the integer encoding: 0 Passthru, 1 Remove, 2 Error.
       */
      Passthru,
      Remove,
      Error;
      
      /** To avoid calling .values() multiple times. */
      private static PasswordMode[] constants = values();
      
      /**
       * Get Enum by ordinal value.
       * 
       * @param ordinal The ordinality value for enum item.
       * @return The enum value for the given ordinality. If the ordinality
       *   is invalid, Passthru is returned by default.
       */
      public static PasswordMode fromOrdinal(int ordinal) {
         // Negative or too-large input falls back to Passthru, which leaves the password as it is.
         if ((ordinal < 0) || (ordinal >= constants.length)) {
            return Passthru;
         }
         
         return constants[ordinal];
      }
   }
   
   /** Trigger mode. */
   private TriggerMode triggerMode;
   
   /** Password handling mode. */
   private PasswordMode passwordMode;
   
   /**
    * Constructs plugin policy from given values.
    * 
    * @param triggerMode Ordinality value for TriggerMode.
    * @param passwordMode Ordinality value for PasswordMode.
    */
   public AuthenticatorPolicy(int triggerMode, int passwordMode) {
      // Out-of-range integers never throw; they become Disabled and Passthru.
      this.triggerMode = TriggerMode.fromOrdinal(triggerMode);
      this.passwordMode = PasswordMode.fromOrdinal(passwordMode);
   }
   
   /**
    * @return True if the plugin policy is disabled.
    */
   public boolean isDisabled() {
      return triggerMode == TriggerMode.Disabled;
   }
   
   /**
    * @return True if plugin should be enabled when password is missing from the request.
    */
   public boolean shouldEnableOnNoPassword() {
      // The Require variant counts here too, so the IfNoPassword pair enable alike and differ only
      // in shouldErrorIfNotSso.
      return (triggerMode == TriggerMode.EnableIfNoPassword) || 
             (triggerMode == TriggerMode.RequireIfNoPassword);
   }
   
   /**
    * @return True if plugin should be enabled always, regardless of any possible trigger conditions.
    */
   public boolean shouldEnableAlways() {
      return (triggerMode == TriggerMode.AlwaysEnable) || 
            (triggerMode == TriggerMode.AlwaysRequire);
   }
   
   /**
    * @param ssoPresent State of password in the current request, true: present.
    * @return True if the plugin should raise an error if SSO is not present in the request.
    */
   public boolean shouldErrorIfNotSso(boolean ssoPresent) {
      // With SSO present, AlwaysRequire always errors and AlwaysEnable errors only with
      // PasswordMode Error. For example, (AlwaysEnable, Error) gives true, (AlwaysEnable, Remove)
      // gives false, and the IfNoPassword modes never error here.
      if (ssoPresent) {
         // Error if Mode forces 'Error' on passed password AND TriggerMode is in forced enable mode. 
         return (shouldEnableAlways() && ((passwordMode == PasswordMode.Error) || 
               (triggerMode == TriggerMode.AlwaysRequire)));
      }
      
      // For no-password SSO request:
      // Error if TriggerMode is to require forcefully.
      return (triggerMode == TriggerMode.RequireIfNoPassword) ||
             (triggerMode == TriggerMode.AlwaysRequire);
      }
      
   /**
    * @return True if should remove password from the request.
    */
   public boolean shouldRemovePassword() {
      return passwordMode == PasswordMode.Remove;
   }
}
