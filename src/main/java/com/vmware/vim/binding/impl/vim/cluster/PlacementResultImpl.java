/*
 * Holds the outcome of a cluster placement request: an array of Recommendation objects and a
 * DrsFaults value, next to the dynamicType and dynamicProperty read from the superclass. The
 * constructor passes nothing to the superclass, so only the two fields here are set. toString
 * prints all four values, listing recommendations one per line inside a bracketed block.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.vmomi.core.util.StringUtil;

public class PlacementResultImpl
   extends com.vmware.vim.binding.vim.cluster.PlacementResult
{
   private static final long serialVersionUID = 1L;
   
   /**
    * The array is stored and returned as the same reference with no copy, so editing an element
    * after setRecommendations also changes what this object reports.
    */
   private com.vmware.vim.binding.vim.cluster.Recommendation[] recommendations;
   private com.vmware.vim.binding.vim.cluster.DrsFaults drsFault;
   
   public PlacementResultImpl() {
   }
   
   public PlacementResultImpl(
      final com.vmware.vim.binding.vim.cluster.Recommendation[] recommendations, final com.vmware.vim.binding.vim.cluster.DrsFaults drsFault)
   {
      // Either value may be null; toString checks both before printing.
      this.recommendations = recommendations;
      this.drsFault = drsFault;
   }
   
   public com.vmware.vim.binding.vim.cluster.Recommendation[]
   getRecommendations()
   {
      return this.recommendations;
   }
   
   public void
   setRecommendations(final com.vmware.vim.binding.vim.cluster.Recommendation[] recommendations)
   {
      this.recommendations = recommendations;
   }
   
   public com.vmware.vim.binding.vim.cluster.DrsFaults
   getDrsFault()
   {
      return this.drsFault;
   }
   
   public void
   setDrsFault(final com.vmware.vim.binding.vim.cluster.DrsFaults drsFault)
   {
      this.drsFault = drsFault;
   }
   
   public String toString() {
      // 160 is only the starting buffer size; the builder grows for longer output.
      final StringBuilder sb = new StringBuilder(160);
      sb.append("(vim.cluster.PlacementResult) {\n");
      sb.append("   ").append("dynamicType = ");
         sb.append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");   
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) { sb.append(","); }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
      sb.append("   ").append("recommendations = ");
         // A null array prints as null; an empty one prints "(vim.cluster.Recommendation) [" and
         // then "   ]" on the next line.
         if (getRecommendations() == null) {
            sb.append("null");   
         } else {
            sb.append("(vim.cluster.Recommendation) [\n");
            for (int i = 0; i < getRecommendations().length; i++) {
               // Each recommendation's own text passes through StringUtil.indent with true, behind
               // a six-space prefix.
               sb.append("      ").append(StringUtil.indent(getRecommendations()[i] + "", true));
               // A comma follows all but the last entry: three recommendations give commas after
               // the first two.
               if (i < getRecommendations().length - 1) { sb.append(","); }
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
      sb.append("   ").append("drsFault = ");
         if (getDrsFault() == null) {
            sb.append("null");   
         } else {
            // drsFault is printed through its own toString, passed to StringUtil.indent with
            // false.
            sb.append(StringUtil.indent(getDrsFault() + "", false));
         }
         // drsFault is the final field, so the block closes here with no comma.
         sb.append("\n}");
      
      return sb.toString();
   }
}
