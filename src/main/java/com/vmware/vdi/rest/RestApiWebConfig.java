package com.vmware.vdi.rest;

import com.fasterxml.jackson.databind.PropertyNamingStrategies;
import com.vmware.vdi.rest.common.config.ApplicationContextProvider;

import java.util.List;

import org.springframework.beans.factory.config.BeanFactoryPostProcessor;
import org.springframework.beans.factory.config.BeanDefinition;
import org.springframework.context.annotation.Bean;
import org.springframework.context.annotation.ComponentScan;
import org.springframework.context.annotation.Configuration;
import org.springframework.context.annotation.EnableAspectJAutoProxy;
import org.springframework.context.annotation.FullyQualifiedAnnotationBeanNameGenerator;
import org.springframework.context.support.ResourceBundleMessageSource;
import org.springframework.http.converter.HttpMessageConverter;
import org.springframework.http.converter.json.MappingJackson2HttpMessageConverter;
import org.springframework.web.servlet.config.annotation.EnableWebMvc;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * The Spring MVC context of the REST API (no web.xml or Spring XML of it stands): every
 * controller, service, helper, aspect and configuration under com.vmware.vdi.rest, the API's own
 * configurations among them (CustomConfig, DefaultContextConfiguration, JwtConfiguration, the event
 * database's EventDBInitializer, Swagger2Config with the API description at /v2/api-docs); beans are
 * named by their full class name, as two CustomConfig classes stand in two packages; JSON in snake_case,
 * as the API's parameters and payloads are; error messages from the rest-api-messages bundle.
 * The API's own beans are made on first use, so an endpoint whose back end (directory, data
 * layer) cannot be reached does not keep the others from starting.
 */
@Configuration
@EnableWebMvc
@EnableAspectJAutoProxy
@ComponentScan(basePackages = "com.vmware.vdi.rest", nameGenerator = FullyQualifiedAnnotationBeanNameGenerator.class)
public class RestApiWebConfig implements WebMvcConfigurer {

   /**
    * Marks the API's own application beans lazy (those of classes, or of configurations, under
    * com.vmware.vdi.rest; Spring's and the API description's beans stay as they are), but for the
    * ApplicationContextProvider, which static callers (transforms, reconfiguration listeners) reach
    * the context through.
    */
   @Bean
   public static BeanFactoryPostProcessor lazyApplicationBeans() {
      return beanFactory -> {
         for (String name : beanFactory.getBeanDefinitionNames()) {
            BeanDefinition definition = beanFactory.getBeanDefinition(name);
            String type = definition.getBeanClassName();
            if (type == null && definition.getFactoryBeanName() != null
                  && beanFactory.containsBeanDefinition(definition.getFactoryBeanName())) {
               type = beanFactory.getBeanDefinition(definition.getFactoryBeanName()).getBeanClassName();
            }
            if (definition.getRole() == BeanDefinition.ROLE_APPLICATION
                  && type != null && type.startsWith("com.vmware.vdi.rest.")
                  && !ApplicationContextProvider.class.getName().equals(type)) {
               definition.setLazyInit(true);
            }
         }
      };
   }

   @Bean
   public ResourceBundleMessageSource messageSource() {
      ResourceBundleMessageSource source = new ResourceBundleMessageSource();
      source.setBasename("rest-api-messages");
      source.setDefaultEncoding("UTF-8");
      source.setFallbackToSystemLocale(false);
      return source;
   }

   @Override
   public void extendMessageConverters(List<HttpMessageConverter<?>> converters) {
      for (HttpMessageConverter<?> converter : converters) {
         if (converter instanceof MappingJackson2HttpMessageConverter) {
            ((MappingJackson2HttpMessageConverter) converter).getObjectMapper()
                  .setPropertyNamingStrategy(PropertyNamingStrategies.SNAKE_CASE);
         }
      }
   }
}
