/*
 * Models the event recording that a role was added, extending RoleEvent with the names of the
 * privileges the role holds. Of the two constructors that take field values, only the longer one
 * sets privilegeList; the other leaves it null, and the accessors and toString pass that null
 * through unchanged. toString writes the whole field dump itself, inherited fields included, in a
 * fixed order ending with privilegeList. It does not call the parent's toString, so the header
 * names this type.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that a new role has been added to the set of available roles.
 */
@versionClass(version1.class)
@wsdlName("RoleAddedEvent")
@data
@propertyOrder("privilegeList")
public class RoleAddedEvent extends RoleEvent {
  /**
   * Fixed at 1L, so Java serialization accepts streams written by other builds of this class;
   * changing it makes earlier serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * privileges of the role
   */
  public String[] privilegeList;

  /**
   * Simple Ctor
   */
  public RoleAddedEvent () {
  }

  // Takes only the fields that RoleEvent holds: the form the Impl subclasses pass on.
  public RoleAddedEvent(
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
     // Every argument goes to RoleEvent unchanged, so privilegeList stays null and toString prints
     // privilegeList = null until setPrivilegeList is called.
     super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
        dvs, fullFormattedMessage, changeTag, role);
  }

  /**
   * Full Ctor
   */
  public RoleAddedEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, RoleEventArgument role, String[] privilegeList) {
    super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, role);

    // The caller's array reference is stored, not a copy, so later changes to its elements show
    // through this event and in toString.
    this.privilegeList = privilegeList;
  }

  /**
   * privileges of the role
   */
  @map
  @optional
  @versionClass(version1.class)
  public String[] getPrivilegeList() {
    return this.privilegeList;
  }

  /**
   * privileges of the role
   */
  @map
  @optional
  @versionClass(version1.class)
  public void setPrivilegeList(String[] privilegeList) {
    // Null is accepted here and is later rendered as the word null by toString; the array is kept
    // by reference as in the constructor.
    this.privilegeList = privilegeList;
  }

  @Override
  public String toString() {
    // 680 is only the builder's starting capacity; a longer dump grows the buffer, so the number
    // affects allocation but never the text produced.
    StringBuilder objString = new StringBuilder(680);

    // Each property below is written as three spaces, its name, " = ", its value, then a comma and
    // newline; only privilegeList, the last one, ends with a bare newline before the closing
    // brace.
    objString.append("(vim.event.RoleAddedEvent) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    // A null array prints null; otherwise each element goes on its own line after six spaces,
    // passed through StringUtil.indent with true, with a comma after all but the last, and the
    // list closes with three spaces and "]".
    if (getDynamicProperty() == null) {
        objString.append("null");
    } else {
        objString.append("(evdatix.DynamicProperty) [\n");
        for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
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
    // append(Object) writes the Calendar's own toString, or null when no time is set.
    objString.append(getCreatedTime());
    objString.append(",\n");

    objString.append("   ");
    objString.append("userName = ");
    objString.append(getUserName());
    objString.append(",\n");

    objString.append("   ");
    objString.append("datacenter = ");
    // Each nested argument is null-checked first; when present, its multi-line toString is passed
    // through StringUtil.indent with false, unlike the true used for dynamic property entries.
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
        objString.append("(STRING) [\n");
        // For privilegeList {"a", "b"} the loop writes "      a," then "      b" on separate
        // lines; an empty array gives the "(STRING) [" line followed directly by "   ]", and a
        // null element is appended as null.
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
    // No comma here because privilegeList is the final property; adding a property after it means
    // changing this to a comma and newline.
    objString.append("\n");

    objString.append("}");
    return objString.toString();
  }
}
