/*
 * Extends the CPU-count fault with an optional reference to a host, typed by annotation as
 * HostSystem. The two counts are passed up to NotEnoughCpus, while the host reference is kept
 * here. toString prints the inherited fault cause and messages, then the two counts, then the
 * host.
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
 * The operation failed because there are not enough logical CPUs available on
 * the host.
 */
@versionClass(version1.class)
@wsdlName("NotEnoughLogicalCpus")
@propertyOrder({
    "host",
})
@fullyQualifiedEvdatixName("vim.fault.NotEnoughLogicalCpus")
public class NotEnoughLogicalCpus extends NotEnoughCpus {
   private static final long serialVersionUID = 1L;

   // Marked optional, so null is a valid value; toString prints it as null.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version2.class)
   private ManagedObjectReference   host;


   /** Default constructor. */
   public NotEnoughLogicalCpus() {}

   /**
    * Constructor with all properties.
    */
   public NotEnoughLogicalCpus(
         int numCpuDest,
         int numCpuVm,
         ManagedObjectReference host) {
      // The counts go to the parent constructor first, and the host is assigned afterwards. A null
      // host is accepted.
      super(numCpuDest, numCpuVm);
      this.host = host;
   }

   /**
    * The host. The type for this ManagedObjectReference is vim.HostSystem.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version2.class)
   public ManagedObjectReference getHost() {
      return host;
   }

   /**
    * Setter for the property {@link NotEnoughLogicalCpus#getHost}.
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @optional
   @versionClass(version2.class)
   public void setHost(ManagedObjectReference host) {
      // The reference is stored as passed, with no check of which object it points to.
      this.host = host;
   }

   @Override
   public String toString() {
      // Starting capacity only; the builder expands for long nested values.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.NotEnoughLogicalCpus) {\n");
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
         // One message per line with a six-space indent. For a length of 1 the loop writes no
         // comma at all.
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
      objString.append("numCpuDest = ");
      objString.append(getNumCpuDest());
      objString.append(",\n");
      objString.append("   ");
      objString.append("numCpuVm = ");
      objString.append(getNumCpuVm());
      // A comma follows numCpuVm here because host comes after it. In NotEnoughCpus, numCpuVm ends
      // the block and is followed by the closing brace instead.
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      // A null host prints as null. Otherwise it is formatted with StringUtil.indent and a false
      // flag, like faultCause.
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
