/*
 * Holds one user's hybrid logon decision, derived from a config value and an optional password:
 * disabled, TrueSSO, or password mode, in which the password is kept only in encrypted form.
 * Destroy and isDestroyed delegate to that encrypted string, and the mode stays readable
 * afterwards.
 */
package com.vmware.vdi.broker.filters;

import lombok.SneakyThrows;
import com.vmware.vdi.crypto.DestroyableString;
import com.vmware.vdi.crypto.SecurityManagerUtil;
import com.vmware.vdi.logger.Logger;

import javax.security.auth.Destroyable;

import org.apache.commons.lang3.StringUtils;

public class HybridLogonInfo implements Destroyable {
   
   private static final Logger logger = Logger.getLogger(HybridLogonInfo.class);

   private final HybridLogonInfo.HybridLogonMode mode;
   /**
    * Empty except in password mode with a non-empty password that encrypted successfully.
    */
   private final DestroyableString encPassword;
   
   
   /**
    * Matching is case-insensitive: blank gives Disabled, truesso gives TrueSSO, and password gives
    * Password, with an empty password yielding an empty cipher. For example, PASSWORD with a
    * non-empty password is encrypted, while any other value gives Disabled.
    */
   public HybridLogonInfo(String userUPN, String attrValue, String password) {
      if (StringUtils.isBlank(attrValue)) {
         mode = HybridLogonInfo.HybridLogonMode.Disabled;
         encPassword = DestroyableString.empty();
         logger.debug("HybridLogon, {}Status: Disabled, Reason: No config value specified", StringUtils.isEmpty(userUPN) ? "" : "User(upn): " + userUPN + ", ");
      } else if(StringUtils.equalsIgnoreCase("truesso", attrValue)) {
         mode = HybridLogonInfo.HybridLogonMode.TrueSSO;
         encPassword = DestroyableString.empty();
         logger.debug("HybridLogon, User(upn): {}, Status: Enabled, Mode: {}", userUPN, mode);
      } else if(StringUtils.equalsIgnoreCase("password", attrValue)) {
         if (StringUtils.isEmpty(password)) {
            mode = HybridLogonInfo.HybridLogonMode.Password;
            encPassword = DestroyableString.empty();
            logger.debug("HybridLogon, User(upn): {}, Status: Enabled, Mode: {}, Password is not available on this pod", userUPN, mode);
         } else {
            // we have a password so we need to encrypt it
            DestroyableString encPw;
            try {
               // Encrypts with the SESS key; on any exception the object falls back to Disabled
               // with an empty cipher.
               String cipherString = SecurityManagerUtil.encryptText(password, SecurityManagerUtil.SESS);
               encPw = DestroyableString.fromCipherString(cipherString,true);
            } catch (Exception e){
               encPassword = DestroyableString.empty();
               mode = HybridLogonInfo.HybridLogonMode.Disabled;
               logger.debug("HybridLogon, User(upn): {}, Status: Disabled, Reason: {}", userUPN ,e.getMessage());
               // Both final fields were assigned in this catch block, so returning here keeps each
               // of them assigned exactly once.
               return;
            }
            encPassword = encPw;
            mode = HybridLogonInfo.HybridLogonMode.Password;
            logger.debug("HybridLogon, User(upn): {}, Status: Enabled, Mode: {}", userUPN ,mode);
         }
      } else {
         mode = HybridLogonInfo.HybridLogonMode.Disabled;
         encPassword = DestroyableString.empty();
         logger.debug("HybridLogon, User(upn): {}, Status: Disabled, Reason: Unkown config value: {}", userUPN, attrValue);
      }
   }
   
   
   public boolean isDisabled() {
      if(mode == HybridLogonInfo.HybridLogonMode.Disabled) {
         return true;
      } else {
         return false;
      }
   }
   
   public boolean isEnabledViaTrueSSO() {
      if(mode == HybridLogonInfo.HybridLogonMode.TrueSSO) {
         return true;
      } else {
         return false;
      }
   }
   
   public boolean isEnabledViaPassword() {
      if (mode == HybridLogonInfo.HybridLogonMode.Password) {
         return true;
      } else {
         return false;
      }
   }
   

   
   /**
    * @return encrypted password as Destroyable String
    */
   public DestroyableString getEncPassword() {
      // Returns a DestroyableString built through DestroyableString.from rather than the field
      // itself.
      DestroyableString encPw = DestroyableString.from(this.encPassword);
      return encPw;
   }
   
   @SneakyThrows
   public String getEncPasswordAsString() {
      // SneakyThrows lets any checked exception from getCipherString escape undeclared.
      return this.encPassword.getCipherString();
   }
   
   @Override
   public String toString() {
      StringBuffer sb = new StringBuffer(); 
      sb.append(mode.toString()).append(",");
      sb.append(encPassword.toString());
      return sb.toString();
   }
   
   @Override
   public void destroy() {
      // Only the password is destroyed; mode and the is-methods keep working.
      this.encPassword.destroy();
   }
   
   @Override
   public boolean isDestroyed() {
      return this.encPassword.isDestroyed();
   }

   public enum HybridLogonMode {
   
      Disabled("disabled"),
      Password("password"),
      TrueSSO("truesso");
   
      public final String desc;
   
      private HybridLogonMode(String desc) {
         this.desc = desc;
      }
   
      /**
       * Uses the same case-insensitive matching as the constructor but never checks a password;
       * null, blank and unknown values all give Disabled.
       */
      public static HybridLogonMode fromConfigValue(String value) {
         if (StringUtils.equalsIgnoreCase("password", value)) {
            return Password;
         } else if(StringUtils.equalsIgnoreCase("truesso", value)) {
            return TrueSSO;
         } else {
            return Disabled;
         }
      }
   
      @Override
      public final String toString() {
         // Returns the lowercase config word, e.g. truesso for TrueSSO, which
         // HybridLogonInfo.toString puts before the comma.
         return this.desc;
      }

   }
}
