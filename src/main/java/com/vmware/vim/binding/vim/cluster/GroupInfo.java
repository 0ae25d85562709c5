/*
 * Describes a cluster group by its name and a flag for whether a user created it, as a
 * serializable data object built on DynamicDataImpl. Callers can fill the fields through either
 * constructor, the setters or the public fields directly, since the accessors add no checks.
 * Subclasses such as HostGroup add their members on top and chain into this class's toString.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version6;
import com.vmware.vim.binding.vim.version.version7;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * The GroupInfo data object type contains information about a cluster group.
 */
@versionClass(version6.class)
@wsdlName("ClusterGroupInfo")
@data
@propertyOrder({
   "name",
   "userCreated"
})
public class GroupInfo extends DynamicDataImpl {
   private static final long serialVersionUID = 1L;

   /**
    * Name of this group
    */
   public String name;

   /**
    * Indicates whether or not this group was created by the user.
    */
   public Boolean userCreated;

   // Leaves name and userCreated null.
   public GroupInfo() {
   }

   public GroupInfo(
      String name,
      Boolean userCreated) {
      this.name = name;
      // userCreated is a boxed Boolean, so null is a distinct third state from true and false.
      this.userCreated = userCreated;
   }

   @versionClass(version6.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version6.class)
   public void setName(String name) {
      this.name = name;
   }

   // Deprecated alias of getUserCreated; both read the same field and return null when the flag
   // was never set.
   @optional
   @versionClass(version7.class)
   @Deprecated
   public Boolean isUserCreated() {
      return this.userCreated;
   }

   @optional
   @versionClass(version7.class)
   public Boolean getUserCreated() {
      return this.userCreated;
   }

   @optional
   @versionClass(version7.class)
   public void setUserCreated(Boolean userCreated) {
      this.userCreated = userCreated;
   }

   @Override
   public String toString() {
      // 80 is only a starting capacity; the builder grows when name or the inherited text is
      // longer.
      StringBuilder objStrBuf = new StringBuilder(80);
      objStrBuf.append( "com.vmware.vim.binding.vim.cluster.GroupInfo");
      objStrBuf.append(":\n");
      objStrBuf.append( "name = ");
      objStrBuf.append(name);
      objStrBuf.append(",\n");
      objStrBuf.append( "userCreated = ");
      // A null userCreated or name prints as the text null, since StringBuilder.append writes null
      // references that way.
      objStrBuf.append(userCreated);
      objStrBuf.append("\ninherited from ");
      objStrBuf.append(super.toString());
      return objStrBuf.toString();
   }
}
