/*
 * Describes one SMART attribute reading for a disk: its name plus its current value, threshold and
 * worst value, all held as nullable fields. It is the element type of VsanSmartDiskStats.stats,
 * and that class's toString embeds this class's toString output for each entry. The getters and
 * setters read and write the public fields directly with no range or null checks, and every
 * property is marked optional.
 */
package com.vmware.vim.vsan.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vsan.version.version3;

@versionClass(version3.class)
@wsdlName("VsanSmartParameter")
@data
@propertyOrder({ "parameter", "value", "threshold", "worst" })
public class VsanSmartParameter extends DynamicDataImpl {

   private static final long serialVersionUID = 1L;

   public String parameter;

   // Boxed Integer rather than int so an absent reading can stay null; the same holds for
   // threshold and worst, and unboxing any of them into an int without a null check throws
   // NullPointerException.
   public Integer value;

   public Integer threshold;

   public Integer worst;

   public VsanSmartParameter() {
   }

   // Takes the four values in the same order that @propertyOrder lists them; any of them may be
   // null.
   public VsanSmartParameter(String parameter, Integer value, Integer threshold, Integer worst) {
      this.parameter = parameter;
      this.value = value;
      this.threshold = threshold;
      this.worst = worst;
   }

   @optional
   @versionClass(version3.class)
   public String getParameter() {
      return this.parameter;
   }

   @optional
   @versionClass(version3.class)
   public void setParameter(String parameter) {
      this.parameter = parameter;
   }

   @optional
   @versionClass(version3.class)
   public Integer getValue() {
      return this.value;
   }

   @optional
   @versionClass(version3.class)
   public void setValue(Integer value) {
      this.value = value;
   }

   @optional
   @versionClass(version3.class)
   public Integer getThreshold() {
      return this.threshold;
   }

   @optional
   @versionClass(version3.class)
   public void setThreshold(Integer threshold) {
      this.threshold = threshold;
   }

   @optional
   @versionClass(version3.class)
   public Integer getWorst() {
      return this.worst;
   }

   @optional
   @versionClass(version3.class)
   public void setWorst(Integer worst) {
      this.worst = worst;
   }

   public String toString() {
      // 240 sets the initial capacity only; the dynamic property entries can push the text past
      // it, and the builder then grows.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.host.VsanSmartParameter) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each dynamic property goes on its own line behind a six-space prefix, with commas only
         // between entries.
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("parameter = ").append(getParameter()).append(",\n");
      objString.append("   ");
      // StringBuilder.append(Object) writes a null Integer as "null", so a missing reading shows
      // as "value = null," rather than failing.
      objString.append("value = ").append(getValue()).append(",\n");
      objString.append("   ");
      objString.append("threshold = ").append(getThreshold()).append(",\n");
      objString.append("   ");
      // worst is the last property, so its line ends with a newline and no comma, leaving no
      // trailing separator before the brace.
      objString.append("worst = ").append(getWorst()).append("\n");
      objString.append("}");

      return objString.toString();
   }
}
