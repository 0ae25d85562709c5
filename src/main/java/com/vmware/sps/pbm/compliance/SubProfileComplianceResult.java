package com.vmware.sps.pbm.compliance;

import com.vmware.vim.binding.pbm.compliance.ComplianceResult;

/**
 * The compliance of an entity with one sub-profile of its profile: the sub-profile's name, the
 * namespace of its first capability, and whether the sub-profile matched the namespaces of the
 * entity's storage provider.
 */
public class SubProfileComplianceResult extends ComplianceResult {
   private final String _subProfileName;
   private final String _namespace;
   private final boolean _matched;

   public SubProfileComplianceResult(String subProfileName, String namespace, boolean matched) {
      _subProfileName = subProfileName;
      _namespace = namespace;
      _matched = matched;
   }
}
