/*
 * Describes one burn-in test run by name, workload, duration and result as a mutable data object
 * with a text rendering. The three strings may be null. Duration is a primitive long, so an object
 * built with the no-argument constructor reports 0 rather than null. toString prints the inherited
 * dynamic type and properties, then the four fields in declaration order, one per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanBurnInTest;

public class VsanBurnInTestImpl extends DynamicDataImpl implements VsanBurnInTest {
   private static final long serialVersionUID = 1L;
   private String testname;
   private String workload;
   /**
    * Primitive, so it has no unset state; 0 cannot be told apart from "never set".
    */
   private long duration;
   private String result;

   public VsanBurnInTestImpl() {
   }

   /**
    * Argument order matches the field order. testname and workload are both String, so swapping
    * them is not caught by the compiler.
    */
   public VsanBurnInTestImpl(String testname, String workload, long duration, String result) {
      this.testname = testname;
      this.workload = workload;
      this.duration = duration;
      this.result = result;
   }

   @Override
   public String getTestname() {
      return this.testname;
   }

   @Override
   public void setTestname(String testname) {
      this.testname = testname;
   }

   @Override
   public String getWorkload() {
      return this.workload;
   }

   @Override
   public void setWorkload(String workload) {
      this.workload = workload;
   }

   @Override
   public long getDuration() {
      return this.duration;
   }

   @Override
   public void setDuration(long duration) {
      this.duration = duration;
   }

   @Override
   public String getResult() {
      return this.result;
   }

   @Override
   public void setResult(String result) {
      this.result = result;
   }

   @Override
   public String toString() {
      // 240 is only the starting capacity; the builder grows when the values are long.
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.vsan.VsanBurnInTest) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("testname = ");
      // Scalar fields are appended directly, without StringUtil.indent; a null string prints as
      // the text null.
      objString.append(this.getTestname());
      objString.append(",\n");
      objString.append("   ");
      objString.append("workload = ");
      objString.append(this.getWorkload());
      objString.append(",\n");
      objString.append("   ");
      objString.append("duration = ");
      // append(long) writes the decimal value, so 1500 appears as 1500 and the default appears as
      // 0.
      objString.append(this.getDuration());
      objString.append(",\n");
      objString.append("   ");
      objString.append("result = ");
      objString.append(this.getResult());
      objString.append("\n}");
      return objString.toString();
   }
}
