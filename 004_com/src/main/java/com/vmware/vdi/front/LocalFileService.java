/*
 * Serves static files from a configured document root in answer to GET requests. prepare sets the
 * root once, and process then maps each request path to a file under it, answering 404, 403 or 405
 * unless the file stays inside the root, exists, is readable, is not a directory and has an
 * extension in the shared MIME table. Accepted files are streamed with the matching Content-Type.
 */
package com.vmware.vdi.front;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.HashMap;
import java.util.Map;

import lombok.SneakyThrows;

import org.apache.log4j.Logger;
import org.apache.log4j.NDC;

import simple.http.Request;
import simple.http.Response;
import simple.http.load.LoaderEngine;
import simple.http.serve.Context;
import simple.http.serve.StatusReport;
import simple.util.net.Path;

public class LocalFileService extends AbstractHttpService {
	private static final Logger log = Logger.getLogger(LocalFileService.class);
	
	/**
	 * Maps lower-case extensions to MIME types; being static, one table filled by the block below
	 * serves every instance.
	 */
	protected static final Map mimeTypes = new HashMap();
    protected static void addMimeType(String mime, String[] exts) {
    	// A later call for the same extension replaces the earlier MIME type.
    	for (String ext : exts) mimeTypes.put(ext, mime);
    }
    
	static {
		addMimeType("image/jpeg", new String[] {"jpg", "jpeg"});
		addMimeType("image/gif",  new String[] {"gif"});
		addMimeType("image/png",  new String[] {"png"});
		addMimeType("text/html",  new String[] {"html", "htm"});
		addMimeType("text/css",   new String[] {"css"});
	}
	
	protected File docRoot = null;
	
	public LocalFileService( Context context ){
		super(context);
	}
	
	
	@Override
	public void prepare(LoaderEngine engine, Object[] args) {
		super.prepare(engine,args);
		// args[0] must be a Map holding a "docRoot" string; a root that does not exist is only
		// logged, and each request then ends in 404.
		Map settings = (Map)args[0];
		String docRootName = (String)settings.get("docRoot");
		docRoot = new File(docRootName);
		if (docRoot == null || !docRoot.exists()) {
			log.error("Error document root not found: " + docRootName);
		} else {
			log.debug("Local file service: " + docRoot);
		}
	}
	
	@Override
	@SneakyThrows
	public void process( Request request, Response response ){
		NDC.push(getLogContext());
		try{
			logRequest(log, request);
			
			String method = request.getMethod();
			if( !isMethodAllowed( method, new String[]{"GET"} ) ){
			    if(log.isDebugEnabled()) log.debug("Invalid method in request for file resource: "+method);
			    handle( request, response, new StatusReport(405) );
			    return;
			}
			
			Path path = getPath( request );
			String pathString = path.getPath();
			// A null path is treated as an escape attempt and answered with 404.
			if (pathString == null) {
				log.warn("Attempt to access file outside docRoot: " + request.getURI());
			    handle( request, response, new StatusReport(404) );
			    return;				
			}
	
			File file = new File(docRoot, pathString);
			
			// Reject anything that resolves outside the document root
			if(!file.getCanonicalFile().toPath().startsWith(docRoot.getCanonicalFile().toPath())){
				log.warn("Attempt to access file outside docRoot (new exploit): "+request.getURI());
			    handle( request, response, new StatusReport(404) );
			    return;
			}
			
			if(!file.exists()){
				if (log.isDebugEnabled()) log.debug("Requested file cannot be found: "+pathString);
			    handle( request, response, new StatusReport(404) );
			    return; 
			}
			
			if (!file.canRead()) {
                log.warn("Requested file cannot be read: " + pathString+": "+file);
				handle( request, response, new StatusReport(403) );
				return; 
			}
			
			if (file.isDirectory()) {
				if (log.isDebugEnabled()) log.debug("Directory requested and denied: "+pathString);
				handle( request, response, new StatusReport(403) );
				return; 
			}
			
			// The extension is lowercased, so "LOGO.PNG" maps to image/png; extensions not in the
			// table give 404.
			String mimeType = LocalFileService.getMimeType( path.getExtension() );
			if( mimeType==null ){
			    if(log.isDebugEnabled()) log.debug("Requested file has unapproved content type: "+pathString);
			    handle( request, response, new StatusReport(404) );
			    return;				
			}

			try {		
				response.set( "Content-Type", mimeType );
				// The input stream is closed in the finally block even when copying fails, and any
				// failure opening or copying answers 500.
				FileInputStream in = new FileInputStream(file);		
				try {
					OutputStream out = response.getOutputStream();
					byte[] buffer = new byte[ 1024 ];
					int n = 0;
					while ((n = in.read(buffer)) != -1) {
						out.write(buffer,0,n);
					}
					out.close();
				} finally {
					in.close();
				}
			} catch (Throwable ex) {
				log.warn("Failed whilst processing file request: "+ex,ex);
				handle( request, response, new StatusReport(500) );
				return; 
			}
		}finally{
			// Runs on every return path, so each request is logged with its response and the NDC
			// stack stays balanced.
			logResponse(log, response);
			NDC.pop();
		}
	}
	
    static protected String getMimeType( String extension ){
    	if( extension==null ) return null;
        return (String)LocalFileService.mimeTypes.get( extension.toLowerCase() );
    }
}
