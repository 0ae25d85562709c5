/*
 * Public-field holder for neighbour data: generic key/value parameters plus chassis, port, ttl and
 * capability flags.
 */
package com.vmware.vsphere.client.h5.network.host.pnic.model;

import com.vmware.vim.binding.evdatix.KeyAnyValue;

import java.util.List;

public class LldpInfoItem {
   public List<KeyAnyValue> parameter;
   public DeviceCapabilitiesItem deviceCapabilities;
   public String chassisId;
   public String portId;
   public String ttl;
}
