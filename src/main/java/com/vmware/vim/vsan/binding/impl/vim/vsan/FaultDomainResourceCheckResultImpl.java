/*
 * Extends the shared entity resource check figures with an array of per-host results, giving a
 * fault domain level result that holds its hosts. Its constructor passes the first ten values to
 * the parent and keeps the host array itself. toString prints the inherited fields in the parent's
 * order, then lists the hosts, and pulls in each host result's own toString text, so the nested
 * per-host details show in one block.
 */
package com.vmware.vim.vsan.binding.impl.vim.vsan;

import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.vsan.FaultDomainResourceCheckResult;
import com.vmware.vim.vsan.binding.vim.vsan.HostResourceCheckResult;

/**
 * VimVsanFaultDomainResourceCheckResult
 */
public class FaultDomainResourceCheckResultImpl
  extends EntityResourceCheckDetailsImpl
  implements FaultDomainResourceCheckResult {
   private static final long serialVersionUID = 1L;

   /**
    * Holds the caller's array reference directly; neither the constructor nor setHosts copies it,
    * so later changes to the array are visible here.
    */
   private HostResourceCheckResult[] hosts;

   public FaultDomainResourceCheckResultImpl() {
   }

   /**
    * The first ten parameters must follow the parent's positional order; hosts comes last and is
    * not passed to the parent.
    */
   public FaultDomainResourceCheckResultImpl(
      String name,
      String uuid,
      Boolean isNew,
      Long capacity,
      Long postOperationCapacity,
      Long usedCapacity,
      Long postOperationUsedCapacity,
      Long additionalRequiredCapacity,
      Long maxComponents,
      Long components,
      HostResourceCheckResult[] hosts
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
      // hosts is set only after super returns, since the parent constructor has to run first.
      this.hosts = hosts;
   }

   @Override
   public HostResourceCheckResult[] getHosts() {
      return this.hosts;
   }

   @Override
   public void setHosts(HostResourceCheckResult[] hosts) {
      this.hosts = hosts;
   }

   @Override
   public String toString() {
      // 520 chars of initial capacity, which is only a starting size for the builder.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.vsan.FaultDomainResourceCheckResult) {\n");
      objString.append("   ").append("dynamicType = ");
      objString.append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null dynamicProperty array prints null; an empty one prints an opening line and a
      // closing bracket only.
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
      // Unlike the parent's toString, components ends with a comma here because hosts follows it.
      objString.append(getComponents()).append(",\n");
      objString.append("   ").append("hosts = ");
      // A null hosts array prints null; an empty one prints the type line and a closing bracket
      // with no entries.
      if (getHosts() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.vsan.HostResourceCheckResult) [\n");
         for (int i = 0; i < getHosts().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getHosts()[i], true));
            // A comma goes after each host except the last: with three hosts, indexes 0 and 1 get
            // one.
            if (i < getHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // After the final field there is only a newline, then the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
