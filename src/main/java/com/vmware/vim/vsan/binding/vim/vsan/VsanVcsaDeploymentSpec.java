/*
 * Collects deployment settings as one data object, grouped by prefix into os, sso and network
 * properties and serialized in the propertyOrder sequence. Each property is a getter/setter pair.
 * Only osPassword, ssoPassword and ssoSiteName lack @optional. The two Boolean flags each have a
 * deprecated is-getter next to a get-getter. VsanVcsaDeploymentSpecValidationResult embeds this
 * type as its deploymentSpec.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("VsanVcsaDeploymentSpec")
@data
@propertyOrder({
    "osPassword",
    "osSshEnabled",
    "osTimeToolsSync",
    "osNtpServers",
    "ssoPassword",
    "ssoDomainName",
    "ssoSiteName",
    "networkIpFamily",
    "networkMode",
    "networkIpAddress",
    "networkPrefix",
    "networkGateway",
    "networkDnsServers",
    "networkHostname",
    "networkPorts"
})
public interface VsanVcsaDeploymentSpec
    extends DynamicData
{
    // osPassword has no @optional, making it one of three required properties along with
    // ssoPassword and ssoSiteName.
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String getOsPassword();

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setOsPassword(String osPassword);

    // This is a deprecated reader for osSshEnabled; getOsSshEnabled reads the same property
    // without deprecation. The Boolean return is boxed, so an unset flag can be represented as
    // null.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @Deprecated
    Boolean isOsSshEnabled();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    Boolean getOsSshEnabled();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setOsSshEnabled(Boolean osSshEnabled);

    // This is a deprecated reader for osTimeToolsSync, kept alongside getOsTimeToolsSync, which
    // reads the same boxed property.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    @Deprecated
    Boolean isOsTimeToolsSync();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    Boolean getOsTimeToolsSync();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setOsTimeToolsSync(Boolean osTimeToolsSync);

    // The NTP servers are a string array marked @map and @optional, so the whole array may be left
    // out.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String[] getOsNtpServers();

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setOsNtpServers(String[] osNtpServers);

    // ssoPassword is required, while ssoDomainName just below is optional.
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String getSsoPassword();

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setSsoPassword(String ssoPassword);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String getSsoDomainName();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setSsoDomainName(String ssoDomainName);

    // ssoSiteName is required, unlike the SSO domain name.
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String getSsoSiteName();

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setSsoSiteName(String ssoSiteName);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String getNetworkIpFamily();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setNetworkIpFamily(String networkIpFamily);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String getNetworkMode();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setNetworkMode(String networkMode);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String getNetworkIpAddress();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setNetworkIpAddress(String networkIpAddress);

    // networkPrefix uses a boxed Long rather than a primitive long so that the optional property
    // can stay unset.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    Long getNetworkPrefix();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setNetworkPrefix(Long networkPrefix);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String getNetworkGateway();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setNetworkGateway(String networkGateway);

    // The DNS servers form a string array with the same @map and @optional tagging as the NTP
    // server list.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String[] getNetworkDnsServers();

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setNetworkDnsServers(String[] networkDnsServers);

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String getNetworkHostname();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setNetworkHostname(String networkHostname);

    // networkPorts is a single String, not an array like the DNS and NTP lists.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String getNetworkPorts();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setNetworkPorts(String networkPorts);
}
