package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanScanObjectsIssue;
import com.vmware.vim.vsan.binding.vim.vsan.VsanScanObjectsResult;

/**
 * VsanScanObjectsResult data object implementation.
 */
public class VsanScanObjectsResultImpl extends DynamicDataImpl implements VsanScanObjectsResult {

   private static final long serialVersionUID = 1L;

   /**
    * The three arrays are independent. Nothing here keeps them consistent, or stops the same issue
    * object from appearing in more than one of them.
    */
   private VsanScanObjectsIssue[] issues;
   private VsanScanObjectsIssue[] fixed;
   private VsanScanObjectsIssue[] fixable;

   /**
    * Default constructor of <code>VsanScanObjectsResult</code>.
    */
   public VsanScanObjectsResultImpl() {
   }

   /**
    *  Constructor with parameters of <code>VsanScanObjectsResult</code>.
    *
    */
   public VsanScanObjectsResultImpl(VsanScanObjectsIssue[] issues,
                                    VsanScanObjectsIssue[] fixed,
                                    VsanScanObjectsIssue[] fixable) {
      // The arrays are kept by reference, not copied. Changing the caller's array later changes
      // this result.
      this.issues = issues;
      this.fixed = fixed;
      this.fixable = fixable;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "issues" of WSDL. 
    *
    * @return issues, optional.
    */
   public VsanScanObjectsIssue[] getIssues() {
      return this.issues;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "issues" of WSDL.
    *
    * @param issues optional.
    */
   public void setIssues(VsanScanObjectsIssue[] issues) {
      this.issues = issues;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "fixed" of WSDL. 
    *
    * @return fixed, optional.
    */
   public VsanScanObjectsIssue[] getFixed() {
      return this.fixed;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "fixed" of WSDL.
    *
    * @param fixed optional.
    */
   public void setFixed(VsanScanObjectsIssue[] fixed) {
      this.fixed = fixed;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "fixable" of WSDL. 
    *
    * @return fixable, optional.
    */
   public VsanScanObjectsIssue[] getFixable() {
      return this.fixable;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "fixable" of WSDL.
    *
    * @param fixable optional.
    */
   public void setFixable(VsanScanObjectsIssue[] fixable) {
      this.fixable = fixable;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 200 is a starting size only. Three long issue lists simply make the builder grow.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.VsanScanObjectsResult) {\n");
              objString.append("   ").append("dynamicType = ").append(getDynamicType());  objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
         objString.append(",\n");
      // Each array prints null when unset, or a bracketed list that has no lines inside for a
      // zero-length array. The three blocks follow the same pattern, so keep them in step when
      // changing one.
      objString.append("   ").append("issues = ");
      if (getIssues() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanScanObjectsIssue) [\n");
         for (int i = 0; i < getIssues().length; i++) {
            // A null element prints as null because "" + turns it into text before indenting.
            objString.append("      ").append(StringUtil.indent("" + getIssues()[i], true));
            if (i < getIssues().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
         objString.append(",\n");
      objString.append("   ").append("fixed = ");
      if (getFixed() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanScanObjectsIssue) [\n");
         for (int i = 0; i < getFixed().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFixed()[i], true));
            if (i < getFixed().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
         objString.append(",\n");
      objString.append("   ").append("fixable = ");
      if (getFixable() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.VsanScanObjectsIssue) [\n");
         for (int i = 0; i < getFixable().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFixable()[i], true));
            if (i < getFixable().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
         // fixable is the last field, so its block closes with "\n" rather than ",\n".
         objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
