/*
 * Compliance result for one entity that adds a generation id and a container id to the inherited
 * result fields, as a mutable bean that can be serialized.
 */
package com.vmware.vim.storage.common.data.policy.compliance;

import com.vmware.vim.binding.pbm.compliance.VsanComplianceResult;
import com.vmware.vim.storage.common.data.policy.VASAContainerId;

import java.io.Serializable;

/** Compliance result of an entity, with its generation id and container id */
public class EntityComplianceResult extends VsanComplianceResult implements Serializable {

   private static final long serialVersionUID = -1749074546853734315L;

   /**
    * Stays 0 until setGenerationId is called.
    */
   private long generationId;

   /**
    * Stays null until setContainerId is called.
    */
   private VASAContainerId containerId;

   public long getGenerationId() {
      return generationId;
   }

   public void setGenerationId(long generationId) {
      this.generationId = generationId;
   }

   public VASAContainerId getContainerId() {
      return containerId;
   }

   public void setContainerId(VASAContainerId containerId) {
      this.containerId = containerId;
   }
}
