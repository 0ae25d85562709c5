/*
 * Models a provider record with a URL, a name and a self-signed certificate string. A nested
 * per-array state record holds an integer priority, an array id and an active flag. Both classes
 * store values exactly as passed to their constructor or setters, with no checks. Each prints
 * itself in the same brace-wrapped layout: dynamic type and dynamic property first, then its own
 * fields in declaration order.
 */
package com.vmware.vim.binding.impl.vim;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.VimVasaProvider;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VimVasaProviderImpl extends VimVasaProvider
{
   private static final long serialVersionUID = 1;

   private String url;
   private String name;
   /**
    * Kept and printed as a plain string; toString appends it unabridged.
    */
   private String selfSignedCertificate;

   public VimVasaProviderImpl()
   {
   }

   public VimVasaProviderImpl(
      final String url,
      final String name,
      final String selfSignedCertificate)
   {
      this.url = url;
      this.name = name;
      this.selfSignedCertificate = selfSignedCertificate;
   }

   @Override
   public String getUrl()
   {
      return this.url;
   }

   @Override
   public void setUrl(final String url)
   {
      this.url = url;
   }

   @Override
   public String getName()
   {
      return this.name;
   }

   @Override
   public void setName(final String name)
   {
      this.name = name;
   }

   @Override
   public String getSelfSignedCertificate()
   {
      return this.selfSignedCertificate;
   }

   @Override
   public void setSelfSignedCertificate(final String selfSignedCertificate)
   {
      this.selfSignedCertificate = selfSignedCertificate;
   }

   @Override
   public String toString()
   {
      // The capacity of 200 is only an initial size, since the certificate text may make the
      // output far longer.
      final StringBuilder sb = new StringBuilder(200);
      sb.append("(vim.VimVasaProvider) {\n");

      sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      sb.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         sb.append("null");
      } else {
         sb.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0 ; i < getDynamicProperty().length ; i++) {
            sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) sb.append(",");
            sb.append("\n");
         }
         sb.append("   ").append("]");
      }
      sb.append(",\n");
      sb.append("   ").append("url = ").append(getUrl()).append(",\n");
      sb.append("   ").append("name = ").append(getName()).append(",\n");
      // Appended without indent, so if the certificate string has line breaks, its later lines
      // start at column zero instead of under the field name.
      sb.append("   ").append("selfSignedCertificate = ").append(getSelfSignedCertificate()).append("\n");
      sb.append("}");
      
      return sb.toString();
   }

   /**
    * A static nested class, so it needs no outer VimVasaProviderImpl instance and shares no state
    * with one.
    */
   public static class StatePerArrayImpl extends VimVasaProvider.StatePerArray
   {
      private static final long serialVersionUID = 1;

      /**
       * A primitive int with no range check: the no-argument constructor leaves it at 0, and
       * negative values are accepted.
       */
      private int priority;
      private String arrayId;
      /**
       * A primitive boolean, so it is false unless set.
       */
      private boolean active;

      public StatePerArrayImpl()
      {
      }

      public StatePerArrayImpl(
         final int priority,
         final String arrayId,
         final boolean active)
      {
         this.priority = priority;
         this.arrayId = arrayId;
         this.active = active;
      }

      @Override
      public int getPriority()
      {
         return this.priority;
      }

      @Override
      public void setPriority(final int priority)
      {
         this.priority = priority;
      }

      @Override
      public String getArrayId()
      {
         return this.arrayId;
      }

      @Override
      public void setArrayId(final String arrayId)
      {
         this.arrayId = arrayId;
      }

      @Override
      public boolean isActive()
      {
         return this.active;
      }

      @Override
      public void setActive(final boolean active)
      {
         this.active = active;
      }

      @Override
      public String toString()
      {
         final StringBuilder sb = new StringBuilder(200);
         sb.append("(vim.StatePerArray) {\n");

         sb.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         sb.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            sb.append("null");
         } else {
            sb.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0 ; i < getDynamicProperty().length ; i++) {
               sb.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) sb.append(",");
               sb.append("\n");
            }
            sb.append("   ").append("]");
         }
         sb.append(",\n");
         // Primitive values print as digits or true and false, never as null; arrayId alone can
         // print null.
         sb.append("   ").append("priority = ").append(getPriority()).append(",\n");
         sb.append("   ").append("arrayId = ").append(getArrayId()).append(",\n");
         sb.append("   ").append("active = ").append(isActive()).append("\n");
         sb.append("}");
         
         return sb.toString();
      }
   }
}
