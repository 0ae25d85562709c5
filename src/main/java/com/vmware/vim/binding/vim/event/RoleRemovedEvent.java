/*
 * Represents the event that a role was removed, adding no fields of its own to RoleEvent. Its full
 * constructor forwards every argument, role included, to RoleEvent, and the no-argument one leaves
 * every field at its default for setters to fill. toString repeats RoleEvent's field dump line for
 * line, so its output differs from the parent's only in the header naming this type.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * This event records that an authorization role has been removed from the set of available roles.
 */
@versionClass(version1.class)
@wsdlName("RoleRemovedEvent")
@data
public class RoleRemovedEvent extends RoleEvent {
  /**
   * Held at 1L so Java serialization of this type stays compatible across builds; a new value
   * rejects earlier serialized instances.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Simple Ctor
   */
  public RoleRemovedEvent () {
  }

  /**
   * Full Ctor
   */
  public RoleRemovedEvent(int key, int chainId, Calendar createdTime, String userName, DatacenterEventArgument datacenter, ComputeResourceEventArgument computeResource, HostEventArgument host, VmEventArgument vm, DatastoreEventArgument ds, NetworkEventArgument net, DvsEventArgument dvs, String fullFormattedMessage, String changeTag, RoleEventArgument role) {
    // All fourteen arguments go straight to RoleEvent; nothing is assigned here because this type
    // declares no fields.
    super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net, dvs, fullFormattedMessage, changeTag, role);

  }

  @Override
  public String toString() {
    // Same starting capacity as RoleEvent's toString, since the printed properties are identical.
    StringBuilder objString = new StringBuilder(640);

    // The header names this concrete type; because this toString does not call super, any property
    // RoleEvent gains must also be added to this dump by hand.
    objString.append("(vim.event.RoleRemovedEvent) {\n");

    objString.append("   ");
    objString.append("dynamicType = ");
    objString.append(getDynamicType());
    objString.append(",\n");

    objString.append("   ");
    objString.append("dynamicProperty = ");
    // Null prints null; otherwise each entry goes on its own line after six spaces, passed through
    // StringUtil.indent with true, with a comma after every entry but the last.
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
    // The Calendar is written through append(Object), so an unset time prints null and a set one
    // prints the Calendar's own toString.
    objString.append(getCreatedTime());
    objString.append(",\n");

    objString.append("   ");
    objString.append("userName = ");
    objString.append(getUserName());
    objString.append(",\n");

    objString.append("   ");
    objString.append("datacenter = ");
    // Nested arguments are checked for null first, and present ones have their multi-line text
    // passed through StringUtil.indent with false.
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
    // An absent role prints null; a present one inserts the RoleEventArgument dump with its roleId
    // and name.
    if (getRole() == null) {
        objString.append("null");
    } else {
        objString.append(StringUtil.indent("" + getRole(), false));
    }
    // role closes the property list, so it takes a bare newline instead of a comma before the
    // final brace.
    objString.append("\n");

    objString.append("}");
    return objString.toString();
  }
}
