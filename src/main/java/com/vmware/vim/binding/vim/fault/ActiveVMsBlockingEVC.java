package com.vmware.vim.binding.vim.fault;

import com.vmware.vim.binding.vim.version.version3;
import com.vmware.vim.binding.vim.version.version5;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * If EVC configuration could not be changed because some virtual machines
 * with the incompatible configuration are currently powered on.
 */
@versionClass( version3.class )
@wsdlName( "ActiveVMsBlockingEVC" )
@propertyOrder( { "evcMode", "host", "hostName" } )
@fullyQualifiedEvdatixName("vim.fault.ActiveVMsBlockingEVC")
public class ActiveVMsBlockingEVC extends EVCConfigFault {

   // The value is fixed at 1L. Changing it breaks deserialization of instances written under the
   // old value.
   private static final long serialVersionUID = 1L;


   /**
    * name of the CPU feature baseline of the desired EVC configuration
    */
   @optional
   @versionClass( version5.class )
   private String evcMode;

   /**
    * list of managed objects of hosts with incompatible VMs
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass( version5.class )
   private ManagedObjectReference[] host;

   /**
    * list of host names with incompatible VMs
    */
   @map
   @optional
   @versionClass( version5.class )
   private String[] hostName;

   // Every field, including the inherited faults, stays null until it is set.
   public ActiveVMsBlockingEVC() {
   }

   // faults is handed to EVCConfigFault. The host and hostName arrays are kept by reference, not
   // copied. Nothing here requires the two arrays to have the same length or matching order.
   public ActiveVMsBlockingEVC(
      Exception[] faults,
      String evcMode,
      ManagedObjectReference[] host,
      String[] hostName) {
      super(faults);
      this.evcMode = evcMode;
      this.host = host;
      this.hostName = hostName;
   }

   /**
    * Returns the value for name of the CPU feature baseline of the desired
    * EVC configuration
    */
   @optional
   @versionClass( version5.class )
   public String getEvcMode() {
      return evcMode;
   }

   /**
    * Sets the value for name of the CPU feature baseline of the desired
    * EVC configuration
    */
   @optional
   @versionClass( version5.class )
   public void setEvcMode( String evcMode ) {
      this.evcMode = evcMode;
   }

   /**
    * Returns the value for list of managed objects of hosts with incompatible
    * VMs
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass( version5.class )
   public ManagedObjectReference[] getHost() {
      return host;
   }

   /**
    * Sets the value for list of managed objects of hosts with incompatible
    * VMs
    */
   @managedObjectType("com.vmware.vim.binding.vim.HostSystem")
   @map
   @optional
   @versionClass( version5.class )
   public void setHost( ManagedObjectReference[] host ) {
      this.host = host;
   }

   /**
    * Returns the value for list of host names with incompatible VMs
    */
   @map
   @optional
   @versionClass( version5.class )
   public String[] getHostName() {
      return hostName;
   }

   /**
    * Sets the value for list of host names with incompatible VMs
    */
   @map
   @optional
   @versionClass( version5.class )
   public void setHostName( String[] hostName ) {
      this.hostName = hostName;
   }

   // Output order is the inherited faultCause, faultMessage and faults, then evcMode, host and
   // hostName as listed in propertyOrder. Each null array prints null, and each empty array prints
   // an empty bracket pair.
   @Override
   public String toString() {
      StringBuilder objString = new StringBuilder(240);
      objString.append("(vim.fault.ActiveVMsBlockingEVC) {\n");
      objString.append("   ").append("faultCause = ");
      if(getFaultCause() == null) {
          objString.append("null");
      } else {
          // faultCause is a single value and passes false to indent. The list entries below pass
          // true.
          objString.append(StringUtil.indent(getFaultCause() + "", false));
      }
      objString.append(",\n");
      objString.append("   ").append("faultMessage = ");
      if(getFaultMessage() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.LocalizableMessage) [\n");
          for(int i = 0; i < getFaultMessage().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getFaultMessage()[i], true));
              if(i < getFaultMessage().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("faults = ");
      if(getFaults() == null) {
          objString.append("null");
      } else {
          objString.append("(evdatix.MethodFault) [\n");
          for(int i = 0; i < getFaults().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getFaults()[i], true));
              if(i < getFaults().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("evcMode = ").append(getEvcMode()).append(",\n");
      objString.append("   ").append("host = ");
      if(getHost() == null) {
          objString.append("null");
      } else {
          // The label comes from the managedObjectType annotation, although the elements are
          // ManagedObjectReference instances.
          objString.append("(vim.HostSystem) [\n");
          for(int i = 0; i < getHost().length; i++) {
              objString.append("      ").append(StringUtil.indent("" + getHost()[i], true));
              if(i < getHost().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ").append("hostName = ");
      if(getHostName() == null) {
          objString.append("null");
      } else {
          objString.append("(STRING) [\n");
          for(int i = 0; i < getHostName().length; i++) {
              // Host names are appended as plain text without indent. A null entry prints null.
              objString.append("      ").append("" + getHostName()[i]);
              if(i < getHostName().length - 1) {
                  objString.append(",");
              }
              objString.append("\n");
          }
          objString.append("   ").append("]");
      }
      // hostName is the last field, so it ends with a bare newline.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
