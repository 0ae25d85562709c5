/*
 * Declares a data object for an Active Directory server configuration: the domain name, an account
 * username, a password and an organizational unit. Each one is an optional String getter/setter
 * pair. It extends DirectoryServerConfig and is exchanged under the wsdl name
 * ActiveVsanDirectoryServerConfig, which differs from the Java interface name, so lookups by wire
 * name must use that string.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

@versionClass(version15.class)
@wsdlName("ActiveVsanDirectoryServerConfig")
@data
@propertyOrder({
        "activeDirectoryDomainName",
        "username",
        "password",
        "organizationalUnit"
})
public interface ActiveDirectoryServerConfig extends DirectoryServerConfig {

    @optional
    @versionClass(version15.class)
    java.lang.String getActiveDirectoryDomainName();

    @optional
    @versionClass(version15.class)
    void setActiveDirectoryDomainName(java.lang.String activeDirectoryDomainName);


    @optional
    @versionClass(version15.class)
    java.lang.String getUsername();

    @optional
    @versionClass(version15.class)
    void setUsername(java.lang.String username);


    // The password accessors are the only ones here that carry @secret. Both the getter and the
    // setter are marked, so keep the two annotations in step when changing either.
    @secret @optional
    @versionClass(version15.class)
    java.lang.String getPassword();

    @secret @optional
    @versionClass(version15.class)
    void setPassword(java.lang.String password);


    @optional
    @versionClass(version15.class)
    java.lang.String getOrganizationalUnit();

    @optional
    @versionClass(version15.class)
    void setOrganizationalUnit(java.lang.String organizationalUnit);


}
