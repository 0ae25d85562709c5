/*
 * A serializable data bean that pairs an int key with a status string, set through the constructor
 * or setters and printed by toString.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.integrity.BaselineComplianceStatus;

public
class BaselineComplianceStatusImpl
   extends DynamicDataImpl
   implements BaselineComplianceStatus {
   private static final long serialVersionUID = 1L;

   private int key;

   private String status;

   public BaselineComplianceStatusImpl() {
   }

   /**
    * The key is a primitive int, so a bean built without it reads as zero; status may be null, and
    * toString then prints the word null.
    */
   public BaselineComplianceStatusImpl(int key, String status) {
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
      // The output lists key, then status, one per line, followed by the superclass text after
      // "inherited from".
      final StringBuilder objString = new StringBuilder(80);
      objString.append("com.vmware.vim.binding.impl.integrity.BaselineComplianceStatusImpl");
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
