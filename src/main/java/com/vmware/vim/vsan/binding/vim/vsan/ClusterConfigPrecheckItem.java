/*
 * Defines a concrete class, not an interface, that extends
 * ClusterComputeResource.ValidationResultBase to carry one precheck result: a status String and an
 * optional localizable description. The state lives in two public fields that the annotated
 * setters and getters read and write directly. Field access and accessor access therefore always
 * see the same values.
 */
package com.vmware.vim.vsan.binding.vim.vsan;

import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version19;

@versionClass(version19.class)
@wsdlName("VsanClusterConfigPrecheckItem")
@data
@propertyOrder(
        {
                "status",
                "description",
        }
)
public class ClusterConfigPrecheckItem extends ClusterComputeResource.ValidationResultBase {
   // The setter assigns without any check, so any String, including null, is stored exactly as
   // given.
   public java.lang.String status;
   public com.vmware.vim.binding.evdatix.LocalizableMessage description;


    @versionClass(version19.class)
    public void setStatus(java.lang.String status) {
       this.status = status;
    }

    @versionClass(version19.class)
    public java.lang.String getStatus() {
       return this.status;
    }

    // @optional appears on the description accessors but not on the status ones, so only
    // description is declared as allowed to be absent.
    @optional @versionClass(version19.class)
    public void setDescription(com.vmware.vim.binding.evdatix.LocalizableMessage description) {
       this.description = description;
    }

    @optional @versionClass(version19.class)
    public com.vmware.vim.binding.evdatix.LocalizableMessage getDescription() {
       return this.description;
    }
}
