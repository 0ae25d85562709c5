/*
 * Data shape for registering a provider by username, password, url and certificate. It extends
 * ProviderSpec directly rather than through EvdatixVasaProviderSpec, so it declares its own url
 * pair. The four properties appear as getter/setter pairs in the order given by @propertyOrder,
 * and all are tagged version2.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=version2.class)
@wsdlName(value="VasaProviderSpec")
@data
@propertyOrder(value={"username", "password", "url", "certificate"})
public interface VasaProviderSpec
extends ProviderSpec {
    @versionClass(value=version2.class)
    public String getUsername();

    @versionClass(value=version2.class)
    public void setUsername(String username);

    // The password pair alone carries @secret.
    @secret
    @versionClass(value=version2.class)
    public String getPassword();

    @secret
    @versionClass(value=version2.class)
    public void setPassword(String password);

    @versionClass(value=version2.class)
    public String getUrl();

    @versionClass(value=version2.class)
    public void setUrl(String url);

    // certificate is the only property here marked @optional.
    @optional
    @versionClass(value=version2.class)
    public String getCertificate();

    @optional
    @versionClass(value=version2.class)
    public void setCertificate(String certificate);
}
