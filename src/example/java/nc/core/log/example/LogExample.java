/*
 * Runs a Spring Boot web application whose controller is this class itself, and answers three
 * /example/ endpoints by calling the LogFeignService client. One GET builds a ten-entry filter
 * from an optional type and a page, the POST forwards a LogFilter body as received, and the other
 * GET returns the field names.
 */
package nc.core.log.example;

import java.io.IOException;
import java.util.List;
import java.util.Map;

import nc.core.log.util.domain.log.LogDetailsUtils;
import nc.core.log.util.domain.log.LogFilter;
import nc.core.log.util.domain.log.LogList;
import nc.core.log.util.enums.LogTypeEnum;
import nc.core.log.util.services.feign.LogFeignService;
import nc.core.systemutil.enums.SortingOrderEnum;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.cloud.openfeign.EnableFeignClients;
import org.springframework.web.bind.annotation.GetMapping;
import org.springframework.web.bind.annotation.PostMapping;
import org.springframework.web.bind.annotation.RequestBody;
import org.springframework.web.bind.annotation.RequestParam;
import org.springframework.web.bind.annotation.RestController;

/**
 * A service that takes log-util in, as any service of the system does, and reads logs through it.
 */
@SpringBootApplication(scanBasePackages = "nc.core.log.util")
@EnableFeignClients(basePackageClasses = LogFeignService.class)
@RestController
public class LogExample {

    private final LogFeignService logFeignService;

    public LogExample(LogFeignService logFeignService) {
        this.logFeignService = logFeignService;
    }

    public static void main(String[] args) {
        SpringApplication application = new SpringApplication(LogExample.class);
        // Default properties have the lowest precedence, so a --server.port or client URL given on
        // the command line overrides these, as the test does.
        application.setDefaultProperties(Map.of("server.port", "8080",
                "spring.cloud.openfeign.client.config.logService.url", "http://localhost:8081"));
        application.run(args);
    }

    /**
     * Ten entries a page, newest first; type, when bound, goes into the filter as the LogTypeEnum
     * itself.
     */
    @GetMapping("/example/logs")
    public LogList listByType(@RequestParam(required = false) LogTypeEnum type,
                              @RequestParam(defaultValue = "1") Integer page) {
        // List.of rejects null, so a missing or unbound type gives no fieldsIn at all rather than
        // a condition holding null.
        Map<String, List<Object>> fieldsIn = type == null ? null : Map.of("type", List.of(type));
        return logFeignService.list(LogDetailsUtils.newFilter(page, 10, "date", SortingOrderEnum.DESC, null, null,
                null, fieldsIn));
    }

    @PostMapping("/example/logs")
    public LogList list(@RequestBody LogFilter logFilter) {
        // The body is passed on unchanged, so every paging, ordering and matching setting is the
        // caller's.
        return logFeignService.list(logFilter);
    }

    @GetMapping("/example/log-fields")
    public List<String> listLogFields() throws IOException {
        return logFeignService.listLogFields();
    }
}
