package com.vmware.vim.stats.webui.util;

import com.vmware.vim.ManagedObjectReference;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedEntityType;
import com.vmware.vim.common.vim.ManagedEntityTypeComparator;
import com.vmware.vim.common.vim.ManagedObjectReferenceComparator;
import com.vmware.vim.managedobject.ManagedEntity;

import java.util.Collection;
import java.util.Comparator;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Static factory methods only. Page number and size are passed to PageDataModel unchecked.
 */
public class PageDataModelFactory {

   private static final String INIT_PARAM_UI_THUMBNAILS_PAGESIZE = "ui.thumbnails.pagesize";
   private static final String INIT_PARAM_UI_DATASTORE_PAGESIZE = "ui.datastores.pagesize";
   
   /**
    * Logger.
    */
   private static final Logger logger = Logger.getLogger(PageDataModelFactory.class);
      
   /**
    * Retrieves default page size parameter from the servlet context init parameters.
    * 
    * @param request
    *           not null {@code HttpServletRequest} request object
    * @return {@code int} page size parameter
    */
   public static int getDefaultPageSize(HttpServletRequest request) {
      // Falls back to 2 when the init parameter is missing, empty, not an integer or negative.
      return getInitParameter(request, INIT_PARAM_UI_THUMBNAILS_PAGESIZE, 2);
   }

   /**
    * Retrieves datastore page size parameter from the servlet context init parameters.
    * 
    * @param request
    *           not null {@code HttpServletRequest} request object
    * @return {@code int} page size parameter
    */
   public static int getDatastorePageSize(HttpServletRequest request) {
      // Falls back to 10 under the same rules.
      return getInitParameter(request, INIT_PARAM_UI_DATASTORE_PAGESIZE, 10);
   }

   /**
    * Creates page data model for the given set of managed entities.
    * 
    * @param mes
    *           not null set of managed entities
    * @param comp
    *           not null managed entities corresponding comparator
    * @param pageNum
    *           page number parameter
    * @param pageSize
    *           page size parameter
    * @return not null {@code PageDataModel<T>} instance
    */
   public static <T extends ManagedEntity> PageDataModel<T> createPageDataModel(Collection<T> mes, Comparator<T> comp,
                                                                                int pageNum, int pageSize) {
      return new PageDataModel<T>(mes, comp, pageNum, pageSize);
   }

   /**
    * Creates page data model for the given set of managed entities.
    * 
    * @param mes
    *           not null set of managed entities
    * @param pageNum
    *           page number parameter
    * @param pageSize
    *           page size parameter
    * @param me
    *           not null managed entity types used to build the comparator
    * @return not null {@code PageDataModel<T>} instance
    */
   public static <T extends ManagedEntity> PageDataModel<T> createPageDataModel(Collection<T> mes, int pageNum,
                                                                                int pageSize, ManagedEntityType ... me) {
      return createPageDataModel(mes, new ManagedEntityTypeComparator(me), pageNum, pageSize);
   }

   /**
    * Creates page data model for the given set of managed object references (not entities).
    * 
    * @param mors
    *           not null set of managed object references
    * @param pageNum
    *           page number parameter
    * @param pageSize
    *           page size parameter
    * @return not null {@code PageDataModel<T>} instance
    */
   public static <T extends ManagedObjectReference> PageDataModel<T> createPageDataModel(Collection<T> mors, int pageNum,
                                                                                         int pageSize) {
      // References are ordered by ManagedObjectReferenceComparator.
      return new PageDataModel<T>(mors, new ManagedObjectReferenceComparator(), pageNum, pageSize);
   }      
   
   /**
    * Returns an integer context parameter
    * 
    * @param request
    *           - {@code HttpServletRequest} request object
    * @param paramName
    *           - init parameter name
    * @param defVal
    *           - default value
    * @return {@code int} parameter
    */
   private static int getInitParameter(HttpServletRequest request, String paramName, int defVal) {
      // getSession() creates a session if none exists. The value itself comes from the servlet
      // context init parameters.
      String val = request.getSession().getServletContext().getInitParameter(paramName);
      int ret = defVal;
      if (!EmptyUtil.isEmpty(val)) {
          try {
              // Integer.parseInt does not trim, so " 5" fails and the default is kept. On failure
              // ret still holds defVal.
              ret = Integer.parseInt(val);
          } catch (NumberFormatException nfe) {
              logger.warn("Non integer " + paramName + " parameter value " + val + ". Default value of " + defVal
                   + " will be used instead!");
          }
          // Zero is accepted. Only negative values are replaced, so "-3" for datastores gives 10.
          if (ret < 0) {
              logger.warn("Invalid " + paramName + " parameter value " + ret + ". Default value of " + defVal
                  + " will be used instead!");
              ret = defVal;
          }
      }
      return ret;
  }
}
