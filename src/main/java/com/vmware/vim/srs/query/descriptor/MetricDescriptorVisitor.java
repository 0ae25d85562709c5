package com.vmware.vim.srs.query.descriptor;

/**
 * Metric descriptor visitor.
 */
public interface MetricDescriptorVisitor {

   /**
    * Operation to be performed when visiting calculated metric descriptor.
    * @param descriptor the metric descriptor to visit.
    */
   void visit(CalculatedMetricDescriptor descriptor);

   /**
    * Operation to be performed when visiting simple vc metric descriptor.
    */
   void visit(VcMetricDescriptor descriptor);
}
