package com.vmware.vim.binding.dr.test.dpx;

import com.vmware.vim.binding.dr.version.version21;
import com.vmware.vim.binding.evdatix.ManagedObject;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;

/**
 * Managed object for the dpx test calls. Both methods return nothing directly: completion or
 * failure arrives through the Future argument, and both require the System.View privilege. The
 * wsdlName and fullyQualifiedEvdatixName strings are the names used outside Java, so renaming Java
 * members leaves them unchanged.
 */
@fullyQualifiedEvdatixName("dr.test.dpx.DpxTestManager")
@managed
@versionClass(value=version21.class)
@wsdlName("DrTestDpxDpxTestManager")
public interface DpxTestManager
    extends
        ManagedObject
{

    /**
     * This method clears persisted DpxData.
     * 
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @versionClass(value=version21.class)
    @wsdlName("ClearDpxData")
    @privilege(value="System.View")
    public void clearDpxData(Future<Void> _futureResult);

    /**
     * This method sets SddcId.
     * 
     * @param sddcId
     *            sddc id of the local site.
     * 
     * @param _futureResult
     *            A place holder for the result and exceptions thrown by this
     *            operation. If this operation returns void then the caller is
     *            unblocked when this operation completes successfully. If this
     *            operation returns a result (of type T) or throws an exception,
     *            the result or exception will be associated with the 'result'
     *            future.
     */
    @versionClass(value=version21.class)
    @wsdlName("SetSddcId")
    @privilege(value="System.View")
    public void setSddcId(
        @name("sddcId")
        @versionClass(value=version21.class)
        String sddcId,
        Future<Void> _futureResult);

}
