package com.vmware.vim.binding.vim.vm.device;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.Description;
import com.vmware.vim.binding.vim.version.version10;
import com.vmware.vim.binding.vim.version.version4;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * This class represents a virtual VMCI device.
 */
@versionClass(version4.class)
@wsdlName("VirtualMachineVMCIDevice")
@data
@propertyOrder({ "id", "allowUnrestrictedCommunication", "filterEnable", "filterInfo" })
public class VirtualVMCIDevice extends VirtualDevice {
   // Kept at 1L so serialized instances stay readable. Changing it makes Java reject streams
   // written with the old value.
   private static final long serialVersionUID = 1L;

   // These fields are public, and the accessors below read and write them directly, so both paths
   // see the same value. Null means the property is unset.
   public Long id;
   public Boolean allowUnrestrictedCommunication;
   public Boolean filterEnable;
   public FilterInfo filterInfo;

   public VirtualVMCIDevice() {
   }

   // Takes only the fields that VirtualDevice holds: the form the Impl subclasses pass on.
   public VirtualVMCIDevice(
         int key,
         Description deviceInfo,
         VirtualDevice.BackingInfo backing,
         VirtualDevice.ConnectInfo connectable,
         VirtualDevice.BusSlotInfo slotInfo,
         Integer controllerKey,
         Integer unitNumber) {
      super(key, deviceInfo, backing, connectable, slotInfo, controllerKey, unitNumber);
   }

   // The arguments up to deviceGroupInfo go to VirtualDevice. The last four follow this class's
   // @propertyOrder list.
   public VirtualVMCIDevice(
      int key,
      Description deviceInfo,
      VirtualDevice.BackingInfo backing,
      VirtualDevice.ConnectInfo connectable,
      VirtualDevice.BusSlotInfo slotInfo,
      Integer controllerKey,
      Integer unitNumber,
      Integer numaNode,
      VirtualDevice.DeviceGroupInfo deviceGroupInfo,
      Long id,
      Boolean allowUnrestrictedCommunication,
      Boolean filterEnable,
      FilterInfo filterInfo) {
      super(
         key,
         deviceInfo,
         backing,
         connectable,
         slotInfo,
         controllerKey,
         unitNumber,
         numaNode,
         deviceGroupInfo);
      // Object references are stored as given, not copied.
      this.id = id;
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
      this.filterEnable = filterEnable;
      this.filterInfo = filterInfo;
   }

   /**
    * The VirtualMachineVMCIDeviceAction enum type defines valid values for
    * VMCI filtering action.
    * 
    * @field allow Allow VMCI network traffic
    * @field deny Deny VMCI network traffic
    */
   @versionClass(version10.class)
   @wsdlName("VirtualMachineVMCIDeviceAction")
   public static enum Action {
      /**
       * The FilterSpec action field is a plain String documented against this enum. Nothing in
       * this file converts between the two or checks the text.
       */
      allow, 
      deny, 
   }

   /**
    * The VirtualMachineVMCIDeviceProtocol enum type defines valid values for
    * VMCI filtering protocol.
    * 
    * @field hypervisor hypervisor traffic.
    * @field doorbell doorbell API traffic
    * @field queuepair queuepair API traffic
    * @field datagram datagram API traffic
    * @field stream stream API traffic
    * @field anyProtocol all other traffic
    */
   @versionClass(version10.class)
   @wsdlName("VirtualMachineVMCIDeviceProtocol")
   public static enum Protocol {
      /**
       * The FilterSpec protocol field holds these names as a String. No code here validates it
       * against this list.
       */
      hypervisor, 
      doorbell, 
      queuepair, 
      datagram, 
      stream, 
      anyProtocol, 
   }

   /**
    * The VirtualMachineVMCIDeviceDirection enum type defines valid values for
    * VMCI filtering traffic direction.
    * 
    * @field guest traffic towards the guest
    * @field host traffic towards the host
    * @field anyDirection traffic in both directions
    */
   @versionClass(version10.class)
   @wsdlName("VirtualMachineVMCIDeviceDirection")
   public static enum Direction {
      /**
       * The FilterSpec direction field holds these names as a String. No code here validates it
       * against this list.
       */
      guest, 
      host, 
      anyDirection, 
   }

   /**
    * The VirtualMachineVMCIDeviceFilterSpec data object type defines
    * filter rule.
    * 
    * <dl>
    * <dt> rank</dt>
    * <dd> Rank of this filter entry.</dd>
    * <dt> action</dt>
    * <dd> Desired action to be performed on matched traffic.</dd>
    * <dt> protocol</dt>
    * <dd> VMCI API to be matched.
    * <code>VirtualMachineVMCIDeviceProtocol_enum</code></dd>
    * <dt> direction</dt>
    * <dd> Traffic direction: from host to guest or vice versa.
    * <code>VirtualMachineVMCIDeviceDirection_enum</code></dd>
    * <dt> lowerDstPortBoundary</dt>
    * <dd> Lower range of destination port to be matched.</dd>
    * <dt> upperDstPortBoundary</dt>
    * <dd> Upper range of destination port to be matched.</dd>
    * </dl>
    */
   @versionClass(version10.class)
   @wsdlName("VirtualMachineVMCIDeviceFilterSpec")
   @data
   @propertyOrder({ 
      "rank", 
      "action", 
      "protocol", 
      "direction", 
      "lowerDstPortBoundary", 
      "upperDstPortBoundary", 
   })
   public static class FilterSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // Rank is a primitive, so a FilterSpec built with the no-arg constructor has rank 0, and
      // rank is never null, unlike the @optional Long port bounds.
      public long rank;
      // Assignment does no check, so any text, including null, is stored as is.
      public String action;
      public String protocol;
      public String direction;
      // Either bound may be null. Nothing here requires lower <= upper, so a spec with lower 100
      // and upper 10 is kept unchanged.
      public Long lowerDstPortBoundary;
      public Long upperDstPortBoundary;

      public FilterSpec() {
      }

      public FilterSpec(
         long rank,
         String action,
         String protocol,
         String direction,
         Long lowerDstPortBoundary,
         Long upperDstPortBoundary) {
         this.rank = rank;
         this.action = action;
         this.protocol = protocol;
         this.direction = direction;
         this.lowerDstPortBoundary = lowerDstPortBoundary;
         this.upperDstPortBoundary = upperDstPortBoundary;
      }

      @versionClass(version10.class)
      public long getRank() {
         return this.rank;
      }

      @versionClass(version10.class)
      public void setRank(long rank) {
         this.rank = rank;
      }

      @versionClass(version10.class)
      public String getAction() {
         return this.action;
      }

      @versionClass(version10.class)
      public void setAction(String action) {
         this.action = action;
      }

      @versionClass(version10.class)
      public String getProtocol() {
         return this.protocol;
      }

      @versionClass(version10.class)
      public void setProtocol(String protocol) {
         this.protocol = protocol;
      }

      @versionClass(version10.class)
      public String getDirection() {
         return this.direction;
      }

      @versionClass(version10.class)
      public void setDirection(String direction) {
         this.direction = direction;
      }

      @optional
      @versionClass(version10.class)
      public Long getLowerDstPortBoundary() {
         return this.lowerDstPortBoundary;
      }

      @optional
      @versionClass(version10.class)
      public void setLowerDstPortBoundary(Long lowerDstPortBoundary) {
         this.lowerDstPortBoundary = lowerDstPortBoundary;
      }

      @optional
      @versionClass(version10.class)
      public Long getUpperDstPortBoundary() {
         return this.upperDstPortBoundary;
      }

      @optional
      @versionClass(version10.class)
      public void setUpperDstPortBoundary(Long upperDstPortBoundary) {
         this.upperDstPortBoundary = upperDstPortBoundary;
      }

      public String toString() {
         // 320 is only a starting capacity. The builder grows if the text runs longer.
         StringBuilder objString = new StringBuilder(320);
         objString.append("(vim.vm.device.FilterSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               // The "" + element concatenation turns a null entry into the text "null" instead of
               // throwing.
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               // A comma goes only between entries, so three properties give two commas. An empty
               // array prints the opening line followed directly by the closing bracket.
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("rank = ").append(this.getRank()).append(",\n");
         objString.append("   ").append("action = ").append(this.getAction()).append(",\n");
         objString.append("   ").append("protocol = ").append(this.getProtocol()).append(",\n");
         objString.append("   ").append("direction = ").append(this.getDirection()).append(",\n");
         objString.append("   ").append("lowerDstPortBoundary = ").append(this.getLowerDstPortBoundary()).append(",\n");
         objString.append("   ").append("upperDstPortBoundary = ").append(this.getUpperDstPortBoundary()).append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * Type description for
    * <code> VirtualMachineVMCIDeviceFilterInfo</code>
    * 
    * <dl>
    * <dt> filters</dt>
    * <dd> Array of filter specifications.</dd>
    * </dl>
    */
   @versionClass(version10.class)
   @wsdlName("VirtualMachineVMCIDeviceFilterInfo")
   @data
   @propertyOrder({ 
      "filters", 
   })
   public static class FilterInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      // This may be null or empty. toString prints "null" for the first and an empty bracket list
      // for the second.
      public FilterSpec[] filters;

      public FilterInfo() {
      }

      public FilterInfo(FilterSpec[] filters) {
         // The caller's array itself is kept, so later changes to its elements show up here.
         this.filters = filters;
      }

      @list
      @optional
      @versionClass(version10.class)
      public FilterSpec[] getFilters() {
         return this.filters;
      }

      @list
      @optional
      @versionClass(version10.class)
      public void setFilters(FilterSpec[] filters) {
         this.filters = filters;
      }

      public String toString() {
         StringBuilder objString = new StringBuilder(120);
         objString.append("(vim.vm.device.FilterInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         }
         else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i=0; i<getDynamicProperty().length; i++) {
               objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("filters = ");
         if (getFilters() == null) {
            objString.append("null");
         }
         else {
            objString.append("(vim.vm.device.FilterSpec) [\n");
            for (int i=0; i<getFilters().length; i++) {
               // Each spec is rendered through its own toString, so a null entry prints as "null"
               // rather than failing.
               objString.append("      ").append(StringUtil.indent("" + getFilters()[i], true));
               if (i < getFilters().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append("\n");
         objString.append("}");
         return objString.toString();
      }
   }

   /**
    * The vmci identifier that is assigned to this vmci host device.
    * 
    * @return the Long property value.
    */
   @optional
   @versionClass(version4.class)
   public Long getId() {
      return this.id;
   }

   /**
    * The vmci identifier that is assigned to this vmci host device.
    * 
    * @param id Property value to set.
    */
   @optional
   @versionClass(version4.class)
   public void setId(Long id) {
      this.id = id;
   }

   /**
    * Allows unrestricted communication when true.
    * 
    * @return the Boolean property value.
    */
   @optional
   @versionClass(version4.class)
   @Deprecated
   public Boolean isAllowUnrestrictedCommunication() {
      return this.allowUnrestrictedCommunication;
   }

   /**
    * Allows unrestricted communication when true.
    * 
    * @return the Boolean property value.
    */
   @optional
   @versionClass(version4.class)
   @Deprecated
   public Boolean getAllowUnrestrictedCommunication() {
      // This reads the same field as isAllowUnrestrictedCommunication. The two forms cannot
      // disagree, because neither holds a copy.
      return this.allowUnrestrictedCommunication;
   }

   /**
    * Allows unrestricted communication when true.
    * 
    * @param allowUnrestrictedCommunication Property value to set.
    */
   @optional
   @versionClass(version4.class)
   @Deprecated
   public void setAllowUnrestrictedCommunication(Boolean allowUnrestrictedCommunication) {
      this.allowUnrestrictedCommunication = allowUnrestrictedCommunication;
   }

   /**
    * VMCI filtering is enabled when true.
    * 
    * @return the Boolean property value.
    */
   @optional
   @versionClass(version10.class)
   @Deprecated
   public Boolean isFilterEnable() {
      // Deprecated, but it returns the same field as getFilterEnable, and toString still calls
      // this one.
      return this.filterEnable;
   }

   /**
    * VMCI filtering is enabled when true.
    * 
    * @return the Boolean property value.
    */
   @optional
   @versionClass(version10.class)
   public Boolean getFilterEnable() {
      return this.filterEnable;
   }

   /**
    * VMCI filtering is enabled when true.
    * 
    * @param filterEnable Property value to set.
    */
   @optional
   @versionClass(version10.class)
   public void setFilterEnable(Boolean filterEnable) {
      this.filterEnable = filterEnable;
   }

   /**
    * Filtering configuration for this device.
    * 
    * @return the FilterInfo property value.
    */
   @optional
   @versionClass(version10.class)
   public FilterInfo getFilterInfo() {
      return this.filterInfo;
   }

   /**
    * Filtering configuration for this device.
    * 
    * @param filterInfo Property value to set.
    */
   @optional
   @versionClass(version10.class)
   public void setFilterInfo(FilterInfo filterInfo) {
      this.filterInfo = filterInfo;
   }

   public String toString() {
      // 600 is a sizing hint only. It limits nothing.
      StringBuilder objString = new StringBuilder(600);
      objString.append("(vim.vm.device.VirtualVMCIDevice) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      // Inherited VirtualDevice properties print first, in constructor argument order, before this
      // class's own four.
      objString.append("   ").append("key = ").append(this.getKey()).append(",\n");
      objString.append("   ").append("deviceInfo = ");
      if (this.getDeviceInfo() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getDeviceInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("backing = ");
      if (this.getBacking() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getBacking(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("connectable = ");
      if (this.getConnectable() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getConnectable(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("slotInfo = ");
      if (this.getSlotInfo() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getSlotInfo(), false));
      }
      objString.append(",\n");
      // A null Integer is appended as the text "null", so unset controllerKey, unitNumber or
      // numaNode values print without a check.
      objString.append("   ").append("controllerKey = ").append(this.getControllerKey()).append(",\n");
      objString.append("   ").append("unitNumber = ").append(this.getUnitNumber()).append(",\n");
      objString.append("   ").append("numaNode = ").append(this.getNumaNode()).append(",\n");
      objString.append("   ").append("deviceGroupInfo = ");
      if (this.getDeviceGroupInfo() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getDeviceGroupInfo(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("id = ").append(this.getId()).append(",\n");
      // This line uses the deprecated is- accessors. They return the same fields as the get-
      // forms, so the output would be identical with either.
      objString.append("   ").append("allowUnrestrictedCommunication = ").append(this.isAllowUnrestrictedCommunication()).append(",\n");
      objString.append("   ").append("filterEnable = ").append(this.isFilterEnable()).append(",\n");
      objString.append("   ").append("filterInfo = ");
      if (this.getFilterInfo() == null) {
         objString.append("null");
      }
      else {
         objString.append(StringUtil.indent("" + this.getFilterInfo(), false));
      }
      // The last property ends without a comma, matching the separator rule used inside the
      // arrays.
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }
}
