/*
 * Holds a vSAN upgrade issue listing the hosts that cannot evacuate data, together with the
 * message set through the inherited setMsg. The hosts array is a plain field set by the
 * constructor or setHosts, and toString renders dynamic type, dynamic properties, message and
 * hosts as an indented multi-line block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.upgradesystem;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.upgradesystem.DisallowEvacuateDataIssue;

/**
 * This warning is raised when hosts cannot evacuate data to cluster.
 */
public class DisallowEvacuateDataIssueImpl extends DisallowEvacuateDataIssue {
   private static final long serialVersionUID = 1L;
   private ManagedObjectReference[] hosts;

   /**
    * Leaves hosts null and the message unset until the setters are called.
    */
   public DisallowEvacuateDataIssueImpl() {
   }

   public DisallowEvacuateDataIssueImpl(
         String msg,
         ManagedObjectReference[] hosts) {
      setMsg(msg);
      // The caller's array itself is stored, not a copy, so later changes to it show here.
      this.hosts = hosts;
   }


   /**
    * Get accessor for the hosts property.
    */
   public ManagedObjectReference[] getHosts() {
      return this.hosts;
   }

   /**
    * Set accessor for the hosts property.
    */
   public void setHosts(ManagedObjectReference[] hosts) {
      this.hosts = hosts;
   }

   public String toString() {
      // 160 is only the starting capacity; the builder grows as lines are appended.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.upgradesystem.DisallowEvacuateDataIssue) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last: with three hosts, indexes 0 and 1 get
            // one and index 2 does not.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("msg = ").append(this.getMsg()).append(",\n");
      objString.append("   ").append("hosts = ");
      // A null hosts array prints as null, while an empty one prints an opening and closing
      // bracket with nothing between.
      if (getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.HostSystem) [\n");
         for (int i = 0; i < getHosts().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getHosts()[i], true));
            if (i < getHosts().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
