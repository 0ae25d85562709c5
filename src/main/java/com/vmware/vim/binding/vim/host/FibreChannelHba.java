/*
 * Describes a Fibre Channel host bus adapter by adding a port world wide name, a node world wide
 * name, a port type and a speed to the fields inherited from HostBusAdapter. The constructors with
 * arguments hand the shared adapter fields to the superclass in the order key, device, bus,
 * status, model, driver, pci. The twelve-argument form also sets storageProtocol. toString lists
 * the four own fields first and then appends the superclass string.
 */
package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.vim.version.version2;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

@versionClass(version2.class)
@wsdlName("HostFibreChannelHba")
@data @propertyOrder({"portWorldWideName", "nodeWorldWideName", "portType", "speed"})
public class FibreChannelHba extends HostBusAdapter {
   private static final long serialVersionUID = 1L;
   // Required parameters
   /**
    * The port world wide name of the adapter.
    */
   public long portWorldWideName;

   /**
    * The node world wide name of the adapter.
    */
   public long nodeWorldWideName;

   /**
    * The port type of the adapter.
    */
   public PortType portType;

   /**
    * The speed of the adapter.
    */
   public long speed;

   // The implicit super() runs first. The two world wide names and speed start at 0, and portType
   // starts at null.
   public FibreChannelHba() {
   }

   // Takes only the fields that HostBusAdapter holds: the form the Impl subclasses pass on.
   public FibreChannelHba(
         String key,
         String device,
         int bus,
         String status,
         String model,
         String driver,
         String pci) {
      // Only the superclass fields are supplied. The Fibre Channel fields keep their Java
      // defaults: both world wide names and speed are 0, and portType is null.
      super(key, device, bus, status, model, driver, pci);
   }

   public FibreChannelHba(
           String _key,
           String device,
           int bus,
           String status,
           String model,
           String driver,
           String pci,
           long portWorldWideName,
           long nodeWorldWideName,
           PortType portType,
           long speed) {
      // Java requires the superclass call first. The four Fibre Channel fields are then assigned
      // exactly as passed, with no range or null checks.
      super(_key, device, bus, status, model, driver, pci);
      this.portWorldWideName = portWorldWideName;
      this.nodeWorldWideName = nodeWorldWideName;
      this.portType = portType;
      this.speed = speed;
   }

   @versionClass(version2.class)
   public long getPortWorldWideName() {
      return this.portWorldWideName;
   }

   @versionClass(version2.class)
   public void setPortWorldWideName(long portWorldWideName) {
      this.portWorldWideName=portWorldWideName;
   }

   @versionClass(version2.class)
   public long getNodeWorldWideName() {
      return this.nodeWorldWideName;
   }

   @versionClass(version2.class)
   public void setNodeWorldWideName(long nodeWorldWideName) {
      this.nodeWorldWideName=nodeWorldWideName;
   }

   @versionClass(version2.class)
   public PortType getPortType() {
      return this.portType;
   }

   @versionClass(version2.class)
   public void setPortType(PortType portType) {
      this.portType=portType;
   }

   @versionClass(version2.class)
   public long getSpeed() {
      return this.speed;
   }

   @versionClass(version2.class)
   public void setSpeed(long speed) {
      this.speed=speed;
   }

   @versionClass(version2.class)
   @wsdlName("FibreChannelPortType")
   public enum PortType {
      fabric,	/* Fabric topology	*/
      loop,	/* FC-AL (FC-Arbitrated Loop) topology	*/
      pointToPoint,	/* Point-to-Point topology.	*/
      unknown,	/* This value indicates an unknown topology.	*/
   }

   @Override
   public String toString() {
       // The world wide names and speed are appended as signed decimal longs, so a value with the
       // top bit set prints negative; for example, 0x8000000000000000L prints as
       // -9223372036854775808. portType prints as its constant name, such as pointToPoint, or as
       // "null".
       StringBuilder objString = new StringBuilder(160);
       objString.append("com.vmware.vim.binding.vim.host.FibreChannelHba");
       objString.append(":\n");
       objString.append("portWorldWideName = ");
       objString.append(this.portWorldWideName);
       objString.append(",\n");
       objString.append("nodeWorldWideName = ");
       objString.append(this.nodeWorldWideName);
       objString.append(",\n");
       objString.append("portType = ");
       objString.append(this.portType);
       objString.append(",\n");
       objString.append("speed = ");
       objString.append(this.speed);
       objString.append("\n");
       objString.append("inherited from ");
       objString.append(super.toString());
       return objString.toString();
   }

   // The form in which subclasses call this constructor.
   public FibreChannelHba(String key, String device, int bus, String status, String model, String driver, String pci, String storageProtocol, long portWorldWideName, long nodeWorldWideName, PortType portType, long speed) {
      // This chains to the eleven-argument constructor with a null key, so the superclass first
      // receives null. The real key and storageProtocol are then applied through setKey and
      // setStorageProtocol, which this class inherits rather than declares. Because this(...) must
      // be the first statement, both setters can only run after it.
      this(null, device, bus, status, model, driver, pci, portWorldWideName, nodeWorldWideName, portType, speed);
      setKey(key);
      setStorageProtocol(storageProtocol);
   }
}
