/*
 * Base type for events about one authorization role, adding a single role argument to the fields
 * AuthorizationEvent already carries. Its constructors pass the shared event fields up unchanged
 * and set role only in the full form, so the shorter one leaves role null. RoleAddedEvent and
 * RoleRemovedEvent extend it, and each writes the same field dump in its own toString under its
 * own header instead of calling this one, so a format change here must be repeated in both.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records a role-related operation.
 */
@versionClass(version1.class)
@wsdlName("RoleEvent")
@data
@propertyOrder("role")
public class RoleEvent extends AuthorizationEvent {
  /**
   * Kept at 1L so Java serialization treats instances from different builds as compatible;
   * altering it breaks reading earlier serialized events.
   */
  private static final long serialVersionUID = 1L;

  /**
   * the role involved in the event
   */
  public RoleEventArgument role;

  /**
   * Simple Ctor
   */
  public RoleEvent () {
  }

  // Takes only the fields that AuthorizationEvent holds: the form the Impl subclasses pass on.
  public RoleEvent(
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
        String changeTag) {
     // role is left null here; getRole then returns null and toString prints role = null.
     super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
        dvs, fullFormattedMessage, changeTag);
  }

  /**
   * Full Ctor
   */
  public RoleEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, RoleEventArgument role) {
    super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag);

    // The RoleEventArgument is held by reference, so changes made to that object afterwards are
    // visible through this event.
    this.role = role;
  }

  /**
   * the role involved in the event
   */
  @versionClass(version1.class)
  public RoleEventArgument getRole() {
    return this.role;
  }

  /**
   * the role involved in the event
   */
  @versionClass(version1.class)
  public void setRole(RoleEventArgument role) {
    this.role = role;
  }

  @Override
  public String toString() {
    // 640 is a starting capacity only; the builder grows past it when nested arguments make the
    // text longer.
    StringBuilder objString = new StringBuilder(640);

    objString.append("(vim.event.RoleEvent) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    // A null array prints null, an empty one prints its header line and "   ]" with no entries,
    // and each entry's text is passed through StringUtil.indent with true after six spaces.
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
    // key and chainId are ints, so they always print as numbers and never as null.
    objString.append(getKey());
    objString.append(",\n");

    objString.append("   ");
    objString.append("chainId = ");
    objString.append(getChainId());
    objString.append(",\n");

    objString.append("   ");
    objString.append("createdTime = ");
    objString.append(getCreatedTime());
    objString.append(",\n");

    objString.append("   ");
    objString.append("userName = ");
    // String values such as userName, fullFormattedMessage and changeTag are appended as they are,
    // so null shows as null and their contents are not indented.
    objString.append(getUserName());
    objString.append(",\n");

    objString.append("   ");
    objString.append("datacenter = ");
    // Nested arguments are null-checked before StringUtil.indent is called, so an absent
    // datacenter prints plain null instead of going through indentation.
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
    // For a role with roleId 3 and name admin, the nested RoleEventArgument dump, with its own
    // header and braces, follows "role = " after passing through StringUtil.indent.
    if (getRole() == null) {
        objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + getRole(), false));
    }
    // role is the last property in this dump, so its line ends with a newline and no comma.
    objString.append("\n");

    objString.append("}");
    return objString.toString();
  }
}
