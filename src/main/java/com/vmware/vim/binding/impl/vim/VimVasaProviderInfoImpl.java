/*
 * Pairs one provider with an array of per-array state records and prints both inside its own
 * indented text block. The provider and each state record are rendered through their own toString,
 * so their fields appear one level deeper in the output.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VimVasaProvider;
import com.vmware.vim.binding.vim.VimVasaProviderInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VimVasaProviderInfoImpl extends VimVasaProviderInfo
{
   private static final long serialVersionUID = 1;

   private VimVasaProvider provider;
   /**
    * The array is stored by reference, as passed, with no length check, so it may be null, empty
    * or contain null entries.
    */
   private VimVasaProvider.StatePerArray arrayState[];

   public VimVasaProviderInfoImpl()
   {
   }

   public VimVasaProviderInfoImpl(
      final VimVasaProvider provider,
      final VimVasaProvider.StatePerArray arrayState[])
   {
      this.provider = provider;
      this.arrayState = arrayState;
   }

   @Override
   public VimVasaProvider getProvider()
   {
      return this.provider;
   }

   @Override
   public void setProvider(final VimVasaProvider provider)
   {
      this.provider = provider;
   }

   @Override
   public VimVasaProvider.StatePerArray[] getArrayState()
   {
      return this.arrayState;
   }

   @Override
   public void setArrayState(final VimVasaProvider.StatePerArray[] arrayState)
   {
      this.arrayState = arrayState;
   }

   @Override
   public String toString()
   {
      final StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.VimVasaProviderInfo) {\n");

      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0 ; i < getDynamicProperty().length ; i++) {
            sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("provider = ");
      if (getProvider() == null) {
         sb.append("null");
      } else {
         // The provider's own multi-line text is indented so that it nests under "provider = ".
         sb.append(StringUtil.indent(getProvider() + "", false));
      }
      sb.append(",\n");
      sb.append("   ").append("arrayState = ");
      if (getArrayState() == null) {
         sb.append("null");
      } else {
         // Each state record's text is indented inside the brackets; a null entry prints as null
         // because of the empty-string concatenation.
         sb.append("(vim.StatePerArray) [\n");
         for (int i = 0 ; i < getArrayState().length ; i++) {
            sb.append("      ").append(StringUtil.indent(getArrayState()[i] + "", true));
            if (i < getArrayState().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      // No comma is added after the array, because it is the last field before the closing brace.
      sb.append("\n");
      sb.append("}");
      
      return sb.toString();
   }
}
