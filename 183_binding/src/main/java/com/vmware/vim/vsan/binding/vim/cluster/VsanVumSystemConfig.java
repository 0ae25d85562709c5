/*
 * Data object returned by getVsanVumConfig, holding the enabled flag, two interval settings, the
 * per-cluster configs and the release database update time. Every property is optional and uses a
 * boxed type, an array or a Calendar, so null means the value was not sent. propertyOrder fixes
 * the order of the five properties.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;
import com.vmware.vim.vsan.binding.vsan.version.version4;
import com.vmware.vim.vsan.binding.vsan.version.version9;

import java.util.Calendar;

@data
@wsdlName("VsanVumSystemConfig")
@propertyOrder({
        "enabled",
        "autoCheckInterval",
        "metadataUpdateInterval",
        "clusterConfig",
        "releaseDbLastUpdate",
        })
@versionClass(version4.class)
public interface VsanVumSystemConfig extends DynamicData {

    /*
     * Get vsan-enabled status
     */
    @Deprecated
    @optional
    @versionClass(version4.class)
    Boolean isEnabled();

    // Same property as the deprecated isEnabled; as a Boolean, an absent value stays null instead
    // of reading as false.
    @optional
    @versionClass(version4.class)
    Boolean getEnabled();

    @optional
    @versionClass(version4.class)
    void setEnabled(Boolean enabled);

    /*
     * Get pre-configured interval between automatic checks.
     */
    @optional
    @versionClass(version4.class)
    Integer getAutoCheckInterval();

    // An Integer rather than an int, so an unset interval is null rather than zero.
    @optional
    @versionClass(version4.class)
    void setAutoCheckInterval(Integer autoCheckInterval);

    /*
     * Get pre-configured interval between metadata updates.
     */
    @optional
    @versionClass(version4.class)
    Integer getMetadataUpdateInterval();

    // Like the auto-check interval, null leaves this setting unset.
    @optional
    @versionClass(version4.class)
    void setMetadataUpdateInterval(Integer metadataUpdateInterval);

    /*
     * Get a list of cluster configs stored in Vum
     */
    @list
    @optional
    @versionClass(version12.class)
    VsanVumSystemClusterConfig[] getClusterConfig();

    // Marked version12 while the type itself is version4, so this list is tied to a later version
    // than most fields.
    @list
    @optional
    @versionClass(version12.class)
    void setClusterConfig(VsanVumSystemClusterConfig[] clusterConfig);

    /*
     * Get the last update time of the release database
     */
    @optional
    @versionClass(version9.class)
    Calendar getReleaseDbLastUpdate();

    // Marked version9, the same version as uploadReleaseDb; Calendar keeps the time zone along
    // with the timestamp.
    @optional
    @versionClass(version9.class)
    void setReleaseDbLastUpdate(Calendar releaseDbLastUpdate);

}
