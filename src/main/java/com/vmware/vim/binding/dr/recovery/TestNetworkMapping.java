/*
 * Gives the inherited InventoryMapperBase.TestNetworkMapping its own wire name under this package
 * and adds no fields; the constructors pass straight to the parent, and toString reads key and
 * testNetwork back through the inherited getters.
 */
package com.vmware.vim.binding.dr.recovery;

import com.vmware.vim.binding.dr.InventoryMapperBase;
import com.vmware.vim.binding.dr.version.version0;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class represents a network mapping used during test recovery
 **/
@wsdlName("DrRecoveryTestNetworkMapping")
@versionClass(version0.class)
@data
public class TestNetworkMapping extends InventoryMapperBase.TestNetworkMapping {
   private static final long serialVersionUID = 1L;

   /**
    * Leaves the inherited key and testNetwork unset, which toString prints as null.
    */
   public TestNetworkMapping() {
   }

   /**
    * Both arguments are managed-object references and go to the parent unchanged.
    */
   public TestNetworkMapping(ManagedObjectReference key,
      ManagedObjectReference testNetwork) {
      super(key, testNetwork);
   }

   /**
    * Labels the output dr.recovery.TestNetworkMapping; because key and testNetwork are references
    * rather than strings, both are null-checked and indented as nested values, unlike the plain
    * string keys in the other classes here.
    */
   @Override
   public String toString() {
      // 160 is only the builder's starting size; longer output grows it.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.recovery.TestNetworkMapping) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] + "", true));
            if (i < this.getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("key = ");
      if (this.getKey() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getKey() + "", false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("testNetwork = ");
      if (this.getTestNetwork() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getTestNetwork() + "", false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
