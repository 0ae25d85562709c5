/*
 * Describes one host in a compliance resource check: a host reference, a uuid string, a nullable
 * isNew flag and an array of disk-group checks. The constructors and setters store values
 * directly, and the getters return them. isNew can be read through two getters that return the
 * same field. toString prints the inherited dynamic fields, then the host inline, then uuid and
 * isNew, and then each disk group's text in a bracketed list.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanDiskGroupComplianceResourceCheck;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHostComplianceResourceCheck;

public class VsanHostComplianceResourceCheckImpl extends
                                                 DynamicDataImpl
                                                 implements
                                                 VsanHostComplianceResourceCheck {


      private static final long serialVersionUID = 1L;



      private ManagedObjectReference host;
      private String uuid;
      /**
       * This is a boxed Boolean, so it has three states: true, false, and null when never set. The
       * no-arg constructor leaves it null.
       */
      private Boolean isNew;
      private VsanDiskGroupComplianceResourceCheck[] diskGroups;



      /**
       * Constructor for VsanHostComplianceResourceCheckImpl
       */
      public VsanHostComplianceResourceCheckImpl() {
      }



      /**
       * Constructor for VsanHostComplianceResourceCheckImpl
       */
      public VsanHostComplianceResourceCheckImpl(ManagedObjectReference host,
                                                 String uuid,
                                                 Boolean isNew,
                                                 VsanDiskGroupComplianceResourceCheck[] diskGroups)
      {
         this.host = host;
         this.uuid = uuid;
         this.isNew = isNew;
         // diskGroups is kept by reference, so the caller's array and this object stay shared.
         this.diskGroups = diskGroups;
      }




      /**
       * Getter for the host property
       */
      public ManagedObjectReference getHost() {
         return this.host;
      }



      /**
       * Setter for the host property
       */
      public void setHost(ManagedObjectReference host) {
         this.host = host;
      }



      /**
       * Getter for the uuid property
       */
      public String getUuid() {
         return this.uuid;
      }



      /**
       * Setter for the uuid property
       */
      public void setUuid(String uuid) {
         this.uuid = uuid;
      }



      /**
       * Getter for the isNew property
       */
      public Boolean isIsNew() {
         // Returns the same field as getIsNew. Both can return null, so unboxing the result into a
         // boolean throws NullPointerException when the flag was never set.
         return this.isNew;
      }



      /**
       * Getter for the isNew property
       */
      public Boolean getIsNew() {
         // Returns the same value as isIsNew; toString uses only isIsNew.
         return this.isNew;
      }



      /**
       * Setter for the isNew property
       */
      public void setIsNew(Boolean isNew) {
         this.isNew = isNew;
      }



      /**
       * Getter for the diskGroups property
       */
      public VsanDiskGroupComplianceResourceCheck[] getDiskGroups() {
         return this.diskGroups;
      }



      /**
       * Setter for the diskGroups property
       */
      public void setDiskGroups(VsanDiskGroupComplianceResourceCheck[] diskGroups) {
         this.diskGroups = diskGroups;
      }



   /**
    * Returns a string representation of this object.
    */
   @Override
   public String toString()
   {
      StringBuilder objString = new StringBuilder(240);

      // Start the object string
      objString.append("(vim.vsan.VsanHostComplianceResourceCheck) {\n");

      // Append each prop's toString value
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");

      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null){
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");

      objString.append("   ").append("host = ");
      // A null host prints null. Otherwise its text goes through StringUtil.indent with false and
      // gets no type tag.
      if (getHost() == null){
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");

      objString.append("   ").append("uuid = ").append(getUuid()).append(",\n");

      // A null isNew prints as null, which stays distinct from false in the output.
      objString.append("   ").append("isNew = ").append(isIsNew()).append(",\n");

      objString.append("   ").append("diskGroups = ");
      if (getDiskGroups() == null){
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanDiskGroupComplianceResourceCheck) [\n");
         // Each element goes on its own line, with a comma after all but the last. A zero-length
         // array yields just the two bracket lines.
         for (int i = 0; i < getDiskGroups().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDiskGroups()[i], true));
            if (i < getDiskGroups().length -1){
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // diskGroups is the last property, so no comma follows it.
      objString.append("\n");

      // Finish the object string
      objString.append("}");

      return objString.toString();
   }
}
