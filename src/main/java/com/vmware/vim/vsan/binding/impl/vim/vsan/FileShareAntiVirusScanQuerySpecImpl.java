/*
 * Holds the filter and paging values for a query on anti-virus scan settings of file shares. It is
 * a plain data object with one domain name, two string arrays and two Integer values, all of which
 * may be null. Callers either fill every field through the five-argument constructor, or start
 * empty and use the setters. Nothing is validated or derived. toString prints the inherited
 * dynamic type and dynamic properties, then each own field on its own line in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusScanQuerySpec;

public class FileShareAntiVirusScanQuerySpecImpl extends
    DynamicDataImpl implements
    FileShareAntiVirusScanQuerySpec
{
   private static final long serialVersionUID = 1L;
   /**
    * With the no-argument constructor every field below starts as null, and toString keeps null
    * visibly apart from an empty array.
    */
   private String domainName;
   private String[] uuids;
   private String[] names;
   private Integer offset;
   private Integer limit;

   public FileShareAntiVirusScanQuerySpecImpl()
   {
      // No-op constructor for default initialization
   }

   /**
    * Stores each argument as given, so the arrays are shared with the caller rather than copied,
    * and later changes to them show through this object.
    */
   public FileShareAntiVirusScanQuerySpecImpl(
      String domainName,
      String[] uuids,
      String[] names,
      Integer offset,
      Integer limit)
   {
      this.domainName = domainName;
      this.uuids = uuids;
      this.names = names;
      this.offset = offset;
      this.limit = limit;
   }

   public String getDomainName()
   {
      return this.domainName;
   }

   public void setDomainName(String domainName)
   {
      this.domainName = domainName;
   }

   public String[] getUuids()
   {
      return this.uuids;
   }

   public void setUuids(String[] uuids)
   {
      this.uuids = uuids;
   }

   public String[] getNames()
   {
      return this.names;
   }

   public void setNames(String[] names)
   {
      this.names = names;
   }

   public Integer getOffset()
   {
      return this.offset;
   }

   public void setOffset(Integer offset)
   {
      this.offset = offset;
   }

   public Integer getLimit()
   {
      return this.limit;
   }

   public void setLimit(Integer limit)
   {
      this.limit = limit;
   }

   /**
    * The 280 is only the builder's starting capacity; longer output grows the builder as needed.
    */
   public String toString()
   {
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.FileShareAntiVirusScanQuerySpec) {\n");

      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            // The expression "" + element turns each dynamic property into its own string, and a
            // null element becomes the text null instead of throwing; a comma follows every entry
            // but the last.
            objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("domainName = ").append(this.getDomainName()).append(",\n");

      objString.append("   ").append("uuids = ");
      if (this.getUuids() == null) {
         objString.append("null");
      } else {
         // An empty array still prints this header and a closing bracket. For uuids {"a","b"} the
         // loop writes a line with a followed by a comma, then a line with b and no comma.
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getUuids().length; i++) {
            objString.append("      ").append(this.getUuids()[i]);
            if (i < this.getUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("names = ");
      if (this.getNames() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getNames().length; i++) {
            objString.append("      ").append(this.getNames()[i]);
            if (i < this.getNames().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("offset = ").append(this.getOffset()).append(",\n");

      // limit is the last field, so its line ends with a bare newline rather than a comma before
      // the closing brace.
      objString.append("   ").append("limit = ").append(this.getLimit()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
