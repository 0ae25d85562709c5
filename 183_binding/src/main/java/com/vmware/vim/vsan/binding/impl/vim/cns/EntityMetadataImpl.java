package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.ContainerCluster;
import com.vmware.vim.vsan.binding.vim.cns.EntityMetadata;

/**
* This represents the metadata for a CNS entity.
*
 * string entityName : The name of the entity.
 * KeyValue[] labels (optional) : The labels associated with this entity.
 * Boolean delete (optional) : Whether the entity is to be removed.
 * ContainerCluster containerCluster : This represents the container cluster associated with the CNS metadata.
 *
 */
public class EntityMetadataImpl
      extends DynamicDataImpl
      implements EntityMetadata {

   /**
    * Fixed at 1; changing it makes instances serialized earlier fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Default constructor for EntityMetadataImpl
    */
   public EntityMetadataImpl() {
      super();
   }

   /**
    * Full constructor for EntityMetadataImpl.
    *
    * @param entityName The name of the entity.
    * @param labels The labels associated with this entity.
    * @param delete Whether the entity is to be removed.
    * @param containerCluster This represents the container cluster associated with the CNS metadata.
    */
   public EntityMetadataImpl(
         final String entityName,
         final KeyValue[] labels,
         final Boolean delete,
         final ContainerCluster containerCluster
   ) {
      this.entityName = entityName;
      // The labels array is kept by reference, not copied. Later changes the caller makes to its
      // elements show up here and in toString.
      this.labels = labels;
      this.delete = delete;
      this.containerCluster = containerCluster;
   }


   /**
    * Returns the value for {@link EntityMetadata#getEntityName()}.
    */
   public String getEntityName() {
      return this.entityName;
   }

   /**
    * Sets the new value for {@link EntityMetadata#getEntityName()}.
    *
    * @param entityName The name of the entity.
    *
    */
   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   /**
    * The name of the entity.
    */
   private String entityName;

   /**
    * Returns the value for {@link EntityMetadata#getLabels()}.
    */
   public KeyValue[] getLabels() {
      // Returns the stored array itself, so writes into it change this object.
      return this.labels;
   }

   /**
    * Sets the new value for {@link EntityMetadata#getLabels()}.
    *
    * @param labels The labels associated with this entity.
    *
    */
   public void setLabels(KeyValue[] labels) {
      this.labels = labels;
   }

   /**
    * The labels associated with this entity.
    */
   private KeyValue[] labels;

   /**
    * Returns the value for {@link EntityMetadata#getDelete()}.
    */
   public Boolean getDelete() {
      // The value has three states: null, TRUE and FALSE. It reads the same field as isDelete.
      return this.delete;
   }

   /**
    * Sets the new value for {@link EntityMetadata#getDelete()}.
    *
    * @param delete Whether the entity is to be removed.
    *
    */
   public void setDelete(Boolean delete) {
      this.delete = delete;
   }

   /**
    * Whether the entity is to be removed.
    */
   private Boolean delete;

   /**
    * Returns the value for {@link EntityMetadata#getContainerCluster()}.
    */
   public ContainerCluster getContainerCluster() {
      return this.containerCluster;
   }

   /**
    * Sets the new value for {@link EntityMetadata#getContainerCluster()}.
    *
    * @param containerCluster This represents the container cluster associated with the CNS metadata.
    *
    */
   public void setContainerCluster(ContainerCluster containerCluster) {
      this.containerCluster = containerCluster;
   }

   /**
    * This represents the container cluster associated with the CNS metadata.
    */
   private ContainerCluster containerCluster;


   /**
    * @see Object#toString()
    */
   public String toString() {
      // 240 is only an initial capacity; the builder grows as needed.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cns.EntityMetadata) {\n");
      objString.append("   ").append("dynamicType = ")
                        .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+ getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entityName = ")
                        .append(getEntityName()).append(",\n");
      objString.append("   ").append("labels = ");
      if (getLabels() == null) {
         objString.append("null");
      } else {
         // An empty labels array prints "(vim.KeyValue) [" followed by the closing bracket with no
         // elements, while a null array prints "null".
         objString.append("(vim.KeyValue) [\n");
         for (int i=0; i<getLabels().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+ getLabels()[i], true));
            if (i < getLabels().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // isDelete and getDelete read the same field, so either gives the same output. A null value
      // prints as "null".
      objString.append("   ").append("delete = ")
                        .append(isDelete()).append(",\n");
      objString.append("   ").append("containerCluster = ");
      if (getContainerCluster() == null) {
         objString.append("null");
      } else {
         // The nested ContainerCluster's own multi-line text is indented through
         // StringUtil.indent. This is the last field, so no comma follows it.
         objString.append(StringUtil.indent("" + getContainerCluster(), false));
      }
      objString.append("\n}");
      return objString.toString();
   } // toString()

   /**
    * Method for getting the value of {@link EntityMetadata#getDelete()}.
    *
    * @see EntityMetadata#getDelete()
    * @return The value of delete
    */
   public Boolean isDelete() {
      // Unboxing this result into a boolean throws NullPointerException when delete was never set.
      return this.delete;
   }

}
