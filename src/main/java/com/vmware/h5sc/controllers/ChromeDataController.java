/*
 * Handles GET requests on /data by fetching the current apps and the apps that failed validation
 * from the injected TabProvider, then adding the localized messages for the request's locale, and
 * returns it all as a ChromeData response body.
 */
package com.vmware.h5sc.controllers;

import com.vmware.h5sc.config.AppData;
import com.vmware.h5sc.config.TabProvider;
import com.vmware.vise.util.i18n.LocalizationMessageSource;
import com.vmware.vise.util.i18n.ResourceUtil;

import java.util.HashMap;
import java.util.Locale;

import javax.servlet.http.HttpServletRequest;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Controller;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RequestMethod;
import org.springframework.web.bind.annotation.ResponseBody;

/**
 * Controller which provides data for chrome
 *
 */
@Controller
public class ChromeDataController {

   private static final Log _logger = LogFactory
         .getLog(ChromeDataController.class);

   private final TabProvider _tabProvider;
   private final LocalizationMessageSource _messageSource;

   @Autowired
   public ChromeDataController(TabProvider tabProvider) {
      this._tabProvider = tabProvider;
      // Uses the bundle name "messages", not the data-folder path that XmlTabProvider builds.
      this._messageSource = new LocalizationMessageSource("messages");
   }

   @RequestMapping(value = "/data", method = RequestMethod.GET)
   public @ResponseBody ChromeData getChromeData(HttpServletRequest request) {
      Locale locale = ResourceUtil.getLocale(request);
      ChromeData data = new ChromeData();
      // Runs on every request, so this controller caches no app data.
      AppData appData = this._tabProvider.getAppData();
      data.apps = appData.getApps();
      data.appsWithError = appData.getAppsWithError();
      // The locale comes from the request here, while XmlTabProvider calls
      // ResourceUtil.getLocale() without one.
      data.messages = new HashMap<>(this._messageSource.getProperties(locale));
      return data;
   }
}
