package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.alarm.AlarmAction;

/**
 *
 * <pre>
 *
 * Action settings for an alarm.
 *
 *
 * </pre>
 */
@SuppressWarnings("all")
public class AlarmActionImpl extends AlarmAction {

   private static final long serialVersionUID = 1L;

   public AlarmActionImpl() {}

   /**
    * This class has no fields. The header plus DynamicDataImpl's text is the whole output, and
    * subclasses write theirs before it.
    */
   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(0);
      buf.append(AlarmActionImpl.class.getName()).append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
