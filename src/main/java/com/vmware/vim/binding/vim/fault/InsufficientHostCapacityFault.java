/*
 * Describes a host whose hardware capacity cannot satisfy an operation by extending
 * InsufficientResourcesFault with one reference to a HostSystem managed object. The reference is
 * set through the constructor or setHost and read with getHost. toString appends it after
 * faultCause and faultMessage. The CPU and memory host-capacity types extend this class, pass the
 * host up through its constructor, and print it through getHost.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A HostSystem was selected for an operation that cannot
 *  be completed with the specified capacities of the host's hardware
 *  resources.
 */
@versionClass(
   version1.class
)
@wsdlName(
   "InsufficientHostCapacityFault"
)
@propertyOrder(
   {
      "host"
   }
)
@fullyQualifiedEvdatixName(
   "vim.fault.InsufficientHostCapacityFault"
)
public class InsufficientHostCapacityFault extends InsufficientResourcesFault {
   private static final long serialVersionUID = 1L;

   // Annotated optional and tagged with version2, a later version class than the class's own
   // version1. It may be null, and it stays null after the no-argument constructor.
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @optional
   @versionClass(
      version2.class
   )
   private ManagedObjectReference host;


   /**
    * Default constructor.
    */
   public InsufficientHostCapacityFault() {
   }

   // Stores the reference exactly as given, with no null check.
   public InsufficientHostCapacityFault(
         ManagedObjectReference host) {
      this.host = host;
   }




   /**
    * HostSystem.
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @optional
   @versionClass(
      version2.class
   )
   public ManagedObjectReference getHost() {
      return this.host;
   }
   /**
    * HostSystem.
    */
   @managedObjectType(
      value = "com.vmware.vim.binding.vim.HostSystem"
   )
   @optional
   @versionClass(
      version2.class
   )
   public void setHost(ManagedObjectReference host) {
       this.host = host;
   }

   @Override
   public String toString() {
      // A capacity of 120 is a starting size only; the builder grows if the cause, messages or
      // host text run longer.
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.InsufficientHostCapacityFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            } 
            objString.append("\n");
         } 
         objString.append("   ");
         objString.append("]");
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      // Uses the same null handling as faultCause: null prints the word null, and otherwise the
      // reference's text goes through StringUtil.indent with false.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      } 
      // The host line is the last property here, so it is closed by a newline and brace instead of
      // a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
