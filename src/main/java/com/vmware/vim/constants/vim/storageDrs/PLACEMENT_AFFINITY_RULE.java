/*
 * Builds paths for a type whose two array properties, vms and keys, each get a base path and two
 * length paths, all fixed at construction.
 */
package com.vmware.vim.constants.vim.storageDrs;

public final class PLACEMENT_AFFINITY_RULE
{
   public static final String NS_TYPE_ = "vim25:PlacementAffinityRule";
   public static final String TYPE_ = "PlacementAffinityRule";


   public final String DYNAMIC_TYPE;
   public final String RULE_TYPE;
   public final String RULE_SCOPE;
   /**
    * <b>Possible Value: _length</b> - Number of items in Array/Map
    */
   public final String VMS;
   /**
    * Both length variants sit under VMS: prefix "r" yields "r.vms._length" here and "r.vms.length"
    * on the next field.
    */
   public final String VMS_LENGTH_;
   public final String VMS_LENGTH_PC;
   /**
    * <b>Possible Value: _length</b> - Number of items in Array/Map
    */
   public final String KEYS;
   public final String KEYS_LENGTH_;
   public final String KEYS_LENGTH_PC;

   /**
    * PLACEMENT_RANK_SPEC builds this with prefix + ".rules", so RULE_TYPE there becomes prefix +
    * ".rules.ruleType", with no element index.
    */
   public PLACEMENT_AFFINITY_RULE(String prefix)
   {
      this.DYNAMIC_TYPE = prefix + ".dynamicType";
      this.RULE_TYPE = prefix + ".ruleType";
      this.RULE_SCOPE = prefix + ".ruleScope";
      this.VMS = prefix + ".vms";
      this.VMS_LENGTH_ = prefix + ".vms._length";
      this.VMS_LENGTH_PC = prefix + ".vms.length";
      this.KEYS = prefix + ".keys";
      this.KEYS_LENGTH_ = prefix + ".keys._length";
      this.KEYS_LENGTH_PC = prefix + ".keys.length";
   }
}
