/*
 * Groups three evacuation-detail records, stored under the options noAction, ensureAccess and
 * evacAllData, any of which may be null. The constructor or setters set the records, and the
 * getters return them unchanged, with no check that the three differ or agree. toString nests each
 * record's own text under its name, so one call prints the full detail of all three options.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanWhatIfEvacDetail;
import com.vmware.vim.vsan.binding.vim.vsan.host.VsanWhatIfEvacResult;

/**
 * Extends DynamicDataImpl, which supplies the dynamic type and dynamic properties printed first by
 * toString.
 */
public
class VsanWhatIfEvacResultImpl
   extends DynamicDataImpl
   implements VsanWhatIfEvacResult {

   /**
    * Fixed at 1L for Java serialization; changing it breaks reading back instances written under
    * the old value.
    */
   private static final long serialVersionUID = 1L;

   /**
    * @serial The field for {@link #getNoAction()}.
    */
   private VsanWhatIfEvacDetail noAction;

   /**
    * @serial The field for {@link #getEnsureAccess()}.
    */
   private VsanWhatIfEvacDetail ensureAccess;

   /**
    * @serial The field for {@link #getEvacAllData()}.
    */
   private VsanWhatIfEvacDetail evacAllData;

   /**
    * Zero arg constructor.
    */
   public VsanWhatIfEvacResultImpl() {
   }

   /**
    * All args constructor.
    */
   public VsanWhatIfEvacResultImpl(
      VsanWhatIfEvacDetail noAction,
      VsanWhatIfEvacDetail ensureAccess,
      VsanWhatIfEvacDetail evacAllData) {
      // Records are kept by reference, so later changes made through a detail's own setters show
      // up in this result.
      this.noAction = noAction;
      this.ensureAccess = ensureAccess;
      this.evacAllData = evacAllData;
   }

   // Property "noAction"

   public VsanWhatIfEvacDetail getNoAction() {
      // Returns null when this option was never set.
      return noAction;
   }

   public void setNoAction(VsanWhatIfEvacDetail noAction) {
      this.noAction = noAction;
   }

   // Property "ensureAccess"

   public VsanWhatIfEvacDetail getEnsureAccess() {
      return ensureAccess;
   }

   public void setEnsureAccess(VsanWhatIfEvacDetail ensureAccess) {
      this.ensureAccess = ensureAccess;
   }

   // Property "evacAllData"

   public VsanWhatIfEvacDetail getEvacAllData() {
      return evacAllData;
   }

   public void setEvacAllData(VsanWhatIfEvacDetail evacAllData) {
      this.evacAllData = evacAllData;
   }

   public String toString() {
      // 200 is only a starting capacity; nested records usually make the text longer, and the
      // builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.vsan.host.VsanWhatIfEvacResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic-property array prints as null, an empty one as an empty bracketed list.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("noAction = ");
      // A null record prints as null. Otherwise the record's toString output passes through
      // StringUtil.indent with false before being appended, the same handling the other two
      // options get.
      if (getNoAction() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNoAction(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ensureAccess = ");
      if (getEnsureAccess() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEnsureAccess(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("evacAllData = ");
      if (getEvacAllData() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getEvacAllData(), false));
      }
      // The last option ends with a newline and closing brace and no comma.
      objString.append("\n}");
      return objString.toString();
   }

}
