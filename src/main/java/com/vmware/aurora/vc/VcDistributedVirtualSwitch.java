package com.vmware.aurora.vc;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.DistributedVirtualSwitch;
import com.vmware.vim.binding.vim.dvs.HostMember;

import java.util.ArrayList;
import java.util.List;

/**
 * A distributed virtual switch of the management server.
 */
public class VcDistributedVirtualSwitch extends VcObject {

   VcDistributedVirtualSwitch(ManagedObjectReference moRef) {
      super(moRef);
   }

   /** The hosts that are members of the switch. */
   public List<VcHost> getHostMembers() {
      DistributedVirtualSwitch dvs = getManagedObject();
      List<VcHost> hosts = new ArrayList<VcHost>();
      HostMember[] members = dvs.getConfig() == null ? null : dvs.getConfig().getHost();
      for (HostMember member : members == null ? new HostMember[0] : members) {
         if (member.getConfig() != null && member.getConfig().getHost() != null) {
            hosts.add((VcHost) VcCache.get(member.getConfig().getHost()));
         }
      }
      return hosts;
   }
}
