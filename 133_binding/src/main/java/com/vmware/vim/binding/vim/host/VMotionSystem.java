package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * This managed object encapsulates configuration and function sets specific to
 * vMotion.
 */

@managed
@versionClass(version2.class)
@wsdlName("HostVMotionSystem")
@Deprecated
public interface VMotionSystem extends ExtensibleManagedObject {

    /**
    * Returns the virtual nic configuration and selection for vMotion.
    * @return The virtual nic configuration and selection for VMotion.
     */

    @readonly
    @name("netConfig")
    @versionClass(version2.class)
    @optional
    @Deprecated
    void getNetConfig(@optional Future<NetConfig> returnValueFuture);

    @name("netConfig")
    NetConfig getNetConfig();
    /**
    * Indicates the IP configuration when vMotion is enabled through
    * a service console for transporting a virtual machine between hosts.
    * @return The IP configuration for the vMotion enabled virtual nic.
     */

    @readonly
    @name("ipConfig")
    @versionClass(version2.class)
    @optional
    @Deprecated
    void getIpConfig(@optional Future<IpConfig> returnValueFuture);

    @name("ipConfig")
    IpConfig getIpConfig();
    /**
    * Updates the vMotion IP configuration.
    * @param ipConfig The vMotion IP configuration.
    * @throws HostConfigFault
    * @throws NotFound When the service console nic is not found.
     */

    @versionClass(version2.class)
    @wsdlName("UpdateIpConfig")
    @privilege("Host.Config.Network")
    @faults({"NotFound", "HostConfigFault"})
    @Deprecated
    void updateIpConfig(
        @name("ipConfig") @versionClass(version2.class) IpConfig ipConfig, 
        Future<Void> returnValueFuture
    );

    @wsdlName("UpdateIpConfig")
    @Deprecated
    void updateIpConfig(IpConfig ipConfig) throws NotFound, HostConfigFault;
    /**
    * Selects a vnic to use for vMotion.
    * @param device The device of the vnic to select.
    * @throws HostConfigFault
     */

    @versionClass(version2.class)
    @wsdlName("SelectVnic")
    @privilege("Host.Config.Network")
    @faults("HostConfigFault")
    @Deprecated
    void selectVnic(
        @name("device") @versionClass(version2.class) String device, 
        Future<Void> returnValueFuture
    );

    /**
     * Takes the vnic's device, not its key. NetConfig.selectedVnic reports a key, so pass
     * VirtualNic.getDevice() here rather than that value.
     */
    @wsdlName("SelectVnic")
    @Deprecated
    void selectVnic(String device) throws HostConfigFault;
    /**
    * Deselects any vnic that was selected for vMotion.
    * @throws HostConfigFault
     */

    @versionClass(version2.class)
    @wsdlName("DeselectVnic")
    @privilege("Host.Config.Network")
    @faults("HostConfigFault")
    @Deprecated
    void deselectVnic(Future<Void> returnValueFuture);

    /**
     * Takes no device because it clears whatever vnic is selected. Per NetConfig, an unset
     * selectedVnic means vMotion is enabled on no vnic.
     */
    @wsdlName("DeselectVnic")
    @Deprecated
    void deselectVnic() throws HostConfigFault;
            
    /**
    * This data object encapsulates the VMotion network configuration information for
    * the host.
     */

    @versionClass(version2.class)
    @wsdlName("HostVMotionNetConfig")
    @data
    @propertyOrder({"candidateVnic", "selectedVnic"})
    public interface NetConfig extends DynamicData {
    /**
    * Each element in this array identifies a candidate VirtualNic that is enabled for VMotion traffic.
    * @return A list of the candidate vnic to use for vMotion.
     */

        @linkable 
        @map
        @optional
        @versionClass(version2.class)
        VirtualNic[] getCandidateVnic();


        // Candidates are @linkable, so selectedVnic can refer to one of them by key. Being
        // @optional, the array may be null.
        @linkable 
        @map
        @optional
        @versionClass(version2.class)
        void setCandidateVnic(VirtualNic[] candidateVnic);
    /**
    * Key of the VirtualNic which is already selected for VMotion service
    * if the field is not set, it means that the VMotion service is not
    * enabled for any VirtualNic.
    * @return The Key of the VirtualNic so as to select a virtual nic for VMotion.
     */

        @link
        @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
        @optional
        @versionClass(version2.class)
        String getSelectedVnic();


        // Holds a VirtualNic key, as @linkType shows, not a device ID. Null means vMotion is
        // enabled on no vnic.
        @link
        @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
        @optional
        @versionClass(version2.class)
        void setSelectedVnic(String selectedVnic);
    }

}
