package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The <code>DasDataSummary</code> data object type carries the versions of
 * the host list, cluster configuration and compatibility list.
 */
@versionClass(com.vmware.vim.binding.vim.version.version7.class)
@wsdlName("ClusterDasDataSummary")
@data
@propertyOrder({"hostListVersion",
    "clusterConfigVersion",
    "compatListVersion"
})
public class DasDataSummary extends DasData
{
    // Versions are primitive longs, so a new instance reports 0 for each. There is no unset state,
    // and 0 cannot be told apart from an explicit version 0.
    private static final long serialVersionUID = 1L;

    /**
     * Version of the host list.
     */
    public long hostListVersion;

    /**
     * Version of the cluster configuration.
     */
    public long clusterConfigVersion;

    /**
     * Version of the compatibility list.
     */
    public long compatListVersion;




    public DasDataSummary()
    {
    }



    // Stores the three versions as given, with no sign or ordering checks, so negative values are
    // kept.
    public DasDataSummary(
        final long hostListVersion,
        final long clusterConfigVersion,
        final long compatListVersion
    )
    {
        this.hostListVersion = hostListVersion;
        this.clusterConfigVersion = clusterConfigVersion;
        this.compatListVersion = compatListVersion;
    }




    /**
     * Version of the host list.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public long getHostListVersion()
    {
        return this.hostListVersion;
    }




    /**
     * Version of the host list.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setHostListVersion(
        final long hostListVersion
    )
    {
        // Any long is accepted, and the value is not compared with the previous one.
        this.hostListVersion = hostListVersion;
    }




    /**
     * Version of the cluster configuration.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public long getClusterConfigVersion()
    {
        return this.clusterConfigVersion;
    }




    /**
     * Version of the cluster configuration.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setClusterConfigVersion(
        final long clusterConfigVersion
    )
    {
        this.clusterConfigVersion = clusterConfigVersion;
    }




    /**
     * Version of the compatibility list.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public long getCompatListVersion()
    {
        return this.compatListVersion;
    }




    /**
     * Version of the compatibility list.
     */
    @versionClass(com.vmware.vim.binding.vim.version.version7.class)
    public void setCompatListVersion(
        final long compatListVersion
    )
    {
        this.compatListVersion = compatListVersion;
    }





    /**
     * @return String Human-readable string value of this object.
     */
    public String toString()
    {
        final StringBuilder objString = new StringBuilder(120);
        objString.append("com.vmware.vim.binding.vim.cluster.DasDataSummary");
        objString.append(":\n");
        // Longs print in decimal; for example, 42 gives "hostListVersion = 42," on its own line.
        objString.append("hostListVersion = ").append(this.hostListVersion).append(",\n");
        objString.append("clusterConfigVersion = ").append(this.clusterConfigVersion).append(",\n");
        objString.append("compatListVersion = ").append(this.compatListVersion).append("\n");
        objString.append("inherited from ").append(super.toString());

        return objString.toString();
    }
}
