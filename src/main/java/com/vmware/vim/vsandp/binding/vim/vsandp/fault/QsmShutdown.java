/*
 * Fault type marked @internal that adds no fields to VsanDpFault, so raising it conveys only the
 * kind of fault plus any inherited cause and messages. toString lists just those two inherited
 * values.
 */
package com.vmware.vim.vsandp.binding.vim.vsandp.fault;

import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsandp.binding.vim.vsandp.version.version11;

/**
 * Signals the QSM is shutting down.
 */
@internal
@wsdlName("VsanDpFaultQsmShutdown")
@versionClass(version11.class)
public class QsmShutdown extends VsanDpFault {
   private static final long serialVersionUID = 1L;

   /**
    * The only constructor; the class declares no instance fields to set.
    */
   public QsmShutdown() {
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(80);
      objString.append("(vim.vsandp.fault.QsmShutdown) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(("" + getFaultCause()), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // getFaultMessage is called again on each pass and in the comma test, so the loop relies
         // on the array staying the same while the text is built; every message but the last is
         // followed by a comma.
         for (int i=0; i<getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(("" + getFaultMessage()[i]), true));
            if (i < getFaultMessage().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n}");
      return objString.toString();
   }
}
