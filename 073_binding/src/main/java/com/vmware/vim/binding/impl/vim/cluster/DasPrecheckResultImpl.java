/*
 * Wraps one admission result in a mutable bean on the DynamicDataImpl base; the single-argument
 * constructor or setAdmission fills it, and toString prints it by class and hash before the
 * parent's text.
 */
package com.vmware.vim.binding.impl.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.cluster.DasAdmissionResult;
import com.vmware.vim.binding.vim.cluster.DasPrecheckResult;

public class DasPrecheckResultImpl
   extends DynamicDataImpl
   implements DasPrecheckResult
{
   private static final long serialVersionUID = 1L;

   /**
    * Stays null after the no-argument constructor until setAdmission is called; getAdmission then
    * returns null, and toString prints null instead of dereferencing it.
    */
   private DasAdmissionResult admission;

   public DasPrecheckResultImpl() {
   }

   public DasPrecheckResultImpl(
      DasAdmissionResult admission)
   {
      this.admission = admission;
   }

   public DasAdmissionResult getAdmission() {
      return this.admission;
   }

   public void setAdmission(DasAdmissionResult admission) {
      this.admission = admission;
   }

   @Override
   public String toString() {
      // The capacity of 40 is only a starting size; StringBuilder grows as needed while the
      // parent's text is appended.
      StringBuilder objString = new StringBuilder(40);
      objString.append(DasPrecheckResultImpl.class.getName());
      objString.append(":\n");
      objString.append("admission = ");
      if (this.admission == null) {
         objString.append("null");
      } else {
         objString.append(this.admission.getClass().getName());
         objString.append("@");
         objString.append(Integer.toHexString(this.admission.hashCode()));
      }
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
