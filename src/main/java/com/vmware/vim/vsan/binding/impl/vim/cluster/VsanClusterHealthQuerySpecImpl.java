/*
 * Carries the two inputs of a cluster health query, a managed object reference named task and a
 * version string for object health, as a mutable value object over DynamicDataImpl. Both fields
 * may be null. They are set through the two-argument constructor or the setters, which store
 * references without checks, and toString prints them after the inherited dynamic data.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthQuerySpec;

public class VsanClusterHealthQuerySpecImpl extends DynamicDataImpl implements VsanClusterHealthQuerySpec
{
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference task;
   private String objectHealthVersion;

   public VsanClusterHealthQuerySpecImpl()
   {
   }

   /**
    * Parameters are assigned straight to the fields; passing null for either leaves that property
    * unset, the same as with the no-argument constructor.
    */
   public VsanClusterHealthQuerySpecImpl(ManagedObjectReference task,
                                  String objectHealthVersion)
   {
      this.task = task;
      this.objectHealthVersion = objectHealthVersion;
   }

   @Override
   public ManagedObjectReference getTask()
   {
      return this.task;
   }

   @Override
   public void setTask(ManagedObjectReference task)
   {
      this.task = task;
   }

   @Override
   public String getObjectHealthVersion()
   {
      return this.objectHealthVersion;
   }

   @Override
   public void setObjectHealthVersion(String objectHealthVersion)
   {
      this.objectHealthVersion = objectHealthVersion;
   }

   // Object methods

   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanClusterHealthQuerySpec) {\n");
      objString.append("   ").append("dynamicType = ")
         .append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(
               StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The task reference is printed on the same line as its label through StringUtil.indent with
      // false, while a null task prints null.
      objString.append("   ").append("task = ");
      if (this.getTask() == null) {
         objString.append("null");
      } else {
         objString
            .append(StringUtil.indent("" + this.getTask(), false));
      }
      objString.append(",\n");
      // objectHealthVersion closes the list, so it is followed by a newline instead of a comma; a
      // null string prints null.
      objString.append("   ").append("objectHealthVersion = ")
         .append(this.getObjectHealthVersion()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
