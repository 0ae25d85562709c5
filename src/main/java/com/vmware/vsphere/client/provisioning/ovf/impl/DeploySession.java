/*
 * Holds the client-side state of one OVF deployment: the package source, its source type and push
 * options, the provisioning target, and the server session id and client token once they exist.
 */
package com.vmware.vsphere.client.provisioning.ovf.impl;

import com.vmware.vcenter.ovf.ImportSessionTypes;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.net.URI;

@data
public class DeploySession extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public URI source;
   public Object provisioningTarget;
   public ImportSessionTypes.SourceType sourceType;
   public ImportSessionTypes.PushSourceContentType pushContentType;
   public ImportSessionTypes.PushSourceOvfOption pushOvfOption;

   // The absence of a session id indicates that there is no active session.
   public String sessionId;
   public String clientToken;
}
