/*
 * Holds an operational status made of a health flag, an estimated completion time, a progress
 * count and a transitional flag. It adds these to the dynamic type and dynamic properties
 * inherited from DynamicDataImpl. All four fields are boxed or object types, so null marks a value
 * that was never set. The accessors read and write the fields directly with no checks, and
 * toString prints inherited and own fields in one indented block.
 */
package com.vmware.vim.binding.impl.vasa.data.policy.compliance;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vasa.data.policy.compliance.OperationalStatus;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

public class OperationalStatusImpl extends DynamicDataImpl implements
      OperationalStatus
{
   private static final long serialVersionUID = 1L;
   private Boolean  healthy;
   private Calendar operationETA;
   private Long     operationProgress;
   private Boolean  transitional;

   public OperationalStatusImpl()
   {
   }

   /**
    * Stores each argument reference as given. The Calendar is not copied, so later changes to the
    * caller's Calendar show through here.
    */
   public OperationalStatusImpl(
      Boolean healthy,
      Calendar operationETA,
      Long operationProgress,
      Boolean transitional)
   {
      this.healthy           = healthy;
      this.operationETA      = operationETA;
      this.operationProgress = operationProgress;
      this.transitional      = transitional;
   }

   /**
    * Returns the same field as getHealthy. A null result unboxed into a primitive boolean throws
    * NullPointerException.
    */
   public Boolean isHealthy()
   {
      return this.healthy;
   }

   public Boolean getHealthy()
   {
      return this.healthy;
   }

   public void setHealthy(Boolean healthy)
   {
      this.healthy = healthy;
   }

   public Calendar getOperationETA()
   {
      return this.operationETA;
   }

   public void setOperationETA(Calendar operationETA)
   {
      this.operationETA = operationETA;
   }

   public Long getOperationProgress()
   {
      return this.operationProgress;
   }

   public void setOperationProgress(Long operationProgress)
   {
      this.operationProgress = operationProgress;
   }

   /**
    * Returns the same field as getTransitional and may be null.
    */
   public Boolean isTransitional()
   {
      return this.transitional;
   }

   public Boolean getTransitional()
   {
      return this.transitional;
   }

   public void setTransitional(Boolean transitional)
   {
      this.transitional = transitional;
   }

   public String toString()
   {
      // 240 is only the starting capacity; the builder grows if the text is longer.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vasa.data.policy.compliance.OperationalStatus) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Puts a comma after every entry except the last. With three properties, commas follow
         // entries 0 and 1 only.
         for (int i=0; i < getDynamicProperty().length; i++) {
            // Concatenating with an empty string turns a null array element into the text "null"
            // before it is indented.
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("healthy = ").append(isHealthy()).append(",\n");
      // Appending a null Calendar prints "null". Otherwise it uses Calendar's own toString.
      objString.append("   ").append("operationETA = ").append(getOperationETA()).append(",\n");
      objString.append("   ").append("operationProgress = ").append(getOperationProgress()).append(",\n");
      objString.append("   ").append("transitional = ").append(isTransitional()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
