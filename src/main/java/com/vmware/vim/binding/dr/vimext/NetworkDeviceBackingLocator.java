/*
 * A device backing locator that names a network through a ManagedObjectReference;
 * @managedObjectType on its getter and setter ties that reference to the Network type. The
 * reference sits in a public field set by the constructor, setNetwork or a direct write, and
 * toString prints it after the inherited dynamic fields.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version0.class)
@wsdlName("DrVimextNetworkDeviceBackingLocator")
@data
@propertyOrder("network")
public class NetworkDeviceBackingLocator extends DeviceBackingLocator {
   public NetworkDeviceBackingLocator() {
   }

   /**
    * Stores the reference as given; nothing in this class checks that it is non-null or that it
    * really refers to a Network.
    */
   public NetworkDeviceBackingLocator(ManagedObjectReference network) {
      this.network = network;
   }

   private static final long serialVersionUID = 1L;

   public ManagedObjectReference network;

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   public ManagedObjectReference getNetwork() {
      return network;
   }

   @managedObjectType("com.vmware.vim.binding.vim.Network")
   @versionClass(version0.class)
   public void setNetwork(ManagedObjectReference network) {
      this.network = network;
   }

   public String toString() {
     // 120 is a starting capacity, not a limit.
     StringBuilder objString = new StringBuilder(120);
     objString.append("(dr.vimext.NetworkDeviceBackingLocator) {\n");
     objString.append("   ");
     objString.append("dynamicType = ");
     objString.append(getDynamicType());
     objString.append(",\n");
     objString.append("   ");
     objString.append("dynamicProperty = ");
     // Null prints null; an empty array prints its header and a closing bracket with no entries.
     if (getDynamicProperty() == null) {
       objString.append("null");
     } else {
       objString.append("(evdatix.DynamicProperty) [\n");
       for (int i = 0; i < getDynamicProperty().length; i++) {
         objString.append("      ");
         objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
         // A comma follows every entry but the last, so two entries give one comma.
         if (i < getDynamicProperty().length - 1) {
           objString.append(",");
         }
         objString.append("\n");
       }
       objString.append("   ");
       objString.append("]");
     }
     objString.append(",\n");
     objString.append("   ");
     objString.append("network = ");
     // A null network prints the literal null; otherwise the reference text is passed through
     // StringUtil.indent.
     if (getNetwork() == null) {
       objString.append("null");
     } else {
       objString.append(StringUtil.indent("" + getNetwork(), false));
     }
     objString.append("\n}");
     return objString.toString();
   }
}
