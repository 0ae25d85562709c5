/*
 * Reports the result of checking a VsanVcsaDeploymentSpec. It holds a required valid flag,
 * optional arrays of errors and invalid property names, and optionally the checked spec itself.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@internal
@versionClass(com.vmware.vim.binding.vim.version.version11.class)
@wsdlName("VsanVcsaDeploymentSpecValidationResult")
@data
@propertyOrder({
    "valid",
    "errors",
    "invalidProperties",
    "deploymentSpec"
})
public interface VsanVcsaDeploymentSpecValidationResult
    extends DynamicData
{
    // valid is a primitive boolean, so it is the one property here that cannot be absent.
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    boolean isValid();

    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setValid(boolean valid);

    // errors are carried as an Exception array tagged @list, while invalidProperties below is
    // tagged @map.
    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    Exception[] getErrors();

    @list
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setErrors(Exception[] errors);

    // invalidProperties gives property names as plain strings and may be omitted.
    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    String[] getInvalidProperties();

    @map
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setInvalidProperties(String[] invalidProperties);

    // This optional property nests a full VsanVcsaDeploymentSpec inside the result.
    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    VsanVcsaDeploymentSpec getDeploymentSpec();

    @optional
    @versionClass(com.vmware.vim.binding.vim.version.version11.class)
    void setDeploymentSpec(VsanVcsaDeploymentSpec deploymentSpec);
}
