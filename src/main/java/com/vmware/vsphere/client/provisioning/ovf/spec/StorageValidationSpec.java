package com.vmware.vsphere.client.provisioning.ovf.spec;

import com.vmware.vcenter.ovf.DatastoreDiskGroup;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

import java.util.List;

/**
 * The storage the user chose for the disk groups of an OVF deployment.
 */
@data
public class StorageValidationSpec extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public List<Object> commonContext;

   public List<DatastoreDiskGroup> diskGroups;
}
