package local.stubs.vim.handlers;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import com.vmware.vim.binding.evdatix.KeyAnyValue;
import com.vmware.vim.binding.evdatix.fault.InvalidArgument;
import com.vmware.vim.binding.impl.evdatix.KeyAnyValueImpl;
import com.vmware.vim.binding.vim.LicenseAssignmentManager;
import com.vmware.vim.binding.vim.LicenseManager;
import com.vmware.vim.binding.vim.fault.LicenseEntityAlreadyExists;
import com.vmware.vim.binding.vim.fault.LicenseEntityNotFound;

import local.stubs.vim.VimServer;

/**
 * Stand-in part (management-server stand-in): the licence assignment manager for entities that a
 * solution registers. A registered entity runs in evaluation mode (the all-zero key) until the
 * evaluation end it was registered with; the stand-in assigns no licence and refuses every other
 * key; an entity asked for before it is registered is answered with no licence and no product.
 * Calls: RegisterEntity, UnregisterEntity, QueryAssignedLicenses, UpdateAssignedLicense
 * (evaluation key only), UpdateUsage. The service content must name a LicenseManager whose
 * licenseAssignmentManager is in the inventory (see the README).
 */
public final class LicenseHandlers {

   public static final String EVALUATION_KEY = "00000-00000-00000-00000-00000";

   private static final class Entity {
      String productName;
      String productVersion;
      String displayName;
      Calendar evaluationExpiry;
      int usage;
   }

   static {
      VimServer.register("RegisterEntity", request -> {
         Map<String, Entity> entities = entities(request);
         String id = request.arg("entityId");
         synchronized (entities) {
            if (entities.containsKey(id)) {
               throw new LicenseEntityAlreadyExists(id);
            }
            Entity entity = new Entity();
            entity.productName = request.arg("productName");
            entity.productVersion = request.arg("productVersion");
            entity.displayName = request.arg("displayName");
            entity.evaluationExpiry = request.arg("evaluationExpiry");
            entities.put(id, entity);
         }
         return null;
      });
      VimServer.register("UnregisterEntity", request -> {
         Map<String, Entity> entities = entities(request);
         String id = request.arg("entityId");
         synchronized (entities) {
            if (entities.remove(id) == null) {
               throw new LicenseEntityNotFound(id);
            }
         }
         return null;
      });
      VimServer.register("QueryAssignedLicenses", request -> {
         Map<String, Entity> entities = entities(request);
         String id = request.arg("entityId");
         List<LicenseAssignmentManager.LicenseAssignment> result = new ArrayList<>();
         synchronized (entities) {
            for (Map.Entry<String, Entity> e : entities.entrySet()) {
               if (id == null || id.equals(e.getKey())) {
                  result.add(assignment(e.getKey(), e.getValue()));
               }
            }
         }
         if (id != null && result.isEmpty()) {
            // an entity nobody registered: named, with no licence and no product
            LicenseAssignmentManager.LicenseAssignment unknown = new LicenseAssignmentManager.LicenseAssignment();
            unknown.entityId = id;
            result.add(unknown);
         }
         return result.toArray(new LicenseAssignmentManager.LicenseAssignment[0]);
      });
      VimServer.register("UpdateAssignedLicense", request -> {
         Map<String, Entity> entities = entities(request);
         String id = request.arg("entity");
         Entity entity;
         synchronized (entities) {
            entity = entities.get(id);
         }
         if (entity == null) {
            throw new LicenseEntityNotFound(id);
         }
         if (!EVALUATION_KEY.equals(request.arg("licenseKey"))) {
            InvalidArgument fault = new InvalidArgument();
            fault.setInvalidProperty("licenseKey");
            throw fault;
         }
         return evaluationLicense(entity);
      });
      VimServer.register("UpdateUsage", request -> {
         Map<String, Entity> entities = entities(request);
         String id = request.arg("entityId");
         synchronized (entities) {
            Entity entity = entities.get(id);
            if (entity == null) {
               throw new LicenseEntityNotFound(id);
            }
            Integer usage = request.arg("value");
            entity.usage = usage == null ? 0 : usage;
         }
         return null;
      });
   }

   private LicenseHandlers() {
   }

   /** Call once where the handlers package is not loaded by itself. */
   public static void install() {
   }

   /** The usage last reported for the entity (UpdateUsage), or null when it is not registered. */
   public static Integer usage(VimServer server, String entityId) {
      Map<String, Entity> entities = server.state(LicenseHandlers.class.getName(), LinkedHashMap::new);
      synchronized (entities) {
         Entity entity = entities.get(entityId);
         return entity == null ? null : entity.usage;
      }
   }

   private static Map<String, Entity> entities(VimServer.Request request) {
      return request.server.state(LicenseHandlers.class.getName(), LinkedHashMap::new);
   }

   private static KeyAnyValue property(String key, Object value) {
      KeyAnyValue kv = new KeyAnyValueImpl();
      kv.setKey(key);
      kv.setValue(value);
      return kv;
   }

   private static LicenseManager.LicenseInfo evaluationLicense(Entity entity) {
      LicenseManager.LicenseInfo info = new LicenseManager.LicenseInfo();
      info.licenseKey = EVALUATION_KEY;
      info.editionKey = "eval";
      info.name = "Evaluation Mode";
      info.costUnit = "cpuPackage";
      info.used = entity.usage;
      return info;
   }

   private static LicenseAssignmentManager.LicenseAssignment assignment(String id, Entity entity) {
      List<KeyAnyValue> properties = new ArrayList<>();
      properties.add(property("ProductName", entity.productName));
      properties.add(property("ProductVersion", entity.productVersion));
      if (entity.evaluationExpiry != null) {
         properties.add(property("Evaluation", new LicenseManager.EvaluationInfo(
               new KeyAnyValue[] { property("expirationDate", entity.evaluationExpiry) })));
      }
      return new LicenseAssignmentManager.LicenseAssignment(id, null, entity.displayName,
            evaluationLicense(entity), properties.toArray(new KeyAnyValue[0]));
   }
}
