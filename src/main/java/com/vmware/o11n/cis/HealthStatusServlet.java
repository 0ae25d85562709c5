/*
 * Serves an XML health status for HTTP GET. A URI ending in "/vcac" gets the registration status
 * file from the app server config directory, copied unchanged, or a 404. Any other URI gets a new
 * status with schema version 1.0 and status GREEN, marshalled through one JAXB context per servlet
 * instance.
 */
package com.vmware.o11n.cis;

import ch.dunes.io.IOUtils;
import ch.dunes.util.VSOPathConstants;

import com.vmware.cis.cm.common.jaxb.healthstatus.HealthStatus;
import com.vmware.cis.cm.common.jaxb.healthstatus.ObjectFactory;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;

import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;
import javax.xml.bind.Marshaller;

public class HealthStatusServlet extends HttpServlet {

  private static final long serialVersionUID = -8004565837711510945L;

  private final ObjectFactory statusFactory;
  /**
   * JAXBContext.newInstance can throw JAXBException while this field initializes, so the
   * constructor must declare it.
   */
  private final JAXBContext jaxb = JAXBContext.newInstance(HealthStatus.class);

  public HealthStatusServlet() throws JAXBException {
    this.statusFactory = new ObjectFactory();
  }

  @Override
  protected void doGet(HttpServletRequest req, HttpServletResponse resp) throws ServletException, IOException {
    String uri = req.getRequestURI();
    // A null URI falls through to the default status.
    if (uri != null && uri.endsWith("/vcac")) {
      statusVcac(resp);
    } else {
      statusDefault(resp);
    }
  }

  private void statusVcac(HttpServletResponse resp) throws ServletException, IOException {
    File file = new File(VSOPathConstants.getAppServerConfigPath() + "/vcac-registration.status");
    // Directories and unreadable paths give a 404 instead of an exception.
    if (file.isFile() && file.canRead()) {
      resp.setContentType("application/xml");
      // try-with-resources closes the file even if copying to the response fails.
      try (FileInputStream in = new FileInputStream(file)) {
        IOUtils.copy(in, resp.getOutputStream());
      }
    } else {
      resp.sendError(HttpServletResponse.SC_NOT_FOUND);
    }
  }

  private void statusDefault(HttpServletResponse resp)
    throws ServletException, IOException {
    HealthStatus health = null;
    try {
      health = this.statusFactory.createHealthStatus();
      health.setSchemaVersion("1.0");
      health.setStatus("GREEN");
      resp.setContentType("application/xml");
      serializeHealthStatus(health, resp);
    } catch (Exception e) {
      throw new ServletException(e);
    }
  }

  private void serializeHealthStatus(HealthStatus health, HttpServletResponse resp)
      throws JAXBException, IOException {
    // A Marshaller is created for each call because Marshaller instances are not thread-safe,
    // while the shared JAXBContext is.
    Marshaller m = this.jaxb.createMarshaller();
    m.setProperty(Marshaller.JAXB_FORMATTED_OUTPUT, true);
    m.marshal(health, resp.getOutputStream());
  }
}
