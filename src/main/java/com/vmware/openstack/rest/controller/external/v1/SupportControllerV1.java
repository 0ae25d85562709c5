/*
 * Serves support bundles. A POST asks the bundle manager to create a bundle and returns the string
 * it gives back. A GET streams a named bundle file from /var/log/support to the client as an
 * attachment download.
 */
package com.vmware.openstack.rest.controller.external.v1;

import com.vmware.openstack.apitypes.SupportBundleAdd;
import com.vmware.openstack.exception.BddException;
import com.vmware.openstack.manager.SupportBundleManager;

import io.swagger.annotations.Api;
import io.swagger.annotations.ApiOperation;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;

import javax.servlet.http.HttpServletResponse;

import org.apache.commons.io.IOUtils;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.http.HttpStatus;
import org.springframework.http.MediaType;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.PathVariable;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;
import org.springframework.web.bind.annotation.ResponseStatus;

@Controller
@Api(value = "Support Management",
      description = "API for gathering support bundles",
      tags = "Support Management")
public class SupportControllerV1 extends ControllerBaseV1 {
   @Autowired
   private SupportBundleManager supportBundleManager;

   @RequestMapping(value = "/bundles",
         method = RequestMethod.POST,
         consumes = MediaType.APPLICATION_JSON_VALUE)
   @ResponseStatus(HttpStatus.OK)
   @ResponseBody
   @ApiOperation(nickname = "createSupportBundle", value = "Create support bundle for an OpenStack cluster")
   public String createSupportBundle(@RequestBody SupportBundleAdd bundle) {
      return supportBundleManager.createSupportBundle(bundle);
   }

   /**
    * The path pattern admits only twelve digits followed by ".tgz", such as "123456789012.tgz".
    * Any other name does not match this mapping and never reaches the handler.
    */
   @RequestMapping(value = "/bundles/{name:\\d{12}\\.tgz}",
         method = RequestMethod.GET)
   @ResponseBody
   @ApiOperation(nickname = "getSupportBundle", value = "Download support bundle of an OpenStack cluster by name")
   public void getSupportBundle(@PathVariable("name") String name, HttpServletResponse response) {
      String path = "/var/log/support/" + name;
      File file = new File(path);
      // try-with-resources closes the file stream whether the copy succeeds or throws.
      try (InputStream iStream = new FileInputStream(file)) {
         // The content type and the disposition header are set before any bytes are copied,
         // because headers can no longer change once the response is committed.
         response.setContentType(MediaType.APPLICATION_OCTET_STREAM_VALUE);
         response.setHeader("Content-Disposition", "attachment; filename=" + name.replace(" ", "_"));
         IOUtils.copy(iStream, response.getOutputStream());
         response.flushBuffer();
      } catch (FileNotFoundException e) {
         throw BddException.INVALID_PARAMETER("file name", name);
      } catch (IOException e) {
         throw BddException.INTERNAL(e, "IO errors during file download");
      }
   }
}
