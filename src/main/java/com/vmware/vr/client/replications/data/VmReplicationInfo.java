/*
 * Carries the three values a replication check needs about a VM (its reference, its group
 * reference and its name), filled by the constructor or the setters and checked by validate.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

import org.apache.commons.lang.Validate;

/**
 * Bare minimum information about VM required for replication checks.
 * 
 */
public class VmReplicationInfo implements DrData {
   private MoRefData _vmRef;
   private MoRefData _groupRef;
   private String _name;

   public VmReplicationInfo(MoRefData vmRef, MoRefData groupRef, String name) {
      this._vmRef = vmRef;
      this._groupRef = groupRef;
      this._name = name;
   }

   /**
    * Throws IllegalArgumentException with the given message when the VM ref or the name is null;
    * the group ref may be null and an empty name passes. Setters can clear fields after
    * construction, so call this after the last change.
    */
   public void validate() {
      Validate.notNull(_vmRef, "VM ref not set.");
      Validate.notNull(_name, "Name not set.");
   }

   public MoRefData getVmRef() {
      return _vmRef;
   }
   public void setVmRef(MoRefData vmRef) {
      this._vmRef = vmRef;
   }
   public MoRefData getGroupRef() {
      return _groupRef;
   }
   public void setGroupRef(MoRefData groupRef) {
      this._groupRef = groupRef;
   }
   public String getName() {
      return _name;
   }
   public void setName(String name) {
      this._name = name;
   }

   @Override
   public String toString() {
      return "VmReplicationInfo {" +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmRef = ", _vmRef), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_groupRef = ", _groupRef), false) + "," +
         StringUtil.indent("\n" + StringUtils.toStringMemberObject("_name = ", _name), false) + "\n" +
         "}";
   }
}
