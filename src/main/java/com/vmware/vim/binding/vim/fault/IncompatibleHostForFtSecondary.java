package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Host is incompatible for Fault Tolerant virtual machine.
 *
 */
@versionClass(version5.class)
@wsdlName("IncompatibleHostForFtSecondary")
@propertyOrder({
   "host",
   "error"})
@fullyQualifiedEvdatixName("vim.fault.IncompatibleHostForFtSecondary")
public class IncompatibleHostForFtSecondary extends VmFaultToleranceIssue {
   // Fixed serialization version; changing it stops previously serialized instances of this fault
   // from deserializing.
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor, which sets all members to their default values.
    *
    */
   public IncompatibleHostForFtSecondary() {
   }

   /**
    * Initialize a IncompatibleHostForFtSecondary.
    *
    * <p>An alternate constructor which will initialize all members of the data object.
    * @param host :Host incompatible for the virtual machine
    * @param error :List of errors
    */
   public IncompatibleHostForFtSecondary(
      ManagedObjectReference host,
      Exception[] error
   ) {
      // Both values are stored by reference, so later changes to the passed array show through
      // getError.
      this.host = host;
      this.error = error;
   }

   /**
    * Gets Host incompatible for the virtual machine
    *
    * @return host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public ManagedObjectReference getHost() {
      return this.host;
   }

   /**
    * Sets Host incompatible for the virtual machine
    *
    * @param
    * host
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   public void setHost(
      ManagedObjectReference
      host
   ) {
      this.host = host;
   }

   // Marks this reference as pointing to a HostSystem managed object.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version5.class)
   private ManagedObjectReference host;

   /**
    * Gets List of errors
    *
    * @return error
    */
   @list
   @optional
   @versionClass(version5.class)
   public Exception[] getError() {
      // Returns the stored array itself, not a copy, so callers can change this fault's contents
      // through it.
      return this.error;
   }

   /**
    * Sets List of errors
    *
    * @param
    * error
    */
   @list
   @optional
   @versionClass(version5.class)
   public void setError(
      Exception[]
      error
   ) {
      this.error = error;
   }

   // error is an optional list property, so null is a valid value and toString checks for it.
   @list
   @optional
   @versionClass(version5.class)
   private Exception[] error;

   /**
    * Returns a string representation of this IncompatibleHostForFtSecondary object.
    * @return A string representation of this IncompatibleHostForFtSecondary object.
    */
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);

      final String OUTTER_INDENT = "   ";
      final boolean INDENT_FIRST = true;
      final boolean INDENT_OTHER = false;

      objString.append( "(vim.fault.IncompatibleHostForFtSecondary) {\n");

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
      objString.append(  "host = ");
      // host is null-checked before StringUtil.indent, and a missing reference is printed as the
      // literal "null".
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append( StringUtil.indent("" + getHost(), INDENT_OTHER));
      }
      objString.append(",\n");
      objString.append(OUTTER_INDENT);
      objString.append(  "error = ");
      if (getError() == null) {
         objString.append("null");
      } else  {
         // The header label stays "(evdatix.MethodFault)" whatever the runtime type of each element.
         objString.append("(evdatix.MethodFault) [\n");
         // Same layout as faultMessage: a six-space prefix, commas only between elements, and an
         // empty array printed as bare brackets.
         for (int i = 0; i < getError().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getError()[i], INDENT_FIRST));
            if (i < getError().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
 
         objString.append(OUTTER_INDENT);
         objString.append("]");
      }
      // error is the last property, so no comma follows it.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
