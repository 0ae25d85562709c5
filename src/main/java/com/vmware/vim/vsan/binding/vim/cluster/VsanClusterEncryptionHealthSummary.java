package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.host.VsanEncryptionHealthSummary;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * Structure to capture vSAN disk encryption health across hosts in a cluster.
 *
 */
@versionClass(version3.class)
@wsdlName("VsanClusterEncryptionHealthSummary")
@data
@propertyOrder({
    "overallHealth",
    "configHealth",
    "kmsHealth",
    "vcKmsResult",
    "hostResults",
    "aesniHealth"
})
public interface VsanClusterEncryptionHealthSummary extends DynamicData {

    /**
     * Overall health of encryption in the cluster.
     *
     */
    @optional
    @versionClass(version3.class)
    String getOverallHealth();

    // All six properties of this type are optional, so an entirely empty summary is valid and
    // every getter may return null.
    @optional
    @versionClass(version3.class)
    void setOverallHealth(String overallHealth);

    /**
     * Configuration health of encryption in the cluster.
     *
     */
    @optional
    @versionClass(version3.class)
    String getConfigHealth();

    @optional
    @versionClass(version3.class)
    void setConfigHealth(String configHealth);

    /**
     * Availability of key manager required by encryption in the cluster.
     *
     */
    @optional
    @versionClass(version3.class)
    String getKmsHealth();

    @optional
    @versionClass(version3.class)
    void setKmsHealth(String kmsHealth);

    /**
     * Health of the KMIP servers as seen by vCenter.
     *
     */
    @optional
    @versionClass(version3.class)
    VsanVcKmipServersHealth getVcKmsResult();

    @optional
    @versionClass(version3.class)
    void setVcKmsResult(VsanVcKmipServersHealth vcKmsResult);

    // Each element is the host package's VsanEncryptionHealthSummary, not this cluster type. The
    // list is optional, so null must be handled as well as an empty array.
    @list
    @optional
    @versionClass(version3.class)
    VsanEncryptionHealthSummary[] getHostResults();

    @list
    @optional
    @versionClass(version3.class)
    void setHostResults(VsanEncryptionHealthSummary[] hostResults);

    /**
     * Capturing aesni status in the cluster.
     *
     */
    @optional
    @versionClass(version7.class)
    String getAesniHealth();

    // This property is tagged version7 while every other property here is tagged version3. Like
    // the rest, it is optional.
    @optional
    @versionClass(version7.class)
    void setAesniHealth(String aesniHealth);

}
