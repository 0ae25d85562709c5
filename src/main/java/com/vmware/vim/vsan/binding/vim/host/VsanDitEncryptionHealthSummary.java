/*
 * Holds one host's data-in-transit encryption health report as four optional properties: host
 * name, health string, reason message and encryption info. Each property is a getter and setter
 * pair, and every member is tagged with the same version class.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.LocalizableMessage;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vim.vsan.host.DataInTransitEncryptionInfo;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The propertyOrder list names the four properties in order; a new getter and setter pair would
 * also need its name added here.
 */
@versionClass(version15.class)
@wsdlName("VsanDitEncryptionHealthSummary")
@data
@propertyOrder({"hostname", "health", "reason", "ditEncryptionInfo"})
public interface VsanDitEncryptionHealthSummary extends DynamicData
{

    /**
     *  FQDN name of host
     */
    @optional
    @versionClass(version15.class)
    public String getHostname();

    @optional
    @versionClass(version15.class)
    public void setHostname(String hostname);

    /**
     *  health of DIT encryption on host
     *  health constants are "red", "yellow", "green", "skipped"
     */
    @optional
    @versionClass(version15.class)
    public String getHealth();

    // Health is a plain String, so the type itself does not restrict it to the documented
    // constants.
    @optional
    @versionClass(version15.class)
    public void setHealth(String health);

    /**
     *  reason for missing DIT encryption config, only valid when health is "red"
     */
    @optional
    @versionClass(version15.class)
    public LocalizableMessage getReason();

    // Callers should read reason only when health is "red".
    @optional
    @versionClass(version15.class)
    public void setReason(LocalizableMessage reason);

    /**
     *  DIT encryption information
     */
    @optional
    @versionClass(version15.class)
    public DataInTransitEncryptionInfo getDitEncryptionInfo();

    // Like every property here, this value is optional and may be left unset.
    @optional
    @versionClass(version15.class)
    public void setDitEncryptionInfo(DataInTransitEncryptionInfo ditEncryptionInfo);

}
