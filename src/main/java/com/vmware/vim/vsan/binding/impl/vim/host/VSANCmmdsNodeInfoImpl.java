/*
 * Holds a nodeUuid string and a boolean isWitness as a serializable dynamic-data object, each with
 * a getter and setter, and renders them in toString after the inherited dynamicType and
 * dynamicProperty values.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class VSANCmmdsNodeInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VSANCmmdsNodeInfo
{

   /**
    * Fixed serialization identifier; changing it makes earlier serialized instances unreadable.
    */
   private static final long serialVersionUID = 1L;


   public VSANCmmdsNodeInfoImpl() { }


   /**
    * Stores both values as given; the no-argument constructor leaves nodeUuid null and isWitness
    * false.
    */
   public VSANCmmdsNodeInfoImpl(String nodeUuid, boolean isWitness)
   {
      this.nodeUuid = nodeUuid;
      this.isWitness = isWitness;
   }

   private String nodeUuid;

   public String getNodeUuid()
   {
      return this.nodeUuid;
   }

   public void setNodeUuid(String nodeUuid)
   {
      this.nodeUuid = nodeUuid;
   }

   /**
    * A primitive, so it can never be null and defaults to false.
    */
   private boolean isWitness;

   /**
    * The getter keeps the isIsWitness form, and toString reads the flag through it.
    */
   public boolean isIsWitness()
   {
      return this.isWitness;
   }

   public void setIsWitness(boolean isWitness)
   {
      this.isWitness = isWitness;
   }

   public String toString()
   {
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.VSANCmmdsNodeInfo) {\n");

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

         for (int i = 0; i < this.getDynamicProperty().length; i++) {
             objString.append("      " + StringUtil.indent("" + this.getDynamicProperty()[i], true));

             if (i < this.getDynamicProperty().length - 1)
                 objString.append(",");

             objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("nodeUuid = ");
      objString.append(this.getNodeUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("isWitness = ");
      // Appends the boolean as true or false; as the last field it is followed by a newline, not a
      // comma.
      objString.append(this.isIsWitness());
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
