package com.vmware.h4.cloud.service;

import com.vmware.h4.api.error.ApiError;
import com.vmware.h4.cloud.config.RuntimeConfig;
import com.vmware.h4.common.api.AboutInfo;
import com.vmware.h4.common.api.ServiceType;
import com.vmware.h4.common.diagnostics.BaseDiagnosticsService;
import com.vmware.h4.common.error.ApiErrorProvider;

import java.sql.Connection;
import java.sql.SQLException;

import javax.sql.DataSource;

import org.springframework.stereotype.Service;

/**
 * The cloud service's diagnostics: the checks every service makes, and its database.
 */
@Service
public class DiagnosticsService extends BaseDiagnosticsService {

   public static final String PRODUCT_NAME = "Cloud Service";

   protected final DataSource dataSource;

   public DiagnosticsService(RuntimeConfig runtimeConfig, ApiErrorProvider apiErrorProvider, DataSource dataSource) {
      super(runtimeConfig, apiErrorProvider);
      this.dataSource = dataSource;
   }

   @Override
   public AboutInfo aboutInfo() {
      return new AboutInfo(ServiceType.CLOUD, PRODUCT_NAME, String.valueOf(runtimeConfig.instanceUuid()),
            "4.3.0.3095245-9308521ec0", 1637066189629L);
   }

   /** Null when the database answers, else the failure as an ApiError. */
   @Override
   public ApiError checkDbConnectivity() {
      try (Connection connection = dataSource.getConnection()) {
         if (!connection.isValid(5)) {
            throw new SQLException("The database does not answer");
         }
         return null;
      } catch (SQLException e) {
         return convertToApiError(e);
      }
   }
}
