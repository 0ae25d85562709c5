/*
 * Exposes two HTTP endpoints for support bundles. The POST hands the JSON request body to the
 * injected bundle manager and returns the manager's string unchanged. The GET streams an archive
 * with the requested name from a fixed local directory back to the client as a file download.
 */
package com.vmware.openstack.rest.controller.internal;

import com.vmware.openstack.apitypes.SupportBundleAdd;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.SupportBundleManager;
import com.vmware.openstack.rest.common.ControllerBase;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.apache.log4j.Logger;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
public class SupportController extends ControllerBase {

   private static final Logger logger = Logger.getLogger(SupportController.class);

   @Autowired
   private SupportBundleManager supportBundleManager;

   /**
    * Responds 200 with the manager's returned string as the body whenever the manager returns
    * without throwing; any exception it raises propagates unchanged.
    */
   @RequestMapping(value ="/bundles", method = RequestMethod.POST, consumes = {"application/json"})
   @ResponseStatus(HttpStatus.OK)
   public @ResponseBody String createSupportBundle(@RequestBody SupportBundleAdd bundle,
                                                   HttpServletRequest request, HttpServletResponse response) {
      return supportBundleManager.createSupportBundle(bundle);
   }

   /**
    * The path pattern matches only exactly twelve digits followed by ".tgz", for example
    * "123456789012.tgz", so the name appended to the directory below can never contain a slash or
    * other path characters.
    */
   @RequestMapping(value = "/bundle/{name:\\d{12}\\.tgz}", method = RequestMethod.GET)
   public @ResponseBody void getSupportBundle(@PathVariable("name") String name, HttpServletResponse response) {
      String path = "/var/log/support/" + name;
      File file = new File(path);
      // Try-with-resources closes the stream on both success and failure. A missing file makes the
      // FileInputStream constructor throw before any header is set, so the client gets an
      // invalid-parameter error rather than a half-written download.
      try (InputStream iStream = new FileInputStream(file)) {
         response.setContentType("application/octet-stream");
         // For names allowed by the path pattern the replace changes nothing, since they cannot
         // contain spaces.
         response.setHeader("Content-Disposition", "attachment; filename="+ name.replace(" ", "_"));
         IOUtils.copy(iStream, response.getOutputStream());
         // Flushing commits the headers and copied bytes before the handler returns.
         response.flushBuffer();
      } catch (FileNotFoundException e) {
         throw BddException.INVALID_PARAMETER("file name", name);
      } catch (IOException e) {
         // Any other IO failure, such as a read error during the copy, is wrapped as an internal
         // error carrying the original exception.
         throw BddException.INTERNAL(e, "IO errors during file download");
      }
   }
}
