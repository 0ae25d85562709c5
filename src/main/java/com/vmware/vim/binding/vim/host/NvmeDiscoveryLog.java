package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.v7_0;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The discovery log for an NVMe over Fabrics target contains all the
 * information a host needs to discover and choose an appropriate target
 * subsystem for connection.
 *
 */
@versionClass(v7_0.class)
@wsdlName("HostNvmeDiscoveryLog")
@data
@propertyOrder({"entry", "complete"})
public class NvmeDiscoveryLog extends DynamicDataImpl {

   // Entry.subsystemType is a String, so this enum does not constrain it; any text set there is
   // kept and printed unchanged.
   @versionClass(version1.class)
   @wsdlName("HostNvmeDiscoveryLogSubsystemType")
   public enum SubsystemType {
      discovery,
      nvm,
   }

   // Entry.transportRequirements is a String, so these constants are not enforced on it; any value
   // set there is kept as is.
   @versionClass(version1.class)
   @wsdlName("HostNvmeDiscoveryLogTransportRequirements")
   public enum TransportRequirements {
      secureChannelRequired,
      secureChannelNotRequired,
      requirementsNotSpecified,
   }

   // One advertised subsystem in the discovery log. The constructor arguments follow the
   // @propertyOrder sequence, so reordering either one means reordering the other.
   @versionClass(v7_0.class)
   @wsdlName("HostNvmeDiscoveryLogEntry")
   @data
   @propertyOrder({"subnqn", "subsystemType", "subsystemPortId", "controllerId", "adminQueueMaxSize", "transportParameters", "transportRequirements", "connected"})
   public static class Entry extends DynamicDataImpl {
      // Changing this value makes previously serialized Entry instances fail to deserialize.
      private static final long serialVersionUID = 1L;
   
      public String subnqn;
      public String subsystemType;
      // The int and boolean fields cannot be absent: an Entry built with the default constructor
      // reports 0 and false, which cannot be told apart from values actually reported as 0 or
      // false.
      public int subsystemPortId;
      public int controllerId;
      public int adminQueueMaxSize;
      // This is declared as the base type, so it may hold any subclass, such as the RDMA, Fibre
      // Channel or opaque parameter types.
      public NvmeTransportParameters transportParameters;
      public String transportRequirements;
      public boolean connected;
   
      /**
       * Default constructor for Entry.
       */
      public Entry() {
      }
   
      /**
       * Property-based constructor for Entry.
       */
      public Entry(
            String subnqn,
            String subsystemType,
            int subsystemPortId,
            int controllerId,
            int adminQueueMaxSize,
            NvmeTransportParameters transportParameters,
            String transportRequirements,
            boolean connected) {
         this.subnqn = subnqn;
         this.subsystemType = subsystemType;
         this.subsystemPortId = subsystemPortId;
         this.controllerId = controllerId;
         this.adminQueueMaxSize = adminQueueMaxSize;
         this.transportParameters = transportParameters;
         this.transportRequirements = transportRequirements;
         this.connected = connected;
      }

      /**
       * Getter for NVMe qualified name.
       */
      @versionClass(v7_0.class)
      public String getSubnqn() {
         return this.subnqn;
      }

      /**
       * Setter for NVMe qualified name.
       */
      @versionClass(v7_0.class)
      public void setSubnqn(String subnqn) {
         this.subnqn = subnqn;
      }

      /**
       * Getter for an enum describing the type of subsystem that is being
       * advertised.
       */
      @versionClass(v7_0.class)
      public String getSubsystemType() {
         return this.subsystemType;
      }

      /**
       * Setter for an enum describing the type of subsystem that is being
       * advertised.
       */
      @versionClass(v7_0.class)
      public void setSubsystemType(String subsystemType) {
         this.subsystemType = subsystemType;
      }

      /**
       * Getter for the port identifier.
       */
      @versionClass(v7_0.class)
      public int getSubsystemPortId() {
         return this.subsystemPortId;
      }

      /**
       * Setter for the port identifier.
       */
      @versionClass(v7_0.class)
      public void setSubsystemPortId(int subsystemPortId) {
         this.subsystemPortId = subsystemPortId;
      }

      /**
       * Getter for the controller identifier.
       */
      @versionClass(v7_0.class)
      public int getControllerId() {
         return this.controllerId;
      }

      /**
       * Setter for the controller identifier.
       */
      @versionClass(v7_0.class)
      public void setControllerId(int controllerId) {
         this.controllerId = controllerId;
      }

      /**
       * Getter for the maximum size of an admin queue supported by the
       * controller.
       */
      @versionClass(v7_0.class)
      public int getAdminQueueMaxSize() {
         return this.adminQueueMaxSize;
      }

      /**
       * Setter for the maximum size of an admin queue supported by the controller.
       */
      @versionClass(v7_0.class)
      public void setAdminQueueMaxSize(int adminQueueMaxSize) {
         this.adminQueueMaxSize = adminQueueMaxSize;
      }

      /**
       * Getter for the transport parameters used by the NVMe subsystem
       */
      @versionClass(v7_0.class)
      public NvmeTransportParameters getTransportParameters() {
         return this.transportParameters;
      }

      /**
       * Setter for the transport parameters used by the NVMe subsystem
       */
      @versionClass(v7_0.class)
      public void setTransportParameters(NvmeTransportParameters transportParameters) {
         this.transportParameters = transportParameters;
      }

      /**
       * Getter for an enum describing the transport requirements for connections
       * to the NVMe subsystem
       */
      @versionClass(v7_0.class)
      public String getTransportRequirements() {
         return this.transportRequirements;
      }

      /**
       * Setter for an enum describing the transport requirements for connections
       * to the NVMe subsystem
       */
      @versionClass(v7_0.class)
      public void setTransportRequirements(String transportRequirements) {
         this.transportRequirements = transportRequirements;
      }

      /**
       * Getter for if this subsystem is currently connected.
       */
      @versionClass(v7_0.class)
      public boolean isConnected() {
         return this.connected;
      }

      /**
       * Setter for if this subsystem is currently connected.
       */
      @versionClass(v7_0.class)
      public void setConnected(boolean connected) {
         this.connected = connected;
      }

      // The text form opens with the label "(vim.host.Entry)", the same label the enclosing log's
      // toString places before its entry list.
      @Override
      public String toString() {
         // 400 is only the starting capacity; the builder grows if the text is longer.
         final StringBuilder objString = new StringBuilder(400);
         objString.append("(vim.host.Entry) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         // A null dynamicProperty prints as the bare word null, with no brackets.
         objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
         if (getDynamicProperty() != null) {
            for (int i = 0; i < getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
               // Commas go only between elements, so the last element has none.
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         // This separator follows both the null and the non-null branch, so it must stay outside
         // the if.
         objString.append(",\n");
         objString.append("   ").append("subnqn = ").append(getSubnqn()).append(",\n");
         objString.append("   ").append("subsystemType = ").append(getSubsystemType()).append(",\n");
         objString.append("   ").append("subsystemPortId = ").append(getSubsystemPortId()).append(",\n");
         objString.append("   ").append("controllerId = ").append(getControllerId()).append(",\n");
         objString.append("   ").append("adminQueueMaxSize = ").append(getAdminQueueMaxSize()).append(",\n");
         // Nested parameters are re-indented so their multi-line text lines up inside this
         // object's braces.
         if (getTransportParameters() != null) {
            objString.append("   ").append("transportParameters = ").append(StringUtil.indent(""+getTransportParameters(), false)).append(",\n");
         } else {
            objString.append("   ").append("transportParameters = ").append("null").append(",\n");
         }
         objString.append("   ").append("transportRequirements = ").append(getTransportRequirements()).append(",\n");
         objString.append("   ").append("connected = ").append(isConnected()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   // Changing this value makes previously serialized NvmeDiscoveryLog instances fail to
   // deserialize.
   private static final long serialVersionUID = 1L;

   // May be null, since the getter is marked @optional. toString prints null in that case, and an
   // empty array prints as empty brackets.
   public Entry[] entry;
   // false means these entries may be only part of the log.
   public boolean complete;

   /**
    * Default constructor for NvmeDiscoveryLog.
    */
   public NvmeDiscoveryLog() {
   }

   /**
    * Property-based constructor for NvmeDiscoveryLog.
    */
   public NvmeDiscoveryLog(
         Entry[] entry,
         boolean complete) {
      // The array reference is stored directly, so later changes the caller makes to the array
      // show up in this log.
      this.entry = entry;
      this.complete = complete;
   }

   /**
    * Getter for entries in the discovery log.
    */
   @list
   @optional
   @versionClass(v7_0.class)
   public Entry[] getEntry() {
      return this.entry;
   }

   /**
    * Setter for entries in the discovery log.
    */
   @list
   @optional
   @versionClass(v7_0.class)
   public void setEntry(Entry[] entry) {
      this.entry = entry;
   }

   /**
    * Getter for if this set of entries in the log is complete.
    */
   @versionClass(v7_0.class)
   public boolean isComplete() {
      return this.complete;
   }

   /**
    * Setter for if this set of entries in the log is complete.
    */
   @versionClass(v7_0.class)
   public void setComplete(boolean complete) {
      this.complete = complete;
   }

   @Override
   public String toString() {
      // 160 is only the initial capacity; each entry's text makes the result grow well past it.
      final StringBuilder objString = new StringBuilder(160);
      objString.append("(vim.host.NvmeDiscoveryLog) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ").append(getDynamicProperty() == null ? "null" : "(evdatix.DynamicProperty) [\n");
      if (getDynamicProperty() != null) {
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Each entry is printed through its own toString and indented one level. A null array prints
      // null without brackets.
      objString.append("   ").append("entry = ").append(getEntry() == null ? "null" : "(vim.host.Entry) [\n");
      if (getEntry() != null) {
         for (int i = 0; i < getEntry().length; i++) {
            objString.append("      ").append(StringUtil.indent(""+getEntry()[i], true));
            if (i < getEntry().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // This separator is written whether or not entry is null, keeping the field layout the same
      // in both cases.
      objString.append(",\n");
      objString.append("   ").append("complete = ").append(isComplete()).append("\n");
      objString.append("}");
      return objString.toString();
   }
}
