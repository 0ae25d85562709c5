/*
 * Describes an application instance by three String properties, id, token and encryptionPublicKey,
 * exchanged as the data type VsanApplicationInstance. It is marked @internal and versioned at
 * version19 throughout.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@internal
@versionClass(version19.class)
@wsdlName("VsanApplicationInstance")
@data
@propertyOrder({
        "id",
        "token",
        "encryptionPublicKey"
})
public interface ApplicationInstance extends DynamicData {

    // None of the properties here carries @optional, so all three are declared as required values
    // rather than ones that may be left unset.
    @versionClass(version19.class)
    java.lang.String getId();

    @versionClass(version19.class)
    void setId(java.lang.String id);


    @versionClass(version19.class)
    java.lang.String getToken();

    @versionClass(version19.class)
    void setToken(java.lang.String token);


    @versionClass(version19.class)
    java.lang.String getEncryptionPublicKey();

    @versionClass(version19.class)
    void setEncryptionPublicKey(java.lang.String encryptionPublicKey);
}
