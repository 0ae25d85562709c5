/*
 * Holds the inputs of a service search as a plain mutable data object on top of DynamicDataImpl: a
 * service type, a folder, an end-point type, a selection method and a list of result fields.
 * Values arrive either all at once through the full constructor or one by one through the setters.
 * No field is checked or defaulted, so any of them may be null. toString prints the inherited
 * dynamic type and dynamic properties first, then each field in declaration order, as indented
 * multi-line text.
 */
package com.vmware.vim.binding.impl.cis.cm;

import com.vmware.vim.binding.cis.cm.SearchCriteria;
import com.vmware.vim.binding.cis.cm.ServiceEndPointType;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.cis.cm.site.Folder;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class SearchCriteriaImpl extends DynamicDataImpl
      implements SearchCriteria {
   /**
    * Changing this value makes instances serialized under the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;
   private ServiceType serviceType;
   private Folder folder;
   private ServiceEndPointType endPointType;
   private String selectionMethod;
   /**
    * The array reference is stored exactly as passed, with no copy. Later changes a caller makes
    * to that array show up here and in toString.
    */
   private String[] resultFieldList;

   /**
    * Leaves every field null; callers fill them through the setters.
    */
   public SearchCriteriaImpl() {
   }

   public SearchCriteriaImpl(ServiceType serviceType,
                             Folder folder,
                             ServiceEndPointType endPointType,
                             String selectionMethod,
                             String[] resultFieldList) {
      this.serviceType = serviceType;
      this.folder = folder;
      this.endPointType = endPointType;
      this.selectionMethod = selectionMethod;
      this.resultFieldList = resultFieldList;
   }

   @Override
   public ServiceType getServiceType() {
      return this.serviceType;
   }

   @Override
   public void setServiceType(ServiceType serviceType) {
      this.serviceType = serviceType;
   }

   @Override
   public Folder getFolder() {
      return this.folder;
   }

   @Override
   public void setFolder(Folder folder) {
      this.folder = folder;
   }

   @Override
   public ServiceEndPointType getEndPointType() {
      return this.endPointType;
   }

   @Override
   public void setEndPointType(ServiceEndPointType endPointType) {
      this.endPointType = endPointType;
   }

   @Override
   public String getSelectionMethod() {
      return this.selectionMethod;
   }

   @Override
   public void setSelectionMethod(String selectionMethod) {
      this.selectionMethod = selectionMethod;
   }

   @Override
   public String[] getResultFieldList() {
      return this.resultFieldList;
   }

   @Override
   public void setResultFieldList(String[] resultFieldList) {
      this.resultFieldList = resultFieldList;
   }

   @Override
   public String toString() {
      // 280 is only a starting capacity; longer output simply makes the builder grow.
      StringBuilder builder = new StringBuilder(280);
      builder.append("(cis.cm.SearchCriteria) {\n");
      builder.append("   ");
      builder.append("dynamicType = ");
      builder.append(this.getDynamicType());
      builder.append(",\n");
      builder.append("   ");
      builder.append("dynamicProperty = ");
      // A null array prints as the word null. An empty array prints the label line and a closing
      // bracket with nothing between them.
      if (this.getDynamicProperty() == null) {
         builder.append("null");
      }
      else {
         builder.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            builder.append("      ");
            builder.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element except the last, so the printed list never ends with a
            // dangling comma.
            if (i < this.getDynamicProperty().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ");
         builder.append("]");
      }
      builder.append(",\n");
      builder.append("   ");
      builder.append("serviceType = ");
      if (this.getServiceType() == null) {
         builder.append("null");
      }
      else {
         builder.append(StringUtil.indent("" + this.getServiceType(), false));
      }
      builder.append(",\n");
      builder.append("   ");
      builder.append("folder = ");
      if (this.getFolder() == null) {
         builder.append("null");
      }
      else {
         builder.append(StringUtil.indent("" + this.getFolder(), false));
      }
      builder.append(",\n");
      builder.append("   ");
      builder.append("endPointType = ");
      if (this.getEndPointType() == null) {
         builder.append("null");
      }
      else {
         builder.append(StringUtil.indent("" + this.getEndPointType(), false));
      }
      builder.append(",\n");
      builder.append("   ");
      builder.append("selectionMethod = ");
      // selectionMethod needs no null branch because StringBuilder.append writes "null" for a null
      // String.
      builder.append(this.getSelectionMethod());
      builder.append(",\n");
      builder.append("   ");
      builder.append("resultFieldList = ");
      if (this.getResultFieldList() == null) {
         builder.append("null");
      }
      else {
         // For resultFieldList {"id", "url"} this block writes "(STRING) [", then "      id," and
         // "      url" on their own lines, then "   ]". The strings are appended as they are,
         // without StringUtil.indent, unlike the nested objects above.
         builder.append("(STRING) [\n");
         for (int i = 0; i < this.getResultFieldList().length; i++) {
            builder.append("      ");
            builder.append(this.getResultFieldList()[i]);
            if (i < this.getResultFieldList().length - 1) {
               builder.append(",");
            }
            builder.append("\n");
         }
         builder.append("   ");
         builder.append("]");
      }
      // The last field ends with a bare newline rather than ",\n", so no comma comes before the
      // closing brace.
      builder.append("\n");
      builder.append("}");
      return builder.toString();
   }
}
