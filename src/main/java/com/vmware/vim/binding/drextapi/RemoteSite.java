/*
 * Describes a peer site as a plain data object: its display name and identifier, how to reach its
 * vCenter Server, an SSO lookup URL and whether it is connected. Each public field has a getter
 * and setter, and the constructor assigns all eight arguments directly with no checks. vcHost and
 * vcPort are deprecated in favour of vcUrl, but the three are stored independently, so setting one
 * never updates the others. toString prints every property in the declared property order, ending
 * with connected.
 */
package com.vmware.vim.binding.drextapi;

import com.vmware.vim.binding.drextapi.version.version3;
import com.vmware.vim.binding.drextapi.version.version4;
import com.vmware.vim.binding.drextapi.version.version5;
import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Data definition of remote site.
 */
@versionClass(version3.class)
@wsdlName("SrmRemoteSite")
@data
@propertyOrder({"name", "uuid", "vcHost", "vcPort", "lkpUrl", "vcInstanceUuid", "vcUrl", "connected"})
public class RemoteSite extends DynamicDataImpl {
   // Fixed serialization version identifier, which Java serialization compares when reading an
   // instance back.
   private static final long serialVersionUID = 1L;

   /** display name */
   public String name;

   /** unique identifier */
   public String uuid;

   /** vCenter Server host; superseded by vcUrl. */
   public String vcHost;

   /** vCenter Server port; superseded by vcUrl. */
   public int vcPort;

   /** SSO LookupService URL. */
   public String lkpUrl;

   /** vCenter Server instance UUID. */
   public String vcInstanceUuid;

   /** Complete vCenter Server URL (location.URL). */
   public String vcUrl;

   /** Is remote site connected? */
   public Boolean connected;


   // Leaves vcPort at 0, connected null and every String null until the setters fill them.
   public RemoteSite() {
   }

   /**
    * @param name display name
    * @param uuid unique identifier
    * @param vcHost vCenter Server host; superseded by vcUrl.
    * @param vcPort vCenter Server port; superseded by vcUrl.
    * @param lkpUrl SSO LookupService URL.
    * @param vcInstanceUuid vCenter Server instance UUID.
    * @param vcUrl Complete vCenter Server URL (location.URL).
    * @param connected Is remote site connected?
    */
   public RemoteSite(
            String name,
            String uuid,
            String vcHost,
            int vcPort,
            String lkpUrl,
            String vcInstanceUuid,
            String vcUrl,
            Boolean connected) {
      // Each value is stored as given; vcUrl is not built from vcHost and vcPort, nor the reverse.
      this.name = name;
      this.uuid = uuid;
      this.vcHost = vcHost;
      this.vcPort = vcPort;
      this.lkpUrl = lkpUrl;
      this.vcInstanceUuid = vcInstanceUuid;
      this.vcUrl = vcUrl;
      this.connected = connected;
   }

   @versionClass(version3.class)
   public String getName() {
      return this.name;
   }

   @versionClass(version3.class)
   public void setName(String name) {
      this.name = name;
   }

   @versionClass(version3.class)
   public String getUuid() {
      return this.uuid;
   }

   @versionClass(version3.class)
   public void setUuid(String uuid) {
      this.uuid = uuid;
   }

   /**
    * @deprecated Use vcUrl.
    */
   @versionClass(version3.class)
   @Deprecated
   public String getVcHost() {
      // Returns vcHost as stored; it is not parsed out of vcUrl, so it stays null when only vcUrl
      // was set.
      return this.vcHost;
   }

   /**
    * @deprecated Use vcUrl.
    */
   @versionClass(version3.class)
   @Deprecated
   public void setVcHost(String vcHost) {
      this.vcHost = vcHost;
   }

   /**
    * @deprecated Use vcUrl.
    */
   @versionClass(version3.class)
   @Deprecated
   public int getVcPort() {
      // Primitive int, so an unset port reads 0 rather than null.
      return this.vcPort;
   }

   /**
    * @deprecated Use vcUrl.
    */
   @versionClass(version3.class)
   @Deprecated
   public void setVcPort(int vcPort) {
      this.vcPort = vcPort;
   }

   // Optional and tagged version4, so it may be null on a site description that never set it.
   @optional
   @versionClass(version4.class)
   public String getLkpUrl() {
      return this.lkpUrl;
   }

   @optional
   @versionClass(version4.class)
   public void setLkpUrl(String lkpUrl) {
      this.lkpUrl = lkpUrl;
   }

   @optional
   @versionClass(version4.class)
   public String getVcInstanceUuid() {
      return this.vcInstanceUuid;
   }

   @optional
   @versionClass(version4.class)
   public void setVcInstanceUuid(String vcInstanceUuid) {
      this.vcInstanceUuid = vcInstanceUuid;
   }

   // Tagged version5, later than the deprecated host and port properties it supersedes.
   @optional
   @versionClass(version5.class)
   public String getVcUrl() {
      return this.vcUrl;
   }

   @optional
   @versionClass(version5.class)
   public void setVcUrl(String vcUrl) {
      this.vcUrl = vcUrl;
   }

   // Returns the same field as getConnected. Being a Boolean, it has three states, null, true and
   // false, and unboxing a null result into boolean throws NullPointerException.
   @optional
   @Deprecated
   @versionClass(version5.class)
   public Boolean isConnected() {
      return this.connected;
   }

   @optional
   @versionClass(version5.class)
   public Boolean getConnected() {
      return this.connected;
   }

   @optional
   @versionClass(version5.class)
   public void setConnected(Boolean connected) {
      this.connected = connected;
   }

   // Print friendly
   @Override
   public String toString() {
      // 400 is only an initial capacity hint; the builder grows as needed.
      StringBuilder objString = new StringBuilder(400);
      objString.append("(drextapi.RemoteSite) {\n");
      objString.append("   ");
      objString.append("dynamicType = ");
         objString.append(getDynamicType());
         objString.append(",\n");
      objString.append("   ");
      objString.append("dynamicProperty = ");
      // A null dynamic property array prints as null; otherwise each element goes on its own
      // indented line, with commas between elements.
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < getDynamicProperty().length; i++) {
            objString.append("      ");
            objString.append(StringUtil.indent(getDynamicProperty()[i] + "", true));
            if (i < getDynamicProperty().length - 1) {
               objString.append(",");
            }
            objString.append("\n");
         }
         objString.append("   ");
         objString.append("]");
      }
      objString.append(",\n");
      objString.append("   ");
      objString.append("name = ");
         objString.append(getName());
         objString.append(",\n");
      objString.append("   ");
      objString.append("uuid = ");
         objString.append(getUuid());
         objString.append(",\n");
      objString.append("   ");
      objString.append("vcHost = ");
         objString.append(getVcHost());
         objString.append(",\n");
      objString.append("   ");
      objString.append("vcPort = ");
         // An unset port prints 0 because the field is a primitive int.
         objString.append(getVcPort());
         objString.append(",\n");
      objString.append("   ");
      objString.append("lkpUrl = ");
         objString.append(getLkpUrl());
         objString.append(",\n");
      objString.append("   ");
      objString.append("vcInstanceUuid = ");
         objString.append(getVcInstanceUuid());
         objString.append(",\n");
      objString.append("   ");
      objString.append("vcUrl = ");
         objString.append(getVcUrl());
         objString.append(",\n");
      objString.append("   ");
      objString.append("connected = ");
         // Reads connected through the deprecated isConnected, which yields the same value as
         // getConnected; null prints as null, and as the last property it gets no trailing comma.
         objString.append(isConnected());
      objString.append("\n}");
      return objString.toString();
   }
}
