/*
 * Identifies a connection server by an upper-cased internal id and converts between that id and
 * the plain string stored in DAL attributes. The shared TRANSFORMER does both directions, and each
 * nested transform hands it to its superclass for single strings, string sets or change-tracking
 * sets.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.common.winauth.WinAuthUtils;
import com.vmware.vdi.dal.AttrDefn;
import com.vmware.vdi.dal.util.ChangeTrackingSet;
import com.vmware.vdi.vlsi.binding.vdi.entity.ConnectionServerId;
import com.vmware.vdi.vlsi.server.entity.transforms.EntityIdTransformer;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdCTSetToEntityIdCTSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdSetToEntityIdSetTransform;
import com.vmware.vdi.vlsi.server.entity.transforms.ObjectIdToEntityIdTransform;
import com.vmware.vdi.vlsi.server.util.FaultUtilBase;

import java.util.Set;

public class ConnectionServerIdX extends LocalEntityIdX implements ConnectionServerId {
   private static final long serialVersionUID = 1L;

   /**
    * Called from the superclass constructor before this class's own initialization runs, so it
    * must return a constant and use no instance state.
    */
   @Override
   protected String getEntityType() {
      return "ConnectionServer";
   }

   /**
    * Upper-casing makes "cs01" and "CS01" build the same id string; a null argument throws
    * NullPointerException here.
    */
   public ConnectionServerIdX(String internalId) {
      super(internalId.toUpperCase());
   }

   /**
    * Parses an existing id string; no case change is applied on this path, so the internal id is
    * whatever the string encodes.
    */
   public ConnectionServerIdX(ConnectionServerId id) {
      super(id);
   }

   /**
    * Upper-cased to match the string constructor, so the result equals the internal id of an id
    * built from the same name; any failure reading the name becomes an unexpected fault.
    */
   public static String getLocalInternalId() {
      try {
         return WinAuthUtils.getNetBIOSComputerName().toUpperCase();
      } catch (Exception e) {
         throw FaultUtilBase.createUnexpectedFault(e, "Failed to get the local computer name");
      }
   }

   private static class ConnectionServerIdTransformer implements
         EntityIdTransformer<ConnectionServerId> {
      @Override
      public ConnectionServerIdX fromObjectIdToEntityId(String objectId) {
         return (objectId == null) ? null : new ConnectionServerIdX(objectId);
      }

      @Override
      public String fromEntityIdtoObjectId(ConnectionServerId entityId) {
         if (entityId == null) {
            return null;
         } else {
            ConnectionServerIdX idX;
            if (entityId instanceof ConnectionServerIdX) {
               idX = (ConnectionServerIdX)entityId;
            } else {
               idX = new ConnectionServerIdX(entityId);
            }
            return idX.getInternalId();
         }
      }
   }

   public static EntityIdTransformer<ConnectionServerId> TRANSFORMER =
         new ConnectionServerIdTransformer();

   public static class ConnectionServerIdTransform extends
         ObjectIdToEntityIdTransform<ConnectionServerId> {
      public ConnectionServerIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, ConnectionServerIdX.TRANSFORMER);
      }
   }

   public static class ConnectionServerIdSetTransform extends
         ObjectIdSetToEntityIdSetTransform<ConnectionServerId> {
      public ConnectionServerIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, ConnectionServerIdX.TRANSFORMER);
      }
   }

   public static class ConnectionServerIdCTSetTransform extends
         ObjectIdCTSetToEntityIdCTSetTransform<ConnectionServerId> {
      public ConnectionServerIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, ConnectionServerIdX.TRANSFORMER);
      }
   }
}
