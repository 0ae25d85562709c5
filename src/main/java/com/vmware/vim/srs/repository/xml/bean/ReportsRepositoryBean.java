package com.vmware.vim.srs.repository.xml.bean;

import java.util.ArrayList;
import java.util.List;

/**
 * A JavaBean which represents a single {@link ReportsRepository}.
 */
public class ReportsRepositoryBean {

   private final List<ReportDescriptorBean> reportDescriptors = new ArrayList<ReportDescriptorBean>();

   /**
    * @return the report descriptors
    */
   public List<ReportDescriptorBean> getReportDescriptors() {
      return reportDescriptors;
   }

   /**
    * Descriptors keep insertion order; duplicates and nulls are stored unchanged.
    */
   public void addReportDescriptor(ReportDescriptorBean reportDescriptor) {
      reportDescriptors.add(reportDescriptor);
   }
}
