package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Implementation of Action
 * 
 */
@SuppressWarnings("all")
public class ActionImpl extends Action {
   private static final long serialVersionUID = 1L;

   private String type;
   
   public ActionImpl() {
   }
   /**
    * Both values are stored as passed with no null checks; either may stay null, and toString then
    * prints "null".
    */
   public ActionImpl(String type, ManagedObjectReference target) {
      this.type = type;
      this.target = target;
   }

   public String getType() {
      return type;
   }

   public void setType(String type) {
      this.type = type;
   }
 
   private ManagedObjectReference target;
   
   public ManagedObjectReference getTarget() {
      return target;
   }

   public void setTarget(ManagedObjectReference target) {
      this.target = target;
   }
 
   /**
    * Output order is type, then target, then the DynamicDataImpl text last.
    */
   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.ActionImpl").append(":\n");
      buf.append("type = ");
      buf.append(type);
      buf.append(",\n");
      buf.append("target = ");
      if (target == null) {
         buf.append("null");
      } else {
         // The target appears as class name and hash code, not through its own toString.
         buf.append(target.getClass().getName()).append("@").append(Integer.toHexString(target.hashCode()));
      }
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
