/*
 * Downloads offline bundles (zip archives) from URLs, unpacks their nested .zip metadata files and
 * .vib files into temporary files, and serves those files back by generated id on GET requests.
 * Bundles are reference-counted per source URL: the first caller marks the URL as in progress and
 * downloads outside the lock, callers for the same URL wait, and later callers only raise the
 * count. releaseReference lowers the count and deletes the bundle's temporary files when it
 * reaches zero. Each metadata file's vmware.xml is parsed to pair vib names and versions with the
 * ids of the unpacked vib files. Only one instance may be constructed, and the shared maps are
 * read and changed only inside blocks guarded by EamLock.lock(this, _lock).
 */
package com.vmware.eam.web;

import com.vmware.eam.EsxAgentManagerImpl;
import com.vmware.eam.util.EamLock;
import com.vmware.eam.util.Format;
import com.vmware.eam.util.Utils;
import com.vmware.eam.vc.Vib;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.net.URL;
import java.net.URLConnection;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

import javax.servlet.ServletOutputStream;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.xpath.XPathExpressionException;

import org.apache.log4j.Logger;
import org.w3c.dom.Node;

public class VibFileServer extends HttpServlet {

   private static final Logger _log = Logger.getLogger(VibFileServer.class.getName());
   private static VibFileServer _instance;
   
   private final Object _lock;
   /**
    * Per source URL: a present key with a null value marks a download in progress, and a number
    * counts the callers holding the bundle.
    */
   private final Map<String, Integer> _bundleRefCount;
   private final Map<String, Collection<String>> _metaFiles; 
   private final Map<String, Collection<String>> _vibFiles;
   /**
    * File id to temporary file for every cached bundle; file ids are unique across bundles because
    * each bundle uses its own random prefix.
    */
   private final Map<String, File> _tmpFiles;
   private final Map<String, List<Vib>> _offlineVibs;
   
   public VibFileServer() {
      
      // Synchronizing on the class lets only one construction pass the check; a second one throws.
      synchronized (VibFileServer.class) {
         
         if (_instance != null) {
            throw new RuntimeException("Already initialized!");
         }
         
         _lock = new Object();
   
         _bundleRefCount = new HashMap<String, Integer>();
         _metaFiles = new HashMap<String, Collection<String>>();
         _vibFiles = new HashMap<String, Collection<String>>();
         _tmpFiles = new HashMap<String, File>();
         _offlineVibs = new HashMap<String, List<Vib>>();
         
         _instance = this;
      }
   }
   
   public static VibFileServer getInstance() {
      return _instance;
   }
   
   protected void doGet(HttpServletRequest req, HttpServletResponse resp) {
      
      try {
         
         String fileId = req.getParameter("id");  
         
         _log.info("get: fileId=" + fileId);
         
         if (fileId == null) {
            _log.error("Bad request: " + HttpServletResponse.SC_BAD_REQUEST);
            resp.setStatus(HttpServletResponse.SC_BAD_REQUEST);
            return;
         }
         
         File file;
         // The lock covers only the lookup; the file is streamed after it is released.
         synchronized(EamLock.lock(this, _lock)) {
            file = _tmpFiles.get(fileId);
         }
         
         if (file == null) {
            _log.error("Not found: " + HttpServletResponse.SC_NOT_FOUND);
            resp.setStatus(HttpServletResponse.SC_NOT_FOUND);
         } else {
            _log.debug("Ok: " + HttpServletResponse.SC_OK);
            
            resp.setStatus(HttpServletResponse.SC_OK);
                  
            writeFile(file, resp.getOutputStream());
         }
         
         // Reached for both the 200 and 404 cases.
         resp.flushBuffer();
         
      } catch (Throwable t) {
         
         _log.error("Failed doGet: " + t.getMessage());
         resp.setStatus(HttpServletResponse.SC_INTERNAL_SERVER_ERROR);
      }
   }

   private void writeFile(File file, ServletOutputStream outputStream) throws IOException {
      
      InputStream inputStream = null;
      
      try {
         byte[] buffer = new byte[1024];
         
         inputStream = new FileInputStream(file);
         
         int readCount = 0;
         // Copies in 1 KB chunks until read returns -1; only the input stream is closed, since the
         // servlet output stream belongs to the container.
         while((readCount = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, readCount);
         }
         
      } finally {
         Utils.closeStream(inputStream);
      }
   }
   
   public boolean cacheOfflineBundle(String url, boolean is4XBundle) throws IOException {
      
      synchronized(EamLock.lock(this, _lock)) {
         
         // Waits while another caller is downloading this URL; the loop rechecks after every wake,
         // because a failed download removes the key and a successful one stores a count.
         while (_bundleRefCount.containsKey(url) && _bundleRefCount.get(url) == null) {
            try {
               _lock.wait();
            } catch (InterruptedException e) {
               // Restores the interrupt flag; the in-progress marker stays with the thread doing
               // the download.
               Thread.currentThread().interrupt();
               throw new InterruptedIOException("Interrupted while waiting for bundle " + url);
            }
         }
         
         // Already cached: the count goes up, e.g. from 2 to 3, and no download happens.
         if (_bundleRefCount.containsKey(url)) {
            Integer refCount = _bundleRefCount.get(url);
            assert refCount != null;
            
            _log.debug("Increasing the bundle reference count for url " + url + " to " + (refCount+1));
            
            _bundleRefCount.put(url, refCount+1);
            return true;
            
         } else {
            // a null count marks a bundle that is still being cached
            _bundleRefCount.put(url, null);
         }   
      }
         
      _log.info("Caching offline bundle: " + url);
      
   
      // File ids are this UUID plus a counter that only .zip and .vib entries advance, e.g.
      // entries metadata.zip, readme.txt and a.vib give id-0 and id-1, and readme.txt is skipped.
      String id = UUID.randomUUID().toString();
      Collection<String> metaFiles = new ArrayList<String>();
      Collection<String> vibFiles = new ArrayList<String>();
      List<Vib> offlineVibs = new ArrayList<Vib>();
      Map<String, File> tmpFiles = new HashMap<String, File>();
      Map<String, String> vibFileToFileId = new HashMap<String, String>();
      
      ZipInputStream zipInputStream = null;
      
      try {
         URL sourceUrl = new URL(url);
         URLConnection sourceCon = sourceUrl.openConnection();
         // Both timeouts are 30 seconds.
         sourceCon.setConnectTimeout(30000);
         sourceCon.setReadTimeout(30000);
         
         Utils.configureAcceptedCertificates(sourceCon, null, null);
         
         InputStream inputStream = sourceCon.getInputStream();
         
         zipInputStream = new ZipInputStream(inputStream);
   
         int count = 0;
         
         ZipEntry zipEntry = null;
         while ((zipEntry = zipInputStream.getNextEntry()) != null) {
            
            File tmpFile = null;
            String fileId = id + "-" + count;
            
            // Entries are classified by suffix alone; a nested .zip is treated as a metadata file.
            if (zipEntry.getName().endsWith(".zip")) {
               tmpFile = File.createTempFile("eam", ".zip");
               
               metaFiles.add(fileId);
               
            } else if (zipEntry.getName().endsWith(".vib")) {
               tmpFile = File.createTempFile("eam", ".vib");
               
               vibFiles.add(fileId);
               vibFileToFileId.put(zipEntry.getName(), fileId);
            }
            
            if (tmpFile != null) {
               
               _log.info("Unzipping and caching file: " + zipEntry.getName() + " (" + fileId + ", " + tmpFile.getAbsolutePath() + ")");
               
               tmpFiles.put(fileId, tmpFile);
               
               // Reading the zip stream stops at the end of the current entry, so each temporary
               // file gets exactly one entry.
               readZipEntry(zipInputStream, tmpFile);
               
               count++;
            }
         }
         
         // The outer archive is closed before the metadata pass, and the field is nulled so the
         // finally block doesn't close it twice.
         Utils.closeStream(zipInputStream);
         zipInputStream = null;
         
   
         for (String fileId : metaFiles) {
            File metafile = tmpFiles.get(fileId);
            
            zipInputStream = new ZipInputStream(new FileInputStream(metafile));
            
            zipEntry = null;
            // Only entries named exactly "vmware.xml" are parsed; all others in the metadata zip
            // are skipped.
            while ((zipEntry = zipInputStream.getNextEntry()) != null) {
               
               if (!zipEntry.getName().equals("vmware.xml")) {
                  continue;
               }
               
               String vmwareXml = Utils.readStringFromInputStream(zipInputStream);
               
               try {
                  Collection<Node> vibs = Utils.getXPath(
                              "//metadataResponse/bulletin/vibList/vib", vmwareXml);
   
                  for (Node vibNode : vibs) {
                     
                     String vibName = null;
                     // 4.x bundles take the vib name from vibID, others from the name element.
                     if (is4XBundle) {
                          vibName = Utils.getXPathString("vibID", vibNode);
                     } else {
                          vibName = Utils.getXPathString("name", vibNode);
                     }
                     assert vibName != null;
                     
                     String vibVersion = Utils.getXPathString("version", vibNode);
                     assert vibVersion != null;
                     
                     String relativePath = Utils.getXPathString("vibFile/relativePath", vibNode);
                     assert relativePath != null;
                     
                     String vibFileId = null;
                     if (relativePath != null) {
                        // A vib matches an archive entry whose name ends its relativePath, e.g.
                        // "vib20/x/a.vib" matches the entry "vib20/x/a.vib"; if several entries
                        // match, the last one the HashMap iteration yields wins.
                        for (Map.Entry<String, String> vibEntry : vibFileToFileId.entrySet()) {
                           if (relativePath.endsWith(vibEntry.getKey())) {
                              vibFileId = vibEntry.getValue();
                           }
                        }
                     }
                     
                     // Vibs whose file was not found in the archive are left out.
                     if (vibFileId != null) {
                        Vib vib = new Vib(vibName, vibVersion);
                        vib.setFileId(vibFileId);
                        offlineVibs.add(vib);
                     }
                  }
               } catch (XPathExpressionException e) {
                  // A bad XPath only skips the rest of this vmware.xml; the bundle is still
                  // cached.
                  _log.error("Failed to read bulletins in metadata: " + e.getMessage(), e);
               }
            }
            
            Utils.closeStream(zipInputStream);
            zipInputStream = null;
         }
         
      } catch(IOException e) {
         
         _log.error("Failed to cache file " + url + ": " + e.getMessage());
         
         Utils.closeStream(zipInputStream);
         zipInputStream = null;
         // Deletes everything unpacked so far, then removes the in-progress marker and wakes
         // waiters so one of them can start its own download.
         for (File tmpFile : tmpFiles.values()) {
            tmpFile.delete();
         }
         
         synchronized(EamLock.lock(this, _lock)) {
            _bundleRefCount.remove(url);
            _lock.notifyAll();
         }
         
         throw e;
         
      } finally {
         Utils.closeStream(zipInputStream);
      }
   
      _log.info("Caching offline bundle completed: " + url);
      
      // All maps and the initial count of 1 are published together under one lock, then waiters
      // wake and raise the count.
      synchronized(EamLock.lock(this, _lock)) {
      
         _metaFiles.put(url, metaFiles);
         _vibFiles.put(url, vibFiles);
         _offlineVibs.put(url, offlineVibs);
         _tmpFiles.putAll(tmpFiles);
         _bundleRefCount.put(url, 1);
         _lock.notifyAll();
      }
      
      // Either call returns null if the bundle had no files of that kind.
      _log.info("Cached meta files at: " + Format.format(getMetaFileUrls(url)));
      _log.info("Cached vibs at: " + Format.format(getVibFileUrls(url)));
      
      return true;
   }
   
   private void readZipEntry(InputStream inputStream, File file) throws IOException {
      
      OutputStream outputStream = null;
      
      try {
         outputStream = new FileOutputStream(file);
         
         byte[] buffer = new byte[1024];
         int readCount = 0;
         // Writes until the current zip entry is exhausted; the output file is closed even on
         // failure.
         while((readCount = inputStream.read(buffer)) > 0) {
            outputStream.write(buffer, 0, readCount);
         }
      } finally {
         Utils.closeStream(outputStream);
      }
      
   }

   public void releaseReference(String url) {
      
      _log.info("Releasing reference to bundle: " + url);
      
      synchronized(EamLock.lock(this, _lock)) {
         
         Integer refCount = _bundleRefCount.get(url);
         // A null count covers both an unknown URL and a bundle still being downloaded; neither is
         // changed.
         if (refCount == null) {
            _log.error("Unknown URL: " + url + ". Aborting...");
            return;
            
         } else if (refCount > 1){
            _log.debug("Decreasing the bundle reference count for url " + url + " to " + (refCount-1));
            
            _bundleRefCount.put(url, refCount - 1);
            return;

         } else {
            // Last reference: the count, both file lists, their temporary files and the parsed vib
            // list are removed.
            assert refCount == 1;
            
            _bundleRefCount.remove(url);
            
            deleteFiles(_metaFiles.remove(url));
            deleteFiles(_vibFiles.remove(url));
            _offlineVibs.remove(url);
         }
      }
   }

   private void deleteFiles(Collection<String> fileIds) {
      
      assert fileIds != null;
      
      for (String fileId : fileIds) {
         // Removes the id from the shared file map too, so doGet answers 404 for it afterwards;
         // the result of delete is not checked.
         File tmpFile = _tmpFiles.remove(fileId);
         
         _log.info("Deleting file with id " + fileId + ": " + tmpFile.getAbsolutePath());
         tmpFile.delete();
      }
   }
   
   
   public String[] getMetaFileUrls(String url) {
      
      // Each file URL is this prefix plus a file id, which doGet reads back from the "id"
      // parameter.
      String cachedVibUrl = "http://" + 
            EsxAgentManagerImpl.getInstance().getEamHost() +
               ":" + EsxAgentManagerImpl.getInstance().getEamPort() +
                  "/eam/vib?id=";
      
      synchronized(EamLock.lock(this, _lock)) {
         
         return createUrls(cachedVibUrl, _metaFiles.get(url));
      }
   }
   
   public String[] getVibFileUrls(String url) {
      
      String cachedVibUrl = "http://" + 
            EsxAgentManagerImpl.getInstance().getEamHost() +
               ":" + EsxAgentManagerImpl.getInstance().getEamPort() +
                  "/eam/vib?id=";
   
      synchronized(EamLock.lock(this, _lock)) {

         return createUrls(cachedVibUrl, _vibFiles.get(url));
      }
   }

   private String[] createUrls(String cachedVibUrl, Collection<String> files) {
      
      // Null rather than an empty array for an unknown URL or a bundle with no files of that kind.
      if (files == null || files.isEmpty()) {
         return null;
      }
      
      String[] result = new String[files.size()];
      
      int idx = 0;
      for (String fileId : files) {
         // e.g. prefix plus "<uuid>-1" for the second unpacked file.
         result[idx] = cachedVibUrl + fileId;
         idx++;
      }
      
      return result;
   }
   
   public List<Vib> getOfflineVibs(String vibUrl) {
      
      synchronized(EamLock.lock(this, _lock)) {
         
         // Returns the stored list itself, or null if the URL is not cached.
         return _offlineVibs.get(vibUrl);
      }
   }
   
}
