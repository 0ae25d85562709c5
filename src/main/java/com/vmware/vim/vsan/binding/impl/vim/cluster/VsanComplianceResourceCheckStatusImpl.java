/*
 * Pairs a status name with the vSAN compliance resource check report it describes, and renders
 * both as indented text. The two values are set independently. A status can therefore be present
 * while the report is null, and toString prints that case as result = null.
 */
package com.vmware.vim.vsan.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.cluster.VsanComplianceResourceCheckStatus;
import com.vmware.vim.vsan.binding.vim.vsan.VsanComplianceResourceCheckReport;

/**
 * Status of a vSAN resource check report
 */
public class VsanComplianceResourceCheckStatusImpl extends DynamicDataImpl
        implements VsanComplianceResourceCheckStatus {
   private static final long serialVersionUID = 1L;

   // Status name
   private String status;
   // Result of the vSAN resource check
   private VsanComplianceResourceCheckReport result;

   /**
    * Default constructor.
    */
   public VsanComplianceResourceCheckStatusImpl() {
   }

   /**
    * Fully initializing constructor
    *
    * @param status
    *           Initialization value for property 'status'.
    * @param result
    *           Initialization value for property 'result'.
    */
   public VsanComplianceResourceCheckStatusImpl(
           String status,
           VsanComplianceResourceCheckReport result) {
      // Both values are stored as given; the report object is shared with the caller, not copied.
      this.status  = status;
      this.result  = result;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   public VsanComplianceResourceCheckReport getResult() {
      return result;
   }

   /**
    * Accepts null, which clears the report while leaving the status unchanged.
    */
   public void setResult(VsanComplianceResourceCheckReport result) {
      this.result = result;
   }

   /**
    * String representation of this object
    */
   public String toString() {
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.VsanComplianceResourceCheckStatus) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("status = ");
      objString.append(getStatus());
      objString.append(",\n");
      objString.append("   ").append("result = ");
      // A non-null report is rendered through its own toString and passed through
      // StringUtil.indent before being appended, the same way single nested values are handled in
      // the other result types here.
      if (getResult() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getResult(), false));
      }
      objString.append("\n}");
      return objString.toString();
   }
}
