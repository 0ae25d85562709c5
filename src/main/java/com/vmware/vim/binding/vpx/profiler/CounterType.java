/*
 * Lists the two kinds of counter that profiler metadata can name, published under a WSDL name from
 * version1.
 */
package com.vmware.vim.binding.vpx.profiler;

import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.binding.vpx.version.version1;

@wsdlName("VpxProfilerCounterType")
@versionClass(version1.class)
public enum CounterType {
   /**
    * Counter value is a 64 bit integer
    */
   counter64,

   gauge64
}
