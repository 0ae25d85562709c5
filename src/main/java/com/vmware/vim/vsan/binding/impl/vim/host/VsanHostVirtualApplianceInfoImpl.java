/*
 * Pairs a host ManagedObjectReference with a boolean flag as a dynamic-data object, filled by the
 * two-argument constructor or by setters. toString prints the inherited dynamic data, then hostKey
 * (null-checked and passed through StringUtil.indent) and then the flag.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.vmomi.core.util.StringUtil;

public class VsanHostVirtualApplianceInfoImpl
   extends DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VsanHostVirtualApplianceInfo
{
   private static final long serialVersionUID = 1L;

   private ManagedObjectReference hostKey;
   /**
    * Primitive boolean, so it is false until set when the no-argument constructor is used.
    */
   private boolean isVirtualApp;


   public VsanHostVirtualApplianceInfoImpl()
   {
   }

   public VsanHostVirtualApplianceInfoImpl(
      ManagedObjectReference hostKey,
      boolean isVirtualApp
   )
   {
      this.hostKey = hostKey;
      this.isVirtualApp = isVirtualApp;
   }

   public ManagedObjectReference getHostKey()
   {
      return hostKey;
   }

   public void setHostKey(ManagedObjectReference hostKey)
   {
      this.hostKey = hostKey;
   }

   /**
    * The accessor's real name carries a doubled is prefix, so callers and any reflection over
    * getters must use isIsVirtualApp as written.
    */
   public boolean isIsVirtualApp()
   {
      return isVirtualApp;
   }

   public void setIsVirtualApp(boolean isVirtualApp)
   {
      this.isVirtualApp = isVirtualApp;
   }

   @Override
   public String toString()
   {
      // Capacity hint of 160; the dump can exceed it safely because StringBuilder grows.
      StringBuilder objString = new StringBuilder(160);

      objString.append("(vim.host.VsanHostVirtualApplianceInfo) {\n");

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
      objString.append("   ").append("hostKey = ");
      // A null hostKey prints null; a non-null one is stringified and passed through
      // StringUtil.indent with false, as single nested values are.
      if (getHostKey() == null)
      {
         objString.append("null");
      }
      else
      {
         objString.append(StringUtil.indent(getHostKey() + "", false));
      }
      objString.append(",\n");
      // The flag prints as true or false and, being last, ends with a newline and no comma.
      objString.append("   ").append("isVirtualApp = ")
         .append(isIsVirtualApp()).append("\n");

      objString.append("}");

      return objString.toString();
   }
}
