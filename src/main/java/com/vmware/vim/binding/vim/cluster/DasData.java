package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>DasData</code> data object type is the base type of HA data
 * of a cluster.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@wsdlName("ClusterDasData")
@data
public class DasData extends DynamicDataImpl
{
    private static final long serialVersionUID = 1L;




    /**
     * Declares no properties of its own and serves as the common base of DasDataSummary and,
     * through it, DasDataDetails.
     */
    public DasData()
    {
    }





    /**
     * @return String Human-readable string value of this object.
     */
    public String toString()
    {
        // Capacity 0 is valid; the builder grows on the first append.
        final StringBuilder objString = new StringBuilder(0);
        objString.append("com.vmware.vim.binding.vim.cluster.DasData");
        objString.append(":\n");
        objString.append("\n");
        objString.append("inherited from ").append(super.toString());

        return objString.toString();
    }
}
