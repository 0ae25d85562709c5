/*
 * Gives read-only access to CPA task records kept in the DAL store defined by
 * CPATaskEntityDefinition. Both public methods require FEDERATED_LDAP_VIEW before reading. Each
 * stored partial object is copied into a TaskInfo by getTaskInfo through MappingUtils.
 */
package com.vmware.vdi.rest.federation.service;

import com.vmware.vdi.admin.be.roles.AdminPrivilege;
import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.dal.exception.DataLayerException;
import com.vmware.vdi.dal.exception.ObjectNotFound;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.rest.auth.helper.PermissionHelper;
import com.vmware.vdi.rest.common.exception.EntityNotFoundException;
import com.vmware.vdi.rest.common.exception.UnexpectedServerException;
import com.vmware.vdi.rest.common.utils.MappingUtils;
import com.vmware.vdi.rest.federation.entity.CPATaskEntityDefinition;
import com.vmware.vdi.rest.federation.model.TaskInfo;

import java.util.ArrayList;
import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;

/**
 * Service class for CPA tasks
 *
 */
@Service
public class CPATaskService {
   private static final Logger LOGGER = Logger.getLogger(CPATaskService.class);

   /**
    * Task store resolved once in the constructor from the DAL context.
    */
   private final DALObjectStore store;
   private final PermissionHelper permissionHelper;

   private static final String TASK_NOT_FOUND = "Cannot find specified task";

   @Autowired
   public CPATaskService(DefaultDALContext ctx, PermissionHelper permissionHelper) {
      this.store = CPATaskEntityDefinition.TASK_DEFINITION.getObjectStore(ctx);
      this.permissionHelper = permissionHelper;
   }

   /**
    * List all Tasks
    *
    * @return Task List
    */
   public List<TaskInfo> listTasks() {
      permissionHelper.enforcePrivileges("federation.cpa-task.read.permission.error", null,
            List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));

      List<TaskInfo> taskInfos = new ArrayList<>();
      // The paged result is closed by try-with-resources even when mapping fails. An empty store
      // gives an empty list, and a DataLayerException discards the tasks already collected.
      try (DALObjectStore.DALPagedResult pagedResult = this.store.list()) {
         for (DALObjectStore.DALPartialObject po : pagedResult) {
            taskInfos.add(getTaskInfo(po));
         }
      } catch (DataLayerException e) {
         String errorMessage = "Unable to read tasks";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.cpa-task.read.unexpected.error", null, e);
      }
      return taskInfos;
   }

   /**
    * Get information of specific task
    *
    * @param id
    * @return TaskInfo
    */
   public TaskInfo getTask(String id) {
      permissionHelper.enforcePrivileges("federation.cpa-task.read.permission.error", null,
            List.of(AdminPrivilege.FEDERATED_LDAP_VIEW));

      DALObjectStore.DALPartialObject po;
      try {
         // The id is looked up as an object GUID. ObjectNotFound becomes EntityNotFoundException
         // carrying the id; any other data layer failure becomes UnexpectedServerException.
         po = this.store.getByObjectGUID(id);
      } catch (ObjectNotFound e) {
         LOGGER.error(TASK_NOT_FOUND, e);
         throw new EntityNotFoundException("federation.cpa-task.find.error", null, id, e);
      } catch (DataLayerException e) {
         String errorMessage= "Unable to read task";
         LOGGER.trace(errorMessage, e);
         throw new UnexpectedServerException("federation.cpa-task.read.unexpected.error", null, e);

      }
      return getTaskInfo(po);
   }

   /**
    * Shared by both read paths, so listed and single tasks map the same way through the task
    * entity definition.
    */
   private TaskInfo getTaskInfo(DALObjectStore.DALPartialObject po) {
      TaskInfo taskInfo = new TaskInfo();
      MappingUtils.read(taskInfo, CPATaskEntityDefinition.TASK_DEFINITION, po);
      return taskInfo;
   }
}
