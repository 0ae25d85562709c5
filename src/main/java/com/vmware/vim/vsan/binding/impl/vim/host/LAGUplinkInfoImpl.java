/*
 * Holds one uplink's name, an int portState and a String bundleState in a DynamicDataImpl-based
 * data object, filled by the constructor or setters and read by getters. LAGInfoImpl embeds this
 * toString output, indented, for each element of its uplinks array. Changing the layout here
 * therefore changes how those nested entries look.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.LAGUplinkInfo;

public
class LAGUplinkInfoImpl extends DynamicDataImpl implements LAGUplinkInfo {

   /**
    * version id
    */
   private static final long serialVersionUID = 1L;

   private String   uplinkName;
   /**
    * portState is numeric and bundleState is free text. Neither is validated, and a no-arg
    * instance has 0 and null.
    */
   private int   portState;
   private String bundleState;

   public LAGUplinkInfoImpl() { }

   public
   LAGUplinkInfoImpl(String   uplinkName, int   portState, String bundleState) {
      this.uplinkName = uplinkName;
      this.portState = portState;
      this.bundleState = bundleState;
   }

   public String     getUplinkName() {
      return uplinkName;
   }
   public void                setUplinkName(String     uplinkName) {
      this.uplinkName = uplinkName;
   }

   public int     getPortState() {
      return portState;
   }
   public void                setPortState(int     portState) {
      this.portState = portState;
   }

   public String   getBundleState() {
      return bundleState;
   }
   public void                setBundleState(String   bundleState) {
      this.bundleState = bundleState;
   }
   @Override
   public String toString() {
      // 200 is only an initial capacity hint.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.LAGUplinkInfo) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.DynamicProperty) [\n");
          for (int i = 0; i < getDynamicProperty().length; i++) {
              objString.append("      ").append(
                      StringUtil.indent("" + getDynamicProperty()[i], true));
              if (i < getDynamicProperty().length - 1)
                  objString.append(",");
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("uplinkName = ");
      objString.append(getUplinkName()).append(",\n");
      objString.append("   ").append("portState = ");
      objString.append(getPortState()).append(",\n");
      objString.append("   ").append("bundleState = ");
      // bundleState closes the block, so it takes the newline and brace in place of a comma. A
      // null value prints as null.
      objString.append(getBundleState()).append("\n}");
      return objString.toString();
   }
}
