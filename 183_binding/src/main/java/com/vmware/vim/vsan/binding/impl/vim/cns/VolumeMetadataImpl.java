/*
 * Carries a vim.cns.VolumeMetadata data object: a container cluster reference and an array of
 * entity metadata entries. Both are set by the constructor or the setters and printed by toString
 * in the same indented layout as the other CNS types. The entity array is held as the caller's
 * reference. toString walks that array element by element, so a null array and an empty array
 * print differently.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.ContainerCluster;
import com.vmware.vim.vsan.binding.vim.cns.EntityMetadata;
import com.vmware.vim.vsan.binding.vim.cns.VolumeMetadata;

public class VolumeMetadataImpl extends DynamicDataImpl
      implements VolumeMetadata {

   private static final long serialVersionUID = 1L;

   public VolumeMetadataImpl() {
   }

   /**
    * Neither argument is checked or copied; passing null leaves that field null.
    */
   public VolumeMetadataImpl(ContainerCluster containerCluster,
         EntityMetadata[] entityMetadata) {
      this.containerCluster = containerCluster;
      this.entityMetadata = entityMetadata;
   }

   private ContainerCluster containerCluster;

   @Override
   public ContainerCluster getContainerCluster() {
      return this.containerCluster;
   }

   @Override
   public void setContainerCluster(ContainerCluster containerCluster) {
      this.containerCluster = containerCluster;
   }

   private EntityMetadata[] entityMetadata;

   @Override
   public EntityMetadata[] getEntityMetadata() {
      return this.entityMetadata;
   }

   /**
    * Stores the array reference itself, so later writes into the caller's array change what
    * getEntityMetadata and toString see.
    */
   @Override
   public void setEntityMetadata(EntityMetadata[] entityMetadata) {
      this.entityMetadata = entityMetadata;
   }

   @Override
   public String toString() {
      // 160 is a starting capacity only; longer output grows the builder.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cns.VolumeMetadata) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("containerCluster = ");
      if (getContainerCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getContainerCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("entityMetadata = ");
      // Null prints the word null. An empty array prints the vim.cns.EntityMetadata header line
      // and a closing bracket with nothing between. Otherwise each entry is indented on its own
      // line with commas between them; for example, two entries give a comma only after the first.
      if (getEntityMetadata() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cns.EntityMetadata) [\n");
         for (int i = 0; i < getEntityMetadata().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getEntityMetadata()[i], true));
            if (i < getEntityMetadata().length - 1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // entityMetadata is the last field, so it closes the block with a newline and brace instead
      // of a comma.
      objString.append("\n}");
      return objString.toString();
   }
}
