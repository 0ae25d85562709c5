package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The IndependentDiskVMotionNotSupported fault is a sub-fault
 * of MigrationFault that is thrown when a virtual machine with
 * independent disk is being migrated or cloned to host that does not
 * support independent disk.
 *
 */
@versionClass(version2.class)
@wsdlName("IndependentDiskVMotionNotSupported")
@fullyQualifiedEvdatixName("vim.fault.IndependentDiskVMotionNotSupported")
public class IndependentDiskVMotionNotSupported extends MigrationFeatureNotSupported {
   /**
    * Fixed serialization version; changing it stops previously serialized instances of this fault
    * from deserializing.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor, which sets all members to their default values.
    *
    */
   public IndependentDiskVMotionNotSupported() {
   }

   /**
    * Initialize a IndependentDiskVMotionNotSupported.
    *
    * <p>An alternate constructor which will initialize all inherited members of the data object.
    * @param atSourceHost The inherited property atSourceHost from vim.fault.MigrationFeatureNotSupported
    * @param failedHostName The inherited property failedHostName from vim.fault.MigrationFeatureNotSupported
    * @param failedHost The inherited property failedHost from vim.fault.MigrationFeatureNotSupported
    */
   public IndependentDiskVMotionNotSupported(
      boolean atSourceHost,
      String failedHostName,
      ManagedObjectReference failedHost
   ) {
      // All three values are held by MigrationFeatureNotSupported; this class only changes the
      // fault type.
      super(
         atSourceHost,
         failedHostName,
         failedHost
      );
   }

   /**
    * Returns a string representation of this IndependentDiskVMotionNotSupported object.
    * @return A string representation of this IndependentDiskVMotionNotSupported object.
    */
   public String toString() {
      // The capacity is only an initial size hint; the builder grows as needed.
      final StringBuilder objString = new StringBuilder(200);

      final String OUTTER_INDENT = "   ";
      final boolean INDENT_FIRST = true;
      final boolean INDENT_OTHER = false;

      objString.append( "(vim.fault.IndependentDiskVMotionNotSupported) {\n");

      objString.append(OUTTER_INDENT);
      objString.append(  "faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), INDENT_OTHER)); 
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else  {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], INDENT_FIRST));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
 
         objString.append(OUTTER_INDENT);
         objString.append("]");
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "atSourceHost = ");
      // atSourceHost is a primitive boolean, so it always prints "true" or "false" and never
      // "null".
      objString.append("" + isAtSourceHost());
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "failedHostName = ");
      objString.append("" + getFailedHostName());
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "failedHost = ");
      // failedHost is null-checked because it goes through StringUtil.indent. failedHostName above
      // relies on concatenation to print "null".
      if (getFailedHost() == null) {
         objString.append("null");
      } else {
         objString.append( StringUtil.indent("" + getFailedHost(), INDENT_OTHER));
      }
      // failedHost is the last property, so no comma follows it.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
