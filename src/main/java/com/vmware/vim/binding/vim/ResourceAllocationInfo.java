/*
 * Holds resource allocation settings: reservation, limit and overheadLimit as nullable Longs, an
 * expandableReservation flag, and a SharesInfo. Every field is marked @optional, so null stands
 * for unset, and no value is range-checked or compared with another field. Only the overheadLimit
 * accessors are tagged version2; every other member is tagged version1. toString prints the fields
 * in @propertyOrder order, with shares nested through StringUtil.indent.
 */
package com.vmware.vim.binding.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

@versionClass(version1.class)
@wsdlName("ResourceAllocationInfo")
@data
@propertyOrder({
    "reservation","expandableReservation","limit","shares","overheadLimit",
})
public class ResourceAllocationInfo extends DynamicDataImpl  {
  
   // Serialization version; changing it breaks deserialization of instances written under the old
   // value.
   private static final long serialVersionUID = 1L;


   public ResourceAllocationInfo() {
   }


   // Stores each argument as given, including nulls; it does not check that reservation stays
   // under limit.
   public ResourceAllocationInfo(
      final Long reservation,
      final Boolean expandableReservation,
      final Long limit,
      final SharesInfo shares,
      final Long overheadLimit
   ) {
      super();
      this.reservation = reservation;
      this.expandableReservation = expandableReservation;
      this.limit = limit;
      this.shares = shares;
      this.overheadLimit = overheadLimit;
   }


   
   @optional
   @versionClass(version1.class)
   public Long getReservation() { 
      return this.reservation;
   }
   
   @optional
   @versionClass(version1.class)
   public void setReservation(final Long   reservation) {
      this.reservation = reservation;
   }
   
   // Boxed Long so that an absent value (null) stays distinct from an explicit 0.
   public Long reservation;
      
   
   // Deprecated alias of getExpandableReservation that reads the same field; toString calls this
   // one.
   @optional
   @versionClass(version1.class)
   @Deprecated
   public Boolean isExpandableReservation() { 
      return this.expandableReservation;
   }
   
   @optional
   @versionClass(version1.class)
   public Boolean getExpandableReservation() { 
      return this.expandableReservation;
   }
   
   @optional
   @versionClass(version1.class)
   public void setExpandableReservation(final Boolean   expandableReservation) {
      this.expandableReservation = expandableReservation;
   }
   
   // Three states: true, false, or null for unset.
   public Boolean expandableReservation;
      
   
   @optional
   @versionClass(version1.class)
   public Long getLimit() { 
      return this.limit;
   }
   
   @optional
   @versionClass(version1.class)
   public void setLimit(final Long   limit) {
      this.limit = limit;
   }
   
   public Long limit;
      
   
   @optional
   @versionClass(version1.class)
   public SharesInfo getShares() { 
      return this.shares;
   }
   
   @optional
   @versionClass(version1.class)
   public void setShares(final SharesInfo   shares) {
      this.shares = shares;
   }
   
   // Nested object; null when no shares setting is given.
   public SharesInfo shares;
      
   
   // Unlike the other accessors, this pair is tagged version2.
   @optional
   @versionClass(version2.class)
   public Long getOverheadLimit() { 
      return this.overheadLimit;
   }
   
   @optional
   @versionClass(version2.class)
   public void setOverheadLimit(final Long   overheadLimit) {
      this.overheadLimit = overheadLimit;
   }
   
   public Long overheadLimit;
      
   public String toString() {
      // 280 is only the starting capacity; the builder grows if the nested shares text is longer.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.ResourceAllocationInfo) {\n");
      
      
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
            if (i < getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("reservation = ");
      // A null Long is written as "null" by StringBuilder.append(Object), so the Long fields need
      // no explicit check.
      objString.append(getReservation());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("expandableReservation = ");
      objString.append(isExpandableReservation());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("limit = ");
      objString.append(getLimit());
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("shares = ");
      // shares is the only nested object, so only it gets a null check and is passed through
      // StringUtil.indent with false.
      if (getShares() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getShares(), false));
      }
      objString.append(",\n");
      
      
      objString.append("   ");
      objString.append("overheadLimit = ");
      objString.append(getOverheadLimit());
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
