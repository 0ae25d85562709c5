/*
 * Moves role references in the VPX_ACCESS table to follow role conflict resolutions from a change
 * set, as a reversible action. doAction maps each old role ID to its resolved ID and then records
 * itself in the Journal. undoAction runs the same update with the two IDs swapped. Both go through
 * update, which uses a connection from DatabaseConnectionFactory. It commits after all rows are
 * changed, or rolls back and closes the connection on any exception.
 */
package com.vmware.vim.jointool.operationimpl;

import com.vmware.vim.jointool.ConfigComponentChangeSet;
import com.vmware.vim.jointool.ConflictResolution;
import com.vmware.vim.jointool.configcomponentimpl.role.RoleConflictResolution;
import com.vmware.vim.jointool.util.db.DatabaseConnectionFactory;

import java.sql.Connection;
import java.sql.PreparedStatement;
import java.sql.SQLException;
import java.util.Set;

public class UpdateDatabase implements ActionPair {

   private ConfigComponentChangeSet _changeSet;

   public UpdateDatabase(ConfigComponentChangeSet changeSet) {
      _changeSet = changeSet;
   }

   @Override
   public void doAction() throws ActionException {
      // The journal entry is added only if update returns without throwing.
      update(false);
      Journal.getJournal().addEntry(this);
   }

   @Override
   public void undoAction() throws ActionException {
      update(true);
   }

   private void update(boolean isUndo) throws ActionException {
      Set<ConflictResolution> resolutions = _changeSet.getConflictResolutions();
      // Null or empty resolutions return before any connection is opened. doAction still journals
      // itself in that case.
      if (resolutions == null || resolutions.isEmpty()) {
         return;
      }
      Connection conn = null;
      try {
         conn = DatabaseConnectionFactory.getConnection();
         // Modify VPX_ACCESS table (foreign keys to VPX_ROLE)
         PreparedStatement updateRole = conn
               .prepareStatement("UPDATE VPX_ACCESS SET ROLE_ID = ? WHERE ROLE_ID = ?");
         for (ConflictResolution res : resolutions) {
            // Only RoleConflictResolution entries change the table, and all other resolution types
            // are skipped.
            if (res instanceof RoleConflictResolution) {
               RoleConflictResolution roleConfRes = (RoleConflictResolution) res;
               int oldId = roleConfRes.getEntity().getId();
               int newId = roleConfRes.getResolvedEntity().getId();
               // Equal IDs would rewrite rows to the same value, so they are skipped.
               if (oldId == newId) {
                  continue;
               }
               // Example: old ID 5 and new ID 9 give SET ROLE_ID = 9 WHERE ROLE_ID = 5. Undo binds
               // SET 5 WHERE 9.
               updateRole.setInt(1, isUndo ? oldId : newId);
               updateRole.setInt(2, isUndo ? newId : oldId);
               updateRole.executeUpdate();
            }
         }
         updateRole.close();
         conn.commit();
      } catch (Exception e) {
         // Any exception, including one from commit, triggers a rollback. A failing rollback is
         // swallowed, so the thrown ActionException carries the original cause.
         if (conn != null) {
            try {
               conn.rollback();
            } catch (SQLException sqlEx) {
               // ignored
            }
         }
         throw new ActionException(isUndo ? ActionException.UNDO_DATABASE_UPDATE
               : ActionException.DATABASE_UPDATE, e);
      } finally {
         // Closing in finally releases the connection on both the success path and the failure
         // path.
         if (conn != null) {
            try {
               conn.close();
            } catch (SQLException e) {
               // ignored
            }
         }
      }
   }
}
