/*
 * Fault for an OVF export of a virtual machine with duplicated property ids; it adds the fully
 * qualified id, fqid, to OvfExport, and toString prints it before the inherited description.
 */
package com.vmware.vdi.vcsupport.vim.binding.vim.fault;

import com.vmware.vdi.vcsupport.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * A fault thrown during ovf export if the virtual machine being exported has
 * duplicated properties.
 */
@versionClass(version7.class)
@wsdlName("OvfDuplicatedPropertyIdExport")
@propertyOrder("fqid")
public class OvfDuplicatedPropertyIdExport extends OvfExport {

   private static final long serialVersionUID = 1L;

   @versionClass(version7.class)
   private String fqid;

   public OvfDuplicatedPropertyIdExport() {
   }

   /**
    * Constructor which sets all properties.
    */
   public OvfDuplicatedPropertyIdExport(String fqid) {
      // Only fqid is set here; the parent is built through its implicit no-argument constructor,
      // so inherited fields keep their defaults.
      this.fqid = fqid;
   }

   /**
    * Fully qualified id.
    */
   @versionClass(version7.class)
   public String getFqid() {
      return fqid;
   }

   @versionClass(version7.class)
   public void setFqid(String fqid) {
      this.fqid = fqid;
   }

   @Override
   public String toString() {
      StringBuilder r = new StringBuilder(40);
      r.append("com.vmware.vdi.vcsupport.vim.binding.vim.fault.OvfDuplicatedPropertyIdExport");
      r.append(":\n");
      r.append("fqid = ");
      // With fqid set to "a.b" this adds "fqid = a.b"; a null fqid prints as "null".
      r.append(this.fqid);
      r.append("\ninherited from ");
      r.append(super.toString());
      return r.toString();
   }
}
