package com.vmware.vim.binding.vim.vm.customization;

import com.vmware.vim.binding.vim.version.v9_1_0_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Disable IPV4 network protocol without any configuration.
 */
@versionClass(v9_1_0_0.class)
@wsdlName("CustomizationDisableIpV4")
@data
public class DisableIpV4 extends IpGenerator {

    /**
     * Serialized instances carry this value, so changing it makes DisableIpV4 objects serialized
     * earlier fail to deserialize.
     */
    private static final long serialVersionUID = 1L;
    /**
     * The no-arg constructor for DisableIpV4.</p>
     */
    public DisableIpV4() {
    }
    /**
     * The toString method for DisableIpV4.</p>
     *
     * @return String The String representation of the instance.
     */
    public String toString() {

        /* Initialize a StringBuilder with a large capacity. */
        StringBuilder objString = new StringBuilder( 80 );

        /* Dump the content of this instance to the String. */
        objString.append(
            "(vim.vm.customization.DisableIpV4)");
        objString.append( " {\n" );
        objString.append("   ");
        objString.append("dynamicType = ");
        objString.append( this.getDynamicType() );
        objString.append( ",\n" );
        objString.append("   ");
        objString.append("dynamicProperty = ");
        // Only the inherited dynamic members print, because this class declares no fields. A null
        // array prints "null", and an empty one prints an empty bracket pair on two lines.
        if (this.getDynamicProperty() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < this.getDynamicProperty().length; ++i) {
                objString.append("      ");
                objString.append(
                    StringUtil.indent((this.getDynamicProperty()[i])+"", true));
                // A comma follows every element except the last. With two elements, only index 0
                // gets one.
                objString.append((i < this.getDynamicProperty().length-1) ? "," : "");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append( "\n" );
        objString.append( "}" );

        /* Return the String. */
        return objString.toString();
    }
}
