/*
 * Represents an event that adds no fields of its own to LicenseEvent: it only passes the standard
 * event values up to the superclass and supplies a toString that prints them. The printed form
 * lists the dynamic type, the dynamic property array and the thirteen inherited event values, each
 * on its own indented line, ending at changeTag.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * The license of a host has expired.
 * 
 **/
@versionClass(version1.class)
@wsdlName("HostLicenseExpiredEvent")
@data
public class HostLicenseExpiredEvent extends LicenseEvent {

   /**
    * Fixed serial version, so Java serialization accepts streams written by any build that keeps
    * this value; changing it breaks loading of instances serialized earlier.
    */
   private static final long serialVersionUID = 1L;
   /**
    * Leaves every field at LicenseEvent's no-arg defaults; this class has no state of its own to
    * set.
    */
   public HostLicenseExpiredEvent() {}

   /**
    * Forwards all thirteen arguments to LicenseEvent in the same order and stores nothing itself,
    * so any checks on these values happen in the superclass.
    */
   public HostLicenseExpiredEvent(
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
   }



   @Override
   public String toString() {
     // 600 is only the starting capacity; the builder expands past it when the nested arguments or
     // property list make the text longer.
     StringBuilder objString = new StringBuilder(600);
     objString.append("(vim.event.HostLicenseExpiredEvent) {\n");
     objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",").append("\n");
     objString.append("   ").append("dynamicProperty = ");
     // A null array prints the word null; an empty array prints the opening bracket line followed
     // directly by the closing bracket.
     if (this.getDynamicProperty() == null) {
        objString.append("null");
      } else {
       objString.append("(evdatix.DynamicProperty) [").append("\n");
       for (int i = 0; i < this.getDynamicProperty().length; i++) {
          // Each element is rendered through string concatenation, which calls its toString and
          // turns a null element into the text null. It is then indented under the bracket.
          objString.append("      ").append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
          // Only elements before the last get a comma: with three properties, commas follow
          // elements 0 and 1 but not element 2.
          if (i < this.getDynamicProperty().length - 1) {
             objString.append(",");
          }
          objString.append("\n");
       }
       objString.append("   ").append("]");
      }
     objString.append(",").append("\n");
     objString.append("   ").append("key = ").append(this.getKey()).append(",").append("\n");
     objString.append("   ").append("chainId = ").append(this.getChainId()).append(",").append("\n");
     objString.append("   ").append("createdTime = ").append(this.getCreatedTime()).append(",").append("\n");
     objString.append("   ").append("userName = ").append(this.getUserName()).append(",").append("\n");
     objString.append("   ").append("datacenter = ");
     // A missing argument prints as null; a present one is printed through its own toString and
     // indented to line up with this block.
     if (this.getDatacenter() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getDatacenter(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("computeResource = ");
     if (this.getComputeResource() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getComputeResource(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("host = ");
     if (this.getHost() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getHost(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("vm = ");
     if (this.getVm() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getVm(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("ds = ");
     if (this.getDs() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getDs(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("net = ");
     if (this.getNet() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getNet(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("dvs = ");
     if (this.getDvs() == null) {
        objString.append("null");
      } else {
       objString.append(StringUtil.indent("" + this.getDvs(), false));
      }
     objString.append(",").append("\n");
     objString.append("   ").append("fullFormattedMessage = ").append(this.getFullFormattedMessage()).append(",").append("\n");
     // changeTag is the last entry here, so it has no trailing comma before the closing brace.
     objString.append("   ").append("changeTag = ").append(this.getChangeTag()).append("\n");
     objString.append("}");
     return objString.toString();
    }

}
