/*
 * Records one managed entity's overall compliance status, the per-profile ComplianceResult array
 * behind it, and the oldest check time among those results. Nothing here derives
 * rollupComplianceStatus or oldestCheckTime from result, so whoever fills the object must keep the
 * three consistent. Each field is public and also has a getter and setter pair. The annotations
 * mark entity as a ManagedEntity reference, result as a list, and oldestCheckTime as optional.
 * toString prints the dynamic type and properties, then the four fields in the same order as
 * propertyOrder.
 */
package com.vmware.vim.binding.sps.profile;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sps.version.version1;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/** 
 * {@code RollupComplianceResult}<br>
 *        The <code>RollupComplianceResult</code> data object contains an overall
 *        compliance status for a managed entity together with the individual
 *        compliance results it is based on.
 */
@wsdlName(
   value="ProfileRollupComplianceResult")
@versionClass(version1.class)
@data
@propertyOrder({"entity","result","rollupComplianceStatus","oldestCheckTime"})
public class RollupComplianceResult extends DynamicDataImpl {

   /** 
    * The entity that this compliance status is for.
    */
   public ManagedObjectReference entity;

   /** 
    * Array of compliance results for each of the profiles
    */
   public ComplianceResult[] result;

   /** 
    * The overall compliance status.
    */
   public String rollupComplianceStatus;

   /** 
    * The oldest <code>checkTime</code> for all the <code>ComplianceResult</code>s.
    */
   public Calendar oldestCheckTime;

   // All four fields start as null and stay null until a setter or direct assignment fills them.
   public RollupComplianceResult() {
   }

   public RollupComplianceResult(
                        ManagedObjectReference entity,
                        ComplianceResult[] result,
                        String rollupComplianceStatus,
                        Calendar oldestCheckTime) {
      this.entity = entity;
      // The array is kept by reference, not copied, so later writes to the caller's array change
      // this object's result.
      this.result = result;
      this.rollupComplianceStatus = rollupComplianceStatus;
      this.oldestCheckTime = oldestCheckTime;
   }

   
   // The annotation names the expected referenced type, but neither accessor checks the reference
   // it is given.
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")       
   @versionClass(version1.class)
   public ManagedObjectReference getEntity() {
      return this.entity;
   }


   
   @managedObjectType("com.vmware.vim.binding.vim.ManagedEntity")       
   @versionClass(version1.class)
   public void setEntity(ManagedObjectReference entity) {
      this.entity = entity;
   }
   

   
   @list       
   @versionClass(version1.class)
   public ComplianceResult[] getResult() {
      // The stored array itself is returned, so changing its elements changes this object.
      return this.result;
   }


   
   @list       
   @versionClass(version1.class)
   public void setResult(ComplianceResult[] result) {
      this.result = result;
   }
   

   
   // Unlike oldestCheckTime, this property carries no @optional marker, yet the setter still
   // accepts null without complaint.
   @versionClass(version1.class)
   public String getRollupComplianceStatus() {
      return this.rollupComplianceStatus;
   }


   
   @versionClass(version1.class)
   public void setRollupComplianceStatus(String rollupComplianceStatus) {
      this.rollupComplianceStatus = rollupComplianceStatus;
   }
   

   
   // Only oldestCheckTime is marked optional, so it may legitimately stay null, for instance when
   // result holds no entries.
   @optional       
   @versionClass(version1.class)
   public Calendar getOldestCheckTime() {
      return this.oldestCheckTime;
   }


   
   @optional       
   @versionClass(version1.class)
   public void setOldestCheckTime(Calendar oldestCheckTime) {
      this.oldestCheckTime = oldestCheckTime;
   }
   

   public String toString() {
      // The initial capacity of 240 is only a starting size, and the builder grows past it when
      // the nested results are long.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(sps.profile.RollupComplianceResult) {\n");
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
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("entity = ");
      if (getEntity() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + getEntity(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("result = ");
      // A null array prints "null", while an empty array prints the header followed directly by "
      // ]" with no elements in between.
      if (getResult() == null) {
         objString.append("null");
      }
      else {
         objString.append("(vim.profile.ComplianceResult) [\n");
         for (int i=0; i<getResult().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getResult()[i], true));
            // With three results, only indexes 0 and 1 pass i < 2 and get a comma, so the last
            // element ends the list cleanly.
            if (i < getResult().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("rollupComplianceStatus = ");
      // A null status string is appended as the text "null".
      objString.append(getRollupComplianceStatus());
      objString.append(",\n");
      objString.append("   ").append("oldestCheckTime = ");
      objString.append(getOldestCheckTime());
      // oldestCheckTime is the final field, so the brace follows with no comma.
      objString.append("\n}");
      return objString.toString();
   }

   // The serialization id is fixed at 1 regardless of later field changes.
   private static final long serialVersionUID = 1L;
}
