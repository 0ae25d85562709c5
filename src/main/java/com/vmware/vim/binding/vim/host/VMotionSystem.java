package com.vmware.vim.binding.vim.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.ExtensibleManagedObject;
import com.vmware.vim.binding.vim.fault.HostConfigFault;
import com.vmware.vim.binding.vim.fault.NotFound;
import com.vmware.vim.binding.vim.version.version1;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.faults;
import com.vmware.vim.binding.evdatix.fullyQualifiedEvdatixName;
import com.vmware.vim.binding.evdatix.link;
import com.vmware.vim.binding.evdatix.linkType;
import com.vmware.vim.binding.evdatix.linkable;
import com.vmware.vim.binding.evdatix.managed;
import com.vmware.vim.binding.evdatix.map;
import com.vmware.vim.binding.evdatix.name;
import com.vmware.vim.binding.evdatix.optional;
import com.vmware.vim.binding.evdatix.privilege;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.readonly;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;
import com.vmware.vim.vmomi.core.Future;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * The <code>HostVMotionSystem</code> is an interface for the host's vMotion
 * agent.
 * <p>
 * To enable vMotion on the host, one may call the <code>selectVnic</code>
 * method.
 * <p>
 * To disable vMotion on the host, one may call the <code>deselectVnic</code>
 * method.
 */
@fullyQualifiedEvdatixName("vim.host.VMotionSystem")
@managed
@versionClass(version1.class)
@wsdlName("HostVMotionSystem")
@Deprecated
public interface VMotionSystem extends ExtensibleManagedObject {

   /**
    * vMotion network configuration of the host.
    * <p>
    * <code>VMotionSystem.netConfig</code> lists which host virtual NICs can
    * be used for vMotion.
    * <p>
    * A VirtualNic is said to be <em>selected</em> for vMotion if its device
    * ID is specified in the
    * <code>VMotionSystem.netConfig.selectedVnic</code> field.
    */
   @readonly
   @name("netConfig")
   @versionClass(version1.class)
   @optional
   @Deprecated
   void getNetConfig(
      @optional
      Future<NetConfig> _returnval
   );

   /**
    * This is the synchronous form of the netConfig property getter declared above. Both are bound
    * to the same "netConfig" name, so they read the same property.
    */
   @name("netConfig")
   public NetConfig getNetConfig();

   /**
    * Gets the setting for IP routing configuration for vMotion.
    */
   @readonly
   @name("ipConfig")
   @versionClass(version1.class)
   @optional
   @Deprecated
   void getIpConfig(
      @optional
      Future<IpConfig> _returnval
   );

   /**
    * This is the synchronous counterpart of the Future-based ipConfig getter. It is bound to the
    * same "ipConfig" property.
    */
   @name("ipConfig")
   public IpConfig getIpConfig();

   /**
    * Sets the IP route configuration for vMotion.
    *
    * @param ipConfig The value to be changed.
    */
   @versionClass(version1.class)
   @wsdlName("UpdateIpConfig")
   @privilege("Host.Config.Network")
   @faults({"NotFound", "HostConfigFault"})
   @Deprecated
   void updateIpConfig(
         @name("ipConfig") @versionClass(version1.class)
      IpConfig ipConfig,
      Future<Void> _returnval
   );

   /**
    * Sets the IP route configuration for vMotion.
    *
    * @param ipConfig The value to be changed.
    *
    * @throws NotFound
    * @throws HostConfigFault Thrown if there are errors in applying the
    * host network settings.
    */
   @wsdlName("UpdateIpConfig")
   @Deprecated
   void updateIpConfig(IpConfig ipConfig) throws NotFound, HostConfigFault;

   /**
    * Sets the selected virtual NIC for vMotion.
    *
    * @param device The device name of the virtual NIC to be enabled for vMotion.
    */
   @versionClass(version1.class)
   @wsdlName("SelectVnic")
   @privilege("Host.Config.Network")
   @faults("HostConfigFault")
   @Deprecated
   void selectVnic(
         @name("device") @versionClass(version1.class)
      String device,
      Future<Void> _returnval
   );

   /**
    * Sets the selected virtual NIC for vMotion.
    *
    * @param device The device name of the virtual NIC to be enabled for vMotion.
    *
    * @throws HostConfigFault Thrown if there are errors in applying the
    * host network settings.
    */
   @wsdlName("SelectVnic")
   @Deprecated
   void selectVnic(String device) throws HostConfigFault;

   /**
    * Deselects the virtual NIC for vMotion.
    */
   @versionClass(version1.class)
   @wsdlName("DeselectVnic")
   @privilege("Host.Config.Network")
   @faults("HostConfigFault")
   @Deprecated
   void deselectVnic(
      Future<Void> _returnval
   );

   /**
    * Deselects the virtual NIC for vMotion.
    *
    * @throws HostConfigFault Thrown if there are errors in applying the
    * host network settings.
    */
   @wsdlName("DeselectVnic")
   @Deprecated
   void deselectVnic() throws HostConfigFault;


   /**
    * Member classes of an interface are implicitly public and static, so NetConfig can be created
    * without a VMotionSystem instance.
    */
   @versionClass(version1.class)
   @wsdlName("HostVMotionNetConfig")
   @data
   @propertyOrder({"candidateVnic", "selectedVnic"})
   public class NetConfig extends DynamicDataImpl {

      private static final long serialVersionUID = 1L;
      // candidateVnic is @linkable, which marks its VirtualNic entries as targets that
      // selectedVnic can refer to. A null array means no candidates are listed.
      public VirtualNic[] candidateVnic;
      // selectedVnic is a key string, marked @link to VirtualNic, and not an object reference.
      // Nothing here checks that it names an entry in candidateVnic.
      public String selectedVnic;

      public NetConfig() {
      }

      // Both arguments are stored as passed. A selected key that matches no candidate is accepted.
      public NetConfig(VirtualNic[] candidateVnic,String selectedVnic) {
         this.candidateVnic = candidateVnic;
         this.selectedVnic = selectedVnic;
      }

      /**
       * A list of virtual NICs that can be used for vMotion.
       */
      @linkable
      @map
      @optional
      @versionClass(version1.class)
      public VirtualNic[] getCandidateVnic() {
         return this.candidateVnic;
      }

      @linkable
      @map
      @optional
      @versionClass(version1.class)
      public void setCandidateVnic(VirtualNic[] candidateVnic) {
         // The array is stored by reference, so later changes to its elements are visible through
         // this object.
         this.candidateVnic = candidateVnic;
      }

      /**
       * An entry in the candidateVnic list.
       * <p>
       * It indicates which VirtualNic is selected for vMotion.
       */
      @link
      @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
      @optional
      @versionClass(version1.class)
      public String getSelectedVnic() {
         return this.selectedVnic;
      }

      @link
      @linkType("com.vmware.vim.binding.vim.host.VirtualNic")
      @optional
      @versionClass(version1.class)
      public void setSelectedVnic(String selectedVnic) {
         // Setting null clears the selection. toString then prints "null" for it.
         this.selectedVnic = selectedVnic;
      }

      @Override
      public String toString() {
              StringBuilder objString = new StringBuilder(160);
              // The label names this type "vim.host.NetConfig" in the printed output.
              objString.append("(vim.host.NetConfig) {\n");

           objString.append("   ");
           objString.append("dynamicType = ");
           objString.append(this.getDynamicType());
           objString.append(",\n");

           objString.append("   ");
           objString.append("dynamicProperty = ");
           if (this.getDynamicProperty() == null) {
             objString.append("null");
           } else {
             objString.append("(evdatix.DynamicProperty) [\n");
             for (int i = 0; i < this.getDynamicProperty().length; i++) {
               objString.append("      ");
               objString.append(StringUtil.indent("" + this.getDynamicProperty()[i], true));
               if (i < this.getDynamicProperty().length-1 ) {
                 objString.append(",");
               }
               objString.append("\n");
             }
             objString.append("   ");
             objString.append("]");
           }
           objString.append(",\n");


           objString.append("   ");
           objString.append("candidateVnic = ");
           if (this.getCandidateVnic() == null) {
             objString.append("null");
           } else {
                      objString.append("(vim.host.VirtualNic) [\n");
                      // Each candidate prints on its own line, indented. A comma appears only
                      // between entries, never after the last one.
                      for (int i = 0; i < this.getCandidateVnic().length; i++) {
                              objString.append("      ");
                              objString.append(StringUtil.indent("" + this.getCandidateVnic()[i], true));
                              if (i < this.getCandidateVnic().length-1) {
                                      objString.append(",");
                              }
                              objString.append("\n");
                      }
                      objString.append("   ");
                      objString.append("]");
              }
           objString.append(",\n");


           objString.append("   ");
           objString.append("selectedVnic = ");
           // selectedVnic is a String but goes through the same null-or-indent path as nested
           // objects, so a missing value prints as "null".
           if (this.getSelectedVnic() == null) {
             objString.append("null");
           } else {
             objString.append(StringUtil.indent("" + this.getSelectedVnic(), false));
           }
           // This is the last field, so it ends without a comma before the closing brace.
           objString.append("\n");
              objString.append("}");
              return objString.toString();
      }
   }
}
