/*
 * Marks an IpGenerator choice that carries no data of its own, so its only state is the inherited
 * dynamic type and property list, which toString prints.
 */
package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DhcpIpGenerator data object type specifies that customization shall use DHCP to obtain an IP address.
 */
@versionClass(version1.class)
@wsdlName("CustomizationDhcpIpGenerator")
@data
public class DhcpIpGenerator extends IpGenerator {
    private static final long serialVersionUID = 1L;

    /**
     * The only constructor, since there are no fields to set.
     */
    public DhcpIpGenerator(){}

    /**
     * Returns a string representation of the object.
     */
    public String toString() {
        // 80 characters suffice as a start because only the dynamic data is printed; the builder
        // grows beyond that if needed.
        StringBuilder objString = new StringBuilder(80);
        objString.append("(vim.vm.customization.DhcpIpGenerator) {\n");
        objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
        objString.append("   ").append("dynamicProperty = ");
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; i++) {
                objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
                if (i < this.getDynamicProperty().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ").append("]");
        }
        // Newline without a comma, because no field follows the dynamic property list.
        objString.append("\n");
        objString.append("}");
        return objString.toString();
    }

}
