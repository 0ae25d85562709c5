/*
 * Extends the inherited rule record with one primary VM group name and an array of host group
 * names. The full constructor passes its first seven arguments unchanged to the superclass and
 * keeps the last two itself. The getters and setters read and replace the two new fields as they
 * are, and toString prints them before the superclass text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.vim.cluster.FtVmHostRuleInfo;

public class FtVmHostRuleInfoImpl extends RuleInfoImpl implements FtVmHostRuleInfo {
   private static final long serialVersionUID = 1L;

   private String primaryVmGroupName;

   /**
    * The array is stored and returned by reference, not copied, so any later change a caller makes
    * to it shows through this object.
    */
   private String[] hostGroupName;

   public FtVmHostRuleInfoImpl() {
      super();
   }

   public FtVmHostRuleInfoImpl(
           Integer key,
           ManagedEntity.Status status,
           Boolean enabled,
           String name,
           Boolean mandatory,
           Boolean userCreated,
           Boolean inCompliance,
           String primaryVmGroupName,
           String[] hostGroupName) {
      super(key, status, enabled, name, mandatory, userCreated, inCompliance);
      this.primaryVmGroupName = primaryVmGroupName;
      this.hostGroupName = hostGroupName;
   }

   public String getPrimaryVmGroupName() {
      return this.primaryVmGroupName;
   }

   public void setPrimaryVmGroupName(String primaryVmGroupName) {
      this.primaryVmGroupName = primaryVmGroupName;
   }

   public String[] getHostGroupName() {
      return this.hostGroupName;
   }

   public void setHostGroupName(String[] hostGroupName) {
      this.hostGroupName = hostGroupName;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append(FtVmHostRuleInfoImpl.class.getName());
      objString.append(":\n");
      objString.append("primaryVmGroupName = ");
      objString.append(this.primaryVmGroupName);
      objString.append(",\n");
      objString.append("hostGroupName = ");
      // StringBuilder.append(Object) on an array prints the array type and its identity hash, not
      // the group names it contains.
      objString.append(this.hostGroupName);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
