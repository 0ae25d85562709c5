/*
 * Records what to do with an infected file found by a scan: one boxed flag for moving it to
 * quarantine, one for deleting it, and a quarantine location string. Nothing here checks how the
 * two flags combine or whether a location is set when quarantine is chosen; values are stored and
 * returned as given. toString lists all three after the inherited dynamic fields.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FileShareAntiVirusScanActionConfig;

public class FileShareAntiVirusScanActionConfigImpl
    extends DynamicDataImpl
    implements FileShareAntiVirusScanActionConfig
{

   private static final long serialVersionUID = 1L;
   /**
    * Each flag has both an is and a get accessor returning the same boxed field, which may be
    * null.
    */
   private Boolean moveToQuarantineIfInfected;
   private Boolean deleteFileIfInfected;
   private String quarantineLocation;

   public FileShareAntiVirusScanActionConfigImpl() {
   }

   public FileShareAntiVirusScanActionConfigImpl(
      Boolean moveToQuarantineIfInfected,
      Boolean deleteFileIfInfected,
      String quarantineLocation)
   {
      this.moveToQuarantineIfInfected = moveToQuarantineIfInfected;
      this.deleteFileIfInfected = deleteFileIfInfected;
      this.quarantineLocation = quarantineLocation;
   }

   @Override
   public Boolean isMoveToQuarantineIfInfected() {
      return moveToQuarantineIfInfected;
   }

   @Override
   public Boolean getMoveToQuarantineIfInfected() {
      return moveToQuarantineIfInfected;
   }

   @Override
   public void setMoveToQuarantineIfInfected(Boolean moveToQuarantineIfInfected) {
      this.moveToQuarantineIfInfected = moveToQuarantineIfInfected;
   }

   @Override
   public Boolean isDeleteFileIfInfected() {
      return deleteFileIfInfected;
   }

   @Override
   public Boolean getDeleteFileIfInfected() {
      return deleteFileIfInfected;
   }

   @Override
   public void setDeleteFileIfInfected(Boolean deleteFileIfInfected) {
      this.deleteFileIfInfected = deleteFileIfInfected;
   }

   @Override
   public String getQuarantineLocation() {
      return quarantineLocation;
   }

   @Override
   public void setQuarantineLocation(String quarantineLocation) {
      this.quarantineLocation = quarantineLocation;
   }



   @Override
   public String toString() {
      // 200 is only the initial capacity; the builder grows if needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.FileShareAntiVirusScanActionConfig) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" +getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length -1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The flags are read through the is accessors, and a null flag prints as null. An unset flag
      // therefore shows differently from one set to false.
      objString.append("   ").append("moveToQuarantineIfInfected = ").append(isMoveToQuarantineIfInfected()).append(",\n");
      objString.append("   ").append("deleteFileIfInfected = ").append(isDeleteFileIfInfected()).append(",\n");
      // quarantineLocation is the last field, so no comma follows it.
      objString.append("   ").append("quarantineLocation = ").append(getQuarantineLocation()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
