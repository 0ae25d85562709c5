package com.vmware.pbm.util;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult.ComplianceStatus;
import com.vmware.vim.binding.pbm.profile.ProfileId;

import java.util.Calendar;

/**
 * Compliance results of the policy service, and their statuses as the strings that a
 * {@link ComplianceResult} carries.
 */
public class ComplianceResultFactory {
   public static final String COMPLIANT = ComplianceStatus.compliant.toString();
   public static final String NON_COMPLIANT = ComplianceStatus.nonCompliant.toString();
   public static final String NOT_APPLICABLE = ComplianceStatus.notApplicable.toString();
   public static final String UNKNOWN = ComplianceStatus.unknown.toString();

   private ComplianceResultFactory() {
   }

   /** The result of a check of the entity against the profile, made now, with that status. */
   public static ComplianceResult createComplianceResult(ServerObjectRef entity, ProfileId profileId,
         ComplianceStatus status) {
      ComplianceResult result = new ComplianceResult();
      result.setCheckTime(Calendar.getInstance());
      result.setEntity(entity);
      result.setProfile(profileId);
      result.setComplianceStatus(status.toString());
      return result;
   }
}
