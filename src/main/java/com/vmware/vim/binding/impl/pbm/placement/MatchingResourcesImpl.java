package com.vmware.vim.binding.impl.pbm.placement;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.placement.MatchingResources;

/**
 * The hosts a placement check found compatible; null when none were listed.
 */
public class MatchingResourcesImpl extends DynamicDataImpl implements MatchingResources {
   private static final long serialVersionUID = 1L;

   private ServerObjectRef[] compatibleHost;

   public ServerObjectRef[] getCompatibleHost() {
      return compatibleHost;
   }

   public void setCompatibleHost(ServerObjectRef[] compatibleHost) {
      this.compatibleHost = compatibleHost;
   }
}
