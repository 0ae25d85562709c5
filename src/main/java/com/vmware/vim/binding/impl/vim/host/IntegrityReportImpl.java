package com.vmware.vim.binding.impl.vim.host;

/**
 * Holds the quote data, the event array and the reliability flag exactly as given, without checks
 * or copies.
 */
@SuppressWarnings("all")
public class IntegrityReportImpl
   extends com.vmware.vim.binding.vim.host.IntegrityReport {

   private static final long serialVersionUID = 1L;

   
   private com.vmware.vim.binding.vim.host.IntegrityReport.QuoteData quoteData;

   
   /**
    * The array is kept by reference, so later changes through the caller's array show up here.
    */
   private com.vmware.vim.binding.vim.host.TpmEventLogEntry[] tpmEvents;

   
   /**
    * This is three-state: null when unset, otherwise TRUE or FALSE. Unboxing it while it is null
    * throws NullPointerException.
    */
   private java.lang.Boolean tpmLogReliable;

   public IntegrityReportImpl() {
   }

   public IntegrityReportImpl(
      com.vmware.vim.binding.vim.host.IntegrityReport.QuoteData quoteData,
      com.vmware.vim.binding.vim.host.TpmEventLogEntry[] tpmEvents,
      java.lang.Boolean tpmLogReliable) {
      this.quoteData = quoteData;
      this.tpmEvents = tpmEvents;
      this.tpmLogReliable = tpmLogReliable;
   }

   /**
    * Gets the value for property <code>quoteData</code>.
    */
   public com.vmware.vim.binding.vim.host.IntegrityReport.QuoteData getQuoteData() {
      return this.quoteData;
   }

   /**
    * Sets the value for property <code>quoteData</code>.
    */
   public void setQuoteData(
         com.vmware.vim.binding.vim.host.IntegrityReport.QuoteData quoteData) {
      this.quoteData = quoteData;
   }

   /**
    * Gets the value for property <code>tpmEvents</code>.
    */
   public com.vmware.vim.binding.vim.host.TpmEventLogEntry[] getTpmEvents() {
      return this.tpmEvents;
   }

   /**
    * Sets the value for property <code>tpmEvents</code>.
    */
   public void setTpmEvents(
         com.vmware.vim.binding.vim.host.TpmEventLogEntry[] tpmEvents) {
      this.tpmEvents = tpmEvents;
   }

   /**
    * Gets the value for property <code>tpmLogReliable</code>.
    */
   public java.lang.Boolean isTpmLogReliable() {
      return this.tpmLogReliable;
   }

   /**
    * Gets the value for property <code>tpmLogReliable</code>.
    */
   public java.lang.Boolean getTpmLogReliable() {
      return this.tpmLogReliable;
   }

   /**
    * Sets the value for property <code>tpmLogReliable</code>.
    */
   public void setTpmLogReliable(java.lang.Boolean tpmLogReliable) {
      this.tpmLogReliable = tpmLogReliable;
   }

   @Override
   public java.lang.String toString() {
      java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.host.IntegrityReportImpl");
      objString.append(":\n");
      objString.append("quoteData = ");
      // quoteData is shown only as its class name plus its hexadecimal hashCode, never its
      // contents.
      if (quoteData == null) {
         objString.append("null");
      } else {
         objString.append(quoteData.getClass().getName());
         objString.append("@");
         objString.append(java.lang.Integer.toHexString(quoteData.hashCode()));
      }
      objString.append(",\n");
      objString.append("tpmEvents = ");
      // Prints the array's type tag and identity hash, not the individual entries.
      objString.append(tpmEvents);
      objString.append(",\n");
      objString.append("tpmLogReliable = ");
      objString.append(tpmLogReliable);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }

   /**
    * The four version parts are Java bytes and therefore signed. The two byte arrays are kept by
    * reference and returned without copying.
    */
   public static class QuoteInfoImpl
      extends com.vmware.vim.binding.vim.host.IntegrityReport.QuoteInfo {

      private static final long serialVersionUID = 1L;

      
      /**
       * A Java byte holds -128 to 127, so a raw value of 0x80 reads back as -128. versionMajor &
       * 0xFF recovers 128, and the same applies to the other three version fields.
       */
      private byte versionMajor;

      
      private byte versionMinor;

      
      private byte versionRevMajor;

      
      private byte versionRevMinor;

      
      private java.lang.String fixed;

      
      /**
       * The getter returns this very array, so writing into the result changes this object.
       */
      private byte[] digestValue;

      
      private byte[] externalData;

      public QuoteInfoImpl() {
      }

      public QuoteInfoImpl(
         byte versionMajor,
         byte versionMinor,
         byte versionRevMajor,
         byte versionRevMinor,
         java.lang.String fixed,
         byte[] digestValue,
         byte[] externalData) {
         this.versionMajor = versionMajor;
         this.versionMinor = versionMinor;
         this.versionRevMajor = versionRevMajor;
         this.versionRevMinor = versionRevMinor;
         this.fixed = fixed;
         this.digestValue = digestValue;
         this.externalData = externalData;
      }

      /**
       * Gets the value for property <code>versionMajor</code>.
       */
      public byte getVersionMajor() {
         return this.versionMajor;
      }

      /**
       * Sets the value for property <code>versionMajor</code>.
       */
      public void setVersionMajor(byte versionMajor) {
         this.versionMajor = versionMajor;
      }

      /**
       * Gets the value for property <code>versionMinor</code>.
       */
      public byte getVersionMinor() {
         return this.versionMinor;
      }

      /**
       * Sets the value for property <code>versionMinor</code>.
       */
      public void setVersionMinor(byte versionMinor) {
         this.versionMinor = versionMinor;
      }

      /**
       * Gets the value for property <code>versionRevMajor</code>.
       */
      public byte getVersionRevMajor() {
         return this.versionRevMajor;
      }

      /**
       * Sets the value for property <code>versionRevMajor</code>.
       */
      public void setVersionRevMajor(byte versionRevMajor) {
         this.versionRevMajor = versionRevMajor;
      }

      /**
       * Gets the value for property <code>versionRevMinor</code>.
       */
      public byte getVersionRevMinor() {
         return this.versionRevMinor;
      }

      /**
       * Sets the value for property <code>versionRevMinor</code>.
       */
      public void setVersionRevMinor(byte versionRevMinor) {
         this.versionRevMinor = versionRevMinor;
      }

      /**
       * Gets the value for property <code>fixed</code>.
       */
      public java.lang.String getFixed() {
         return this.fixed;
      }

      /**
       * Sets the value for property <code>fixed</code>.
       */
      public void setFixed(java.lang.String fixed) {
         this.fixed = fixed;
      }

      /**
       * Gets the value for property <code>digestValue</code>.
       */
      public byte[] getDigestValue() {
         return this.digestValue;
      }

      /**
       * Sets the value for property <code>digestValue</code>.
       */
      public void setDigestValue(byte[] digestValue) {
         this.digestValue = digestValue;
      }

      /**
       * Gets the value for property <code>externalData</code>.
       */
      public byte[] getExternalData() {
         return this.externalData;
      }

      /**
       * Sets the value for property <code>externalData</code>.
       */
      public void setExternalData(byte[] externalData) {
         this.externalData = externalData;
      }

      @Override
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(280);
         objString.append("com.vmware.vim.binding.impl.vim.host.IntegrityReportImpl.QuoteInfoImpl");
         objString.append(":\n");
         objString.append("versionMajor = ");
         // Bytes are appended as signed decimals, so a stored 0xFF prints as -1.
         objString.append(versionMajor);
         objString.append(",\n");
         objString.append("versionMinor = ");
         objString.append(versionMinor);
         objString.append(",\n");
         objString.append("versionRevMajor = ");
         objString.append(versionRevMajor);
         objString.append(",\n");
         objString.append("versionRevMinor = ");
         objString.append(versionRevMinor);
         objString.append(",\n");
         objString.append("fixed = ");
         objString.append(fixed);
         objString.append(",\n");
         objString.append("digestValue = ");
         // Byte arrays print as "[B@" followed by an identity hash, never their contents. The same
         // holds for externalData.
         objString.append(digestValue);
         objString.append(",\n");
         objString.append("externalData = ");
         objString.append(externalData);
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }

   /**
    * Groups the pcrValues array, quoteInfo and tpmSignature. All three are optional and none is
    * validated.
    */
   public static class QuoteDataImpl
      extends com.vmware.vim.binding.vim.host.IntegrityReport.QuoteData {

      private static final long serialVersionUID = 1L;

      
      private com.vmware.vim.binding.vim.host.TpmDigestInfo[] pcrValues;

      
      private com.vmware.vim.binding.vim.host.IntegrityReport.QuoteInfo quoteInfo;

      
      private com.vmware.vim.binding.vim.host.SignatureInfo tpmSignature;

      public QuoteDataImpl() {
      }

      public QuoteDataImpl(
         com.vmware.vim.binding.vim.host.TpmDigestInfo[] pcrValues,
         com.vmware.vim.binding.vim.host.IntegrityReport.QuoteInfo quoteInfo,
         com.vmware.vim.binding.vim.host.SignatureInfo tpmSignature) {
         this.pcrValues = pcrValues;
         this.quoteInfo = quoteInfo;
         this.tpmSignature = tpmSignature;
      }

      /**
       * Gets the value for property <code>pcrValues</code>.
       */
      public com.vmware.vim.binding.vim.host.TpmDigestInfo[] getPcrValues() {
         return this.pcrValues;
      }

      /**
       * Sets the value for property <code>pcrValues</code>.
       */
      public void setPcrValues(
            com.vmware.vim.binding.vim.host.TpmDigestInfo[] pcrValues) {
         this.pcrValues = pcrValues;
      }

      /**
       * Gets the value for property <code>quoteInfo</code>.
       */
      public com.vmware.vim.binding.vim.host.IntegrityReport.QuoteInfo getQuoteInfo() {
         return this.quoteInfo;
      }

      /**
       * Sets the value for property <code>quoteInfo</code>.
       */
      public void setQuoteInfo(
            com.vmware.vim.binding.vim.host.IntegrityReport.QuoteInfo quoteInfo) {
         this.quoteInfo = quoteInfo;
      }

      /**
       * Gets the value for property <code>tpmSignature</code>.
       */
      public com.vmware.vim.binding.vim.host.SignatureInfo getTpmSignature() {
         return this.tpmSignature;
      }

      /**
       * Sets the value for property <code>tpmSignature</code>.
       */
      public void setTpmSignature(
            com.vmware.vim.binding.vim.host.SignatureInfo tpmSignature) {
         this.tpmSignature = tpmSignature;
      }

      @Override
      public java.lang.String toString() {
         java.lang.StringBuilder objString = new java.lang.StringBuilder(120);
         objString.append("com.vmware.vim.binding.impl.vim.host.IntegrityReportImpl.QuoteDataImpl");
         objString.append(":\n");
         objString.append("pcrValues = ");
         objString.append(pcrValues);
         objString.append(",\n");
         objString.append("quoteInfo = ");
         // quoteInfo and tpmSignature are summarized by class name and hexadecimal hashCode, not
         // by their own toString.
         if (quoteInfo == null) {
            objString.append("null");
         } else {
            objString.append(quoteInfo.getClass().getName());
            objString.append("@");
            objString.append(java.lang.Integer.toHexString(quoteInfo.hashCode()));
         }
         objString.append(",\n");
         objString.append("tpmSignature = ");
         if (tpmSignature == null) {
            objString.append("null");
         } else {
            objString.append(tpmSignature.getClass().getName());
            objString.append("@");
            objString.append(java.lang.Integer.toHexString(tpmSignature.hashCode()));
         }
         objString.append("\ninherited from ");
         objString.append(super.toString());
         return objString.toString();
      }
   }
}
