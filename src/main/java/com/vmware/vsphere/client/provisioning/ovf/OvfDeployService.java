package com.vmware.vsphere.client.provisioning.ovf;

import com.vmware.vcenter.ovf.ImportSessionTypes.PushSourceContentType;
import com.vmware.vcenter.ovf.ImportSessionTypes.PushSourceOvfOption;
import com.vmware.vcenter.ovf.ImportSessionTypes.SourceType;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

import java.net.URI;
import java.util.List;

/**
 * Deploys an OVF package through an import session of the server. A deployment context is a
 * list holding the deployment session and the OVF parameters chosen so far.
 */
public interface OvfDeployService {

   /** A new context for a deployment of the source onto a resource pool. */
   List<Object> newRpContext(URI source, SourceType sourceType,
         PushSourceContentType pushContentType, PushSourceOvfOption pushOvfOption,
         ManagedObjectReference rp, ManagedObjectReference host, ManagedObjectReference folder,
         List<Object> additionalParameters);

   /** The URIs of the package's descriptor, manifest and certificate. */
   OvfFileInfoResult queryFileInfo(List<Object> deploymentContext);

   /** The parameters the package offers for the context's choices, and what is wrong with them. */
   OvfQueryResult queryOvf(List<Object> deploymentContext);

   /** Starts the deployment: its task, and the upload URLs of a pushed package's files. */
   OvfFileInfoResult deployOvf(List<Object> deploymentContext);

   /** The files the descriptor names that are not among the references. */
   List<String> checkOvfReferences(String[] references, String ovfDescriptorContents);
}
