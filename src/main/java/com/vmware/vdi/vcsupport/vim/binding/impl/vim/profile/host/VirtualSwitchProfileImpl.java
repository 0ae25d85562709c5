package com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host;

import com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.ApplyProfileImpl;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.profile.host.NetworkPolicyProfile;
import com.vmware.vim.binding.vim.profile.host.VirtualSwitchProfile;

/**
 * Implementation of the {@link VirtualSwitchProfile}
 */
public class VirtualSwitchProfileImpl extends VirtualSwitchProfile {
   private static final long serialVersionUID = 1L;
   /**
    * This is the class's own key, distinct from the key argument passed to ApplyProfileImpl.
    * getKey and setKey use only this field.
    */
   private String key;
   private String name;
   /**
    * LinkProfile and NumPortsProfile resolve to the member types of VirtualSwitchProfile, which
    * are inherited because this class implements it.
    */
   private LinkProfile link;
   private NumPortsProfile numPorts;
   private NetworkPolicyProfile networkPolicy;
   public VirtualSwitchProfileImpl(
      ) {
   }
   /**
    * key goes to the superclass and key0 to this class. key0, name and the superclass key are all
    * Strings, so a misordered call compiles and stores values in the wrong fields.
    */
   public VirtualSwitchProfileImpl(
         boolean enabled,
         Policy[] policy,
         String copyPolicyFromProfile,
         String key,
         ApplyProfileProperty[] property,
         String key0,
         String name,
         LinkProfile link,
         NumPortsProfile numPorts,
         NetworkPolicyProfile networkPolicy
      ) {
      super(enabled, policy, copyPolicyFromProfile, key, property, null, null, null, null, null, null, key0, name, link, numPorts, networkPolicy);
      this.key = key0;
      this.name = name;
      this.link = link;
      this.numPorts = numPorts;
      this.networkPolicy = networkPolicy;
   }
   public String getKey() {
      return this.key;
   }
   public void setKey(String key) {
      this.key = key;
   }
   public String getName() {
      return this.name;
   }
   public void setName(String name) {
      this.name = name;
   }
   public LinkProfile getLink() {
      return this.link;
   }
   public void setLink(LinkProfile link) {
      this.link = link;
   }
   public NumPortsProfile getNumPorts() {
      return this.numPorts;
   }
   public void setNumPorts(NumPortsProfile numPorts) {
      this.numPorts = numPorts;
   }
   public NetworkPolicyProfile getNetworkPolicy() {
      return this.networkPolicy;
   }
   public void setNetworkPolicy(NetworkPolicyProfile networkPolicy) {
      this.networkPolicy = networkPolicy;
   }
   /**
    * {@inheritDoc}
    */
   @Override
   public String toString() {
      StringBuilder sb = new StringBuilder(200);
      sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.VirtualSwitchProfileImpl").append(":\n");
      // Own fields are joined by a comma and newline. Only networkPolicy, the last, ends with a
      // plain newline.
      sb.append("key = ").append(this.key).append(",\n");
      sb.append("name = ").append(this.name).append(",\n");
      // Nested profiles print as class name and hex hash code, not through their own toString, so
      // their contents stay out of this output. A null field prints as null.
      sb.append("link = ");
      if (this.link == null) {
         sb.append("null");
      } else {
         sb.append(this.link.getClass().getName()).append("@")
            .append(Integer.toHexString(this.link.hashCode()));
      }
      sb.append(",\n");
      sb.append("numPorts = ");
      if (this.numPorts == null) {
         sb.append("null");
      } else {
         sb.append(this.numPorts.getClass().getName()).append("@")
            .append(Integer.toHexString(this.numPorts.hashCode()));
      }
      sb.append(",\n");
      sb.append("networkPolicy = ");
      if (this.networkPolicy == null) {
         sb.append("null");
      } else {
         sb.append(this.networkPolicy.getClass().getName()).append("@")
            .append(Integer.toHexString(this.networkPolicy.hashCode()));
      }
      sb.append("\n");
      sb.append("inherited from ").append(super.toString());
      return sb.toString();
   }
   /**
    * Implementation of the {@link VirtualSwitchProfile.LinkProfile}
    */
   public static class LinkProfileImpl extends LinkProfile {
      private static final long serialVersionUID = 1L;
      public LinkProfileImpl(
         ) {
      }
      /**
       * This class adds no state over ApplyProfileImpl. It supplies a value of the LinkProfile
       * type that the link field requires.
       */
      public LinkProfileImpl(
            boolean enabled,
            Policy[] policy,
            String copyPolicyFromProfile,
            String key,
            ApplyProfileProperty[] property
         ) {
         super(enabled, policy, copyPolicyFromProfile, key, property, null, null, null, null, null, null);
      }
      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         // Prints the header, an empty line, then the superclass text.
         StringBuilder sb = new StringBuilder(0);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.VirtualSwitchProfileImpl.LinkProfileImpl").append(":\n");
         sb.append("").append("\n");
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }
   }


   /**
    * Implementation of the {@link VirtualSwitchProfile.NumPortsProfile}
    */
   public static class NumPortsProfileImpl extends NumPortsProfile {
      private static final long serialVersionUID = 1L;
      public NumPortsProfileImpl(
         ) {
      }
      /**
       * Like LinkProfileImpl, this adds nothing beyond ApplyProfileImpl. It supplies the
       * NumPortsProfile type required by the numPorts field.
       */
      public NumPortsProfileImpl(
            boolean enabled,
            Policy[] policy,
            String copyPolicyFromProfile,
            String key,
            ApplyProfileProperty[] property
         ) {
         super(enabled, policy, copyPolicyFromProfile, key, property, null, null, null, null, null, null);
      }
      /**
       * {@inheritDoc}
       */
      @Override
      public String toString() {
         StringBuilder sb = new StringBuilder(0);
         sb.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.profile.host.VirtualSwitchProfileImpl.NumPortsProfileImpl").append(":\n");
         sb.append("").append("\n");
         sb.append("inherited from ").append(super.toString());
         return sb.toString();
      }
   }


}
