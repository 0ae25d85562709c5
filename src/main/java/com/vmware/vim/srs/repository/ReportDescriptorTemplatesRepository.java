package com.vmware.vim.srs.repository;

import com.vmware.vim.common.lifecycle.Destroyable;
import com.vmware.vim.srs.query.template.ReportDescriptorTemplate;

import java.util.List;

/**
 * Stores report descriptor templates.
 */
public interface ReportDescriptorTemplatesRepository extends Destroyable {
   /**
    * @param id the identifier of the template.
    * @return the template with the given identifier.
    * @throws IllegalArgumentException if no such template exists.
    */
   public ReportDescriptorTemplate find(final String id);

   /**
    * @return all report descriptor templates that can be deduced from the stored
    *         documentation. The templates are not complete, since the names of the devices
    *         should be sent with the templates. The returned templates should have the required
    *         fields, required for each descriptor.
    */
   public List<ReportDescriptorTemplate> findAll();
}
