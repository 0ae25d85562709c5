/*
 * Holds one host's view of the cluster's heartbeat agent: an array of per-node states and an array
 * of primary host names, on top of what DasHostInfo already carries. The constructors, getters and
 * setters read and write the two public fields directly, with no checks. toString reads everything
 * back through the getters and renders a nested, indented text form, with the inherited dynamic
 * fields first.
 */
package com.vmware.vim.binding.vim.cluster;

import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The DasAamHostInfo data object contains information about state of the host in the 
 * cluster from the perspective of a service that keeps heart-beating 
 * between compliant hosts, and maintains the list of elected or 
 * anointed child or primary hosts.
*/ 
@versionClass(version5.class)
@wsdlName("ClusterDasAamHostInfo")
@Deprecated
@data
@propertyOrder({ "hostDasState", "primaryHosts" })
public class DasAamHostInfo extends DasHostInfo {

   // The serialized form carries this fixed version, so instances written earlier fail to
   // deserialize with an InvalidClassException if it changes.
   private static final long serialVersionUID = 1L;

   /** 
    * The list of host DasStates in the cluster.
    */ 
   public DasAamNodeState[] hostDasState;

   /** 
    * The list of hostnames of elected master nodes.
    */ 
   public String[] primaryHosts;

   // Leaves both arrays null, and toString then prints each of them as the word null.
   public DasAamHostInfo() {
   }

   public DasAamHostInfo(
      DasAamNodeState[] hostDasState,
      String[] primaryHosts
   ) {
      // The arrays are kept by reference, not copied, so later edits to the caller's array show up
      // here too.
      this.hostDasState = hostDasState;
      this.primaryHosts = primaryHosts;
   }

   @list
   @optional
   @versionClass(version5.class)
   @Deprecated
   public DasAamNodeState[] getHostDasState() {
      return this.hostDasState;
   }

   @list
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setHostDasState(DasAamNodeState[] hostDasState) {
      this.hostDasState = hostDasState;
   }

   @map
   @optional
   @versionClass(version5.class)
   @Deprecated
   public String[] getPrimaryHosts() {
      return this.primaryHosts;
   }

   @map
   @optional
   @versionClass(version5.class)
   @Deprecated
   public void setPrimaryHosts(String[] primaryHosts) {
      this.primaryHosts = primaryHosts;
   }

   public String toString() {
      // 160 is only the starting capacity; the builder grows past it when the arrays are long.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.cluster.DasAamHostInfo) {\n");
      objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (this.getDynamicProperty() == null)
         objString.append("null");
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++){
            // Concatenating with the empty string turns a null element into the text null before
            // it is indented, so a null entry does not stop the loop.
            objString.append("      ").append(StringUtil.indent(""+this.getDynamicProperty()[i],true));
            // A comma follows every element but the last: with two entries, the first line ends in
            // a comma and the second does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostDasState = ");
      // A null array prints as null, while an empty array prints the opening line and the closing
      // bracket with nothing between them.
      if (this.getHostDasState() == null)
         objString.append("null");
      else {
         objString.append("(vim.cluster.DasAamNodeState) [\n");
         for (int i = 0; i < this.getHostDasState().length; i++){
            objString.append("      ").append(StringUtil.indent(""+this.getHostDasState()[i],true));
            if (i < this.getHostDasState().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("primaryHosts = ");
      if (this.getPrimaryHosts() == null)
         objString.append("null");
      else {
         objString.append("(STRING) [\n");
         for (int i = 0; i < this.getPrimaryHosts().length; i++){
            // Host names are appended as they are, without indent: {"a","b"} renders as the lines
            // "      a," and "      b" between "(STRING) [" and "   ]", and a null name appends
            // the text null.
            objString.append("      ").append(this.getPrimaryHosts()[i]);
            if (i < this.getPrimaryHosts().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The last field ends with a bare newline rather than a comma before the closing brace.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
