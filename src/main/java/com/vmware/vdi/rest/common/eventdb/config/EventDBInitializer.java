/*
 * Supplies the event database DAO as a lazily created Spring bean and keeps it in step with the
 * event database settings stored in LDAP. Settings are read through the DAL as the first entry of
 * the event DB entity's object store and wrapped in an EventDatabase; a missing entry yields an
 * empty Optional. The class registers itself for reconfiguration notices when it is constructed.
 * On an "Events Database" change it reloads the settings and pushes them into the DAO bean. The
 * eventDatabase field holds the last settings seen, so later notices with unchanged settings are
 * skipped.
 */
package com.vmware.vdi.rest.common.eventdb.config;

import static com.vmware.vdi.rest.config.entity.EventDBEntityDefinition.DATABASE_NAME;
import static com.vmware.vdi.rest.config.entity.EventDBEntityDefinition.DATABASE_PASSWORD;
import static com.vmware.vdi.rest.config.entity.EventDBEntityDefinition.DATABASE_PORT;
import static com.vmware.vdi.rest.config.entity.EventDBEntityDefinition.DATABASE_QUERY_TIMEOUT;
import static com.vmware.vdi.rest.config.entity.EventDBEntityDefinition.DATABASE_SERVER;
import static com.vmware.vdi.rest.config.entity.EventDBEntityDefinition.DATABASE_SERVER_TYPE;
import static com.vmware.vdi.rest.config.entity.EventDBEntityDefinition.DATABASE_TABLEPREFIX;
import static com.vmware.vdi.rest.config.entity.EventDBEntityDefinition.DATABASE_USERNAME;
import static com.vmware.vdi.rest.config.entity.EventDBEntityDefinition.EVENTDB_ENTITY;

import com.vmware.vdi.dal.DALObjectStore;
import com.vmware.vdi.dal.DALObjectStore.DALPagedResult;
import com.vmware.vdi.dal.DALObjectStore.DALPartialObject;
import com.vmware.vdi.dal.DefaultDALContext;
import com.vmware.vdi.logger.Logger;
import com.vmware.vdi.mfwj.PropertyBag;
import com.vmware.vdi.rest.common.config.ApplicationContextProvider;
import com.vmware.vdi.rest.common.eventdb.dao.EventDbDAO;
import com.vmware.vdi.rest.common.eventdb.dao.impl.EventDbDAOImpl;

import java.util.List;
import java.util.Optional;

import net.calvero.workspace.windowsinfrastructure.tomcatservice.IReconfigureNotification;
import net.calvero.workspace.windowsinfrastructure.tomcatservice.TomcatWorkItem;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.Lazy;

@Configuration
public class EventDBInitializer implements IReconfigureNotification {
   private static final Logger LOG = Logger.getLogger(EventDBInitializer.class);
   private static final String EVENT_DB_CATEGORY = "Events Database";

   private DefaultDALContext dalContext;
   /**
    * Last settings loaded, or null when none were found; compared against freshly read settings in
    * onReconfigure.
    */
   private EventDatabase eventDatabase;

   /**
    * Constructor that subscribes for changes of the event database settings.
    */
   @Autowired
   public EventDBInitializer(DefaultDALContext dalContext) {
      // Subscribe to change notifications
      TomcatWorkItem.AddClient(this);
      this.dalContext = dalContext;
   }

   /**
    * Lazy, so the settings are first read when the DAO is first requested. The DAO is created even
    * when no settings exist, and then receives an empty Optional.
    */
   @Lazy
   @Bean(name = "eventDbDAO")
   public EventDbDAO getEventDbDAO() {
      Optional<EventDatabase> database = getEventDatabase();
      if (database.isPresent()) {
         eventDatabase = database.get();
      }
      return new EventDbDAOImpl(database);
   }

   /**
    * Create a {@link EventDatabase} object which is used for database connection.
    * The returned Optional is empty if there are no event db settings present
    * in the adam database
    *
    */
   public Optional<EventDatabase> getEventDatabase() {
      DALPartialObject dbPo = getPartialDBAttributesFromAdam();

      EventDatabase eventDB = null;

      if (dbPo != null) {
         // Every attribute comes from the same entry, and the password is turned into a char array
         // for EventDatabase.
         eventDB = new EventDatabase(dbPo.get(DATABASE_SERVER), dbPo.get(DATABASE_NAME),
               dbPo.get(DATABASE_PORT), dbPo.get(DATABASE_USERNAME),
               dbPo.get(DATABASE_PASSWORD).toCharArray(), dbPo.get(DATABASE_QUERY_TIMEOUT),
               dbPo.get(DATABASE_TABLEPREFIX), dbPo.get(DATABASE_SERVER_TYPE));
      }
      return Optional.ofNullable(eventDB);
   }

   private DALPartialObject getPartialDBAttributesFromAdam() {
      DALObjectStore dbObjectStore = EVENTDB_ENTITY.getObjectStore(dalContext);
      DALPartialObject dbPo = null;
      // The try-with-resources closes the paged result. Only one entry is fetched with next(1), so
      // any further entries are ignored.
      try (DALPagedResult dbInstances = dbObjectStore.list()) {
         if (dbInstances != null && dbInstances.hasMore()) {
            List<DALPartialObject> pos = dbInstances.next(1);
            if (!pos.isEmpty()) {
               dbPo = pos.get(0);
            }
         } else {
            LOG.debug("No event db settings found in LDAP");
         }
      }
      return dbPo;
   }

   @Override
   public void onReconfigure(String _name, PropertyBag _parameters) {
      // Get the category of settings that has changed
      String category = _parameters.get("Category", "");

      // Now check to see if anything has changed, if it did then update our settings
      if (EVENT_DB_CATEGORY.equals(category)) {
         Optional<EventDatabase> newEventDB = getEventDatabase();

         // Update only if the new database object is not same as the old one
         if (newEventDB.isEmpty() || !newEventDB.get().equals(eventDatabase)) {
            eventDatabase = newEventDB.isPresent() ? newEventDB.get() : null;

            // Get the EventDbDAO bean and update the settings
            EventDbDAO eventDbDAOBean = ApplicationContextProvider.getApplicationContext().getBean(EventDbDAO.class);
            eventDbDAOBean.setEventDatabase(newEventDB);
         }
      }
   }

}
