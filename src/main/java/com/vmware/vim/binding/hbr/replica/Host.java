package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Host interface at ReplicationManager.
 */
@fullyQualifiedEvdatixName("hbr.replica.Host")
@managed
@versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class)
@wsdlName("HbrHost")
public interface Host extends ManagedObject {

   /**
    * Host Id that uniquely identifies the host.
    */
   @readonly @name("id") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) String getId();

   /**
    * Addresses of the host.
    */
   @readonly @name("addresses") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) @map String[] getAddresses();

   /**
    * Accessible flag.
    */
   @readonly @name("accessible") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) boolean isAccessible();

   /**
    * Last experienced error on the accessing Host.
    */
   @readonly @name("lastError") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) @optional Exception getLastError();

   /**
    * Stats for monitored hosts.
    */
   @readonly @name("hostStatsSet") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) @optional @list HostStats[] getHostStatsSet();

   /**
    * Removes the host.
    */
   @wsdlName("HbrHostRemove") @versionClass(com.vmware.vim.binding.hbr.replica.version.version5.class) void remove();

}
