/*
 * Carries a CPU compatibility fault for one ECX register. It adds eight mismatch flags to the
 * level, register name, bit strings and host reference held by the CpuIncompatible parent. Six
 * flags are primitive booleans tagged with version2. Pclmulqdq and aes are nullable Boolean values
 * marked optional and tagged with version7. The full constructor hands the first five arguments to
 * the parent and then stores the flags. toString renders the inherited properties and then the
 * local ones, in one fixed order, as an indented text block.
 */
package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Stores compatibility mismatches for a CPU register.
 *
 * <p>This data object contains compatibility mismatches for a single CPU (ECX)
 * register.</p>
 */
@versionClass(version2.class)
@wsdlName("CpuIncompatible1ECX")
@Deprecated
@propertyOrder({"sse3","pclmulqdq","ssse3","sse41","sse42","aes","other","otherOnly"})
@fullyQualifiedEvdatixName("vim.fault.CpuIncompatible1ECX")
public class CpuIncompatible1ECX extends CpuIncompatible
{
   // Fixed serialization version; changing it stops instances serialized under the old value from
   // being read back.
   private static final long serialVersionUID = 1L;

   // Primitive flag, so it can never be null and reads false until something sets it.
   @versionClass(version2.class)
   @Deprecated
   private boolean sse3;
   // Boxed, so it can hold null as well as true or false; code that unboxes it to a boolean gets a
   // NullPointerException when it is null.
   @optional
   @versionClass(version7.class)
   @Deprecated
   private Boolean pclmulqdq;
   @versionClass(version2.class)
   @Deprecated
   private boolean ssse3;
   @versionClass(version2.class)
   @Deprecated
   private boolean sse41;
   @versionClass(version2.class)
   @Deprecated
   private boolean sse42;
   // Nullable in the same way as pclmulqdq, and carries the same optional tag and version class.
   @optional
   @versionClass(version7.class)
   @Deprecated
   private Boolean aes;
   // Neither this flag nor otherOnly is computed from the named flags; both are stored exactly as
   // passed in.
   @versionClass(version2.class)
   @Deprecated
   private boolean other;
   @versionClass(version2.class)
   @Deprecated
   private boolean otherOnly;

// Implicitly runs the parent's no-argument constructor; the six primitive flags start false and
// pclmulqdq and aes start null, so setters are needed to fill the object.
public CpuIncompatible1ECX() {
}

// Parent properties come first, then the flags in @propertyOrder order; swapping two adjacent
// boolean arguments still compiles but stores the wrong flags.
public CpuIncompatible1ECX(
      int                                     level,
      String                                  registerName,
      String                                  registerBits,
      String                                  desiredBits,
      ManagedObjectReference                  host,
      boolean                                 sse3,
      Boolean                                 pclmulqdq,
      boolean                                 ssse3,
      boolean                                 sse41,
      boolean                                 sse42,
      Boolean                                 aes,
      boolean                                 other,
      boolean                                 otherOnly)
{
   // The first five values go to the CpuIncompatible constructor, which Java requires to run
   // before any field of this class is assigned.
   super(
      level,
      registerName,
      registerBits,
      desiredBits,
      host);
   this.sse3 = sse3;
   // Stored as passed, null included; no default is substituted.
   this.pclmulqdq = pclmulqdq;
   this.ssse3 = ssse3;
   this.sse41 = sse41;
   this.sse42 = sse42;
   this.aes = aes;
   this.other = other;
   this.otherOnly = otherOnly;
}

   @versionClass(version2.class)
   @Deprecated
   public boolean isSse3()
   {
      return sse3;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setSse3(boolean sse3)
   {
      this.sse3 = sse3;
   }

   // Returns the boxed value, possibly null, exactly as getPclmulqdq does, since both accessors
   // read the same field.
   @optional
   @versionClass(version7.class)
   @Deprecated
public Boolean isPclmulqdq()
{
      return pclmulqdq;
}

   // The get-prefixed twin of isPclmulqdq; any change to the field must keep both accessors in
   // step.
   @optional
   @versionClass(version7.class)
   @Deprecated
public Boolean getPclmulqdq()
{
      return pclmulqdq;
}

   @optional
   @versionClass(version7.class)
   @Deprecated
   public void setPclmulqdq(Boolean pclmulqdq)
{
      this.pclmulqdq = pclmulqdq;
}

   @versionClass(version2.class)
   @Deprecated
   public boolean isSsse3()
   {
      return ssse3;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setSsse3(boolean ssse3)
   {
      this.ssse3 = ssse3;
   }

   @versionClass(version2.class)
   @Deprecated
   public boolean isSse41()
   {
      return sse41;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setSse41(boolean sse41)
   {
      this.sse41 = sse41;
   }

   @versionClass(version2.class)
   @Deprecated
   public boolean isSse42()
   {
      return sse42;
   }

   @versionClass(version2.class)
   @Deprecated
   public void setSse42(boolean sse42)
   {
      this.sse42 = sse42;
   }

   // Same boxed, possibly null result as getAes; both accessors read the one field.
   @optional
   @versionClass(version7.class)
   @Deprecated
public Boolean isAes()
{
      return aes;
}

   @optional
   @versionClass(version7.class)
   @Deprecated
public Boolean getAes()
{
      return aes;
}

   @optional
   @versionClass(version7.class)
   @Deprecated
   public void setAes(Boolean aes)
{
      this.aes = aes;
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
      // 600 is only an initial capacity; the builder grows if the rendered text is longer.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.fault.CpuIncompatible1ECX) {\n");
      objString.append("   ").append("faultCause = ");
      // A missing cause prints the literal null instead of passing it to StringUtil.indent.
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
         // Each message goes on its own line, with a comma after all but the last. With three
         // messages, commas follow indices 0 and 1 only. An empty array yields just the opening
         // and closing bracket lines.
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
      objString.append("   ").append("sse3 = ");
      objString.append(isSse3());
      objString.append(",\n");
      objString.append("   ").append("pclmulqdq = ");
      // isPclmulqdq returns a Boolean, so append(Object) is chosen and an absent value prints as
      // null instead of throwing.
      objString.append(isPclmulqdq());
      objString.append(",\n");
      objString.append("   ").append("ssse3 = ");
      objString.append(isSsse3());
      objString.append(",\n");
      objString.append("   ").append("sse41 = ");
      objString.append(isSse41());
      objString.append(",\n");
      objString.append("   ").append("sse42 = ");
      objString.append(isSse42());
      objString.append(",\n");
      objString.append("   ").append("aes = ");
      // Same null-tolerant append as pclmulqdq, because aes is also a Boolean.
      objString.append(isAes());
      objString.append(",\n");
      objString.append("   ").append("other = ");
      objString.append(isOther());
      objString.append(",\n");
      objString.append("   ").append("otherOnly = ");
      objString.append(isOtherOnly());
      // The last property ends with a bare newline, not a comma, before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
