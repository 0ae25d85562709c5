/*
 * Entity id for connection servers whose internal id is an upper-cased server name, with the
 * cluster prefix shared by local entity ids. getLocalInternalId reads this machine's NetBIOS name
 * in the same upper case, so it can be compared with such ids or used to build one. The nested
 * transformer converts between object id strings and ids both ways, passing null through, and the
 * three transform classes bind it to single, set and change-tracking-set attributes.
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
import com.vmware.vdi.vlsi.server.util.FaultUtil;

import java.util.Set;

public class ConnectionServerIdX extends LocalEntityIdX implements ConnectionServerId {
   private static final long serialVersionUID = 1L;

   @Override
   protected String getEntityType() {
      return "ConnectionServer";
   }

   /**
    * Upper-casing makes ids built from "cs1" and "CS1" identical; a null internal id throws
    * NullPointerException here.
    */
   public ConnectionServerIdX(String internalId){
      super(internalId.toUpperCase());
   }

   /**
    * This constructor keeps the internal id exactly as parsed from the given id string and does
    * not upper-case it.
    */
   public ConnectionServerIdX(ConnectionServerId id) {
      super(id);
   }

   public static String getLocalInternalId() {
      // Any failure, including a null name, is wrapped in an unexpected fault.
      try {
         return WinAuthUtils.getNetBIOSComputerName().toUpperCase();
      } catch (Exception e) {
         throw FaultUtil.createUnexpectedFault(e, "Failed to get the local computer name");
      }
   }

   private static class ConnectionServerIdTransformer implements EntityIdTransformer<ConnectionServerId> {
      @Override
      public ConnectionServerIdX fromObjectIdToEntityId(String objectId) {
         return (objectId == null)? null : new ConnectionServerIdX(objectId);
      }

      @Override
      public String fromEntityIdtoObjectId(ConnectionServerId entityId) {
         if(entityId == null) return null;
         ConnectionServerIdX idX ;
         // Other EntityId implementations are parsed again, which throws an entity-not-found fault
         // if the type or cluster part does not match.
         if (entityId instanceof ConnectionServerIdX) {
            idX = (ConnectionServerIdX)entityId;
         } else {
            // Handle typed object id from the client
            idX = new ConnectionServerIdX(entityId);
         }
         return idX.getInternalId();
      }
   }

   /**
    * Shared by all three transform classes below; the transformer holds no state.
    */
   public static EntityIdTransformer<ConnectionServerId> TRANSFORMER = new ConnectionServerIdTransformer();

   public static class ConnectionServerIdTransform extends ObjectIdToEntityIdTransform<ConnectionServerId> {
      public ConnectionServerIdTransform(AttrDefn<String> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class ConnectionServerIdSetTransform extends ObjectIdSetToEntityIdSetTransform<ConnectionServerId> {
      public ConnectionServerIdSetTransform(AttrDefn<Set<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }

   public static class ConnectionServerIdCTSetTransform extends ObjectIdCTSetToEntityIdCTSetTransform<ConnectionServerId> {
      public ConnectionServerIdCTSetTransform(AttrDefn<ChangeTrackingSet<String>> objectIdAttrDefn) {
         super(objectIdAttrDefn, TRANSFORMER);
      }
   }
}
