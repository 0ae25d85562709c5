/*
 * Describes one ESXi host as seen by the performance service: its thumbprint, member UUID, unicast
 * support flag, unicast addresses and hostname. Only the thumbprint is required and tied to the
 * vim version class. The other properties are optional and come with vsan version3, except
 * hostname, which needs version7.
 */
package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;
import com.vmware.vim.vsan.binding.vsan.version.version7;

/**
 * This data model captures the info of each esxi host
 */
@wsdlName("VsanPerfMemberInfo")
@versionClass(version9.class)
@data
@propertyOrder({"thumbprint", "memberUuid", "isSupportUnicast", "unicastAddressInfos", "hostname"})
public interface VsanPerfMemberInfo extends DynamicData {

    @versionClass(version9.class)
    String getThumbprint();

    @versionClass(version9.class)
    void setThumbprint(String thumbprint);

    @optional
    @versionClass(version3.class)
    String getMemberUuid();

    @optional
    @versionClass(version3.class)
    void setMemberUuid(String memberUuid);

    // Marked @Deprecated; getIsSupportUnicast returns the same boxed Boolean type and pairs with
    // setIsSupportUnicast, and either getter can yield null rather than false.
    @optional
    @versionClass(version3.class)
    @Deprecated
    Boolean isIsSupportUnicast();

    @optional
    @versionClass(version3.class)
    Boolean getIsSupportUnicast();

    @optional
    @versionClass(version3.class)
    void setIsSupportUnicast(Boolean isSupportUnicast);

    // Elements are VsanUnicastAddressInfo, and under @optional the array reference may be null.
    @list
    @optional
    @versionClass(version3.class)
    VsanUnicastAddressInfo[] getUnicastAddressInfos();

    @list
    @optional
    @versionClass(version3.class)
    void setUnicastAddressInfos(VsanUnicastAddressInfo[] unicastAddressInfos);

    @optional
    @versionClass(version7.class)
    String getHostname();

    @optional
    @versionClass(version7.class)
    void setHostname(String hostname);

}
