/*
 * Records one fault domain's result in a compliance resource check: a name, a uuid, a new-domain
 * flag and an array of per-host results. The fields are set through the constructor or the setters
 * and are read back by plain getters. isNew has two getters that read the same field. toString
 * prints the inherited dynamic data and then each field, listing hosts one element per line in the
 * same way as the dynamic properties.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanFaultDomainComplianceResourceCheck;
import com.vmware.vim.vsan.binding.vim.vsan.VsanHostComplianceResourceCheck;

/**
 * This data object type encodes the check results for one fault domain.
 *
 */
public class VsanFaultDomainComplianceResourceCheckImpl extends VsanFaultDomainComplianceResourceCheck {
   private static final long serialVersionUID = 1L;

   private String fdName;
   private String uuid;
   /**
    * Boolean wrapper, so the flag can be TRUE, FALSE or null when unset.
    */
   private Boolean isNew;
   /**
    * The array is kept exactly as passed with no copy, so later changes the caller makes to its
    * elements show through this object.
    */
   private VsanHostComplianceResourceCheck[] hosts;

   public VsanFaultDomainComplianceResourceCheckImpl() {
   }

   /**
    * Stores all four arguments unchecked; a null or empty hosts array is accepted.
    */
   public VsanFaultDomainComplianceResourceCheckImpl(String fdName, String uuid, Boolean isNew,
            VsanHostComplianceResourceCheck[] hosts) {
      this.fdName = fdName;
      this.uuid = uuid;
      this.isNew = isNew;
      this.hosts = hosts;
   }

   /**
    * @return fdName value of field.
    */
   public String getFdName() {
      return this.fdName;
   }

   /**
    * @param fdName new value.
    */
   public void setFdName(String fdName) {
      this.fdName = fdName;
   }

   /**
    * @return uuid value of field.
    */
   public String getUuid() {
      return this.uuid;
   }

   /**
    * @param uuid new value.
    */
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * @return isNew value of field.
    */
   public Boolean isIsNew() {
      return this.isNew;
   }

   /**
    * Same as {@link #isIsNew()}
    */
   public Boolean getIsNew() {
      // Returns the same field as isIsNew, so both getters always agree.
      return this.isNew;
   }

   /**
    * @param isNew new value.
    */
   public void setIsNew(Boolean isNew) {
      this.isNew = isNew;
   }

   /**
    * @return hosts value of field.
    */
   public VsanHostComplianceResourceCheck[] getHosts() {
      return this.hosts;
   }

   /**
    * @param hosts new value.
    */
   public void setHosts(VsanHostComplianceResourceCheck[] hosts) {
      this.hosts = hosts;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanFaultDomainComplianceResourceCheck) {\n");

      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");

      objString.append("   ");
      objString.append("dynamicProperty = ");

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

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");

      objString.append("   ");
      objString.append("fdName = ");
      objString.append(getFdName());
      objString.append(",\n");

      objString.append("   ");
      objString.append("uuid = ");
      objString.append(getUuid());
      objString.append(",\n");

      objString.append("   ");
      objString.append("isNew = ");
      // A null flag prints as the word null through StringBuilder.append(Object).
      objString.append(isIsNew());
      objString.append(",\n");

      objString.append("   ");
      objString.append("hosts = ");

      // With three hosts the loop puts a comma after elements 0 and 1 only; a null array prints
      // null and an empty one prints empty brackets.
      if (getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanHostComplianceResourceCheck) [\n");

         for (int i = 0; i < getHosts().length; i++) {
            objString.append("      ");
            // "" + turns a null host entry into the text "null" instead of throwing.
            objString.append(StringUtil.indent("" + getHosts()[i], true));

            if (i < getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // hosts is the last field, so no comma comes before the closing brace.
      objString.append("\n}");

      return objString.toString();
   }
}
