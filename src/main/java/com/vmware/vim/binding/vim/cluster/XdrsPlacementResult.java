/*
 * Carries the outcome of a placement: an array of scheduled recommendations and one DrsFaults
 * value, and either may be null. It is marked internal and bound to the v7_0 version class. The
 * constructor, setters and getters store and return references as they are, so an array passed in
 * stays shared with the caller, and changes made on either side are visible to the other. toString
 * walks the array one element at a time and embeds the fault object's own text.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>XdrsPlacementResult</code> data object holds placement
 * recommendations and DRS faults.
 */
@internal
@versionClass(
    value = v7_0.class
)
@wsdlName(
    value = "ClusterXdrsPlacementResult"
)
@data
@propertyOrder(
    value = {
        "recommendations",
        "drsFault"
    }
)
public class XdrsPlacementResult extends DynamicDataImpl
{
   private static final long serialVersionUID = 1L;
   
   // Null and empty are different states here. toString prints null for a null array and an empty
   // bracket pair for a zero-length one. A null element reaches StringUtil.indent as the text
   // null.
   public ScheduledRecommendation[] recommendations;

   // Independent of recommendations: nothing here stops both from being set or both from being
   // null.
   public DrsFaults drsFault;

   public XdrsPlacementResult()
   { }

   // Keeps the caller's array reference rather than a copy.
   public XdrsPlacementResult(
       final ScheduledRecommendation[]  recommendations,
       final DrsFaults                  drsFault) 
   { 
      this.recommendations = recommendations; 
      this.drsFault = drsFault; 
   }
   
   @list
   @optional
   @versionClass(
       value = v7_0.class
   )
   public ScheduledRecommendation[] getRecommendations()
   {
      // Returns the stored array itself, so writing into the result changes this object.
      return this.recommendations;
   }
      
   @list
   @optional
   @versionClass(
       value = v7_0.class
   )
   public void setRecommendations(
       final ScheduledRecommendation[]  recommendations) 
   { 
      // Replaces the reference, so later edits to the passed array show up here.
      this.recommendations = recommendations; 
   }
   
   @optional
   @versionClass(
       value = v7_0.class
   )
   public DrsFaults getDrsFault()
   {
      return this.drsFault;
   }
      
   @optional
   @versionClass(
       value = v7_0.class
   )
   public void setDrsFault(
       final DrsFaults  drsFault) 
   { 
      this.drsFault = drsFault; 
   }
   
   @Override
   public String toString()
   {
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.XdrsPlacementResult) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Same layout as recommendations below: a typed header, then one indented line per
         // element.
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
      objString.append("   ").append("recommendations = ");
      if (this.getRecommendations() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.cluster.ScheduledRecommendation) [\n");
         // Two recommendations render as two indented lines, with a comma after the first only,
         // followed by the closing bracket.
         for (int i = 0; i < this.getRecommendations().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getRecommendations()[i], true));
            if (i < this.getRecommendations().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("drsFault = ");
      if (this.getDrsFault() == null) {
         objString.append("null");
      } else {
         // The fault object is rendered through its own toString and then indented.
         objString.append(StringUtil.indent("" + this.getDrsFault(), false));
      }
      // drsFault is the last property, so its line ends without a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
