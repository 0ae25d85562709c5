/*
 * Data object describing one SDRS recommendation operation (apply, cancel or refresh), with
 * optional string keys.
 */
package com.vmware.vsphere.client.dscluster.services.sdrs;

import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vise.core.model.data;
import com.vmware.vise.core.model.optional;

@data
public class DatastoreClusterRecommendationSpec extends DataObjectImpl {
   private static final long serialVersionUID = 1L;

   public Operation operation;

   @optional
   public String[] keys;

   public static enum Operation {
      apply,
      cancel,
      refresh;
   }
}
