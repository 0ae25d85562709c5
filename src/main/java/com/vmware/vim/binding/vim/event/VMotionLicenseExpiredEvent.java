/*
 * Carries the thirteen common event values through LicenseEvent without adding fields of its own.
 * Its only logic is passing constructor arguments up and laying those values out as text in
 * toString, where changeTag is the final entry.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

@versionClass(version1.class)
@wsdlName("VMotionLicenseExpiredEvent")
@data
public class VMotionLicenseExpiredEvent extends LicenseEvent
{
   /**
    * Fixed serial id; changing it makes Java serialization reject instances written under the old
    * value.
    */
   private static final long serialVersionUID = 1L;
   
   /**
    * Leaves every inherited value at what LicenseEvent's no-argument constructor sets; callers
    * fill them in through inherited setters.
    */
   public VMotionLicenseExpiredEvent() {
   }
   
   /**
    * Stores nothing itself: all thirteen arguments go to LicenseEvent in the same order, with no
    * null checks here.
    */
   public VMotionLicenseExpiredEvent(int key, 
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
   }

   @Override
   public String toString() {
      // 600 is only the starting capacity and grows as needed. It is the smallest of the four
      // event types here because this class prints no extra fields.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.event.VMotionLicenseExpiredEvent) {\n");
      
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
            // Commas go between elements only: with two elements, index 0 gets one and index 1
            // does not. An empty array prints just the two bracket lines.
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
      // changeTag is the last entry, so it carries the closing newline and brace instead of a
      // comma; a subclass or added field printed after it must change this terminator.
      objString.append("\n}");
      
      return objString.toString();
   }
}
