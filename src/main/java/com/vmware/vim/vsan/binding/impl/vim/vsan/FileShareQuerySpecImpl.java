/*
 * Describes a query over file shares, holding everything the query needs in one mutable object. It
 * carries filters (domain name, share uuids and names, managing entities, protocols), paging
 * values (offset, limit, page number) and a nested FileShareQueryProperties that chooses which
 * details come back. Every field may be null, and values are stored as given with no checks
 * between them. toString prints the inherited dynamic fields and then each field in declaration
 * order, embedding the nested properties' own printed form.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareQueryProperties;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareQuerySpec;

public class FileShareQuerySpecImpl extends
    DynamicDataImpl implements
    FileShareQuerySpec
{
   private static final long serialVersionUID = 1L;
   private String domainName;
   private String[] uuids;
   private String[] names;
   /**
    * Here offset is a String while limit and pageNumber are Long. The anti-virus scan query spec
    * instead uses Integer for offset and limit, so values cannot be passed between the two specs
    * without conversion.
    */
   private String offset;
   private Long limit;
   private String[] managedBy;
   private String[] protocols;
   private Long pageNumber;
   /**
    * Held by reference, so changes made later to the same FileShareQueryProperties object show up
    * in this spec.
    */
   private FileShareQueryProperties properties;

   public FileShareQuerySpecImpl()
   {
      // No-op constructor for default initialization
   }

   /**
    * Assignment is purely positional. Four of the parameters are String arrays (uuids, names,
    * managedBy, protocols) and two are Long (limit, pageNumber), so a swap within either group
    * compiles silently.
    */
   public FileShareQuerySpecImpl(
      String domainName,
      String[] uuids,
      String[] names,
      String offset,
      Long limit,
      String[] managedBy,
      String[] protocols,
      Long pageNumber,
      FileShareQueryProperties properties)
   {
      this.domainName = domainName;
      this.uuids = uuids;
      this.names = names;
      this.offset = offset;
      this.limit = limit;
      this.managedBy = managedBy;
      this.protocols = protocols;
      this.pageNumber = pageNumber;
      this.properties = properties;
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

   /**
    * Stores the array reference itself; later edits by the caller are visible here.
    */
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

   public String getOffset()
   {
      return this.offset;
   }

   public void setOffset(String offset)
   {
      this.offset = offset;
   }

   public Long getLimit()
   {
      return this.limit;
   }

   public void setLimit(Long limit)
   {
      this.limit = limit;
   }

   public String[] getManagedBy()
   {
      return this.managedBy;
   }

   public void setManagedBy(String[] managedBy)
   {
      this.managedBy = managedBy;
   }

   public String[] getProtocols()
   {
      return this.protocols;
   }

   public void setProtocols(String[] protocols)
   {
      this.protocols = protocols;
   }

   public Long getPageNumber()
   {
      return this.pageNumber;
   }

   public void setPageNumber(Long pageNumber)
   {
      this.pageNumber = pageNumber;
   }

   public FileShareQueryProperties getProperties()
   {
      return this.properties;
   }

   public void setProperties(FileShareQueryProperties properties)
   {
      this.properties = properties;
   }

   /**
    * 440 is only the initial capacity of the builder.
    */
   public String toString()
   {
      StringBuilder objString = new StringBuilder(440);
      objString.append("(vim.vsan.FileShareQuerySpec) {\n");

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

      objString.append("   ").append("domainName = ").append(this.getDomainName()).append(",\n");

      objString.append("   ").append("uuids = ");
      if (this.getUuids() == null) {
         objString.append("null");
      } else {
         // An empty array still prints this header and a bracket. Each string element is appended
         // as is, a null element prints as null, and every element but the last is followed by a
         // comma.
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

      // The offset string and the Long values print verbatim, and an unset value prints as null.
      objString.append("   ").append("offset = ").append(this.getOffset()).append(",\n");

      objString.append("   ").append("limit = ").append(this.getLimit()).append(",\n");

      objString.append("   ").append("managedBy = ");
      if (this.getManagedBy() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         // managedBy follows the same layout as uuids; for {"x"} it prints a single line x with no
         // trailing comma.
         for (int i = 0; i < this.getManagedBy().length; i++) {
            objString.append("      ").append(this.getManagedBy()[i]);
            if (i < this.getManagedBy().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("protocols = ");
      if (this.getProtocols() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getProtocols().length; i++) {
            objString.append("      ").append(this.getProtocols()[i]);
            if (i < this.getProtocols().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("pageNumber = ").append(this.getPageNumber()).append(",\n");

      // A null properties prints null. Otherwise the nested object's own multi-line string goes
      // through StringUtil.indent with the flag false and is appended right after "properties = ".
      objString.append("   ").append("properties = ");
      if (this.getProperties() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getProperties(), false));
      }
      // properties is the last field, so its entry ends with a newline and no comma before the
      // closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
