/*
 * Holds a durability flag together with four string arrays: exceedCompLimit, noSpace, noResource
 * and staleDurabilityComp. Values come in through the constructor or the setters and are returned
 * unchanged. The flag and the arrays are not checked against each other, so a true isDurable
 * alongside non-empty arrays is stored as given. toString prints the inherited dynamic fields and
 * then each array as a bracketed block, one element per line.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DurabilityResult;

public class DurabilityResultImpl extends DynamicDataImpl
      implements DurabilityResult {

   private static final long serialVersionUID = 1L;

   /**
    * Primitive, so an instance from the no-argument constructor reports false until it is set.
    */
   private boolean isDurable;
   /**
    * The arrays are kept by reference, and null and empty are distinct states that print
    * differently.
    */
   private String[] exceedCompLimit;
   private String[] noSpace;
   private String[] noResource;
   private String[] staleDurabilityComp;

   public DurabilityResultImpl() { }

   public DurabilityResultImpl(
      boolean isDurable,
      String[] exceedCompLimit,
      String[] noSpace,
      String[] noResource,
      String[] staleDurabilityComp)
   {
      this.isDurable = isDurable;
      this.exceedCompLimit = exceedCompLimit;
      this.noSpace = noSpace;
      this.noResource = noResource;
      this.staleDurabilityComp = staleDurabilityComp;
   }

   /**
    * Reads the isDurable field; toString and callers use this doubled name.
    */
   public boolean isIsDurable() {
      return this.isDurable;
   }

   public void setIsDurable(boolean isDurable) {
      this.isDurable = isDurable;
   }

   public String[] getExceedCompLimit() {
      return this.exceedCompLimit;
   }

   public void setExceedCompLimit(String[] exceedCompLimit) {
      this.exceedCompLimit = exceedCompLimit;
   }

   public String[] getNoSpace() {
      return this.noSpace;
   }

   public void setNoSpace(String[] noSpace) {
      this.noSpace = noSpace;
   }

   public String[] getNoResource() {
      return this.noResource;
   }

   public void setNoResource(String[] noResource) {
      this.noResource = noResource;
   }

   public String[] getStaleDurabilityComp() {
      return this.staleDurabilityComp;
   }

   public void setStaleDurabilityComp(String[] staleDurabilityComp) {
      this.staleDurabilityComp = staleDurabilityComp;
   }

   @Override
   public String toString() {
      // 280 is a starting capacity only; the builder grows past it.
      StringBuilder objString = new StringBuilder(280);
      objString.append("(vim.vsan.DurabilityResult) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString
               .append(
                  StringUtil
                     .indent(
                        (new StringBuilder())
                           .append(getDynamicProperty()[i]).toString(),
                        true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("isDurable = ");
      objString.append(isIsDurable());
      objString.append(",\n");
      objString.append("   ");
      objString.append("exceedCompLimit = ");
      // Unlike arrays of objects, string entries are appended directly without StringUtil.indent,
      // each after six spaces on its own line, and a null element prints as null.
      if (getExceedCompLimit() == null) {
         objString.append("null");
      } else {
         // An empty array still prints the (STRING) header, followed by the closing bracket on the
         // next line.
         objString.append("(STRING) [\n");
         for (int i = 0; i < getExceedCompLimit().length; i++) {
            objString.append("      ");
            objString.append(getExceedCompLimit()[i]);
            // For two ids a and b this gives the lines "a," and "b", with the comma only on the
            // first.
            if (i < getExceedCompLimit().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("noSpace = ");
      if (getNoSpace() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getNoSpace().length; i++) {
            objString.append("      ");
            objString.append(getNoSpace()[i]);
            if (i < getNoSpace().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("noResource = ");
      // Same header, entry and comma layout as the blocks above, applied to noResource.
      if (getNoResource() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getNoResource().length; i++) {
            objString.append("      ");
            objString.append(getNoResource()[i]);
            if (i < getNoResource().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("staleDurabilityComp = ");
      if (getStaleDurabilityComp() == null) {
         objString.append("null");
      } else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < getStaleDurabilityComp().length; i++) {
            objString.append("      ");
            objString.append(getStaleDurabilityComp()[i]);
            if (i < getStaleDurabilityComp().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // staleDurabilityComp is the last block, so it is followed by a bare newline, not a comma,
      // before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
