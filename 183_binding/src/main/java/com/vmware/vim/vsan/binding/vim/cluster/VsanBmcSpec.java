package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.secret;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version12;

/**
 * Describes the BMC configuration of a host.
 *
 * @since version12
 */
@versionClass(version12.class)
@wsdlName("VimClusterVsanBmcSpec")
@data
@propertyOrder({"host", "bmcAddress", "bmcUserName", "bmcPassword"})
public interface VsanBmcSpec extends DynamicData {
    /**
     * The ESXi host
     * @since version12
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version12.class)
    ManagedObjectReference getHost();

    /**
     * The ESXi host
     * @since version12
     */
    @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
    @versionClass(version12.class)
    void setHost(ManagedObjectReference host);

    /**
     * BMC address
     * @since version12
     */
    @versionClass(version12.class)
    String getBmcAddress();

    /**
     * BMC address
     * @since version12
     */
    @versionClass(version12.class)
    void setBmcAddress(String bmcAddress);

    /**
     * BMC user name
     * @since version12
     */
    @versionClass(version12.class)
    String getBmcUserName();

    /**
     * BMC user name
     * @since version12
     */
    @versionClass(version12.class)
    void setBmcUserName(String bmcUserName);

    /**
     * BMC user password
     * @since version12
     */
    @secret
    @optional
    @versionClass(version12.class)
    String getBmcPassword();

    /**
     * BMC user password
     * @since version12
     */
    @secret
    @optional
    @versionClass(version12.class)
    void setBmcPassword(String bmcPassword);


}
