/*
 * Applies batches of atom feed entries (create, edit, delete) to documents in an XML database
 * library, keeping generation numbers and visible metadata on each document, and reports each
 * change to registered listeners. EntryProcessor.call drains the feed's blocking queue in batches
 * of at most the store's commit count. It hands each batch to the processEntry of the pull or push
 * subclass, and retries the batch while that returns false after a deadlock. Each processEntry
 * opens a pooled session, pre-parses edit content against the existing document, starts listener
 * transactions, applies every entry through EntryUtil, commits and then sends commit notices; a
 * session still open in the finally block is rolled back with rollback notices. EntryUtil records
 * per-document, per-metadata and per-property generations in document metadata and rejects changes
 * whose expected generation does not match.
 */
package com.vmware.vim.query.server.store.impl;

import static com.vmware.vim.query.server.store.AtomFeed.END_OF_QUEUE;

import com.vmware.vim.query.server.store.AtomFeed;
import com.vmware.vim.query.server.store.AtomFeed.FeedEntry;
import com.vmware.vim.query.server.store.StoreFactory.DocumentChangeListener;
import com.vmware.vim.query.server.store.StoreFactory.Transaction;
import com.vmware.vim.query.server.store.VmomiAtomFeed.ChangeKind;
import com.vmware.vim.query.server.store.VmomiAtomFeed.VmomiFeedEntry;
import com.vmware.vim.query.server.store.VmomiAtomFeed.VmomiFeedEntry.MetadataProperty;
import com.vmware.vim.query.server.store.VmomiAtomFeed.VmomiFeedEntry.Property;
import com.vmware.vim.query.server.store.VmomiPullAtomFeed;
import com.vmware.vim.query.server.store.VmomiPullAtomFeed.VmomiPullFeedEntry;
import com.vmware.vim.query.server.store.VmomiPushAtomFeed;
import com.vmware.vim.query.server.store.VmomiPushAtomFeed.VmomiPushFeedEntry;
import com.vmware.vim.query.server.store.exception.AtomFeedException;
import com.vmware.vim.query.server.store.exception.ProviderNotFoundException;
import com.vmware.vim.query.server.store.exception.ResourceRetrievalException;
import com.vmware.vim.query.server.store.exception.StoreException;
import com.vmware.vim.query.server.store.exception.UnexpectedGenerationException;
import com.vmware.vim.vmomi.core.soap.impl.CalendarHelper;
import com.xhive.core.interfaces.XhiveSessionIf;
import com.xhive.dom.interfaces.XhiveDocumentIf;
import com.xhive.dom.interfaces.XhiveElementIf;
import com.xhive.dom.interfaces.XhiveLibraryIf;
import com.xhive.dom.interfaces.XhiveMetadataEntryIf;
import com.xhive.dom.interfaces.XhiveMetadataMapIf;
import com.xhive.dom.interfaces.XhiveNamedNodeMapIf;
import com.xhive.dom.interfaces.XhiveNodeIf;
import com.xhive.error.XhiveDeadlockException;
import com.xhive.error.XhiveException;

import java.io.Reader;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;

import javax.xml.namespace.QName;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.w3c.dom.DOMException;
import org.w3c.dom.DocumentFragment;
import org.w3c.dom.Node;
import org.w3c.dom.ls.LSException;
import org.w3c.dom.ls.LSInput;
import org.w3c.dom.ls.LSParser;

/**
 * Store implementation for managing changes to atom feed
 */
abstract class AtomFeedProcessor {

   /**
    * Abstract entry processor
    */
   static abstract class EntryProcessor implements Callable<Void> {
      private static final Log _log = LogFactory.getLog(AtomFeedProcessor.class);

      /**
       * Upper bound on the entries gathered into one batch, read once from the store at
       * construction.
       */
      private int _commitCount;

   
      StoreImpl _store;
      AtomFeed _feed;
      String _libPath;
      /**
       * New generation written into the metadata of every document this processor changes.
       */
      long _generation;
      /**
       * Formatted once at construction as an XSD dateTime, so every entry handled by this instance
       * gets the same lastmodified value, across all of its batches.
       */
      String _date;
      
      /**
       * Each listener is asked for one transaction per batch in startTransaction; listeners that
       * fail or return null get no notices for that batch.
       */
      final Collection<DocumentChangeListener> _listeners ;
      
      /**
       * 
       * @param store
       * @param feed
       * @param libPath
       * @param generation
       * @param listeners
       */
      public EntryProcessor(final StoreImpl store,
                            final AtomFeed feed,
                            final String libPath,
                            final long generation,
                            Collection<DocumentChangeListener> listeners) {
         _store = store;
         // Snapshot of the batch size; later changes to the store's commit count do not affect
         // this processor.
         _commitCount = store.getCommitCount();

         _feed = feed;
         _libPath = libPath;
         _generation = generation;
         _date = CalendarHelper.formatXsdDateTime(Calendar.getInstance());
         _listeners = listeners;

      }

      /**
       * Abstract method to process.
       * @param entryList 
       * @return
       * @throws StoreException
       * @throws AtomFeedException
       * @throws ProviderNotFoundException 
       * @throws UnexpectedGenerationException 
       */
      public abstract boolean processEntry(List<VmomiFeedEntry> entryList) throws StoreException, AtomFeedException, ProviderNotFoundException, UnexpectedGenerationException; 
      
      
      /* (non-Javadoc)
       * @see java.util.concurrent.Callable#call()
       */
      public Void call() throws StoreException, AtomFeedException, ProviderNotFoundException,
                               UnexpectedGenerationException {
         
         // The queue is filled by the feed side; the END_OF_QUEUE sentinel marks that no more
         // entries will arrive.
         BlockingQueue<FeedEntry> feedEntry = _feed.getEntry();
         try {
            List<VmomiFeedEntry> entryList = new ArrayList<VmomiFeedEntry>(_commitCount);
            boolean hasMoreEntries = true;
            while (hasMoreEntries) {
               int count = _commitCount;
               // take() blocks until an entry is available. For example, with a commit count of 3
               // and seven entries followed by the sentinel, the batches hold 3, 3 and 1 entries,
               // and the loop then ends.
               while(count-- > 0 ) {
                  FeedEntry entry = feedEntry.take();
                  if (entry == END_OF_QUEUE) {
                     // The sentinel is put back so any later take on the same queue also sees the
                     // end marker instead of blocking.
                     feedEntry.add(entry);
                     hasMoreEntries = false;
                     break;
                  }
                  // Every non-sentinel entry is cast to VmomiFeedEntry; any other type raises
                  // ClassCastException, which the RuntimeException handler below wraps.
                  entryList.add((VmomiFeedEntry)entry);
               }
               
               // The size check skips a session when the sentinel arrives at the start of a batch.
               // processEntry returns false only after a deadlock, with its session already rolled
               // back, so the same batch is retried until it commits.
               if (entryList.size() > 0) {
                  while (!processEntry(entryList));
               }
               // The list is reused for the next batch, so it must be emptied after each processed
               // batch.
               entryList.clear();
            }

            return null;
         } catch (XhiveException e) {
            // Each handler calls abortFeed before rethrowing. Database, DOM, interrupt and runtime
            // errors are wrapped in store exceptions, while the store's own exception types are
            // rethrown unchanged.
            _feed.abortFeed();
            throw new StoreException(e);
         } catch (StoreException e) {
            _feed.abortFeed();
            throw e;
         } catch (AtomFeedException e) {
            _feed.abortFeed();
            throw e;
         } catch (ProviderNotFoundException e) {
            _feed.abortFeed();
            throw e;
         } catch (DOMException e) {
            _feed.abortFeed();
            throw new ResourceRetrievalException(e);
         } catch (InterruptedException e) {
            _feed.abortFeed();
            throw new StoreException(e);
         } catch (RuntimeException e) {
            _feed.abortFeed();
            throw new StoreException(e);
         }
      }

      /**
       * Exceptions from a listener are not caught here, so they end the current entry loop and
       * reach processEntry's finally, which rolls the session back.
       */
      protected void sendCreateNotifications( Collection<Transaction> transactions, XhiveDocumentIf doc) {
         for (Transaction tran : transactions) {
            if (_log.isDebugEnabled()) {
               _log.debug("Sending create notification to " + tran.getId());
            }
            tran.documentCreated(doc);
         }
      }

      
      protected void sendEditNotifications( Collection<Transaction> transactions, XhiveDocumentIf doc) {
         for (Transaction tran : transactions) {
            if (_log.isDebugEnabled()) {
               _log.debug("Sending edit notification to " + tran.getId());
            }
            tran.documentEdited(doc);
         }
      }
      
      protected void sendDeleteNotifications( Collection<Transaction> transactions, XhiveDocumentIf doc) {
         for (Transaction tran : transactions) {
            if (_log.isDebugEnabled()) {
               _log.debug("Sending delete  notification to " + tran.getId());
            }
            tran.documentDeleted(doc);
         }
      }
      
      
      /**
       * Each listener's rollback is guarded separately, so one failing listener is logged as fatal
       * and the rest are still rolled back.
       */
      protected void sendRollbackNotification( Collection<Transaction> transactions){
         for (Transaction tran : transactions) {
            if (_log.isDebugEnabled()) {
               _log.debug("Sending rollback notification to " + tran.getId());
            }
            try {
               tran.rollback();
            }catch(Throwable e){
               _log.fatal("Listener " + tran.getId() + " coudl not rollback ", e) ;
            }
         }
      }

      /**
       * Unlike rollback, failures are not caught: a StoreException from one transaction skips the
       * remaining ones and propagates to processEntry.
       */
      protected void sendCommitNotification( Collection<Transaction> transactions)
         throws StoreException{
         for (Transaction tran : transactions) {
            if (_log.isDebugEnabled()) {
               _log.debug("Sending commit notification to " + tran.getId());
            }
            tran.commit();
         }
      }

      
      /**
       * Builds the transaction list in listener order. A listener that throws is logged and
       * skipped, and a null transaction is dropped, so the result can be shorter than _listeners
       * or empty.
       */
      protected Collection<Transaction> startTransaction(String sessionName)
         {
         List<Transaction> result = new ArrayList<Transaction>() ;
         for (DocumentChangeListener listener : _listeners) {
            if (_log.isDebugEnabled()) {
               _log.debug("Calling start transaction to " + listener.getId());
            }
            try {
               Transaction tran = listener.startTransaction(sessionName);
               if (tran != null) {
                  result.add(tran);
               }
            }catch(Throwable t){
               _log.fatal("Listener " + listener.getId() + 
                     " could not start transaction " , t) ;
            }
         }
         return result ;
      }
   }
   
   /**
    * Pull processor. This takes all entries and process them in a batch to one lib.
    *
    */
   static class PullEntryProcessor extends EntryProcessor {
      /**
       * Pull entries carry no expected generations here; every EntryUtil call passes -1, so
       * document generations are not compared.
       */
      private static final Log _log = LogFactory.getLog(PullEntryProcessor.class);

      /**
       * Path of the library whose documents supply visible metadata that create() copies onto
       * newly created documents.
       */
      private final String     _backupLibPath;
      /**
       * Commit type read from the store and passed to session.commit for every pull batch.
       */
      private final int _pullCommitType ;


      /**
       * Total batch time in milliseconds above which the phase timings are written to the
       * performance log.
       */
      private long _feedProcessingThresholdMs;

     
      
      /**
       * Constructor
       * @param store
       * @param feed
       * @param libPath
       * @param backupLibPath
       * @param generation
       * @param listeners 
       * @param feedProcessingThresholddMs
       */
      public PullEntryProcessor(final StoreImpl store,
                            final VmomiPullAtomFeed feed, 
                            final String libPath,
                            final String backupLibPath,
                            final long generation,
                            Collection<DocumentChangeListener> listeners,
                            long feedProcessingThresholddMs) {
         super(store, feed, libPath, generation, listeners);
         _backupLibPath  = backupLibPath;
         _pullCommitType = store.getPullCommitType();
         _feedProcessingThresholdMs = feedProcessingThresholddMs;
      }

      public boolean processEntry(List<VmomiFeedEntry> entry) throws StoreException, AtomFeedException, ProviderNotFoundException, UnexpectedGenerationException{

         long startTime = Calendar.getInstance().getTimeInMillis();

         // Content of non-delete entries is buffered before any session is opened, and this time
         // is reported as the buffer phase.
         for(int i=0 ; i<entry.size() ; i++) {
            VmomiPullFeedEntry feed = (VmomiPullFeedEntry)entry.get(i);
            if (feed.getChangeKind() != ChangeKind.delete) {
               feed.bufferResource();
            }
         }

         long bufferTime    = Calendar.getInstance().getTimeInMillis();
         // Each phase mark starts at startTime and is overwritten when that phase finishes; if an
         // exception ends processing early, the later marks keep startTime.
         long preparseTime  = startTime;
         long operateTime  = startTime;
         long commitTime = startTime;

         XhiveSessionIf session = null ;
         // Starts empty so that the rollback notice in finally does nothing when failure comes
         // before startTransaction.
         Collection<Transaction> trans = Collections.emptyList() ;
         try {
            session = _store.getProviderPool().getSession(false) ;
            session.begin() ;
            XhiveLibraryIf lib = (XhiveLibraryIf) session.getDatabase().getRoot().getByPath(_libPath) ;
            // A missing target library ends the batch with ProviderNotFoundException; the finally
            // block still rolls back and returns the session.
            if(lib == null) {
               throw new ProviderNotFoundException(_libPath) ;
            }

            // May be null when the backup path is not found; create() then skips copying visible
            // metadata.
            XhiveLibraryIf backupLib = (XhiveLibraryIf) session.getDatabase().getRoot().getByPath(_backupLibPath) ;

            try {
               // Pre-parse pass: for each edit entry, the new content is parsed and stored on the
               // entry with setNode, which edit() later reads with getNode. Create and delete
               // entries are left alone here.
               for(int i=0 ; i<entry.size() ; i++) {
                  VmomiPullFeedEntry feed = (VmomiPullFeedEntry)entry.get(i);
                  switch (feed.getChangeKind()) {
                  case edit:{
                        LSInput input = lib.createLSInput();
                        Reader reader = feed.retrieveResource() ;
                        if(reader == null) {
                           // With no content the node is cleared; edit() then throws for missing
                           // content if the entry lists properties.
                           feed.setNode(null);
                           break ;
                        }
                        input.setCharacterStream(reader);
                        XhiveDocumentIf obj = (XhiveDocumentIf) lib.get(EntryUtil.getDocumentId(feed.getId()), 1) ;
                        if(obj == null) {
                           // With no stored document the node is cleared; edit() then fails with a
                           // not-found error for this entry.
                           feed.setNode(null);
                           break ;
                        }
                        LSParser parser = lib.createLSParser();
                        DocumentFragment fragment = obj.createDocumentFragment() ;
                        // Parsing into a fragment created by the existing document makes the new
                        // nodes owned by that document, so edit() can append them straight into
                        // its root.
                        feed.setNode(parser.parseWithContext(input, fragment, LSParser.ACTION_REPLACE));
                     } break ;
                  }
                  
               }
            } catch (LSException e) {
               // A parse error fails the whole batch before any listener transaction is started.
               throw new ResourceRetrievalException(e);
            }
            preparseTime  = Calendar.getInstance().getTimeInMillis();

            // Transactions start only after pre-parsing succeeds, using the session's name, so
            // listeners are not involved in batches that fail to parse.
            trans = startTransaction(session.getSessionName()) ;
            
            // Entries are applied in list order. Edit and create failures raised as
            // AtomFeedException are logged and the loop moves on to the next entry; exceptions
            // from delete are not caught and end the batch.
            for(int i=0 ; i<entry.size() ; i++) {
               VmomiPullFeedEntry feed = (VmomiPullFeedEntry)entry.get(i) ;
               XhiveDocumentIf doc = null;
      
               switch (feed.getChangeKind()) {
               
               case edit:
                  try {
                     // A null document means the edit had nothing to change, so no edit notice is
                     // sent.
                     doc = EntryUtil.edit(lib, feed, -1 ,_generation, _date) ;
                     if (doc != null) {
                        sendEditNotifications(trans, doc) ;
                     } 
                  } catch (AtomFeedException e) {
                     if (_log.isWarnEnabled()) {
                        _log.warn("Cannot edit document: ", e);
                     }
                  }
                  break;
               case create:
                  try{
                     // The backup library is passed so a new document can take over visible
                     // metadata from its backup copy.
                     doc =  EntryUtil.create(lib, backupLib, feed, -1 ,_generation, _date) ;
                     if (doc != null) {
                        sendCreateNotifications(trans, doc) ;
                     }
                  } catch(AtomFeedException e) {
                     if (_log.isWarnEnabled()) {
                        _log.warn("Cannot create document: ", e);
                     }
                  }
                  break;
               case delete:
                  // Returns null when the document is not in the library, in which case no notice
                  // is sent.
                  doc =EntryUtil.delete(feed, lib, -1, _generation, _date) ;
                  if (doc != null) {
                     sendDeleteNotifications(trans, doc) ; 
                  }
                  break;
               }
            }
            operateTime = Calendar.getInstance().getTimeInMillis(); 
            
            // The finally block rolls back only when session.isOpen() still reports true
            // afterwards.
            session.commit(_pullCommitType) ;

            commitTime  = Calendar.getInstance().getTimeInMillis();

            // Listeners hear of the commit only after the database commit has returned without an
            // exception.
            sendCommitNotification(trans) ;
            return true ;
         }catch (XhiveDeadlockException e) {
            if(_log.isDebugEnabled()) {
               _log.debug(e);
            }
            return false ;
         } finally {
            // Order in finally: roll back the database, tell listeners to roll back, then hand the
            // session back to the pool on every path.
            if (session != null) {
               if (session.isOpen()) {
                  session.rollback();
                  sendRollbackNotification(trans);
               }
               _store.getProviderPool().returnSession(session) ;
            }
            long completeTime = Calendar.getInstance().getTimeInMillis();
            // Example: start 0, buffer 40, preparse 90, operate 300, commit 350 and complete 360
            // with a threshold of 200 logs total 360ms, buffer 40ms, preparse 50ms, operate 210ms,
            // commit 50ms and commitNotify 10ms.
            if (completeTime - startTime  > _feedProcessingThresholdMs &&
                QueryPerfLogger.getLog().isInfoEnabled()) {
               QueryPerfLogger.getLog().info("AFP: Feed processing threshold breached: total: " + 
                                             (completeTime  - startTime) + "ms" + 
                                             " buffer: " + (bufferTime - startTime) + "ms" + 
                                             " preparse: " + (preparseTime - bufferTime) + "ms" + 
                                             " operate: " +(operateTime - preparseTime) + "ms" + 
                                             " commit: " + (commitTime - operateTime) + "ms" +
                                             " commitNotify: " + (completeTime - commitTime) + "ms");
            }
         }
      }
   }



   /**
    * Push processor. This takes all entries and process them in a batch to one lib.
    *
    */
   static class PushEntryProcessor extends EntryProcessor {
      private static final Log _log = LogFactory.getLog(PushEntryProcessor.class);
      
      /**
       * Constructor
       * @param store
       * @param feed
       * @param libPath
       * @param generation
       * @param listeners
       */
      public PushEntryProcessor(final StoreImpl store,
                            final VmomiPushAtomFeed feed, 
                            final String libPath,
                            final long generation, 
                            Collection<DocumentChangeListener> listeners) {
         // Push processing has no backup library and no timing threshold; expected generations
         // come from each entry.
         super(store, feed, libPath, generation, listeners);
      }

      public boolean processEntry(List<VmomiFeedEntry> entryList) throws StoreException, AtomFeedException, ProviderNotFoundException, UnexpectedGenerationException {
         XhiveSessionIf session = null ;
         Collection<Transaction> trans = Collections.emptyList() ;
         try {
            // Push batches use the store's query pool rather than the provider pool that pull
            // batches use.
            session = _store.getQueryPool().getSession(false) ;
            session.begin() ;
            XhiveLibraryIf lib = (XhiveLibraryIf) session.getDatabase().getRoot().getByPath(_libPath) ;
            if(lib == null) {
               throw new ProviderNotFoundException(_libPath) ;
            }
   
            // Same pre-parse pass as the pull processor: edit content is parsed against the
            // existing document and stored on the entry, or the node is cleared when content or
            // document is missing.
            try {
               for(int i=0 ; i<entryList.size() ; i++) {
                  VmomiPushFeedEntry feed = (VmomiPushFeedEntry)entryList.get(i);
                  switch (feed.getChangeKind()) {
                  case edit:{
                        LSInput input = lib.createLSInput();
                        Reader content = feed.retrieveResource() ;
                        if(content == null) {
                           feed.setNode(null);
                           break ;
                        }
                        input.setCharacterStream(content);
                        XhiveDocumentIf obj = (XhiveDocumentIf) lib.get(EntryUtil.getDocumentId(feed.getId()), 1) ;
                        if(obj == null) {
                           feed.setNode(null);
                           break ;
                        }
                        LSParser parser = lib.createLSParser();
                        DocumentFragment fragment = obj.createDocumentFragment() ;
                        feed.setNode(parser.parseWithContext(input, fragment, LSParser.ACTION_REPLACE));
                     } break ;
                  }
                  
               }
            } catch (LSException e) {
               throw new ResourceRetrievalException(e);
            }
      
            trans = startTransaction(session.getSessionName()) ;
      
            // Each entry's own expected generation is passed down, so a mismatch throws
            // UnexpectedGenerationException. No exception is caught per entry here, so one failing
            // entry ends the whole batch and the session is rolled back in finally.
            for(int i=0 ; i<entryList.size() ; i++) {
               VmomiPushFeedEntry pushEntry = (VmomiPushFeedEntry) entryList.get(i) ;
               XhiveDocumentIf doc = null;
               switch (pushEntry.getChangeKind()) {
               case edit:
                  doc =  EntryUtil.edit(lib, pushEntry, pushEntry.getExpectedGeneration(), _generation, _date) ;
                  if (doc != null ) {
                     sendEditNotifications(trans, doc) ;
                  }
                  break;
               case create:
                  // A null backup library means pushed creates never copy visible metadata.
                  doc = EntryUtil.create(lib, null, pushEntry, pushEntry.getExpectedGeneration(), _generation, _date) ;
                  if (doc != null) {
                     sendCreateNotifications(trans, doc) ;
                  }
                  break;
               case delete:
                  doc = EntryUtil.delete(pushEntry, lib, pushEntry.getExpectedGeneration(), _generation, _date) ;
                  if (doc != null) {
                     sendDeleteNotifications(trans, doc) ;
                  }
                  break;
               }
            }
            
      
            // Commits with the session's default commit type, unlike the pull processor.
            session.commit() ;
            sendCommitNotification(trans) ;
   
            return true ;
         } catch (XhiveDeadlockException e) {
            if(_log.isDebugEnabled()) {
               _log.debug(e);
            }
            return false ;
         } finally {
            if (session != null) {
               if (session.isOpen()) {
                  session.rollback();
                  sendRollbackNotification(trans);
               }
               _store.getQueryPool().returnSession(session) ;
            }
         }
      }
   }


   /**
    * helper utility
    *
    */
   static class EntryUtil {

      private static final Log _log = LogFactory.getLog(EntryUtil.class);

      /**
       * Create a document
       *
       * @param lib
       * @param backupLib
       * @param entry
       * @param expectedGeneration
       * @param nextGeneration
       * @param date
       * @return
       * @throws AtomFeedException
       * @throws UnexpectedGenerationException
       * @throws StoreException
       */
      public static XhiveDocumentIf create(XhiveLibraryIf lib, XhiveLibraryIf backupLib, VmomiFeedEntry entry,
                                      long expectedGeneration, long nextGeneration, String date)
         throws StoreException, AtomFeedException, UnexpectedGenerationException {
         // Stays null until a new document is parsed; when the document already exists it is later
         // set to the stored one.
         XhiveDocumentIf doc = null;

         // Content is required for a create; without it the entry fails with AtomFeedException and
         // nothing is written.
         Reader content = entry.retrieveResource();
         if (content == null) {
            if (_log.isWarnEnabled()) {
               _log.warn("Cannot create document when the linked content cannot be found. Dcoument: " + entry.getId() +" Library: " + lib.getFullPath());
            }
            throw new AtomFeedException("Cannot create document when there is no content. Document: " + entry.getId() +" Library: " + lib.getFullPath());
         }

         // The URL-encoded id is the name under which the document is stored and looked up.
         String documentId = getDocumentId(entry.getId());

         // A create for an id that already exists, including one marked deleted, replaces that
         // document's content instead of adding a second document.
         XhiveDocumentIf old = (XhiveDocumentIf ) lib.get(documentId, 1);
         LSInput input = lib.createLSInput();
         input.setCharacterStream(content);
         LSParser parser = lib.createLSParser();

         XhiveElementIf newRoot;
         if (old != null) {
            // Only the replace path checks the expected generation; a brand-new document has no
            // generation to compare.
            checkExpectedGeneration(getDocumentId(entry.getId()), expectedGeneration, old.getMetadata());
            // Parsing into a fragment of the old document gives nodes owned by it, ready to swap
            // in as its new root element.
            newRoot = (XhiveElementIf) parser.parseWithContext(input, old.createDocumentFragment(), LSParser.ACTION_REPLACE);
         } else {
            // A fresh document is parsed on its own and is not yet part of the library.
            doc =  (XhiveDocumentIf ) parser.parse(input);
            newRoot = doc.getDocumentElement();
         }

         // The root must carry a queryservice id attribute equal to the entry id. The check runs
         // before the content is written into the library.
         if (!hasValidQsId(newRoot, entry.getId())) {
            if (_log.isWarnEnabled()) {
               _log.warn("Cannot create document with missing or incorrect qs:id attribute. Document: " + entry.getId() + " Library: " + lib.getFullPath());
            }
            throw new AtomFeedException("Document create request has missing or incorrect {urn:vmware:queryservice}:id attribute specified");
         }

         if (old != null) {
            // Document exist, we replace its content
            old.replaceChild(newRoot, old.getDocumentElement());
            // doc now refers to the stored document, so the metadata below is written to it.
            doc = old;
         } else {
            // Create a new document
            // New documents are named by the URL-encoded entry id, the same key that edit() and
            // delete() look up.
            doc.setName(documentId);
            // appendChild returns the node actually held by the library, and that node is used for
            // all the metadata writes below.
            doc = (XhiveDocumentIf ) lib.appendChild(doc);
         }

         XhiveMetadataMapIf metadata  = doc.getMetadata() ;

         // The same generation string is stamped on the document and on every metadata key set by
         // this create.
         String genString = Long.toString(nextGeneration);

         String objNS = doc.getDocumentElement().getNamespaceURI();
         String objectName = doc.getDocumentElement().getTagName();
         // Example: a root element Host in namespace urn:a gives the type value {urn:a}Host.
         String objCompleteName = '{' + objNS + '}' + objectName;

         // Visible metadata from the backup copy is applied before the entry's own metadata, so an
         // entry value for the same key overwrites the copied value.
         if (backupLib != null) {
            XhiveDocumentIf backupDoc  = (XhiveDocumentIf) backupLib.get(documentId, 0);
            if (backupDoc != null) {
               copyVisibleMetadata(metadata, backupDoc.getMetadata(), genString);
            }
         }

         // Each entry metadata key gets its value, an mg- key holding the new generation, and a
         // place in the visible_metadata list.
         Map<String, MetadataProperty> metadataProperty = entry.getMetadataProperty();
         if ((metadataProperty != null) && !metadataProperty.isEmpty()) {
            for (Map.Entry<String, MetadataProperty> metadataEntry : metadataProperty.entrySet()) {
               String metadataKey = metadataEntry.getKey();
               String metadataValue = metadataEntry.getValue().getValue();

               metadata.put("mg-" + metadataKey, genString);
               addToVisibleMetadata(metadata, metadataKey);

               metadata.put(metadataKey, metadataValue);
            }
         }

         metadata.put("changekind",    ChangeKind.create.name());
         metadata.put("generation",    genString);
         // created holds the generation of this create, not a date; lastmodified holds the date.
         metadata.put("created",    genString);
         metadata.put("lastmodified",  date);
         metadata.put("uri",           entry.getId());
         metadata.put("type",          objCompleteName);

         // Just in case the same object was deleted in the past
         metadata.remove("deleted");
         if (_log.isDebugEnabled()) {
            _log.debug("Created document. Document: " + entry.getId() + " Library: " + lib.getFullPath());
         }
         return doc;
      }

      /**
       * Edit a document
       *
       * @param lib
       * @param entry
       * @param expectedGeneration
       * @param nextGeneration
       * @param date
       * @return
       * @throws AtomFeedException
       * @throws UnexpectedGenerationException
       * @throws StoreException
       */
      public static XhiveDocumentIf edit(XhiveLibraryIf lib, VmomiFeedEntry entry,
                                    long expectedGeneration, long nextGeneration, String date)
         throws StoreException, AtomFeedException, UnexpectedGenerationException
      {
         // Unlike delete, editing a missing document is an error rather than a silent skip.
         XhiveDocumentIf obj = (XhiveDocumentIf) lib.get(getDocumentId(entry.getId()), 1);
         if (obj == null) {
            if (_log.isWarnEnabled()) {
               _log.warn("Cannot edit document that is not in db. Document: " + entry.getId() + " Library: " + lib.getFullPath());
            }
            throw new AtomFeedException("Document " + entry.getId() + " not found");
         }

         XhiveMetadataMapIf metadata  = obj.getMetadata() ;
         // Make sure we don't edit a deleted one
         if (metadata.getEntry("deleted") != null) {
            if (_log.isWarnEnabled()) {
               _log.warn("Cannot edit document that has been deleted. Document: " + entry.getId() + " Library: " + lib.getFullPath());
            }
            throw new AtomFeedException("Document " + entry.getId() + " already deleted");
         }

         // The current document generation is also used as the fallback when a metadata key or
         // property has no generation of its own.
         long currDocGen = checkExpectedGeneration(entry.getId(), expectedGeneration, metadata);

         Map<QName, ? extends Property> property = entry.getProperty();
         Map<String, MetadataProperty> metadataProperty = entry.getMetadataProperty();

         // The generation check above still runs, so a stale expected generation fails even when
         // the edit is empty; an empty edit returns null and leaves metadata untouched.
         if ( ((property == null) || property.isEmpty())  && 
               (metadataProperty == null || metadataProperty.isEmpty())) {
            if (_log.isInfoEnabled()) {
               _log.info("Edit skipped on document " + entry.getId() + " as no edit props were set");
            }
            return null;
         }

         // Content checks run before the stored document is changed, so a rejected edit leaves it
         // as it was.
         XhiveElementIf editDoc = null;
         // All content checks run before any metadata write. editDoc is the node stored by the
         // pre-parse pass; its id attribute must match the entry, and each child element must be
         // one of the listed properties. For example, listed properties a and b with content
         // children a and c fail on c.
         if ((property != null) && !property.isEmpty()) {
            editDoc = (XhiveElementIf)entry.getNode() ;
            if (editDoc == null) {
               if (_log.isWarnEnabled()) {
                  _log.warn("Cannot edit document when the linked content cannot be found. Document: " + entry.getId() + " Library: " + lib.getFullPath());
               }
               throw new AtomFeedException("Cannot edit document when there is no content. Document: " + entry.getId() + " Library: " + lib.getFullPath());
            }
            if (!hasValidQsId(editDoc, entry.getId())) {
               if (_log.isWarnEnabled()) {
                  _log.warn("Cannot edit document with missing or incorrect qs:id attribute. Document: " + entry.getId() + " Library: " + lib.getFullPath());
               }
               throw new AtomFeedException("Document edit request has missing or incorrect {urn:vmware:queryservice}:id attribute specified");
            }
            for (XhiveElementIf child = (XhiveElementIf )editDoc.getFirstChildByType(Node.ELEMENT_NODE); child != null; child = child.getNextElementSibling()) {
               QName childQName = new QName(child.getNamespaceURI(), child.getLocalName() );
               if (!property.containsKey(childQName)) {
                  if (_log.isWarnEnabled()) {
                     _log.warn("Cannot edit document with unexpected content. Document: " + entry.getId() + " Library: " + lib.getFullPath());
                  }
                  throw new AtomFeedException("Document " + entry.getId() + " edit failed due to unexpected content, bad elementQName = " + childQName.toString());
               }
            }
         }

         // From here on the stored document's metadata is changed.
         metadata.put("changekind", ChangeKind.edit.name());

         String genString = Long.toString(nextGeneration);

         metadata.put("generation", genString);
         metadata.put("lastmodified", date);

         // Process metadata properties first
         XhiveElementIf root = obj.getDocumentElement();

         if ((metadataProperty != null) && !metadataProperty.isEmpty()) {
            for (Map.Entry<String, MetadataProperty> metadataEntry : metadataProperty.entrySet()) {
               String metadataKey = metadataEntry.getKey();
               MetadataProperty metadataProp = metadataEntry.getValue();
               // An expected generation of -1 skips the check. Otherwise it is compared with the
               // key's mg- value, or with the document generation when none is stored. For
               // example, with document generation 5 and no mg-owner, expecting 5 passes and
               // expecting 4 throws.
               long expectedMetadataGeneration = metadataProp.getExpectedGeneration();
               if (expectedMetadataGeneration != -1) {
                  String value = metadata.get("mg-" + metadataKey);
                  Long currMetadataGen;
                  if ( value == null ) {
                     currMetadataGen = currDocGen;
                  } else {
                     // The stored mg- value must be a decimal long, or parseLong throws
                     // NumberFormatException.
                     currMetadataGen = Long.parseLong(value);
                  }
                  if (expectedMetadataGeneration != currMetadataGen) {
                     if (_log.isInfoEnabled()) {
                        _log.info("Unexpected generation for metadata " + metadataKey +
                                  " Document: " + entry.getId() + " Library: " + lib.getFullPath());
                     }
                     throw new UnexpectedGenerationException("Document: " + entry.getId() + " metdata: " + metadataKey +
                                                             " expected generation: " + expectedMetadataGeneration +
                                                             " current generation: " + currMetadataGen);
                  }
               }

               String metadataValue = metadataProp.getValue();
               // After a successful check the key's own generation becomes the new generation, so
               // later edits must expect that value.
               metadata.put("mg-" + metadataKey, genString);
               addToVisibleMetadata(metadata, metadataKey);

               metadata.put(metadataKey, metadataValue);
            }
         }

         // Process properties
         if ((property != null) && !property.isEmpty()) {

            // The property list is collected only for the debug message.
            StringBuilder propString = new StringBuilder() ;
            // Property generations are kept under pg- plus the QName string form {namespace}local,
            // with the same -1 and fallback rules as metadata keys.
            for (QName propQName : property.keySet()) {

               Property prop  = property.get(propQName) ;
               long expectedPropGeneration = prop.getExpectedGeneration();
               if (expectedPropGeneration != -1) {
                  String value = metadata.get("pg-" + propQName.toString());
                  Long currPropGen;
                  if ( value == null ) {
                     currPropGen = currDocGen;
                  } else {
                     currPropGen = Long.parseLong(value);
                  }
                  if (expectedPropGeneration != currPropGen) {
                     if (_log.isInfoEnabled()) {
                        _log.info("Unexpected generation for property " + propQName +
                                  " Document: " + entry.getId() + " Library: " + lib.getFullPath());
                     }
                     throw new UnexpectedGenerationException("Document: " + entry.getId() + " property: " + propQName +
                                                             " expected generation: " + expectedPropGeneration +
                                                             " current generation: " + currPropGen);
                  }
               }

               if (_log.isDebugEnabled()) {
                  propString.append(propQName + ",");
               }

               // Every listed property gets the new generation, even one with no element in the
               // new content.
               metadata.put("pg-" + propQName.toString(), genString);
            }

            XhiveElementIf element, tmp;

            // The next sibling is saved before removal because a removed element no longer links
            // to the rest of the root's children.
            for (element = root.getFirstElementChild(); element != null; element = tmp) {
               tmp = element.getNextElementSibling();

               QName elementQName = new QName(element.getNamespaceURI(), element.getLocalName() );

               // Every root child that matches a listed property is removed; a listed property
               // with no element in the new content is therefore dropped from the document.
               if (property.containsKey(elementQName)) {
                  root.removeChild(element);
               }
            }

            // Appending moves each element out of the fragment, so its sibling is read first.
            // Replaced properties go to the end of the root: children a, b, c with b edited become
            // a, c, b.
            for (element = (XhiveElementIf )editDoc.getFirstChildByType(Node.ELEMENT_NODE); element != null; element = tmp) {
               tmp = element.getNextElementSibling();

               // Every element of the new content was checked above to be one of the listed
               // properties.
               root.appendChild(element);
            }

            if (_log.isDebugEnabled()) {
               _log.debug("Edited document. Document: " + entry.getId() + " Properties: " + propString.toString() + " Library: " + lib.getFullPath());
            }
         }

         // The document is returned whenever metadata or properties changed, so callers send an
         // edit notice.
         return obj;
      }

      /**
       * Delete a document
       * @param entry
       * @param lib
       * @param expectedGeneration
       * @param nextGeneration
       * @param date
       * @return
       * @throws StoreException
       * @throws AtomFeedException
       * @throws UnexpectedGenerationException
       */
      public static XhiveDocumentIf delete(VmomiFeedEntry entry, XhiveLibraryIf lib,
                                      long expectedGeneration, long nextGeneration, String date)
         throws StoreException, AtomFeedException, UnexpectedGenerationException
      {
         // A missing document is only logged; returning null makes callers send no delete notice.
         XhiveDocumentIf obj = (XhiveDocumentIf ) lib.get(getDocumentId(entry.getId()), 1);
         if (obj == null) {
            if (_log.isWarnEnabled()) {
               _log.warn("Cannot delete document that is not in db. Document: " + entry.getId() + " Library: " + lib.getFullPath());
            }

            return null;
         }

         XhiveMetadataMapIf metadata  = obj.getMetadata() ;
         checkExpectedGeneration(entry.getId(), expectedGeneration, metadata);

         // deleted holds the generation of the deletion; edit() refuses documents carrying this
         // key and create() removes it.
         metadata.put("changekind",   ChangeKind.delete.name());
         metadata.put("generation",   Long.toString(nextGeneration));
         metadata.put("deleted",      Long.toString(nextGeneration));
         metadata.put("lastmodified", date);

         // Replace the document element with a deleted marker
         LSParser parser = lib.createLSParser();
         LSInput input = lib.createLSInput();
         // Marker element in the queryservice namespace that stands in place of the document's
         // former content.
         input.setStringData("<__deleted xmlns=\"urn:vmware:queryservice\"/>");
         // Replacing only the document element keeps the document and its metadata in the library,
         // so later lookups still find it and its generation history.
         parser.parseWithContext(input, obj.getDocumentElement(), LSParser.ACTION_REPLACE);

         if (_log.isDebugEnabled()) {
            _log.debug("Deleted document. Document: " + entry.getId() + " Library: " + lib.getFullPath());
         }
         return obj;
      }

      /**
       * Returns the stored generation. A negative expected generation skips the comparison. For
       * example, with stored generation 7, expecting 7 returns 7, expecting 6 throws, and
       * expecting -1 returns 7.
       */
      private static long checkExpectedGeneration(String doc, long expectedGeneration, XhiveMetadataMapIf metadata)
         throws StoreException, AtomFeedException, UnexpectedGenerationException
      {
         XhiveMetadataEntryIf currGenProp = metadata.getEntry("generation");
         // Every stored document is expected to carry a generation, which create() always writes,
         // so its absence is reported as a StoreException.
         if (currGenProp == null) {
            throw new StoreException("Unexpected error: document has no generation");
         }
         long currGen = Long.parseLong(currGenProp.getValue());

         if (expectedGeneration >= 0) {
            if (currGen != expectedGeneration) {
               if (_log.isInfoEnabled()) {
                  _log.debug("Unexpected generation on document. Document: " + doc);
               }
               throw new UnexpectedGenerationException("Document: " + doc + " expected generation: " + expectedGeneration +
                                                       " current generation: " + currGen);
            }
         }

         return currGen;
      }

      /**
       * visible_metadata holds a space-separated list of keys. Each listed key with a non-empty
       * value in the backup is copied with the new generation and added to the target's list. For
       * example, list tag owner with tag=x and an empty owner copies only tag.
       */
      private static void copyVisibleMetadata(XhiveMetadataMapIf metadata, XhiveMetadataMapIf backupMetadata, String genString) {
         String visibleMetadataString = backupMetadata.get("visible_metadata");
         if ((visibleMetadataString != null) && !visibleMetadataString.isEmpty()) {
            String[] visibleMetadataKeys = visibleMetadataString.split(" ");
            for (String key : visibleMetadataKeys) {
               String value = backupMetadata.get(key);
               if ((value != null) && !value.isEmpty()) {
                  metadata.put("mg-" + key, genString);
                  metadata.put(key, value);
                  addToVisibleMetadata(metadata, key);
               }
            }
         }
      }

      /**
       * Adds the key to the space-separated list only if an identical token is not already
       * present. For example, adding owner to tag gives tag owner, and adding tag again leaves it
       * unchanged.
       */
      private static void addToVisibleMetadata(XhiveMetadataMapIf metadata, String visibleMetadataKey) {
         String visibleMetadataString = metadata.get("visible_metadata");
         if (visibleMetadataString != null) {
            String[] visibleMetadataKeys = visibleMetadataString.split(" ");
            boolean found = false;
            for (String existingKey : visibleMetadataKeys) {
               if (existingKey.equals(visibleMetadataKey)) {
                  found = true;
                  break;
               }
            }
            if (!found) {
               visibleMetadataString = visibleMetadataString + " " + visibleMetadataKey;
               metadata.put("visible_metadata", visibleMetadataString);
            }
         } else {
            visibleMetadataString = visibleMetadataKey;
            metadata.put("visible_metadata", visibleMetadataString);
         }
      }

      /**
       * Uses form URL encoding, so a b/c becomes a+b%2Fc. Every Java platform must support UTF-8,
       * so the catch is not expected to run.
       */
      public static String getDocumentId(String id) throws StoreException {
         try {
            return URLEncoder.encode(id, "utf-8") ;
         } catch (UnsupportedEncodingException e) {
            if (_log.isErrorEnabled()) {
               _log.error("Unexpected error encoding document name. Document: " + id);
            }
            throw new StoreException(e);
         }
      }

      /**
       * True only when the root carries the id attribute in the queryservice namespace and its
       * text equals expectedId exactly, with no trimming or case folding.
       */
      private static boolean hasValidQsId(XhiveElementIf rootElement, String expectedId) {
         XhiveNamedNodeMapIf attrs = rootElement.getAttributes();
         XhiveNodeIf qsIdAttr = attrs.getNamedItemNS("urn:vmware:queryservice", "id");
         if ((qsIdAttr != null) && qsIdAttr.getTextContent().equals(expectedId)) {
            return true;
         } else {
            return false;
         }
      }
   }
}
