package com.vmware.vim.vsan.binding.vim.cluster;

import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.internal;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * VSAN perf diagnose feedback parameters.
 */
@internal
@versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
@wsdlName("VsanPerfDiagnoseFeedbackSpec")
@data
@propertyOrder({
    "transactionId",
    "exceptionId",
    "entityRefId",
})
public interface VsanPerfDiagnoseFeedbackSpec extends com.vmware.vim.binding.evdatix.DynamicData {
    /**
     * The transaction id of the feedback.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    String getTransactionId();
    
    // The transaction id and exception id are required, and only entityRefId may be null. The type
    // is @internal and exists only from version11.
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    void setTransactionId(String val);
    
    /**
     * Id associated to an exception being feedback.
     */
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    String getExceptionId();
    
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    void setExceptionId(String val);
    
    /**
     * Id associated to an entity reference within a context defined by transactionId.
     */
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    String getEntityRefId();
    
    // The entity reference id is optional and may be null; it is set only when an entity is
    // referenced.
    @optional
    @versionClass(com.vmware.vim.vsan.binding.vsan.version.version11.class)
    void setEntityRefId(String val);
    
}
