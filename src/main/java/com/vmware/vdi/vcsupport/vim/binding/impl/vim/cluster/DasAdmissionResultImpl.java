package com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdmissionControlInfo;
import com.vmware.vim.binding.vim.cluster.DasAdmissionResult;
import com.vmware.vim.binding.vim.cluster.DasAdvancedRuntimeInfo;

/**
 * The data object type to contain admission control results.
 **/
public class DasAdmissionResultImpl extends DasAdmissionResult {
   private final static long serialVersionUID = 1L;
   /**
    * This field is a primitive, so it is never null. The no-argument constructor leaves it false,
    * and toString prints true or false.
    */
   private boolean pass;
   /**
    * info and advancedInfo may be null. toString prints null for them rather than failing.
    */
   private DasAdmissionControlInfo info;
   private DasAdvancedRuntimeInfo advancedInfo;

   public DasAdmissionResultImpl()
   {
   }

   public DasAdmissionResultImpl(boolean pass, DasAdmissionControlInfo info,
           DasAdvancedRuntimeInfo advancedInfo)
   {
      this.pass = pass;
      this.info = info;
      this.advancedInfo = advancedInfo;
   }

   public boolean isPass()
   {
      return pass;
   }

   public void setPass(boolean pass)
   {
      this.pass = pass;
   }

   public DasAdmissionControlInfo getInfo()
   {
      return info;
   }

   public void setInfo(DasAdmissionControlInfo info)
   {
      this.info = info;
   }

   public DasAdvancedRuntimeInfo getAdvancedInfo()
   {
      return advancedInfo;
   }

   public void setAdvancedInfo(DasAdvancedRuntimeInfo advancedInfo)
   {
      this.advancedInfo = advancedInfo;
   }

   @Override
   public String toString()
   {
      StringBuilder out = new StringBuilder(120);
      out.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.cluster.DasAdmissionResultImpl");
      out.append(":\n");
      out.append("pass = ");out.append(pass);
      out.append(",\n");
      out.append("info = ");
      if(info == null) {
         out.append("null");
      } else {
         // Non-null references show as class name, '@' and hex hashCode. For example, a hashCode
         // of 10 prints as a.
         out.append(info.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(info.hashCode()));
      }
      out.append(",\n");
      out.append("advancedInfo = ");
      if(advancedInfo == null) {
         out.append("null");
      } else {
         out.append(advancedInfo.getClass().getName());
         out.append("@");
         out.append(Integer.toHexString(advancedInfo.hashCode()));
      }
      // No ",\n" comes before this, so a single line break separates the last field from
      // 'inherited from'.
      out.append("\ninherited from ");out.append(super.toString());
      return out.toString();
   }
}
