/*
 * Carries a CPU compatibility fault for one EDX register. It adds six mismatch flags to the level,
 * register name, bit strings and host reference held by the CpuIncompatible parent. Every flag is
 * a primitive boolean tagged with version2, so none can be absent. The full constructor passes the
 * first five arguments to the parent and then stores the flags. toString prints inherited and
 * local properties in one fixed order as an indented block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Stores compatibility mismatches for a CPU register.
 *
 * <p>This data object contains compatibility mismatches for a single CPU (EDX)
 * register.</p>
 */
@versionClass(version2.class)
@wsdlName("CpuIncompatible81EDX")
@Deprecated
@propertyOrder({"nx","ffxsr","rdtscp","lm","other","otherOnly"})
@fullyQualifiedEvdatixName("vim.fault.CpuIncompatible81EDX")
public class CpuIncompatible81EDX extends CpuIncompatible
{
   // Fixed serialization version; changing it stops instances serialized under the old value from
   // being read back.
   private static final long serialVersionUID = 1L;

   // Primitive, like the five flags after it, so its value is never null and defaults to false.
   @versionClass(version2.class)
   @Deprecated
   private boolean nx;
   @versionClass(version2.class)
   @Deprecated
   private boolean ffxsr;
   @versionClass(version2.class)
   @Deprecated
   private boolean rdtscp;
   @versionClass(version2.class)
   @Deprecated
   private boolean lm;
   // Stored as given; it is not derived from nx, ffxsr, rdtscp or lm, and neither is otherOnly.
   @versionClass(version2.class)
   @Deprecated
   private boolean other;
   @versionClass(version2.class)
   @Deprecated
   private boolean otherOnly;

// Implicitly runs the parent's no-argument constructor and leaves all six flags false; setters
// must fill them afterwards.
public CpuIncompatible81EDX() {
}

// Flags follow the @propertyOrder sequence after the parent's five properties; since all six are
// booleans, a swapped pair compiles silently.
public CpuIncompatible81EDX(
      int                                     level,
      String                                  registerName,
      String                                  registerBits,
      String                                  desiredBits,
      ManagedObjectReference                  host,
      boolean                                 nx,
      boolean                                 ffxsr,
      boolean                                 rdtscp,
      boolean                                 lm,
      boolean                                 other,
      boolean                                 otherOnly)
{
   // The five inherited values go to CpuIncompatible first, as Java requires before fields are
   // assigned.
   super(
      level,
      registerName,
      registerBits,
      desiredBits,
      host);
   this.nx = nx;
   this.ffxsr = ffxsr;
   this.rdtscp = rdtscp;
   this.lm = lm;
   this.other = other;
   this.otherOnly = otherOnly;
}

   @versionClass(version2.class)
   @Deprecated
   public boolean isNx()
   {
      return nx;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setNx(boolean nx)
   {
      this.nx = nx;
   }

   @versionClass(version2.class)
   @Deprecated
   public boolean isFfxsr()
   {
      return ffxsr;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setFfxsr(boolean ffxsr)
   {
      this.ffxsr = ffxsr;
   }

   @versionClass(version2.class)
   @Deprecated
   public boolean isRdtscp()
   {
      return rdtscp;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setRdtscp(boolean rdtscp)
   {
      this.rdtscp = rdtscp;
   }

   @versionClass(version2.class)
   @Deprecated
   public boolean isLm()
   {
      return lm;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setLm(boolean lm)
   {
      this.lm = lm;
   }

   @versionClass(version2.class)
   @Deprecated
   public boolean isOther()
   {
      return other;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setOther(boolean other)
   {
      this.other = other;
   }

   @versionClass(version2.class)
   @Deprecated
   public boolean isOtherOnly()
   {
      return otherOnly;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setOtherOnly(boolean otherOnly)
   {
      this.otherOnly = otherOnly;
   }


   @Override
   public String toString() {
      // 520 is just a starting capacity; longer output makes the builder grow.
      StringBuilder objString = new StringBuilder(520);
      objString.append("(vim.fault.CpuIncompatible81EDX) {\n");
      objString.append("   ").append("faultCause = ");
      // A null cause prints the literal null and skips StringUtil.indent.
      if (getFaultCause() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getFaultCause(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if (getFaultMessage() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.LocalizableMessage) [\n");
         // One line per message, with a comma on all but the last; two messages give a comma after
         // index 0 only.
         for (int i = 0; i < getFaultMessage().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
            if (i < getFaultMessage().length - 1)
               objString.append(",");
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("level = ");
      objString.append(getLevel());
      objString.append(",\n");
      objString.append("   ").append("registerName = ");
      objString.append(getRegisterName());
      objString.append(",\n");
      objString.append("   ").append("registerBits = ");
      objString.append(getRegisterBits());
      objString.append(",\n");
      objString.append("   ").append("desiredBits = ");
      objString.append(getDesiredBits());
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("nx = ");
      // Each flag is a primitive, so it prints as true or false and never as null.
      objString.append(isNx());
      objString.append(",\n");
      objString.append("   ").append("ffxsr = ");
      objString.append(isFfxsr());
      objString.append(",\n");
      objString.append("   ").append("rdtscp = ");
      objString.append(isRdtscp());
      objString.append(",\n");
      objString.append("   ").append("lm = ");
      objString.append(isLm());
      objString.append(",\n");
      objString.append("   ").append("other = ");
      objString.append(isOther());
      objString.append(",\n");
      objString.append("   ").append("otherOnly = ");
      objString.append(isOtherOnly());
      // The final property closes with a bare newline rather than a comma.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
