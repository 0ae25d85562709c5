package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.v6_8_7;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The plugin used by DRS to update the source of DRS policy. This is an
 * internal API.
 */
@fullyQualifiedEvdatixName("vim.cluster.PolicyPlugin")
@managed
@internal
@versionClass(v6_8_7.class)
@wsdlName("ClusterPolicyPlugin")
public interface PolicyPlugin extends ManagedObject {

    /**
     * The plugin source is checked for updates and if changes detected, the
     * plugin source overwrites the DRS cluster policy.
     */
    @versionClass(v6_8_7.class)
    @wsdlName("UpdateClusterPolicyPlugin")
    @privilege("Global.VCServer")
    @internal
    void update(Future<Void> task);

    /**
     * The plugin source is checked for updates and if changes detected, the
     * plugin source overwrites the DRS cluster policy.
     */
    @wsdlName("UpdateClusterPolicyPlugin")
    void update();

}
