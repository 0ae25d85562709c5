/*
 * Defines a fault that extends DpsFault and adds one optional list of KeyValue entries, marked
 * with @map, holding transport provider results. Constructors pass the reason to the superclass,
 * and the accessors read and write the array reference directly. toString renders the inherited
 * faultCause, faultMessage and reason, then the results, as an indented block. A toString call on
 * a graph that contains a cycle recurses without end.
 */
package com.vmware.vim.vsan.binding.dp.vpx.fault;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version16;

/**
 * A transport provider failed as part of snapshot creation.
 *
 */

@internal
@versionClass(version16.class)
@wsdlName("DpFaultSnapshotTransportFault")
@propertyOrder("transportProviderResults")
@fullyQualifiedEvdatixName("dp.vpx.fault.SnapshotTransportFault")
public class SnapshotTransportFault extends DpsFault {
   private static final long serialVersionUID = 1L;

   @map
   @optional
   @versionClass(version16.class)
   private KeyValue[] transportProviderResults;

   public SnapshotTransportFault() {
   }

   public SnapshotTransportFault(final String reason, final KeyValue[] transportProviderResults) {
      super(reason);
      // The caller's array is stored as is, not copied, so later edits to it show up in this
      // fault.
      this.transportProviderResults = transportProviderResults;
   }

   @map
   @optional
   @versionClass(version16.class)
   public KeyValue[] getTransportProviderResults() {
      // Returns the stored array itself, so writes into it change this fault's state.
      return transportProviderResults;
   }

   @map
   @optional
   @versionClass(version16.class)
   public void setTransportProviderResults(final KeyValue[] transportProviderResults) {
      this.transportProviderResults = transportProviderResults;
   }

   /**
    * Generates a string representation of the object rooted at this instance.
    * 
    * Limitations of the toString:<br>
    * <ol>
    * <li>The implementation doesn't cope with circular graphs. If a graph contains
    * a cycle then calling toString will result into stack overflow error.
    * Consequently, only use toString if you are sure your data graph is
    * acyclic.
    * </ol>
    * 
    * @return String representation of the object rooted at this instance.
    */
   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(dp.vpx.fault.SnapshotTransportFault) {\n");
      objString.append("   ");
      objString.append("faultCause = ");
      // A null cause prints the literal null; otherwise the cause's own toString text is passed
      // through StringUtil.indent so it nests under this block.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultMessage()[i], true));
            // The comma goes only between entries: with three messages, indexes 0 and 1 get one
            // and index 2 does not. An empty array prints just the opening and closing brackets.
            if (i < getFaultMessage().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("reason = ");
      objString.append(getReason());
      // A comma is needed after reason here because one more field follows it.
      objString.append(",\n");
      objString.append("   ");
      objString.append("transportProviderResults = ");
      // Uses the same layout as faultMessage: one entry per line, six spaces in, with commas
      // between entries.
      if (getTransportProviderResults() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getTransportProviderResults().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getTransportProviderResults()[i], true));
            if (i < getTransportProviderResults().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
