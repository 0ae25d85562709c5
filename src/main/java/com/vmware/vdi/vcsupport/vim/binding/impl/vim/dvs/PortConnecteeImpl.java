package com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs;

/** 
 * impl for com.vmware.vim.binding.vim.dvs.PortConnectee
 */
public class PortConnecteeImpl extends com.vmware.vim.binding.vim.dvs.PortConnectee {
   /**
    * connectedEntity is an object reference and the other three are plain strings. None is
    * validated here, so null and empty values are both kept.
    */
   private static final long serialVersionUID = 1L;
   private com.vmware.vim.binding.evdatix.ManagedObjectReference connectedEntity;
   private java.lang.String nicKey;
   private java.lang.String type;
   private java.lang.String addressHint;
   public PortConnecteeImpl() {
   }

   /**
    * The last three parameters are all Strings. Swapping nicKey, type or addressHint compiles
    * without error.
    */
   public PortConnecteeImpl (com.vmware.vim.binding.evdatix.ManagedObjectReference connectedEntity ,  java.lang.String nicKey ,  java.lang.String type ,  java.lang.String addressHint ) {
      this.connectedEntity = connectedEntity;
      this.nicKey = nicKey;
      this.type = type;
      this.addressHint = addressHint;
   }

   public com.vmware.vim.binding.evdatix.ManagedObjectReference getConnectedEntity() {
      return this.connectedEntity;
   }

   public void setConnectedEntity(com.vmware.vim.binding.evdatix.ManagedObjectReference connectedEntity) {
      this.connectedEntity = connectedEntity;
   }

   public java.lang.String getNicKey() {
      return this.nicKey;
   }

   public void setNicKey(java.lang.String nicKey) {
      this.nicKey = nicKey;
   }

   public java.lang.String getType() {
      return this.type;
   }

   public void setType(java.lang.String type) {
      this.type = type;
   }

   public java.lang.String getAddressHint() {
      return this.addressHint;
   }

   public void setAddressHint(java.lang.String addressHint) {
      this.addressHint = addressHint;
   }

   @Override
   public java.lang.String toString () {
      StringBuilder builder = new StringBuilder(160); 
      builder.append("com.vmware.vdi.vcsupport.vim.binding.impl.vim.dvs.PortConnecteeImpl");
      builder.append(":\n");
      builder.append("connectedEntity");
      builder.append(" = ");
      // Needed because getClass() on a null reference throws. An unset entity prints as "null".
      if (this.connectedEntity == null) {
         builder.append("null");
      } else
      {
         // Prints the reference as class name and hash, so its own toString is not used in this
         // dump.
         builder.append(this.connectedEntity.getClass().getName());
         builder.append('@');
         builder.append(Integer.toHexString(this.connectedEntity.hashCode()));
      }
      builder.append(",\n");
      builder.append("nicKey");
      builder.append(" = ");
      builder.append(this.nicKey);
      builder.append(",\n");
      builder.append("type");
      builder.append(" = ");
      builder.append(this.type);
      builder.append(",\n");
      builder.append("addressHint");
      builder.append(" = ");
      builder.append(this.addressHint);
      builder.append("\ninherited from ");
      builder.append(super.toString());
      return builder.toString();
   }

}
