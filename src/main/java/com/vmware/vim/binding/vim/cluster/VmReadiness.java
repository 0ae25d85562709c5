/*
 * Holds two optional readiness settings for a VM: a ready condition kept as a plain String and a
 * delay kept as a nullable Integer. The nested ReadyCondition enum lists the condition names, but
 * the field's type is String, so nothing here ties a stored value to a constant. Moving between
 * the two uses name() and ReadyCondition.valueOf, and valueOf throws IllegalArgumentException for
 * a string that matches no constant. toString prints both fields after the inherited dynamic
 * properties.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>VmReadiness</code> data object holds a ready condition and a
 * post-ready delay for a VM.
 */
@versionClass(
    value = version11.class
)
@wsdlName(
    value = "ClusterVmReadiness"
)
@data
@propertyOrder(
    value = {
        "readyCondition",
        "postReadyDelay"
    }
)
public class VmReadiness extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   
   // The constant names are the strings readyCondition is meant to hold. Renaming a constant
   // changes which stored strings valueOf accepts.
   @versionClass(
       value = version11.class
   )
   @wsdlName(
       value = "ClusterVmReadinessReadyCondition"
   )
   public enum ReadyCondition
   {
      none, 

      poweredOn, 

      guestHbStatusGreen, 

      appHbStatusGreen, 

      useClusterDefault; 
   }
   
   /**
    * One of the {@link ReadyCondition} names.
    */
   public String readyCondition;

   // Boxed, so null can stand for unset. No unit or range is enforced here, and a null prints as
   // null in toString.
   public Integer postReadyDelay;

   public VmReadiness()
   { }

   // Stores both arguments as given. readyCondition is not checked against ReadyCondition, so a
   // misspelled name is kept silently.
   public VmReadiness(
       final String   readyCondition,
       final Integer  postReadyDelay) 
   { 
      this.readyCondition = readyCondition; 
      this.postReadyDelay = postReadyDelay; 
   }
   
   @optional
   @versionClass(
       value = version11.class
   )
   public String getReadyCondition()
   {
      return this.readyCondition;
   }
      
   @optional
   @versionClass(
       value = version11.class
   )
   public void setReadyCondition(
       final String  readyCondition) 
   { 
      // Accepts any string, including null or one that names no constant.
      this.readyCondition = readyCondition; 
   }
   
   @optional
   @versionClass(
       value = version11.class
   )
   public Integer getPostReadyDelay()
   {
      return this.postReadyDelay;
   }
      
   @optional
   @versionClass(
       value = version11.class
   )
   public void setPostReadyDelay(
       final Integer  postReadyDelay) 
   { 
      // Zero or negative values are stored as passed, because the class applies no bounds.
      this.postReadyDelay = postReadyDelay; 
   }
   
   @Override
   public String toString()
   {
      // 160 is only a starting capacity and does not limit the output length.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VmReadiness) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Puts one element on each line and a comma between elements, so two entries give one
         // comma.
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // The two scalar fields are appended directly rather than passed through StringUtil.indent.
      // StringBuilder.append writes a null String or Integer as the text null.
      objString.append("   ").append("readyCondition = ").append(this.getReadyCondition()).append(",\n");
      objString.append("   ").append("postReadyDelay = ").append(this.getPostReadyDelay()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
