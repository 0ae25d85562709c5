package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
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
 * VirtualNicManager provides an interface to query and configure host virtual
 * network devices per nic type.
 */
@managed
@versionClass(version5.class)
@wsdlName("HostVirtualNicManager")
public interface VirtualNicManager extends ExtensibleManagedObject {

    @readonly
    @name("info")
    @versionClass(version5.class)
    void getInfo(Future<VirtualNicManagerInfo> result);

    /**
     * Blocking form of the same "info" property. Its annotations must keep naming "info" to stay
     * tied to the asynchronous getter.
     */
    @name("info")
    VirtualNicManagerInfo getInfo();

    /**
     * Get the virtual nic manager config for a particular nicType.
     */
    @versionClass(version5.class)
    @wsdlName("QueryNetConfig")
    @privilege("Host.Config.Network")
    @faults({"HostConfigFault", "InvalidArgument"})
    void queryNetConfig(@name("nicType") @versionClass(version5.class) String nicType,
            @optional Future<NetConfig> result);

    /**
     * Get the virtual nic manager config for a particular nicType.
     */
    @wsdlName("QueryNetConfig")
    @optional
    NetConfig queryNetConfig(String nicType) throws HostConfigFault, InvalidArgument;

    /**
     * Mark the virtual nic backing device as being used by nicType.
     */
    @versionClass(version5.class)
    @wsdlName("SelectVnicForNicType")
    @privilege("Host.Config.Network")
    @faults({"HostConfigFault", "InvalidArgument"})
    void selectVnic(@name("nicType") @versionClass(version5.class) String nicType,
            @name("device") @versionClass(version5.class) String device, Future<Void> result);

    /**
     * Mark the virtual nic backing device as being used by nicType.
     */
    @wsdlName("SelectVnicForNicType")
    void selectVnic(String nicType, String device) throws HostConfigFault, InvalidArgument;

    /**
     * Mark the virtual nic backing device as being removed from use by nicType.
     */
    @versionClass(version5.class)
    @wsdlName("DeselectVnicForNicType")
    @privilege("Host.Config.Network")
    @faults({"HostConfigFault", "InvalidArgument"})
    void deselectVnic(@name("nicType") @versionClass(version5.class) String nicType,
            @name("device") @versionClass(version5.class) String device, Future<Void> result);

    /**
     * Mark the virtual nic backing device as being removed from use by nicType.
     */
    @wsdlName("DeselectVnicForNicType")
    void deselectVnic(String nicType, String device) throws HostConfigFault, InvalidArgument;

    /**
     * Nic types that categorize how a virtual nic is used.
     */
    @versionClass(version5.class)
    @wsdlName("HostVirtualNicManagerNicType")
    enum NicType {
        /**
         * The constant names are the values that travel as nicType. The methods above take nicType
         * as a plain String, so nothing in their signatures checks a value against this enum.
         * Renaming a constant changes the value sent.
         */
        vmotion,
        faultToleranceLogging,
        vSphereReplication,
        management
    }

    /**
     * Candidate and selected virtual nics for a nic type.
     */
    @versionClass(version5.class)
    @wsdlName("VirtualNicManagerNetConfig")
    @data
    @propertyOrder({"nicType", "multiSelectAllowed", "candidateVnic", "selectedVnic"})
    interface NetConfig extends DynamicData {

        // Held as a String rather than NicType, so an unknown value is not rejected by this type.
        @versionClass(version5.class)
        String getNicType();

        @versionClass(version5.class)
        void setNicType(String arg);

        // A primitive boolean, so unlike the @optional arrays below it cannot be absent.
        @versionClass(version5.class)
        boolean isMultiSelectAllowed();

        @versionClass(version5.class)
        void setMultiSelectAllowed(boolean arg);

        // @linkable marks these VirtualNic objects as targets that other fields can refer to.
        // @optional means the array may be absent, so callers must handle null as well as an empty
        // array.
        @linkable
        @map
        @optional
        @versionClass(version5.class)
        VirtualNic[] getCandidateVnic();

        @linkable
        @map
        @optional
        @versionClass(version5.class)
        void setCandidateVnic(VirtualNic[] candidateVnic);

        // Holds references to VirtualNic objects, not the objects themselves. @linkType names the
        // target class as a string literal that the compiler does not check, so moving or renaming
        // VirtualNic breaks the link silently.
        @link
        @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
        @map
        @optional
        @versionClass(version5.class)
        String[] getSelectedVnic();

        // These annotations must match the getter's, or the two accessors disagree on how the
        // property is linked.
        @link
        @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
        @map
        @optional
        @versionClass(version5.class)
        void setSelectedVnic(String[] arg);
    }

    @versionClass(version5.class)
    @wsdlName("HostVirtualNicManagerNicTypeSelection")
    @data
    @propertyOrder({"vnic", "nicType"})
    interface NicTypeSelection extends DynamicData {

        // Not @optional, so every selection must carry a connection.
        @versionClass(version5.class)
        VirtualNicConnection getVnic();

        @versionClass(version5.class)
        void setVnic(VirtualNicConnection arg);

        // @optional, so null can stand for "no types". The entries are plain Strings, not NicType
        // values.
        @map
        @optional
        @versionClass(version5.class)
        String[] getNicType();

        @map
        @optional
        @versionClass(version5.class)
        void setNicType(String[] arg);
    }
}
