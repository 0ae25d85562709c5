/*
 * Lists the inventory object kinds a request can refer to, as enum constants passed as DrData.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * {@link VcInventoryItem} represents a relevant vCenter inventory item type
 */

public enum VcInventoryItem
   implements DrData {

   ComputeResource,
   ClusterComputeResource,
   ResourcePool,
   Datacenter,
   Folder,
   VirtualApp,
   HostSystem;

   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder();

      // super.toString is Enum's and gives the constant's name, for example HostSystem, wrapped in
      // a small block.
      sb.append("VcInventoryItem {")
         .append(StringUtil.indent("\nname=" + super.toString(), false))
         .append("\n}");

      return sb.toString();
   }
}
