package com.vmware.vim.srs.repository.xml.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A JavaBean which represents stat repository descriptor. The descriptor
 * contains definitions of underlying stat repositories.
 */
public class StatRepositoryBean {

   private final List<VcStatDescriptorBean> vcDescriptors = new ArrayList<VcStatDescriptorBean>();

   /**
    * Returns the list of defined VC stat descriptor.
    */
   public List<VcStatDescriptorBean> getVcDescriptors() {
      // Returns the live list, so callers and addVcDescriptor change the same storage.
      return vcDescriptors;
   }

   /**
    * Adds another VC stat descriptor to the repository.
    */
   public void addVcDescriptor(VcStatDescriptorBean vcDescriptor) {
      vcDescriptors.add(vcDescriptor);
   }

}
