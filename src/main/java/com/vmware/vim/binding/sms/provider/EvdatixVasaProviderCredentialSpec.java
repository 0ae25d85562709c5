/*
 * Data shape for a provider registration that adds a username and password to the url it inherits
 * from EvdatixVasaProviderSpec. Each property is a getter/setter pair, listed in @propertyOrder as
 * username then password.
 */
package com.vmware.vim.binding.sms.provider;

import com.vmware.vim.binding.sms.version.unstable;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(value=unstable.class)
@wsdlName(value="EvdatixVasaProviderCredentialSpec")
@data
@propertyOrder(value={"username", "password"})
public interface EvdatixVasaProviderCredentialSpec
extends EvdatixVasaProviderSpec {
    @versionClass(value=unstable.class)
    public String getUsername();

    @versionClass(value=unstable.class)
    public void setUsername(String username);

    // Only the password pair is marked @secret; the username pair is not.
    @secret
    @versionClass(value=unstable.class)
    public String getPassword();

    @secret
    @versionClass(value=unstable.class)
    public void setPassword(String password);
}
