/*
 * Builds dotted paths for a ClusterDasPrecheckResult under a prefix. Admission gets both a plain
 * path and a DAS_ADMISSION_RESULT path object constructed with the extended prefix
 * "prefix.admission".
 */
package com.vmware.vim.constants.vim.cluster;

public final class DAS_PRECHECK_RESULT
{
   public static final String NS_TYPE_ = "vim25:ClusterDasPrecheckResult";
   public static final String TYPE_ = "ClusterDasPrecheckResult";
   
   public final String DYNAMIC_TYPE;
   public final String ADMISSION;
   public final DAS_ADMISSION_RESULT ADMISSION_;
   
   public DAS_PRECHECK_RESULT(final String prefix)
   {
       DYNAMIC_TYPE = prefix + ".dynamicType";
       ADMISSION = prefix + ".admission";
       ADMISSION_ = new DAS_ADMISSION_RESULT(prefix + ".admission");
   }
}
