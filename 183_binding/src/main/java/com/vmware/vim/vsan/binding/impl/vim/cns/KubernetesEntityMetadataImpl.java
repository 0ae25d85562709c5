/*
 * Carries the Kubernetes-specific part of container volume entity metadata. It adds an entity
 * type, a namespace and a list of referred entity strings on top of the name, labels, delete flag
 * and container cluster held by EntityMetadataImpl. The constructor forwards the first four values
 * to the superclass and keeps the last three itself. Getters and setters store and return the very
 * references they are given, with no copying or checking. toString renders every inherited and
 * local field as an indented, multi-line text block.
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.ContainerCluster;
import com.vmware.vim.vsan.binding.vim.cns.KubernetesEntityMetadata;

/**
 * vim.cns.KubernetesEntityMetadata
 */
public class KubernetesEntityMetadataImpl extends EntityMetadataImpl implements KubernetesEntityMetadata {

   private static final long serialVersionUID = 1L;
   private String entityType;
   private String namespace;
   /**
    * Holds the caller's array itself, so later changes to that array show up here and in toString.
    */
   private String[] referredEntity;

   public KubernetesEntityMetadataImpl() {
   }

   /**
    * Any argument may be null; the superclass receives the shared values first, then the three
    * local fields are assigned.
    */
   public KubernetesEntityMetadataImpl(String entityName,
                             KeyValue[] labels,
                             Boolean delete,
                             ContainerCluster containerCluster,
                             String entityType,
                             String namespace,
                             String[] referredEntity) {
      super(entityName,
            labels,
            delete,
            containerCluster);
      this.entityType = entityType;
      this.namespace = namespace;
      this.referredEntity = referredEntity;
   }

   @Override
   public String getEntityType() {
      return this.entityType;
   }

   @Override
   public void setEntityType(String entityType) {
      this.entityType = entityType;
   }

   @Override
   public String getNamespace() {
      return this.namespace;
   }

   @Override
   public void setNamespace(String namespace) {
      this.namespace = namespace;
   }

   @Override
   public String[] getReferredEntity() {
      return this.referredEntity;
   }

   @Override
   public void setReferredEntity(String[] referredEntity) {
      this.referredEntity = referredEntity;
   }

   @Override
   public String toString() {
      // 360 is only the starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.cns.KubernetesEntityMetadata) {\n");
      // Each field goes on its own line, indented three spaces and ended with ",\n", except the
      // last field.
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Elements are joined with a comma after every one but the last; for example, two
         // properties give "      p0,\n" and "      p1\n" before the closing "]". An empty array
         // prints the header and "   ]" with nothing between.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entityName = ").append(getEntityName()).append(",\n");
      objString.append("   ").append("labels = ");
      if (getLabels() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getLabels().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getLabels()[i], true));
            if (i < getLabels().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // isDelete() comes from the superclass, so a null Boolean there prints as the text "null".
      objString.append("   ").append("delete = ").append(isDelete()).append(",\n");
      objString.append("   ").append("containerCluster = ");
      if (getContainerCluster() == null) {
         objString.append("null");
      } else {
         // A single nested object is indented in place, without the bracketed list header used for
         // arrays.
         objString.append(StringUtil.indent("" + getContainerCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("entityType = ").append(getEntityType()).append(",\n");
      objString.append("   ").append("namespace = ").append(getNamespace()).append(",\n");
      objString.append("   ").append("referredEntity = ");
      if (getReferredEntity() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getReferredEntity().length; i++) {
            // Strings are appended as they are, without indent; a null element appends the text
            // "null".
            objString.append("      ").append(getReferredEntity()[i]);
            if (i < getReferredEntity().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // referredEntity is the last field, so it ends with a bare newline rather than ",\n".
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
