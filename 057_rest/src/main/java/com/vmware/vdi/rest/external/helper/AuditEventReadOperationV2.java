/*
 * Extends the V1 audit-event read operation so each model is an AuditEventSummaryV2, and adds the
 * event entity's persistent disk id to it when the read context has the persistent-disk read
 * feature turned on.
 */
package com.vmware.vdi.rest.external.helper;

import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.rest.common.eventdb.dao.EventDbDAO;
import com.vmware.vdi.rest.common.eventdb.entity.EventEntity;
import com.vmware.vdi.rest.external.model.AuditEventSummaryV2;

public class AuditEventReadOperationV2<T extends AuditEventSummaryV2> extends AuditEventReadOperationV1<T> {

   public AuditEventReadOperationV2(EventDbDAO eventDbDAO, DefaultDALContext dalContext) {
      super(eventDbDAO, dalContext);
   }

   @Override
   T createModel() {
      return (T) new AuditEventSummaryV2();
   }

   @Override
   void postProcessInfo(T auditEvent, EventEntity eventEntity, AuditEventReadOperationContext context) {
      // The V1 processing runs first, then the V2-only field is added; with the feature off, the
      // persistent disk id is never set on the model.
      super.postProcessInfo(auditEvent, eventEntity, context);
      if (context.isPersistentDiskReadFeatureEnabled()) {
         auditEvent.setPersistentDiskId(eventEntity.getPersistentDiskId());
      }
   }
}
