package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfTopEntity;

/**
 * The VSAN performance top entity wrapper POJO.
 */
public class VsanPerfTopEntityImpl extends
   com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements VsanPerfTopEntity {

   /**
    * Fixed serialization id. Changing it breaks deserializing existing streams.
    */
   private static final long serialVersionUID = 1L;

   /**
    * The entityrefid of an entity. required
    */
   private java.lang.String entityRefId;

   /**
    * The metric value of the entity. required
    */
   private java.lang.String value;

   public VsanPerfTopEntityImpl() {
   }

   public VsanPerfTopEntityImpl(
      final java.lang.String entityRefId,
      final java.lang.String value) {
      this.entityRefId = entityRefId;
      // The value is kept as a String, so no numeric parsing or range check happens here. Neither
      // field is checked for null despite being marked required.
      this.value = value;
   }

   /**
    * @return the value of the entityRefId property.
    * <p>
    * The entityrefid of an entity. required
    * </p>
    */
   public java.lang.String getEntityRefId() {
      return this.entityRefId;
   }

   /**
    * Assigns a value to the entityRefId property.
    *
    * @param entityRefId New value.
    */
   public void setEntityRefId(java.lang.String entityRefId) {
      this.entityRefId = entityRefId;
   }

   /**
    * @return the value of the value property.
    * <p>
    * The metric value of the entity. required
    * </p>
    */
   public java.lang.String getValue() {
      return this.value;
   }

   /**
    * Assigns a value to the value property.
    *
    * @param value New value.
    */
   public void setValue(java.lang.String value) {
      this.value = value;
   }

   /**
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // Capacity hint only; longer output just grows the builder.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(vim.cluster.VsanPerfTopEntity) {\n");

      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(getDynamicProperty()[i] + "",
                  true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entityRefId = ").append(getEntityRefId()).append(",\n");
      // The last field ends with a bare newline. A field added after it must change this to ",\n".
      objString.append("   ").append("value = ").append(getValue()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
