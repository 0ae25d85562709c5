/*
 * Holds the compliance outcome inherited from ComplianceResult together with the one virtual
 * machine disk it concerns. Callers build it with the no-argument constructor and setVmDisk, with
 * the five-argument form that fills only the inherited fields, or with the six-argument form that
 * also takes the disk. The vmDisk field is public and is also read and written through a plain
 * getter and setter. toString prints the dynamic type and properties first, then the inherited
 * fields, and vmDisk last, one field per line inside braces.
 */
package com.vmware.vim.binding.sps.profile;

import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/** 
 * {@code ComplianceResultForVmDisk} <br>
 *        The <code>ComplianceResultForVmDisk</code> data object represents the compliance status of a
 *        virtual machine disk with a profile.
 */
@wsdlName(
   value="ProfileComplianceResultForVmDisk")
@versionClass(version1.class)
@data
@propertyOrder({"vmDisk"})
public class ComplianceResultForVmDisk extends ComplianceResult {

   /** 
    * The virtual machine disk of a <code>VirtualMachine</code>.
    */
   public VirtualMachineDisk vmDisk;

   // vmDisk starts as null and stays null until setVmDisk is called, so toString prints "vmDisk =
   // null" for such an object.
   public ComplianceResultForVmDisk() {
   }

   // Takes only the fields that ComplianceResult holds: the form the Impl subclasses pass on.
   public ComplianceResultForVmDisk(
         ManagedObjectReference profile,
         String complianceStatus,
         ManagedObjectReference entity,
         Calendar checkTime,
         ComplianceResult.ComplianceFailure[] failure) {
      // vmDisk is not set on this path, so it stays null until setVmDisk is called.
      super(profile, complianceStatus, entity, checkTime, failure);
   }

   public ComplianceResultForVmDisk(
                        ManagedObjectReference profile,
                        String complianceStatus,
                        ManagedObjectReference entity,
                        Calendar checkTime,
                        ComplianceFailure[] failure,
                        VirtualMachineDisk vmDisk) {
      super(profile,complianceStatus,entity,checkTime,failure);
      // The disk reference is stored as passed, with no null check and no copy, so later changes
      // to that object show through getVmDisk.
      this.vmDisk = vmDisk;
   }

   
   // The @optional marker on both accessors matches a field that may be left null.
   @optional       
   @versionClass(version1.class)
   public VirtualMachineDisk getVmDisk() {
      return this.vmDisk;
   }


   
   @optional       
   @versionClass(version1.class)
   public void setVmDisk(VirtualMachineDisk vmDisk) {
      this.vmDisk = vmDisk;
   }
   

   // Fields print in a fixed order, with each array shown as an indented, bracketed list. The
   // initial capacity of 320 is only a sizing hint, and the builder grows as needed.
   public String toString() {
      StringBuilder objString = new StringBuilder(320);
      objString.append("(sps.profile.ComplianceResultForVmDisk) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // The comma goes after every element except the last: with length 2, i=0 passes 0<1
            // and gets one, while i=1 fails 1<1 and gets none.
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("profile = ");
      if (getProfile() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getProfile(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("complianceStatus = ");
      // complianceStatus is appended directly, so a null value prints as the text "null" and needs
      // no branch.
      objString.append(getComplianceStatus());
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("checkTime = ");
      // The Calendar is appended through its own toString, not indented, and null prints as
      // "null".
      objString.append(getCheckTime());
      objString.append(",\n");
      objString.append("   ").append("failure = ");
      if (getFailure() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.profile.ComplianceFailure) [\n");
         for (int i=0; i<getFailure().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getFailure()[i], true));
            if (i < getFailure().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("vmDisk = ");
      if (getVmDisk() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getVmDisk(), false));
      }
      // vmDisk is the last field, so it gets no trailing comma before the closing brace.
      objString.append("\n}");
      return objString.toString();
   }

   // The serialization id is fixed at 1 and does not change by itself when fields are added or
   // removed.
   private static final long serialVersionUID = 1L;
}
