package com.vmware.vsphere.client.provisioning.workflow;

/**
 * The steps of the wizards that deploy onto a resource pool.
 */
public enum DeployOnResourcePoolStepId {
   selectTemplate,
   nameAndLocation,
   selectResource,
   productDetails,
   acceptEula,
   deploymentOption,
   scaleout,
   selectStorage,
   selectNetworks,
   userDefinedProperties,
   vServiceDependencies,
   readyToComplete
}
