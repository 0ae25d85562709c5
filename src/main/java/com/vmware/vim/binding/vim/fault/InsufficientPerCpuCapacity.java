package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A specific host CPU has insufficient capacity to perform the requested operation.
 */
@versionClass(version2.class)
@wsdlName("InsufficientPerCpuCapacity")
@fullyQualifiedEvdatixName("vim.fault.InsufficientPerCpuCapacity")
public class InsufficientPerCpuCapacity extends InsufficientHostCapacityFault {
   
   /**
    * The serialization version is fixed. Changing it breaks deserialization of instances
    * serialized before the change.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Default constructor, which can leave required properties uninitialized.
    * Optional properties are null unless explicitly assigned a value.
    */
   public InsufficientPerCpuCapacity() {
   }
   
   /**
    * Convenience constructor with all required properties.
    * Optional properties must be set by their corresponding accessor methods.
    *
    * @param host
    */
   public InsufficientPerCpuCapacity(ManagedObjectReference host) {
      // The host reference is held by the superclass. This class adds no state of its own.
      super(host);
   }
   
   /**
    * Return a human readable string representation of the object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("(vim.fault.InsufficientPerCpuCapacity) {\n");
      objString.append("   ").append("faultCause = ").append(getFaultCause() == null ? "null" : StringUtil.indent("" + getFaultCause(),
              false)).append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // host is the only property after the inherited ones, so it prints last with no trailing
      // comma. A null host prints as "null".
      objString.append("   ").append("host = ").append(getHost() == null ? "null" : StringUtil.indent("" + getHost(),
              false));
      objString.append("\n}");
      return objString.toString();
   }
}
