/*
 * Feign client for the service registered as logService, generating calls from the LogService
 * mappings with FeignConfig applied.
 */
package nc.core.log.util.services.feign;

import nc.core.log.util.services.LogService;
import nc.core.util.config.FeignConfig;

import org.springframework.cloud.openfeign.FeignClient;

@FeignClient(value = "logService", configuration = FeignConfig.class)
public interface LogFeignService extends LogService {

}
