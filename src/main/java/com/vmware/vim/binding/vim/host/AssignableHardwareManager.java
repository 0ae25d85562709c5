/*
 * Declares the remote interface for a host's assignable-hardware manager. Through it a client
 * reads device-to-VM bindings, the current configuration, a downloadable device description tree,
 * dynamic passthrough info and vendor device group info, and writes a new configuration. Every
 * operation comes in two forms with the same remote name. One blocks and returns the value. The
 * other returns void and hands the result to a Future callback. Only the configuration update
 * changes state: it needs the Host.Config.Settings privilege and may fail with HostConfigFault,
 * while every read requires System.Read.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.v8_0_0_1;
import com.vmware.vim.binding.vim.vm.DynamicPassthroughInfo;
import com.vmware.vim.binding.vim.vm.VendorDeviceGroupInfo;
import com.vmware.vim.binding.evdatix.Binary;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * The annotations bind each Java member to its remote name (binding, config,
 * DownloadDescriptionTree and so on) and tag it with a version class. Nearly everything is tagged
 * v7_0, but vendor device group retrieval is tagged v8_0_0_1, so a caller on a v7_0-level endpoint
 * should not expect that call. The passthrough and vendor group lists and the binding property are
 * marked optional, so callers must handle a null result as well as an empty array.
 */
@managed
@fullyQualifiedEvdatixName("vim.host.AssignableHardwareManager")
@wsdlName("HostAssignableHardwareManager")
@versionClass(v7_0.class)
public interface AssignableHardwareManager extends ManagedObject {

    /**
     * Retrieve {@link #getBinding} asynchronously.
     * 
     */
    @readonly
    @name("binding")
    @privilege("System.Read")
    @versionClass(v7_0.class)
    @optional
    @list
    public void getBinding(
    @optional Future<AssignableHardwareBinding[]> _returnCallback
    );


    /**
     * Get binding information for assigning devices to VMs.
     */
    @name("binding")
    public AssignableHardwareBinding[] getBinding();


    /**
     * Retrieve {@link #getConfig} asynchronously.
     * 
     */
    @readonly
    @name("config")
    @privilege("System.Read")
    @versionClass(v7_0.class)
    public void getConfig(
    Future<AssignableHardwareConfig> _returnCallback
    );


    /**
     * Get current configuration of assignable hardware.
     */
    @name("config")
    public AssignableHardwareConfig getConfig();


    /**
     * Retrieve {@link #downloadDescriptionTree} asynchronously.
     * 
     */
    @wsdlName("DownloadDescriptionTree")
    @privilege("System.Read")
    @versionClass(v7_0.class)
    public void downloadDescriptionTree(
    Future<Binary> _returnCallback
    );


    /**
     * Download the device description tree.
     */
    @wsdlName("DownloadDescriptionTree")
    public Binary downloadDescriptionTree();


    /**
     * Retrieve {@link #retrieveDynamicPassthroughInfo} asynchronously.
     * 
     */
    @wsdlName("RetrieveDynamicPassthroughInfo")
    @privilege("System.Read")
    @list
    @versionClass(v7_0.class)
    public void retrieveDynamicPassthroughInfo(
    @optional @list Future<DynamicPassthroughInfo[]> _returnCallback
    );


    /**
     * Get the dynamic passthrough information.
     */
    @wsdlName("RetrieveDynamicPassthroughInfo")
    @optional
    public DynamicPassthroughInfo[] retrieveDynamicPassthroughInfo();


    /**
     * Retrieve {@link #retrieveVendorDeviceGroupInfo} asynchronously.
     * 
     */
    @wsdlName("RetrieveVendorDeviceGroupInfo")
    @privilege("System.Read")
    @list
    @versionClass(v8_0_0_1.class)
    public void retrieveVendorDeviceGroupInfo(
    @optional @list Future<VendorDeviceGroupInfo[]> _returnCallback
    );


    /**
     * Get the vendor device group information.
     */
    @wsdlName("RetrieveVendorDeviceGroupInfo")
    @optional
    public VendorDeviceGroupInfo[] retrieveVendorDeviceGroupInfo();


    /**
     * Retrieve {@link #updateConfig} asynchronously.
     * 
     */
    @wsdlName("UpdateAssignableHardwareConfig")
    @privilege("Host.Config.Settings")
    @faults("HostConfigFault")
    @versionClass(v7_0.class)
    public void updateConfig(
    @name("config") @versionClass(v7_0.class) AssignableHardwareConfig config,
    Future<Void> _returnCallback
    );


    /**
     * Update assignable hardware configuration.
     * 
     * @param config New configuration.
     * 
     * @throws HostConfigFault
     */
    @wsdlName("UpdateAssignableHardwareConfig")
    public void updateConfig(
         AssignableHardwareConfig config
         ) throws HostConfigFault;



}
