package com.vmware.vim.srs.query.descriptor;

/**
 * Common base of VC and calculated metric descriptors. accept picks the matching
 * MetricDescriptorVisitor overload.
 */
public interface MetricDescriptor {

   /**
    * Gets the unique identifier of the metric.
    */
   String getId();

   /**
    * Accepts the report metric visitor.
    */
   void accept(MetricDescriptorVisitor visitor);
}
