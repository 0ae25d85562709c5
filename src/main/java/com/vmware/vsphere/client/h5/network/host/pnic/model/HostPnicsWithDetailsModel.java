/*
 * Pairs a list of key-value adapter entries with detail items keyed by string.
 */
package com.vmware.vsphere.client.h5.network.host.pnic.model;

import com.vmware.vim.binding.vim.KeyValue;

import java.util.List;
import java.util.Map;

public class HostPnicsWithDetailsModel {
   public List<KeyValue> pnics;
   public Map<String, HostPnicDetailsItem> pnicDetails;
}
