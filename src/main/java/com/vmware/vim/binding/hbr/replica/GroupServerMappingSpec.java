package com.vmware.vim.binding.hbr.replica;

import com.vmware.vim.binding.hbr.replica.version.version11;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.list;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Specification which defines the mapping of individual servers in a replication group.
 * This data object maps to the HbrReplicaGroupServerMappingSpec in the WSDL.
 */
@versionClass(version11.class)
@wsdlName("HbrReplicaGroupServerMappingSpec")
@data
@propertyOrder({
    "groupId", 
    "servers", 
    "trustedSite"})
public class GroupServerMappingSpec extends DynamicDataImpl {
   // Fixed serial version; changing it breaks deserialization of data written with the old value.
   private static final long serialVersionUID = 1L;

   /**
    * Replication group id.
    */
   public String groupId;

   /**
    * List of servers in the replication group.
    */
   public GroupServerMappingSpec.ServerSpec[] servers;

   /**
    * Trusted site of the replication group.
    */
   public String trustedSite;

   // All references start null, including servers, which toString then prints as "null" rather
   // than an empty list.
   public GroupServerMappingSpec() {
   }

   // The servers array is stored by reference, not copied, so later changes to the caller's array
   // show up here. trustedSite may be null, matching its @optional getter.
   public GroupServerMappingSpec(
      String groupId,
      GroupServerMappingSpec.ServerSpec[] servers,
      String trustedSite) {
      this.groupId = groupId;
      this.servers = servers;
      this.trustedSite = trustedSite;
   }

   /**
    * Get the groupId property.
    * <br>
    * @return String
    */
   @versionClass(version11.class)
   public String getGroupId() { return this.groupId; }

   /**
    * Set the groupId property.
    * <br>
    * @param groupId See {@link #getGroupId}.
    */
   @versionClass(version11.class)
   public void setGroupId(String groupId) { this.groupId = groupId; }

   /**
    * Get the servers property.
    * <br>
    * @return ServerSpec[]
    */
   @list
   @versionClass(version11.class)
   public GroupServerMappingSpec.ServerSpec[] getServers() { return this.servers; }

   /**
    * Set the servers property.
    * <br>
    * @param servers See {@link #getServers}.
    */
   @list
   @versionClass(version11.class)
   public void setServers(GroupServerMappingSpec.ServerSpec[] servers) { this.servers = servers; }

   /**
    * Get the trustedSite property.
    * <br>
    * @return String
    */
   @optional
   @versionClass(version11.class)
   public String getTrustedSite() { return this.trustedSite; }

   /**
    * Set the trustedSite property.
    * <br>
    * @param trustedSite See {@link #getTrustedSite}.
    */
   @optional
   @versionClass(version11.class)
   public void setTrustedSite(String trustedSite) { this.trustedSite = trustedSite; }

   /**
    * Connection information of a server in the replication group.
    * This object maps to the HbrReplicaGroupServerMappingSpecServerSpec in the WSDL.
    */
   @versionClass(version11.class)
   @wsdlName("HbrReplicaGroupServerMappingSpecServerSpec")
   @data
   @propertyOrder({
       "serverId", 
       "address", 
       "port", 
       "auth"})
   public static class ServerSpec extends DynamicDataImpl {
      // Fixed serial version; changing it breaks deserialization of data written with the old
      // value.
      private static final long serialVersionUID = 1L;

      /**
       * Server id.
       */
      public String serverId;

      /**
       * Server address.
       */
      public String address;

      /**
       * Server port.
       */
      public int port;

      /**
       * Authentication information for the server.
       */
      public AuthSpec auth;

      // port starts at 0 and stays 0 unless set.
      public ServerSpec() {
      }

      // port is a plain int with no range check, so any value, including 0 or a negative one, is
      // kept as given. auth may be null.
      public ServerSpec(
         String serverId,
         String address,
         int port,
         AuthSpec auth) {
         this.serverId = serverId;
         this.address = address;
         this.port = port;
         this.auth = auth;
      }

      /**
       * Get the serverId property.
       * <br>
       * @return String
       */
      @versionClass(version11.class)
      public String getServerId() { return this.serverId; }

      /**
       * Set the serverId property.
       * <br>
       * @param serverId See {@link #getServerId}.
       */
      @versionClass(version11.class)
      public void setServerId(String serverId) { this.serverId = serverId; }

      /**
       * Get the address property.
       * <br>
       * @return String
       */
      @versionClass(version11.class)
      public String getAddress() { return this.address; }

      /**
       * Set the address property.
       * <br>
       * @param address See {@link #getAddress}.
       */
      @versionClass(version11.class)
      public void setAddress(String address) { this.address = address; }

      /**
       * Get the port property.
       * <br>
       * @return int
       */
      @versionClass(version11.class)
      public int getPort() { return this.port; }

      /**
       * Set the port property.
       * <br>
       * @param port See {@link #getPort}.
       */
      @versionClass(version11.class)
      public void setPort(int port) { this.port = port; }

      /**
       * Get the auth property.
       * <br>
       * @return AuthSpec
       */
      @versionClass(version11.class)
      public AuthSpec getAuth() { return this.auth; }

      /**
       * Set the auth property.
       * <br>
       * @param auth See {@link #getAuth}.
       */
      @versionClass(version11.class)
      public void setAuth(AuthSpec auth) { this.auth = auth; }

      /**
       * @see java.lang.Object#toString()
       * @see com.vmware.vim.vmomi.core.util.StringUtil#indent(String, boolean)
       */
      public String toString() {
         // 240 is only a starting capacity for the builder.
         StringBuilder objString = new StringBuilder(240);
         // The label leaves out the outer class name, which matches the list header the enclosing
         // spec prints for its servers.
         objString.append("(hbr.replica.ServerSpec) {\n");
         objString.append("   ");
         objString.append("dynamicType = ");
         objString.append(getDynamicType() );
         objString.append(",\n");
         objString.append("   ");
         objString.append("dynamicProperty = ");
         if (getDynamicProperty() == null) {
            objString.append("null");
         } else {
            objString.append("(evdatix.DynamicProperty) [\n");
            // Commas go only between dynamic properties; the last one gets none.
            for (int i = 0; i<getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
               if (i < getDynamicProperty().length-1) {
                  objString.append(",");
               }
               objString.append("\n");
            }
            objString.append("   ");
            objString.append("]");
         }
         objString.append(",\n");
         objString.append("   ");
         objString.append("serverId = ");
         objString.append(getServerId() );
         objString.append(",\n");
         objString.append("   ");
         objString.append("address = ");
         objString.append(getAddress() );
         objString.append(",\n");
         objString.append("   ");
         objString.append("port = ");
         // The int port prints in decimal, for example "port = 443".
         objString.append(getPort() );
         objString.append(",\n");
         objString.append("   ");
         objString.append("auth = ");
         // Null is written directly, so only a real auth object goes through indent. Its own
         // toString text appears nested here.
         if (getAuth() == null) {
            objString.append("null");
         } else {
            objString.append(StringUtil.indent("" + getAuth(), false));
         }
         objString.append("\n}");
         return objString.toString();
      }

   }

   /**
    * @see java.lang.Object#toString()
    * @see com.vmware.vim.vmomi.core.util.StringUtil#indent(String, boolean)
    */
   public String toString() {
      // 200 is only a starting capacity. Each nested server adds its own multi-line block, so the
      // builder grows as needed.
      StringBuilder objString = new StringBuilder(200);
      objString.append("(hbr.replica.GroupServerMappingSpec) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
      objString.append(getDynamicType() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i<getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("groupId = ");
      objString.append(getGroupId() );
      objString.append(",\n");
      objString.append("   ");
      objString.append("servers = ");
      // A null array prints "null". An empty array prints the header and "]" with no entries.
      if (getServers() == null) {
         objString.append("null");
      } else {
         objString.append("(hbr.replica.ServerSpec) [\n");
         for (int i = 0; i<getServers().length; i++) {
            objString.append("      ");
            // Each server's full toString output is nested by indent, and a null entry prints as
            // "null".
            objString.append(StringUtil.indent("" + getServers()[i], true));
            // Commas go only between servers; with 2 servers, only index 0 gets one.
            if (i < getServers().length-1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("trustedSite = ");
      // trustedSite is optional; when unset it prints "null".
      objString.append(getTrustedSite() );
      objString.append("\n}");
      return objString.toString();
   }

}
