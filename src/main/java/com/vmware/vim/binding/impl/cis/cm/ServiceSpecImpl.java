/*
 * Carries the description of a service as a dynamic data object, extending ServiceBaseImpl with an
 * owner id, a version string and a service type. Unlike ServiceInfoImpl, it has no service id or
 * folder. The three shared fields are declared separately in each class rather than in the common
 * superclass. The convenience constructor forwards eight inherited values to ServiceBaseImpl and
 * stores the other three, and toString lists all of them in one block.
 */
package com.vmware.vim.binding.impl.cis.cm;

import com.vmware.vim.binding.cis.cm.ServiceAttribute;
import com.vmware.vim.binding.cis.cm.ServiceEndPoint;
import com.vmware.vim.binding.cis.cm.ServiceSpec;
import com.vmware.vim.binding.cis.cm.ServiceType;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * Dynamic implementation of cis.cm.ServiceSpec.
 * <p>
 * Contains data describing a service
 * </p>
 */
public class ServiceSpecImpl extends ServiceBaseImpl implements ServiceSpec {
   /**
    * Serialization version; keep it fixed for compatibility with stored ServiceSpec instances.
    */
   private static final long serialVersionUID = 1L;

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
    * <code>ServiceSpecImpl</code> default constructor
    */
   public ServiceSpecImpl() {
   }

   /**
    * <code>ServiceSpecImpl</code> convenience constructor
    * @param _serviceEndPoints {@link ServiceEndPoint}
    * @param _serviceAttributes {@link ServiceAttribute}
    * @param _serviceNameResourceKey {@link String}
    * @param _serviceDescriptionResourceKey {@link String}
    * @param _serviceGroupResourceKey {@link String}
    * @param _serviceGroupInternalId {@link String}
    * @param _hostId {@link String}
    * @param _controlScriptPath {@link String}
    * @param _ownerId {@link String}
    * @param _serviceVersion {@link String}
    * @param _serviceType {@link ServiceType}
    */
 public ServiceSpecImpl(
         ServiceEndPoint[] _serviceEndPoints,
         ServiceAttribute[] _serviceAttributes,
         String _serviceNameResourceKey,
         String _serviceDescriptionResourceKey,
         String _serviceGroupResourceKey,
         String _serviceGroupInternalId,
         String _hostId,
         String _controlScriptPath,
         String _ownerId,
         String _serviceVersion,
         ServiceType _serviceType)
   {
      // The first eight arguments are passed to ServiceBaseImpl in the same order ServiceInfoImpl
      // uses. Six are Strings, so a reordering compiles but stores values under the wrong names.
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
      // These three are assigned only after the superclass constructor has run; any argument may
      // be null.
      ownerId = _ownerId;
      serviceVersion = _serviceVersion;
      serviceType = _serviceType;
   }

  /**
   * {@inheritDoc}
   */
   public String getOwnerId() {
      // Getters and setters in this class store and return references unchanged, with no
      // validation.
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
      // 520 is a starting capacity, slightly smaller than ServiceInfoImpl's 600, with two fewer
      // fields to print. The buffer still grows as needed.
      StringBuilder strbuf = new StringBuilder(520);
      strbuf.append("(cis.cm.ServiceSpec) {\n");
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
            // Each dynamic property is turned into text by string concatenation, which calls its
            // toString, and that text goes through StringUtil.indent with true.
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
      // A null endpoints array prints null. Otherwise entries appear one per line, and with three
      // endpoints commas follow the first two only.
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
      // Inherited values are read through ServiceBaseImpl's getters, so an override of any of them
      // changes what is printed here.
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
      strbuf.append("ownerId = ");
      strbuf.append(this.getOwnerId());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceVersion = ");
      strbuf.append(this.getServiceVersion());
      strbuf.append(",\n");
      strbuf.append("   ");
      strbuf.append("serviceType = ");
      // Among the local fields, only serviceType is null-checked, since it is an object passed
      // through StringUtil.indent. ownerId and serviceVersion are Strings appended directly.
      if (this.getServiceType() == null) {
         strbuf.append("null");
      } else {
         strbuf.append(StringUtil.indent("" + this.getServiceType(), false));
      }
      strbuf.append("\n");
      strbuf.append("}");
      return strbuf.toString();
   }
}
