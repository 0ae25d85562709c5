package com.vmware.opsmgmt.client.advperfcharts;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;

/**
 * A performance counter an object offers for charts: its group, its name and how its samples are
 * rolled up (e.g. group "cpu", name "usage", rollup "average").
 */
@data
public class PerformanceCounter extends DataObjectImpl {
   private static final long serialVersionUID = 1L;
   public String groupId;
   public String nameKey;
   public String rollupType;
}
