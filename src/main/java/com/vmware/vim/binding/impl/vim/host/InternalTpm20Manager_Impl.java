package com.vmware.vim.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.host.TpmDigestInfo;
import com.vmware.vim.binding.vim.host.TpmEventLogEntry;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holder of the data object implementations of vim.host.InternalTpm20Manager
 *
 */
public class InternalTpm20Manager_Impl {

   /**
    * The implementation of the <code>vim.host.IdentityRequest</code> data class.
    *
    */
   public static class IdentityRequestImpl
      extends com.vmware.vim.binding.vim.host.InternalTpm20Manager.IdentityRequest
   {
      // Serial version UID 
      private static final long serialVersionUID = 1L;

      // IdentityRequest data object properties
      private Binary   identityKey;
      private Binary   endorsementKey;
      private Binary   endorsementKeyCertificate;


      /**
       * Default constructor
       */
      public IdentityRequestImpl() {}


      /**
       * Constructor with IdentityRequest properties
       */
      public IdentityRequestImpl(
         Binary     identityKey,
         Binary     endorsementKey,
         Binary     endorsementKeyCertificate
      ) {
         // Each Binary reference is stored exactly as passed, with no checks. Any argument may be
         // null, and the default constructor leaves all three fields null.
         this.identityKey = identityKey;
         this.endorsementKey = endorsementKey;
         this.endorsementKeyCertificate = endorsementKeyCertificate;
      }


      /**
       * Gets the <code>identityKey</code> property -
       * @return the <code>identityKey</code> property value
       */
      public Binary getIdentityKey() {
         return this.identityKey;
      }

      /**
       * Sets the <code>identityKey</code> property -
       * @param identityKey the <code>identityKey</code> property value
       */
      public void setIdentityKey(
         Binary     identityKey
      ) {
         this.identityKey = identityKey;
      }

      /**
       * Gets the <code>endorsementKey</code> property -
       * @return the <code>endorsementKey</code> property value
       */
      public Binary getEndorsementKey() {
         return this.endorsementKey;
      }

      /**
       * Sets the <code>endorsementKey</code> property -
       * @param endorsementKey the <code>endorsementKey</code> property value
       */
      public void setEndorsementKey(
         Binary     endorsementKey
      ) {
         this.endorsementKey = endorsementKey;
      }

      /**
       * Gets the <code>endorsementKeyCertificate</code> property -
       * Endorsement key associated certificate.
       * @return the <code>endorsementKeyCertificate</code> property value
       */
      public Binary getEndorsementKeyCertificate() {
         return this.endorsementKeyCertificate;
      }

      /**
       * Sets the <code>endorsementKeyCertificate</code> property -
       * @param endorsementKeyCertificate the <code>endorsementKeyCertificate</code> property value
       */
      public void setEndorsementKeyCertificate(
         Binary     endorsementKeyCertificate
      ) {
         this.endorsementKeyCertificate = endorsementKeyCertificate;
      }


      /**
       * Default implementation of <code>toString</code> for data object
       */
      @Override
      public String toString() {
         // The capacity of 200 only sizes the first buffer. StringBuilder grows as needed, so long
         // keys or many dynamic properties still print in full.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.IdentityRequest) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         // A null dynamic property array prints as the word null. An empty one prints an opening
         // line and a closing bracket with nothing between, so the two cases stay distinct in the
         // output.
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               // Concatenating with the empty string turns a null element into the text "null"
               // before indent is called, so a null entry in the dynamic property array does not
               // throw here.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Every element except the last gets a trailing comma. For a three element array,
               // commas follow indexes 0 and 1 only.
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("identityKey = ").append(getIdentityKey()).append(",\n");
         objString.append("   ").append("endorsementKey = ").append(getEndorsementKey()).append(",\n");
         // The last property ends with a newline and no comma. A property added after it must
         // change this line to end with ",\n" and take the plain "\n" itself.
         objString.append("   ").append("endorsementKeyCertificate = ").append(getEndorsementKeyCertificate()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * The implementation of the <code>vim.host.QuoteSpec</code> data class.
    *
    */
   public static class QuoteSpecImpl
      extends com.vmware.vim.binding.vim.host.InternalTpm20Manager.QuoteSpec
   {
      // Serial version UID 
      private static final long serialVersionUID = 1L;

      // QuoteSpec data object properties
      private int[]    pcrSelection;
      private String   digestMethod;
      private Binary   qualifyingData;
      private Binary   signingScheme;


      /**
       * Default constructor
       */
      public QuoteSpecImpl() {}


      /**
       * Constructor with QuoteSpec properties
       */
      public QuoteSpecImpl(
         int[]      pcrSelection,
         String     digestMethod,
         Binary     qualifyingData,
         Binary     signingScheme
      ) {
         // The array is stored by reference, not copied. Later writes into the caller's array show
         // up through getPcrSelection and toString.
         this.pcrSelection = pcrSelection;
         this.digestMethod = digestMethod;
         this.qualifyingData = qualifyingData;
         this.signingScheme = signingScheme;
      }


      /**
       * Gets the <code>pcrSelection</code> property - List of PCR selections.
       * @return the <code>pcrSelection</code> property value
       */
      public int[] getPcrSelection() {
         // Returns the stored array itself. Writing into the returned array changes this object's
         // pcrSelection.
         return this.pcrSelection;
      }

      /**
       * Sets the <code>pcrSelection</code> property - 
       * @param pcrSelection the <code>pcrSelection</code> property value
       */
      public void setPcrSelection(
         int[]      pcrSelection
      ) {
         // The passed array becomes the object's own field, shared with the caller. Passing null
         // clears the selection.
         this.pcrSelection = pcrSelection;
      }

      /**
       * Gets the <code>digestMethod</code> property - String naming a digest algorithm.
       * @return the <code>digestMethod</code> property value
       */
      public String getDigestMethod() {
         return this.digestMethod;
      }

      /**
       * Sets the <code>digestMethod</code> property - 
       * @param digestMethod the <code>digestMethod</code> property value
       */
      public void setDigestMethod(
         String     digestMethod
      ) {
         this.digestMethod = digestMethod;
      }

      /**
       * Gets the <code>qualifyingData</code> property - Qualifying data to be included in quote generation.
       * @return the <code>qualifyingData</code> property value
       */
      public Binary getQualifyingData() {
         return this.qualifyingData;
      }

      /**
       * Sets the <code>qualifyingData</code> property - 
       * @param qualifyingData the <code>qualifyingData</code> property value
       */
      public void setQualifyingData(
         Binary     qualifyingData
      ) {
         this.qualifyingData = qualifyingData;
      }

      /**
       * Gets the <code>signingScheme</code> property - Signing scheme used for the quote signature.
       * @return the <code>signingScheme</code> property value
       */
      public Binary getSigningScheme() {
         return this.signingScheme;
      }

      /**
       * Sets the <code>signingScheme</code> property - 
       * @param signingScheme the <code>signingScheme</code> property value
       */
      public void setSigningScheme(
         Binary     signingScheme
      ) {
         this.signingScheme = signingScheme;
      }


      /**
       * Default implementation of <code>toString</code> for data object
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.QuoteSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("pcrSelection = ");
         if (getPcrSelection() == null) {
            objString.append("null");
         } else {
            // PCR indexes are primitives, so each one is appended directly without indent or a
            // null check. An empty array prints the "(INT) [" line followed by an indented closing
            // bracket.
            objString.append("(INT) [\n");
            for (int i = 0; i < getPcrSelection().length; ++i) {
               objString.append("      ").append(getPcrSelection()[i]);
               if (i < getPcrSelection().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("digestMethod = ").append(getDigestMethod()).append(",\n");
         objString.append("   ").append("qualifyingData = ").append(getQualifyingData()).append(",\n");
         // As in the other data classes here, only the final property omits the trailing comma, so
         // keep that pattern when reordering fields.
         objString.append("   ").append("signingScheme = ").append(getSigningScheme()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * The implementation of the <code>vim.host.QuoteResult</code> data class.
    *
    */
   public static class QuoteResultImpl
      extends com.vmware.vim.binding.vim.host.InternalTpm20Manager.QuoteResult
   {
      // Serial version UID 
      private static final long serialVersionUID = 1L;

      // QuoteResult data object properties
      private TpmDigestInfo[] pcrValues;
      private Binary   quote;
      private Binary   signature;


      /**
       * Default constructor
       */
      public QuoteResultImpl() {}


      /**
       * Constructor with QuoteResult properties
       */
      public QuoteResultImpl(
         TpmDigestInfo[] pcrValues,
         Binary     quote,
         Binary     signature
      ) {
         // The pcrValues array is kept by reference, just like pcrSelection in QuoteSpec. The
         // result and its builder share one array.
         this.pcrValues = pcrValues;
         this.quote = quote;
         this.signature = signature;
      }


      /**
       * Gets the <code>pcrValues</code> property - PCR values.
       * @return the <code>pcrValues</code> property value
       */
      public TpmDigestInfo[] getPcrValues() {
         return this.pcrValues;
      }

      /**
       * Sets the <code>pcrValues</code> property - 
       * @param pcrValues the <code>pcrValues</code> property value
       */
      public void setPcrValues(
         TpmDigestInfo[] pcrValues
      ) {
         this.pcrValues = pcrValues;
      }

      /**
       * Gets the <code>quote</code> property - Quote buffer.
       * @return the <code>quote</code> property value
       */
      public Binary getQuote() {
         return this.quote;
      }

      /**
       * Sets the <code>quote</code> property - 
       * @param quote the <code>quote</code> property value
       */
      public void setQuote(
         Binary     quote
      ) {
         this.quote = quote;
      }

      /**
       * Gets the <code>signature</code> property - Signature of the quote.
       * @return the <code>signature</code> property value
       */
      public Binary getSignature() {
         return this.signature;
      }

      /**
       * Sets the <code>signature</code> property - 
       * @param signature the <code>signature</code> property value
       */
      public void setSignature(
         Binary     signature
      ) {
         this.signature = signature;
      }


      /**
       * Default implementation of <code>toString</code> for data object
       */
      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.QuoteResult) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("pcrValues = ");
         // A null pcrValues array prints "null". Null entries inside a non-null array also print
         // "null" through the string concatenation below, rather than throwing.
         if (getPcrValues() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.TpmDigestInfo) [\n");
            for (int i = 0; i < getPcrValues().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getPcrValues()[i], true));
               if (i < getPcrValues().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // Binary values go through append(Object), which prints "null" for a missing quote or
         // signature. Otherwise their text comes from the Binary's own toString.
         objString.append("   ").append("quote = ").append(getQuote()).append(",\n");
         objString.append("   ").append("signature = ").append(getSignature()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * The implementation of the <code>vim.host.TpmEventLog</code> data class.
    *
    */
   public static class TpmEventLogImpl
      extends com.vmware.vim.binding.vim.host.InternalTpm20Manager.TpmEventLog
   {
      // Serial version UID 
      private static final long serialVersionUID = 1L;

      // TpmEventLog data object properties
      private TpmEventLogEntry[] log;
      /**
       * complete is a primitive, so a default-constructed TpmEventLog reports false, never an
       * unknown state. Per its getter, false means the returned log is not the whole event log.
       */
      private boolean  complete;


      /**
       * Default constructor
       */
      public TpmEventLogImpl() {}


      /**
       * Constructor with TpmEventLog properties
       */
      public TpmEventLogImpl(
         TpmEventLogEntry[] log,
         boolean    complete
      ) {
         // The log array is stored by reference, so the caller and this object share it. A null
         // log and an empty log are both accepted and print differently.
         this.log = log;
         this.complete = complete;
      }


      /**
       * Gets the <code>log</code> property - List of TPM log entries.
       * @return the <code>log</code> property value
       */
      public TpmEventLogEntry[] getLog() {
         return this.log;
      }

      /**
       * Sets the <code>log</code> property - 
       * @param log the <code>log</code> property value
       */
      public void setLog(
         TpmEventLogEntry[] log
      ) {
         this.log = log;
      }

      /**
       * Gets the <code>complete</code> property - Flag indicating if the whole event log is returned.
       * @return the <code>complete</code> property value
       */
      public boolean isComplete() {
         return this.complete;
      }

      /**
       * Sets the <code>complete</code> property - 
       * @param complete the <code>complete</code> property value
       */
      public void setComplete(
         boolean    complete
      ) {
         this.complete = complete;
      }


      /**
       * Default implementation of <code>toString</code> for data object
       */
      @Override
      public String toString() {
         // The initial capacity is a sizing hint only. A long event log simply grows the buffer.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.TpmEventLog) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("log = ");
         if (getLog() == null) {
            objString.append("null");
         } else {
            objString.append("(vim.host.TpmEventLogEntry) [\n");
            for (int i = 0; i < getLog().length; ++i) {
               objString.append("      ").append(StringUtil.indent("" + getLog()[i], true));
               if (i < getLog().length-1) objString.append(",");
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // This line always prints true or false. Unlike the array and Binary fields, it can never
         // show null.
         objString.append("   ").append("complete = ").append(isComplete()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }
}
