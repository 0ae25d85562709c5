/*
 * Carries the five parts of a signature record as mutable bean properties: method name, signature
 * bytes, key string, nonce bytes and timestamp. Either constructor may be used, and the
 * no-argument one leaves every field null until the setters run. Values are stored and returned by
 * reference, so the byte arrays and the Calendar stay shared with the caller.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.SignatureInfo;

import java.util.Calendar;

public class SignatureInfoImpl extends SignatureInfo {
   /**
    * Fixed serialization version; altering it makes instances serialized earlier fail to
    * deserialize.
    */
   private static final long serialVersionUID = 1L;

   private String signingMethod;
   private byte[] signatureValue;
   private String signingKey;
   private byte[] nonce;
   private Calendar dateTime;

   public SignatureInfoImpl()
   {
      super();
   }

   public SignatureInfoImpl(String signingMethod, byte[] signatureValue,
      String signingKey, byte[] nonce, Calendar dateTime)
   {
      super();
      this.signingMethod = signingMethod;
      this.signatureValue = signatureValue;
      this.signingKey = signingKey;
      this.nonce = nonce;
      this.dateTime = dateTime;
   }

   public String getSigningMethod()
   {
      return this.signingMethod;
   }

   public void setSigningMethod(String signingMethod)
   {
      this.signingMethod = signingMethod;
   }

   public byte[] getSignatureValue()
   {
      return this.signatureValue;
   }

   public void setSignatureValue(byte[] signatureValue)
   {
      this.signatureValue = signatureValue;
   }

   public String getSigningKey()
   {
      return this.signingKey;
   }

   public void setSigningKey(String signingKey)
   {
      this.signingKey = signingKey;
   }

   public byte[] getNonce()
   {
      return this.nonce;
   }

   public void setNonce(byte[] nonce)
   {
      this.nonce = nonce;
   }

   public Calendar getDateTime()
   {
      return this.dateTime;
   }

   public void setDateTime(Calendar dateTime)
   {
      this.dateTime = dateTime;
   }

   public String toString()
   {
      final StringBuilder sb = new StringBuilder(200);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.host.SignatureInfoImpl").append(":\n");
      sb.append("signingMethod = ").append(signingMethod).append(",\n");
      // Both byte arrays, here and for nonce below, print as type and identity hash, not as their
      // contents.
      sb.append("signatureValue = ").append(signatureValue).append(",\n");
      sb.append("signingKey = ").append(signingKey).append(",\n");
      sb.append("nonce = ").append(nonce).append(",\n");
      sb.append("dateTime = ").append(dateTime);
      sb.append("\ninherited from ").append(super.toString());
      return sb.toString();
   }
}
