/*
 * Groups four OVF parameter objects (certificate, name and product, size, and extra config) so
 * that they travel together as one data object.
 */
package com.vmware.vsphere.client.provisioning.spec;

import com.vmware.vcenter.ovf.CertificateParams;
import com.vmware.vcenter.ovf.ExtraConfigParams;
import com.vmware.vcenter.ovf.NameAndProductParams;
import com.vmware.vcenter.ovf.SizeParams;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

@data
public class ProductDetailsData extends DataObjectImpl {

   private static final long serialVersionUID = 1L;

   public CertificateParams certificateParam;

   public NameAndProductParams nameAndProductParams;

   public SizeParams sizeParams;

   public ExtraConfigParams extraConfigParams;
}
