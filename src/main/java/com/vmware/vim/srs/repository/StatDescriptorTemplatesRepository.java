package com.vmware.vim.srs.repository;

import com.vmware.vim.common.lifecycle.Destroyable;
import com.vmware.vim.srs.query.template.VcStatDescriptorTemplate;

/**
 * Stores templates for various statistics.
 */
public interface StatDescriptorTemplatesRepository extends Destroyable {

   /**
    * @param id the identifier of the template.
    * @return the VcStatDescriptorTemplate with the given identifier.
    * @throws IllegalArgumentException if no such VcStatDescriptor exists.
    */
   public VcStatDescriptorTemplate findVCStat(final String id);
}
