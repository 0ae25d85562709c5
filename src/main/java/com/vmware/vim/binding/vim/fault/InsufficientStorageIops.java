package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Not enough unreserved IOPS capacity in the datastore to satisfy a requested
 * IOPS reservation.
 */
@versionClass(version10.class)
@wsdlName("InsufficientStorageIops")
@propertyOrder({"unreservedIops", "requestedIops", "datastoreName"})
@fullyQualifiedEvdatixName("vim.fault.InsufficientStorageIops")
public class InsufficientStorageIops extends VimFault {
   
   // The serialization version is fixed. Note that this fault extends VimFault directly, not
   // InsufficientResourcesFault, so handlers catching InsufficientResourcesFault do not receive
   // it.
   private static final long serialVersionUID = 1L;
   
   /**
    * The maximum number of IOPS that can be reserved on this datastore.
    */
   @versionClass(version10.class)
   private long unreservedIops;
   
   /**
    * The requested number of IOPS to reserve.
    */
   @versionClass(version10.class)
   private long requestedIops;
   
   /**
    * Name of the datastore without sufficient IOs available.
    */
   @versionClass(version10.class)
   private String datastoreName;
   
   /**
    * Default constructor, which can leave required properties uninitialized.
    * Optional properties are null unless explicitly assigned a value.
    */
   public InsufficientStorageIops() {
   }
   
   /**
    * Convenience constructor with all required properties.
    * Optional properties must be set by their corresponding accessor methods.
    *
    * @param unreservedIops
    * @param requestedIops
    * @param datastoreName
    */
   public InsufficientStorageIops(
      long unreservedIops,
      long requestedIops,
      String datastoreName) {
      // The values are stored unchecked. requestedIops need not exceed unreservedIops, either may
      // be negative, and datastoreName may be null.
      this.unreservedIops = unreservedIops;
      this.requestedIops = requestedIops;
      this.datastoreName = datastoreName;
   }
   
   /**
    * Getter method for the unreservedIops property.
    *
    * @return long
    */
   @versionClass(version10.class)
   public long getUnreservedIops() {
      return unreservedIops;
   }
   
   /**
    * Setter method for the unreservedIops property.
    *
    * @param unreservedIops
    */
   @versionClass(version10.class)
   public void setUnreservedIops(long unreservedIops) {
      this.unreservedIops = unreservedIops;
   }
   
   /**
    * Getter method for the requestedIops property.
    *
    * @return long
    */
   @versionClass(version10.class)
   public long getRequestedIops() {
      return requestedIops;
   }
   
   /**
    * Setter method for the requestedIops property.
    *
    * @param requestedIops
    */
   @versionClass(version10.class)
   public void setRequestedIops(long requestedIops) {
      this.requestedIops = requestedIops;
   }
   
   /**
    * Getter method for the datastoreName property.
    *
    * @return String
    */
   @versionClass(version10.class)
   public String getDatastoreName() {
      return datastoreName;
   }
   
   /**
    * Setter method for the datastoreName property.
    *
    * @param datastoreName
    */
   @versionClass(version10.class)
   public void setDatastoreName(String datastoreName) {
      this.datastoreName = datastoreName;
   }
   
   /**
    * Return a human readable string representation of the object.
    */
   @Override
   public String toString() {
      // 200 is only the starting capacity, and a long datastore name simply grows the builder.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.fault.InsufficientStorageIops) {\n");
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
      // A comma always follows faultMessage because three properties come after it.
      objString.append(",\n");
      // The IOPS values print as plain numbers, and either shows 0 if never set.
      objString.append("   ").append("unreservedIops = ").append(getUnreservedIops()).append(",\n");
      objString.append("   ").append("requestedIops = ").append(getRequestedIops()).append(",\n");
      // datastoreName is the last property, so it has no trailing comma. A null name prints as
      // "null".
      objString.append("   ").append("datastoreName = ").append(getDatastoreName());
      objString.append("\n}");
      return objString.toString();
   }
}
