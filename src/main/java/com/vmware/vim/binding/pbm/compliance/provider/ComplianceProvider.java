package com.vmware.vim.binding.pbm.compliance.provider;

import com.vmware.vim.binding.pbm.ServerObjectRef;
import com.vmware.vim.binding.pbm.compliance.ComplianceResult;
import com.vmware.vim.binding.pbm.profile.ProfileId;
import com.vmware.vim.binding.pbm.provider.Provider;
import com.vmware.vim.binding.pbm.version.version1;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Interface for provider to implement compliant check related SPIs.
 */
@managed
@versionClass(version1.class)
@wsdlName("PbmComplianceProvider")
public interface ComplianceProvider extends Provider {
   /** 
    * Compute the compliant status per entity, per profile ID.
    *
    * For each entity, one could provide multiple profile to check its compliance
    * status. One example is the storage profile, some entity has multiple storage
    * objects with different capability so that the compliance status may be different.
    * If the compliance status is not applicable or not available, the operationalStatus
    * in result should indicate the reason. The complianceStatus should be set to unknown
    * in this case. 
    *
    * @param entities       List of entities.
    * @param profile        Profile ID of the profile.
    * @return               List of compliant status per entity.
    */
   @versionClass(version1.class)
   @wsdlName("PbmProviderCheckCompliance")
   @privilege("StorageProfile.View")
   @list
   void checkCompliance(@name("entities")
                        @versionClass(version1.class)
                        @map
                        ServerObjectRef[] entities,
                        @name("profile")
                        @versionClass(version1.class)
                        ProfileId profile,
                        @list Future<ComplianceResult[]>  returnv
                        );
   /**
    * Blocking form of the Future-based overload above. Both carry the same WSDL name, so they map
    * to one wire operation and must be renamed together. Entities the check cannot apply to come
    * back as results with complianceStatus unknown and a reason in operationalStatus, not as an
    * error. This form declares no checked faults.
    */
   @wsdlName("PbmProviderCheckCompliance")
   ComplianceResult[] checkCompliance(ServerObjectRef[] entities,
    ProfileId profile
    );
}
