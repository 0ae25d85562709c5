package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.dev;
import com.vmware.vim.binding.vim.vm.check.TestKey;
import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Fault reported by a testlet.
 */
@versionClass(


      value=dev.class
)
@wsdlName(


      value="TestletFault"
)
@propertyOrder(


      value={"key", "faultTypeId", "faultSeverity", "faultParameters"}
)
public
class TestletFault
   extends VimFault
{
   // Fixed at 1. Changing it makes serialized instances with the old value unreadable.
   private static final long serialVersionUID =
         1L;

   /**
    * Test key - identifies test ID and category
    */
   @versionClass(


         value=dev.class
   )
   private TestKey key;

   /**
    * Fault type ID - uniquely identifies fault type
    */
   @versionClass(


         value=dev.class
   )
   private String faultTypeId;

   /**
    * Severity, one of the {@link Severity} values:
    *    - "catastrophic"
    *    - "critical"
    *    - "serious"
    *    - "minor"
    *    - "informative"
    *
    * <p>
    * <b>Note:</b> 
    * This parameter is optional.
    * </p>
    */
   @optional
   @versionClass(


         value=dev.class
   )
   private String faultSeverity;

   /**
    * Optional arguments for the fault message.
    *
    * <p>
    * <b>Note:</b> 
    * This parameter is optional.
    * </p>
    */
   @map
   @optional
   @versionClass(


         value=dev.class
   )
   private KeyAnyValue[] faultParameters;

    // Leaves every field null until it is set.
    public
   TestletFault() {
   }


    // Arguments are stored as given, with no check. The faultParameters array is kept by
    // reference, not copied, so later changes to the caller's array show through this fault.
    public
   TestletFault(
         TestKey     key,
         String     faultTypeId,
         String     faultSeverity,
         KeyAnyValue     faultParameters[])
   {
      this.key = key;
      this.faultTypeId = faultTypeId;
      this.faultSeverity = faultSeverity;
      this.faultParameters = faultParameters;
   }

   // faultSeverity is a plain String. A value outside these constants is stored without complaint,
   // and so is null, since the field is optional.
   @versionClass(


         value=dev.class
   )
   @wsdlName(


         value="TestletFaultSeverity"
   )
   public
   enum Severity {
      catastrophic,
      critical,
      serious,
      minor,
      informative,
   }

   /**
    * Get Test key - identifies test ID and category
    */
   @versionClass(


         value=dev.class

   )
   public TestKey getKey() { return this.key; }

   /**
    * Set Test key - identifies test ID and category
    */
   @versionClass(


         value=dev.class

   )
   public void setKey(TestKey key) {this.key=key; }

   /**
    * Get Fault type ID - uniquely identifies fault type
    */
   @versionClass(


         value=dev.class

   )
   public String getFaultTypeId() { return this.faultTypeId; }

   /**
    * Set Fault type ID - uniquely identifies fault type
    */
   @versionClass(


         value=dev.class

   )
   public void setFaultTypeId(String faultTypeId) {this.faultTypeId=faultTypeId; }

   /**
    * Get Severity, one of the {@link Severity} values:
    *    - "catastrophic"
    *    - "critical"
    *    - "serious"
    *    - "minor"
    *    - "informative"
    *
    * <p>
    * <b>Note:</b> 
    * This parameter is optional.
    * </p>
    */
   @optional
   @versionClass(


         value=dev.class

   )
   public String getFaultSeverity() { return this.faultSeverity; }

   /**
    * Set Severity, one of the {@link Severity} values:
    *    - "catastrophic"
    *    - "critical"
    *    - "serious"
    *    - "minor"
    *    - "informative"
    *
    * <p>
    * <b>Note:</b> 
    * This parameter is optional.
    * </p>
    */
   @optional
   @versionClass(


         value=dev.class

   )
   public void setFaultSeverity(String faultSeverity) {this.faultSeverity=faultSeverity; }

   /**
    * Get Optional arguments for the fault message.
    *
    * <p>
    * <b>Note:</b> 
    * This parameter is optional.
    * </p>
    */
   @map
   @optional
   @versionClass(


         value=dev.class

   )
   public KeyAnyValue[] getFaultParameters() { return this.faultParameters; }

   /**
    * Set Optional arguments for the fault message.
    *
    * <p>
    * <b>Note:</b> 
    * This parameter is optional.
    * </p>
    */
   @map
   @optional
   @versionClass(


         value=dev.class

   )
   public void setFaultParameters(KeyAnyValue[] faultParameters) {this.faultParameters=faultParameters; }

   @Override
   public String toString() {
      // 240 is only an initial capacity; the builder grows past it when needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.TestletFault) {\n");
      final String fieldIndent = ("   ");
      objString.append(fieldIndent);
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append(fieldIndent + "   ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append(fieldIndent);
         objString.append("]");
      }
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("key = ");
      // A non-null key is printed through its own toString and indented by StringUtil. A null key
      // is written directly as "null".
      if (this.getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getKey(), false));
      }
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("faultTypeId = ");
      // A null String appends as "null", so faultTypeId and the optional faultSeverity need no
      // explicit check.
      objString.append(this.getFaultTypeId());
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("faultSeverity = ");
      objString.append(this.getFaultSeverity());
      objString.append(",\n");

      objString.append(fieldIndent);
      objString.append("faultParameters = ");
      // This follows the faultMessage layout. A "(evdatix.KeyAnyValue) [" header comes first, then
      // one entry per line indented six spaces, with a comma after all but the last. With three
      // parameters, commas follow the first two. An empty array prints the header and "]" with no
      // entries.
      if (this.getFaultParameters() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.KeyAnyValue) [\n");
         for (int i = 0; i < this.getFaultParameters().length; i++) {
            objString.append(fieldIndent + "   ");
            objString.append(StringUtil.indent("" + this.getFaultParameters()[i], true));
            if (i < this.getFaultParameters().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append(fieldIndent);
         objString.append("]");
      }
      // faultParameters is the last field, so it closes the block with "\n}" instead of ",\n".
      objString.append("\n}");
      return objString.toString();
   }
}
