package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

@SuppressWarnings("all")
public class ActionImpl extends Action
{

   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public ActionImpl()
   {
   }

   /**
    * Constructor.
    */
   public ActionImpl(
      String type,
      ManagedObjectReference target)
   {
      // Both fields may be null. Nothing here checks the type string or the target reference.
      super();
      this.type = type;
      this.target = target;
   }

   /**
    * Action type
    */
   public String getType()
   {
      return this.type;
   }

   /**
    * Action type
    */
   public void setType(String type)
   {
      this.type = type;
   }

   /**
    * Action target
    */
   public ManagedObjectReference getTarget()
   {
      return this.target;
   }

   /**
    * Action target
    */
   public void setTarget(ManagedObjectReference target)
   {
      this.target = target;
   }

   @Override
   public String toString()
   {
      final StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vim.binding.impl.vim.cluster.ActionImpl");
      sb.append(":\n");
      sb.append("type = ");
      // StringBuilder appends a null type as the text "null", so no null check is needed here.
      sb.append(this.type);
      sb.append(",\n");
      sb.append("target = ");
      if (this.target == null) {
         sb.append("null");
      } else {
         // Only the target's class name and hex hash are shown. For example, a reference with hash
         // 255 prints as its class name followed by "@ff".
         sb.append(target.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(target.hashCode()));
      }
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   private String type;

   private ManagedObjectReference target;

}
