/*
 * Carries one virtual machine's inventory entry as a mutable DrData bean: its reference and name,
 * the type and name of its folder and of its compute resource, whether it is a template, its IP
 * address and whether it is powered on. Callers fill it through the setters and read it back
 * through the getters. No method checks the values or relates them to each other, so any field may
 * be null or unset. toString lists every field for logging.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

/**
 * No constructor is declared, so the implicit no-argument one leaves the reference fields null and
 * both booleans false until they are set.
 */
public class VmsInventoryItemData implements DrData {

   /**
    * MoRef to the VM
    */
   private MoRefData _vmRef;

   /**
    * VM name
    */
   private String    _vmName;

   /**
    * Type of the VM folder
    */
   private VcInventoryItem   _vmFolderType;

   /**
    * Name of the VM folder
    */
   private String    _vmFolderName;

   /**
    * Type of the compute resource
    */
   private VcInventoryItem   _computeResType;

   /**
    * Compute resource name
    */
   private String    _computeResName;

   /**
    * Defining whether the VM is template
    */
   private boolean   _templateVm = false;

   /**
    * IP address
    */
   private String    _ipAddress;

   /**
    * Power state
    */
   private boolean   _poweredOn;


   public MoRefData getVmRef() {
      return _vmRef;
   }


   public void setVmRef(MoRefData vmRef) {
      this._vmRef = vmRef;
   }


   public String getVmName() {
      return _vmName;
   }


   public void setVmName(String vmName) {
      this._vmName = vmName;
   }


   /**
    * Folder type and folder name are set independently, and nothing keeps them consistent with
    * each other or with the VM reference.
    */
   public VcInventoryItem getVmFolderType() {
      return _vmFolderType;
   }


   public void setVmFolderType(VcInventoryItem vmFolderType) {
      this._vmFolderType = vmFolderType;
   }


   public String getVmFolderName() {
      return _vmFolderName;
   }


   public void setVmFolderName(String vmFolderName) {
      this._vmFolderName = vmFolderName;
   }


   public VcInventoryItem getComputeResType() {
      return _computeResType;
   }


   public void setComputeResType(VcInventoryItem computeResType) {
      this._computeResType = computeResType;
   }


   public String getComputeResName() {
      return _computeResName;
   }


   public void setComputeResName(String computeResName) {
      this._computeResName = computeResName;
   }


   /**
    * Starts false from the field initializer, which is also the default for a boolean.
    */
   public boolean isTemplateVm() {
      return _templateVm;
   }


   public void setTemplateVm(boolean isTemplate) {
      this._templateVm = isTemplate;
   }


   public String getIpAddress() {
      return _ipAddress;
   }


   /**
    * The parameter has the same name as the field, so the this. qualifier is what makes the
    * assignment reach the field; without it the parameter would be assigned to itself and the
    * field would stay unchanged.
    */
   public void setIpAddress(String _ipAddress) {
      this._ipAddress = _ipAddress;
   }


   /**
    * This is a primitive boolean, so an unknown power state cannot be told apart from powered off;
    * both read false.
    */
   public boolean isPoweredOn() {
      return _poweredOn;
   }


   public void setPoweredOn(boolean poweredOn) {
      this._poweredOn = poweredOn;
   }


   @Override
   public String toString() {
      // Builds the string in field declaration order. Each field gets a newline, then goes through
      // StringUtils.toStringMemberObject with its name label, then through StringUtil.indent with
      // false; every field but the last is followed by a comma, and the closing brace sits on its
      // own line. A field added to the class is not printed until a matching block is added here.
      return    "VmsInventoryItemData {"
                +
                // _vmRef
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmRef = ",
                         _vmRef), false) + ","
                +
                // _vmName
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmName = ",
                         _vmName), false) + ","
                +
                // _vmFolderType
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmFolderType = ",
                         _vmFolderType), false) + ","
                +
                // _vmFolderName
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmFolderName = ",
                         _vmFolderName), false) + ","
                +
                // _computeResType
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_computeResType = ",
                         _computeResType), false) + ","
                +
                // _computeResName
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_computeResName = ",
                         _computeResName), false) + ","
                +
                // _templateVm
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_templateVm = ",
                         _templateVm), false) + ","
                +
                // _ipAddress
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_ipAddress = ",
                         _ipAddress), false) + ","
                +
                // _poweredOn
                StringUtil.indent("\n" + StringUtils.toStringMemberObject("_poweredOn = ",
                         _poweredOn), false) + "\n}";
   }
}
