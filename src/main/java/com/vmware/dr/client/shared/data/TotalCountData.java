package com.vmware.dr.client.shared.data;

import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * A count (as text, so large counts reach the browser client whole).
 */
public class TotalCountData implements DrData {
   private static final long serialVersionUID = 1L;
   private final String _totalCount;

   public TotalCountData(String totalCount) {
      _totalCount = totalCount;
   }

   public String getTotalCount() {
      return _totalCount;
   }
}
