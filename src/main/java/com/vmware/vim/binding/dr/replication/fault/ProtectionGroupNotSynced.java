package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.dr.fault.DrFault;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Identifies the group only by a name string, not by a managed object reference.
 */
@versionClass(version0.class)
@wsdlName("DrReplicationFaultProtectionGroupNotSynced")
@propertyOrder("groupName")
@fullyQualifiedEvdatixName("dr.replication.fault.ProtectionGroupNotSynced")
public class ProtectionGroupNotSynced extends DrFault {

   /* To prevent compiler warning, and protection from changes in
    * serialization.
    */
   private static final long serialVersionUID = 1L;

   @versionClass(version0.class)
   private String groupName;

   /**
    * default constructor
    */
   public ProtectionGroupNotSynced() {
      super();
   }

   /**
    * Overloaded constructor setting all properties.
    */
   public ProtectionGroupNotSynced(final String groupName) {
      // Only groupName is assigned. faultCause and faultMessage are not set here.
      this.groupName = groupName;
   }

   /**
    * Gets the value of the property
    * {@link ProtectionGroupNotSynced#groupName}.
    * 
    * @return Property value.
    */
   @versionClass(version0.class)
   public String getGroupName() {
      return this.groupName;
   }

   /**
    * Sets the value for the property
    * {@link ProtectionGroupNotSynced#groupName GroupName}.
    * 
    * @param groupName
    *           New value for the property.
    */
   @versionClass(version0.class)
   public void setGroupName(final String groupName) {
      this.groupName = groupName;
   }

   /**
    * Returns a string representation of this object
    * 
    * @return String representation of the object
    */
   @Override
   public String toString() {
      // Capacity 120 = three printed properties × 40.
      final StringBuilder objString = new StringBuilder(120);
      objString.append("(dr.replication.fault.ProtectionGroupNotSynced) {\n");

      objString.append("   ");
      objString.append("faultCause = ");
      if(getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultMessage = ");
      if(getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // Commas go between elements, with none after the last. Null prints "null", and an empty
         // array prints empty brackets.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            if(i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("groupName = ");
      // A null String appends as "null".
      objString.append(getGroupName());
      // This is the last property, so it ends with "\n" rather than ",\n".
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
