package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The inventory contains insufficient amount of CPU standby resources.
 */
@versionClass(version5.class)
@wsdlName("InsufficientStandbyCpuResource")
@propertyOrder({"available", "requested"})
@fullyQualifiedEvdatixName("vim.fault.InsufficientStandbyCpuResource")
public class InsufficientStandbyCpuResource extends InsufficientStandbyResource {
   
   // The serialization version is fixed. Changing it breaks deserialization of instances
   // serialized before the change.
   private static final long serialVersionUID = 1L;
   
   /**
    * the available CPU resources.
    */
   @versionClass(version5.class)
   private long available;
   
   /**
    * The requested CPU resources.
    */
   @versionClass(version5.class)
   private long requested;
   
   /**
    * Default constructor, which can leave required properties uninitialized.
    * Optional properties are null unless explicitly assigned a value.
    */
   public InsufficientStandbyCpuResource() {
   }
   
   /**
    * Convenience constructor with all required properties.
    * Optional properties must be set by their corresponding accessor methods.
    *
    * @param available
    * @param requested
    */
   public InsufficientStandbyCpuResource(
      long available,
      long requested) {
      // Both values are stored without checks, so requested may be no larger than available.
      // Neither field exists on InsufficientStandbyResource, so code holding the base type must
      // cast to read them.
      this.available = available;
      this.requested = requested;
   }
   
   /**
    * Getter method for the available property.
    *
    * @return long
    */
   @versionClass(version5.class)
   public long getAvailable() {
      return available;
   }
   
   /**
    * Setter method for the available property.
    *
    * @param available
    */
   @versionClass(version5.class)
   public void setAvailable(long available) {
      this.available = available;
   }
   
   /**
    * Getter method for the requested property.
    *
    * @return long
    */
   @versionClass(version5.class)
   public long getRequested() {
      return requested;
   }
   
   /**
    * Setter method for the requested property.
    *
    * @param requested
    */
   @versionClass(version5.class)
   public void setRequested(long requested) {
      this.requested = requested;
   }
   
   /**
    * Return a human readable string representation of the object.
    */
   @Override
   public String toString() {
      // 160 is only the starting capacity, and the builder grows as needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.InsufficientStandbyCpuResource) {\n");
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
      // A comma always follows faultMessage because available and requested come after it.
      objString.append(",\n");
      objString.append("   ").append("available = ").append(getAvailable()).append(",\n");
      // requested is the last property, so it has no trailing comma. Both values print 0 if never
      // set.
      objString.append("   ").append("requested = ").append(getRequested());
      objString.append("\n}");
      return objString.toString();
   }
}
