/*
 * Records one usage reading as three longs, contextId, usage and timestamp, on top of
 * DynamicDataImpl. Values come in through the full constructor, or through setters after the
 * default constructor, with no checks. toString renders the dynamic fields and the three values as
 * an indented text block.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.UsageEntry;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class UsageEntryImpl
       extends    DynamicDataImpl
       implements UsageEntry
{
   /**
    * Under Java serialization this fixed value is the class version compared on reading; changing
    * it makes older streams fail to load.
    */
   private static final long serialVersionUID = 1L;

   /**
    * A plain long, so after the default constructor an unset entry reads as 0, which cannot be
    * told apart from a real id of 0.
    */
   private long contextId;
   private long usage;
   private long timestamp;

   /**
    * Default constructor for UsageEntryImpl
    */
   public UsageEntryImpl()
   {
   }

   /**
    * Full constructor for UsageEntryImpl
    */
   public UsageEntryImpl(
      long contextId,
      long usage,
      long timestamp)
   {
      // No validation is done: negative usage or timestamp values are stored unchanged.
      this.contextId = contextId;
      this.usage = usage;
      this.timestamp = timestamp;
   }

   public long getContextId()
   {
      return this.contextId;
   }

   public void setContextId(long contextId)
   {
      this.contextId = contextId;
   }

   public long getUsage()
   {
      return this.usage;
   }

   public void setUsage(long usage)
   {
      this.usage = usage;
   }

   public long getTimestamp()
   {
      return this.timestamp;
   }

   public void setTimestamp(long timestamp)
   {
      this.timestamp = timestamp;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(200);

      objString.append("(cis.license.accounting.UsageEntry) {\n");
      objString.append("   "); objString.append("dynamicType ").append("= ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty ").append("= ");
      if (this.getDynamicProperty()==null) {
         objString.append("null");
      } else {
         // Each dynamic property's text is nested through StringUtil.indent, with commas only
         // between entries.
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;++i) {
            objString.append("      "); objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("contextId ").append("= ");
      objString.append(this.getContextId());
      objString.append(",\n");
      objString.append("   "); objString.append("usage ").append("= ");
      objString.append(this.getUsage());
      objString.append(",\n");
      objString.append("   "); objString.append("timestamp ").append("= ");
      objString.append(this.getTimestamp());
      // timestamp is the final field, so no comma comes after it before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
