package com.vmware.vsm.ovfconsumer;

import com.vmware.vim.binding.vim.OvfConsumer;
import com.vmware.vim.binding.vim.fault.OvfConsumerFault;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vsm.VServiceManager;
import com.vmware.vim.binding.vsm.fault.NoPermission;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vsm.ProviderStubFactory;
import com.vmware.vsm.model.Consumer;
import com.vmware.vsm.model.Dependency;
import com.vmware.vsm.model.ObjectRepository;
import com.vmware.vsm.model.Provider;
import com.vmware.vsm.utils.ArrayUtils;
import com.vmware.vsm.utils.L10n;
import com.vmware.vsm.utils.MoRefUtils;
import com.vmware.vsm.utils.VsmUtils;
import com.vmware.vsm.vc.NoVCenterConnection;
import com.vmware.vsm.vc.VcConnection;

import java.util.Collection;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Implements cloning logic for binding dependencies of a source consumer to a destination when
 * cloning a VM or a vApp.
 */
public class Cloning extends OvfConsumerHelper {
   private static Log _logger = LogFactory.getLog(Cloning.class);

   public Cloning(ObjectRepository repo,
                  VcConnection vcConnection,
                  L10n l10n,
                  ProviderStubFactory providerStubFactory) {
      super(repo, vcConnection, l10n, providerStubFactory);
   }

   /**
    * Performs node specific cloning operations.
    *
    * @param context method context
    * @param srcNode source OST node
    * @param destNode destination OST node
    * @param future the future
    * @throws NoVCenterConnection 
    */
   private void cloneNode(OvfConsumer.Context context,
                          OvfConsumer.OstNode srcNode,
                          OvfConsumer.OstNode destNode,
                          Future<Void> future) throws NoVCenterConnection {
      // Entities with no consumer record are skipped, and nothing is created for their clone.
      ManagedObjectReference srcMoRef = srcNode.getEntity();
      String consumerKey = MoRefUtils.moRefToId(srcMoRef);
      Consumer consumer = _repo.getConsumer(consumerKey);

      if (consumer == null) {
         return;
      }
      
      Collection<Dependency> dependencies = consumer.getDependencies();
      Consumer clonedConsumer = null;
      
      String cloneEntityKey = MoRefUtils.moRefToId(destNode.getEntity());

      // The clone consumer is created only when there are dependencies to copy, so clonedConsumer
      // is non-null whenever the loop body runs.
      if (!dependencies.isEmpty()) {
         clonedConsumer = _repo.addConsumer(cloneEntityKey);
      }

      for (Dependency d : dependencies) {
         String dependencyId = d.getId();
         
         // Every dependency is copied with the same id, type, name, description, required flag and
         // configuration, whether or not it is bound.
         Dependency clonedDep = 
            clonedConsumer.createDependency(dependencyId, d.getVServiceType(), d.getName(),
                                            d.getDescription(), d.isRequired(), d.getConfiguration());
         
         if (d.isBound()) {
            Provider provider = d.getBinding().getProvider();
            ManagedObjectReference cloneMoRef = MoRefUtils.idToMoRef(cloneEntityKey);
            String sessionId = context.getSessionId();
            String privilegeId = provider.getPrivilegeId();
            
            // The privilege is checked on the clone, not the source. On failure the future is
            // failed, and dependencies already created for the clone remain in the repository.
            if (!_vcConnection.getInvoker().hasPrivilegeOnEntity(cloneMoRef, sessionId, privilegeId)) {
               future.setException(new NoPermission(cloneMoRef, privilegeId));
               return;
            }

            VServiceManager.BindResult res = 
               com.vmware.vsm.VServiceManager.bindDependency(clonedDep, provider, _l10n, _providerStubFactory);

            // A red binding is only logged. Cloning continues and the copied dependency keeps
            // whatever state bindDependency left it in.
            if (res.getBindingState().equals(VServiceManager.BindingState.red.toString())) {
               _logger.warn("Error binding dependency '" + clonedDep.toString() + "' to provider '" +
                            provider.toString() + "' which was cloned from entity '" + 
                            consumerKey.toString() + "'. Reason: " + res.getMessage());
            }
         }
      }
   }

   /**
    * Finds a child OST node by id.  This is used to find the counterpart of a source OST node's child in
    * the destination OST without relying on the child order.
    * @param node OST node
    * @param id id
    * @return the child with the given id, or null if it could not be found
    */
   private OvfConsumer.OstNode findChildById(OvfConsumer.OstNode node, String id) {
      // The first child with a matching id is returned. Child order in the two trees does not
      // matter.
      for (OvfConsumer.OstNode n: node.getChild()) {
         if (n.getId().equals(id)) {
            return n;
         }
      }

      return null;
   }

   /**
    * Traverses the source and destination OSTs in tandem, performing cloning operations on the consumers.
    *
    * @param context method context
    * @param sourceOst source OST
    * @param cloneOst destination OST
    * @param future the future for this method
    */
   private void cloneTree(OvfConsumer.Context context,
                          OvfConsumer.OstNode sourceOst,
                          OvfConsumer.OstNode cloneOst,
                          Future<Void> future) throws NoVCenterConnection {
      // The child counts are compared before this node is cloned, so a mismatch fails the future
      // without touching the repository for this node.
      int numChildren = ArrayUtils.numElements(sourceOst.getChild());

      // The source and cloned OSTs must have the same number of children.
      if (ArrayUtils.numElements(cloneOst.getChild()) != numChildren) {
         String message = _l10n.localize("l10n.ovfConsumer.clone.invalidOstStructure");
         future.setException(new OvfConsumerFault("com.vmware.vim.vsm",
                                                  VsmUtils.getVsmExtensionName(),
                                                  "ovfConsumer.clone.invalidOstStructure",
                                                  message,
                                                  null));
         return;
      }

      cloneNode(context, sourceOst, cloneOst, future);

      // cloneNode reports failure only by completing the future, so a done future means traversal
      // must stop.
      if (future.isDone()) {
         return;
      }

      for (int childNo = 0; childNo < numChildren; childNo++) {
         OvfConsumer.OstNode sourceNode = sourceOst.getChild()[childNo];
         OvfConsumer.OstNode destNode = findChildById(cloneOst, sourceNode.getId());

         if (destNode == null) {
            future.setException(VsmUtils.createOvfConsumerFault("ovfConsumer.clone.invalidOstStructure",
                                                                null,
                                                                _l10n));
            return;
         }

         // Recursion is depth first. A failure anywhere below stops the remaining siblings.
         cloneTree(context, sourceNode, destNode, future);

         if (future.isDone()) {
            return;
         }
      }
   }

   /**
    * OVF Consumer extension method for performing consumer specific customizations.
    * @param context context
    * @param sourceOst source OST
    * @param cloneOst destination OST
    * @param f the future for this method
    * @throws NoVCenterConnection 
    */
   public void cloneEntities(OvfConsumer.Context context,
                             OvfConsumer.OstNode sourceOst,
                             OvfConsumer.OstNode cloneOst,
                             Future<Void> f) throws NoVCenterConnection {
      cloneTree(context, sourceOst, cloneOst, f);

      // The future is completed successfully only when no step has already failed it.
      if (!f.isDone()) {
         f.set();
      }
   }
}
