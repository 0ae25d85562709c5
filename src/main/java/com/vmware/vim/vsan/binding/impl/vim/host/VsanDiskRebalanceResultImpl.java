/*
 * Holds one disk rebalance result as seven nullable boxed values: a status string, two byte counts
 * and four usage figures. The values are filled either by the all-field constructor or by the
 * no-argument constructor followed by setters. Getters and setters read and write the fields
 * directly, with no checks. toString renders the inherited dynamic data and then each field in
 * declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanDiskRebalanceResult;

public class VsanDiskRebalanceResultImpl extends DynamicDataImpl implements VsanDiskRebalanceResult {
   private static final long serialVersionUID = 1L;

   /**
    * Every field is a boxed type, so null stands for a value that was never set, and toString
    * prints such a value as the word null.
    */
   private String status;
   private Long bytesMoving;
   private Long remainingBytesToMove;
   private Float diskUsage;
   private Float maxDiskUsage;
   private Float minDiskUsage;
   private Float avgDiskUsage;

   public VsanDiskRebalanceResultImpl() {
      super();
   }

   /**
    * Arguments are assigned in the order given; swapping the two Long counts or any two of the
    * four Float usages still compiles, because the types match.
    */
   public VsanDiskRebalanceResultImpl(String status, Long bytesMoving, Long remainingBytesToMove,
         Float diskUsage, Float maxDiskUsage, Float minDiskUsage, Float avgDiskUsage) {
      super();
      this.status = status;
      this.bytesMoving = bytesMoving;
      this.remainingBytesToMove = remainingBytesToMove;
      this.diskUsage = diskUsage;
      this.maxDiskUsage = maxDiskUsage;
      this.minDiskUsage = minDiskUsage;
      this.avgDiskUsage = avgDiskUsage;
   }

   public String getStatus() { 
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public Long getBytesMoving() { 
      return bytesMoving;
   }

   public void setBytesMoving(Long bytesMoving) {
      this.bytesMoving = bytesMoving;
   }

   public Long getRemainingBytesToMove() { 
      return remainingBytesToMove;
   }

   public void setRemainingBytesToMove(Long remainingBytesToMove) {
      this.remainingBytesToMove = remainingBytesToMove;
   }

   public Float getDiskUsage() { 
      return diskUsage;
   }

   public void setDiskUsage(Float diskUsage) {
      this.diskUsage = diskUsage;
   }

   public Float getMaxDiskUsage() { 
      return maxDiskUsage;
   }

   public void setMaxDiskUsage(Float maxDiskUsage) {
      this.maxDiskUsage = maxDiskUsage;
   }

   public Float getMinDiskUsage() { 
      return minDiskUsage;
   }

   public void setMinDiskUsage(Float minDiskUsage) {
      this.minDiskUsage = minDiskUsage;
   }

   public Float getAvgDiskUsage() { 
      return avgDiskUsage;
   }

   public void setAvgDiskUsage(Float avgDiskUsage) {
      this.avgDiskUsage = avgDiskUsage;
   }

   @Override 
   public String toString() { 
      // 360 is only a starting capacity; the builder grows if the text runs longer.
      StringBuilder objString = new StringBuilder(360);
      objString.append("(vim.host.VsanDiskRebalanceResult)" + " {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamic-property array prints as null, while an empty one prints an opening bracket
      // line followed directly by the closing bracket.
      if (this.getDynamicProperty()== null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) { 
            // Concatenating with an empty string turns a null element into the text null instead
            // of throwing.
            objString.append("      ").append(StringUtil.indent(this.getDynamicProperty()[i] + "", true));
            // A comma follows every element except the last, so with two elements the first line
            // ends in a comma and the second does not.
            if (i < this.getDynamicProperty().length-1) { 
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("status = ").append(this.getStatus()).append(",\n");
      objString.append("   ").append("bytesMoving = ").append(this.getBytesMoving()).append(",\n");
      objString.append("   ").append("remainingBytesToMove = ").append(this.getRemainingBytesToMove()).append(",\n");
      objString.append("   ").append("diskUsage = ").append(this.getDiskUsage()).append(",\n");
      objString.append("   ").append("maxDiskUsage = ").append(this.getMaxDiskUsage()).append(",\n");
      objString.append("   ").append("minDiskUsage = ").append(this.getMinDiskUsage()).append(",\n");
      // The last field ends with a bare newline rather than a comma, so a field added after it
      // must change this line to end with a comma.
      objString.append("   ").append("avgDiskUsage = ").append(this.getAvgDiskUsage()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
