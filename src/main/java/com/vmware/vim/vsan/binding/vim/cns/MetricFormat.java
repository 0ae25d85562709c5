/*
 * Lists the metric output formats, with an Unknown constant first.
 */
package com.vmware.vim.vsan.binding.vim.cns;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vsan.binding.vsan.version.version15;

/**
 * The metric format
 * 度量格式
 */
@versionClass(version15.class)
@wsdlName("MetricFormat")
public enum MetricFormat {
   MetricFormat_Unknown,
   PROMETHEUS,
   /**
    * The trailing comma after the last constant is legal Java.
    */
   WAVEFRONT,
}
