/*
 * Pairs one performance metric identifier with an array of top-entity records, through getters and
 * setters that store and return references as given. toString prints the inherited dynamic fields,
 * then the metric id as one nested block, then the entities as an indented list. It uses the same
 * layout as the other binding types in this package.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfMetricId;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfTopEntities;
import com.vmware.vim.vsan.binding.vim.cluster.VsanPerfTopEntity;

/**
 * The VSAN performance top entities wrapper
 */
public class VsanPerfTopEntitiesImpl extends
   com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements VsanPerfTopEntities {

   private static final long serialVersionUID = 1L;

   /**
    * Metric identifier. required
    */
   private VsanPerfMetricId metricId;

   /**
    * The list of top entities.
    */
   private VsanPerfTopEntity[] entities;

   /**
    * Creates an instance with metricId and entities both null; no code in this class checks the
    * required mark on metricId.
    */
   public VsanPerfTopEntitiesImpl() {
   }

   /**
    * Neither argument is checked or copied, so a null metricId or a shared array is kept as
    * passed.
    */
   public VsanPerfTopEntitiesImpl(
      final VsanPerfMetricId metricId,
      final VsanPerfTopEntity[] entities) {
      this.metricId = metricId;
      this.entities = entities;
   }

   /**
    * @return the value of the metricId property.
    * <p>
    * Metric identifier. required
    * </p>
    */
   public VsanPerfMetricId getMetricId() {
      return this.metricId;
   }

   /**
    * Assigns a value to the metricId property.
    *
    * @param metricId New value.
    */
   public void setMetricId(VsanPerfMetricId metricId) {
      this.metricId = metricId;
   }

   /**
    * @return the value of the entities property.
    * <p>
    * The list of top entities.
    * </p>
    */
   public VsanPerfTopEntity[] getEntities() {
      return this.entities;
   }

   /**
    * Assigns a value to the entities property.
    *
    * @param entities New value.
    */
   public void setEntities(VsanPerfTopEntity[] entities) {
      this.entities = entities;
   }

   /**
    * @see java.lang.Object#toString()
    */
   public java.lang.String toString() {
      // 160 is an initial capacity only; longer output makes the builder grow.
      final java.lang.StringBuilder objString = new java.lang.StringBuilder(160);
      objString.append("(vim.cluster.VsanPerfTopEntities) {\n");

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
      objString.append("   ").append("metricId = ");
      // The metric id is rendered through its own toString and passed to StringUtil.indent with
      // false, whereas the list elements below pass true.
      if (getMetricId() == null) {
         objString.append("null");
      } else {
         objString.append(
            com.vmware.vim.vmomi.core.util.StringUtil.indent(getMetricId() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("entities = ");
      // A null entities array prints null, and an empty array prints the type header line and the
      // closing bracket with no entries.
      if (getEntities() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.VsanPerfTopEntity) [\n");
         // Each entity goes on its own line after six spaces, with a comma after all but the last,
         // so three entities give two commas.
         for (int i = 0; i < getEntities().length; i++) {
            objString.append("      ").append(
               com.vmware.vim.vmomi.core.util.StringUtil.indent(getEntities()[i] + "", true));
            if (i < getEntities().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // entities is the last field, so it ends with a newline rather than a comma.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
