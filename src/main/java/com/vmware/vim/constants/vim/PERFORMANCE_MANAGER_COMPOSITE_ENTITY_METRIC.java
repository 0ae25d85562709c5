/*
 * Builds the property paths of a PerfCompositeMetric under a caller-given prefix. The entity and
 * each childEntity element are both described by PERFORMANCE_MANAGER_ENTITY_METRIC_BASE path
 * objects, one per base path.
 */
package com.vmware.vim.constants.vim;

public final class PERFORMANCE_MANAGER_COMPOSITE_ENTITY_METRIC {
   public static final String NS_TYPE_= "vim25:PerfCompositeMetric";
   public static final String TYPE_= "PerfCompositeMetric";
   public final String DYNAMIC_TYPE;
   public final String ENTITY;
   public final PERFORMANCE_MANAGER_ENTITY_METRIC_BASE ENTITY_;
   public final String CHILD_ENTITY;
   public final String CHILD_ENTITY_LENGTH_;
   public final String CHILD_ENTITY_LENGTH_PC;
   /**
    * childEntity is an array, so it has length paths as well; CHILD_ENTITY_ gives element paths
    * under "c.childEntity" for prefix "c".
    */
   public final PERFORMANCE_MANAGER_ENTITY_METRIC_BASE CHILD_ENTITY_;
   public PERFORMANCE_MANAGER_COMPOSITE_ENTITY_METRIC(String parent) {
      this.DYNAMIC_TYPE = parent + ".dynamicType";
      this.ENTITY = parent + ".entity";
      this.ENTITY_ = new PERFORMANCE_MANAGER_ENTITY_METRIC_BASE(parent + ".entity");
      this.CHILD_ENTITY = parent + ".childEntity";
      this.CHILD_ENTITY_LENGTH_ = parent + ".childEntity._length";
      this.CHILD_ENTITY_LENGTH_PC = parent + ".childEntity.length";
      // ENTITY_ and CHILD_ENTITY_ are separate objects of the same type, built from "c.entity" and
      // "c.childEntity", so their paths never collide.
      this.CHILD_ENTITY_ = new PERFORMANCE_MANAGER_ENTITY_METRIC_BASE(parent + ".childEntity");
   }
}
