package local.stubs.vim.handlers;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.cluster.ConfigInfo;
import com.vmware.vim.binding.vim.cluster.ConfigInfoEx;
import com.vmware.vim.binding.vim.cluster.RuleInfo;
import com.vmware.vim.binding.vim.cluster.RuleSpec;
import com.vmware.vim.binding.vim.option.ArrayUpdateSpec;

import java.util.ArrayList;
import java.util.List;

import local.stubs.vim.Inventory;

/**
 * Stand-in part (management-server stand-in): the rules of a cluster, kept in its
 * {@code configuration} and {@code configurationEx}. A rule added gets the next key; one removed
 * goes by its key.
 */
final class DrsRules {

   private DrsRules() {
   }

   static void apply(Inventory inventory, ManagedObjectReference cluster, RuleSpec[] specs) throws Exception {
      synchronized (inventory) {
         ConfigInfo config = (ConfigInfo) inventory.get(cluster, "configuration");
         if (config == null) {
            config = new ConfigInfo();
         }
         List<RuleInfo> rules = new ArrayList<RuleInfo>();
         int next = 1;
         for (RuleInfo rule : config.rule == null ? new RuleInfo[0] : config.rule) {
            rules.add(rule);
            next = Math.max(next, rule.getKey() + 1);
         }
         for (RuleSpec spec : specs) {
            if (spec.getOperation() == ArrayUpdateSpec.Operation.add) {
               spec.getInfo().setKey(next++);
               rules.add(spec.getInfo());
            } else if (spec.getOperation() == ArrayUpdateSpec.Operation.remove) {
               rules.removeIf(rule -> rule.getKey().equals(spec.getRemoveKey()));
            }
         }
         config.rule = rules.toArray(new RuleInfo[0]);
         inventory.set(cluster, "configuration", config);
         ConfigInfoEx configEx = (ConfigInfoEx) inventory.get(cluster, "configurationEx");
         if (configEx != null) {
            configEx.rule = config.rule;
            inventory.set(cluster, "configurationEx", configEx);
         }
      }
   }
}
