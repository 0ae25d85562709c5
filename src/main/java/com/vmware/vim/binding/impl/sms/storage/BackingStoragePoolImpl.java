/*
 * Represents a backing storage pool with an identifier, a type string and two megabyte counts, and
 * renders them as a labelled multi-line text block after the inherited dynamic type and
 * properties. The counts are primitive longs, so an instance from the empty constructor reports 0
 * for both until they are set. The two strings start as null.
 */
package com.vmware.vim.binding.impl.sms.storage;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.storage.BackingStoragePool;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Object which represents a backing storage pool
 */

public class BackingStoragePoolImpl extends DynamicDataImpl implements BackingStoragePool
{
   private static final long serialVersionUID = 1L;

   /**
    * Unique identification of a backing pool.
    */
   private String            uuid;
   /**
    * Type of pool.
    */
   private String            type;
   /**
    * Total capacity of this pool.
    */
   private long              capacityInMB;
   /**
    * Amount of used space of this pool.
    */
   private long              usedSpaceInMB;

   public BackingStoragePoolImpl()
   {
   }

   /**
    * Stores the four values as given. The two counts are independent fields, and nothing here
    * checks their sign or compares used space with capacity.
    */
   public BackingStoragePoolImpl(String uuid, String type, long capacityInMB, long usedSpaceInMB)
   {
      this.uuid = uuid;
      this.type = type;
      this.capacityInMB = capacityInMB;
      this.usedSpaceInMB = usedSpaceInMB;
   }

   public String getUuid()
   {
      return this.uuid;
   }

   public void setUuid(String uuid)
   {
      this.uuid = uuid;
   }

   public String getType()
   {
      return this.type;
   }

   public void setType(String type)
   {
      this.type = type;
   }

   public long getCapacityInMB()
   {
      return this.capacityInMB;
   }

   /**
    * Accepts any long, including zero or negative values.
    */
   public void setCapacityInMB(long capacityInMB)
   {
      this.capacityInMB = capacityInMB;
   }

   public long getUsedSpaceInMB()
   {
      return this.usedSpaceInMB;
   }

   public void setUsedSpaceInMB(long usedSpaceInMB)
   {
      this.usedSpaceInMB = usedSpaceInMB;
   }

   public String toString()
   {
      // 240 is only a starting capacity for the builder.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sms.storage.BackingStoragePool) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // An element count of zero prints the opening bracket line and the closing bracket with
         // nothing between them.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("uuid = ");
      objString.append(this.getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("type = ");
      objString.append(this.getType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("capacityInMB = ");
      // Primitive counts always print as decimal digits and never as null; a capacity of 1024
      // appends 1024.
      objString.append(this.getCapacityInMB());
      objString.append(",\n");

      objString.append("   ");
      objString.append("usedSpaceInMB = ");
      objString.append(this.getUsedSpaceInMB());
      // Last field, so it ends with a newline and no comma before the closing brace.
      objString.append("\n");

      objString.append("}");
      return objString.toString();
   }
}
