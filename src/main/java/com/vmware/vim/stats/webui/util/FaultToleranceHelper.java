package com.vmware.vim.stats.webui.util;

import com.vmware.cis.data.legacy.ResourceModelTypes;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.common.exception.ResourceModelQueryException;
import com.vmware.vim.common.exception.StatsReportException;
import com.vmware.vim.common.props.VirtualMachineProperties;
import com.vmware.vim.common.resource.ResourceModelClient;
import com.vmware.vim.common.util.FilterHelper;

import java.util.List;

/**
 * Provides methods for determining the fault tolerance configuration and state
 * of a VM.
 */
public class FaultToleranceHelper {
   /** Denotes that the VM is a primary VM. */
   public static final int PRIMARY_VM = 1;

   /** Denotes that the VM is a secondary VM. */
   public static final int SECONDARY_VM = 2;

   /**
    * This is the only state value that counts as off. Every other value means FT is on.
    */
   private static final String NOT_CONFIGURED_FT_STATE = "notConfigured";

   /**
    * Method for determining whether the VM corresponding to the VM reference has
    * fault tolerance turned on (not necessarily primary or secondary, just that
    * FT is turned on in general).
    * 
    * @param vmRef the Managed Object Reference of the VM for which we want to
    *           know if FT is on
    * @param rmClient the Client which can be used to retrieve data from the
    *           DataService
    * @return a boolean indicating if fault tolerance is on for the VM or not
    * @throws ResourceModelQueryException if DataService could not provide data
    *            for the VM
    * @throws StatsReportException if DataService could not find the VM or
    *            populate the VM's faultToleranceState property
    */
   @SuppressWarnings("unchecked")
   public static boolean isFTOn(ManagedObjectReference vmRef, ResourceModelClient rmClient)
         throws StatsReportException, ResourceModelQueryException {
      // Only one property is requested, so the result below must hold exactly one item with
      // exactly one property value.
      String[] props = new String[1];
      props[0] = "VirtualMachine/runtime/faultToleranceState";

      ResourceModelTypes.ResultSet rSet = rmClient.query(
            FilterHelper.getQueryFromFilter(FilterHelper.getResourceFromRef(vmRef), props));

      // Zero or several matching items are both treated as a lookup failure.
      if (rSet == null || rSet.getItems() == null || rSet.getItems().size() != 1) 
         throw new StatsReportException("DataService cannot find the VM.");

      ResourceModelTypes.ResourceItem item = rSet.getItems().get(0);
      List<ResourceModelTypes.PropertyValue> propValues = item.getPropertyValues();

      if (propValues == null || propValues.size() != 1) {
         throw new StatsReportException(
               "DataService cannot populate FT state property of the VM.");
      }

      // The value is compared by its string form, so any type whose text is not the not-configured
      // state counts as on.
      Object prop = (Object) propValues.get(0).getValue();
      if (prop.toString().equals(NOT_CONFIGURED_FT_STATE)) {
         return false;
      } else
         return true;
   }
   
   /**
    * Method for determining whether the VM corresponding to the VM reference has
    * fault tolerance turned on (not necessarily primary or secondary, just that
    * FT is turned on in general).
    * 
    * @param props the VirtualMachineProperties of the VM we are querying.
    * @return a boolean indicating if fault tolerance is on for the VM or not
    */
   public static boolean isFTOn(VirtualMachineProperties props) {
      // A null state counts as off, as does the not-configured state.
      return (props.getFaultToleranceState() != null
            && !NOT_CONFIGURED_FT_STATE.equals(props.getFaultToleranceState()));
   }

   /**
    * Method for determining whether a particular VM is a primary VM.
    * 
    * @param props the object containing the VM's properties
    * @return true only if the VM is primary
    */
   public static boolean isFTPrimary(VirtualMachineProperties props) {
      // Only an exact PRIMARY_VM role matches.
      return (props.getRole() == PRIMARY_VM);
   }

   /**
    * Method for determining whether a particular VM is a secondary VM. Note
    * that this method will return false if the VM is neither primary nor
    * secondary.
    * 
    * @param props the object containing the VM's properties
    * @return true only if the VM is secondary
    */
   public static boolean isFTSecondary(VirtualMachineProperties props) {
      // Any role greater than PRIMARY_VM counts, not only SECONDARY_VM. A role of zero or below is
      // neither primary nor secondary.
      return (props.getRole() > PRIMARY_VM);
   }
}
