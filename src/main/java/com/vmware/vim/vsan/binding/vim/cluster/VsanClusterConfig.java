/*
 * Data object naming a cluster and carrying its vSAN ConfigInfo, an optional @map array of host
 * strings and an optional toBeDeleted flag.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.vim.vsan.cluster.ConfigInfo;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version9.class)
@wsdlName("VsanClusterConfig")
@data
@propertyOrder({"config", "name", "hosts", "toBeDeleted"})
public interface VsanClusterConfig extends DynamicData {
    /** @since version9 */
    @versionClass(version9.class)
    ConfigInfo getConfig();

    /** @since version9 */
    @versionClass(version9.class)
    void setConfig(ConfigInfo config);

    /** @since version9 */
    @versionClass(version9.class)
    String getName();

    /** @since version9 */
    @versionClass(version9.class)
    void setName(String name);

    /** @since version9 */
    @map
    @optional
    @versionClass(version9.class)
    String[] getHosts();

    /** @since version9 */
    @map
    @optional
    @versionClass(version9.class)
    void setHosts(String[] hosts);

    /** @since version3 */
    @optional
    @versionClass(version3.class)
    @Deprecated
    Boolean isToBeDeleted();

    /** @since version3 */
    @optional
    @versionClass(version3.class)
    Boolean getToBeDeleted();

    /** @since version3 */
    @optional
    @versionClass(version3.class)
    void setToBeDeleted(Boolean toBeDeleted);


}
