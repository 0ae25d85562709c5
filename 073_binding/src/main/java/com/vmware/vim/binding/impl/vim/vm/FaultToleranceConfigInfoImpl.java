/*
 * Holds a fault tolerance configuration as an int role and two string arrays: instance UUIDs and
 * configuration paths. The full constructor sets all three after the base constructor runs. The
 * no-argument constructor leaves role at 0 and both arrays null. Setters store references as
 * passed and check nothing, including whether the two arrays have the same length.
 */
package com.vmware.vim.binding.impl.vim.vm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;

public
class FaultToleranceConfigInfoImpl
   extends DynamicDataImpl
   implements com.vmware.vim.binding.vim.vm.FaultToleranceConfigInfo
{
   private static final long serialVersionUID = 1L;
   /**
    * Any int, negative included, is stored; no range is enforced here.
    */
   private int role;
   private java.lang.String[] instanceUuids;
   private java.lang.String[] configPaths;

   public
   FaultToleranceConfigInfoImpl()
   {
   }

   public
   FaultToleranceConfigInfoImpl(
         int role,
         java.lang.String[] instanceUuids,
         java.lang.String[] configPaths)
   {
      super();
      this.role = role;
      this.instanceUuids = instanceUuids;
      this.configPaths = configPaths;
   }

   public int
   getRole()
   {
      return this.role;
   }

   public void
   setRole(int role)
   {
      this.role = role;
   }


   public java.lang.String[]
   getInstanceUuids()
   {
      return this.instanceUuids;
   }

   public void
   setInstanceUuids(java.lang.String[] instanceUuids)
   {
      this.instanceUuids = instanceUuids;
   }


   public java.lang.String[]
   getConfigPaths()
   {
      return this.configPaths;
   }

   public void
   setConfigPaths(java.lang.String[] configPaths)
   {
      this.configPaths = configPaths;
   }


   public java.lang.String
   toString()
   {
      // The two arrays are appended as references, so they print as a type descriptor and hex hash
      // code, while role prints as its decimal value.
      final StringBuilder objString = new StringBuilder(120);
      objString
            .append("com.vmware.vim.binding.impl.vim.vm.FaultToleranceConfigInfoImpl")
            .append(":\n")
            .append("role = ")
            .append(this.role)
            .append(",\n")
            .append("instanceUuids = ")
            .append(this.instanceUuids)
            .append(",\n")
            .append("configPaths = ")
            .append(this.configPaths)
            .append("\ninherited from ")
            .append(super.toString());
      return objString.toString();
   }
}
