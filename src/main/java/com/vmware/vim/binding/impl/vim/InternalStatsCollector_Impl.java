/*
 * Holds a string key and a long count in the nested StatsValueImpl, which stores whatever it is
 * given and prints both inside a multi-line block after the inherited dynamicType and
 * dynamicProperty.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class InternalStatsCollector_Impl
{
   public static class StatsValueImpl extends com.vmware.vim.binding.vim.InternalStatsCollector.StatsValue
   {
      private static final long serialVersionUID = 1L;

      private String key;

      /**
       * A primitive long, so it is 0 after the no-argument constructor and can never be null,
       * unlike key.
       */
      private long value;


      public StatsValueImpl()
      {
      }


      public StatsValueImpl(
          String key,
          long value)
      {
         this.key = key;
         this.value = value;
      }


      @Override
      public String getKey()
      {
         return this.key;
      }
      @Override
      public void setKey(String key)
      {
         this.key = key;
      }

      @Override
      public long getValue()
      {
         return this.value;
      }
      @Override
      public void setValue(long value)
      {
         this.value = value;
      }


      @Override
      public String toString()
      {
         StringBuilder result = new StringBuilder(160);
         result.append("(vim.StatsValue) {\n");
         result.append("   ");
         result.append("dynamicType = ");
         result.append(getDynamicType());
         result.append(",\n");
         result.append("   ");
         result.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            result.append("null");
         } else {
            result.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               result.append("      ");
               result.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // Same comma rule as elsewhere: a two-element array gets a comma after index 0
               // only.
               if (i < getDynamicProperty().length - 1) {
                  result.append(",");
               }
               result.append("\n");
            }
            result.append("   ");
            result.append("]");
         }
         result.append(",\n");
         result.append("   ");
         result.append("key = ");
         // The key is appended with no null branch and no StringUtil.indent. A null key prints as
         // null through StringBuilder, and any line breaks inside the key are not re-indented.
         result.append(getKey());
         result.append(",\n");
         result.append("   ");
         result.append("value = ");
         result.append(getValue());
         result.append("\n}");
         return result.toString();
      }
   }
}
