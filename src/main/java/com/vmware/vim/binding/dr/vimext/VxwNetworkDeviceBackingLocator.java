/*
 * Extends the network device backing locator with a logical switch id, alongside the network
 * reference and name that the superclass holds. The constructor passes network and name up and
 * keeps the id here. The getter and setter store any string, null included. toString lists
 * dynamicType, dynamic properties, network, name and logicalSwitchId in that order, expanding the
 * network reference through its own toString.
 */
package com.vmware.vim.binding.dr.vimext;

import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Represent a locator for a NSXV-specific network device backing.
 */
@versionClass(version0.class)
@wsdlName("DrVimextVxwNetworkDeviceBackingLocator")
@data @propertyOrder("logicalSwitchId")
public class VxwNetworkDeviceBackingLocator extends ExNetworkDeviceBackingLocator {
   /**
    * Fixed serialization version, checked when stored instances are read.
    */
   private static final long serialVersionUID = 1L;

   public String logicalSwitchId;

   public VxwNetworkDeviceBackingLocator() {
   }

   /**
    * super(network, name) must run first as Java requires, after which only logicalSwitchId is set
    * locally.
    */
   public VxwNetworkDeviceBackingLocator(ManagedObjectReference network, String name, String logicalSwitchId)
   {
      super(network, name);
      this.logicalSwitchId = logicalSwitchId;
   }

   /**
    * Protected logical switch ID.
    */
   @versionClass(version0.class)
   public String getLogicalSwitchId() { return logicalSwitchId; }

   /**
    * Protected logical switch ID.
    */
   @versionClass(version0.class)
   public void setLogicalSwitchId(String logicalSwitchId) { this.logicalSwitchId = logicalSwitchId; }

   /**
    * Method invoked on <code>{@link Object#toString()}</code> of this object.
    *
    * @return the string representation of this object.
    */
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(200);
      objString.append("(dr.vimext.VxwNetworkDeviceBackingLocator) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + String.valueOf(getDynamicProperty()[i]), true));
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
      // A null network reference prints as null; otherwise the ManagedObjectReference's own
      // toString is inserted.
      if (getNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNetwork(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
      // name comes from the superclass getter and is appended unchanged, with null printing as
      // null.
      objString.append(getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("logicalSwitchId = ");
      // Last field, so it is followed by a newline instead of a comma before the closing brace.
      objString.append(getLogicalSwitchId());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
