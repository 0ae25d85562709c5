package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.cluster.ActionHistory;

import java.util.Calendar;

/**
 * History entry of an executed action.
 */
@SuppressWarnings("all")
public class ActionHistoryImpl extends ActionHistory
{

   /**
    * Changing this value makes instances serialized with the current value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Constructor.
    */
   public ActionHistoryImpl()
   {
   }

   /**
    * Constructor.
    */
   public ActionHistoryImpl(
      Action action,
      Calendar time)
   {
      // The no-argument constructor leaves both fields null. This one stores the given references
      // as they are, without copying.
      super();
      this.action = action;
      this.time = time;
   }

   /**
    * Action performed
    */
   public Action getAction()
   {
      return this.action;
   }

   /**
    * Action performed
    */
   public void setAction(Action action)
   {
      this.action = action;
   }

   /**
    * Action execution time
    */
   public Calendar getTime()
   {
      return this.time;
   }

   /**
    * Action execution time
    */
   public void setTime(Calendar time)
   {
      this.time = time;
   }

   @Override
   public String toString()
   {
      final StringBuilder sb = new StringBuilder(80);
      sb.append("com.vmware.vim.binding.impl.vim.cluster.ActionHistoryImpl");
      sb.append(":\n");
      sb.append("action = ");
      if (this.action == null) {
         sb.append("null");
      } else {
         // The action is printed only as its class name and hex hash, not through its own
         // toString, so nested output stays one level deep.
         sb.append(action.getClass().getName());
         sb.append("@");
         sb.append(Integer.toHexString(action.hashCode()));
      }
      sb.append(",\n");
      sb.append("time = ");
      // Appends the Calendar's own toString, or "null" when it is unset.
      sb.append(this.time);
      sb.append("\n");
      sb.append("inherited from ");
      sb.append(super.toString());
      return sb.toString();
   }

   private Action action;

   private Calendar time;

}
