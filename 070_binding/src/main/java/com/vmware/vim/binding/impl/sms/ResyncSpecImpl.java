/*
 * Holds no fields of its own, so its only behaviour is a toString that returns the class name
 * followed by the DynamicDataImpl superclass's text.
 */
package com.vmware.vim.binding.impl.sms;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.ResyncSpec;

public class ResyncSpecImpl extends DynamicDataImpl implements ResyncSpec {

   private static final long serialVersionUID = 1L;

   @Override
   public String toString() {
      // Capacity zero suits an object with no own fields; the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.sms.ResyncSpecImpl");
      objString.append(":\n");
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
