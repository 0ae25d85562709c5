/*
 * Builds entity IDs whose cluster ID is always the pod federation ID, not a value held by the
 * instance. The constructors only forward to EntityIdX. The final overrides send every cluster ID
 * lookup to one shared static method, which fails unless pod federation is already initialized.
 */
package com.vmware.vdi.vlsi.server.entity;

import com.vmware.vdi.vlsi.binding.vdi.EntityId;
import com.vmware.vdi.vlsi.server.federation.FederationUtil;
import com.vmware.vdi.vlsi.server.util.FaultUtil;

import java.util.List;

public abstract class FederatedEntityIdX extends EntityIdX {
   
   private static final long serialVersionUID = 1L;

   protected FederatedEntityIdX() {
      super();
   }
   
   protected FederatedEntityIdX(final List<String> typeHierarchy) {
      super(typeHierarchy);
   }
   
   protected FederatedEntityIdX(
         final List<String> typeHierarchy, final String internalId) {
      super(typeHierarchy, internalId);
   }
   
   protected FederatedEntityIdX(final String internalId) {
      super(internalId);
   }
   
   protected FederatedEntityIdX(final EntityId id) {
      super(id);
   }
   
   /**
    * Final, so no subclass can drop the cluster ID from its identity.
    */
   @Override
   final protected boolean hasClusterId() {
      return true;
   }
   
   @Override
   final protected String getClusterId() {
      return getFederatedClusterId();
   }
   
   /**
    * Synchronized on the class, so concurrent callers read the federation state one at a time. It
    * returns the federation ID, or the literal string "null" when the federation classes fail to
    * link.
    */
   protected static synchronized String getFederatedClusterId() {
      final String CLUSTER_ID_NULL = "null";
      String federatedClusterId = null;
      try {
         if (!FederationUtil.isPodFederationInitialized()) {
            // This fault is not a LinkageError, so the catch below does not stop it and it reaches
            // the caller of getClusterId.
            throw FaultUtil.createInvalidRequest(
               "Federated ClusterId cannot be obtained as PodFederation has not been initialized.");
         }
         federatedClusterId = FederationUtil.getPodFederationId();
      } catch (LinkageError e) {
         // If the pod federation classes cannot be linked, do not fail
         // processing the entity ID; the cluster ID is set to "null".
         federatedClusterId = CLUSTER_ID_NULL;
      }
      return federatedClusterId;
   }    
}
