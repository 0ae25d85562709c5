/*
 * Describes a replication fault that carries a VM identifier and a name on top of the cause and
 * message inherited from DrFault. The two fields are plain nullable strings. They are read and
 * written through getter and setter pairs, or filled together by the two-argument constructor,
 * with no validation or copying. toString builds a brace-delimited text block that lists the
 * inherited faultCause and faultMessage first and then vmId and name, the same order the
 * propertyOrder annotation gives.
 */
package com.vmware.vim.binding.dr.replication.fault;

import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 *
 * ESX host on source has a VM's NIC connected to a network which does
 * not exist on the target site.
 *
 */
@versionClass(com.vmware.vim.binding.dr.version.version0.class)
@wsdlName("DrReplicationFaultVmNetworkBackingNotFound")
@propertyOrder({"vmId","name"})
@fullyQualifiedEvdatixName("dr.replication.fault.VmNetworkBackingNotFound")
public class VmNetworkBackingNotFound extends
    com.vmware.vim.binding.dr.fault.DrFault {

    private static final long serialVersionUID=1L;

    // Left null by the default constructor; toString then prints it as the word null, because
    // StringBuilder.append turns a null String into that text.
    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String vmId=null;

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getVmId() {
        return this.vmId;
    }

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setVmId(String vmId) {
        this.vmId=vmId;
    }

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    private String name=null;

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public String getName() {
        return this.name;
    }

    @versionClass(com.vmware.vim.binding.dr.version.version0.class)
    public void setName(String name) {
        this.name=name;
    }

    /**
     * Default constructor for VmNetworkBackingNotFound
     *
     */

    public VmNetworkBackingNotFound() {
    }

    /**
     * Convenience ctor for VmNetworkBackingNotFound
     *
     * @param vmId
     * @param name
     *
     */

    public VmNetworkBackingNotFound(String vmId,String name) {
        this.vmId=vmId;
        this.name=name;
    }

    @Override
    public String toString() {
        // 160 is only the starting capacity; the builder grows if the rendered cause or messages
        // are longer.
        StringBuilder objString=new StringBuilder(160);

        objString.append("(dr.replication.fault.VmNetworkBackingNotFound) {\n");

        objString.append("   ");
        objString.append("faultCause");
        objString.append(" = ");
        if (this.getFaultCause()==null)
            objString.append("null");
        else
            objString.append(StringUtil.indent(""+this.getFaultCause(),false));
        objString.append(",\n");

        objString.append("   ");
        objString.append("faultMessage");
        objString.append(" = ");
        if (this.getFaultMessage()==null)
            objString.append("null");
        else{
            objString.append("(evdatix.LocalizableMessage) [\n");

            // Each message goes on its own line behind six spaces, with a comma after all but the
            // last; an empty array prints the opening bracket line followed directly by the
            // closing bracket.
            for (int i=0;i<this.getFaultMessage().length;i++) {
                objString.append("      ");
                objString.append(StringUtil.indent(""+this.getFaultMessage()[i],true));
                if (i<this.getFaultMessage().length-1)
                    objString.append(",");
                objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
        }
        objString.append(",\n");

        objString.append("   ");
        objString.append("vmId");
        objString.append(" = ");
        objString.append(this.getVmId());
        objString.append(",\n");

        objString.append("   ");
        objString.append("name");
        objString.append(" = ");
        objString.append(this.getName());
        // The last field closes the block with a newline and brace instead of the comma used after
        // earlier fields, so the output has no trailing comma.
        objString.append("\n}");

        return objString.toString();
    }
}
