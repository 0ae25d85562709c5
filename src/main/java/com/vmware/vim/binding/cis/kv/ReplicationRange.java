package com.vmware.vim.binding.cis.kv;

import com.vmware.vim.binding.cis.kv.version.version1;
import com.vmware.vim.binding.evdatix.DynamicData;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * How far a provider's entries are replicated.
 */
@wsdlName("KVReplicationRange")
@versionClass(version1.class)
@data
@propertyOrder({"scope"})
public interface ReplicationRange extends DynamicData {
   @versionClass(version1.class)
   ReplicationRange.Scope getScope();
   @versionClass(version1.class)
   void setScope(ReplicationRange.Scope scope);

   @versionClass(version1.class)
   @wsdlName("KVReplicationRangeScope")
   public static enum Scope {
      LOCAL,
      GLOBAL
   }
}
