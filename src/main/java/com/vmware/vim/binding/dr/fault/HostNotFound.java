/*
 * Records a host both by name and by a managed object reference that @managedObjectType types as
 * HostSystem. The two-argument constructor or the setters fill the fields, with no validation.
 * toString prints the inherited faultCause and faultMessage, then hostName and hostRef in
 * @propertyOrder order.
 */
package com.vmware.vim.binding.dr.fault;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrFaultHostNotFound")
@propertyOrder({"hostName", "hostRef"})
@fullyQualifiedEvdatixName("dr.fault.HostNotFound")
public class HostNotFound extends DrFault {
   private static final long serialVersionUID = 1L;
   @versionClass(version0.class)
   private String hostName;
   // hostRef has no @optional marker, yet the constructor and setter accept null and toString
   // handles that case explicitly.
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   private ManagedObjectReference hostRef;

   public HostNotFound() {
   }

   // hostName comes first and hostRef second, mirroring the @propertyOrder list.
   public HostNotFound(String hostName, ManagedObjectReference hostRef) {
      this.hostName = hostName;
      this.hostRef = hostRef;
   }

   @versionClass(version0.class)
   public String getHostName() {
      return this.hostName;
   }

   @versionClass(version0.class)
   public void setHostName(String hostName) {
      this.hostName = hostName;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public ManagedObjectReference getHostRef() {
      return this.hostRef;
   }

   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @versionClass(version0.class)
   public void setHostRef(ManagedObjectReference hostRef) {
      this.hostRef = hostRef;
   }

   @Override
   public String toString() {
      // 160 is an initial capacity for the builder, not a limit on output length.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.fault.HostNotFound) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (this.getFaultCause() == null) { 
         objString.append("null");
      } else { 
         objString.append(StringUtil.indent(""+this.getFaultCause(), false));
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (this.getFaultMessage() == null) { 
         objString.append("null");
      } else { 
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < this.getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getFaultMessage()[i], true));
            if (i < this.getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      } 
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostName = ");
      // The name is appended directly, so null shows as null and an empty name leaves nothing
      // after the equals sign.
      objString.append(this.getHostName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("hostRef = ");
      // The reference is checked for null before it is turned into text and passed through
      // StringUtil.indent with false; the closing brace then follows without a comma.
      if (this.getHostRef() == null) { 
         objString.append("null");
      } else { 
         objString.append(StringUtil.indent(""+this.getHostRef(), false));
      } 
      objString.append("\n}");
      return objString.toString();
   }


}
