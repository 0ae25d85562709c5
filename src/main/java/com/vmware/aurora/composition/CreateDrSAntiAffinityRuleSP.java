package com.vmware.aurora.composition;

import com.vmware.aurora.vc.MoUtil;
import com.vmware.aurora.vc.VcCluster;
import com.vmware.aurora.vc.vcservice.VcContext;
import com.vmware.aurora.vc.vcservice.VcSession;
import com.vmware.openstack.service.impl.ClusteringService;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.ClusterComputeResource;
import com.vmware.vim.binding.vim.cluster.AntiAffinityRuleSpec;
import com.vmware.vim.binding.vim.cluster.ConfigSpecEx;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

import java.util.List;
import java.util.concurrent.Callable;

/**
 * Adds an enabled anti-affinity rule of the VMs (by id, "VirtualMachine:vm-12") to the management-server cluster.
 */
public class CreateDrSAntiAffinityRuleSP implements Callable<Void> {

   private final VcCluster cluster;
   private final List<String> vmMoIds;
   private final String ruleName;

   public CreateDrSAntiAffinityRuleSP(VcCluster cluster, List<String> vmMoIds, String ruleName) {
      this.cluster = cluster;
      this.vmMoIds = vmMoIds;
      this.ruleName = ruleName;
   }

   @Override
   public Void call() throws Exception {
      AntiAffinityRuleSpec rule = new AntiAffinityRuleSpec();
      rule.setName(ruleName);
      rule.setEnabled(true);
      ManagedObjectReference[] vms = new ManagedObjectReference[vmMoIds.size()];
      for (int i = 0; i < vms.length; i++) {
         vms[i] = MoUtil.stringToMoref(vmMoIds.get(i));
      }
      rule.setVm(vms);
      RuleSpec spec = new RuleSpec();
      spec.setOperation(ArrayUpdateSpec.Operation.add);
      spec.setInfo(rule);
      reconfigure(cluster, spec);
      return null;
   }

   /** Applies the rule changes to the cluster and waits for the task. */
   static void reconfigure(final VcCluster cluster, RuleSpec... rules) throws Exception {
      final ConfigSpecEx config = new ConfigSpecEx();
      config.setRulesSpec(rules);
      ManagedObjectReference task = VcContext.inVcSessionDo(new VcSession<ManagedObjectReference>() {
         @Override
         protected ManagedObjectReference body() {
            ClusterComputeResource resource = MoUtil.getManagedObject(cluster.getMoRef());
            return resource.reconfigureEx(config, true);
         }
      });
      ClusteringService.waitForTask(task);
   }
}
