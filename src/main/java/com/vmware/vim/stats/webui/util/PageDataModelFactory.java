package com.vmware.vim.stats.webui.util;

import com.vmware.vim.common.props.ManagedEntityProperties;
import com.vmware.vim.common.props.ManagedEntityPropertiesComparator;
import com.vmware.vim.common.util.EmptyUtil;
import com.vmware.vim.common.vim.ManagedEntityType;

import java.util.Collection;
import java.util.Comparator;

import javax.servlet.http.HttpServletRequest;

import org.apache.log4j.Logger;

/**
 * Creates PageDataModel instances and reads page sizes from servlet context init parameters.
 */
public class PageDataModelFactory {

   private static final String INIT_PARAM_UI_THUMBNAILS_PAGESIZE = "ui.thumbnails.pagesize";
   private static final String INIT_PARAM_UI_DATASTORE_PAGESIZE = "ui.datastores.pagesize";
   private static final Logger logger = Logger.getLogger(PageDataModelFactory.class);

   public static int getDefaultPageSize(HttpServletRequest request) {
      // A missing, non-numeric or negative parameter falls back to 2.
      int defaultPageSize = getInitParameter(request,
            INIT_PARAM_UI_THUMBNAILS_PAGESIZE,
            2);
      return defaultPageSize;
   }

   public static int getDatastorePageSize(HttpServletRequest request) {
      // A missing, non-numeric or negative parameter falls back to 10.
      int defaultPageSize = getInitParameter(request,
         INIT_PARAM_UI_DATASTORE_PAGESIZE,
         10);
      return defaultPageSize;
   }
   
   public static <T extends ManagedEntityProperties> PageDataModel<T> createPageDataModel(
         Collection<T> fullData,
         Comparator<T> sortingComparator,
         int requestedPage,
         int pageSize) {
      return new PageDataModel<T>(fullData, sortingComparator, requestedPage,
            pageSize);
   }

   /**
    * Creates a PageDataModel that uses ManagedEntityPropertiesComparator to sort its elements.
    *
    * @param fullData   a list of elements used to construct the page data
    * @param requestedPage   requested page number, zero-based
    * @param pageSize   number of elements on every page
    * @param priorityTypes  optional entity type ordering, from highest priority to lowest priority
    * @return new PageDataModel
    */
   public static <T extends ManagedEntityProperties> PageDataModel<T> createPageDataModel(
         Collection<T> fullData,
         int requestedPage,
         int pageSize,
         ManagedEntityType... priorityTypes) {
      // An empty priority list is passed on as null rather than as an empty array.
      final ManagedEntityPropertiesComparator<T> comparator =
            new ManagedEntityPropertiesComparator<T>(priorityTypes.length > 0 ? priorityTypes : null);
      return createPageDataModel(fullData, comparator, requestedPage, pageSize);
   }

	/** 
	 * Returns init parameter value according to required name. If it is parsed
	 * as integer then value will be returned. If it is non integer then default
	 * value will be returned instead. If it is negative number then default
	 * value will be returned instead.
	 * 
	 * @param request to retrieve the servlet context
	 * @param param init parameter id
	 * @param defaultValue if parameter is not valid integer then this value will be returned.
	 * @return int parameter value according the arguments.
	 */
   private static int getInitParameter(HttpServletRequest request, String param, int defaultValue) {
      // This is a context-wide init parameter, so every session gets the same value.
      String value = 
         request.getSession().getServletContext().getInitParameter(param);
      int result = defaultValue;
      // A null or empty parameter returns the default without logging anything.
      if (!EmptyUtil.isEmpty(value)) {
         try {
            result = Integer.parseInt(value);
         } catch(NumberFormatException nfe) {
            logger.warn("Non integer " + param + " parameter value " 
                  + value + ". Default value of " + defaultValue + " will be used instead!");
         }
         // After a parse failure, result still holds the default, so this check passes for a
         // non-negative default. Zero is accepted, and PageDataModel treats zero as no paging.
         if (result < 0 ) {
            logger.warn("Invalid " + param + " parameter value " 
                  + result + ". Default value of " + defaultValue + " will be used instead!");
            result = defaultValue;
         }
      }
      return result;
   }
}
