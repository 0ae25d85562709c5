package com.vmware.vise.util.feature.names;

/**
 * Features the host can switch on or off.
 */
public enum Feature {
   ApplianceMonitoring, HPBulkAnswerFile, HPCompositeHostProfile, HPParallelOperations,
   NativeBrowserFileTransfer, RISE, RISE_vSphere, VASA3, VCDB_UI, VCHA, addDirectParent
}
