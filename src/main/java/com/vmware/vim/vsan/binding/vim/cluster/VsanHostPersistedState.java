package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.vim.host.ConnectSpec;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version3;

import java.util.Calendar;

/**
 * The persisted state on VSAN host.
 * <p>
 * The class is <code>@internal</code>.
 */
@internal
@versionClass(version3.class)
@data
@wsdlName("VimClusterVsanHostPersistedState")
@propertyOrder({"clusterUuid","passwdLastUpdate","connectSpec"})
public interface VsanHostPersistedState
   extends DynamicData
{
    
    /**
     * The cluster uuid that the host is joined into.
     * @return  the clusterUuid
     */
    @versionClass(version3.class)
    String getClusterUuid();
    
    /**
     * The cluster uuid that the host is joined into.
     * @param clusterUuid  the new clusterUuid
     */
    @versionClass(version3.class)
    void setClusterUuid(String clusterUuid);
    
    /**
     * Timestamp of last AgentVmPassword update.
     * <b>optional</b>
     * @return  the passwdLastUpdate
     */
    @optional
    @versionClass(version3.class)
    Calendar getPasswdLastUpdate();
    
    /**
     * Timestamp of last AgentVmPassword update.
     * <b>optional</b>
     * @param passwdLastUpdate  the new passwdLastUpdate
     */
    @optional
    @versionClass(version3.class)
    void setPasswdLastUpdate(Calendar passwdLastUpdate);
    
    /**
     * The connectSpec for current AgentVM.
     * @return  the connectSpec
     */
    @versionClass(version3.class)
    ConnectSpec getConnectSpec();
    
    /**
     * The connectSpec for current AgentVM.
     * @param connectSpec  the new connectSpec
     */
    @versionClass(version3.class)
    void setConnectSpec(ConnectSpec connectSpec);
    
}
