/*
 * Base data object for capacity accounting: it holds a capacity, an unlimitedCapacity flag, a
 * usage, a timestamp and a cost unit on top of DynamicDataImpl. ProductSnapshotImpl extends it and
 * passes these five values up through the full constructor. The setters let an instance built with
 * the default constructor be filled in field by field. toString prints the inherited dynamic
 * fields and the five own ones as an indented block.
 */
package com.vmware.vim.binding.impl.cis.license.accounting;

import com.vmware.vim.binding.cis.license.accounting.Snapshot;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SnapshotImpl
       extends    DynamicDataImpl
       implements Snapshot
{
   /**
    * Under Java serialization this fixed value is the class version checked on reading; changing
    * it breaks loading of earlier streams.
    */
   private static final long serialVersionUID = 1L;

   private long    capacity;
   /**
    * Independent of capacity: nothing here changes or checks capacity when this flag is true, so
    * readers must consult both values.
    */
   private boolean unlimitedCapacity;
   /**
    * Never compared against capacity in this class; usage above capacity is stored as given.
    */
   private long    usage;
   private long    timestamp;
   private String  costUnit;

   /**
    * Default constructor for SnapshotImpl
    */
   public SnapshotImpl()
   {
   }

   /**
    * Full constructor for SnapshotImpl
    */
   public SnapshotImpl(
      long    capacity,
      boolean unlimitedCapacity,
      long    usage,
      long    timestamp,
      String  costUnit)
   {
      // Assigned without validation: negative or zero capacity, usage or timestamp values are kept
      // as given, and costUnit may be null.
      this.capacity = capacity;
      this.unlimitedCapacity = unlimitedCapacity;
      this.usage = usage;
      this.timestamp = timestamp;
      this.costUnit = costUnit;
   }

   public long getCapacity()
   {
      return this.capacity;
   }

   public void setCapacity(long capacity)
   {
      this.capacity = capacity;
   }

   public boolean isUnlimitedCapacity()
   {
      return this.unlimitedCapacity;
   }

   public void setUnlimitedCapacity(boolean unlimitedCapacity)
   {
      this.unlimitedCapacity = unlimitedCapacity;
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

   public String getCostUnit()
   {
      return this.costUnit;
   }

   public void setCostUnit(String costUnit)
   {
      this.costUnit = costUnit;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(280);

      objString.append("(cis.license.accounting.Snapshot) {\n");
      objString.append("   "); objString.append("dynamicType ").append("= ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   "); objString.append("dynamicProperty ").append("= ");
      // Dynamic properties come from DynamicDataImpl. A null array prints null; otherwise each
      // entry is nested through StringUtil.indent.
      if (this.getDynamicProperty()==null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0;i<this.getDynamicProperty().length;++i) {
            objString.append("      "); objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            if (i<this.getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
      }
      objString.append(",\n");
      objString.append("   "); objString.append("capacity ").append("= ");
      objString.append(this.getCapacity());
      objString.append(",\n");
      objString.append("   "); objString.append("unlimitedCapacity ").append("= ");
      objString.append(this.isUnlimitedCapacity());
      objString.append(",\n");
      objString.append("   "); objString.append("usage ").append("= ");
      objString.append(this.getUsage());
      objString.append(",\n");
      objString.append("   "); objString.append("timestamp ").append("= ");
      objString.append(this.getTimestamp());
      objString.append(",\n");
      objString.append("   "); objString.append("costUnit ").append("= ");
      objString.append(this.getCostUnit());
      // The last field ends with a plain newline instead of a comma and newline, so no comma comes
      // before the closing brace.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
