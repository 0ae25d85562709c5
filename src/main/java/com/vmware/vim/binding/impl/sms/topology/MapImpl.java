package com.vmware.vim.binding.impl.sms.topology;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.sms.topology.Edge;
import com.vmware.vim.binding.sms.topology.Map;
import com.vmware.vim.binding.sms.topology.Node;

import java.util.Calendar;

/**
 * This type represents a topology view.
 * <p>
 * <b>Note:</b> The type is a base class. Actual instances of this type may be
 * of a derived type.
 * </p>
 */
public class MapImpl extends DynamicDataImpl implements Map {
   /**
    * Changing this value makes previously serialized MapImpl instances fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   private Node node[];

   private Edge edge[];

   private Calendar lastUpdateTime;

   /**
    * Default constructor for <code>MapImpl</code>.
    */
   public MapImpl() {
   }

   /**
    * Constructs a <code>MapImpl</code> object from the specified arguments.
    *
    * @param node
    *           Nodes in the topology.
    *
    * @param edge
    *           Edges of the topology.
    *
    * @param lastUpdateTime
    *           Last update time of this topology.
    */
   public MapImpl(final Node[] node, final Edge[] edge,
                  final Calendar lastUpdateTime) {
      // Arrays are kept by reference, not copied. Later changes to the caller's array show up in
      // this map, and the getters hand out the same array.
      this.node = node;
      this.edge = edge;
      this.lastUpdateTime = lastUpdateTime;
   }

   /**
    * Get the 'node' property.
    *
    * @return The property value.
    */
   public Node[] getNode() {
      return this.node;
   }

   /**
    * Set the 'node' property.
    *
    * @param node
    *           New property value.
    */
   public void setNode(final Node[] node) {
      this.node = node;
   }

   /**
    * Get the 'edge' property.
    *
    * @return The property value.
    */
   public Edge[] getEdge() {
      return this.edge;
   }

   /**
    * Set the 'edge' property.
    *
    * @param edge
    *           New property value.
    */
   public void setEdge(final Edge[] edge) {
      this.edge = edge;
   }

   /**
    * Get the 'lastUpdateTime' property.
    *
    * @return The property value.
    */
   public Calendar getLastUpdateTime() {
      return this.lastUpdateTime;
   }

   /**
    * Set the 'lastUpdateTime' property.
    *
    * @param lastUpdateTime
    *           New property value.
    */
   public void setLastUpdateTime(final Calendar lastUpdateTime) {
      this.lastUpdateTime = lastUpdateTime;
   }

   @Override
   public String toString() {
      // Initialize using worst case size: 1*120
      final StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.sms.topology.MapImpl");
      objString.append(":\n");
      objString.append("node = ");
      // Arrays print as their type descriptor and hash, for example
      // "[Lcom.vmware.vim.binding.sms.topology.Node;@" plus hex digits, not element by element.
      objString.append(this.node);
      objString.append(",\n");
      objString.append("edge = ");
      objString.append(this.edge);
      objString.append(",\n");
      objString.append("lastUpdateTime = ");
      // Calendar's own toString lists all its fields, so this line alone can exceed the
      // 120-character starting capacity; the builder simply grows.
      objString.append(this.lastUpdateTime);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
