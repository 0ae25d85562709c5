/*
 * Provides create, get, update, delete and list for stored samples. Every method first enforces
 * the ADMINISTRATOR privilege against the caller's context. It then converts between
 * Sample.SampleInfo and DAL partial objects through SampleInfoUtil and SAMPLE_ENTITY. The object
 * store is taken from the entity definition once per manager. update is a read-modify-write: it
 * loads the whole sample through get, applies the changes, and writes the whole sample back.
 */
package com.vmware.vdi.vlsi.server.sample;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.vlsi.binding.vdi.entity.SampleId;
import com.vmware.vdi.vlsi.binding.vdi.sample.Sample;
import com.vmware.vdi.vlsi.binding.vdi.util.MapEntry;
import com.vmware.vdi.vlsi.server.authentication.ViewAPIContext;
import com.vmware.vdi.vlsi.server.entity.SampleIdX;
import com.vmware.vdi.vlsi.server.util.FaultUtil;
import com.vmware.vdi.vlsi.server.util.PermissionUtil;
import com.vmware.vdi.vlsi.server.util.Util;
import com.vmware.vdi.vlsi.server.vdi.sample.SampleUtil;

import java.util.ArrayList;
import java.util.List;

public class SampleManager
{
   private final SampleUtil.SampleInfoUtil util = new SampleUtil.SampleInfoUtil();
   private final DALObjectStore objectStore;
   private final ViewAPIContext context;

   public SampleManager(ViewAPIContext context)
   {
      this.objectStore = SampleEntityDefinition.SAMPLE_ENTITY.getObjectStore(null);
      this.context = context;
   }

   public SampleId create(Sample.SampleBase base)
   {
      PermissionUtil.enforcePrivilege(context, AdminPrivilege.ADMINISTRATOR, "Insufficient permissions to invoke function");

      // A new id is generated here; callers cannot choose the id of a created sample.
      SampleIdX sampleId = new SampleIdX();

      Sample.SampleInfo sample = new Sample.SampleInfo();
      sample.setId(sampleId);
      sample.setBase(base);
      // Only base comes from the caller; extended data starts empty.
      sample.setExtended(new Sample.SampleExtendedData());

      // write only fills the partial object's attributes; nothing is stored until create is called
      // on it.
      DALObjectStore.DALPartialObject po = objectStore.createPartialObject(sampleId.getInternalId());
      util.write(sample, SampleEntityDefinition.SAMPLE_ENTITY, po);
      po.create();

      return sampleId;
   }

   public Sample.SampleInfo get(SampleId entityId)
   {
      // The entity-specific check is used here, while create and list use the general check
      // because no entity exists yet to check against.
      PermissionUtil.enforcePrivilege(context, entityId, AdminPrivilege.ADMINISTRATOR, "Insufficient permissions to invoke function");

      SampleIdX sampleId = new SampleIdX(entityId);

      Sample.SampleInfo result = new Sample.SampleInfo();
      result.id = sampleId;

      DALObjectStore.DALPartialObject po;
      try {
         po = objectStore.get(sampleId.getInternalId());
      } catch (ObjectNotFound e) {
         // A missing object becomes an entity-not-found fault carrying the requested id instead of
         // the store's own exception.
         throw FaultUtil.createEntityNotFound(sampleId, "Requested entity does not exist");
      }

      util.read(result, SampleEntityDefinition.SAMPLE_ENTITY, po);
      return result;
   }

   public void update(SampleId entityId, MapEntry[] updateMap)
   {
      PermissionUtil.enforcePrivilege(context, entityId, AdminPrivilege.ADMINISTRATOR, "Insufficient permissions to invoke function");

      // get repeats the privilege check and faults if the sample is missing, so an unknown id
      // fails before anything is written.
      Sample.SampleInfo sample = get(entityId);
      util.update(sample, Util.mapEntryArrayToMap(updateMap));

      SampleIdX sampleId = new SampleIdX(entityId);
      // A fresh partial object is filled with the whole updated sample and saved with write rather
      // than create, since the object already exists.
      DALObjectStore.DALPartialObject po = objectStore.createPartialObject(sampleId.getInternalId());
      util.write(sample, SampleEntityDefinition.SAMPLE_ENTITY, po);
      po.write();
   }

   public void delete(SampleId entityId)
   {
      PermissionUtil.enforcePrivilege(context, entityId, AdminPrivilege.ADMINISTRATOR, "Insufficient permissions to invoke function");

      SampleIdX sampleId = new SampleIdX(entityId);
      // Unlike update, delete does not call get first, so a missing id is handled however
      // objectStore.delete handles it.
      objectStore.delete(sampleId.getInternalId());
   }

   public Sample.SampleInfo[] list()
   {
      PermissionUtil.enforcePrivilege(context, AdminPrivilege.ADMINISTRATOR, "Insufficient permissions to invoke function");

      DALObjectStore.DALPagedResult pagedResult = objectStore.list();
      List<Sample.SampleInfo> result = new ArrayList<Sample.SampleInfo>();
      // Pages are requested with a size of 100 until hasMore reports no more. Each entry's id
      // comes from the stored object id, as in SampleQueryHandler.buildResult.
      while (pagedResult.hasMore()) {
         List<DALObjectStore.DALPartialObject> pos = pagedResult.next(100);
         for (DALObjectStore.DALPartialObject po : pos) {
            Sample.SampleInfo sample = new Sample.SampleInfo();
            sample.id = new SampleIdX(po.getObjectId());
            util.read(sample, SampleEntityDefinition.SAMPLE_ENTITY, po);
            result.add(sample);
         }
      }

      // An empty store yields a zero-length array, not null.
      return result.toArray(new Sample.SampleInfo[result.size()]);
   }
}
