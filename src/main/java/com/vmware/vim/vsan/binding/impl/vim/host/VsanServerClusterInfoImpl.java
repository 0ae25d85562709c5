/*
 * Holds a cluster reference, an array of peer health results and a membership object as one record
 * on top of the dynamic data base class. The no-argument constructor leaves every field null so
 * the setters can fill them one at a time, while the three-argument constructor sets all of them
 * at once. Getters and setters only store and return the given references, with no copying or
 * checking. toString renders the inherited dynamic type and properties, then the three fields, as
 * an indented block in braces, and prints null for any field that is unset.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.vmomi.core.util.StringUtil;
import com.vmware.vim.vsan.binding.vim.host.VsanServerClusterInfo;

public class VsanServerClusterInfoImpl extends DynamicDataImpl implements VsanServerClusterInfo {

   /**
    * Fixed version identifier for Java serialization; changing it stops instances serialized under
    * the old value from deserializing into this class.
    */
   private static final long serialVersionUID = 1L;

   private com.vmware.vim.binding.evdatix.ManagedObjectReference cluster;
   /**
    * The array is held by reference: the constructor, the setter and the getter all pass the same
    * array object, so later changes a caller makes to its elements show up here.
    */
   private com.vmware.vim.vsan.binding.vim.host.VsanNetworkPeerHealthResult[] peerHealth;
   private com.vmware.vim.vsan.binding.vim.host.VsanClusterMembershipInfo membership;

   /**
    * All three fields stay null until a setter is called; toString handles that by printing null
    * for each unset field.
    */
   public VsanServerClusterInfoImpl() {
   }

   public VsanServerClusterInfoImpl(
      com.vmware.vim.binding.evdatix.ManagedObjectReference cluster,
      com.vmware.vim.vsan.binding.vim.host.VsanNetworkPeerHealthResult[] peerHealth,
      com.vmware.vim.vsan.binding.vim.host.VsanClusterMembershipInfo membership)
   {
      this.cluster = cluster;
      this.peerHealth = peerHealth;
      this.membership = membership;
   }

   @Override
   public com.vmware.vim.binding.evdatix.ManagedObjectReference getCluster() {
      return this.cluster;
   }

   @Override
   public void setCluster(com.vmware.vim.binding.evdatix.ManagedObjectReference cluster) {
      this.cluster = cluster;
   }

   @Override
   public com.vmware.vim.vsan.binding.vim.host.VsanNetworkPeerHealthResult[] getPeerHealth() {
      return this.peerHealth;
   }

   @Override
   public void setPeerHealth(com.vmware.vim.vsan.binding.vim.host.VsanNetworkPeerHealthResult[] peerHealth) {
      this.peerHealth = peerHealth;
   }

   @Override
   public com.vmware.vim.vsan.binding.vim.host.VsanClusterMembershipInfo getMembership() {
      return this.membership;
   }

   @Override
   public void setMembership(com.vmware.vim.vsan.binding.vim.host.VsanClusterMembershipInfo membership) {
      this.membership = membership;
   }

   @Override
   public String toString() {
      // The starting capacity of 200 characters is only a sizing hint, and the builder grows if
      // the text runs longer.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(vim.host.VsanServerClusterInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // The dynamic property array is read through the inherited getter on each use. Null prints
      // as the word null, while an empty array prints the type label followed by an empty bracket
      // pair.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma goes only between elements: in a two-element array, element 0 gets a
            // trailing comma and element 1 does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("cluster = ");
      // Null is tested first, so the indent helper is only ever given the nested object's own
      // text.
      if (getCluster() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getCluster(), false));
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("peerHealth = ");
      if (getPeerHealth() == null) {
         objString.append("null");
      } else {
         objString.append("(vim.host.VsanNetworkPeerHealthResult) [\n");
         for (int i = 0; i < getPeerHealth().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getPeerHealth()[i], true));
            if (i < getPeerHealth().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");

      objString.append("   ");
      objString.append("membership = ");
      if (getMembership() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getMembership(), false));
      }
      // The last field ends with a bare newline instead of a comma, which closes the block without
      // a trailing separator.
      objString.append("\n");
      objString.append("}");

      return objString.toString();
   }
}
