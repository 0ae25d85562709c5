/*
 * Declares a managed-object interface for a host memory system with two read-only properties, the
 * service console reservation and the virtual machine reservation, and two reconfigure operations.
 * Each property and operation is offered twice: once taking a Future that receives the result or
 * completion, and once returning or completing directly. Three nested DynamicDataImpl classes
 * carry the data: two reservation-info records returned by the property getters, and one spec
 * passed to reconfigureVirtualMachineReservation. Wire names come from the @name and @wsdlName
 * annotations, and each member is tagged version1 or version2 through @versionClass. Each data
 * class keeps public fields, getters and setters over the same state, and a toString that prints
 * them.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

@managed
@versionClass(version1.class)
@wsdlName("HostMemorySystem")
@fullyQualifiedEvdatixName("vim.host.MemoryManagerSystem")
public interface MemoryManagerSystem extends ExtensibleManagedObject {
   /**
    * Future form of the consoleReservationInfo property. The value is delivered through _returnval
    * instead of being returned, and the property is marked read-only and optional.
    */
   @readonly
   @name("consoleReservationInfo")
   @versionClass(version1.class)
   @optional
   void getConsoleReservationInfo( @optional Future<ServiceConsoleReservationInfo> _returnval );

   /**
    * Direct form of the same consoleReservationInfo property, returning the record to the caller.
    */
   @name("consoleReservationInfo")
   ServiceConsoleReservationInfo getConsoleReservationInfo();

   /**
    * Future form of the virtualMachineReservationInfo property, tagged version2 where the console
    * property uses version1.
    */
   @readonly
   @name("virtualMachineReservationInfo")
   @versionClass(version2.class)
   @optional
   void getVirtualMachineReservationInfo( @optional Future<VirtualMachineReservationInfo> _returnval );

   /**
    * Direct form of virtualMachineReservationInfo, returning the record.
    */
   @name("virtualMachineReservationInfo")
   VirtualMachineReservationInfo getVirtualMachineReservationInfo();

   /**
    * Future form of ReconfigureServiceConsoleReservation. cfgBytes is a primitive long, so a value
    * is always passed, and completion is reported through the Future<Void> named _this. The
    * privilege annotation names Host.Config.Memory.
    */
   @versionClass(version1.class)
   @wsdlName("ReconfigureServiceConsoleReservation")
   @privilege("Host.Config.Memory")
   void reconfigureServiceConsoleReservation ( @name("cfgBytes") @versionClass(version1.class) long cfgBytes, Future<Void> _this);

   /**
    * Direct form of the same operation under the same WSDL name, taking only cfgBytes.
    */
   @wsdlName("ReconfigureServiceConsoleReservation")
   void reconfigureServiceConsoleReservation ( long cfgBytes);

   /**
    * Future form of ReconfigureVirtualMachineReservation, also under the Host.Config.Memory
    * privilege. The spec argument's members are boxed or String and marked optional, so they may
    * be null.
    */
   @versionClass(version2.class)
   @wsdlName("ReconfigureVirtualMachineReservation")
   @privilege("Host.Config.Memory")
   void reconfigureVirtualMachineReservation ( @name("spec") @versionClass(version2.class) VirtualMachineReservationSpec spec, Future<Void> _this);

   /**
    * Direct form of ReconfigureVirtualMachineReservation, taking only the spec.
    */
   @wsdlName("ReconfigureVirtualMachineReservation")
   void reconfigureVirtualMachineReservation ( VirtualMachineReservationSpec spec);

   /**
    * Reservation record for the service console, made of three primitive long values. The no-arg
    * constructor leaves all three at 0, and none can ever be null.
    */
   @versionClass(version1.class)
   @wsdlName("ServiceConsoleReservationInfo")
   @data
   @propertyOrder({ "serviceConsoleReservedCfg", "serviceConsoleReserved", "unreserved", })
   public static class ServiceConsoleReservationInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public ServiceConsoleReservationInfo() {
      }

      // Takes the three values in the same order as the @propertyOrder list.
      public ServiceConsoleReservationInfo(long serviceConsoleReservedCfg,
                                           long serviceConsoleReserved,
                                           long unreserved) {
         this.serviceConsoleReservedCfg = serviceConsoleReservedCfg;
         this.serviceConsoleReserved = serviceConsoleReserved;
         this.unreserved = unreserved;
      }

      public long serviceConsoleReservedCfg;
      public long serviceConsoleReserved;
      public long unreserved;

      @versionClass(version1.class)
      public long getServiceConsoleReservedCfg() { return this.serviceConsoleReservedCfg; }

      @versionClass(version1.class)
      public void setServiceConsoleReservedCfg(long serviceConsoleReservedCfg) { this.serviceConsoleReservedCfg = serviceConsoleReservedCfg;}

      @versionClass(version1.class)
      public long getServiceConsoleReserved() { return this.serviceConsoleReserved; }

      @versionClass(version1.class)
      public void setServiceConsoleReserved(long serviceConsoleReserved) { this.serviceConsoleReserved = serviceConsoleReserved;}

      @versionClass(version1.class)
      public long getUnreserved() { return this.unreserved; }

      @versionClass(version1.class)
      public void setUnreserved(long unreserved) { this.unreserved = unreserved;}

      @Override
      public String toString() {
         // Uses the same layout as the other toString methods here. The long fields are appended
         // as plain decimal numbers with no null check, because they cannot be null.
         StringBuilder objString = new StringBuilder(200);
         objString.append("(vim.host.ServiceConsoleReservationInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Every dynamic property except the last ends with a comma, so a single property gives
            // one line with no comma.
            for (int i = 0; i < getDynamicProperty().length ; i++) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("serviceConsoleReservedCfg = ").append(this.getServiceConsoleReservedCfg()).append(",\n");
         objString.append("   ").append("serviceConsoleReserved = ").append(this.getServiceConsoleReserved()).append(",\n");
         objString.append("   ").append("unreserved = ").append(this.getUnreserved()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   /**
    * Reservation record for virtual machines: three primitive long values and an allocation policy
    * string. allocationPolicy is the only field that can be null.
    */
   @versionClass(version2.class)
   @wsdlName("VirtualMachineMemoryReservationInfo")
   @data
   @propertyOrder({ "virtualMachineMin", "virtualMachineMax", "virtualMachineReserved", "allocationPolicy", })
   public static class VirtualMachineReservationInfo extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public VirtualMachineReservationInfo() {
      }

      // Assigns the four values in @propertyOrder order. allocationPolicy is stored without
      // checking it against the AllocationPolicy constants.
      public VirtualMachineReservationInfo(long virtualMachineMin,
                                           long virtualMachineMax,
                                           long virtualMachineReserved,
                                           String allocationPolicy) {
         this.virtualMachineMin = virtualMachineMin;
         this.virtualMachineMax = virtualMachineMax;
         this.virtualMachineReserved = virtualMachineReserved;
         this.allocationPolicy = allocationPolicy;
      }

      // Declares three allocation policy constants. allocationPolicy is declared as String, so
      // nothing in this class ties the field to them.
      @versionClass(version2.class)
      @wsdlName("VirtualMachineMemoryAllocationPolicy")
      public enum AllocationPolicy {
         swapNone,
         swapSome,
         swapMost,
      };

      public long virtualMachineMin;
      public long virtualMachineMax;
      public long virtualMachineReserved;
      public String allocationPolicy;

      @versionClass(version2.class)
      public long getVirtualMachineMin() { return this.virtualMachineMin; }

      @versionClass(version2.class)
      public void setVirtualMachineMin(long virtualMachineMin) { this.virtualMachineMin = virtualMachineMin;}

      @versionClass(version2.class)
      public long getVirtualMachineMax() { return this.virtualMachineMax; }

      @versionClass(version2.class)
      public void setVirtualMachineMax(long virtualMachineMax) { this.virtualMachineMax = virtualMachineMax;}

      @versionClass(version2.class)
      public long getVirtualMachineReserved() { return this.virtualMachineReserved; }

      @versionClass(version2.class)
      public void setVirtualMachineReserved(long virtualMachineReserved) { this.virtualMachineReserved = virtualMachineReserved;}

      @versionClass(version2.class)
      public String getAllocationPolicy() { return this.allocationPolicy; }

      @versionClass(version2.class)
      public void setAllocationPolicy(String allocationPolicy) { this.allocationPolicy = allocationPolicy;}

      @Override
      public String toString() {
         // 240 is only an initial capacity, sized for four fields instead of the three in the
         // console record.
         StringBuilder objString = new StringBuilder(240);
         objString.append("(vim.host.VirtualMachineReservationInfo) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length ; i++) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         objString.append("   ").append("virtualMachineMin = ").append(this.getVirtualMachineMin()).append(",\n");
         objString.append("   ").append("virtualMachineMax = ").append(this.getVirtualMachineMax()).append(",\n");
         objString.append("   ").append("virtualMachineReserved = ").append(this.getVirtualMachineReserved()).append(",\n");
         // A null allocationPolicy prints as the text null.
         objString.append("   ").append("allocationPolicy = ").append(this.getAllocationPolicy()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }

   @versionClass(version2.class)
   @wsdlName("VirtualMachineMemoryReservationSpec")
   @data
   @propertyOrder({ "virtualMachineReserved", "allocationPolicy", })
   public static class VirtualMachineReservationSpec extends DynamicDataImpl {
      private static final long serialVersionUID = 1L;

      public VirtualMachineReservationSpec() {
      }

      // Stores a possibly null Long as given. No unboxing happens here, so passing null throws no
      // exception.
      public VirtualMachineReservationSpec(Long virtualMachineReserved,
                                           String allocationPolicy) {
         this.virtualMachineReserved = virtualMachineReserved;
         this.allocationPolicy = allocationPolicy;
      }

      public Long virtualMachineReserved;
      public String allocationPolicy;

      @optional
      @versionClass(version2.class)
      public Long getVirtualMachineReserved() { return this.virtualMachineReserved; }

      @optional
      @versionClass(version2.class)
      public void setVirtualMachineReserved(Long virtualMachineReserved) { this.virtualMachineReserved = virtualMachineReserved;}

      @optional
      @versionClass(version2.class)
      public String getAllocationPolicy() { return this.allocationPolicy; }

      @optional
      @versionClass(version2.class)
      public void setAllocationPolicy(String allocationPolicy) { this.allocationPolicy = allocationPolicy;}

      @Override
      public String toString() {
         StringBuilder objString = new StringBuilder(160);
         objString.append("(vim.host.VirtualMachineReservationSpec) {\n");
         objString.append("   ").append("dynamicType = ").append(this.getDynamicType()).append(",\n");
         objString.append("   ").append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            for (int i = 0; i < getDynamicProperty().length ; i++) {
               objString.append("      ").append(StringUtil.indent(getDynamicProperty()[i] + "", true));
               if (i < getDynamicProperty().length - 1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ").append("]");
         }
         objString.append(",\n");
         // A null virtualMachineReserved appends as null, because append(Object) goes through
         // String.valueOf.
         objString.append("   ").append("virtualMachineReserved = ").append(this.getVirtualMachineReserved()).append(",\n");
         objString.append("   ").append("allocationPolicy = ").append(this.getAllocationPolicy()).append("\n");
         objString.append("}");

         return objString.toString();
      }
   }
}
