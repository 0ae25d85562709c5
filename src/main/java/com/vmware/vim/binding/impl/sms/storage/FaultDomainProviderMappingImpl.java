/*
 * Pairs one ManagedObjectReference, activeProvider, with an array of FaultDomainId values as a
 * DynamicDataImpl subclass implementing FaultDomainProviderMapping. The two values are
 * independent: the constructor sets both, and each setter replaces only its own. toString renders
 * the single reference inline and the array one element per line, after the inherited dynamicType
 * and dynamicProperty.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.FaultDomainProviderMapping;
import com.vmware.vim.binding.vim.vm.replication.FaultDomainId;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class FaultDomainProviderMappingImpl extends DynamicDataImpl implements FaultDomainProviderMapping {

   private static final long serialVersionUID = 1L;

   public FaultDomainProviderMappingImpl() {
   }

   public FaultDomainProviderMappingImpl(
      final ManagedObjectReference activeProvider,
      final FaultDomainId[] faultDomainId) {
      this.activeProvider = activeProvider;
      // The array is stored by reference, so edits the caller makes to it afterwards are visible
      // here.
      this.faultDomainId = faultDomainId;
   }

   // Property's fields

   private ManagedObjectReference activeProvider;
   private FaultDomainId[] faultDomainId;

   // Property's getters

   public ManagedObjectReference getActiveProvider() {
      return activeProvider;
   }

   public FaultDomainId[] getFaultDomainId() {
      return faultDomainId;
   }

   // Property's setters

   public void setActiveProvider(final ManagedObjectReference activeProvider) {
      // Replacing activeProvider leaves faultDomainId untouched; nothing ties the two values
      // together.
      this.activeProvider = activeProvider;
   }

   public void setFaultDomainId(final FaultDomainId[] faultDomainId) {
      this.faultDomainId = faultDomainId;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(sms.storage.FaultDomainProviderMapping) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("activeProvider = ");
      if (getActiveProvider() == null) {
         objString.append("null");
      } else {
         // A single reference is written on the same line as its name and passes false to
         // StringUtil.indent, whereas array elements below pass true.
         objString.append(StringUtil.indent("" + getActiveProvider(), false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("faultDomainId = ");
      // A null array prints as null; an empty one prints the type header and an empty bracket
      // pair.
      if (getFaultDomainId() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vm.replication.FaultDomainId) [\n");
         for (int i = 0; i < getFaultDomainId().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFaultDomainId()[i], true));
            if (i < getFaultDomainId().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // Being the last field, it ends without a comma before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }

}
