/*
 * Holds the data of an event in which a user login is taken out of a group on a host. It adds two
 * strings, userLogin and group, to everything HostEvent carries. An instance is built empty, from
 * the thirteen HostEvent values alone, or from those thirteen plus the two new strings. Its fields
 * can then be read or replaced through plain getters and setters, or written directly because they
 * are public. toString reads every value back through getters and lays them out as an indented
 * block, inherited fields first and the two own fields last.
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
 * User is unassigned from group.

*/
@versionClass(version1.class)
@wsdlName("UserUnassignedFromGroup")
@data
@propertyOrder({"userLogin", "group"})
public class UserUnassignedFromGroup extends HostEvent
{
   // Fixed serial id; changing it makes Java serialization reject instances written under the old
   // value.
   private static final long serialVersionUID = 1L;
   // Public and unchecked: any string, null included, is kept as given, and code may assign it
   // without going through setUserLogin.
   public String userLogin;
   public String group;
   
   // Leaves userLogin and group null and every inherited field at whatever HostEvent's no-argument
   // constructor sets; the setters fill them in afterwards.
   public UserUnassignedFromGroup() {
   }

   // Takes only the fields that HostEvent holds: the form the Impl subclasses pass on.
   public UserUnassignedFromGroup(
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
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }
   
   // Full form: the first thirteen arguments go unchanged to HostEvent in the same order, and the
   // last two are stored here; neither step checks for null.
   public UserUnassignedFromGroup(int key, 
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
                                  String userLogin, 
                                  String group) {
      super(key, 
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
      // Java requires the super call first, so the own fields are set only once the inherited
      // state is in place.
      this.userLogin = userLogin;
      this.group = group;
   }

   @versionClass(version1.class)
   public String getUserLogin() {
      return this.userLogin;
   }

   // Stores the reference as given with no validation; passing null clears the value, and toString
   // then prints the word null.
   @versionClass(version1.class)
   public void setUserLogin(String userLogin) {
      this.userLogin = userLogin;
   }

   @versionClass(version1.class)
   public String getGroup() {
      return this.group;
   }

   @versionClass(version1.class)
   public void setGroup(String group) {
      this.group = group;
   }
   
   @Override
   public String toString() {
      // 680 is only the starting capacity; longer output makes the builder grow, so a low guess
      // costs a copy, not correctness.
      StringBuilder objString = new StringBuilder(680);
      objString.append("(vim.event.UserUnassignedFromGroup) {\n");
      
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(this.getDynamicType());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null array prints as null; otherwise each element is turned into text, passed through
      // StringUtil.indent and written on its own line between brackets.
      if(this.getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for(int i=0; i<this.getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(""+this.getDynamicProperty()[i], true));
            // Puts a comma after every element but the last: with two elements, index 0 gets a
            // comma and index 1 does not. An empty array gives the opening bracket line followed
            // directly by the closing bracket.
            if(i < this.getDynamicProperty().length - 1) {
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
      objString.append(this.getKey());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("chainId = ");
      objString.append(this.getChainId());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("createdTime = ");
      // The Calendar is appended through its own toString, so the output shows Calendar's field
      // dump rather than a formatted date; null prints as null.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("datacenter = ");
      // Event arguments get an explicit null branch so StringUtil.indent only ever receives a real
      // object's text; the same pattern repeats for each argument below.
      if(this.getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDatacenter(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("computeResource = ");
      if(this.getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getComputeResource(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("host = ");
      if(this.getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getHost(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("vm = ");
      if(this.getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getVm(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("ds = ");
      if(this.getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("net = ");
      if(this.getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getNet(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("dvs = ");
      if(this.getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent(""+this.getDvs(), false));
      }
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("fullFormattedMessage = ");
      objString.append(this.getFullFormattedMessage());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("changeTag = ");
      objString.append(this.getChangeTag());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("userLogin = ");
      objString.append(this.getUserLogin());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("group = ");
      objString.append(this.getGroup());
      // The last property ends the block with a newline and brace instead of a comma, so a field
      // added after group must take over this terminator and give group a trailing comma.
      objString.append("\n}");
      
      return objString.toString();
   }
}
