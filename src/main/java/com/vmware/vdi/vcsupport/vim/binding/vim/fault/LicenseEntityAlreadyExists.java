package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(com.vmware.vim.binding.vim.version.version5.class)
@wsdlName("LicenseEntityAlreadyExists")
@propertyOrder({
        "entityId"})
public
class LicenseEntityAlreadyExists extends VimFault {
    private static final long serialVersionUID = 1L;
    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    private String entityId;

    public LicenseEntityAlreadyExists() {
    }

    // entityId is stored as given; null and empty strings are both accepted.
    public LicenseEntityAlreadyExists(String entityId) {
        this.entityId = entityId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public String getEntityId() {
        return this.entityId;
    }

    @versionClass(com.vmware.vim.binding.vim.version.version5.class)
    public void setEntityId(String entityId) {
        this.entityId = entityId;
    }

    @Override
    public String toString() {
        // 40 is only an initial capacity; the 73-character class name exceeds it at once.
        StringBuilder builder = new StringBuilder(40);
        builder.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.LicenseEntityAlreadyExists");
        builder.append(":\n");
        // A null entityId prints "entityId = null"; the parent's fields follow after "inherited
        // from".
        builder.append("entityId = ").append(this.entityId).append("\n");
        builder.append("inherited from ").append(super.toString());
        return builder.toString();
    }
}
