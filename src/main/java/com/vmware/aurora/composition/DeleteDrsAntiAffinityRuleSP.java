package com.vmware.aurora.composition;

import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.VcCluster;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Removes the management-server cluster's rules of those names.
 */
public class DeleteDrsAntiAffinityRuleSP implements Callable<Void> {

   private final VcCluster cluster;
   private final Collection<String> ruleNames;

   public DeleteDrsAntiAffinityRuleSP(VcCluster cluster, Collection<String> ruleNames) {
      this.cluster = cluster;
      this.ruleNames = ruleNames;
   }

   @Override
   public Void call() throws Exception {
      RuleInfo[] rules = VcContext.inVcSessionDo(new VcSession<RuleInfo[]>() {
         @Override
         protected RuleInfo[] body() {
            ClusterComputeResource resource = MoUtil.getManagedObject(cluster.getMoRef());
            return resource.getConfiguration().getRule();
         }
      });
      List<RuleSpec> removals = new ArrayList<RuleSpec>();
      for (RuleInfo rule : rules == null ? new RuleInfo[0] : rules) {
         if (ruleNames.contains(rule.getName())) {
            RuleSpec spec = new RuleSpec();
            spec.setOperation(ArrayUpdateSpec.Operation.remove);
            spec.setRemoveKey(rule.getKey());
            removals.add(spec);
         }
      }
      if (!removals.isEmpty()) {
         CreateDrSAntiAffinityRuleSP.reconfigure(cluster, removals.toArray(new RuleSpec[0]));
      }
      return null;
   }
}
