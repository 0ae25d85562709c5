package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version11;

/**
 * Known Kubernetes entity types.
 * Known Kubernetes 实体类型。
 */
@versionClass(version11.class)
@wsdlName("CnsKubernetesEntityType")
public enum KubernetesEntityType {
   //Persistent volume claim
   PERSISTENT_VOLUME_CLAIM,

   //Persistent volume
   PERSISTENT_VOLUME,

   //Unknown entity type
   KubernetesEntityType_Unknown,

   //Kubernetes pod
   POD;
}
