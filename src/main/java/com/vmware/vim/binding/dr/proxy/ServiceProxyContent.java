/*
 * Holds two managed object references as a serializable data object, one annotated as a VcProxy
 * and one as an HmsProxy. The public fields and the plain getters and setters read and write the
 * same storage, with no validation. toString prints the inherited dynamic type and properties,
 * then vcProxy and hmsProxy in the order the propertyOrder annotation lists them.
 */
package com.vmware.vim.binding.dr.proxy;

import com.vmware.vim.binding.dr.version.version16;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.managedObjectType;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Content for ServiceProxy.
 *
 */
@versionClass(version16.class)
@wsdlName("DrProxyServiceProxyContent")
@data
@propertyOrder({"vcProxy", "hmsProxy"})
public class ServiceProxyContent extends com.vmware.vim.binding.impl.evdatix.DynamicDataImpl {

   // Kept fixed so Java serialization accepts instances written earlier by this class.
   private static final long serialVersionUID = 1L;

   // Public and also reachable through the setters, so a direct write and a setter call have the
   // same effect, and neither path checks for null or for the annotated object type.
   public ManagedObjectReference vcProxy;
   public ManagedObjectReference hmsProxy;

   // Leaves both references null, which toString prints as null.
   public ServiceProxyContent() {}

   public ServiceProxyContent(
        ManagedObjectReference vcProxy,
        ManagedObjectReference hmsProxy) {
      this.vcProxy = vcProxy;
      this.hmsProxy = hmsProxy;
   }

   // The managedObjectType annotation names the expected target type, but the getter returns the
   // field unchanged whatever it holds.
   @managedObjectType("com.vmware.vim.binding.dr.proxy.VcProxy")
   @versionClass(version16.class)
   public ManagedObjectReference getVcProxy() {
      return this.vcProxy;
   }

   @managedObjectType("com.vmware.vim.binding.dr.proxy.VcProxy")
   @versionClass(version16.class)
   public void setVcProxy(ManagedObjectReference vcProxy) {
      this.vcProxy = vcProxy;
   }

   @managedObjectType("com.vmware.vim.binding.dr.hbrProvider.HmsProxy")
   @versionClass(version16.class)
   public ManagedObjectReference getHmsProxy() {
      return this.hmsProxy;
   }

   @managedObjectType("com.vmware.vim.binding.dr.hbrProvider.HmsProxy")
   @versionClass(version16.class)
   public void setHmsProxy(ManagedObjectReference hmsProxy) {
      this.hmsProxy = hmsProxy;
   }

   @Override
   public String toString() {
      // With both references unset and no dynamic properties, the output is the header line, then
      // dynamicType, dynamicProperty = null, vcProxy = null and hmsProxy = null on separate
      // indented lines, each except the last ending in a comma, then a closing brace.
      StringBuilder objString = new StringBuilder(160);
      objString.append("(dr.proxy.ServiceProxyContent) {\n");
      objString.append("   ").append("dynamicType = ").append(getDynamicType()).append(",\n");
      objString.append("   ").append("dynamicProperty = ");
      if (getDynamicProperty() == null) {
         objString.append("null");
      } else {
         objString.append("(evdatix.DynamicProperty) [\n");
         for (int i=0; i<getDynamicProperty().length; i++) {
            objString.append("      ").append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getDynamicProperty()[i], true));
            if (i < getDynamicProperty().length - 1) {objString.append(",");}
            objString.append("\n");
         }
         objString.append("   ").append("]");
      }
      // The comma closes the dynamicProperty line because more properties follow; only the
      // hmsProxy line, printed last, omits it.
      objString.append(",\n");
      objString.append("   ").append("vcProxy = ");
      if (getVcProxy() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getVcProxy(), false));
      }
      objString.append(",\n");
      objString.append("   ").append("hmsProxy = ");
      if (getHmsProxy() == null) {
         objString.append("null");
      } else {
         objString.append(com.vmware.vim.vmomi.core.util.StringUtil.indent("" + getHmsProxy(), false));
      }
      objString.append("\n");
      objString.append("}");
      return objString.toString();
   }

}
