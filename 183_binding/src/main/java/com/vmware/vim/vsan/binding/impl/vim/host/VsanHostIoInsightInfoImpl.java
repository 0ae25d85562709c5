/*
 * Holds a host ManagedObjectReference, a boxed Long id, a fault message string and a nested
 * VsanIoInsightInternal object as a plain dynamic-data record. It is filled either by the
 * four-argument constructor or by the no-argument constructor followed by setters. The fields are
 * independent, so setters can be called in any order, and nothing is validated, so any field may
 * be null. toString builds a brace-delimited, multi-line dump: the inherited dynamic type and
 * dynamic properties come first, then the four fields in declaration order.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanIoInsightInternal;

public class VsanHostIoInsightInfoImpl
   extends DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VsanHostIoInsightInfo
{
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference host;
   /**
    * Boxed Long, so it can stay null when unset; toString then prints the word null, since
    * StringBuilder.append(Object) writes null for a null reference.
    */
   private Long ioinsightWorldId;
   private String faultMessage;
   private VsanIoInsightInternal ioinsightInternal;


   /**
    * Leaves every field null until the setters fill them in.
    */
   public VsanHostIoInsightInfoImpl()
   {
   }

   public VsanHostIoInsightInfoImpl(
      ManagedObjectReference host,
      Long ioinsightWorldId,
      String faultMessage,
      VsanIoInsightInternal ioinsightInternal
   )
   {
      this.host = host;
      this.ioinsightWorldId = ioinsightWorldId;
      this.faultMessage = faultMessage;
      this.ioinsightInternal = ioinsightInternal;
   }

   public ManagedObjectReference getHost()
   {
      return host;
   }

   public void setHost(ManagedObjectReference host)
   {
      this.host = host;
   }

   public Long getIoinsightWorldId()
   {
      return ioinsightWorldId;
   }

   public void setIoinsightWorldId(Long ioinsightWorldId)
   {
      this.ioinsightWorldId = ioinsightWorldId;
   }

   public String getFaultMessage()
   {
      return faultMessage;
   }

   public void setFaultMessage(String faultMessage)
   {
      this.faultMessage = faultMessage;
   }

   public VsanIoInsightInternal getIoinsightInternal()
   {
      return ioinsightInternal;
   }

   public void setIoinsightInternal(VsanIoInsightInternal ioinsightInternal)
   {
      this.ioinsightInternal = ioinsightInternal;
   }

   @Override
   public String toString()
   {
      // 240 is only a starting capacity; the builder grows if the dump turns out longer.
      StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.host.VsanHostIoInsightInfo) {\n");

      objString.append("   ").append("dynamicType = ")
         .append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(evdatix.DynamicProperty) [\n");
         // A comma is written only after entries before the last: two properties a and b give "
         // a,\n" and then "      b\n". An empty array prints the header line followed directly by
         // the closing "   ]".
         for (int i = 0; i < getDynamicProperty().length; i++)
         {
            objString.append("      ")
               .append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      // Single nested values are null-checked first, so a missing host prints null instead of the
      // text being passed to StringUtil.indent.
      if (getHost() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(getHost() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("ioinsightWorldId = ")
         .append(getIoinsightWorldId()).append(",\n");
      objString.append("   ").append("faultMessage = ")
         .append(getFaultMessage()).append(",\n");
      objString.append("   ").append("ioinsightInternal = ");
      if (getIoinsightInternal() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(getIoinsightInternal() + "", false));
      }
      // The last field ends with a bare newline rather than ",\n", so no trailing comma appears
      // before the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
