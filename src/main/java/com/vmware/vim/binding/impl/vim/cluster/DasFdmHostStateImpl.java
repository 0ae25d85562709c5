package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasFdmHostState;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Plain data holder. With the no-argument constructor both fields start null, and nothing checks
 * the values given to it.
 */
public class DasFdmHostStateImpl extends DasFdmHostState {

   /**
    * Serial Version UID
    */
   private static final long serialVersionUID = 1L;

   public DasFdmHostStateImpl() {
   }

   public DasFdmHostStateImpl(String state, ManagedObjectReference stateReporter) {
      this.state = state;
      this.stateReporter = stateReporter;
   }

   private String state;

   public String getState() {
      return this.state;
   }

   public void setState(String state) {
      this.state = state;
   }

   private ManagedObjectReference stateReporter;

   public ManagedObjectReference getStateReporter() {
      return this.stateReporter;
   }

   public void setStateReporter(ManagedObjectReference stateReporter) {
      this.stateReporter = stateReporter;
   }

   @Override
   public String toString() {
      // The capacity is only a starting size. Longer output grows the builder.
      StringBuilder str = new StringBuilder(160);

      str.append("(vim.cluster.DasFdmHostState) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         str.append("null");
      }
      else {
         str.append("(evdatix.DynamicProperty) [\n");
         for( int i = 0; i < getDynamicProperty().length; i++ ) {
            // Concatenating with "" turns a null element into the text "null" instead of throwing.
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if(i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      // StringBuilder appends a null state as the text "null", so no check is needed here.
      str.append("   ").append("state = ").append(getState()).append(",\n");
      str.append("   ").append("stateReporter = ");
      if(getStateReporter() == null) {
         str.append("null");
      }
      else {
         str.append(StringUtil.indent("" + getStateReporter(), false));
      }
      // The last field ends with a bare newline rather than ",\n", so no comma appears before the
      // closing brace.
      str.append("\n");
      str.append("}");
      return str.toString();
   }

}
