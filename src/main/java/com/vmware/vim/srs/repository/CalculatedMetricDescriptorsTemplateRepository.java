package com.vmware.vim.srs.repository;

import com.vmware.vim.common.lifecycle.Destroyable;
import com.vmware.vim.srs.query.template.CalculatedMetricDescriptorTemplate;

/**
 * Stores the definitions of calculated metrics.
 */
public interface CalculatedMetricDescriptorsTemplateRepository extends Destroyable {
   /**
    * @param id the identifier of the calculated metric.
    * @return the definition of the calculated metric with the given identifier.
    * @throws IllegalArgumentException if no such calculated metric exists.
    */
   public CalculatedMetricDescriptorTemplate findCalculatedStat(final String id);
}
