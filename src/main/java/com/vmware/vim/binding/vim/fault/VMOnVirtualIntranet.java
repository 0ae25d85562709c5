package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/** One or a number of virtual machines on distributed virtual port might
 * belong to A Virtual Intranet (when vlanType attribute is PrivateVlan)
 * and network connection policy requires that all virtual machines be on
 * the same virtual intranet. Since the new virtual device might form
 * another virtual intranet with these virtual machines, the operation is
 * not supported.
 *
 */
@versionClass(version1.class)
@wsdlName("VMOnVirtualIntranet")
@fullyQualifiedEvdatixName("vim.fault.VMOnVirtualIntranet")
public class VMOnVirtualIntranet extends CannotAccessNetwork {

    private static final long serialVersionUID = 1L;

    public VMOnVirtualIntranet() {}

    /**
     * All four values go to CannotAccessNetwork unchanged. This class adds no fields and only
     * changes the type and the printed name.
     */
    public VMOnVirtualIntranet(final String device, final String backing, final boolean connected, final ManagedObjectReference network) {
        super(device, backing, connected, network);
    }

    @Override
    public String toString() {
        // 240 is only the starting capacity. The builder grows as needed.
        final StringBuilder objString = new StringBuilder(240);
        objString.append("(vim.fault.VMOnVirtualIntranet) {\n");

        // nested fault
        objString.append("   ");
        objString.append("faultCause = ");
        if (getFaultCause() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getFaultCause() + "", false));
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage = ");
        if (getFaultMessage() == null) {
            objString.append("null");
        } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < getFaultMessage().length; i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(getFaultMessage()[i] + "", true));
                // Every message except the last gets a comma. An empty array prints the brackets
                // with nothing between them.
                if (i < getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("device = ");
        objString.append(getDevice());
        objString.append(",\n");

        // primitive <java.lang.String>
        objString.append("   ");
        objString.append("backing = ");
        objString.append(getBacking());
        objString.append(",\n");

        // primitive <boolean>
        objString.append("   ");
        objString.append("connected = ");
        // isConnected returns a primitive boolean, so this always prints true or false.
        objString.append(isConnected());
        objString.append(",\n");

        // managed object reference
        objString.append("   ");
        objString.append("network = ");
        // If network is null, the text null is printed. Otherwise its text is indented under the
        // label.
        if (getNetwork() == null) {
            objString.append("null");
        } else {
            objString.append(StringUtil.indent(getNetwork() + "", false));
        }
        // The last field closes the block without a comma.
        objString.append("\n}");

        return objString.toString();
    }
}
