package com.vmware.vim.binding.impl.vim.dvs;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.dvs.PortConnection;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Identifies a port by switch UUID, portgroup key and port key, plus an optional connection
 * cookie. None of the values is validated.
 */
@SuppressWarnings("unused")
public
class PortConnectionImpl extends PortConnection {

   private static final long serialVersionUID = 1L;

   public PortConnectionImpl() {
   }

   /**
    * The first three parameters are all Strings, so passing them in the wrong order still
    * compiles.
    */
   public PortConnectionImpl(
      String switchUuid,
      String portgroupKey,
      String portKey,
      Integer connectionCookie
   ) {
      this.switchUuid = switchUuid;
      this.portgroupKey = portgroupKey;
      this.portKey = portKey;
      this.connectionCookie = connectionCookie;
   }

   private String switchUuid;
   @Override
   public String getSwitchUuid() {
       return this.switchUuid;
   }
   @Override
   public void setSwitchUuid(String switchUuid) {
       this.switchUuid = switchUuid;
   }

   private String portgroupKey;
   @Override
   public String getPortgroupKey() {
       return this.portgroupKey;
   }
   @Override
   public void setPortgroupKey(String portgroupKey) {
       this.portgroupKey = portgroupKey;
   }

   private String portKey;
   @Override
   public String getPortKey() {
       return this.portKey;
   }
   @Override
   public void setPortKey(String portKey) {
       this.portKey = portKey;
   }

   /**
    * Integer rather than int, so the cookie can be absent. Assigning a null from
    * getConnectionCookie to an int throws NullPointerException.
    */
   private Integer connectionCookie;
   @Override
   public Integer getConnectionCookie() {
       return this.connectionCookie;
   }
   @Override
   public void setConnectionCookie(Integer connectionCookie) {
       this.connectionCookie = connectionCookie;
   }

   @Override
   public String toString() {
      final StringBuilder str = new StringBuilder(240);
      str.append("(vim.dvs.PortConnection) {\n");
      str.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      str.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         str.append("null");
      } else {
         str.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; ++i) {
            str.append("      ").append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {
               str.append(",");
            }
            str.append("\n");
         }
         str.append("   ").append("]");
      }
      str.append(",\n");
      str.append("   ").append("switchUuid = ").append(getSwitchUuid()).append(",\n");
      str.append("   ").append("portgroupKey = ").append(getPortgroupKey()).append(",\n");
      str.append("   ").append("portKey = ").append(getPortKey()).append(",\n");
      // A null cookie prints as null. As the last field, it takes no trailing comma.
      str.append("   ").append("connectionCookie = ").append(getConnectionCookie()).append("\n");
      str.append("}");
      return str.toString();
   }
}
