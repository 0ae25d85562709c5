package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.cluster.ActionHistory;

import java.util.Calendar;

/**
 * Implementation of ActionHistory
 * 
 */
@SuppressWarnings("all")
public class ActionHistoryImpl extends ActionHistory {
    private static final long serialVersionUID = 1L;

    private Action action;
   
   public ActionHistoryImpl() {
   }
   /**
    * Both values are kept as passed, without copying or null checks; the Calendar stays shared
    * with the caller, so changing it later changes this record's time.
    */
   public ActionHistoryImpl(Action action, Calendar time) {
      this.action = action;
      this.time = time;
      }

   public Action getAction() {
      return action;
   }
   public void setAction(Action action) {
      this.action = action;
   }
 
   private Calendar time;
   
   public Calendar getTime() {
      return time;
   }
   public void setTime(Calendar time) {
      this.time = time;
   }
 


   public String toString() {
      StringBuilder buf = new StringBuilder(80);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.ActionHistoryImpl").append(":\n");
      buf.append("action = ");
      if (action == null) {
         buf.append("null");
      } else {
         // The action shows only as class name and hash code, so its own toString is never called
         // here.
         buf.append(action.getClass().getName()).append("@").append(Integer.toHexString(action.hashCode()));
      }
      buf.append(",\n");
      buf.append("time = ");
      // A null time prints as "null"; otherwise the Calendar's full toString is appended.
      buf.append(time);
      buf.append("\ninherited from ");
      buf.append(super.toString());
      return buf.toString();
   }
}
