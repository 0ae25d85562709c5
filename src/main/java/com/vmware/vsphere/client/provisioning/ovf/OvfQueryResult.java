package com.vmware.vsphere.client.provisioning.ovf;

import com.vmware.vcenter.ovf.OvfError;
import com.vmware.vcenter.ovf.OvfInfo;
import com.vmware.vcenter.ovf.OvfWarning;

import java.util.List;

/**
 * The answer of an OVF query: the context with the parameters the server gave back, and its
 * errors, warnings and information.
 */
public class OvfQueryResult {

   public List<Object> newContext;
   public List<OvfError> errors;
   public List<OvfWarning> warnings;
   public List<OvfInfo> infos;
}
