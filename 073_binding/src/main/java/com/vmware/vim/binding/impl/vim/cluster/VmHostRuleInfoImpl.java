/*
 * Extends RuleInfoImpl with three group names: a VM group, an affine host group and an anti-affine
 * host group. The full constructor passes the seven common rule values up to the superclass and
 * keeps the three names here. toString writes these names first and then the superclass's output.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.VmHostRuleInfo;

/**
 * Affinity or anti-affinity rule between a virtual machine group and host
 * groups.
 */
public class VmHostRuleInfoImpl
      extends RuleInfoImpl
      implements VmHostRuleInfo {

   private static final long serialVersionUID = 1L;

   /**
    * All three names start null. Nothing here checks that they name existing groups or that only
    * one host group is set.
    */
   private String vmGroupName;
   private String affineHostGroupName;
   private String antiAffineHostGroupName;

   public VmHostRuleInfoImpl() {
   }

   public VmHostRuleInfoImpl(
      Integer key,
      ManagedEntity.Status status,
      Boolean enabled,
      String name,
      Boolean mandatory,
      Boolean userCreated,
      Boolean inCompliance,
      String vmGroupName,
      String affineHostGroupName,
      String antiAffineHostGroupName
   ) {
      // This call must come first in the constructor. It fills the inherited rule fields (key,
      // status, enabled, name, mandatory, userCreated, inCompliance) before the three local names
      // are stored.
      super(key, status, enabled, name, mandatory, userCreated, inCompliance);
      this.vmGroupName = vmGroupName;
      this.affineHostGroupName = affineHostGroupName;
      this.antiAffineHostGroupName = antiAffineHostGroupName;
   }

   /**
    * Name of the VM group.
    */
   public String getVmGroupName() {
      return this.vmGroupName;
   }

   public void setVmGroupName(String vmGroupName) {
      this.vmGroupName = vmGroupName;
   }

   /**
    * Affine host group name.
    */
   public String getAffineHostGroupName() {
      return this.affineHostGroupName;
   }

   public void setAffineHostGroupName(String affineHostGroupName) {
      this.affineHostGroupName = affineHostGroupName;
   }

   /**
    * Anti-affine host group name.
    */
   public String getAntiAffineHostGroupName() {
      return this.antiAffineHostGroupName;
   }

   public void setAntiAffineHostGroupName(
      String antiAffineHostGroupName
   ) {
      this.antiAffineHostGroupName = antiAffineHostGroupName;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.cluster.VmHostRuleInfoImpl");
      objString.append(":\n");
      objString.append("vmGroupName = ");
      objString.append(this.vmGroupName);
      objString.append(",\n");
      objString.append("affineHostGroupName = ");
      objString.append(this.affineHostGroupName);
      objString.append(",\n");
      objString.append("antiAffineHostGroupName = ");
      objString.append(this.antiAffineHostGroupName);
      objString.append("\ninherited from ");
      // Chains to RuleInfoImpl.toString, so the inherited rule fields appear after the three group
      // names.
      objString.append(super.toString());
      return objString.toString();
   }


}
