/*
 * Pairs a profile Id with a resource Id as a data object built on DynamicDataImpl that implements
 * ResourceAssociation. Both values come from the two-argument constructor or the setters and are
 * read back unchanged; nothing validates them, so either may be null. toString prints both, one
 * per line, followed by the superclass's own text.
 */
package com.vmware.vdi.vcsupport.vim.binding.impl.pbm;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.pbm.ResourceAssociation;

/**
 * This class represents a resource association of a profile Id and a
 * resource Id.
 */
public class ResourceAssociationImpl extends DynamicDataImpl
   implements ResourceAssociation {
   private static final long serialVersionUID = 1;

   /**
    * Leaves both Ids null until setProfileId and setResourceId are called.
    */
   public ResourceAssociationImpl() {
   }

   public ResourceAssociationImpl(String profileId, String resourceId) {
      this.profileId = profileId;
      this.resourceId = resourceId;
   }

   public String getProfileId() {
      return this.profileId;
   }

   public void setProfileId(String profileId) {
      this.profileId = profileId;
   }

   public String getResourceId() {
      return this.resourceId;
   }

   public void setResourceId(String resourceId) {
      this.resourceId = resourceId;
   }

   private String profileId;

   private String resourceId;

   public String toString() {
      // The capacity of 80 is only a starting size, since the appended values can be of any
      // length.
      StringBuilder builder = new StringBuilder(80);
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.pbm.ResourceAssociationImpl");
      builder.append(":\n");
      builder.append("profileId = ");
      builder.append(this.profileId);
      builder.append(",\n");
      builder.append("resourceId = ");
      builder.append(this.resourceId);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }
}
