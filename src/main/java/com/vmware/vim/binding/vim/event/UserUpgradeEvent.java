/*
 * Represents an upgrade event started by a user and adds no fields of its own to UpgradeEvent. Its
 * full constructor passes the thirteen common event values plus a message string straight to
 * UpgradeEvent. toString reads them all back through inherited getters and prints them as an
 * indented block, with message last.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Upgrade event initiated by a user.

*/
@versionClass(version1.class)
@wsdlName("UserUpgradeEvent")
@data
public class UserUpgradeEvent extends UpgradeEvent
{
   /**
    * Fixed serial id; changing it makes Java serialization reject instances written under the old
    * value.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Leaves every inherited value, message included, at what UpgradeEvent's no-argument
    * constructor sets; the inherited setters fill them in later.
    */
   public UserUpgradeEvent() {
   }
   
   /**
    * Stores nothing itself: all fourteen arguments go to UpgradeEvent in the same order, and no
    * null check happens here.
    */
   public UserUpgradeEvent(int key, 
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
                           String message) {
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
            changeTag, 
            message);
   }

   @Override
   public String toString() {
      // 640 is only the starting capacity; the builder grows if the text runs longer, so the
      // number affects copying, not the result.
      StringBuilder objString = new StringBuilder(640);
      objString.append("(vim.event.UserUpgradeEvent) {\n");
      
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
            // Commas go between elements only: with three elements, indexes 0 and 1 get one and
            // index 2 does not. An empty array prints just the two bracket lines.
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
      // Appended through Calendar's own toString, so the output is its field dump, not a formatted
      // date; null prints as null.
      objString.append(this.getCreatedTime());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("userName = ");
      objString.append(this.getUserName());
      objString.append(",\n");
      
      objString.append("   ");
      objString.append("datacenter = ");
      // Event arguments get an explicit null branch so StringUtil.indent only sees a real object's
      // text; each argument below repeats this.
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
      objString.append("message = ");
      // message is read through UpgradeEvent's getter and is the only entry beyond the common set.
      // It closes the block with a newline and brace instead of a comma, so a later field must
      // take over that terminator.
      objString.append(this.getMessage());
      objString.append("\n}");
      
      return objString.toString();
   }
}
