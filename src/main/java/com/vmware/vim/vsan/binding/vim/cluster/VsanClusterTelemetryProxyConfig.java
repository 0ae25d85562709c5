package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

// Struct
@data
@versionClass(version9.class)
@wsdlName("VsanClusterTelemetryProxyConfig")
@propertyOrder({
    "host",
    "port",
    "user",
    "password",
    "autoDiscovered"
})
public interface VsanClusterTelemetryProxyConfig extends DynamicData {

    // Property: [Get]
    // Type: String
    @optional
    @versionClass(version9.class)
    public String getHost();

    // Property: [Set]
    // Type: String
    @optional
    @versionClass(version9.class)
    public void setHost(final String host);

    // Property: [Get]
    // Type: int
    @optional
    @versionClass(version9.class)
    public Integer getPort();

    // Property: [Set]
    // Type: int
    @optional
    @versionClass(version9.class)
    public void setPort(final Integer port);

    // Property: [Get]
    // Type: String
    @optional
    @versionClass(version9.class)
    public String getUser();

    // Property: [Set]
    // Type: String
    @optional
    @versionClass(version9.class)
    public void setUser(final String user);

    // Property: [Get]
    // Type: String
    @secret
    @optional
    @versionClass(version9.class)
    public String getPassword();

    // Property: [Set]
    // Type: String
    @secret
    @optional
    @versionClass(version9.class)
    public void setPassword(final String password);

    // Property: [Get]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public Boolean getAutoDiscovered();

    // Property: [Get]
    // Type: Boolean
    /**
     * @deprecated This API is deprecated
     */
    @Deprecated
    @optional
    @versionClass(version9.class)
    public Boolean isAutoDiscovered();

    // Property: [Set]
    // Type: Boolean
    @optional
    @versionClass(version9.class)
    public void setAutoDiscovered(final Boolean autoDiscovered);

}
