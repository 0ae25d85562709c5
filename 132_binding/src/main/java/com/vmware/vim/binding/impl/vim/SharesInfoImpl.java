/*
 * Holds a share count together with a Level, filled in through constructors or setters. toString
 * renders them as a multi-line block after the inherited dynamicType and dynamicProperty entries.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.SharesInfo;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SharesInfoImpl extends DynamicDataImpl implements SharesInfo {

   private static final long serialVersionUID = 1L;
   /**
    * Primitive int, so it defaults to 0 and can never be null; no range is enforced, and negative
    * values are kept as given.
    */
   private int               shares;
   /**
    * Null until set, in which case toString prints null for it.
    */
   private Level             level;

   public SharesInfoImpl() {
   }

   public SharesInfoImpl(int shares, Level level) {

      this.shares = shares;
      this.level = level;
   }

   public int getShares() {
      return shares;
   }

   public void setShares(int shares) {
      this.shares = shares;
   }

   public Level getLevel() {
      return level;
   }

   public void setLevel(Level level) {
      this.level = level;
   }

   public String toString() {
      StringBuilder builder = new StringBuilder(160);
      builder.append("(vim.SharesInfo) {\n");
      builder.append("   ").append("dynamicType").append(" = ").append(getDynamicType()).append(",\n");
      builder.append("   ").append("dynamicProperty").append(" = ");
      if (getDynamicProperty() == null) {
         builder.append("null");
      } else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            builder.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // Comma only between elements: with three properties, the first two lines end in a
            // comma and the last does not.
            if (i < (getDynamicProperty().length - 1)) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ").append("]");
      }
      builder.append(",\n");
      builder.append("   ").append("shares").append(" = ").append(getShares()).append(",\n");
      builder.append("   ").append("level").append(" = ").append(getLevel()).append("\n");
      builder.append("}");
      return builder.toString();
   }
}
