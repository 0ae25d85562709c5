package com.vmware.vim.binding.vim.vsan.host;

import com.vmware.vim.binding.impl.evdatix.DynamicDataImpl;
import com.vmware.vim.binding.vim.version.version9;
import com.vmware.vim.binding.evdatix.data;
import com.vmware.vim.binding.evdatix.propertyOrder;
import com.vmware.vim.binding.evdatix.versionClass;
import com.vmware.vim.binding.evdatix.wsdlName;

/**
 * Decommission mode information
 */
@versionClass(version9.class)
@wsdlName("VsanHostDecommissionMode")
@data
@propertyOrder("objectAction")
public class DecommissionMode extends DynamicDataImpl {

   /** Serial version UID */
   private static final long serialVersionUID = 1L;
   /**
    * Action to be taken for objects that will be affected by the host
    * disconnect
    */
   public String objectAction;

   /**
    * Leaves the required objectAction null until it is set.
    */
   public DecommissionMode() {
   }

   /**
    * objectAction is plain text rather than an ObjectAction value, and null is accepted here.
    */
   public DecommissionMode(String objectAction) {
      this.objectAction = objectAction;
   }

   /**
    * Object disposition when decommissioning VSAN service
    */
   @versionClass(version9.class)
   @wsdlName("VsanHostDecommissionModeObjectAction")
   public enum ObjectAction {
      /**
       * Do nothing and let VSAN handle it
       */
      noAction,
      /**
       * Ensure all objects are accessible when the server is removed
       */
      ensureObjectAccessibility,
      /**
       * Evacuate all data when the server is removed
       */
      evacuateAllData
   }

   @versionClass(version9.class)
   public String getObjectAction() {
      return this.objectAction;
   }

   /**
    * Stores any string. Nothing here checks it against the ObjectAction constants.
    */
   @versionClass(version9.class)
   public void setObjectAction(String objectAction) {
      this.objectAction = objectAction;
   }

   @Override
   public String toString() {
      final StringBuilder objString = new StringBuilder(40);
      // The class name is a fixed literal that will not follow a rename.
      objString.append("com.vmware.vim.binding.vim.vsan.host.DecommissionMode");
      objString.append(":\n");
      objString.append("objectAction = "); //$NON-NLS-1$
      objString.append(this.objectAction);
      objString.append("\ninherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
