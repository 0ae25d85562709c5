/*
 * Turns DRS action history entries into rows for the action history grid.
 * collectTargetsFromActionHistory lists the object references one entry involves; makeGridData
 * then takes, per entry, such a list from objectsPerHistoryItem and resolves each reference
 * through objectDataByRef. A row is built only when every listed reference resolves, and gets
 * localized text, the entry time and the icon of the action's main target from the two private
 * helpers.
 */
package com.vmware.vsphere.client.clusterui.util;

import com.vmware.vim.binding.vim.cluster.Action;
import com.vmware.vim.binding.vim.cluster.ActionHistory;
import com.vmware.vim.binding.vim.cluster.HostPowerAction;
import com.vmware.vim.binding.vim.cluster.InitialPlacementAction;
import com.vmware.vim.binding.vim.cluster.MigrationAction;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vsphere.client.clusterui.model.monitor.MonitorTargetData;
import com.vmware.vsphere.client.clusterui.model.monitor.history.DrsActionHistoryListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DrsActionHistoryUtil {
   /**
    * Host power actions give their target, migrations give VM, source and destination, and initial
    * placements give target plus target host; any other action type, or a null action, yields an
    * empty list.
    */
   public static List<ManagedObjectReference> collectTargetsFromActionHistory(ActionHistory ah) {
      List<ManagedObjectReference> objectsForAction = new ArrayList<>();
      // Collect all possible targets for the actions
      if (ah.getAction() instanceof HostPowerAction) {
         if (ah.getAction().getTarget() != null) {
            objectsForAction.add(ah.getAction().getTarget());
         }
      } else if (ah.getAction() instanceof MigrationAction) {
         MigrationAction action = (MigrationAction) ah.getAction();
         // Only the migration record is checked for null, so a null VM, source or destination is
         // still added to the list.
         if (action.getDrsMigration() != null) {
            objectsForAction.add(action.getDrsMigration().getVm());
            objectsForAction.add(action.getDrsMigration().getSource());
            objectsForAction.add(action.getDrsMigration().getDestination());
         }
      } else if (ah.getAction() instanceof InitialPlacementAction) {
         if (ah.getAction().getTarget() != null) {
            objectsForAction.add(ah.getAction().getTarget());
         }
         InitialPlacementAction action = (InitialPlacementAction) ah.getAction();
         objectsForAction.add(action.getTargetHost());
      }
      return objectsForAction;
   }
   /**
    * Builds the list of elements(DrsActionHistoryListItem)
    * which are to be shown on the DRS ActionHistory widget
    */
   public static List<DrsActionHistoryListItem> makeGridData(ActionHistory[] actionHistory,
         Map<ActionHistory, List<ManagedObjectReference>> objectsPerHistoryItem, Map<Object, MonitorTargetData> objectDataByRef) {

      List<DrsActionHistoryListItem> listItems = new ArrayList<>();
      for (ActionHistory actionHistoryItem : actionHistory) {
         Action action = actionHistoryItem.getAction();
         DrsActionHistoryListItem listItem = new DrsActionHistoryListItem();

         // An entry missing from the map keeps an empty target array rather than being dropped.
         List<ManagedObjectReference> historyItemObjects = objectsPerHistoryItem.get(actionHistoryItem);
         List<MonitorTargetData> targetObjects = new ArrayList<>();
         boolean skipItem = false;
         if (historyItemObjects != null) {
            for (ManagedObjectReference actionObject : historyItemObjects) {
               MonitorTargetData targetData = objectDataByRef.get(actionObject);
               if (targetData != null) {
                  targetObjects.add(objectDataByRef.get(actionObject));
               } else {
                  // One unresolved reference drops the whole row; remaining references are still
                  // looked up but unused, e.g. a migration whose destination host has no data is
                  // not shown.
                  skipItem = true;
               }
            }
         }
         if (!skipItem) {
            listItem.setTargetObjects(targetObjects
                  .toArray(new MonitorTargetData[targetObjects.size()]));
            listItem.setText(getActionHistoryText(action));
            // Stored as epoch milliseconds from the entry's Calendar time.
            listItem.setTime(actionHistoryItem.getTime().getTimeInMillis());

            // The icon comes from the action's main target, not from the resolved list, so a row
            // can have no image when that target has no data.
            ManagedObjectReference actionTarget = getActionHistoryTarget(action);
            if (actionTarget != null) {
               MonitorTargetData targetData = objectDataByRef.get(actionTarget);
               if (targetData != null) {
                  listItem.setImage(targetData.getPrimaryIconId());
               }
            }
            listItems.add(listItem);
         }
      }
      return listItems;
   }

   /**
    * Any host power operation other than powerOff is labelled as power on; unknown action types
    * get an empty string.
    */
   private static String getActionHistoryText(Action action) {
      if (action instanceof HostPowerAction) {
         HostPowerAction hostPowerAction = (HostPowerAction) action;
         if (hostPowerAction.operationType.equals(HostPowerAction.OperationType.powerOff)) {
            return Util.getLocalizedString("drs.action.powerOffHost");
         }
         else {
            return Util.getLocalizedString("drs.action.powerOnHost");
         }
      } else
         if (action instanceof MigrationAction) {
            return Util.getLocalizedString("drs.action.migrateVm");
         } else
            if (action instanceof InitialPlacementAction) {
               return Util.getLocalizedString("drs.action.placeVm");
            } else {
               return "";
            }
   }

   /**
    * Migrations point at the moved VM; host power and initial placement actions use the action
    * target; other types return null, leaving the row without an icon.
    */
   private static ManagedObjectReference getActionHistoryTarget(Action action) {
      ManagedObjectReference target = null;
      if (action instanceof HostPowerAction || action instanceof InitialPlacementAction) {
         target = action.getTarget();
      }
      if (action instanceof MigrationAction) {
         MigrationAction migrationAction = (MigrationAction) action;
         if (migrationAction.getDrsMigration() != null) {
            target = migrationAction.getDrsMigration().getVm();
         }
      }
      return target;
   }
}
