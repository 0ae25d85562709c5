/*
 * Records one past health test run: a timestamp, a health string, an array of detailed results and
 * one correlation object, printed as nested labelled text. The testCorrelation field holds a
 * VsanHealthCorrelation, whose own toString supplies the nested block printed here. All fields are
 * plain references set by the constructor or setters without checks.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanClusterHealthResultBase;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHealthCorrelation;
import com.vmware.vim.vsan.binding.vim.cluster.VsanHistoricalHealthTest;

import java.util.Calendar;

public class VsanHistoricalHealthTestImpl extends DynamicDataImpl implements VsanHistoricalHealthTest {

   private static final long serialVersionUID = 1L;

   /**
    * Kept by reference, so a caller that changes the Calendar later changes this record.
    */
   private Calendar timestamp;
   private String health;
   /**
    * Elements are declared as VsanClusterHealthResultBase, so any implementing type can be stored,
    * and each prints through its own toString.
    */
   private VsanClusterHealthResultBase[] testDetails;
   private VsanHealthCorrelation testCorrelation;

   public VsanHistoricalHealthTestImpl() {
      super();
   }

   /**
    * Assigns the four arguments directly, keeping the caller's array and objects.
    */
   public VsanHistoricalHealthTestImpl(Calendar timestamp, String health, VsanClusterHealthResultBase[] testDetails, VsanHealthCorrelation testCorrelation) {
      super();
      this.timestamp = timestamp;
      this.health = health;
      this.testDetails = testDetails;
      this.testCorrelation = testCorrelation;
   }

   public Calendar getTimestamp() {
      return this.timestamp;
   }

   public void setTimestamp(Calendar timestamp) {
      this.timestamp = timestamp;
   }

   public String getHealth() {
      return this.health;
   }

   public void setHealth(String health) {
      this.health = health;
   }

   public VsanClusterHealthResultBase[] getTestDetails() {
      return this.testDetails;
   }

   public void setTestDetails(VsanClusterHealthResultBase[] testDetails) {
      this.testDetails = testDetails;
   }

   public VsanHealthCorrelation getTestCorrelation() {
      return this.testCorrelation;
   }

   public void setTestCorrelation(VsanHealthCorrelation testCorrelation) {
      this.testCorrelation = testCorrelation;
   }

   public String toString() {
       // 240 is a starting capacity only; nested details usually push the text past it and the
       // builder grows.
       final StringBuilder objString = new StringBuilder(240);
       objString.append("(vim.cluster.VsanHistoricalHealthTest) {\n");
       objString.append("   "); objString.append("dynamicType = "); objString.append(this.getDynamicType()); objString.append(",\n");
       objString.append("   "); objString.append("dynamicProperty = ");
       if (this.getDynamicProperty() == null) {
        objString.append("null");
       } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++ ) {
            objString.append("      "); objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
       }
       objString.append(",\n");
       // timestamp is appended through Calendar.toString with no date formatting.
       objString.append("   "); objString.append("timestamp = "); objString.append(this.getTimestamp()); objString.append(",\n");
       objString.append("   "); objString.append("health = "); objString.append(this.getHealth()); objString.append(",\n");
       objString.append("   "); objString.append("testDetails = ");
       if (this.getTestDetails() == null) {
        objString.append("null");
       } else {
         objString.append("(vim.cluster.VsanClusterHealthResultBase) [\n");
         for (int i = 0; i < this.getTestDetails().length; i++ ) {
            // Each detail is nested output, so it passes through StringUtil.indent with the flag
            // true; a null entry prints as null.
            objString.append("      "); objString.append(StringUtil.indent("" + this.getTestDetails()[i], true));
            if (i < this.getTestDetails().length - 1) { objString.append(","); }
            objString.append("\n");
         }
         objString.append("   "); objString.append("]");
       }
       objString.append(",\n");
       objString.append("   "); objString.append("testCorrelation = ");
       // A null correlation prints as null; otherwise its whole text passes through
       // StringUtil.indent with the flag false, as single nested objects do in this package.
       if (this.getTestCorrelation() == null) {
        objString.append("null");
       } else {
         objString.append(StringUtil.indent("" + this.getTestCorrelation(), false));
       }
       // testCorrelation is the last field, so a newline rather than ",\n" comes before the
       // closing brace.
       objString.append("\n");
       objString.append("}");
       return objString.toString();
   }

}
