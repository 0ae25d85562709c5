package com.vmware.vsphere.client.folder.keyServers;

import com.vmware.vise.core.model.data;

/**
 * New settings of a key server that is already registered (same fields as when it is added).
 */
@data
public class KmipEditServerInfoSpec extends KmipServerInfoSpec {
   private static final long serialVersionUID = 1L;
}
