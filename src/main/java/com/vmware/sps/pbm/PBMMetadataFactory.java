/*
 * Contract to register or unregister capability metadata by namespace and version, and to test
 * whether a capability instance is a hint.
 */
package com.vmware.sps.pbm;

import com.vmware.vim.storage.common.fault.QsQueryException;
import com.vmware.vim.binding.pbm.capability.CapabilityInstance;

public interface PBMMetadataFactory {

   void registerMetadata(String namespace, String version) throws QsQueryException;

   void unregisterMetadata(String namespace);

   boolean isHintCapability(CapabilityInstance capabilityInstance);

}
