/*
 * Adapts the generic DAL query handler to samples. The superclass receives the shared
 * SampleInfoUtil and SAMPLE_ENTITY. buildResult turns each partial object into a SampleInfo the
 * same way SampleManager.list does.
 */
package com.vmware.vdi.vlsi.server.sample;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.vlsi.binding.vdi.sample.Sample;
import com.vmware.vdi.vlsi.server.ServerUtil;
import com.vmware.vdi.vlsi.server.entity.SampleIdX;
import com.vmware.vdi.vlsi.server.query.DALQueryHandler;
import com.vmware.vdi.vlsi.server.vdi.sample.SampleUtil;

public class SampleQueryHandler extends DALQueryHandler<Sample.SampleInfo>
{
   /**
    * A single static util is shared by every handler instance.
    */
   private static final SampleUtil.SampleInfoUtil UTIL = new SampleUtil.SampleInfoUtil();

   public SampleQueryHandler()
   {
      // The superclass constructor takes a ServerUtil, so the util is cast to that type here.
      super((ServerUtil) UTIL, SampleEntityDefinition.SAMPLE_ENTITY);
   }

   @Override
   protected Sample.SampleInfo buildResult(QueryContext ctx, DALObjectStore.DALPartialObject po)
   {
      Sample.SampleInfo result = new Sample.SampleInfo();
      result.id = new SampleIdX(po.getObjectId());
      UTIL.read(result, SampleEntityDefinition.SAMPLE_ENTITY, po);
      return result;
   }
}
