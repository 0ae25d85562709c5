/*
 * Holds one compliance result as a mutable data object: an integer key, a status string and an
 * array of localizable messages giving reasons, with a multi-line text form for debugging.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.BasicComplianceStatus;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

public class BasicComplianceStatusImpl extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl implements BasicComplianceStatus {
   private static final long serialVersionUID = 1L;
   
   private int key;
   private String status;
   private LocalizableMessage[] reason;
   
   public BasicComplianceStatusImpl() {
      /* default constructor */
   }
   /**
    * Stores all three values as given; the reason array is kept by reference, so later edits to
    * the caller's array show through getReason.
    */
   public BasicComplianceStatusImpl(final int key, final String status, final LocalizableMessage[] reason) {
      this.key = key;
      this.status = status;
      this.reason = reason;
   }
   public int getKey() {
      return this.key;
   }
   public void setKey(final int key) {
      this.key = key;
      
   }
   public String getStatus() {
      return this.status;
   }
   public void setStatus(final String status) {
      this.status = status;
      
   }
   public LocalizableMessage[] getReason() {
      return this.reason;
   }
   public void setReason(final LocalizableMessage[] reason) {
      this.reason = reason;
      
   }
   
   @Override
   public String toString() {
      // The 120 is only a starting capacity; the builder grows as needed for longer text.
      StringBuilder objString = new StringBuilder(120);

      objString.append("com.vmware.vim.binding.impl.integrity.BasicComplianceStatusImpl").append(":\n");
      objString.append("key").append(" = ");
      objString.append(key).append(",\n");
      objString.append("status").append(" = ");
      objString.append(status).append(",\n");
      objString.append("reason").append(" = ");
      // Appending the array directly prints its default type-and-hash form, not the messages
      // themselves; a null array prints as the text null.
      objString.append(reason).append("\ninherited from ");
      objString.append(super.toString());

      return objString.toString();
   }

}
