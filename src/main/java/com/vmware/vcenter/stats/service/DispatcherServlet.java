package com.vmware.vcenter.stats.service;

import com.vmware.vcenter.stats.utils.StoreServletContext;

import java.io.IOException;

import javax.servlet.ServletConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.http.HttpServlet;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;
import org.springframework.beans.factory.BeanFactory;
import org.springframework.web.context.WebApplicationContext;
import org.springframework.web.context.support.WebApplicationContextUtils;

/**
 * The DispatcherServlet looks up the servlet bean named by the init parameter
 * in the web application context and forwards every request to it.
 */
public class DispatcherServlet extends HttpServlet {

   private static final long serialVersionUID = 1L;
   /**
    * Init parameter holding the Spring bean name of the servlet that handles all requests.
    */
   private static final String SERVLET_BEAN_PARAM = "servletBean";

   private HttpServlet aggregatedServlet;

   static final Logger logger = LogManager.getLogger(DispatcherServlet.class);

   /**
    * The init method is called only once by the servlet container throughout the
    * servlet's lifecycle. It looks up the aggregated servlet bean and
    * initializes it.
    *
    * @param servletConfig
    *           ServletConfig
    * @throws ServletException
    *            If the init parameter or the servlet bean is missing, or the
    *            aggregated servlet fails to initialize.
    */
   @Override
   public void init(ServletConfig servletConfig) throws ServletException {
      super.init(servletConfig);
      ServletContext ctx = getServletContext();
      WebApplicationContext webApplicationContext =
         WebApplicationContextUtils.getWebApplicationContext(ctx);
      String servletBeanName = servletConfig.getInitParameter(SERVLET_BEAN_PARAM);
      if (servletBeanName == null) {
         throw new ServletException(String.format(
            "Unable to find init parameter '%s'", SERVLET_BEAN_PARAM));
      }
      // The named bean must be an HttpServlet or the cast fails. If no root web application
      // context is registered, the lookup returns null and this call throws NullPointerException.
      aggregatedServlet =
         (HttpServlet) ((BeanFactory)webApplicationContext).getBean(servletBeanName);

      if (aggregatedServlet == null) {
         throw new ServletException(String.format(
            "Unable to find servlet bean '%s'", servletBeanName));
      }
      // The delegate receives this servlet's own config, so it sees the same init parameters and
      // servlet context.
      aggregatedServlet.init(servletConfig);

      // Store servlet context in memory for later use
      StoreServletContext store = StoreServletContext.getInstance();
      // Stored only after the delegate has initialised; if any earlier step throws, the context is
      // never stored.
      store.setServletContext(ctx);
   }

   /**
    * The destroy method is called only once by the servlet container throughout
    * the servlet's lifecycle. It performs the necessary cleanup.
    */
   @Override
   public void destroy() {
      if (aggregatedServlet != null) {
         try {
            aggregatedServlet.destroy();
         } finally {
            // Cleared in finally so that even a failing destroy drops the reference, and a second
            // destroy does nothing.
            aggregatedServlet = null;
         }
      }
   }

   /**
    * The service method is called by the servlet container for each request. It
    * forwards the request and the response to the aggregated servlet.
    *
    * @param request
    *           The request to be forwarded.
    * @param response
    *           The response to be forwarded.
    * @throws ServletException
    *            If an exception is thrown from aggregation servlet service
    *            method.
    * @throws IOException
    *            If an exception is thrown from aggregation servlet service
    *            method.
    */
   public void service(HttpServletRequest request,
      HttpServletResponse response) throws ServletException, IOException {

      // Allow the underlying servlet to do asynchronous request processing
      request.setAttribute("org.apache.catalina.ASYNC_SUPPORTED", true);
      // When the request has no query string, this logs "null" after the question mark.
      logger.debug("Request: " + request.getRequestURI() + "?" + request.getQueryString());

      // This overrides the HTTP-typed service method, so every HTTP method reaches the delegate
      // unchanged. It requires a successful init; otherwise the delegate is null.
      aggregatedServlet.service(request, response);
   }
}
