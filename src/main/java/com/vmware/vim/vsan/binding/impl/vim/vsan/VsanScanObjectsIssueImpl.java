package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.VsanScanObjectsIssue;

/**
 * VsanScanObjectsIssue data object implementation.
 */
public class VsanScanObjectsIssueImpl extends DynamicDataImpl implements VsanScanObjectsIssue {

   private static final long serialVersionUID = 1L;

   /**
    * Both strings are optional and stored unchecked. Nothing here validates the form of uuid.
    */
   private String uuid;
   private String issue;

   /**
    * Default constructor of <code>VsanScanObjectsIssue</code>.
    */
   public VsanScanObjectsIssueImpl() {
   }

   /**
    *  Constructor with parameters of <code>VsanScanObjectsIssue</code>.
    *
    */
   public VsanScanObjectsIssueImpl(String uuid,
                                   String issue) {
      this.uuid = uuid;
      this.issue = issue;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "uuid" of WSDL. 
    *
    * @return uuid, optional.
    */
   public String getUuid() {
      return this.uuid;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "uuid" of WSDL.
    *
    * @param uuid optional.
    */
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * Getter of the field.
    * <p>
    * This field maps to "issue" of WSDL. 
    *
    * @return issue, optional.
    */
   public String getIssue() {
      return this.issue;
   }

   /**
    * Setter of the field.
    * <p>
    * This field maps to "issue" of WSDL.
    *
    * @param issue optional.
    */
   public void setIssue(String issue) {
      this.issue = issue;
   }

   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      // 160 is only an initial capacity, not a limit.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.vsan.VsanScanObjectsIssue) {\n");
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
      // Strings are appended without quotes. A null uuid prints null, and an empty one prints
      // nothing after "= ".
      objString.append("   ").append("uuid = ").append(getUuid());  objString.append(",\n");
      // issue is the last field, so it ends with "\n", not ",\n".
      objString.append("   ").append("issue = ").append(getIssue());  objString.append("\n");

      objString.append("}");

      return objString.toString();
   }

}
