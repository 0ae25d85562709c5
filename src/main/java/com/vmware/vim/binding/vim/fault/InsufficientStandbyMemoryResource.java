package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The inventory contains insufficient amount of memory standby resources.
 */
@versionClass(version5.class)
@wsdlName("InsufficientStandbyMemoryResource")
@propertyOrder({"available", "requested"})
@fullyQualifiedEvdatixName("vim.fault.InsufficientStandbyMemoryResource")
public class InsufficientStandbyMemoryResource extends InsufficientStandbyResource {
   
   // The serialization version is fixed. Changing it stops instances serialized before the change
   // from deserializing.
   private static final long serialVersionUID = 1L;
   
   /**
    * the available memory resources.
    */
   @versionClass(version5.class)
   private long available;
   
   /**
    * The requested memory resources.
    */
   @versionClass(version5.class)
   private long requested;
   
   /**
    * Default constructor, which can leave required properties uninitialized.
    * Optional properties are null unless explicitly assigned a value.
    */
   public InsufficientStandbyMemoryResource() {
   }
   
   /**
    * Convenience constructor with all required properties.
    * Optional properties must be set by their corresponding accessor methods.
    *
    * @param available
    * @param requested
    */
   public InsufficientStandbyMemoryResource(
      long available,
      long requested) {
      // The values are stored as given, with no range or ordering check between available and
      // requested. These fields belong to this class, not to InsufficientStandbyResource, so
      // readers holding the base type must cast first.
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
      // 160 is just the starting capacity, and the builder expands past it if needed.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.fault.InsufficientStandbyMemoryResource) {\n");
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
      // This comma is always written because this class's own properties follow the inherited
      // ones.
      objString.append(",\n");
      objString.append("   ").append("available = ").append(getAvailable()).append(",\n");
      // requested prints last, without a trailing comma. An unset value prints as 0.
      objString.append("   ").append("requested = ").append(getRequested());
      objString.append("\n}");
      return objString.toString();
   }
}
