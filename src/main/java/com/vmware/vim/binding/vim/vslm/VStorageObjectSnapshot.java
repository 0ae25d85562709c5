/*
 * Holds a snapshot's id together with the VClockInfo recorded for it, as public fields reachable
 * directly, through the two-argument constructor or through the getters and setters. Neither field
 * is marked optional, unlike the fields of the snapshot details type, yet nothing here rejects
 * null. toString prints the dynamic type, the dynamic properties, then id and vclock in the
 * declared property order.
 */
package com.vmware.vim.binding.vim.vslm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.FCD_VCLOCK_OUTPUT;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * A snapshot of a VStorageObject.
 */
@versionClass(FCD_VCLOCK_OUTPUT.class)
@wsdlName("VStorageObjectSnapshot")
@data
@propertyOrder({"id","vclock"})
public class VStorageObjectSnapshot extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   /**
    * Id of the snapshot.
    */
   public ID id;

   /**
    * VClock information for the VStorageObject at the time
    * of snapshot.
    */
   public VClockInfo vclock;

   // The no-argument constructor leaves id and vclock null, so toString then shows both as null.
   public VStorageObjectSnapshot() {
   }

   public VStorageObjectSnapshot(
         ID id,
         VClockInfo vclock
   ) {
      this.id = id;
      this.vclock = vclock;
   }

   @versionClass(FCD_VCLOCK_OUTPUT.class)
   public ID getId() {
      return this.id;
   }

   @versionClass(FCD_VCLOCK_OUTPUT.class)
   public void setId(ID val) {
      this.id = val;
   }

   @versionClass(FCD_VCLOCK_OUTPUT.class)
   public VClockInfo getVclock() {
      return this.vclock;
   }

   @versionClass(FCD_VCLOCK_OUTPUT.class)
   public void setVclock(VClockInfo val) {
      this.vclock = val;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(
         160
      );
      objString.append("(vim.vslm.VStorageObjectSnapshot) {\n");
      // Add dynamicType information
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      // Add dynamicProperty information
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Commas separate entries but none follows the last: for a single property the loop
         // writes it and a newline only.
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
      // Both nested values are null-checked because they are printed through their own toString
      // and indented; the false flag here differs from the true passed for dynamic properties.
      objString.append("   ").append("id").append(" = ").append(getId() == null ? "null" : StringUtil.indent("" + getId(), false)).append(",\n");
      objString.append("   ").append("vclock").append(" = ").append(getVclock() == null ? "null" : StringUtil.indent("" + getVclock(), false)).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
