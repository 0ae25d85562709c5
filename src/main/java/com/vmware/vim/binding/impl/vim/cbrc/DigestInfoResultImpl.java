/*
 * Carries a digest info value next to the device spec and fault that the three-argument
 * constructor hands to the superclass, exposing the value through overridden getter and setter and
 * describing it in toString.
 */
package com.vmware.vim.binding.impl.vim.cbrc;

import com.vmware.vim.binding.vim.cbrc.DeviceSpec;
import com.vmware.vim.binding.vim.cbrc.DigestInfo;
import com.vmware.vim.binding.vim.cbrc.DigestInfoResult;

public
class DigestInfoResultImpl
      extends DigestInfoResult
{
   private static final long serialVersionUID = 1L;

   private DigestInfo info;

   /**
    * Leaves info null until setInfo is called.
    */
   public DigestInfoResultImpl()
   {
   }

   public DigestInfoResultImpl(
      DeviceSpec spec,
      Exception fault,
      DigestInfo info)
   {
      super(spec, fault);
      this.info = info;
   }

   @Override
   public DigestInfo
   getInfo()
   {
      return this.info;
   }

   @Override
   public void
   setInfo(DigestInfo info)
   {
      this.info = info;
   }

   @Override
   public String
   toString()
   {
      StringBuilder builder = new StringBuilder(40);
      builder.append("com.vmware.vim.binding.impl.vim.cbrc.DigestInfoResultImpl:\n");
      builder.append("info = ");
      // A null info prints as "null"; otherwise only its class name and hex hash code are written,
      // never its own toString output, and the superclass text follows.
      if (this.info == null) {
         builder.append("null");
      } else {
         builder.append(this.info.getClass().getName());
         builder.append("@");
         builder.append(Integer.toHexString(this.info.hashCode()));
      }
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
