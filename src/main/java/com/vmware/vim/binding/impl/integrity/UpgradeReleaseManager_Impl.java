/*
 * Holds an integrity upgrade release as a data object with a key and a display name, plus the
 * dynamic type and properties it inherits from DynamicDataImpl. Both fields are read and written
 * through plain getters and setters with no checks, and toString renders every field into a
 * nested, indented text block.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.UpgradeReleaseManager;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Holder for the data object implementations of the "UpgradeReleaseManager"
 * managed object type.
 */
public class UpgradeReleaseManager_Impl
{
   public static class UpgradeReleaseImpl extends DynamicDataImpl 
                                          implements UpgradeReleaseManager.UpgradeRelease
   {
      private static final long serialVersionUID = 1L;

      /**
       * May be null, because the no-argument constructor and the setters leave or store values
       * without any check.
       */
      private String key;
      private String displayName;

      /**
       * Constructor for UpgradeReleaseImpl
       */
      public UpgradeReleaseImpl()
      {
         super();
      }

      /**
       * Constructor for UpgradeReleaseImpl
       * 
       * @param key The "key" property value.
       * @param displayName The "displayName" property value.
       */
      public UpgradeReleaseImpl(String key, String displayName)
      {
         // The implicit super() runs first; both values are stored as given, so nulls are
         // accepted.
         this.key = key;
         this.displayName = displayName;
      }

      @Override
      public String getKey()
      {
         return key;
      }

      @Override
      public void setKey(String key)
      {
         this.key = key;
      }

      @Override
      public String getDisplayName()
      {
         return displayName;
      }

      @Override
      public void setDisplayName(String displayName)
      {
         this.displayName = displayName;
      }

      @Override
      public String toString()
      {
         // 160 is only an initial capacity, and the builder grows past it for longer content.
         StringBuilder objString = new StringBuilder(160);
         objString.append("(integrity.UpgradeRelease) {\n");

         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");

         objString.append("   ");
         objString.append("dynamicProperty = ");
         // A null array prints the word null instead of brackets, while an empty array prints an
         // opening bracket line followed directly by the closing bracket.
         if (getDynamicProperty() == null)
         {
            objString.append("null");
         } else
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++)
            {
               objString.append("      ");
               // Concatenating with the empty string turns a null element into the text null
               // instead of failing.
               objString.append(StringUtil.indent("" + getDynamicProperty()[i],
                                                  true));
               // The comma goes between elements only, so with two elements only the first line
               // gets one.
               if (i < getDynamicProperty().length - 1)
               {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");

         objString.append("   ");
         objString.append("key = ");
         objString.append(getKey());
         objString.append(",\n");

         objString.append("   ");
         objString.append("displayName = ");
         objString.append(getDisplayName());
         // The last field gets no trailing comma before the closing brace.
         objString.append("\n}");

         return objString.toString();
      }

   }

}
