package com.vmware.vim.binding.impl.vim.host;

/**
 * Carries the id, name and type of one opaque network as plain strings. Any of them may be null,
 * and nothing here checks that they agree with each other.
 */
public class OpaqueNetworkInfoImpl extends com.vmware.vim.binding.vim.host.OpaqueNetworkInfo {
   private static final long serialVersionUID = 1L;

   private java.lang.String opaqueNetworkId;
   private java.lang.String opaqueNetworkName;
   private java.lang.String opaqueNetworkType;

   public OpaqueNetworkInfoImpl() { }

   public OpaqueNetworkInfoImpl(java.lang.String opaqueNetworkId, java.lang.String opaqueNetworkName,
      java.lang.String opaqueNetworkType)
   {
      this.opaqueNetworkId = opaqueNetworkId;
      this.opaqueNetworkName = opaqueNetworkName;
      this.opaqueNetworkType = opaqueNetworkType;
   }

   @Override
   public java.lang.String getOpaqueNetworkId() {
      return opaqueNetworkId;
   }

   @Override
   public void setOpaqueNetworkId(java.lang.String opaqueNetworkId) {
      this.opaqueNetworkId = opaqueNetworkId;
   }

   @Override
   public java.lang.String getOpaqueNetworkName() {
      return opaqueNetworkName;
   }

   @Override
   public void setOpaqueNetworkName(java.lang.String opaqueNetworkName) {
      this.opaqueNetworkName = opaqueNetworkName;
   }

   @Override
   public java.lang.String getOpaqueNetworkType() {
      return opaqueNetworkType;
   }

   @Override
   public void setOpaqueNetworkType(java.lang.String opaqueNetworkType) {
      this.opaqueNetworkType = opaqueNetworkType;
   }

   @Override
   public java.lang.String toString() {
      // 120 is a capacity hint only; longer ids or names just make the builder grow.
      StringBuilder objString = new StringBuilder(120);
      objString.append("com.vmware.vim.binding.impl.vim.host.OpaqueNetworkInfoImpl");
      objString.append(":\n");
      objString.append("opaqueNetworkId");
      objString.append(" = ");
      // A null field prints as the text "null", which looks the same as a field holding that word.
      objString.append(this.opaqueNetworkId);
      objString.append(",\n");
      objString.append("opaqueNetworkName");
      objString.append(" = ");
      objString.append(this.opaqueNetworkName);
      objString.append(",\n");
      objString.append("opaqueNetworkType");
      objString.append(" = ");
      objString.append(this.opaqueNetworkType);
      objString.append("\n");
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
