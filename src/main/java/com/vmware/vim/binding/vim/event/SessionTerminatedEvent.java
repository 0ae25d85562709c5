/*
 * Records a terminated session by adding two public strings, sessionId and terminatedUsername, to
 * the values SessionEvent holds. The fifteen-argument constructor sends the first thirteen values
 * to SessionEvent and stores the last two itself. The thirteen-argument constructor leaves both
 * new fields null. Each field can be read or changed either directly or through its getter and
 * setter, which touch the same storage. toString prints the inherited fields first, then the two
 * new ones.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import java.util.Calendar;

/**
 * This event records when a session was terminated.
 */
@versionClass(version1.class)
@wsdlName("SessionTerminatedEvent")
@data
@propertyOrder({"sessionId","terminatedUsername"})
public class SessionTerminatedEvent extends SessionEvent
 {
   // Serialization version. Java compares it on deserialization, so altering it makes streams
   // written with the old value unreadable.
   private static final long serialVersionUID = 1L;

   /**
    * The ID of the terminated session.
    */
   public String sessionId;

   /**
    * The user name of the terminated session.
    */
   public String terminatedUsername;

   /**
    * No argument constructor.
    */
   public SessionTerminatedEvent() {}

   // Takes only the fields that SessionEvent holds: the form the Impl subclasses pass on.
   public SessionTerminatedEvent(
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
      // Only the super call runs, so sessionId and terminatedUsername remain null until assigned
      // through the setters or the public fields.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   // The first thirteen values go to SessionEvent in order. The last two are kept here, with no
   // check for null or empty strings.
   public SessionTerminatedEvent(
      int key,
      int chainId,
      java.util.Calendar createdTime,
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
      String sessionId,
      String terminatedUsername)
   {
      // The superclass has to be built first, as Java requires, before this class's own two fields
      // are assigned.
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
      changeTag);
      // Plain reference assignment; the given string is stored as is, and null is allowed.
      this.sessionId = sessionId;
      this.terminatedUsername = terminatedUsername;
   }

   /**
    * The ID of the terminated session.
    */
   @versionClass(version1.class)
   public String getSessionId() {
      // Returns whatever the field holds, including a value written straight into the public field
      // without calling the setter.
      return this.sessionId;
   }

   @versionClass(version1.class)
   public void setSessionId(String sessionId) {
      // No validation: null or empty strings are stored as given, and later print as null or as
      // nothing.
      this.sessionId = sessionId;
   }

   /**
    * The user name of the terminated session.
    */
   @versionClass(version1.class)
   public String getTerminatedUsername() {
      // Reads the same public field that direct assignment or setTerminatedUsername changes.
      return this.terminatedUsername;
   }

   @versionClass(version1.class)
   public void setTerminatedUsername(String terminatedUsername) {
      // Overwrites the field unconditionally; a null argument clears it.
      this.terminatedUsername = terminatedUsername;
   }

   // Same layout as SessionEvent's dump, with two extra lines for sessionId and terminatedUsername
   // after changeTag.
   @Override
   public String toString() {
      // Starting capacity only; the builder expands if the text needs more room.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.SessionTerminatedEvent) {\n");
      objString.append("   " + "dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   " + "dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            // Each array element is turned into text with "" + element, so a null element prints
            // as null. Indenting uses true for array elements.
            objString.append("      " + (com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true)));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   " + "]");
      }
      objString.append(",\n");
      objString.append("   " + "key = ").append(getKey()).append(",\n");
      objString.append("   " + "chainId = ").append(getChainId()).append(",\n");
      objString.append("   " + "createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   " + "userName = ").append(getUserName()).append(",\n");
      objString.append("   " + "datacenter = ");
      // Null-checked so a missing datacenter prints as null instead of going through
      // StringUtil.indent.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDatacenter(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getComputeResource(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHost(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVm(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDs(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getNet(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append((com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDvs(), false)));
      }
      objString.append(",\n");
      objString.append("   " + "fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // changeTag ends with a comma here, unlike in SessionEvent, because two more fields follow
      // it.
      objString.append("   " + "changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   " + "sessionId = ").append(getSessionId()).append(",\n");
      // terminatedUsername is now the last line, so it alone ends with a newline and no comma; a
      // null value prints as null.
      objString.append("   " + "terminatedUsername = ").append(getTerminatedUsername()).append("\n");
      objString.append( "}" );
      return objString.toString();
   }

}
