package com.vmware.vdi.vcsupport.vim.binding.pbm.compliance.provider;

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
 *
 *          The {@code ComplianceProvider} is provider object which provides rescan
 *         and compliance checks interfaces.
 *
 */

@managed
@versionClass(
        value = version1.class
)
@wsdlName("PbmComplianceProvider")
public interface ComplianceProvider extends Provider {

    /**
     *
     * Check compliance for a list of server objects against the specified
     * profile.
     *
     * <P>This operation must be implemented if the compliance capabilities for a
     * provider are defined.</P>

     *
     * @param entities List of entities for which compliance status is required.
     * @param profile Profile used to test compliance.
     * @param task_ Asynchronous task to return the result.
     * @version version1
     */
    @versionClass(
            value = version1.class
    )
    @wsdlName("PbmProviderCheckCompliance")
    @privilege("StorageProfile.View")
    @list
    void checkCompliance(

            @name("entities")

            @versionClass(
                    value = version1.class
            )
            @map
            ServerObjectRef[] entities,

            @name("profile")

            @versionClass(
                    value = version1.class
            )
            ProfileId profile,

            @list
            Future<ComplianceResult[]> task_);

    /**
     *
     * Check compliance for a list of server objects against the specified
     * profile.
     *
     * <P>This operation must be implemented if the compliance capabilities for a
     * provider are defined.</P>
     *
     * @param entities List of entities for which compliance status is required.
     * @param profile Profile used to test compliance.
     * @version version1
     */
    @wsdlName("PbmProviderCheckCompliance")
    ComplianceResult[] checkCompliance(
            ServerObjectRef[] entities,
            ProfileId profile);
}
