/*
 * Declares a remote managed object with four operations (create identity, activate credential,
 * quote, retrieve event log) and the four data types they exchange. Each operation appears twice:
 * a callback form that takes a Future and returns void, and a blocking form that returns the
 * result directly or throws TpmFault. Both forms share one @wsdlName, but only the callback form
 * carries the privilege, fault, version and parameter-name metadata. The nested classes hold data
 * in public fields with plain getters and setters, and each has a toString that prints every field
 * in its @propertyOrder sequence.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.fault.TpmFault;
import com.vmware.vim.binding.vim.version.version12;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@managed
@internal
@versionClass(
   version = version12.class
)
@wsdlName("HostInternalTpm20Manager")
public interface InternalTpm20Manager extends ManagedObject {
   @versionClass(
      version = version12.class
   )
   @wsdlName("CreateIdentity")
   @privilege({"Global.VCServer"})
   @internal
   @faults({"TpmFault"})
   void createIdentity(
      @name("publicTemplate") @versionClass(
         version = version12.class
      ) Binary publicTemplate,
      @name("outsideInfo") @versionClass(
         version = version12.class
      ) Binary outsideInfo,
      Future<InternalTpm20Manager.IdentityRequest> _returnval
   );

   @wsdlName("CreateIdentity")
   InternalTpm20Manager.IdentityRequest createIdentity(Binary publicTemplate, Binary outsideInfo) throws TpmFault;

   /**
    * Takes two opaque Binary inputs and yields one Binary through the Future; the inputs' meaning
    * is not interpreted anywhere in this interface.
    */
   @versionClass(
      version = version12.class
   )
   @wsdlName("ActivateCredential")
   @privilege({"Global.VCServer"})
   @internal
   @faults({"TpmFault"})
   void activateCredential(
      @name("credential") @versionClass(
         version = version12.class
      ) Binary credential,
      @name("secret") @versionClass(
         version = version12.class
      ) Binary secret,
      Future<Binary> _returnval
   );

   /**
    * Blocking form. It returns the same Binary that the callback form hands to its Future, or
    * throws TpmFault.
    */
   @wsdlName("ActivateCredential")
   Binary activateCredential(Binary credential, Binary secret) throws TpmFault;

   @versionClass(
      version = version12.class
   )
   @wsdlName("Quote")
   @privilege({"Global.VCServer"})
   @internal
   @faults({"TpmFault"})
   void quote(
      @name("quoteSpec") @versionClass(
         version = version12.class
      ) InternalTpm20Manager.QuoteSpec quoteSpec_,
      Future<InternalTpm20Manager.QuoteResult> _returnval
   );

   /**
    * Blocking form; the parameter here is plain quoteSpec, so the trailing underscore exists only
    * on the callback form.
    */
   @wsdlName("Quote")
   InternalTpm20Manager.QuoteResult quote(InternalTpm20Manager.QuoteSpec quoteSpec) throws TpmFault;

   /**
    * The only operation with no inputs; the Future is its sole parameter.
    */
   @versionClass(
      version = version12.class
   )
   @wsdlName("RetrieveEventLog")
   @privilege({"Global.VCServer"})
   @internal
   @faults({"TpmFault"})
   void retrieveEventLog(Future<InternalTpm20Manager.TpmEventLog> _returnval);

   /**
    * Blocking form; returns the whole TpmEventLog, whose complete flag tells whether the log array
    * holds everything.
    */
   @wsdlName("RetrieveEventLog")
   InternalTpm20Manager.TpmEventLog retrieveEventLog() throws TpmFault;

   @data
   @internal
   @wsdlName("HostInternalTpm20ManagerIdentityRequest")
   @propertyOrder({"identityKey", "endorsementKey", "endorsementKeyCertificate"})
   @versionClass(
      version = version12.class
   )
   public static class IdentityRequest extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // The fields are public and the setters do nothing but assign, so direct field writes and
      // setter calls have the same effect.
      public Binary identityKey;
      public Binary endorsementKey;
      public Binary endorsementKeyCertificate;

      // The no-arg constructor leaves all three keys null until they are set.
      public IdentityRequest() {
      }

      public IdentityRequest(Binary identityKey, Binary endorsementKey, Binary endorsementKeyCertificate) {
         this.identityKey = identityKey;
         this.endorsementKey = endorsementKey;
         this.endorsementKeyCertificate = endorsementKeyCertificate;
      }

      @versionClass(
         version = version12.class
      )
      public Binary getIdentityKey() {
         return this.identityKey;
      }

      @versionClass(
         version = version12.class
      )
      public void setIdentityKey(Binary identityKey) {
         this.identityKey = identityKey;
      }

      @versionClass(
         version = version12.class
      )
      public Binary getEndorsementKey() {
         return this.endorsementKey;
      }

      @versionClass(
         version = version12.class
      )
      public void setEndorsementKey(Binary endorsementKey) {
         this.endorsementKey = endorsementKey;
      }

      // Only this property is marked @optional; identityKey and endorsementKey are not.
      @optional
      @versionClass(
         version = version12.class
      )
      public Binary getEndorsementKeyCertificate() {
         return this.endorsementKeyCertificate;
      }

      @optional
      @versionClass(
         version = version12.class
      )
      public void setEndorsementKeyCertificate(Binary endorsementKeyCertificate) {
         this.endorsementKeyCertificate = endorsementKeyCertificate;
      }

      // Builds a multi-line dump: dynamicType, then dynamicProperty, then the three keys, each on
      // its own indented line with a comma after every entry except the last.
      public String toString() {
         // 200 is only the starting capacity; StringBuilder grows as needed, so long Binary values
         // are not cut off.
         StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.host.IdentityRequest) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         // A null dynamicProperty array prints the word null. An empty array prints the header and
         // a closing bracket with nothing between them.
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               buf.append("      ");
               // Concatenating with "" turns a null element into the string "null" before it
               // reaches StringUtil.indent.
               buf.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               // The comma is written only between elements. With two entries the first line ends
               // in a comma and the second does not.
               if (i < this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }

               buf.append("\n");
            }

            buf.append("   ");
            buf.append("]");
         }

         buf.append(",\n");
         buf.append("   ");
         buf.append("identityKey = ");
         // StringBuilder.append(Object) writes "null" for a null Binary, so unset keys print
         // without error.
         buf.append(this.getIdentityKey());
         buf.append(",\n");
         buf.append("   ");
         buf.append("endorsementKey = ");
         buf.append(this.getEndorsementKey());
         buf.append(",\n");
         buf.append("   ");
         buf.append("endorsementKeyCertificate = ");
         buf.append(this.getEndorsementKeyCertificate());
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   @data
   @internal
   @wsdlName("HostInternalTpm20ManagerQuoteSpec")
   @propertyOrder({"pcrSelection", "digestMethod", "qualifyingData", "signingScheme"})
   @versionClass(
      version = version12.class
   )
   public static class QuoteSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Declared as an int array but annotated @map and @optional on its accessors; a null array
      // is printed as null by toString.
      public int[] pcrSelection;
      public String digestMethod;
      public Binary qualifyingData;
      public Binary signingScheme;

      // The no-arg constructor leaves every field null, including the pcrSelection array.
      public QuoteSpec() {
      }

      // The array is stored by reference, so later changes to the caller's array show through
      // getPcrSelection.
      public QuoteSpec(int[] pcrSelection, String digestMethod, Binary qualifyingData, Binary signingScheme) {
         this.pcrSelection = pcrSelection;
         this.digestMethod = digestMethod;
         this.qualifyingData = qualifyingData;
         this.signingScheme = signingScheme;
      }

      @map
      @optional
      @versionClass(
         version = version12.class
      )
      public int[] getPcrSelection() {
         return this.pcrSelection;
      }

      @map
      @optional
      @versionClass(
         version = version12.class
      )
      public void setPcrSelection(int[] pcrSelection) {
         this.pcrSelection = pcrSelection;
      }

      @versionClass(
         version = version12.class
      )
      public String getDigestMethod() {
         return this.digestMethod;
      }

      @versionClass(
         version = version12.class
      )
      public void setDigestMethod(String digestMethod) {
         this.digestMethod = digestMethod;
      }

      @versionClass(
         version = version12.class
      )
      public Binary getQualifyingData() {
         return this.qualifyingData;
      }

      @versionClass(
         version = version12.class
      )
      public void setQualifyingData(Binary qualifyingData) {
         this.qualifyingData = qualifyingData;
      }

      @versionClass(
         version = version12.class
      )
      public Binary getSigningScheme() {
         return this.signingScheme;
      }

      @versionClass(
         version = version12.class
      )
      public void setSigningScheme(Binary signingScheme) {
         this.signingScheme = signingScheme;
      }

      public String toString() {
         // 240 is a starting capacity, larger than the 200 used by the other classes because this
         // one prints an extra array.
         StringBuilder buf = new StringBuilder(240);
         buf.append("(vim.host.QuoteSpec) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }

               buf.append("\n");
            }

            buf.append("   ");
            buf.append("]");
         }

         buf.append(",\n");
         buf.append("   ");
         buf.append("pcrSelection = ");
         // For pcrSelection {0, 7} this prints "(INT) [", then "      0," and "      7" on
         // separate lines, then "   ]". The ints are appended directly, with no indent call.
         if (this.getPcrSelection() == null) {
            buf.append("null");
         } else {
            buf.append("(INT) [\n");

            for(int i = 0; i < this.getPcrSelection().length; ++i) {
               buf.append("      ");
               buf.append(this.getPcrSelection()[i]);
               if (i < this.getPcrSelection().length - 1) {
                  buf.append(",");
               }

               buf.append("\n");
            }

            buf.append("   ");
            buf.append("]");
         }

         buf.append(",\n");
         buf.append("   ");
         buf.append("digestMethod = ");
         buf.append(this.getDigestMethod());
         buf.append(",\n");
         buf.append("   ");
         buf.append("qualifyingData = ");
         buf.append(this.getQualifyingData());
         buf.append(",\n");
         buf.append("   ");
         buf.append("signingScheme = ");
         buf.append(this.getSigningScheme());
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * Result of quote. It pairs an optional list of TpmDigestInfo entries with two Binary values.
    */
   @data
   @internal
   @wsdlName("HostInternalTpm20ManagerQuoteResult")
   @propertyOrder({"pcrValues", "quote", "signature"})
   @versionClass(
      version = version12.class
   )
   public static class QuoteResult extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Marked @list and @optional; it may be null, and toString handles that case separately.
      public TpmDigestInfo[] pcrValues;
      public Binary quote;
      public Binary signature;

      public QuoteResult() {
      }

      // Stores the array reference as given, without copying it.
      public QuoteResult(TpmDigestInfo[] pcrValues, Binary quote, Binary signature) {
         this.pcrValues = pcrValues;
         this.quote = quote;
         this.signature = signature;
      }

      @list
      @optional
      @versionClass(
         version = version12.class
      )
      public TpmDigestInfo[] getPcrValues() {
         return this.pcrValues;
      }

      @list
      @optional
      @versionClass(
         version = version12.class
      )
      public void setPcrValues(TpmDigestInfo[] pcrValues) {
         this.pcrValues = pcrValues;
      }

      @versionClass(
         version = version12.class
      )
      public Binary getQuote() {
         return this.quote;
      }

      @versionClass(
         version = version12.class
      )
      public void setQuote(Binary quote) {
         this.quote = quote;
      }

      @versionClass(
         version = version12.class
      )
      public Binary getSignature() {
         return this.signature;
      }

      @versionClass(
         version = version12.class
      )
      public void setSignature(Binary signature) {
         this.signature = signature;
      }

      public String toString() {
         StringBuilder buf = new StringBuilder(200);
         buf.append("(vim.host.QuoteResult) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }

               buf.append("\n");
            }

            buf.append("   ");
            buf.append("]");
         }

         buf.append(",\n");
         buf.append("   ");
         buf.append("pcrValues = ");
         // Each TpmDigestInfo is rendered through its own toString and then passed to
         // StringUtil.indent, the same path used for dynamic properties.
         if (this.getPcrValues() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.host.TpmDigestInfo) [\n");

            for(int i = 0; i < this.getPcrValues().length; ++i) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + this.getPcrValues()[i], true));
               if (i < this.getPcrValues().length - 1) {
                  buf.append(",");
               }

               buf.append("\n");
            }

            buf.append("   ");
            buf.append("]");
         }

         buf.append(",\n");
         buf.append("   ");
         buf.append("quote = ");
         buf.append(this.getQuote());
         buf.append(",\n");
         buf.append("   ");
         buf.append("signature = ");
         buf.append(this.getSignature());
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }

   /**
    * Result of retrieveEventLog. An optional array of entries plus a boolean, in the order log,
    * complete.
    */
   @data
   @internal
   @wsdlName("HostInternalTpm20ManagerTpmEventLog")
   @propertyOrder({"log", "complete"})
   @versionClass(
      version = version12.class
   )
   public static class TpmEventLog extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;
      // Optional list of entries; null and empty arrays print differently in toString.
      public TpmEventLogEntry[] log;
      // A primitive boolean, so it is false after the no-arg constructor and can never be null.
      public boolean complete;

      public TpmEventLog() {
      }

      // The log array is kept by reference, so later changes to it by the caller are visible
      // through getLog.
      public TpmEventLog(TpmEventLogEntry[] log, boolean complete) {
         this.log = log;
         this.complete = complete;
      }

      @list
      @optional
      @versionClass(
         version = version12.class
      )
      public TpmEventLogEntry[] getLog() {
         return this.log;
      }

      @list
      @optional
      @versionClass(
         version = version12.class
      )
      public void setLog(TpmEventLogEntry[] log) {
         this.log = log;
      }

      @versionClass(
         version = version12.class
      )
      public boolean isComplete() {
         return this.complete;
      }

      @versionClass(
         version = version12.class
      )
      public void setComplete(boolean complete) {
         this.complete = complete;
      }

      public String toString() {
         // 160 is the smallest starting capacity of the four classes because only two fields
         // follow the dynamic properties.
         StringBuilder buf = new StringBuilder(160);
         buf.append("(vim.host.TpmEventLog) {\n");
         buf.append("   ");
         buf.append("dynamicType = ");
         buf.append(this.getDynamicType());
         buf.append(",\n");
         buf.append("   ");
         buf.append("dynamicProperty = ");
         if (this.getDynamicProperty() == null) {
            buf.append("null");
         } else {
            buf.append("(evdatix.DynamicProperty) [\n");

            for(int i = 0; i < this.getDynamicProperty().length; ++i) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length - 1) {
                  buf.append(",");
               }

               buf.append("\n");
            }

            buf.append("   ");
            buf.append("]");
         }

         buf.append(",\n");
         buf.append("   ");
         buf.append("log = ");
         // The log entries print the same way as pcrValues in QuoteResult: a typed header, one
         // indented entry per line, and commas between entries.
         if (this.getLog() == null) {
            buf.append("null");
         } else {
            buf.append("(vim.host.TpmEventLogEntry) [\n");

            for(int i = 0; i < this.getLog().length; ++i) {
               buf.append("      ");
               buf.append(StringUtil.indent("" + this.getLog()[i], true));
               if (i < this.getLog().length - 1) {
                  buf.append(",");
               }

               buf.append("\n");
            }

            buf.append("   ");
            buf.append("]");
         }

         buf.append(",\n");
         buf.append("   ");
         buf.append("complete = ");
         // Prints true or false; unlike the other fields, this one never prints null.
         buf.append(this.isComplete());
         buf.append("\n");
         buf.append("}");
         return buf.toString();
      }
   }
}
