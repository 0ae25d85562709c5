/*
 * Holds an array of AlarmAction values as a mutable data object, stored and returned by reference
 * with no copying or checks.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.vim.alarm.AlarmAction;
import com.vmware.vim.binding.vim.alarm.GroupAlarmAction;

/**
 * Group alarm action data object type
 * 
 */
public class GroupAlarmActionImpl extends GroupAlarmAction {
   
   private static final long serialVersionUID = 1L;

   // Property: action
   private AlarmAction[] action;

   /**
    * Default constructor for GroupAlarmActionImpl
    */
   public GroupAlarmActionImpl()
   {
   }
   /**
    * Full parameters constructor for GroupAlarmActionImpl
    */
   public GroupAlarmActionImpl(AlarmAction[] action)
   {
      this.action = action;
   }

   // Property accessors

   @Override
   public AlarmAction[] getAction() {
      return this.action;
   }

   @Override
   public void setAction(AlarmAction[] action) {
      this.action = action;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm.GroupAlarmActionImpl:\n");
      builder.append("action = ");
      // Appends the array itself, printing its type and hash code rather than each action, or null
      // if unset.
      builder.append(this.action);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}
