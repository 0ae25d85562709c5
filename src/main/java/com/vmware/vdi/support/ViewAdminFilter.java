package com.vmware.vdi.support;

import com.vmware.vdi.admin.ui.common.Util;

import java.io.File;
import java.io.IOException;
import java.util.Locale;

import javax.servlet.Filter;
import javax.servlet.FilterChain;
import javax.servlet.FilterConfig;
import javax.servlet.ServletContext;
import javax.servlet.ServletException;
import javax.servlet.ServletRequest;
import javax.servlet.ServletResponse;
import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;
import javax.servlet.http.HttpSession;

/**
 * Filter to do setup work before calling the target servlet.
 *
 */
public class ViewAdminFilter implements Filter {


    public void destroy() {
    }

    public void doFilter(ServletRequest request, ServletResponse response, 
            FilterChain filter) throws IOException, ServletException {
        // Casts assume every request is HTTP.
        Util.setCurrentRequest((HttpServletRequest) request);
        Util.setCurrentResponse((HttpServletResponse) response);
        
        Locale currLocale;
        HttpSession session = ((HttpServletRequest)request).getSession(true);
        // Try to get from session, if not try to set it from the browser
        currLocale = (Locale)session.getAttribute("CLIENT_LOCALE");
        // Negotiated only until a locale is stored in the session. After that the browser header
        // is ignored for that session.
        if (currLocale == null) {
            String servletPath = ((HttpServletRequest) request).getRequestURI();
            ServletContext ctxt = session.getServletContext();
            String nmPath = ctxt.getInitParameter("NO_ACCEPT_LANGUAGE_HEADER_PATH");

            currLocale = request.getLocale();

            // Chinese locales other than CN, SG, TW or without a country
            // fall back to US English
            String locStr = currLocale.getLanguage();
            String couStr = currLocale.getCountry();
            // zh_HK becomes en_US, while zh_TW and bare zh are kept.
            if (locStr.compareToIgnoreCase("zh") == 0) {
                boolean pickEnglish = true;
                if (couStr.compareToIgnoreCase("CN") == 0 ||
                    couStr.compareToIgnoreCase("SG") == 0 ||
                    couStr.compareToIgnoreCase("TW") == 0 ||              
                    couStr.compareToIgnoreCase("") == 0) {    
                    
                    pickEnglish = false;
                }

                if (pickEnglish) {
                    currLocale = Locale.US;
                }
            }

            // Check servlet path
            if ((nmPath != null) && servletPath.startsWith(nmPath)) {
                // We found an not-negotiable resource locale path.
            } else {
                // Requests under NO_ACCEPT_LANGUAGE_HEADER_PATH never store the locale, so the
                // next request negotiates it again.
                session.setAttribute("CLIENT_LOCALE", currLocale);
            }
        }

        // Set the thread-local locale for the back end
        com.vmware.vdi.admin.be.common.Util.setThreadLocalLocale(currLocale);

        // Collect the components to display
        Components displayComponents = ComponentUtil.getDisplayComponents(request);
        ComponentDescriptor activePart = ComponentUtil.activePart(
                                ((HttpServletRequest)request).getRequestURI());  

        // Add server component list into session
        session.setAttribute("vmcparts", displayComponents);
        // When the URI matches no component, the session keeps the previous activePart.
        if (activePart != null) {
            session.setAttribute("activePart", activePart);
        }
        // Runs last so the target sees the locale and session attributes set above.
        filter.doFilter(request, response);
    }

    public void init(FilterConfig config) {
        String componentConfigFile = config.getInitParameter("componentfile");
        
        ServletContext cntxt = config.getServletContext();
        // getRealPath returns null when the application is not expanded on disk. new File(null)
        // then throws NullPointerException.
        String adminDir = cntxt.getRealPath("/");
        File adminConfig = new File(adminDir);

        // Start initializing to set up config file to activate admin components
        ComponentUtil.registerComponents(componentConfigFile, adminConfig);

        // Initialize Default Engine directory
        System.setProperty("vmc.io.admindir", adminDir);

        // Start the background initialization thread
    	NavigationTreePreloader vmcData =  new NavigationTreePreloader(this);
    	vmcData.start();
    }
}
