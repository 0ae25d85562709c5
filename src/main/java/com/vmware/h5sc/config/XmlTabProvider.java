package com.vmware.h5sc.config;

import com.vmware.vise.util.i18n.LocalizationMessageSource;
import com.vmware.vise.util.i18n.ResourceUtil;
import com.vmware.vise.util.io.StreamUtil;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.Unmarshaller;
import javax.xml.stream.XMLInputFactory;

import org.apache.commons.logging.Log;
import org.apache.commons.logging.LogFactory;
import org.springframework.expression.common.TemplateParserContext;
import org.springframework.expression.spel.standard.SpelExpressionParser;
import org.springframework.expression.spel.support.StandardEvaluationContext;
import org.springframework.stereotype.Component;

/**
 * Reads tab specs from a given xml file and unmarshalls them into TabSpec
 * objects
 */
@Component
public class XmlTabProvider implements TabProvider {
   private static final Log _logger = LogFactory
         .getLog(XmlTabProvider.class);

   /**
    * Localized variables for tab expressions come from i18n/messages under the data folder, not
    * from the classpath.
    */
   private final LocalizationMessageSource _messageSource = new LocalizationMessageSource(
         new File(ChromeConstants.DATA_FOLDER, "i18n/messages")
         .toURI().toString());

   /**
    * @param tabConfigFile the xml file, containing TabSpecs
    * @return a TabConfig object, with all the deserialized TabSpec
    * 		 returns null, if the file could not be found or read
    */
   private TabConfig deserializeConfig(File tabConfigFile) {
      // Returns null when the file is missing, which is the expected CM-only case and is logged at
      // info level. Returns null on any parse error, which is logged as an error.
      FileInputStream in = null;
      try {
         in = new FileInputStream(tabConfigFile);
         JAXBContext jaxbContext = JAXBContext.newInstance(TabConfig.class);
         Unmarshaller jaxbUnmarshaller = jaxbContext.createUnmarshaller();
         // DTDs and external entities are not resolved
         XMLInputFactory xmlInputFactory = XMLInputFactory.newFactory();
         xmlInputFactory.setProperty(XMLInputFactory.SUPPORT_DTD, false);
         xmlInputFactory.setProperty(XMLInputFactory.IS_SUPPORTING_EXTERNAL_ENTITIES, false);
         // Unmarshalling goes through the configured stream reader so the DTD and external entity
         // settings above actually apply.
         return (TabConfig) jaxbUnmarshaller.unmarshal(xmlInputFactory.createXMLStreamReader(in));

      } catch (FileNotFoundException e) {
         _logger.info("Only apps registered in CM will be used.");
         return null;

      } catch (Exception e) {
         _logger.error("Error deserializeConfig file", e);
         return null;
      } finally {
         // The stream is closed on every path, including failures.
         StreamUtil.close(in);
      }
   }

   @Override
   public AppData getAppData() {
      // The locale is taken from the current context, since this method receives no request.
      Locale locale = ResourceUtil.getLocale();
      List<TabSpec> tabs = getTabsInternal();
      Map<String, Object> variables = getVariableMap(locale);
      processExpression(tabs, variables);
      AppData data = new AppData();
      data.apps = tabs;
      data.appsWithError = new ArrayList<>();
      return data;
   }

   /**
    * Reads tabConfig.xml and returns the defined Tabs
    *
    * @return list of tabSpecs, with all the deserialized TabSpec
    * 		 returns new empty list, if the config could not be read
    */
   private List<TabSpec> getTabsInternal() {
      File tabConfigFile = new File(ChromeConstants.DATA_FOLDER,
            "tabConfig.xml");
      final TabConfig tabConfig = deserializeConfig(tabConfigFile);
      // A missing or unreadable file yields an empty, modifiable list, so callers may add to it.
      return tabConfig == null ? new ArrayList<TabSpec>() : tabConfig.tabs;
   }

   /** Returns a map with the localized messages for the locale */
   private Map<String, Object> getVariableMap(Locale locale) {
      Properties properties = this._messageSource.getProperties(locale);
      // Properties is copied into a plain map so each message key can be bound as a SpEL variable.
      return new HashMap<String, Object>((Map) properties);
   }

   /**
    * Processes the found SpEL expressions for the TabProvider
    */
   private void processExpression(List<TabSpec> tabs, Map<String, Object> variables) {
      // Only #{...} parts of a field are evaluated, with messages available as #key. For example,
      // "#{#appName} tab" with appName=Foo gives "Foo tab".
      StandardEvaluationContext context = new StandardEvaluationContext();
      context.setVariables(variables);
      SpelExpressionParser parser = new SpelExpressionParser();
      TemplateParserContext tplContext = new TemplateParserContext();

      for (TabSpec tab : tabs) {
         tab.name = parseExpression(tab.name, context, parser, tplContext);
         tab.description = parseExpression(tab.description, context, parser, tplContext);
         // Every XML tab must have a contentSpec. name and description may be null.
         tab.contentSpec.url = parseExpression(tab.contentSpec.url, context, parser, tplContext);
      }
   }

   private String parseExpression(String expression, StandardEvaluationContext context,
         SpelExpressionParser parser, TemplateParserContext tplContext) {
      if (expression == null) {
         return null;
      }
      // Text without #{...} is returned unchanged.
      return parser.parseExpression(expression, tplContext).getValue(context, String.class);
   }
}
