/*
 * Serves an XML health report for HTTP GET requests. The health provider comes either from the
 * constructor or, for the no-argument constructor, from a lookup in init against the Spring web
 * application context under the bean name "licenseServicesHealth". Each request asks the provider
 * for component health, formats the first entry as XML and writes it as the UTF-8 response body.
 */
package com.vmware.vim.license.server.http;

import com.vmware.vim.common.healthReporting.Health;
import com.vmware.vim.license.health.ComponentHealthProvider;
import com.vmware.vim.license.health.util.HealthFormatterUtil;

import java.io.IOException;
import java.io.PrintWriter;
import java.util.Locale;

import javax.servlet.ServletConfig;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

public class HealthServlet extends HttpServlet {

    private static final long serialVersionUID = 1L;

    /**
     * Set by the constructor or by init; init only looks up the bean while this is still null, so
     * a provider passed to the constructor is kept.
     */
    private ComponentHealthProvider _lsHealth;
    /**
    * Constructor
    * @param health Reference to the component health provider
    */
    public HealthServlet(ComponentHealthProvider health) {
        _lsHealth = health;
    }

    public HealthServlet() {}

    @Override
    public void init(ServletConfig config) throws ServletException {
        super.init(config);

        if (_lsHealth == null) {
            WebApplicationContext ctx = WebApplicationContextUtils
                    .getRequiredWebApplicationContext(config.getServletContext());
            // getRequiredWebApplicationContext throws IllegalStateException when no root web
            // application context is registered, so init fails rather than leaving the provider
            // null.
            _lsHealth = (ComponentHealthProvider) ctx.getBean("licenseServicesHealth");
        }
    }

    /**
    * Servlet doGet method
    * @param request
    * @param response
    * @throws javax.servlet.ServletException
    * @throws java.io.IOException
    */
    @Override
    protected void doGet(HttpServletRequest request,
            HttpServletResponse response)
            throws ServletException, IOException {
        processRequest(request, response);
    }

    /**
    * Process request method
    *
    * @param request
    * @param response
    * @throws javax.servlet.ServletException
    * @throws java.io.IOException
    */
    private void processRequest(HttpServletRequest request,
            HttpServletResponse response)
            throws ServletException, IOException {
        response.setContentType("text/xml;charset=UTF-8");
        response.setCharacterEncoding("UTF-8");
        Locale messageLocale = null;
        // Only element 0 of the returned list is formatted; an empty list makes get(0) throw
        // IndexOutOfBoundsException before anything is written.
        String lsHealthAsXML = HealthFormatterUtil.getHealthAsXML(_lsHealth.getComponentsHealth(messageLocale).get(0), "");

        PrintWriter out = response.getWriter();
        try
        {
            out.print(lsHealthAsXML);
            out.flush();
        }
        finally
        {
            // Closing in finally releases the writer even when print or flush throws.
            out.close();
        }
    }
}
