/*
 * Turns one compliance failure's message and its host and profile values into plain strings for
 * display.
 */
package com.vmware.vsphere.client.hostprofile.data;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.profile.ComplianceResult;
import com.vmware.vise.core.model.data;

/**
 * ComplianceFailureValue
 *
 * This class is a wrapper of ComplianceFailure data that is used on the UI side
 */
@data
public class ComplianceFailureValue
      extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public String parameterName;

   public String profileInstance;

   public String hostValue;

   public String profileValue;

   public String failureMessage;

   /**
    * The message is always stored. With null failureValues the other fields stay null, and this
    * constructor never sets parameterName.
    */
   public ComplianceFailureValue(String message,
         ComplianceResult.ComplianceFailure.ComplianceFailureValues failureValues) {
      failureMessage = message;
      if (failureValues == null) {
         return;
      }

      profileInstance = failureValues.profileInstance;
      if (failureValues.hostValue != null) {
         hostValue = failureValues.hostValue.toString();
      }
      if (failureValues.profileValue != null) {
         profileValue = failureValues.profileValue.toString();
      }
   }
}
