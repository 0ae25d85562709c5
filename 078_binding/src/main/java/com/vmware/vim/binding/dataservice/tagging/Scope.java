/*
 * Declares the remote operations on a tagging scope: reading its ScopeInfo and deleting it. Each
 * operation comes in two forms that share one wsdlName, one taking a Future completion and one
 * returning directly.
 */
package com.vmware.vim.binding.dataservice.tagging;

import com.vmware.vim.binding.dataservice.version.version3;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

@versionClass(version3.class) @managed @wsdlName("InventoryServiceScope")
public interface Scope extends ManagedObject {

    /**
     * Retrieves the information about the scope.
     */
    @versionClass(version3.class) @wsdlName("CheckScopeInfo")
    public void info(Future<ScopeInfo> _completion);

    /**
     * Direct form of info(Future); the ScopeInfo comes back as the return value instead of through
     * the completion.
     */
    @wsdlName("CheckScopeInfo")
    public ScopeInfo info();

    @versionClass(version3.class) @wsdlName("DeleteInventoryServiceScope") @privilege("InventoryService.Tagging.DeleteScope")
    public void delete(Future<Void> _completion);

    /**
     * Direct form of delete(Future); that form's completion is typed Future<Void> because deletion
     * has no result.
     */
    @wsdlName("DeleteInventoryServiceScope")
    public void delete();
}
