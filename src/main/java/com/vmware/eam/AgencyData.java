/*
 * Builds a display value object from an EAM agency and its reference. The constructor copies the
 * agency name and turns the nullable optimized-deployment flag into a plain boolean. It maps the
 * runtime goal state to a localized label and parses the runtime status string into a
 * `ManagedEntity.Status`. The no-argument constructor leaves every field at its default.
 */
package com.vmware.eam;

import com.vmware.eam.util.EamUtil;
import com.vmware.vim.binding.eam.Agency;
import com.vmware.vim.binding.eam.EamObject;
import com.vmware.vim.binding.impl.evdatix.DataObjectImpl;
import com.vmware.vim.binding.vim.ManagedEntity;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vise.core.model.data;
import com.vmware.vise.util.StringUtil;
import com.vmware.vise.util.ValidationUtil;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;

/**
 * Value object class for ESX Agency data
 * To keep the data up-to-date, it should be requested from its server with
 * each listView refresh.
 */
@data
public class AgencyData extends DataObjectImpl {
   private static final Log _logger = LogFactory
         .getLog(AgencyData.class);

   private static final long serialVersionUID = 1L;

   public String name;

   public String goalState;

   /**
    * Stays gray when the status string is null, empty or not an exact constant name; for example
    * "green" becomes green, while "purple" keeps gray and logs an error.
    */
   public ManagedEntity.Status status = ManagedEntity.Status.gray; // by default, set to this value in case of issues

   public ManagedObjectReference agencyRef;

   public boolean optimizedDeploy;

   public AgencyData(Agency agency, ManagedObjectReference agencyRef) {
      ValidationUtil.paramsNotNull(agency, agencyRef);

      this.name = agency.getConfig().getAgencyName();

      Boolean optimizedDeploymentEnabled =
            agency.getConfig().optimizedDeploymentEnabled;
      if (optimizedDeploymentEnabled != null) {
         this.optimizedDeploy = optimizedDeploymentEnabled;
      } else {
         this.optimizedDeploy = Boolean.FALSE; // null-safe default
      }

      // Unlike the status, a goal state that is not a constant name is not caught here: `valueOf`
      // throws, and the exception leaves the constructor.
      this.goalState = getLocalizedGoalStateDescription(
            agency.getRuntime().goalState);
      String status = agency.getRuntime().getStatus();
      if (StringUtil.isNullOrEmpty(status)) {
         _logger.error("Agency '" + this.name + "'" + "gave a null or empty status value.");
      } else {
         try {
            // `Enum.valueOf` matches only the exact, case-sensitive constant name and throws
            // `IllegalArgumentException` otherwise, which the catch below turns into a logged
            // error.
            this.status = ManagedEntity.Status.valueOf(status);
         } catch (IllegalArgumentException ex) {
            _logger
                  .error("Unknown EAM agency status value likely indicates an unsupported change in EAM EVDATIX. "
                        + "The offending value is '"
                        + agency.getRuntime().getStatus() + "'");
         }
      }
      this.agencyRef = agencyRef;
   }

   /**
    * Leaves name, goal state and reference null, the flag false and the status gray.
    */
   public AgencyData() {
   }

   private static String getLocalizedGoalStateDescription(String goalState) {
      String key;
      // `valueOf` throws for a null or unknown name before any case runs. The default branch is
      // reached only by constants other than the three listed.
      switch (EamObject.RuntimeInfo.GoalState.valueOf(goalState)) {
      case disabled:
         key = "eamObject.runtimeInfo.goalState.disabled";
         break;
      case enabled:
         key = "eamObject.runtimeInfo.goalState.enabled";
         break;
      case uninstalled:
         key = "eamObject.runtimeInfo.goalState.uninstalled";
         break;
      default:
         key = "eamObject.runtimeInfo.goalState.unknown";
         _logger.error("Unknown EamObject.RuntimeInfo.GoalState value");
         break;
      }
      return EamUtil.getLocalizedString(key);
   }
}
