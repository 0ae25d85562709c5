package local.stubs.content;

import com.vmware.content.LibraryDefinitions;
import com.vmware.content.LibraryModel;
import com.vmware.content.LocalLibraryDefinitions;
import com.vmware.content.SubscribedLibraryDefinitions;
import com.vmware.content.SubscribedLibraryTypes;
import com.vmware.content.library.ItemDefinitions;
import com.vmware.content.library.ItemModel;
import com.vmware.content.library.PublishInfo;
import com.vmware.content.library.SubscribedItemDefinitions;
import com.vmware.content.library.SubscriptionInfo;
import com.vmware.content.library.item.DownloadSessionDefinitions;
import com.vmware.content.library.item.DownloadSessionModel;
import com.vmware.content.library.item.TransferEndpoint;
import com.vmware.content.library.item.TransferStatus;
import com.vmware.content.library.item.UpdateSessionDefinitions;
import com.vmware.content.library.item.UpdateSessionModel;
import com.vmware.content.library.item.downloadsession.FileTypes.PrepareStatus;
import com.vmware.content.library.item.updatesession.FileTypes;
import com.vmware.vapi.bindings.type.ListType;
import com.vmware.vapi.bindings.type.StructType;
import com.vmware.vapi.bindings.type.Type;
import com.vmware.vapi.core.ApiProvider;
import com.vmware.vapi.core.AsyncHandle;
import com.vmware.vapi.core.ExecutionContext;
import com.vmware.vapi.core.MethodResult;
import com.vmware.vapi.data.DataValue;
import com.vmware.vapi.data.ErrorValue;
import com.vmware.vapi.data.OptionalValue;
import com.vmware.vapi.data.StructValue;
import com.vmware.vapi.data.VoidValue;
import com.vmware.vapi.internal.bindings.TypeConverter;
import com.vmware.vapi.internal.bindings.TypeConverterImpl;
import com.vmware.vapi.internal.protocol.server.rpc.http.JsonRpcServlet;
import com.vmware.vapi.std.LocalizableMessage;
import com.vmware.vapi.std.errors.StructDefinitions;
import com.vmware.vim.binding.evdatix.ManagedObjectReference;
import com.vmware.vim.binding.vim.TaskInfo;

import java.io.ByteArrayOutputStream;
import java.io.Closeable;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import local.stubs.vim.Inventory;
import local.stubs.vim.VimServer;

import org.eclipse.jetty.server.Server;
import org.eclipse.jetty.server.ServerConnector;
import org.eclipse.jetty.servlet.ServletContextHandler;
import org.eclipse.jetty.servlet.ServletHolder;

/**
 * Stand-in: the content-library endpoint, over vAPI JSON-RPC on 127.0.0.1 and an ephemeral port
 * (path {@code /api}), with its file transfers over plain HTTP ({@code /cls/data/<session>/<file>}:
 * PUT fills a file of an update session, GET reads a prepared file of a download session). It
 * keeps in memory the local and subscribed libraries, their items and the items' files, and the
 * update and download sessions. A local library that is published gets the URL
 * {@code http://127.0.0.1:<port>/cls/vcsp/lib/<id>/lib.json}; a subscribed library names such a
 * URL of this server and copies the items of that library (and their files, unless on demand)
 * when it is made and synced. A file added to an update session from a URL (PULL) is fetched at
 * once. Names are unique among the libraries and among the items of a library. Each operation
 * that the client starts as a task (and each session) is recorded as a task of the
 * management-server stand-in's inventory when one is given, with the call's activation id.
 */
public final class ContentLibraryServer implements ApiProvider, Closeable {

   private static final String ACTIVATION_ID = "activationId";
   private static final Pattern PUBLISH_PATH = Pattern.compile("/cls/vcsp/lib/([^/]+)/lib\\.json");
   private static final Pattern OVF_HREF = Pattern.compile("ovf:href=\"([^\"]+)\"");

   private final Map<String, LibraryModel> _libraries = new LinkedHashMap<String, LibraryModel>();
   private final Map<String, ItemModel> _items = new LinkedHashMap<String, ItemModel>();
   private final Map<String, Map<String, byte[]>> _content = new LinkedHashMap<String, Map<String, byte[]>>();
   private final Map<String, Session> _sessions = new LinkedHashMap<String, Session>();
   private final TypeConverter _converter = new TypeConverterImpl();
   private final AtomicInteger _ids = new AtomicInteger();
   private volatile Inventory _tasks;
   private Server _server;

   /** One file of a session. */
   private static final class SessionFile {
      byte[] data;
      TransferStatus status;
      PrepareStatus prepareStatus = PrepareStatus.UNPREPARED;
      long bytesTransferred;
      String error;
   }

   /** An update or a download session of an item. */
   private static final class Session {
      final String id;
      final String itemId;
      final boolean update;
      String state = "ACTIVE";
      Long progress;
      String errorMessage;
      final Map<String, SessionFile> files = new LinkedHashMap<String, SessionFile>();

      Session(String id, String itemId, boolean update) {
         this.id = id;
         this.itemId = itemId;
         this.update = update;
      }
   }

   /** A vAPI error of a standard type, thrown by the operations. */
   private static final class Failure extends RuntimeException {
      private static final long serialVersionUID = 1L;
      final StructType type;

      Failure(StructType type, String message) {
         super(message);
         this.type = type;
      }
   }

   /** Records the tasks in the management-server stand-in's inventory (before: none). */
   public ContentLibraryServer tasks(Inventory inventory) {
      _tasks = inventory;
      return this;
   }

   /**
    * Serves the management-server stand-in on the inventory file (its SDK URL first) and the
    * content-library endpoint beside it, whose tasks it records (the API URL second), until
    * killed.
    */
   public static void main(String[] args) throws Exception {
      Inventory inventory = Inventory.load(Paths.get(args[0]));
      VimServer vim = VimServer.start(inventory);
      System.out.println(vim.sdkUri());
      System.out.println(new ContentLibraryServer().tasks(inventory).start().apiUri());
      Thread.currentThread().join();
   }

   public ContentLibraryServer start() throws Exception {
      _server = new Server(new InetSocketAddress("127.0.0.1", 0));
      ServletContextHandler handler = new ServletContextHandler();
      handler.addServlet(new ServletHolder(new JsonRpcServlet(this)), "/api");
      handler.addServlet(new ServletHolder(new TransferServlet()), "/cls/data/*");
      _server.setHandler(handler);
      _server.start();
      return this;
   }

   public URI apiUri() {
      return URI.create(baseUrl() + "/api");
   }

   private String baseUrl() {
      return "http://127.0.0.1:" + ((ServerConnector) _server.getConnectors()[0]).getLocalPort();
   }

   @Override
   public void close() {
      try {
         if (_server != null) {
            _server.stop();
         }
      } catch (Exception e) {
         // stopping anyway
      }
   }

   /** The libraries, by id (a copy). */
   public synchronized Map<String, LibraryModel> libraries() {
      return new LinkedHashMap<String, LibraryModel>(_libraries);
   }

   /** The items, by id (a copy). */
   public synchronized Map<String, ItemModel> items() {
      return new LinkedHashMap<String, ItemModel>(_items);
   }

   /** The files of an item (empty when it has none cached). */
   public synchronized Map<String, byte[]> files(String itemId) {
      Map<String, byte[]> files = _content.get(itemId);
      return files == null ? Collections.<String, byte[]>emptyMap()
            : new LinkedHashMap<String, byte[]>(files);
   }

   @Override
   public void invoke(String serviceId, String operationId, DataValue input, ExecutionContext ctx,
         AsyncHandle<MethodResult> handle) {
      String activationId = ctx == null || ctx.retrieveApplicationData() == null ? null
            : ctx.retrieveApplicationData().getProperty(ACTIVATION_ID);
      String operation = serviceId + "." + operationId;
      MethodResult result;
      synchronized (this) {
         try {
            result = MethodResult.newResult(call(operation, (StructValue) input, activationId));
            task(activationId, operation, null);
         } catch (Failure failure) {
            task(activationId, operation, failure.getMessage());
            result = error(failure.type, failure.getMessage());
         }
      }
      handle.setResult(result);
   }

   private DataValue call(String operation, StructValue in, String activationId) {
      switch (operation) {
      case "com.vmware.content.library.list":
         return out(new ArrayList<String>(_libraries.keySet()), LibraryDefinitions.__listOutput);
      case "com.vmware.content.library.get":
         return out(library(in.getString("library_id")), LibraryDefinitions.__getOutput);
      case "com.vmware.content.library.update":
      case "com.vmware.content.local_library.update":
      case "com.vmware.content.subscribed_library.update":
         updateLibrary(library(in.getString("library_id")),
               this.<LibraryModel>arg(in, LibraryDefinitions.__updateInput, "update_spec"));
         return VoidValue.getInstance();
      case "com.vmware.content.local_library.create":
         return out(createLibrary(LibraryModel.LibraryType.LOCAL,
               this.<LibraryModel>arg(in, LocalLibraryDefinitions.__createInput, "create_spec")),
               SubscribedLibraryDefinitions.__createOutput);
      case "com.vmware.content.subscribed_library.create":
         return out(createLibrary(LibraryModel.LibraryType.SUBSCRIBED,
               this.<LibraryModel>arg(in, SubscribedLibraryDefinitions.__createInput, "create_spec")),
               SubscribedLibraryDefinitions.__createOutput);
      case "com.vmware.content.local_library.delete":
         deleteLibrary(library(in.getString("library_id"), LibraryModel.LibraryType.LOCAL));
         return VoidValue.getInstance();
      case "com.vmware.content.subscribed_library.delete":
         deleteLibrary(library(in.getString("library_id"), LibraryModel.LibraryType.SUBSCRIBED));
         return VoidValue.getInstance();
      case "com.vmware.content.subscribed_library.sync":
         syncLibrary(library(in.getString("library_id"), LibraryModel.LibraryType.SUBSCRIBED), true);
         return VoidValue.getInstance();
      case "com.vmware.content.subscribed_library.evict":
         for (ItemModel item : itemsOf(library(in.getString("library_id"),
               LibraryModel.LibraryType.SUBSCRIBED).getId())) {
            evict(item);
         }
         return VoidValue.getInstance();
      case "com.vmware.content.subscribed_library.probe":
         return out(probe(this.<SubscriptionInfo>arg(in, SubscribedLibraryDefinitions.__probeInput,
               "subscription_info")), SubscribedLibraryDefinitions.__probeOutput);
      case "com.vmware.content.library.item.list":
         List<String> ids = new ArrayList<String>();
         for (ItemModel item : itemsOf(library(in.getString("library_id")).getId())) {
            ids.add(item.getId());
         }
         return out(ids, ItemDefinitions.__listOutput);
      case "com.vmware.content.library.item.get":
         return out(item(in.getString("library_item_id")), ItemDefinitions.__getOutput);
      case "com.vmware.content.library.item.create":
         return out(createItem(this.<ItemModel>arg(in, ItemDefinitions.__createInput, "create_spec"),
               null), ItemDefinitions.__createOutput);
      case "com.vmware.content.library.item.copy":
         return out(copyItem(item(in.getString("source_library_item_id")),
               this.<ItemModel>arg(in, ItemDefinitions.__copyInput, "destination_create_spec")),
               ItemDefinitions.__copyOutput);
      case "com.vmware.content.library.item.update":
         updateItem(item(in.getString("library_item_id")),
               this.<ItemModel>arg(in, ItemDefinitions.__updateInput, "update_spec"));
         return VoidValue.getInstance();
      case "com.vmware.content.library.item.delete":
         ItemModel deleted = localItem(in.getString("library_item_id"));
         _items.remove(deleted.getId());
         _content.remove(deleted.getId());
         return VoidValue.getInstance();
      case "com.vmware.content.library.subscribed_item.sync":
         syncItem(subscribedItem(in.getString("library_item_id")), true);
         return VoidValue.getInstance();
      case "com.vmware.content.library.subscribed_item.evict":
         evict(subscribedItem(in.getString("library_item_id")));
         return VoidValue.getInstance();
      default:
         return sessionCall(operation, in, activationId);
      }
   }

   private DataValue sessionCall(String operation, StructValue in, String activationId) {
      switch (operation) {
      case "com.vmware.content.library.item.update_session.create":
         UpdateSessionModel updateSpec = arg(in, UpdateSessionDefinitions.__createInput, "create_spec");
         Session update = newSession(localItem(updateSpec.getLibraryItemId()).getId(), true,
               activationId);
         for (Map.Entry<String, byte[]> file : files(update.itemId).entrySet()) {
            SessionFile kept = new SessionFile();
            kept.data = file.getValue();
            kept.status = TransferStatus.READY;
            update.files.put(file.getKey(), kept);
         }
         return out(update.id, UpdateSessionDefinitions.__createOutput);
      case "com.vmware.content.library.item.update_session.get":
         return out(updateModel(session(in.getString("update_session_id"), true)),
               UpdateSessionDefinitions.__getOutput);
      case "com.vmware.content.library.item.update_session.keep_alive":
         Session alive = active(session(in.getString("update_session_id"), true));
         Long progress = arg(in, UpdateSessionDefinitions.__keepAliveInput, "client_progress");
         alive.progress = progress != null ? progress : alive.progress;
         return VoidValue.getInstance();
      case "com.vmware.content.library.item.update_session.complete":
         complete(active(session(in.getString("update_session_id"), true)));
         return VoidValue.getInstance();
      case "com.vmware.content.library.item.update_session.fail":
         Session failed = active(session(in.getString("update_session_id"), true));
         failed.state = "ERROR";
         failed.errorMessage = in.getString("client_error_message");
         return VoidValue.getInstance();
      case "com.vmware.content.library.item.update_session.delete":
         _sessions.remove(session(in.getString("update_session_id"), true).id);
         return VoidValue.getInstance();
      case "com.vmware.content.library.item.updatesession.file.add":
         return out(addFile(active(session(in.getString("update_session_id"), true)),
               this.<FileTypes.AddSpec>arg(in, com.vmware.content.library.item.updatesession
                     .FileDefinitions.__addInput, "file_spec")),
               com.vmware.content.library.item.updatesession.FileDefinitions.__addOutput);
      case "com.vmware.content.library.item.updatesession.file.remove":
         Session removing = active(session(in.getString("update_session_id"), true));
         file(removing, in.getString("file_name"));
         removing.files.remove(in.getString("file_name"));
         return VoidValue.getInstance();
      case "com.vmware.content.library.item.updatesession.file.list":
         Session listed = session(in.getString("update_session_id"), true);
         List<FileTypes.Info> infos = new ArrayList<FileTypes.Info>();
         for (String name : listed.files.keySet()) {
            infos.add(updateInfo(listed, name));
         }
         return out(infos, com.vmware.content.library.item.updatesession.FileDefinitions.__listOutput);
      case "com.vmware.content.library.item.updatesession.file.get":
         Session read = session(in.getString("update_session_id"), true);
         file(read, in.getString("file_name"));
         return out(updateInfo(read, in.getString("file_name")),
               com.vmware.content.library.item.updatesession.FileDefinitions.__getOutput);
      case "com.vmware.content.library.item.updatesession.file.validate":
         return out(validate(session(in.getString("update_session_id"), true)),
               com.vmware.content.library.item.updatesession.FileDefinitions.__validateOutput);
      case "com.vmware.content.library.item.download_session.create":
         DownloadSessionModel downloadSpec = arg(in, DownloadSessionDefinitions.__createInput,
               "create_spec");
         ItemModel source = item(downloadSpec.getLibraryItemId());
         if (!Boolean.TRUE.equals(source.getCached())) {
            throw new Failure(StructDefinitions.notAllowedInCurrentState,
                  "Library item " + source.getId() + " has no content here.");
         }
         Session download = newSession(source.getId(), false, activationId);
         for (Map.Entry<String, byte[]> file : files(source.getId()).entrySet()) {
            SessionFile served = new SessionFile();
            served.data = file.getValue();
            download.files.put(file.getKey(), served);
         }
         return out(download.id, DownloadSessionDefinitions.__createOutput);
      case "com.vmware.content.library.item.download_session.keep_alive":
         active(session(in.getString("download_session_id"), false)).progress =
               in.getInteger("progress");
         return VoidValue.getInstance();
      case "com.vmware.content.library.item.download_session.fail":
         Session failedDownload = active(session(in.getString("download_session_id"), false));
         failedDownload.state = "ERROR";
         failedDownload.errorMessage = in.getString("client_error_message");
         return VoidValue.getInstance();
      case "com.vmware.content.library.item.download_session.delete":
         _sessions.remove(session(in.getString("download_session_id"), false).id);
         return VoidValue.getInstance();
      case "com.vmware.content.library.item.downloadsession.file.list":
         Session files = session(in.getString("download_session_id"), false);
         List<com.vmware.content.library.item.downloadsession.FileTypes.Info> downloads =
               new ArrayList<com.vmware.content.library.item.downloadsession.FileTypes.Info>();
         for (String name : files.files.keySet()) {
            downloads.add(downloadInfo(files, name));
         }
         return out(downloads,
               com.vmware.content.library.item.downloadsession.FileDefinitions.__listOutput);
      case "com.vmware.content.library.item.downloadsession.file.prepare":
         Session preparing = active(session(in.getString("download_session_id"), false));
         file(preparing, in.getString("file_name")).prepareStatus = PrepareStatus.PREPARED;
         return out(downloadInfo(preparing, in.getString("file_name")),
               com.vmware.content.library.item.downloadsession.FileDefinitions.__prepareOutput);
      case "com.vmware.content.library.item.downloadsession.file.get":
         Session downloaded = session(in.getString("download_session_id"), false);
         file(downloaded, in.getString("file_name"));
         return out(downloadInfo(downloaded, in.getString("file_name")),
               com.vmware.content.library.item.downloadsession.FileDefinitions.__getOutput);
      default:
         throw new Failure(StructDefinitions.operationNotFound, operation);
      }
   }

   // ---- libraries

   private LibraryModel library(String id) {
      LibraryModel library = _libraries.get(id);
      if (library == null) {
         throw new Failure(StructDefinitions.notFound, "Library " + id + " not found.");
      }
      return library;
   }

   private LibraryModel library(String id, LibraryModel.LibraryType type) {
      LibraryModel library = library(id);
      if (!type.equals(library.getType())) {
         throw new Failure(StructDefinitions.invalidElementType,
               "Library " + id + " is not a " + type + " library.");
      }
      return library;
   }

   private void checkLibraryName(String name, String id) {
      if (name == null || name.trim().isEmpty()) {
         throw new Failure(StructDefinitions.invalidArgument, "A library needs a name.");
      }
      for (LibraryModel other : _libraries.values()) {
         if (name.equals(other.getName()) && !other.getId().equals(id)) {
            throw new Failure(StructDefinitions.alreadyExists,
                  "A library named " + name + " already exists.");
         }
      }
   }

   private String createLibrary(LibraryModel.LibraryType type, LibraryModel spec) {
      checkLibraryName(spec.getName(), null);
      String id = UUID.randomUUID().toString();
      spec.setId(id);
      spec.setType(type);
      spec.setCreationTime(Calendar.getInstance());
      spec.setLastModifiedTime(Calendar.getInstance());
      spec.setVersion("1");
      if (type.equals(LibraryModel.LibraryType.SUBSCRIBED)) {
         if (spec.getSubscriptionInfo() == null) {
            throw new Failure(StructDefinitions.invalidArgument,
                  "A subscribed library needs its subscription.");
         }
         source(spec.getSubscriptionInfo());
         spec.setPublishInfo(null);
      }
      publish(spec);
      _libraries.put(id, spec);
      if (type.equals(LibraryModel.LibraryType.SUBSCRIBED)) {
         syncLibrary(spec, false);
      }
      return id;
   }

   /** A published local library gets its publish URL, an unpublished one loses it. */
   private void publish(LibraryModel library) {
      PublishInfo publishInfo = library.getPublishInfo();
      if (publishInfo != null) {
         publishInfo.setPublishUrl(Boolean.TRUE.equals(publishInfo.getPublished())
               ? URI.create(baseUrl() + "/cls/vcsp/lib/" + library.getId() + "/lib.json") : null);
      }
   }

   private void updateLibrary(LibraryModel library, LibraryModel spec) {
      if (spec.getName() != null) {
         checkLibraryName(spec.getName(), library.getId());
         library.setName(spec.getName());
      }
      if (spec.getDescription() != null) {
         library.setDescription(spec.getDescription());
      }
      if (spec.getPublishInfo() != null) {
         library.setPublishInfo(spec.getPublishInfo());
         publish(library);
      }
      if (spec.getSubscriptionInfo() != null) {
         source(spec.getSubscriptionInfo());
         library.setSubscriptionInfo(spec.getSubscriptionInfo());
      }
      if (spec.getOptimizationInfo() != null) {
         library.setOptimizationInfo(spec.getOptimizationInfo());
      }
      library.setLastModifiedTime(Calendar.getInstance());
      library.setVersion(String.valueOf(Integer.parseInt(library.getVersion()) + 1));
   }

   private void deleteLibrary(LibraryModel library) {
      for (ItemModel item : itemsOf(library.getId())) {
         _items.remove(item.getId());
         _content.remove(item.getId());
      }
      _libraries.remove(library.getId());
   }

   /** The published library a subscription names: a library of this server. */
   private LibraryModel source(SubscriptionInfo subscription) {
      URI url = subscription.getSubscriptionUrl();
      Matcher path = url == null || url.getPath() == null ? null
            : PUBLISH_PATH.matcher(url.getPath());
      LibraryModel source = path != null && path.matches()
            && baseUrl().equals(url.getScheme() + "://" + url.getAuthority())
            ? _libraries.get(path.group(1)) : null;
      if (source == null || source.getPublishInfo() == null
            || !Boolean.TRUE.equals(source.getPublishInfo().getPublished())) {
         throw new Failure(StructDefinitions.invalidArgument,
               "No published library at " + url + ".");
      }
      PublishInfo publishInfo = source.getPublishInfo();
      if (PublishInfo.AuthenticationMethod.BASIC.equals(publishInfo.getAuthenticationMethod())
            && (!String.valueOf(publishInfo.getUserName()).equals(subscription.getUserName())
                  || subscription.getPassword() == null || !Arrays.equals(
                        publishInfo.getPassword(), subscription.getPassword()))) {
         throw new Failure(StructDefinitions.unauthenticated,
               "The subscription's credentials are refused at " + url + ".");
      }
      return source;
   }

   private SubscribedLibraryTypes.ProbeResult probe(SubscriptionInfo subscription) {
      SubscribedLibraryTypes.ProbeResult result = new SubscribedLibraryTypes.ProbeResult();
      try {
         source(subscription);
         result.setStatus(SubscribedLibraryTypes.ProbeResult.Status.SUCCESS);
         result.setErrorMessages(new ArrayList<LocalizableMessage>());
      } catch (Failure failure) {
         result.setStatus(StructDefinitions.unauthenticated.equals(failure.type)
               ? SubscribedLibraryTypes.ProbeResult.Status.INVALID_CREDENTIALS
               : SubscribedLibraryTypes.ProbeResult.Status.INVALID_URL);
         result.setErrorMessages(Collections.singletonList(message(failure.getMessage())));
      }
      return result;
   }

   /**
    * Makes the subscribed library's items those of its source (matched by source id), and
    * copies their files unless the library is on demand (or the call forces it).
    */
   private void syncLibrary(LibraryModel library, boolean forceContent) {
      LibraryModel source = source(library.getSubscriptionInfo());
      boolean withContent = forceContent
            || !Boolean.TRUE.equals(library.getSubscriptionInfo().getOnDemand());
      Set<String> sourceIds = new LinkedHashSet<String>();
      for (ItemModel sourceItem : itemsOf(source.getId())) {
         sourceIds.add(sourceItem.getId());
         ItemModel item = null;
         for (ItemModel existing : itemsOf(library.getId())) {
            if (sourceItem.getId().equals(existing.getSourceId())) {
               item = existing;
            }
         }
         if (item == null) {
            item = new ItemModel();
            item.setId(UUID.randomUUID().toString());
            item.setLibraryId(library.getId());
            item.setSourceId(sourceItem.getId());
            item.setCreationTime(Calendar.getInstance());
            item.setCached(false);
            item.setSize(0L);
            _items.put(item.getId(), item);
         }
         item.setName(sourceItem.getName());
         item.setDescription(sourceItem.getDescription());
         item.setType(sourceItem.getType());
         item.setContentVersion(sourceItem.getContentVersion());
         item.setMetadataVersion(sourceItem.getMetadataVersion());
         item.setLastSyncTime(Calendar.getInstance());
         if (withContent) {
            syncItem(item, true);
         }
      }
      for (ItemModel gone : itemsOf(library.getId())) {
         if (!sourceIds.contains(gone.getSourceId())) {
            _items.remove(gone.getId());
            _content.remove(gone.getId());
         }
      }
      library.setLastSyncTime(Calendar.getInstance());
   }

   // ---- items

   private List<ItemModel> itemsOf(String libraryId) {
      List<ItemModel> items = new ArrayList<ItemModel>();
      for (ItemModel item : _items.values()) {
         if (item.getLibraryId().equals(libraryId)) {
            items.add(item);
         }
      }
      return items;
   }

   private ItemModel item(String id) {
      ItemModel item = id == null ? null : _items.get(id);
      if (item == null) {
         throw new Failure(StructDefinitions.notFound, "Library item " + id + " not found.");
      }
      return item;
   }

   /** An item of a local library (the items of a subscribed library follow their source). */
   private ItemModel localItem(String id) {
      ItemModel item = item(id);
      library(item.getLibraryId(), LibraryModel.LibraryType.LOCAL);
      return item;
   }

   private ItemModel subscribedItem(String id) {
      ItemModel item = item(id);
      library(item.getLibraryId(), LibraryModel.LibraryType.SUBSCRIBED);
      return item;
   }

   private void checkItemName(String libraryId, String name, String id) {
      if (name == null || name.trim().isEmpty()) {
         throw new Failure(StructDefinitions.invalidArgument, "A library item needs a name.");
      }
      for (ItemModel other : itemsOf(libraryId)) {
         if (name.equals(other.getName()) && !other.getId().equals(id)) {
            throw new Failure(StructDefinitions.alreadyExists,
                  "An item named " + name + " already exists in the library.");
         }
      }
   }

   private String createItem(ItemModel spec, Map<String, byte[]> files) {
      library(spec.getLibraryId(), LibraryModel.LibraryType.LOCAL);
      checkItemName(spec.getLibraryId(), spec.getName(), null);
      ItemModel item = new ItemModel();
      item.setId(UUID.randomUUID().toString());
      item.setLibraryId(spec.getLibraryId());
      item.setName(spec.getName());
      item.setDescription(spec.getDescription());
      item.setType(spec.getType());
      item.setCreationTime(Calendar.getInstance());
      item.setLastModifiedTime(Calendar.getInstance());
      item.setContentVersion("1");
      item.setMetadataVersion("1");
      _items.put(item.getId(), item);
      setContent(item, files == null ? new LinkedHashMap<String, byte[]>() : files);
      return item.getId();
   }

   private String copyItem(ItemModel source, ItemModel spec) {
      ItemModel copy = new ItemModel();
      copy.setLibraryId(spec.getLibraryId() != null ? spec.getLibraryId() : source.getLibraryId());
      copy.setName(spec.getName() != null ? spec.getName() : source.getName());
      copy.setDescription(spec.getDescription() != null ? spec.getDescription()
            : source.getDescription());
      copy.setType(source.getType());
      return createItem(copy, files(source.getId()));
   }

   private void updateItem(ItemModel item, ItemModel spec) {
      if (spec.getName() != null) {
         checkItemName(item.getLibraryId(), spec.getName(), item.getId());
         item.setName(spec.getName());
      }
      if (spec.getDescription() != null) {
         item.setDescription(spec.getDescription());
      }
      item.setLastModifiedTime(Calendar.getInstance());
      item.setMetadataVersion(String.valueOf(Integer.parseInt(item.getMetadataVersion()) + 1));
   }

   private void setContent(ItemModel item, Map<String, byte[]> files) {
      _content.put(item.getId(), files);
      long size = 0;
      for (byte[] data : files.values()) {
         size += data.length;
      }
      item.setSize(size);
      item.setCached(!files.isEmpty());
   }

   /** Copies the files of a subscribed item's source. */
   private void syncItem(ItemModel item, boolean force) {
      ItemModel source = _items.get(item.getSourceId());
      if (source == null) {
         throw new Failure(StructDefinitions.notFound,
               "The source of library item " + item.getId() + " is gone.");
      }
      if (force || !Boolean.TRUE.equals(item.getCached())) {
         setContent(item, files(source.getId()));
         item.setContentVersion(source.getContentVersion());
      }
      item.setLastSyncTime(Calendar.getInstance());
   }

   private void evict(ItemModel item) {
      _content.remove(item.getId());
      item.setCached(false);
   }

   // ---- sessions

   private Session newSession(String itemId, boolean update, String activationId) {
      // the session's id starts with the activation id of the task that stands for it
      String activation = activationId != null ? activationId : UUID.randomUUID().toString();
      String id = activation + ":" + _ids.incrementAndGet();
      if (activationId == null) {
         task(activation, update ? "com.vmware.content.library.item.update_session.create"
               : "com.vmware.content.library.item.download_session.create", null);
      }
      Session session = new Session(id, itemId, update);
      _sessions.put(id, session);
      return session;
   }

   private Session session(String id, boolean update) {
      Session session = id == null ? null : _sessions.get(id);
      if (session == null || session.update != update) {
         throw new Failure(StructDefinitions.notFound, "Session " + id + " not found.");
      }
      return session;
   }

   private Session active(Session session) {
      if (!"ACTIVE".equals(session.state)) {
         throw new Failure(StructDefinitions.notAllowedInCurrentState,
               "Session " + session.id + " is " + session.state + ".");
      }
      return session;
   }

   private SessionFile file(Session session, String name) {
      SessionFile file = session.files.get(name);
      if (file == null) {
         throw new Failure(StructDefinitions.notFound,
               "File " + name + " is not in session " + session.id + ".");
      }
      return file;
   }

   private UpdateSessionModel updateModel(Session session) {
      UpdateSessionModel model = new UpdateSessionModel();
      model.setId(session.id);
      model.setLibraryItemId(session.itemId);
      model.setClientProgress(session.progress);
      model.setState(UpdateSessionModel.State.valueOf(session.state));
      model.setErrorMessage(session.errorMessage == null ? null : message(session.errorMessage));
      return model;
   }

   /** PUSH: the file waits for its upload; PULL: it is fetched from its source now. */
   private FileTypes.Info addFile(Session session, FileTypes.AddSpec spec) {
      if (spec.getName() == null || spec.getSourceType() == null) {
         throw new Failure(StructDefinitions.invalidArgument, "A file needs a name and a source.");
      }
      SessionFile file = new SessionFile();
      if (FileTypes.SourceType.PULL.equals(spec.getSourceType())) {
         URI source = spec.getSourceEndpoint() == null ? null : spec.getSourceEndpoint().getUri();
         if (source == null) {
            throw new Failure(StructDefinitions.invalidArgument,
                  "A file pulled from a URL needs the URL.");
         }
         try {
            HttpResponse<byte[]> response = HttpClient.newHttpClient().send(
                  HttpRequest.newBuilder(source).build(), HttpResponse.BodyHandlers.ofByteArray());
            if (response.statusCode() != 200) {
               throw new IOException("HTTP " + response.statusCode());
            }
            file.data = response.body();
            file.status = TransferStatus.READY;
         } catch (IOException | InterruptedException | IllegalArgumentException e) {
            file.status = TransferStatus.ERROR;
            file.error = "Cannot read " + source + ": " + e.getMessage();
         }
      } else {
         file.status = TransferStatus.WAITING_FOR_INPUT;
      }
      session.files.put(spec.getName(), file);
      return updateInfo(session, spec.getName());
   }

   private FileTypes.Info updateInfo(Session session, String name) {
      SessionFile file = session.files.get(name);
      FileTypes.Info info = new FileTypes.Info();
      info.setName(name);
      info.setStatus(file.status);
      if (TransferStatus.WAITING_FOR_INPUT.equals(file.status)) {
         TransferEndpoint endpoint = new TransferEndpoint();
         endpoint.setUri(transferUri(session, name));
         info.setUploadEndpoint(endpoint);
      }
      return info;
   }

   private com.vmware.content.library.item.downloadsession.FileTypes.Info downloadInfo(
         Session session, String name) {
      SessionFile file = session.files.get(name);
      com.vmware.content.library.item.downloadsession.FileTypes.Info info =
            new com.vmware.content.library.item.downloadsession.FileTypes.Info();
      info.setName(name);
      info.setStatus(file.prepareStatus);
      info.setSize((long) file.data.length);
      info.setBytesTransferred(file.bytesTransferred);
      if (PrepareStatus.PREPARED.equals(file.prepareStatus)) {
         TransferEndpoint endpoint = new TransferEndpoint();
         endpoint.setUri(transferUri(session, name));
         info.setDownloadEndpoint(endpoint);
      }
      return info;
   }

   private URI transferUri(Session session, String name) {
      return URI.create(baseUrl() + "/cls/data/" + session.id + "/" + name);
   }

   /**
    * Files that failed are invalid; files an OVF descriptor of the session names and the
    * session lacks are missing.
    */
   private FileTypes.ValidationResult validate(Session session) {
      List<FileTypes.ValidationError> invalid = new ArrayList<FileTypes.ValidationError>();
      Set<String> missing = new LinkedHashSet<String>();
      for (Map.Entry<String, SessionFile> entry : session.files.entrySet()) {
         SessionFile file = entry.getValue();
         if (TransferStatus.ERROR.equals(file.status)) {
            FileTypes.ValidationError error = new FileTypes.ValidationError();
            error.setName(entry.getKey());
            error.setErrorMessage(message(file.error));
            invalid.add(error);
         } else if (entry.getKey().endsWith(".ovf") && file.data != null) {
            Matcher href = OVF_HREF.matcher(new String(file.data, StandardCharsets.UTF_8));
            while (href.find()) {
               if (!session.files.containsKey(href.group(1))) {
                  missing.add(href.group(1));
               }
            }
         }
      }
      FileTypes.ValidationResult result = new FileTypes.ValidationResult();
      result.setHasErrors(!invalid.isEmpty() || !missing.isEmpty());
      result.setInvalidFiles(invalid);
      result.setMissingFiles(missing);
      return result;
   }

   /** The item's files become the session's, all of which must have arrived. */
   private void complete(Session session) {
      Map<String, byte[]> files = new LinkedHashMap<String, byte[]>();
      for (Map.Entry<String, SessionFile> entry : session.files.entrySet()) {
         if (!TransferStatus.READY.equals(entry.getValue().status)) {
            throw new Failure(StructDefinitions.notAllowedInCurrentState,
                  "File " + entry.getKey() + " has not arrived.");
         }
         files.put(entry.getKey(), entry.getValue().data);
      }
      ItemModel item = item(session.itemId);
      setContent(item, files);
      item.setContentVersion(String.valueOf(Integer.parseInt(item.getContentVersion()) + 1));
      session.state = "DONE";
   }

   /** PUT fills a waiting file of an update session; GET reads a prepared download file. */
   private final class TransferServlet extends HttpServlet {
      private static final long serialVersionUID = 1L;

      @Override
      protected void doPut(HttpServletRequest request, HttpServletResponse response)
            throws IOException {
         String[] path = path(request);
         byte[] data = read(request.getInputStream());
         synchronized (ContentLibraryServer.this) {
            Session session = _sessions.get(path[0]);
            SessionFile file = session == null || !session.update || !"ACTIVE".equals(session.state)
                  ? null : session.files.get(path[1]);
            if (file == null) {
               response.sendError(HttpServletResponse.SC_NOT_FOUND);
               return;
            }
            file.data = data;
            file.status = TransferStatus.READY;
         }
         response.setStatus(HttpServletResponse.SC_OK);
      }

      @Override
      protected void doGet(HttpServletRequest request, HttpServletResponse response)
            throws IOException {
         String[] path = path(request);
         byte[] data;
         synchronized (ContentLibraryServer.this) {
            Session session = _sessions.get(path[0]);
            SessionFile file = session == null || session.update ? null : session.files.get(path[1]);
            if (file == null || !PrepareStatus.PREPARED.equals(file.prepareStatus)) {
               response.sendError(HttpServletResponse.SC_NOT_FOUND);
               return;
            }
            data = file.data;
            file.bytesTransferred = data.length;
         }
         response.setContentLength(data.length);
         response.getOutputStream().write(data);
      }

      private String[] path(HttpServletRequest request) {
         String path = request.getPathInfo() == null ? "" : request.getPathInfo().substring(1);
         int slash = path.indexOf('/');
         return slash < 0 ? new String[] { path, "" }
               : new String[] { path.substring(0, slash), path.substring(slash + 1) };
      }
   }

   private static byte[] read(InputStream in) throws IOException {
      ByteArrayOutputStream out = new ByteArrayOutputStream();
      byte[] buffer = new byte[8192];
      for (int n; (n = in.read(buffer)) > 0;) {
         out.write(buffer, 0, n);
      }
      return out.toByteArray();
   }

   // ---- values, errors, tasks

   @SuppressWarnings("unchecked")
   private <T> T arg(StructValue in, StructType inputType, String name) {
      return in.hasField(name)
            ? (T) _converter.convertToJava(in.getField(name), inputType.getField(name)) : null;
   }

   private DataValue out(Object value, Type type) {
      return _converter.convertToVapi(value, type);
   }

   private static LocalizableMessage message(String text) {
      LocalizableMessage message = new LocalizableMessage();
      message.setId("content.library.error");
      message.setDefaultMessage(text);
      message.setArgs(new ArrayList<String>());
      return message;
   }

   private MethodResult error(StructType type, String text) {
      ErrorValue error = new ErrorValue(type.getName());
      error.setField("messages", _converter.convertToVapi(Collections.singletonList(message(text)),
            new ListType(com.vmware.vapi.std.StructDefinitions.localizableMessage)));
      error.setField("data", new OptionalValue());
      return MethodResult.newErrorResult(error);
   }

   /** The management server's task of a call the client started as one (it named an activation). */
   private void task(String activationId, String operation, String error) {
      Inventory tasks = _tasks;
      if (tasks == null || activationId == null) {
         return;
      }
      ManagedObjectReference task = tasks.add("Task", "task-cl-" + _ids.incrementAndGet());
      TaskInfo info = new TaskInfo();
      info.setKey(task.getValue());
      info.setTask(task);
      info.setDescriptionId(operation);
      info.setActivationId(activationId);
      info.setCancelable(false);
      info.setCancelled(false);
      info.setQueueTime(Calendar.getInstance());
      info.setStartTime(info.getQueueTime());
      info.setCompleteTime(Calendar.getInstance());
      info.setState(error == null ? TaskInfo.State.success : TaskInfo.State.error);
      if (error != null) {
         info.setError(new com.vmware.vim.binding.evdatix.fault.SystemError(error));
      }
      tasks.set(task, "info", info);
      ManagedObjectReference taskManager = Inventory.ref("TaskManager", "TaskManager");
      List<ManagedObjectReference> recent = new ArrayList<ManagedObjectReference>();
      try {
         Object known = tasks.get(taskManager, "recentTask");
         if (known != null) {
            recent.addAll(Arrays.asList((ManagedObjectReference[]) known));
         }
      } catch (Exception e) {
         // no recent tasks yet
      }
      recent.add(task);
      tasks.set(taskManager, "recentTask",
            recent.toArray(new ManagedObjectReference[recent.size()]));
   }
}
