/*
 * Selects which parts of file-share information a query should return. Four Boolean switches each
 * stand for one category, and a list of label keys narrows the labels. The object only stores
 * these choices: any switch may be null, true or false, and nothing here combines or checks them.
 * toString lists each switch and the keys, one per line, after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareQueryProperties;

public class FileShareQueryPropertiesImpl extends
    DynamicDataImpl implements
    FileShareQueryProperties
{
   private static final long serialVersionUID = 1L;
   /**
    * All four flags are Boolean wrappers, so an unset flag stays null, which is distinct from
    * false.
    */
   private Boolean includeBasic;
   private Boolean includeUsedCapacity;
   private Boolean includeVsanObjectUuids;
   private Boolean includeAllLabels;
   private String[] labelKeys;

   public FileShareQueryPropertiesImpl()
   {
      // No-op constructor for default initialization
   }

   /**
    * The four Boolean parameters are adjacent and assigned purely by position, so passing them in
    * the wrong order compiles without error.
    */
   public FileShareQueryPropertiesImpl(
      Boolean includeBasic,
      Boolean includeUsedCapacity,
      Boolean includeVsanObjectUuids,
      Boolean includeAllLabels,
      String[] labelKeys)
   {
      this.includeBasic = includeBasic;
      this.includeUsedCapacity = includeUsedCapacity;
      this.includeVsanObjectUuids = includeVsanObjectUuids;
      this.includeAllLabels = includeAllLabels;
      this.labelKeys = labelKeys;
   }

   /**
    * Each flag has an is and a get accessor that read the same field; toString uses the is form.
    */
   public Boolean isIncludeBasic()
   {
      return this.includeBasic;
   }

   public Boolean getIncludeBasic()
   {
      return this.includeBasic;
   }

   public void setIncludeBasic(Boolean includeBasic)
   {
      this.includeBasic = includeBasic;
   }

   public Boolean isIncludeUsedCapacity()
   {
      return this.includeUsedCapacity;
   }

   public Boolean getIncludeUsedCapacity()
   {
      return this.includeUsedCapacity;
   }

   public void setIncludeUsedCapacity(Boolean includeUsedCapacity)
   {
      this.includeUsedCapacity = includeUsedCapacity;
   }

   public Boolean isIncludeVsanObjectUuids()
   {
      return this.includeVsanObjectUuids;
   }

   public Boolean getIncludeVsanObjectUuids()
   {
      return this.includeVsanObjectUuids;
   }

   public void setIncludeVsanObjectUuids(Boolean includeVsanObjectUuids)
   {
      this.includeVsanObjectUuids = includeVsanObjectUuids;
   }

   public Boolean isIncludeAllLabels()
   {
      return this.includeAllLabels;
   }

   public Boolean getIncludeAllLabels()
   {
      return this.includeAllLabels;
   }

   public void setIncludeAllLabels(Boolean includeAllLabels)
   {
      this.includeAllLabels = includeAllLabels;
   }

   public String[] getLabelKeys()
   {
      return this.labelKeys;
   }

   /**
    * Keeps the caller's array rather than a copy.
    */
   public void setLabelKeys(String[] labelKeys)
   {
      this.labelKeys = labelKeys;
   }

   /**
    * 280 is the builder's starting capacity only.
    */
   public String toString()
   {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.FileShareQueryProperties) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      // Each flag prints as true, false or null through the is accessor.
      objString.append("   ").append("includeBasic = ").append(this.isIncludeBasic()).append(",\n");

      objString.append("   ").append("includeUsedCapacity = ").append(this.isIncludeUsedCapacity()).append(",\n");

      objString.append("   ").append("includeVsanObjectUuids = ").append(this.isIncludeVsanObjectUuids()).append(",\n");

      objString.append("   ").append("includeAllLabels = ").append(this.isIncludeAllLabels()).append(",\n");

      objString.append("   ").append("labelKeys = ");
      if (this.getLabelKeys() == null) {
         objString.append("null");
      } else {
         // For labelKeys {"k1","k2"} this prints a line with k1 and a comma, then a line with k2.
         // An empty array prints just the header and closing bracket.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getLabelKeys().length; i++) {
            objString.append("      ").append(this.getLabelKeys()[i]);
            if (i < this.getLabelKeys().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // labelKeys is the last field, so no comma follows it.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
