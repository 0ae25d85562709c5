/*
 * Describes a registered service as a dynamic data object. It extends ServiceBaseImpl, whose
 * getters supply the endpoints, attributes, resource keys, group id, host id and control script
 * path. To these it adds a service id, a folder, an owner id, a version string and a service type;
 * compared with ServiceSpecImpl, the extra members are the service id and the folder. The
 * convenience constructor forwards the inherited values to the superclass and then sets its own
 * fields. toString prints every inherited and local value in one block, in the order of the
 * appends.
 */
package com.vmware.vim.binding.impl.cis.cm;

import com.vmware.vim.binding.cis.cm.ServiceAttribute;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceInfo;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.binding.cis.cm.site.Folder;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Dynamic implementation of cis.cm.ServiceInfo.
 * <p>
 * Data describing a service
 * </p>
 */
public class ServiceInfoImpl extends ServiceBaseImpl implements ServiceInfo {
   /**
    * Serialization version; keep it stable so stored ServiceInfo objects still deserialize.
    */
   private static final long serialVersionUID = 1L;

   /**
    * <code>String serviceId</code> field
    */
   private String serviceId;
   /**
    * <code>Folder folder</code> field
    */
   private Folder folder;
   /**
    * <code>String ownerId</code> field
    */
   private String ownerId;
   /**
    * <code>String serviceVersion</code> field
    */
   private String serviceVersion;
   /**
    * <code>ServiceType serviceType</code> field
    */
   private ServiceType serviceType;


   /**
    * <code>ServiceInfoImpl</code> default constructor
    */
   public ServiceInfoImpl() {
   }

   /**
    * <code>ServiceInfoImpl</code> convenience constructor
    * @param _serviceEndPoints {@link ServiceEndPoint}
    * @param _serviceAttributes {@link ServiceAttribute}
    * @param _serviceNameResourceKey {@link String}
    * @param _serviceDescriptionResourceKey {@link String}
    * @param _serviceGroupResourceKey {@link String}
    * @param _serviceGroupInternalId {@link String}
    * @param _hostId {@link String}
    * @param _controlScriptPath {@link String}
    * @param _serviceId {@link String}
    * @param _folder {@link Folder}
    * @param _ownerId {@link String}
    * @param _serviceVersion {@link String}
    * @param _serviceType {@link ServiceType}
    */
  public ServiceInfoImpl(
         ServiceEndPoint[] _serviceEndPoints,
         ServiceAttribute[] _serviceAttributes,
         String _serviceNameResourceKey,
         String _serviceDescriptionResourceKey,
         String _serviceGroupResourceKey,
         String _serviceGroupInternalId,
         String _hostId,
         String _controlScriptPath,
         String _serviceId,
         Folder _folder,
         String _ownerId,
         String _serviceVersion,
         ServiceType _serviceType)
   {
      // The first eight arguments go to the ServiceBaseImpl constructor in this exact order. Six
      // of them are Strings, so swapping two would compile but store the values under the wrong
      // names.
      super(
         _serviceEndPoints,
         _serviceAttributes,
         _serviceNameResourceKey,
         _serviceDescriptionResourceKey,
         _serviceGroupResourceKey,
         _serviceGroupInternalId,
         _hostId,
         _controlScriptPath
            );
      // These assignments run after super returns, because Java requires the superclass
      // constructor to run first. Any of them may be null.
      serviceId = _serviceId;
      folder = _folder;
      ownerId = _ownerId;
      serviceVersion = _serviceVersion;
      serviceType = _serviceType;
   }

  /**
   * {@inheritDoc}
   */
   public String getServiceId() {
      // A plain accessor with no copying or checks. Null is a legal stored value for every field
      // in this class.
      return this.serviceId;
   }

   /**
    * {@inheritDoc}
    */
   public void setServiceId(String serviceId) {
      this.serviceId = serviceId;
   }

   /**
    * {@inheritDoc}
    */
   public Folder getFolder() {
      return this.folder;
   }

   /**
    * {@inheritDoc}
    */
   public void setFolder(Folder folder) {
      this.folder = folder;
   }

   /**
    * {@inheritDoc}
    */
   public String getOwnerId() {
      return this.ownerId;
   }

   /**
    * {@inheritDoc}
    */
   public void setOwnerId(String ownerId) {
      this.ownerId = ownerId;
   }

   /**
    * {@inheritDoc}
    */
   public String getServiceVersion() {
      return this.serviceVersion;
   }

   /**
    * {@inheritDoc}
    */
   public void setServiceVersion(String serviceVersion) {
      this.serviceVersion = serviceVersion;
   }

   /**
    * {@inheritDoc}
    */
   public ServiceType getServiceType() {
      return this.serviceType;
   }

   /**
    * {@inheritDoc}
    */
   public void setServiceType(ServiceType serviceType) {
      this.serviceType = serviceType;
   }


   public String toString() {
      // 600 characters is the starting buffer size, larger than in the endpoint classes. The
      // builder expands beyond it when needed.
      StringBuilder strbuf = new StringBuilder(600);
      strbuf.append("(cis.cm.ServiceInfo) {\n");
      strbuf.append("   ");
      strbuf.append("dynamicType = ");
      strbuf.append(this.getDynamicType());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("dynamicProperty = ");
      if (this.getDynamicProperty() == null) {
         strbuf.append("null");
      } else {
         strbuf.append("(evdatix.DynamicProperty) [\n");
         for (int i = 0; i < this.getDynamicProperty().length; i++) {
            strbuf.append("      ");
            strbuf.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
            if (i < this.getDynamicProperty().length - 1) {
               strbuf.append(",");
            }
            strbuf.append("\n");
         }
         strbuf.append("   ");
         strbuf.append("]");
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceEndPoints = ");
      // Each endpoint element is printed by its own toString. A ServiceEndPointImpl element
      // therefore brings in its trust strings and data entries, so this output nests several
      // levels deep.
      if (this.getServiceEndPoints() == null) {
         strbuf.append("null");
      } else {
         strbuf.append("(cis.cm.ServiceEndPoint) [\n");
         for (int i = 0; i < this.getServiceEndPoints().length; i++) {
            strbuf.append("      ");
            strbuf.append(StringUtil.indent("" + this.getServiceEndPoints()[i], true));
            if (i < this.getServiceEndPoints().length - 1) {
               strbuf.append(",");
            }
            strbuf.append("\n");
         }
         strbuf.append("   ");
         strbuf.append("]");
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceAttributes = ");
      if (this.getServiceAttributes() == null) {
         strbuf.append("null");
      } else {
         strbuf.append("(cis.cm.ServiceAttribute) [\n");
         // An empty serviceAttributes array yields the header line and a closing bracket with
         // nothing between. With one element, no comma is written, because index 0 equals length
         // minus one.
         for (int i = 0; i < this.getServiceAttributes().length; i++) {
            strbuf.append("      ");
            strbuf.append(StringUtil.indent("" + this.getServiceAttributes()[i], true));
            if (i < this.getServiceAttributes().length - 1) {
               strbuf.append(",");
            }
            strbuf.append("\n");
         }
         strbuf.append("   ");
         strbuf.append("]");
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceNameResourceKey = ");
      // Inherited String properties are appended directly, and any that is null shows as null.
      strbuf.append(this.getServiceNameResourceKey());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceDescriptionResourceKey = ");
      strbuf.append(this.getServiceDescriptionResourceKey());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceGroupResourceKey = ");
      strbuf.append(this.getServiceGroupResourceKey());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceGroupInternalId = ");
      strbuf.append(this.getServiceGroupInternalId());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("hostId = ");
      strbuf.append(this.getHostId());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("controlScriptPath = ");
      strbuf.append(this.getControlScriptPath());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceId = ");
      strbuf.append(this.getServiceId());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("folder = ");
      // A null folder gives the word null. Otherwise its toString goes through StringUtil.indent
      // with a false flag, unlike array elements, which pass true.
      if (this.getFolder() == null) {
         strbuf.append("null");
      } else {
         strbuf.append(StringUtil.indent("" + this.getFolder(), false));
      }
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("ownerId = ");
      strbuf.append(this.getOwnerId());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceVersion = ");
      strbuf.append(this.getServiceVersion());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceType = ");
      if (this.getServiceType() == null) {
         strbuf.append("null");
      } else {
         strbuf.append(StringUtil.indent("" + this.getServiceType(), false));
      }
      // The last entry ends with a newline only, not a comma, before the closing brace.
      strbuf.append("\n");
      strbuf.append("}");
      return strbuf.toString();
   }
}
