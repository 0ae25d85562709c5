/*
 * Holds four values describing a unicast agent (address, uuid, port and node type) as a data
 * object built on DynamicDataImpl, with a getter and setter for each and no checks on what is
 * stored. Values arrive either all at once through the four-argument constructor or one at a time
 * through setters after the empty constructor, and every field stays null until set. toString
 * reads the inherited dynamicType and dynamicProperty first, then the four own fields through
 * their getters, and builds a brace-enclosed block with one "name = value" line each.
 */
package com.vmware.vim.vsan.binding.impl.vim.host;

public class VsanUnicastAgentInfoImpl
   extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl
   implements com.vmware.vim.vsan.binding.vim.host.VsanUnicastAgentInfo {
   private static final long serialVersionUID = 1L;

   private String address;

   private String uuid;

   /**
    * Boxed so that an unset port is null rather than 0; toString then prints "port = null".
    */
   private Integer port;

   private String nodeType;

   public VsanUnicastAgentInfoImpl() {
   }

   public VsanUnicastAgentInfoImpl(
      String address,
      String uuid,
      Integer port,
      String nodeType
   ) {
      this.address = address;
      this.uuid = uuid;
      this.port = port;
      this.nodeType = nodeType;
   }

   @Override
   public String getAddress() {
      return this.address;
   }

   @Override
   public void setAddress(String address) {
      this.address = address;
   }

   @Override
   public String getUuid() {
      return this.uuid;
   }

   @Override
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   @Override
   public Integer getPort() {
      return this.port;
   }

   @Override
   public void setPort(Integer port) {
      this.port = port;
   }

   @Override
   public String getNodeType() {
      return this.nodeType;
   }

   @Override
   public void setNodeType(String nodeType) {
      this.nodeType = nodeType;
   }

   @Override
   public String toString() {
      // 240 is only a starting capacity; the builder grows if the text runs longer.
      final StringBuilder objString = new StringBuilder(240);

      objString.append("(vim.host.VsanUnicastAgentInfo) {\n");
      objString.append("   ");
      objString.append("dynamicType = ").append(this.getDynamicType()).append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null property array prints as the word null, while an empty array prints the header line
      // and "   ]" with nothing between them.
      if (this.getDynamicProperty() == null) {
         objString.append("null");
      }
      else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i < this.getDynamicProperty().length; ++i) {
            objString.append("      ");
            objString.append(
               com.vmware.vim.vmomi.core.util.StringUtil
               .indent("" + this.getDynamicProperty()[i], true));
            // A comma follows every element but the last: with two properties the first line ends
            // in "," and the second does not.
            if (i < this.getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("address = ").append(this.getAddress()).append(",\n");
      objString.append("   ");
      objString.append("uuid = ").append(this.getUuid()).append(",\n");
      objString.append("   ");
      objString.append("port = ").append(this.getPort()).append(",\n");
      objString.append("   ");
      // nodeType is the last field, so it gets no trailing comma, and the closing brace follows on
      // its own line.
      objString.append("nodeType = ").append(this.getNodeType());
      objString.append("\n").append("}");

      return objString.toString();
   }
}
