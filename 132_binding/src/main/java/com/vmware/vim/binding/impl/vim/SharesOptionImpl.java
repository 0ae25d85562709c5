/*
 * Pairs an IntOption for the share count with a default SharesInfo.Level, filled in through
 * constructors or setters. toString prints both after the inherited dynamic data, and the nested
 * option is rendered through its own toString.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.binding.vim.SharesOption;
import com.vmware.vim.binding.vim.option.IntOption;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SharesOptionImpl extends DynamicDataImpl implements SharesOption {

   private static final long serialVersionUID = 1L;
   /**
    * Option object kept exactly as passed in; null by default.
    */
   private IntOption         sharesOption;
   /**
    * Level paired with the option; null until set, and not checked against the option.
    */
   private SharesInfo.Level  defaultLevel;

   public SharesOptionImpl() {
   }

   public SharesOptionImpl(IntOption sharesOption, SharesInfo.Level defaultLevel) {

      this.sharesOption = sharesOption;
      this.defaultLevel = defaultLevel;
   }

   public IntOption getSharesOption() {
      return sharesOption;
   }

   public void setSharesOption(IntOption sharesOption) {
      this.sharesOption = sharesOption;
   }

   public SharesInfo.Level getDefaultLevel() {
      return defaultLevel;
   }

   public void setDefaultLevel(SharesInfo.Level defaultLevel) {
      this.defaultLevel = defaultLevel;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.SharesOption) {\n");
      builder.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < (getDynamicProperty().length - 1)) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      // A set option has its own text passed to StringUtil.indent with false, unlike the property
      // elements, which pass true; a null option prints null without calling indent.
      builder.append("   ").append("sharesOption").append(" = ");
      if (getSharesOption() == null) {
         builder.append("null");
      } else {
         builder.append(StringUtil.indent("" + getSharesOption(), false));
      }
      builder.append(",\n");
      builder.append("   ").append("defaultLevel").append(" = ").append(getDefaultLevel()).append("\n");
      builder.append("}");
      return builder.toString();
   }
}
