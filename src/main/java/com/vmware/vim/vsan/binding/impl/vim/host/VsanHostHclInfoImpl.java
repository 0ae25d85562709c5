/*
 * Carries a compatibility check result for one host: a hostname, a checked flag, a release name,
 * an Exception recorded as the error, and arrays of controller and NIC info objects. Unlike most
 * of its neighbours it extends VsanHostHclInfo directly, and the getDynamicType and
 * getDynamicProperty calls in toString come from that superclass chain. Objects are built with the
 * six-argument constructor or with the no-argument constructor plus setters, and nothing is
 * validated. toString prints the dynamic data first, then each field in declaration order, with
 * array elements nested through StringUtil.indent.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanHostHclInfoImpl extends com.vmware.vim.vsan.binding.vim.host.VsanHostHclInfo {
   private static final long serialVersionUID = 1L;

   private String hostname;
   /**
    * Primitive boolean, so an object made with the no-argument constructor reports false until
    * setHclChecked is called.
    */
   private boolean hclChecked;
   private String releaseName;
   /**
    * The failure is kept as an Exception object, and toString prints it through that object's own
    * toString; for a standard Throwable this is the class name followed by the message.
    */
   private Exception error;
   /**
    * Both arrays are kept by reference, exactly as passed to the constructor or setters, and the
    * getters return them unchanged.
    */
   private com.vmware.vim.vsan.binding.vim.host.VsanHclControllerInfo[] controllers;
   private com.vmware.vim.vsan.binding.vim.host.VsanHclNicInfo[] pnics;


   public VsanHostHclInfoImpl()
   {
   }

   public VsanHostHclInfoImpl(
      String hostname,
      boolean hclChecked,
      String releaseName,
      Exception error,
      com.vmware.vim.vsan.binding.vim.host.VsanHclControllerInfo[] controllers,
      com.vmware.vim.vsan.binding.vim.host.VsanHclNicInfo[] pnics
   )
   {
      this.hostname = hostname;
      this.hclChecked = hclChecked;
      this.releaseName = releaseName;
      this.error = error;
      this.controllers = controllers;
      this.pnics = pnics;
   }

   public String getHostname()
   {
      return hostname;
   }

   public void setHostname(String hostname)
   {
      this.hostname = hostname;
   }

   public boolean isHclChecked()
   {
      return hclChecked;
   }

   public void setHclChecked(boolean hclChecked)
   {
      this.hclChecked = hclChecked;
   }

   public String getReleaseName()
   {
      return releaseName;
   }

   public void setReleaseName(String releaseName)
   {
      this.releaseName = releaseName;
   }

   public Exception getError()
   {
      return error;
   }

   public void setError(Exception error)
   {
      this.error = error;
   }

   public com.vmware.vim.vsan.binding.vim.host.VsanHclControllerInfo[] getControllers()
   {
      return controllers;
   }

   public void setControllers(com.vmware.vim.vsan.binding.vim.host.VsanHclControllerInfo[] controllers)
   {
      this.controllers = controllers;
   }

   public com.vmware.vim.vsan.binding.vim.host.VsanHclNicInfo[] getPnics()
   {
      return pnics;
   }

   public void setPnics(com.vmware.vim.vsan.binding.vim.host.VsanHclNicInfo[] pnics)
   {
      this.pnics = pnics;
   }

   @Override
   public String toString()
   {
      // Initial capacity hint only; the builder expands as needed.
      StringBuilder objString = new StringBuilder(320);

      objString.append("(vim.host.VsanHostHclInfo) {\n");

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
      objString.append("   ").append("hostname = ")
         .append(getHostname()).append(",\n");
      objString.append("   ").append("hclChecked = ")
         .append(isHclChecked()).append(",\n");
      objString.append("   ").append("releaseName = ")
         .append(getReleaseName()).append(",\n");
      objString.append("   ").append("error = ");
      // error is null-checked on its own, so a missing error prints null. Otherwise "" +
      // getError() goes through StringUtil.indent with false, the flag these classes use for
      // single nested values, while array elements use true.
      if (getError() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(getError() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("controllers = ");
      if (getControllers() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.host.VsanHclControllerInfo) [\n");
         // With three controllers, indices 0 and 1 get a trailing comma and index 2 does not. An
         // empty array yields the header line followed directly by "   ]".
         for (int i = 0; i < getControllers().length; i++)
         {
            objString.append("      ")
               .append(StringUtil.indent("" + getControllers()[i], true));
            if (i < getControllers().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("pnics = ");
      if (getPnics() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append("(vim.host.VsanHclNicInfo) [\n");
         // NICs are rendered exactly like the controllers, differing only in the type label in the
         // header.
         for (int i = 0; i < getPnics().length; i++)
         {
            objString.append("      ")
               .append(StringUtil.indent("" + getPnics()[i], true));
            if (i < getPnics().length - 1)
            {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // pnics is the final field, so it ends with a plain newline before the closing brace.
      objString.append("\n");

      objString.append("}");

      return objString.toString();
   }
}
