/*
 * Describes a distributed virtual switch as part of a host profile by adding a key, a name and a
 * list of uplinks to the fields an ApplyProfile already carries. @propertyOrder fixes key, name,
 * uplink as the order of these three fields when serialized. One constructor fills only the
 * inherited fields, the other also sets the three local ones.
 */
package com.vmware.vim.binding.vim.profile.host;

import com.vmware.vim.binding.vim.profile.ApplyProfile;
import com.vmware.vim.binding.vim.profile.ApplyProfileProperty;
import com.vmware.vim.binding.vim.profile.Policy;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * This data object type describes a DVS
 * on a host.
 */
@data
@wsdlName("DvsProfile")
@propertyOrder({"key", "name", "uplink"}) // ORDER!
@versionClass(version5.class)
public class DvsProfile extends ApplyProfile {
   private static final long serialVersionUID = 1L;
   public String key;
   public String name;
   // Null when no uplinks are given, which the @optional accessors allow.
   public PnicUplinkProfile[] uplink;

   public DvsProfile() {
   }

   // Takes only the fields that ApplyProfile holds: the form the Impl subclasses pass on.
   public DvsProfile(
         boolean enabled,
         Policy[] policy,
         String profileTypeName,
         String profileVersion,
         ApplyProfileProperty[] property) {
      // key, name and uplink stay null; set them afterwards through the setters or use the
      // eight-argument constructor.
      super(enabled, policy, profileTypeName, profileVersion, property);
   }

   public DvsProfile(
      boolean enabled, Policy[] policy, String profileTypeName, 
      String profileVersion, ApplyProfileProperty[] property, String key, 
      String name, PnicUplinkProfile[] uplink) {
      // The inherited fields go to ApplyProfile first, then the three local fields are assigned as
      // given, with no copying of the arrays.
      super(enabled, policy, profileTypeName, profileVersion, property);
      this.key = key;
      this.name = name;
      this.uplink = uplink;
   }

   /**
    * Distributed virtual switch key/uuid.
    */
   @versionClass(version5.class)
   public String getKey() {
      return key;
   }

   @versionClass(version5.class)
   public void setKey(String key) {
      this.key = key;
   }

   /**
    * Distributed virtual switch name.
    */
   @versionClass(version5.class)
   public String getName() {
      return name;
   }

   @versionClass(version5.class)
   public void setName(String name) {
      this.name = name;
   }

   /**
    * Distributed virtual uplink on the host.
    */
   @optional
   @versionClass(version5.class)
   @map
   public PnicUplinkProfile[] getUplink() {
      // Returns the stored array itself, so a caller editing it changes this profile.
      return uplink;
   }

   @optional
   @versionClass(version5.class)
   @map
   public void setUplink(PnicUplinkProfile[] uplink) {
      this.uplink = uplink;
   }

   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.vim.profile.host.DvsProfile"); //$NON-NLS-1$
      objString.append(":\n"); //$NON-NLS-1$
      objString.append("key = "); //$NON-NLS-1$
      objString.append(this.key);
      objString.append(",\n"); //$NON-NLS-1$
      objString.append("name = "); //$NON-NLS-1$
      objString.append(this.name);
      objString.append(",\n"); //$NON-NLS-1$
      objString.append("uplink = "); //$NON-NLS-1$
      // Appending the array prints its type and hex hash, not the uplink profiles it holds.
      objString.append(this.uplink);
      objString.append("\ninherited" + " from " + super.toString()); //$NON-NLS-1$ //$NON-NLS-2$
      return objString.toString();
   }

}
