package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Carries only url, which is required. It is versioned as unstable, unlike VasaProviderSpec.
 */
@versionClass(value=unstable.class)
@wsdlName(value="EvdatixVasaProviderSpec")
@data
@propertyOrder(value={"url"})
public interface EvdatixVasaProviderSpec
extends ProviderSpec {
    @versionClass(value=unstable.class)
    public String getUrl();

    @versionClass(value=unstable.class)
    public void setUrl(String url);

    /** How the service authenticates to the provider: by a SAML token, or by the session id of
     * its management-server session. */
    @versionClass(value=unstable.class)
    @wsdlName(value="VasaAuthenticationType")
    public enum AuthenticationType {
        LoginByToken,
        UseSessionId,
    }
}
