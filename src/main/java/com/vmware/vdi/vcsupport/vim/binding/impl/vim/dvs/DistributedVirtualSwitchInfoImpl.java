package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.DistributedVirtualSwitchInfo;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;

/**
 * Distributed virtual switch essential info: name, UUID and MoRef of the
 * switch.
 */
public class DistributedVirtualSwitchInfoImpl extends DistributedVirtualSwitchInfo {

   /**
    * Fixed at 1L; changing it makes instances serialized with the old value fail to deserialize.
    */
   private static final long serialVersionUID = 1L;

   // Data members
   private String switchName;
   private String switchUuid;
   private ManagedObjectReference distributedVirtualSwitch;

   /**
    * Leaves the name, UUID and MoRef null until the setters or the three-argument constructor fill
    * them.
    */
   public DistributedVirtualSwitchInfoImpl() { };

   /**
    * Stores the three references as given; none is checked for null here.
    */
   public DistributedVirtualSwitchInfoImpl(final String switchName,
                                           final String switchUuid,
                                           final ManagedObjectReference distributedVirtualSwitch) {
      super();
      this.switchName = switchName;
      this.switchUuid = switchUuid;
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   }

   /**
    * Name of the distributed virtual switch.
    * 
    * @return The name of the distributed virtual switch
    */
   public String getSwitchName() {
      return switchName;
   };

   /**
    * Sets the name of the distributed virtual switch.
    * 
    * @param switchName The name of the distributed virtual switch
    */
   public void setSwitchName(final String switchName) {
      this.switchName = switchName;
   };

   /**
    * UUID of the distributed virtual switch.
    * 
    * @return The UUID of the distributed virtual switch
    */
   public String getSwitchUuid() {
      return switchUuid;
   };

   /**
    * Sets the UUID of the distributed virtual switch.
    *  
    * @param switchUuid The UUID of the distributed virtual switch
    */
   public void setSwitchUuid(final String switchUuid) {
      this.switchUuid = switchUuid;
   };

   /**
    * MoRef to the distributed virtual switch.
    * 
    * @return The MoRef to the distributed virtual switch
    */
   public ManagedObjectReference getDistributedVirtualSwitch() {
      return distributedVirtualSwitch;
   };

   /**
    * Sets the MoRef to the distributed virtual switch.
    * 
    * @param distributedVirtualSwitch The MoRef to the distributed 
    *           virtual switch
    */
   public void setDistributedVirtualSwitch(final ManagedObjectReference distributedVirtualSwitch) {
      this.distributedVirtualSwitch = distributedVirtualSwitch;
   };

   @Override
   public String toString() {
      // 120 is only a starting capacity; the builder grows when the text is longer.
      final StringBuilder buf = new StringBuilder(120);
      buf.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.DistributedVirtualSwitchInfoImpl:" + "\n");
      buf.append("switchName = ").append(switchName).append(",\n");
      buf.append("switchUuid = ").append(switchUuid).append(",\n");
      // The MoRef prints as class name, "@" and hashCode in hex rather than its contents; a hash
      // of 255 shows as "@ff".
      buf.append("distributedVirtualSwitch = ");
      // Checked first because getClass() on a null MoRef would throw NullPointerException.
      if (distributedVirtualSwitch == null) {
         buf.append("null");
      } else {
         buf.append(distributedVirtualSwitch.getClass().getName())
            .append("@")
            .append(Integer.toHexString(distributedVirtualSwitch.hashCode()));
      }
      // The MoRef branch ends without a line break, so one is added here before the parent's text.
      buf.append("\ninherited from ").append(super.toString());
      return buf.toString();
   }
}
