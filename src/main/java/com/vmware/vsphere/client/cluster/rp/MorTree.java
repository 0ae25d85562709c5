package com.vmware.vsphere.client.cluster.rp;

import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.util.ValidationUtil;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Queue;
import java.util.Set;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Tree of ManagedObjectReference elements
 * 
 * @param <M>
 *           metadata type bound to the tree
 * @param <I>
 *           information type bound to the elements of the tree
 */
public class MorTree<M extends Serializable, I extends Serializable>
      implements Externalizable {

   private static final long serialVersionUID = 1L;
   private static final Log _logger = LogFactory.getLog(MorTree.class);

   /**
    * Metadata associated with the tree.
    */
   private M metadata;

   /**
    * The root node of the tree. The root is one of the values in morSet
    */
   private ManagedObjectReference rootMor;

   /**
    * Maps each parent node to the list of its child nodes.
    */
   private Map<ManagedObjectReference, List<ManagedObjectReference>> parentChildMap =
         new HashMap<ManagedObjectReference, List<ManagedObjectReference>>();

   /**
    * The set of nodes. Usually this is used for validation purposes.
    */
   private Set<ManagedObjectReference> morSet = new HashSet<ManagedObjectReference>();

   /**
    * Map each of the morSet elements to an information object.
    */
   private Map<ManagedObjectReference, I> morToInfoMap =
         new HashMap<ManagedObjectReference, I>();

   private MorSerDes morSerDes = new MorSerDes();

   /**
    * Get the metadata associated with the tree
    * 
    * @return the metadata or null if it is unset
    */
   public M getMetadata() {
      return metadata;
   }

   /**
    * Set the metadata associated with the tree
    * 
    * @param metadata
    */
   public void setMetadata(M metadata) {
      this.metadata = metadata;
   }

   /**
    * Get the root node of the tree
    * 
    * @return the root node of the tree or null if it is unset
    */
   public ManagedObjectReference getRootMor() {
      return rootMor;
   }

   /**
    * Set the root node of the tree
    * 
    * @param rootMor
    * @throws IllegalStateException
    *            in case the root is already set
    */
   public void setRootMor(ManagedObjectReference rootMor) {

      ValidationUtil.paramsNotNull(rootMor);
      if (this.rootMor != null) {
         throw new IllegalStateException("Root node already set");
      }

      this.rootMor = rootMor;
      morSet.add(rootMor);
   }

   /**
    * Get the node count of the tree
    * 
    * @return the number of the nodes of the tree or zero
    */
   public int getNodesCount() {
      return morSet.size();
   }

   /**
    * Add a child node for a specified parent node.
    * 
    * @param parent
    * @param child
    * @throws IllegalArgumentException
    *            in case the parent node is not contained in the tree or the
    *            child node is already contained into the tree
    */
   public void addChild(ManagedObjectReference parent, ManagedObjectReference child) {

      ValidationUtil.paramsNotNull(parent, child);
      if (!morSet.contains(parent)) {
         throw new IllegalArgumentException("The parent node is not contained in the tree");
      }

      if (morSet.contains(child)) {
         throw new IllegalArgumentException(
               "The child node is contained in the tree. "
                     + "Adding this node will transform the tree into graph");
      }

      morSet.add(child);
      List<ManagedObjectReference> childList = parentChildMap.get(parent);
      if (childList == null) {
         childList = new LinkedList<ManagedObjectReference>();
         parentChildMap.put(parent, childList);
      }
      childList.add(child);
   }

   /**
    * Remove a previously added child from specified parent. If parent node is
    * not contained in the tree no exception is thrown.
    * 
    * @param parent
    * @param child
    * @return true if the child node is removed of the parent's children list and
    *         false otherwise
    */
   public boolean removeChild(ManagedObjectReference parent, ManagedObjectReference child) {

      ValidationUtil.paramsNotNull(parent, child);
      List<ManagedObjectReference> childList = parentChildMap.get(parent);
      if (childList == null) {
         // parent node has no children in the tree.
         return false;
      }

      boolean childContained = childList.remove(child);
      if (childContained) {
         morSet.remove(child);
      }
      if (childList.isEmpty()) {
         // cleanup
         parentChildMap.remove(parent);
      }

      return childContained;
   }

   /**
    * Get the list of children for specified parent node. No exception is thrown
    * if the parent node is not contained in the tree.
    * 
    * @param parent
    * @return the list of children or empty list
    */
   public List<ManagedObjectReference> getChildren(ManagedObjectReference parent) {

      ValidationUtil.paramsNotNull(parent);
      List<ManagedObjectReference> childList = parentChildMap.get(parent);
      if (childList == null) {
         return Collections.emptyList();
      }

      return new ArrayList<ManagedObjectReference>(childList);
   }

   /**
    * Get the information object attached to specified node. Note that the
    * information attached to a node is not mandatory to be not null and is
    * strictly specific to the implementation.
    * 
    * @param mor
    * @return the information attached to a node or null if there is no node
    *         entry for specified mor
    */
   public I getInfo(ManagedObjectReference mor) {

      ValidationUtil.paramsNotNull(mor);
      return morToInfoMap.get(mor);
   }

   /**
    * Attach an information object to a node. This method will overwrite the
    * existing information object for a node.
    * 
    * @param mor
    * @param info
    * @return the previous information object attached to a node
    * @throws IllegalArgumentException
    *            in case the mor is not contained in the tree
    */
   public I putInfo(ManagedObjectReference mor, I info) {

      ValidationUtil.paramsNotNull(mor);
      if (!morSet.contains(mor)) {
         throw new IllegalArgumentException("mor is not contained in the tree");
      }
      return morToInfoMap.put(mor, info);
   }

   /**
    * Remove the information object attached to a node.
    * 
    * @param mor
    * @return the information object attached previously to the node or null if
    *         there was no entry for the node
    */
   public I removeInfo(ManagedObjectReference mor) {

      ValidationUtil.paramsNotNull(mor);
      return morToInfoMap.remove(mor);
   }

   /**
    * Used to process tree elements
    * 
    * @param <I>
    *           the information object attached to a node in the specified tree
    */
   public interface Visitor<I> {
      /**
       * Called during tree traversal
       * 
       * @param mor
       *           the tree node mor
       * @param info
       *           the information contained in the node or null
       * @param childNodes
       *           the child nodes of the current node
       * @return true to continue traversal or false to leave tree traversal
       * @throws Exception
       */
      boolean visit(ManagedObjectReference mor, I info, List<ManagedObjectReference> childNodes)
            throws Exception;
   }

   /**
    * Iterate all the nodes of the tree in breadth-first order. An
    * implementation of the {@link Visitor} pattern.
    * 
    * @param visitor
    *           instance of {@link Visitor}
    * @throws Exception
    *            if the visitor fails
    */
   public void traverse(Visitor<? super I> visitor) throws Exception {

      ValidationUtil.paramsNotNull(visitor);
      Queue<ManagedObjectReference> refQueue = new LinkedList<ManagedObjectReference>();
      refQueue.add(rootMor);
      ManagedObjectReference mor = null;
      while ((mor = refQueue.poll()) != null) {
         List<ManagedObjectReference> children = parentChildMap.get(mor);
         if (children == null) {
            // handle leaf nodes
            children = Collections.emptyList();
         }

         I info = morToInfoMap.get(mor);
         // visit current node
         boolean shouldContinue = visitor.visit(mor, info, children);
         if (!shouldContinue) {
            break;
         }

         // add children to the queue
         refQueue.addAll(children);
      }
   }

   @Override
   public void writeExternal(final ObjectOutput out) throws IOException {

      out.writeObject(getMetadata());

      // mor
      morSerDes.serialize(getRootMor(), out);

      // nodes count
      out.writeInt(getNodesCount());

      try {
         traverse(new Visitor<Serializable>() {

            @Override
            public boolean visit(ManagedObjectReference mor, Serializable info,
                  List<ManagedObjectReference> childNodes) throws Exception {

               // mor
               morSerDes.serialize(mor, out);
               // info
               out.writeObject(info);
               // children count
               out.writeInt(childNodes.size());

               // children mors
               for (ManagedObjectReference child : childNodes) {
                  morSerDes.serialize(child, out);
               }

               return true;
            }
         });
      } catch (Exception e) {
         _logger.error("Error occurred during mor tree traversal ", e);
         throw new IOException(e);
      }

   }

   @SuppressWarnings("unchecked")
   @Override
   public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {

      setMetadata((M) in.readObject());

      ManagedObjectReference root = morSerDes.deserialize(in);
      if (root != null) {
         setRootMor(root);
      }

      // nodes
      int nodesCount = in.readInt();
      for (int i = 0; i < nodesCount; ++i) {
         ManagedObjectReference mor = morSerDes.deserialize(in);
         // info
         Serializable info = (Serializable) in.readObject();
         if (info != null) {
            putInfo(mor, (I) info);
         }

         // children
         int childListSize = in.readInt();
         for (int j = 0; j < childListSize; ++j) {
            ManagedObjectReference child = morSerDes.deserialize(in);
            addChild(mor, child);
         }
      }

   }
}
