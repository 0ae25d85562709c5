/*
 * Groups the metadata attached to a CNS volume: one container cluster, an array of entity metadata
 * and an array of container clusters, layered over DynamicDataImpl's dynamic type and properties.
 * The setters store the passed arrays by reference and the getters return that same array, so
 * editing an array after setting it changes this object too. toString prints the single cluster as
 * a nested block and each array element by element, keeping null and empty arrays apart.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.ContainerCluster;
import com.vmware.vim.vsan.binding.vim.cns.EntityMetadata;
import com.vmware.vim.vsan.binding.vim.cns.VolumeMetadata;

public class VolumeMetadataImpl
   extends DynamicDataImpl
   implements VolumeMetadata
{
   /** serialVersionUID */
   private static final long serialVersionUID = 1L;

   /** <code>VolumeMetadata</code> property */
   private ContainerCluster containerCluster;
   /** <code>VolumeMetadata</code> property */
   private EntityMetadata[] entityMetadata;
   /** <code>VolumeMetadata</code> property */
   private ContainerCluster[] containerClusterArray;

   public VolumeMetadataImpl() {
   }

   /**
    * Stores the arrays as given; neither null nor empty arrays are rejected.
    */
   public VolumeMetadataImpl(final ContainerCluster containerCluster, final EntityMetadata[] entityMetadata, final ContainerCluster[] containerClusterArray)
   {
      super();
      this.containerCluster = containerCluster;
      this.entityMetadata = entityMetadata;
      this.containerClusterArray = containerClusterArray;
   }

   // *** <code>VolumeMetadata</code> *** //

   public ContainerCluster getContainerCluster()
   {
      return containerCluster;
   }

   public void setContainerCluster(final ContainerCluster containerCluster)
   {
      this.containerCluster = containerCluster;
   }

   public EntityMetadata[] getEntityMetadata()
   {
      // Returns the stored array itself, so writes into it are seen by this object and by later
      // toString calls.
      return entityMetadata;
   }

   public void setEntityMetadata(final EntityMetadata[] entityMetadata)
   {
      this.entityMetadata = entityMetadata;
   }

   public ContainerCluster[] getContainerClusterArray()
   {
      return containerClusterArray;
   }

   public void setContainerClusterArray(final ContainerCluster[] containerClusterArray)
   {
      this.containerClusterArray = containerClusterArray;
   }

   // *** java.lang.Object *** //

   @Override
   public String toString()
   {
      // 200 is only an initial capacity; long entity lists make the builder grow.
      final StringBuilder objString = new StringBuilder(200);

      objString.append("(vim.cns.VolumeMetadata) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");
      if(getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i],true));

            if( i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("containerCluster = ");
      if(getContainerCluster() == null) {
         objString.append("null");
      } else {
         // The single cluster is indented with the flag false, while the elements of both arrays
         // below pass true.
         objString.append(StringUtil.indent("" + getContainerCluster(),false));
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("entityMetadata = ");
      if(getEntityMetadata() == null) {
         objString.append("null");
      } else {
         // Array fields open with the element type in parentheses, then list one indented element
         // per line.
         objString.append("(vim.cns.EntityMetadata) [\n");
         for(int i = 0; i < getEntityMetadata().length; i++) {
            objString.append("      ");
            // With two entries the output is the header line, the first element followed by a
            // comma, the second with none, then the closing bracket line.
            objString.append(StringUtil.indent("" + getEntityMetadata()[i],true));

            if( i < getEntityMetadata().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("containerClusterArray = ");
      // A null array prints null; an empty array prints just the header and the closing bracket
      // with nothing between them.
      if(getContainerClusterArray() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cns.ContainerCluster) [\n");
         for(int i = 0; i < getContainerClusterArray().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getContainerClusterArray()[i],true));

            if( i < getContainerClusterArray().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // containerClusterArray is the last field, so the block closes with a newline and brace
      // instead of a comma.
      objString.append("\n}");

      return objString.toString();
   }

}
