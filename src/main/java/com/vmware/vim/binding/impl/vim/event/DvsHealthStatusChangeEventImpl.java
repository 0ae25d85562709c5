/*
 * Holds an event that adds a switchUuid string and a HostMember.HealthCheckResult to the thirteen
 * common event values kept by the DvsHealthStatusChangeEvent parent class. The full constructor
 * forwards the common values first and then stores both extras. The no-argument constructor leaves
 * both extras null for the setters to fill. toString prints the UUID text directly but shows the
 * health result only as class name and hash code, so its contents never appear. The parent's text
 * follows.
 */
package com.vmware.vim.binding.impl.vim.event;

import com.vmware.vim.binding.vim.dvs.HostMember;
import com.vmware.vim.binding.vim.event.ComputeResourceEventArgument;
import com.vmware.vim.binding.vim.event.DatacenterEventArgument;
import com.vmware.vim.binding.vim.event.DatastoreEventArgument;
import com.vmware.vim.binding.vim.event.DvsEventArgument;
import com.vmware.vim.binding.vim.event.DvsHealthStatusChangeEvent;
import com.vmware.vim.binding.vim.event.HostEventArgument;
import com.vmware.vim.binding.vim.event.NetworkEventArgument;
import com.vmware.vim.binding.vim.event.VmEventArgument;

import java.util.Calendar;

public class DvsHealthStatusChangeEventImpl extends DvsHealthStatusChangeEvent {

   private static final long serialVersionUID = 1L;

   private String switchUuid;
   private HostMember.HealthCheckResult healthResult;

   public DvsHealthStatusChangeEventImpl() { }

   public DvsHealthStatusChangeEventImpl(
      int key,
      int chainId,
      Calendar createdTime,
      String userName,
      DatacenterEventArgument datacenter,
      ComputeResourceEventArgument computeResource,
      HostEventArgument host,
      VmEventArgument vm,
      DatastoreEventArgument ds,
      NetworkEventArgument net,
      DvsEventArgument dvs,
      String fullFormattedMessage,
      String changeTag,
      String switchUuid,
      HostMember.HealthCheckResult healthResult)
   {
      // The thirteen common values must stay in the parent's order; switchUuid and healthResult
      // are not passed up.
      super(
         key,
         chainId,
         createdTime,
         userName,
         datacenter,
         computeResource,
         host,
         vm,
         ds,
         net,
         dvs,
         fullFormattedMessage,
         changeTag);

      // Neither value is checked, so nulls are kept as given and later printed as null.
      this.switchUuid = switchUuid;
      this.healthResult = healthResult;
   }

   public String getSwitchUuid() {
      return switchUuid;
   }

   public void setSwitchUuid(String switchUuid) {
      this.switchUuid = switchUuid;
   }

   public HostMember.HealthCheckResult getHealthResult() {
      return healthResult;
   }

   public void setHealthResult(HostMember.HealthCheckResult healthResult) {
      // The reference itself is stored, so later changes to the result object show through
      // getHealthResult.
      this.healthResult = healthResult;
   }

   public String toString() {
      StringBuilder objString = new StringBuilder( 80);
      objString.append("com.vmware.vim.binding.impl.vim.event.DvsHealthStatusChangeEventImpl");
      objString.append(":\n");
      objString.append("switchUuid = ");
      // As a String, switchUuid prints its actual value, unlike healthResult below.
      objString.append(switchUuid);
      objString.append(",\n");
      objString.append("healthResult = ");
      // The null branch keeps getClass and hashCode from being called on a null reference.
      if (healthResult == null) {
         objString.append("null");
      } else {
         objString.append(healthResult.getClass().getName());
         objString.append("@");
         // A hash code of 4096 appends "@1000".
         objString.append(Integer.toHexString(healthResult.hashCode()));
      }
      objString.append("\n"); //$NON-NLS-1$
      objString.append("inherited from ");
      objString.append(super.toString());
      return objString.toString();
   }
}
