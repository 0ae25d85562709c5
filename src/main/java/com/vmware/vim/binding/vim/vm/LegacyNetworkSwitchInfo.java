/*
 * Carries a single network name as a data object. The name is set through the one-argument
 * constructor or setName and read back through getName. toString prints the name after the
 * inherited dynamic type and dynamic property list.
 */
package com.vmware.vim.binding.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("VirtualMachineLegacyNetworkSwitchInfo")
@data
@propertyOrder("name")
public class LegacyNetworkSwitchInfo
        extends DynamicDataImpl {
    private static final long serialVersionUID = 1L;

    public LegacyNetworkSwitchInfo() {
    }

    public LegacyNetworkSwitchInfo(
         String name
    ) {
        
        this.name = name;
    }

    /**
     * The name of the network. 
     */
    public String name;

    /**
     * @return The name of the network.
     */
    @versionClass(version1.class)
    public String getName() {
       return this.name;
    }

    /**
     * @param name The name of the network.
     */
    @versionClass(version1.class)
    public void setName(String name) {
       this.name = name;
    }

  /**
   * @see java.lang.Object#toString()
   */
  public String toString() {
    // 120 is only a starting capacity and the builder grows as needed.
    StringBuilder objString = new StringBuilder(120);
    objString.append("(vim.vm.LegacyNetworkSwitchInfo) {\n");
    objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
    objString.append("   ").append("dynamicProperty = ");
    // A null property array prints as null rather than as an empty bracketed list.
    if (getDynamicProperty() == null) {
      objString.append("null");
    } else {
      objString.append("(evdatix.DynamicProperty) [\n");
      for (int i = 0; i < getDynamicProperty().length; i++) {
          objString.append("      ").append(
              StringUtil.indent(
                      "" + getDynamicProperty()[i],
                      true)
          );
          // Commas separate elements only, so a single dynamic property is printed with no comma
          // after it.
          if (i < (getDynamicProperty().length - 1)) {
            objString.append(",");
          }
          objString.append("\n");
      }
      objString.append("   ").append("]");
    }
    objString.append(",\n");
    // A null name prints as the text null. Being the last field, it ends with a newline instead of
    // a comma.
    objString.append("   ").append("name = ").append(getName()).append("\n");
    objString.append("}");
    return objString.toString();
  }
}
