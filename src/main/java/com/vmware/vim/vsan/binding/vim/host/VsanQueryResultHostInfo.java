/*
 * Holds one host's entry in a query result: its UUID, its hostname in Cmmds and its IPv4
 * addresses. Every property is marked @optional, so any of them may be null, and readers must
 * check each one before use. The address list is a plain String array marked @map.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version9.class)
@wsdlName("VsanQueryResultHostInfo")
@data
@propertyOrder({
    "uuid",
    "hostnameInCmmds",
    "vsanIpv4Addresses",
})
public interface VsanQueryResultHostInfo extends DynamicData {
    @versionClass(version9.class)
    @optional
    String getUuid();

    @versionClass(version9.class)
    @optional
    void setUuid(final String uuid);

    @versionClass(version9.class)
    @optional
    String getHostnameInCmmds();

    @versionClass(version9.class)
    @optional
    void setHostnameInCmmds(final String hostnameInCmmds);

    // The array may be null as well as empty. The property is a String array rather than a typed
    // map, so callers read the addresses by index.
    @versionClass(version9.class)
    @map
    @optional
    String[] getVsanIpv4Addresses();

    @versionClass(version9.class)
    @map
    @optional
    void setVsanIpv4Addresses(final String[] vsanIpv4Addresses);
}
