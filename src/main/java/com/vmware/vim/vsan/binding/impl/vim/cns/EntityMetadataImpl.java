/*
 * Describes metadata for one entity: a name, an array of key-value labels, a Boolean delete flag
 * and a cluster id. Values come through the four-argument constructor or the setters. The labels
 * array is held by reference, so later changes a caller makes to that array show up in getLabels
 * and toString. The delete flag is a Boolean, so it has three states: true, false and unset
 * (null).
 */
package com.vmware.vim.vsan.binding.impl.vim.cns;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.KeyValue;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cns.EntityMetadata;

public class EntityMetadataImpl extends DynamicDataImpl
   implements EntityMetadata {

   private static final long serialVersionUID = 1L;

   private String entityName;
   private KeyValue[] labels;
   /**
    * isDelete and getDelete both read this one field, so they always return the same value.
    */
   private Boolean delete;
   private String clusterId;

   public EntityMetadataImpl() {
   }

   /**
    * labels keeps the caller's array itself, not a copy, and may be null.
    */
   public EntityMetadataImpl(
      String entityName,
      KeyValue[] labels,
      Boolean delete,
      String clusterId) {
      this.entityName = entityName;
      this.labels = labels;
      this.delete = delete;
      this.clusterId = clusterId;
   }

   @Override
   public String getEntityName() {
      return entityName;
   }

   @Override
   public void setEntityName(String entityName) {
      this.entityName = entityName;
   }

   @Override
   public KeyValue[] getLabels() {
      return labels;
   }

   @Override
   public void setLabels(KeyValue[] labels) {
      this.labels = labels;
   }

   /**
    * Returns the boxed value; unboxing it to a primitive boolean throws NullPointerException when
    * the flag is unset.
    */
   @Override
   public Boolean isDelete() {
      return delete;
   }

   @Override
   public Boolean getDelete() {
      return delete;
   }

   @Override
   public void setDelete(Boolean delete) {
      this.delete = delete;
   }

   @Override
   public String getClusterId() {
      return clusterId;
   }

   @Override
   public void setClusterId(String clusterId) {
      this.clusterId = clusterId;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.cns.EntityMetadata)").append(" {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entityName = ").append(getEntityName()).append(",\n");
      // Labels print in the same layout as the dynamic properties: null gives null, an empty array
      // gives empty brackets, and two labels give one comma between them.
      objString.append("   ").append("labels = ");
      if (getLabels() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.KeyValue) [\n");
         for (int i = 0; i < getLabels().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getLabels()[i], true));
            if (i < getLabels().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // A null delete flag prints as the word null, which tells it apart from false.
      objString.append("   ").append("delete = ").append(isDelete()).append(",\n");
      objString.append("   ").append("clusterId = ").append(getClusterId());
      objString.append("\n").append("}");
      return objString.toString();
   }
}
