package com.vmware.vdi.vlsi.binding.impl.vdi.entity;

import com.vmware.vdi.vlsi.binding.impl.vdi.EntityIdImpl;
import com.vmware.vdi.vlsi.binding.vdi.entity.SampleId;

/**
 * The data object a SampleId arrives as over the wire.
 */
public class SampleIdImpl extends EntityIdImpl implements SampleId {
   private static final long serialVersionUID = 1L;

   public SampleIdImpl() {
      super();
   }
}
