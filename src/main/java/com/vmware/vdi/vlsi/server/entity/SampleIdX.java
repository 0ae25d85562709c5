/*
 * Defines the local entity id for the "Sample" type, plus a transform that maps between a stored
 * string attribute and SampleId objects. Reading builds an id from the stored string. Writing
 * reduces any SampleId to its internal id string.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.transform.AbstractSingleAttrTransform;
import com.vmware.vdi.vlsi.binding.vdi.entity.SampleId;

public class SampleIdX extends LocalEntityIdX implements SampleId
{
   private static final long serialVersionUID = 1L;
   @Override
   protected String getEntityType()
   {
      return "Sample";
   }

   /**
    * SampleManager.create uses the internal id of an id built this way as the key of a new stored
    * object.
    */
   public SampleIdX() {}
   public SampleIdX(String internalId)
   {
      super(internalId);
   }

   public SampleIdX(SampleId id)
   {
      super(id);
   }

   public static class SampleIdTransform extends AbstractSingleAttrTransform<SampleId, String>
   {
      public SampleIdTransform(AttrDefn<String> objectIdAttr)
      {
         super(objectIdAttr);
      }

      @Override
      protected SampleId get(String objectId)
      {
         // A null stored value reads back as no id rather than as an id wrapping null.
         return objectId == null ? null : new SampleIdX(objectId);
      }

      @Override
      protected String update(SampleId entityId, String storedValue)
      {
         if (entityId == null) {
            return null;
         }

         SampleIdX idX;
         // A SampleIdX is reused as is; any other SampleId implementation is copied into one so
         // that getInternalId is available.
         if (entityId instanceof SampleIdX) {
            idX = (SampleIdX) entityId;
         } else {
            idX = new SampleIdX(entityId);
         }

         return idX.getInternalId();
      }
   }
}
