/*
 * A serializable data bean that holds an int key and a status string, laid out like the baseline
 * compliance status bean but implementing its own interface.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.BaselineGroupComplianceStatus;

public
class BaselineGroupComplianceStatusImpl
   extends DynamicDataImpl
   implements BaselineGroupComplianceStatus {
   private static final long serialVersionUID = 1L;

   private int key;

   private String status;

   /**
    * Leaves key at zero and status null until the setters or the two-argument constructor supply
    * values.
    */
   public BaselineGroupComplianceStatusImpl() {
   }

   public BaselineGroupComplianceStatusImpl(int key, String status) {
      this.key = key;
      this.status = status;
   }

   public int getKey() {
      return key;
   }

   public void setKey(int key) {
      this.key = key;
   }

   public String getStatus() {
      return status;
   }

   public void setStatus(String status) {
      this.status = status;
   }

   @Override
   public String toString() {
      // Writes the class name, then key and status on separate lines, then the superclass text
      // after "inherited from".
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.integrity.BaselineGroupComplianceStatusImpl");
      objString.append(":\n");
      objString.append("key = ");
      objString.append(key);
      objString.append(",\n");
      objString.append("status = ");
      objString.append(status);
      objString.append('\n');
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
