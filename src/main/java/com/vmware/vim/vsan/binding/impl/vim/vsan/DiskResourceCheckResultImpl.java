/*
 * Represents a disk's resource check result using only the ten fields inherited from
 * EntityResourceCheckDetailsImpl, with no state of its own. Its constructor passes every argument
 * to the parent unchanged and in the same order. Its toString repeats the parent's layout field
 * for field, but under its own type header, so printed output shows the disk result type instead
 * of the parent type.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DiskResourceCheckResult;

/**
 * VimVsanDiskResourceCheckResult
 */
public class DiskResourceCheckResultImpl
  extends EntityResourceCheckDetailsImpl
  implements DiskResourceCheckResult {
   private static final long serialVersionUID = 1L;

   public DiskResourceCheckResultImpl() {
   }

   /**
    * Arguments are positional and passed straight to the parent. Most are Long, so two swapped
    * values would still compile but would land in the wrong fields.
    */
   public DiskResourceCheckResultImpl(
      String name,
      String uuid,
      Boolean isNew,
      Long capacity,
      Long postOperationCapacity,
      Long usedCapacity,
      Long postOperationUsedCapacity,
      Long additionalRequiredCapacity,
      Long maxComponents,
      Long components
   ) {
      super(
         name,
         uuid,
         isNew,
         capacity,
         postOperationCapacity,
         usedCapacity,
         postOperationUsedCapacity,
         additionalRequiredCapacity,
         maxComponents,
         components
      );
   }

   @Override
   public String toString() {
      // 16 * 30 gives an initial capacity of 480 chars, a sizing hint only.
      StringBuilder objString = new StringBuilder(16 * 30);
      objString.append("(vim.vsan.DiskResourceCheckResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints null; an empty one prints the type line and a closing
      // bracket with no entries between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("name = ");
      objString.append(getName()).append(",\n");
      objString.append("   ").append("uuid = ");
      objString.append(getUuid()).append(",\n");
      objString.append("   ").append("isNew = ");
      // isIsNew returns a boxed Boolean, so an unset value prints as null instead of false.
      objString.append(isIsNew()).append(",\n");
      objString.append("   ").append("capacity = ");
      objString.append(getCapacity()).append(",\n");
      objString.append("   ").append("postOperationCapacity = ");
      objString.append(getPostOperationCapacity()).append(",\n");
      objString.append("   ").append("usedCapacity = ");
      objString.append(getUsedCapacity()).append(",\n");
      objString.append("   ").append("postOperationUsedCapacity = ");
      objString.append(getPostOperationUsedCapacity()).append(",\n");
      objString.append("   ").append("additionalRequiredCapacity = ");
      objString.append(getAdditionalRequiredCapacity()).append(",\n");
      objString.append("   ").append("maxComponents = ");
      objString.append(getMaxComponents()).append(",\n");
      objString.append("   ").append("components = ");
      // components is the last field, so it ends with a newline and no comma.
      objString.append(getComponents()).append("\n");
      objString.append("}");
      return objString.toString();
   }

}
