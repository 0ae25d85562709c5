/*
 * Builds path strings for every property of its type and nests five child builders, each
 * constructed from this prefix plus the property name. Callers can therefore walk from this object
 * to deep paths such as prefix + ".automationOverrides.vmEvacuationAutomationMode". The rule and
 * option arrays each also get a base path and two length paths. CONFIG_INFO builds one under
 * ".podConfig".
 */
package com.vmware.vim.constants.vim.storageDrs;

import com.vmware.vim.constants.vim.cluster.RULE_INFO;
import com.vmware.vim.constants.vim.option.OPTION_VALUE;

public final class POD_CONFIG_INFO
{
   public static final String NS_TYPE_ = "vim25:StorageDrsPodConfigInfo";
   public static final String TYPE_ = "StorageDrsPodConfigInfo";


   public final String DYNAMIC_TYPE;
   public final String ENABLED;
   public final String IO_LOAD_BALANCE_ENABLED;
   public final String DEFAULT_VM_BEHAVIOR;
   public final String LOAD_BALANCE_INTERVAL;
   public final String DEFAULT_INTRA_VM_AFFINITY;
   public final String SPACE_LOAD_BALANCE_CONFIG;
   /**
    * SPACE_LOAD_BALANCE_CONFIG names both a String field and the type of this field; Java keeps
    * field and type names apart, and the trailing underscore separates the builder from the path
    * string.
    */
   public final SPACE_LOAD_BALANCE_CONFIG SPACE_LOAD_BALANCE_CONFIG_;
   public final String IO_LOAD_BALANCE_CONFIG;
   public final IO_LOAD_BALANCE_CONFIG IO_LOAD_BALANCE_CONFIG_;
   public final String AUTOMATION_OVERRIDES;
   /**
    * For example, prefix "p" gives AUTOMATION_OVERRIDES "p.automationOverrides" and
    * AUTOMATION_OVERRIDES_.SPACE_LOAD_BALANCE_AUTOMATION_MODE
    * "p.automationOverrides.spaceLoadBalanceAutomationMode".
    */
   public final AUTOMATION_CONFIG AUTOMATION_OVERRIDES_;
   /**
    * <b>Possible Value: _length</b> - Number of items in Array/Map
    */
   public final String RULE;
   public final String RULE_LENGTH_;
   public final String RULE_LENGTH_PC;
   /**
    * RULE_INFO comes from the cluster package and receives prefix + ".rule" without an index, the
    * same base that RULE holds.
    */
   public final RULE_INFO RULE_;
   /**
    * <b>Possible Value: _length</b> - Number of items in Array/Map
    */
   public final String OPTION;
   public final String OPTION_LENGTH_;
   public final String OPTION_LENGTH_PC;
   /**
    * This class uses OPTION_VALUE here, whereas POD_CONFIG_SPEC uses OPTION_SPEC for the same
    * ".option" path.
    */
   public final OPTION_VALUE OPTION_;

   /**
    * Every child builder is created eagerly, so building one instance builds all five subtrees; a
    * null prefix passes into every path as the text "null".
    */
   public POD_CONFIG_INFO(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.ENABLED = prefix + ".enabled";
      this.IO_LOAD_BALANCE_ENABLED = prefix + ".ioLoadBalanceEnabled";
      this.DEFAULT_VM_BEHAVIOR = prefix + ".defaultVmBehavior";
      this.LOAD_BALANCE_INTERVAL = prefix + ".loadBalanceInterval";
      this.DEFAULT_INTRA_VM_AFFINITY = prefix + ".defaultIntraVmAffinity";
      this.SPACE_LOAD_BALANCE_CONFIG = prefix + ".spaceLoadBalanceConfig";
      this.SPACE_LOAD_BALANCE_CONFIG_ = new SPACE_LOAD_BALANCE_CONFIG(
            prefix + ".spaceLoadBalanceConfig");
      this.IO_LOAD_BALANCE_CONFIG = prefix + ".ioLoadBalanceConfig";
      this.IO_LOAD_BALANCE_CONFIG_ = new IO_LOAD_BALANCE_CONFIG(
            prefix + ".ioLoadBalanceConfig");
      this.AUTOMATION_OVERRIDES = prefix + ".automationOverrides";
      this.AUTOMATION_OVERRIDES_ = new AUTOMATION_CONFIG(
            prefix + ".automationOverrides");
      this.RULE = prefix + ".rule";
      this.RULE_LENGTH_ = prefix + ".rule._length";
      this.RULE_LENGTH_PC = prefix + ".rule.length";
      this.RULE_ = new RULE_INFO(prefix + ".rule");
      this.OPTION = prefix + ".option";
      this.OPTION_LENGTH_ = prefix + ".option._length";
      this.OPTION_LENGTH_PC = prefix + ".option.length";
      this.OPTION_ = new OPTION_VALUE(prefix + ".option");
   }
}
