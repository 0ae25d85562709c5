/*
 * Holds the data of a role-change event on top of what RoleEvent carries: the role's full
 * privilege list, its previous name, and the privileges added and removed. An instance is filled
 * in one of three ways: through the long constructor, through the setters after the no-argument
 * constructor, or by writing the public fields directly. The getters and toString read whatever is
 * stored at that moment. toString renders every inherited field in a fixed order, then the four
 * fields declared here, as an indented text block. No value is checked, so nulls and empty arrays
 * are kept and printed as given.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.localizable;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that a role has been changed.
 * 
 */
@versionClass(version1.class)
@wsdlName("RoleUpdatedEvent")
@data
@propertyOrder({"privilegeList", "prevRoleName", "privilegesAdded", "privilegesRemoved"})
public class RoleUpdatedEvent extends RoleEvent {
   // Declared explicitly so the serialization identity does not depend on the default that Java
   // would compute from the class's members, which would shift with any change to them.
   private static final long serialVersionUID = 1L;
   // Public like the other three fields below, so callers can bypass the setters; the getters and
   // toString still see such writes because they read these same fields.
   public String[] privilegeList;
   public String prevRoleName;
   // Nothing here checks that privilegesAdded and privilegesRemoved are disjoint, or that they
   // agree with privilegeList; the arrays are stored exactly as supplied.
   public String[] privilegesAdded;
   public String[] privilegesRemoved;

   // Leaves the four fields declared here null until a setter or a direct field write fills them;
   // toString then prints each of them as the word null.
   public RoleUpdatedEvent() {
   }

   // Takes only the fields that RoleEvent holds: the form the Impl subclasses pass on.
   public RoleUpdatedEvent(
         int key,
         int chainId,
         Calendar createdTime,
         String userName,
         DatacenterEventArgument datacenter,
         ComputeResourceEventArgument computeResource,
         HostEventArgument host,
         VmEventArgument vm,
         DatastoreEventArgument ds,
         NetworkEventArgument net,
         DvsEventArgument dvs,
         String fullFormattedMessage,
         String changeTag,
         RoleEventArgument role) {
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag, role);
   }

   // Passes the first fourteen arguments to RoleEvent unchanged and in the same order, then stores
   // the last four.
   public RoleUpdatedEvent(
        int key,
        int chainId,
        Calendar createdTime,
        String userName,
        DatacenterEventArgument datacenter,
        ComputeResourceEventArgument computeResource,
        HostEventArgument host,
        VmEventArgument vm,
        DatastoreEventArgument ds,
        NetworkEventArgument net,
        DvsEventArgument dvs,
        String fullFormattedMessage,
        String changeTag,
        RoleEventArgument role,
        String[] privilegeList,
        String prevRoleName,
        String[] privilegesAdded,
        String[] privilegesRemoved) {
      super(
            key,
            chainId,
            createdTime,
            userName,
            datacenter,
            computeResource,
            host,
            vm,
            ds,
            net,
            dvs,
            fullFormattedMessage,
            changeTag,
            role);
      // The arrays are stored by reference and never copied, here and in the setters, so later
      // edits the caller makes to their elements show up in this event.
      this.privilegeList = privilegeList;
      this.prevRoleName = prevRoleName;
      this.privilegesAdded = privilegesAdded;
      this.privilegesRemoved = privilegesRemoved;
   }

   // Returns the stored array itself rather than a copy; null means the list was never set.
   @map
   @optional
   @versionClass(version1.class)
   public String[] getPrivilegeList() {
      return this.privilegeList;
   }

   // Replaces the reference outright; passing null clears the list, and an empty array is kept as
   // empty rather than turned into null.
   @map
   @optional
   @versionClass(version1.class)
   public void setPrivilegeList(String[] privilegeList) {
      this.privilegeList = privilegeList;
   }

   // Its versionClass annotation names version11, whereas privilegeList uses version1;
   // privilegesAdded and privilegesRemoved also use version11.
   @optional
   @versionClass(version11.class)
   @localizable
   public String getPrevRoleName() {
      return this.prevRoleName;
   }

   @optional
   @versionClass(version11.class)
   @localizable
   public void setPrevRoleName(String prevRoleName) {
      // Stored as given: null and an empty string are both accepted and are not told apart.
      this.prevRoleName = prevRoleName;
   }

   @map
   @optional
   @versionClass(version11.class)
   public String[] getPrivilegesAdded() {
      return this.privilegesAdded;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setPrivilegesAdded(String[] privilegesAdded) {
      this.privilegesAdded = privilegesAdded;
   }

   // Same contract as getPrivilegesAdded: the stored array itself or null, with no copy and no
   // guarantee about its contents.
   @map
   @optional
   @versionClass(version11.class)
   public String[] getPrivilegesRemoved() {
      return this.privilegesRemoved;
   }

   @map
   @optional
   @versionClass(version11.class)
   public void setPrivilegesRemoved(String[] privilegesRemoved) {
      this.privilegesRemoved = privilegesRemoved;
   }

   // Puts each field on its own line, indented three spaces, and ends every line but the last with
   // a comma; the final field is followed only by a newline and the closing brace. The 800 passed
   // to StringBuilder is only a starting capacity, and the builder grows past it when the content
   // is longer.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(800);
      objString.append("(vim.event.RoleUpdatedEvent) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType());
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null. Otherwise a bracketed list follows: with two elements a and
      // b, the output is "(evdatix.DynamicProperty) [", then "      a," and "      b" on their own
      // lines, then "   ]".
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {         
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            // Concatenating with "" turns a null element into the text null before it reaches
            // StringUtil.indent. The comma test against length - 1 keeps the comma off the last
            // element.
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));   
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
      objString.append("key = ");
      objString.append(getKey());
      objString.append(",\n");
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(getChainId());
      objString.append(",\n");
      objString.append("   ");
      objString.append("createdTime = ");
      // Appending the Calendar uses its own toString, which dumps its internal fields rather than
      // a formatted date; a null time prints as null.
      objString.append(getCreatedTime());
      objString.append(",\n");
      objString.append("   ");
      objString.append("userName = ");
      objString.append(getUserName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("datacenter = ");
      // Each nested event argument is checked for null first, so a missing one prints null instead
      // of being passed to StringUtil.indent. Single values pass false as its second argument,
      // where array elements pass true.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getDatacenter(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getComputeResource(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getHost(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getVm(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getDs(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getNet(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getDvs(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      // Plain strings need no null check, because StringBuilder.append writes a null String as the
      // four letters null.
      objString.append(getFullFormattedMessage());
      objString.append(",\n");
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(getChangeTag());
      objString.append(",\n");
      objString.append("   ");
      objString.append("role = ");
      if (getRole() == null) {
         objString.append("null");
      } else {         
         objString.append(StringUtil.indent("" + getRole(), false));   
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("privilegeList = ");
      if (getPrivilegeList() == null) {
         objString.append("null");
      } else {         
         // The element type is written as the fixed tag STRING. Elements are appended raw rather
         // than through StringUtil.indent, so a value containing line breaks is not re-indented.
         // An empty array prints the opening line followed straight away by "   ]".
         objString.append("(" + "STRING" + ") [\n");
         for (int i = 0; i < getPrivilegeList().length; i++) {
            objString.append("      ");
            objString.append(getPrivilegeList()[i]);   
            if (i < getPrivilegeList().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("prevRoleName = ");
      // The previous name is printed unquoted, so a name containing commas or line breaks cannot
      // be told apart from the surrounding layout.
      objString.append(getPrevRoleName());
      objString.append(",\n");
      objString.append("   ");
      objString.append("privilegesAdded = ");
      if (getPrivilegesAdded() == null) {
         objString.append("null");
      } else {         
         objString.append("(" + "STRING" + ") [\n");
         for (int i = 0; i < getPrivilegesAdded().length; i++) {
            objString.append("      ");
            objString.append(getPrivilegesAdded()[i]);   
            if (i < getPrivilegesAdded().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("privilegesRemoved = ");
      if (getPrivilegesRemoved() == null) {
         objString.append("null");
      } else {         
         objString.append("(" + "STRING" + ") [\n");
         for (int i = 0; i < getPrivilegesRemoved().length; i++) {
            objString.append("      ");
            objString.append(getPrivilegesRemoved()[i]);   
            if (i < getPrivilegesRemoved().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      // privilegesRemoved is the last field, so it gets a bare newline instead of the ",\n" that
      // follows every earlier field. Any field appended after it must add that comma here.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
