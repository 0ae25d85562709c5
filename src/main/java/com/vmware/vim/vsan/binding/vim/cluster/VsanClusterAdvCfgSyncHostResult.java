/*
 * Data object for one host's side of an advanced-config sync check: a required hostname and value
 * string, plus an optional isDefault flag.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanClusterAdvCfgSyncHostResult")
@data
@propertyOrder({"hostname", "value", "isDefault"})
public interface VsanClusterAdvCfgSyncHostResult extends DynamicData {
    /** @since version9 */
    @versionClass(version9.class)
    String getHostname();

    /** @since version9 */
    @versionClass(version9.class)
    void setHostname(String hostname);

    /** @since version9 */
    @versionClass(version9.class)
    String getValue();

    /** @since version9 */
    @versionClass(version9.class)
    void setValue(String value);

    /** @since version9 */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    @Deprecated
    Boolean isIsDefault();

    /** @since version9 */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    Boolean getIsDefault();

    /** @since version9 */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version9.class)
    void setIsDefault(Boolean isDefault);


}
