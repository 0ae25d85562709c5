/*
 * Declares a managed interface for one proxy server. It exposes address and id both as read-only
 * properties and as two retrieve operations returning the same String and int types.
 */
package com.vmware.vim.binding.rbd;

import com.vmware.vim.binding.rbd.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@wsdlName("ProxyServer")
@fullyQualifiedEvdatixName("rbd.ProxyServer")
@managed
@versionClass(value=version3.class)
public interface ProxyServer extends ManagedObject {

    public @readonly @name(value="address") @versionClass(value=version3.class) String getAddress();

    public @readonly @name(value="id") @versionClass(value=version3.class) int getId();

    @wsdlName("RetrieveProxyServerAddress")
    @versionClass(value=version3.class)
    public String retrieveAddress();

    @wsdlName("RetrieveProxyServerID")
    @versionClass(value=version3.class)
    public int retrieveID();

}
