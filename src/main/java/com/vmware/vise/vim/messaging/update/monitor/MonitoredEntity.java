/*
 * Value object pairing a monitored entity with the operation type to detect on it. Both are
 * required at construction. Equality and hashing use both fields, so the same entity under two
 * operation types gives two distinct values.
 */
package com.vmware.vise.vim.messaging.update.monitor;

import com.vmware.vise.core.model.OperationType;
import com.vmware.vise.util.ValidationUtil;
import com.vmware.vise.util.concurrent.annotation.Immutable;

/**
 * Immutable entity object for ObjectChangeMonitoring.
 */
@Immutable
public final class MonitoredEntity {
   public final Object entity;
   public final OperationType operationType;

   /**
    * Constructor.
    */
   public MonitoredEntity(Object entity, OperationType operationType) {
      ValidationUtil.paramsNotNull(entity, operationType);
      this.entity = entity;
      this.operationType = operationType;
   }

   @Override
   public boolean equals(Object o) {
      if (this == o) {
         return true;
      }
      if (o == null || getClass() != o.getClass()) {
         return false;
      }

      MonitoredEntity that = (MonitoredEntity) o;

      if (entity != null ? !entity.equals(that.entity) : that.entity
            != null) {
         return false;
      }
      return operationType == that.operationType;

   }

   @Override
   public int hashCode() {
      int result = entity != null ? entity.hashCode() : 0;
      // Mixes both fields as entity hash times 31 plus the operation type's hash, using exactly
      // the fields equals compares.
      return 31 * result + (operationType != null ? operationType.hashCode() :
            0);
   }

   @Override
   public String toString() {
      return "MonitoredEntity{" +
            "entity=" + entity +
            ", operationType=" + operationType +
            '}';
   }
}
