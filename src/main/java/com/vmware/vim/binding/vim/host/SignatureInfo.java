/*
 * Holds one signature record: a signing method name, the signature bytes, an optional key string,
 * an optional nonce byte array and an optional timestamp. The constructor and setters store each
 * value as given, keeping the byte arrays by reference, and the getters hand the same references
 * back. SigningMethodType names three method constants, but signingMethod is a plain String and
 * nothing in this class maps one to the other. toString shows the two byte arrays only by type and
 * hash, so the signature and nonce bytes never appear in its output.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

import java.util.Calendar;

/**
 * Data object type to represent signatures
 */
@versionClass(value = version5.class)
@wsdlName("HostSignatureInfo")
@data
@propertyOrder(value = { "signingMethod", "signatureValue",
                        "signingKey", "nonce", "dateTime" })
public class SignatureInfo extends DynamicDataImpl {

   private static final long  serialVersionUID = 1L;
   public String              signingMethod;
   // signatureValue has no optional marker while nonce does. Both are shared arrays, so a caller
   // who changes the bytes after setting them changes this object.
   public byte[]              signatureValue;
   public String              signingKey;
   public byte[]              nonce;
   // Calendar is mutable and kept by reference, so a later change to the caller's Calendar also
   // changes the stored date.
   public Calendar            dateTime;

   public SignatureInfo() { }

   public SignatureInfo(String signingMethod,
                 byte[] signatureValue,
                 String signingKey,
                 byte[] nonce,
                 Calendar dateTime) {
      this.signingMethod = signingMethod;
      this.signatureValue = signatureValue;
      this.signingKey = signingKey;
      this.nonce = nonce;
      this.dateTime = dateTime;
   }

   /**
    * The signing and digest methods supported by an ESXi system.
    */
   @versionClass(value = version5.class)
   @wsdlName("HostSignatureInfoSigningMethodType")
   public enum SigningMethodType {
      /**
       * These exact names are what valueOf accepts; for example, valueOf("RSA_SHA1") returns
       * RSA_SHA1, while a lower-case or hyphenated spelling throws IllegalArgumentException.
       */
      DSA_SHA1,
      RSA_SHA1,
      RSA_MD5,
   }

   /**
    * The signing signature algorithm
    */
   @versionClass(value = version5.class)
   public String getSigningMethod() {
      return this.signingMethod;
   }

   /** SigningMethod accessor */
   @versionClass(value = version5.class)
   public void setSigningMethod(String val) {
      this.signingMethod = val;
   }

   /**
    * The bytes that represent the digital signature
    */
   @list
   @versionClass(value = version5.class)
   public byte[] getSignatureValue() {
      return this.signatureValue;
   }

   /** Array accessor */
   @list
   @versionClass(value = version5.class)
   public void setSignatureValue(byte[] val) {
      this.signatureValue = val;
   }

   /**
    * The ESXi supplied key used for this signature
    */
   @optional
   @versionClass(value = version5.class)
   public String getSigningKey() {
      return this.signingKey;
   }

   /** SigningKey accessor */
   @optional
   @versionClass(value = version5.class)
   public void setSigningKey(String val) {
      this.signingKey = val;
   }

   /**
    * A supplied nonce to prevent this signature from being reused
    */
   @list
   @optional
   @versionClass(value = version5.class)
   public byte[] getNonce() {
      return this.nonce;
   }

   /** Array accessor */
   @list
   @optional
   @versionClass(value = version5.class)
   public void setNonce(byte[] val) {
      this.nonce = val;
   }

   /**
    * The date the signature was computed.
    */
   @optional
   @versionClass(value = version5.class)
   public Calendar getDateTime() {
      return this.dateTime;
   }

   /** DateTime accessor */
   @optional
   @versionClass(value = version5.class)
   public void setDateTime(Calendar val) {
      this.dateTime = val;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity; the builder grows if the fields need more.
      StringBuilder objString = new StringBuilder(200);
      objString.append("com.vmware.vim.binding.vim.host.SignatureInfo");
      objString.append(":\n");
      objString.append("signingMethod = ");
      objString.append(signingMethod);
      objString.append(",\n");
      objString.append("signatureValue = ");
      // A byte[] prints as [B followed by @ and a hex hash, so none of the signature bytes are
      // shown.
      objString.append(signatureValue);
      objString.append(",\n");
      objString.append("signingKey = ");
      objString.append(signingKey);
      objString.append(",\n");
      objString.append("nonce = ");
      objString.append(nonce);
      objString.append(",\n");
      objString.append("dateTime = ");
      // Calendar supplies its own toString, which lists its internal field values rather than a
      // short date.
      objString.append(dateTime);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

}
