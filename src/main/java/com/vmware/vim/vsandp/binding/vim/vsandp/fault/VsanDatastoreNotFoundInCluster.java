/*
 * Holds one clusterId string on a VsanDpFault subclass. The field has the same name, annotations
 * and accessors as in VsanClusterNotFound, so the two faults differ only in class, type name and
 * the VsanDpFaultVsanDatastoreNotFoundInCluster wire name. toString prints the inherited
 * faultCause and faultMessage, then clusterId.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * VSAN datastore cannot be found in a VSAN cluster
 */
@versionClass(version11.class)
@wsdlName("VsanDpFaultVsanDatastoreNotFoundInCluster")
@propertyOrder("clusterId")
public class VsanDatastoreNotFoundInCluster extends VsanDpFault {
    private static final long serialVersionUID = 1L;

    /**
     * The no-argument constructor leaves clusterId null until setClusterId is called.
     */
    public VsanDatastoreNotFoundInCluster() {
    }

    public VsanDatastoreNotFoundInCluster(
            String clusterId) {
        this.clusterId = clusterId;
    }

    /** The id of the VSAN cluster. */
    @versionClass(version11.class)
    private String clusterId;

    /**
     * Getter for the clusterId property.
     *
     * @return The id of the VSAN cluster.
     */
    @versionClass(version11.class)
    public String getClusterId() {
        return this.clusterId;
    }

    /**
     * Setter for the clusterId property.
     *
     * @param clusterId The id of the VSAN cluster.
     */
    @versionClass(version11.class)
    public void setClusterId(String clusterId) {
        this.clusterId = clusterId;
    }

    @Override
    public String toString() {
        // 120 characters is the starting size of the buffer, not a limit.
        final StringBuilder objString = new StringBuilder(120);
        objString.append("(vim.vsandp.fault.VsanDatastoreNotFoundInCluster) {\n");
        {
            objString.append("   ").append("faultCause = ");
            // A null cause prints null; otherwise the cause's own toString text goes through
            // StringUtil.indent before it is appended.
            if (this.getFaultCause() == null) {
                objString.append("null");
            } else {
                objString.append(StringUtil.indent(this.getFaultCause() + "", false));
            }
            objString.append(",\n");

            objString.append("   ").append("faultMessage = ");
            if (this.getFaultMessage() == null) {
                objString.append("null");
            } else {
            objString.append("(evdatix.LocalizableMessage) [\n");
            for (int i = 0; i < this.getFaultMessage().length; ++i) {
                objString.append("      ");
                objString.append(StringUtil.indent(this.getFaultMessage()[i] + "", true));
                if (i < this.getFaultMessage().length - 1) {
                    objString.append(",");
                }
                objString.append("\n");
            }
                objString.append("   ").append("]");
            }
            // faultMessage ends with a comma here because clusterId still follows it, unlike the
            // faults without properties, where faultMessage closes the block.
            objString.append(",\n");

            objString.append("   ").append("clusterId = ");
            objString.append(this.getClusterId());
            // With clusterId c the output ends with clusterId = c, a newline and the closing
            // brace; a null id shows as clusterId = null.
            objString.append("\n");
        }
        objString.append("}");
        return objString.toString();
    }
}
