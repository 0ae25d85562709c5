/*
 * Holds the outcome of a resource check for one host: the capacity and component counts kept by
 * EntityResourceCheckDetailsImpl, plus a host reference and per-disk-group results. It renders all
 * of these as an indented text block. Values arrive through the twelve-argument constructor or the
 * setters, and the getters return the stored references unchanged. toString reads every field
 * through its getter, so a subclass that overrides a getter also changes the printed text. No
 * value is checked, so any reference field may be null.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.DiskGroupResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.HostResourceCheckResult;

public
class      HostResourceCheckResultImpl
      extends EntityResourceCheckDetailsImpl
   implements HostResourceCheckResult
{

   private static final long             serialVersionUID                = 1L;
   /**
    * Managed object reference for the checked host; toString prints it without a type header.
    */
   private              ManagedObjectReference  host;
   /**
    * The same array object is stored by the constructor and setter and returned by the getter,
    * with no copy, so changes made to it through one reference are seen through all of them.
    */
   private              DiskGroupResourceCheckResult[]  diskGroups;

   /**
    * Leaves host and diskGroups null; the inherited fields get whatever the superclass no-argument
    * constructor gives them.
    */
   public
   HostResourceCheckResultImpl() {
   }

   public
   HostResourceCheckResultImpl(
      String                     name,
      String                     uuid,
      Boolean                    isNew,
      Long                       capacity,
      Long                       postOperationCapacity,
      Long                       usedCapacity,
      Long                       postOperationUsedCapacity,
      Long                       additionalRequiredCapacity,
      Long                       maxComponents,
      Long                       components,
      ManagedObjectReference                  host,
      DiskGroupResourceCheckResult[]                  diskGroups
   ) {
      // The ten inherited values are passed on in their declared order; swapping two of the Long
      // arguments still compiles but stores the wrong quantity under each name.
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
      this.host = host;
      this.diskGroups = diskGroups;
   }

   @Override
   public
   ManagedObjectReference
   getHost() {
      return this.host;
   }

   @Override
   public
   void
   setHost(
      ManagedObjectReference host
   ) {
      this.host = host;
   }

   @Override
   public
   DiskGroupResourceCheckResult[]
   getDiskGroups() {
      return this.diskGroups;
   }

   @Override
   public
   void
   setDiskGroups(
      DiskGroupResourceCheckResult[] diskGroups
   ) {
      this.diskGroups = diskGroups;
   }

   @Override
   public
   String
   toString() {
      // 560 is only the starting capacity; the builder grows when many disk groups or properties
      // make the text longer.
      StringBuilder objString = new StringBuilder(560);
      objString.append("(vim.vsan.HostResourceCheckResult) {\n");
      objString.append("   ");
      objString.append("dynamicType");
      objString.append(" = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty");
      objString.append(" = ");
      // A null array prints as null; an empty one prints the opening header line followed directly
      // by the indented closing bracket.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         // Each element is concatenated to a string, which gives null for a null entry, and then
         // passed to StringUtil.indent. A comma follows every element but the last: with three
         // elements, after indices 0 and 1 only.
         for (int i = 0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDynamicProperty()[i] , true));
            if (i < this.getDynamicProperty().length - 1
                  
               ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name");
      objString.append(" = ");
      objString.append(this.getName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("uuid");
      objString.append(" = ");
      objString.append(this.getUuid());
      objString.append(",\n");
      objString.append("   ");
      objString.append("isNew");
      objString.append(" = ");
      // StringBuilder.append writes a null wrapper value as the text null, so unset capacity or
      // count fields show as null rather than zero.
      objString.append(this.isIsNew());
      objString.append(",\n");
      objString.append("   ");
      objString.append("capacity");
      objString.append(" = ");
      objString.append(this.getCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("postOperationCapacity");
      objString.append(" = ");
      objString.append(this.getPostOperationCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("usedCapacity");
      objString.append(" = ");
      objString.append(this.getUsedCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("postOperationUsedCapacity");
      objString.append(" = ");
      objString.append(this.getPostOperationUsedCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("additionalRequiredCapacity");
      objString.append(" = ");
      objString.append(this.getAdditionalRequiredCapacity());
      objString.append(",\n");
      objString.append("   ");
      objString.append("maxComponents");
      objString.append(" = ");
      objString.append(this.getMaxComponents());
      objString.append(",\n");
      objString.append("   ");
      objString.append("components");
      objString.append(" = ");
      objString.append(this.getComponents());
      objString.append(",\n");
      objString.append("   ");
      objString.append("host");
      objString.append(" = ");
      // Unlike the array elements, which are indented with the flag true, the host is indented
      // with false and has no type header before it.
      if (this.getHost() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent(this.getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("diskGroups");
      objString.append(" = ");
      if (this.getDiskGroups() == null) {
         objString.append("null");
      }
      else {
         // Uses the same list layout as dynamicProperty. As the last field, it ends with a bare
         // newline rather than a comma before the closing brace.
         objString.append("(vim.vsan.DiskGroupResourceCheckResult) [\n");
         for (int i = 0; i < this.getDiskGroups().length; ++i) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + this.getDiskGroups()[i] , true));
            if (i < this.getDiskGroups().length - 1
                  
               ) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
