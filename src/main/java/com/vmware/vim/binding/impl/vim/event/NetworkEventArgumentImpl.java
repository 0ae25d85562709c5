/*
 * Pairs a name, kept by the superclass, with a ManagedObjectReference to a network. toString
 * prints both, along with the dynamic type and properties, as a block wrapped in braces, and the
 * reference is shown only after a null check.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class NetworkEventArgumentImpl extends NetworkEventArgument {

   private static final long serialVersionUID = 1L;
   /**
    * Set only by the two-argument constructor or setNetwork. The no-argument constructor leaves it
    * null.
    */
   private ManagedObjectReference network;

   public NetworkEventArgumentImpl() {
   }

   public NetworkEventArgumentImpl(
      String name,
      ManagedObjectReference network
   ) {
      super(name);
      this.network = network;
   }

   @Override
   public ManagedObjectReference getNetwork() {
      return this.network;
   }

   @Override
   public void setNetwork(ManagedObjectReference network) {
      this.network = network;
   }

   @Override
   public String toString() {
      // 160 is a starting capacity only. Longer output just makes the builder grow.
      final StringBuilder sb = new StringBuilder(160);

      sb.append("(vim.event.NetworkEventArgument) {\n");
      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
          sb.append("null");
      } else {
          sb.append("(evdatix.DynamicProperty) [\n");
          for (int st = 0; st < getDynamicProperty().length; st++ ) {
              sb.append("      ").append(StringUtil.indent("" + getDynamicProperty()[st], true));
              // A comma follows each element except the last, so a one-element array prints none.
              if (st < getDynamicProperty().length - 1) sb.append(",");
              sb.append("\n");
          }
          sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("name = ").append(getName()).append(",\n");
      sb.append("   ").append("network = ");
      if (getNetwork() == null) {
          sb.append("null");
      } else {
          // The reference text goes through StringUtil.indent with false, unlike the true used for
          // array elements.
          sb.append(StringUtil.indent("" + getNetwork(), false));
      }
      sb.append("\n");

      sb.append("}");

      return sb.toString();
   }
}
