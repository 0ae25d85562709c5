package com.vmware.vdi.vcsupport.vim.binding.impl.vim.alarm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.alarm.AlarmExpression;

/**
 *
 * <pre>
 *
 * Logical expression for rules of creating alarms.
 *
 *
 * </pre>
 */
@SuppressWarnings("all")
public class AlarmExpressionImpl extends AlarmExpression {

   private static final long serialVersionUID = 1L;

   public AlarmExpressionImpl() {}

   @Override
   public String toString() {
      final StringBuilder buf = new StringBuilder(0);
      buf.append(AlarmExpressionImpl.class.getName()).append(":\n");
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
