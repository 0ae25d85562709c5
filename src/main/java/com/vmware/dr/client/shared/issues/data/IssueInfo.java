package com.vmware.dr.client.shared.issues.data;

import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;

/**
 * An issue as the issues table shows it.
 */
public class IssueInfo implements DrData {
   private static final long serialVersionUID = 1L;
   private MoRefData _entityRef;
   private String _entityName;
   private String _typeDisplayName;
   private String _description;
   private java.util.Date _timestamp;
   private IssueStatus _status;

   public MoRefData getEntityRef() {
      return _entityRef;
   }

   public void setEntityRef(MoRefData entityRef) {
      _entityRef = entityRef;
   }

   public String getEntityName() {
      return _entityName;
   }

   public void setEntityName(String entityName) {
      _entityName = entityName;
   }

   public String getTypeDisplayName() {
      return _typeDisplayName;
   }

   public void setTypeDisplayName(String typeDisplayName) {
      _typeDisplayName = typeDisplayName;
   }

   public String getDescription() {
      return _description;
   }

   public void setDescription(String description) {
      _description = description;
   }

   public java.util.Date getTimestamp() {
      return _timestamp;
   }

   public void setTimestamp(java.util.Date timestamp) {
      _timestamp = timestamp;
   }

   public IssueStatus getStatus() {
      return _status;
   }

   public void setStatus(IssueStatus status) {
      _status = status;
   }
}
