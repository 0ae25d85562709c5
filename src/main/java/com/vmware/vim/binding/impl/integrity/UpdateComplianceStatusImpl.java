/*
 * Marks a compliance status as relating to updates while adding no state of its own. Both
 * constructors only forward to BasicComplianceStatusImpl, which holds the key, status and reasons.
 * toString prints this class's name and then the superclass description.
 */
package com.vmware.vim.binding.impl.integrity;

import com.vmware.vim.binding.integrity.UpdateComplianceStatus;
import com.vmware.vim.binding.evdatix.LocalizableMessage;

@SuppressWarnings("all")
public class UpdateComplianceStatusImpl extends BasicComplianceStatusImpl implements UpdateComplianceStatus {

   private static final long serialVersionUID = 1L;

   public UpdateComplianceStatusImpl() {
   }

   public UpdateComplianceStatusImpl(
      final int key,
      final String status,
      final LocalizableMessage[] reason) {
      super(key,
      status,
      reason);
   }

   @Override
   public String toString() {
      // A capacity of 0 is allowed; the builder grows as text is appended.
      StringBuilder objString = new StringBuilder(0);
      objString.append("com.vmware.vim.binding.impl.integrity.UpdateComplianceStatusImpl");
      objString.append(":\n");
      // With no fields of its own, the header line is followed directly by an empty line.
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
