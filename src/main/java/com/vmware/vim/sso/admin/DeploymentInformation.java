package com.vmware.vim.sso.admin;

import java.io.InputStream;

/**
 * What the server tells of its deployment.
 */
public interface DeploymentInformation {

   /** Whether the server is one site of a multi-site deployment (else an HA cluster node). */
   boolean isMultiSiteDeployment();

   /** The package a new HA node of this cluster is configured from. */
   InputStream retrieveHaBackupConfigurationPackage();

   /** The package a new site's replica is configured from. */
   InputStream retrieveReplicaConfigurationPackage();
}
