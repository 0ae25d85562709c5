/*
 * Holds the data of a cluster-reconfiguration event: the fields ClusterEvent carries plus an
 * optional configChanges argument. Instances are built empty and filled by setters, through a
 * short constructor that leaves configChanges null, or through a full one that sets it after
 * ClusterEvent has stored the shared fields. toString reads every value back through the getters
 * and adds configChanges as the last line.
 */
package com.vmware.vim.binding.vim.event;

import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version11;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

import java.util.Calendar;

/**
 * Marks a version1 data type and names configChanges in propertyOrder, the one property it
 * declares beyond ClusterEvent's.
 */
@versionClass(version1.class)
@wsdlName("ClusterReconfiguredEvent")
@data
@propertyOrder("configChanges")
public class ClusterReconfiguredEvent extends ClusterEvent {

   /**
    * Fixed so Java serialization does not derive it from the class shape; changing it makes
    * earlier streams fail with InvalidClassException.
    */
   private static final long serialVersionUID = 1L;

   /**
    * Leaves all fields, configChanges included, at their defaults for the setters to fill.
    */
   public ClusterReconfiguredEvent() {
   }

   // Takes only the fields that ClusterEvent holds: the form the Impl subclasses pass on.
   public ClusterReconfiguredEvent(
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
      // configChanges is not set here and stays null, which its optional marking allows.
      super(key, chainId, createdTime, userName, datacenter, computeResource, host, vm, ds, net,
         dvs, fullFormattedMessage, changeTag);
   }

   /**
    * Full form: ClusterEvent's thirteen arguments in order, with configChanges last.
    */
   public ClusterReconfiguredEvent(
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
      ChangesInfoEventArgument configChanges) 
   {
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
      changeTag
      );
      // Stored after super returns, as Java demands; the reference is kept, not copied, so later
      // changes to that object show here.
      this.configChanges =  configChanges;
   }

   /**
    * <p>Describes the difference between the old and the new cluster configuration.</p>
    */
   @optional
   @versionClass(version11.class)
   public ChangesInfoEventArgument getConfigChanges() {
      // Returns null unless the full constructor or the setter supplied a value.
      return this.configChanges;
   }

   @optional
   @versionClass(version11.class)
   public void setConfigChanges(ChangesInfoEventArgument configChanges) {
      // Stores any value, null included, with no check; the public field below can also be written
      // directly.
      this.configChanges = configChanges;
   }

   public ChangesInfoEventArgument configChanges;


   @Override
   public String toString() {
   
      // 640 is a starting capacity; the builder grows if the nested text is longer.
      final StringBuilder objString = new StringBuilder(640);
      
      objString.append("(vim.event.ClusterReconfiguredEvent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      // A null array prints as null, an empty one as the bracket header and a closing bracket with
      // nothing between.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            // A comma follows every element but the last: with two elements, index 0 gets one and
            // index 1, equal to length - 1, does not.
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("key = ").append(getKey()).append(",\n");
      objString.append("   ").append("chainId = ").append(getChainId()).append(",\n");
      objString.append("   ").append("createdTime = ").append(getCreatedTime()).append(",\n");
      objString.append("   ").append("userName = ").append(getUserName()).append(",\n");
      objString.append("   ").append("datacenter = ");
      // Nested arguments are checked for null, then printed by their own toString and indented
      // with flag false.
      if (getDatacenter() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDatacenter(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("computeResource = ");
      if (getComputeResource() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getComputeResource(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("host = ");
      if (getHost() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getHost(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("vm = ");
      if (getVm() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getVm(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("ds = ");
      if (getDs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("net = ");
      if (getNet() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getNet(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("dvs = ");
      if (getDvs() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getDvs(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("fullFormattedMessage = ").append(getFullFormattedMessage()).append(",\n");
      // Keeps a comma because configChanges follows; in ClusterEvent this line ends the text.
      objString.append("   ").append("changeTag = ").append(getChangeTag()).append(",\n");
      objString.append("   ").append("configChanges = ");
      // Being optional, configChanges is null for events built without it, and then prints as
      // configChanges = null.
      if (getConfigChanges() == null) {
         objString.append("null");
      } else {
         objString.append(StringUtil.indent("" + getConfigChanges(), false));
      }
      // The final property ends with a bare newline before the closing brace.
      objString.append("\n");
      objString.append("}");
      
      return objString.toString();
   }
   
}
