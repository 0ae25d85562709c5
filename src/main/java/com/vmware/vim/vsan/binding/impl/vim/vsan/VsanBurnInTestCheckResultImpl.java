/*
 * Groups burn-in test records into three arrays (passed, not performed and failed) as a mutable
 * data object and prints them as nested text. Each array is stored by reference and may be null on
 * its own. Nothing checks that a test appears in only one of the arrays. toString prints the
 * dynamic type and properties first, then the three lists in a fixed order. Each list uses the
 * same pattern: null, or a bracketed list of entries.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanBurnInTest;
import com.vmware.vim.vsan.binding.vim.vsan.VsanBurnInTestCheckResult;

public class VsanBurnInTestCheckResultImpl extends DynamicDataImpl implements VsanBurnInTestCheckResult {
   private static final long serialVersionUID = 1L;
   /**
    * Tests listed as passed; null and empty are distinct states and print differently.
    */
   private VsanBurnInTest[] passedTests;
   /**
    * Tests listed as not run; it is kept apart from the other two lists only by the caller.
    */
   private VsanBurnInTest[] notPerformedTests;
   /**
    * Tests listed as failed; this is the last field printed by toString.
    */
   private VsanBurnInTest[] failedTests;

   public VsanBurnInTestCheckResultImpl() {
   }

   /**
    * Arguments come in the order passed, not performed, failed. All three share one type, so
    * swapping two of them still compiles and goes unnoticed.
    */
   public VsanBurnInTestCheckResultImpl(VsanBurnInTest[] passedTests, VsanBurnInTest[] notPerformedTests, VsanBurnInTest[] failedTests) {
      this.passedTests = passedTests;
      this.notPerformedTests = notPerformedTests;
      this.failedTests = failedTests;
   }

   @Override
   public VsanBurnInTest[] getPassedTests() {
      return this.passedTests;
   }

   @Override
   public void setPassedTests(VsanBurnInTest[] passedTests) {
      this.passedTests = passedTests;
   }

   @Override
   public VsanBurnInTest[] getNotPerformedTests() {
      return this.notPerformedTests;
   }

   @Override
   public void setNotPerformedTests(VsanBurnInTest[] notPerformedTests) {
      this.notPerformedTests = notPerformedTests;
   }

   @Override
   public VsanBurnInTest[] getFailedTests() {
      return this.failedTests;
   }

   @Override
   public void setFailedTests(VsanBurnInTest[] failedTests) {
      this.failedTests = failedTests;
   }

   @Override
   public String toString() {
      // 200 is only the starting capacity, larger than in the smaller types because more fields
      // are printed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanBurnInTestCheckResult) {\n");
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
      objString.append("passedTests = ");
      if (this.getPassedTests() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanBurnInTest) [\n");
         // Calls getPassedTests on every step for both the length and the element. Each entry is
         // rendered with "" + entry, so null elements print as null.
         for(int i = 0; i < this.getPassedTests().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getPassedTests()[i], true));
            if (i < this.getPassedTests().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("notPerformedTests = ");
      // A null list prints null. An empty list prints an opening bracket line followed by a
      // closing bracket.
      if (this.getNotPerformedTests() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanBurnInTest) [\n");
         for(int i = 0; i < this.getNotPerformedTests().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getNotPerformedTests()[i], true));
            if (i < this.getNotPerformedTests().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      objString.append(",\n");
      objString.append("   ");
      objString.append("failedTests = ");
      // Same pattern as the two lists above. Comma placement depends only on the index, so a list
      // of one entry has no comma.
      if (this.getFailedTests() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanBurnInTest) [\n");
         for(int i = 0; i < this.getFailedTests().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getFailedTests()[i], true));
            if (i < this.getFailedTests().length - 1) {
               objString.append(",");
            }

            objString.append("\n");
         }

         objString.append("   ");
         objString.append("]");
      }

      // The closing brace goes on its own line after failedTests, and no trailing comma is added,
      // because this list is the final field.
      objString.append("\n}");
      return objString.toString();
   }
}
