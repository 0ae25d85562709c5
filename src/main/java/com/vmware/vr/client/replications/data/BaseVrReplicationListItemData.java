/*
 * Holds the fields shown for one row of a replication list: name, replication and VM references,
 * source and target site names, status, RPO, type and an expanded flag. The class is abstract, so
 * concrete rows come from subclasses. All fields are set by plain setters without checks, and
 * toString() lists them in declaration order.
 */
package com.vmware.vr.client.replications.data;

import com.vmware.dr.ui.tools.utilities.StringUtils;
import com.vmware.srm.client.infrastructure.commonData.MoRefData;
import com.vmware.srm.client.infrastructure.requestHandlers.protocol.DrData;
import com.vmware.vim.vmomi.core.util.StringUtil;

public abstract class BaseVrReplicationListItemData implements DrData
{
   private String _name;
   private MoRefData _replicationRef;
   private MoRefData _vmRef;
   private String _sourceSiteName;
   private String _targetSiteName;
   private VrReplicationStatus _status;
   /**
    * The RPO is a long that defaults to 0, with no range check. Its accessors are named getRpo and
    * setRpo, unlike getRPO in the details class.
    */
   private long _rpo;
   private VrReplicationType _type;
   /**
    * The field is a boxed Boolean, so it has three states: null, TRUE and FALSE. Unboxing a null
    * value into a boolean throws NullPointerException, so callers must test for null before doing
    * so.
    */
   private Boolean _isExpanded;

   public String getName() {
      return _name;
   }
   public void setName(String name) {
      _name = name;
   }

   public MoRefData getReplicationRef() {
      return _replicationRef;
   }
   public void setReplicationRef(MoRefData replicationRef) {
      this._replicationRef = replicationRef;
   }

   public MoRefData getVmRef() {
      return _vmRef;
   }
   public void setVmRef(MoRefData vmRef) {
      this._vmRef = vmRef;
   }

   public String getSourceSiteName() {
      return _sourceSiteName;
   }
   public void setSourceSiteName(String sourceSiteName) {
      _sourceSiteName = sourceSiteName;
   }

   public String getTargetSiteName() {
      return _targetSiteName;
   }
   public void setTargetSiteName(String targetSiteName) {
      _targetSiteName = targetSiteName;
   }

   public VrReplicationStatus getStatus() {
      return _status;
   }
   public void setStatus(VrReplicationStatus status) {
      _status = status;
   }

   public long getRpo() {
      return _rpo;
   }
   public void setRpo(long rpo) {
      _rpo = rpo;
   }

   public VrReplicationType getType() {
      return _type;
   }
   public void setType(VrReplicationType type) {
      _type = type;
   }

   // The null value is allowed.
   public Boolean getIsExpanded() {
      return _isExpanded;
   }
   /**
    * Because the getter is getIsExpanded, the JavaBeans property name here is isExpanded and not
    * expanded.
    */
   public void setIsExpanded(Boolean isExpanded) {
      this._isExpanded = isExpanded;
   }

   /**
    * Subclass fields are not included in this output. A subclass must override toString to show
    * its own fields.
    */
   @Override
   public String toString() {
      return "BaseVrReplicationListItemData {" + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_name = ", this._name), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_replicationRef = ", this._replicationRef), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_vmRef = ", this._vmRef), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_sourceSiteName = ", this._sourceSiteName), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_targetSiteName = ", this._targetSiteName), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_status = ", this._status), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_rpo = ", this._rpo), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_type = ", this._type), false) + "," + StringUtil.indent("\n" + StringUtils.toStringMemberObject("_isExpanded = ", this._isExpanded), false) + "\n}";
   }
}
