/*
 * Holds one object health entry: a count, a health string, a list of object identifiers, a cluster
 * identifier, a data-protection health string and a nested VsanObjectHealthStateV2 value. Fields
 * are set through the constructor or setters in any order and read back unchanged. toString
 * renders them in declaration order after the inherited dynamic values, nesting the healthV2 text
 * inside the block.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectHealth;
import com.vmware.vim.vsan.binding.vim.host.VsanObjectHealthStateV2;

/**
 * This class specifies the per-object details on various aspects
 * of object health.
 */
public class VsanObjectHealthImpl extends
      com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements
      VsanObjectHealth {
   private static final long serialVersionUID = 1L;
   /**
    * Primitive int, so unlike the other fields it cannot be unset: the no-argument constructor
    * leaves it at 0 and toString always prints a number.
    */
   private int numObjects;
   private String health;
   /**
    * Held by reference, so edits the caller makes after passing the array to the constructor or
    * setObjUuids show through here.
    */
   private String[] objUuids;
   private String vsanClusterUuid;
   private String dataProtectionHealth;
   private VsanObjectHealthStateV2 healthV2;
   
   /**
    * Leaves numObjects at 0 and every reference field null.
    */
   public VsanObjectHealthImpl() {
   }
   
   public VsanObjectHealthImpl(
      int numObjects,
      String health,
      String[] objUuids,
      String vsanClusterUuid,
      String dataProtectionHealth,
      VsanObjectHealthStateV2 healthV2) {
      this.numObjects = numObjects;
      this.health = health;
      this.objUuids = objUuids;
      this.vsanClusterUuid = vsanClusterUuid;
      this.dataProtectionHealth = dataProtectionHealth;
      this.healthV2 = healthV2;
   }
   
   public int getNumObjects() {
      return this.numObjects;
   }
   
   public void setNumObjects(int numObjects) {
      this.numObjects = numObjects;
   }
   
   public String getHealth() {
      return this.health;
   }
   
   public void setHealth(String health) {
      this.health = health;
   }
   
   public String[] getObjUuids() {
      return this.objUuids;
   }
   
   public void setObjUuids(String[] objUuids) {
      this.objUuids = objUuids;
   }
   
   public String getVsanClusterUuid() {
      return this.vsanClusterUuid;
   }
   
   public void setVsanClusterUuid(String vsanClusterUuid) {
      this.vsanClusterUuid = vsanClusterUuid;
   }
   
   public String getDataProtectionHealth() {
      return this.dataProtectionHealth;
   }
   
   public void setDataProtectionHealth(String dataProtectionHealth) {
      this.dataProtectionHealth = dataProtectionHealth;
   }
   
   public VsanObjectHealthStateV2 getHealthV2() {
      return this.healthV2;
   }
   
   public void setHealthV2(VsanObjectHealthStateV2 healthV2) {
      this.healthV2 = healthV2;
   }
   
   
   @Override
   public String toString() {
      // Capacity 320 is only a starting size; the builder grows when the text runs longer.
      final StringBuilder objString = new StringBuilder(320);
      objString.append("(vim.host.VsanObjectHealth) {\n");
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
      objString.append("numObjects = ");
      objString.append(this.getNumObjects());
      objString.append(",\n");
      objString.append("   ");
      objString.append("health = ");
      objString.append(this.getHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("objUuids = ");
      if (this.getObjUuids() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getObjUuids().length; i++) {
            objString.append("      ");
            // Entries are appended raw, so a null entry prints null; for two identifiers the
            // output is the opening line, then the first with a trailing comma, the second
            // without, then the bracket line.
            objString.append(this.getObjUuids()[i]);
            if (i < this.getObjUuids().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vsanClusterUuid = ");
      objString.append(this.getVsanClusterUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dataProtectionHealth = ");
      objString.append(this.getDataProtectionHealth());
      objString.append(",\n");
      objString.append("   ");
      objString.append("healthV2 = ");
      // A null healthV2 prints null; otherwise its toString text goes through the indent helper so
      // it nests under this field.
      if (this.getHealthV2() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + this.getHealthV2(), false));
      }
      // healthV2 is the last field, so no comma comes before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }
}
