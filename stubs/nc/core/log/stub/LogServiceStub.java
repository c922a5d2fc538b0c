// Stand-in for the system's log service, which is not available here, so that the example and the
// tests run: it answers LogService's calls from the log entries of a JSON file.
package nc.core.log.stub;

import java.io.File;
import java.io.IOException;
import java.time.Instant;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;
import java.util.stream.Stream;

import nc.core.log.util.domain.log.LogFilter;
import nc.core.log.util.domain.log.LogList;
import nc.core.log.util.services.LogService;
import nc.core.systemutil.enums.SortingOrderEnum;

import com.fasterxml.jackson.core.type.TypeReference;
import com.fasterxml.jackson.databind.ObjectMapper;
import org.springframework.beans.factory.annotation.Value;
import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;
import org.springframework.web.bind.annotation.RestController;

@SpringBootApplication
@RestController
public class LogServiceStub implements LogService {

    private final List<Map<String, Object>> entries;

    public LogServiceStub(ObjectMapper mapper, @Value("${logs.file:stubs/logs.json}") String file) throws IOException {
        entries = mapper.readValue(new File(file), new TypeReference<List<Map<String, Object>>>() { });
    }

    public static void main(String[] args) {
        SpringApplication application = new SpringApplication(LogServiceStub.class);
        application.setDefaultProperties(Map.of("server.port", "8081"));
        application.run(args);
    }

    /**
     * Filters, orders, groups and pages the entries; each part of the filter counts only when set.
     */
    @Override
    public LogList list(LogFilter filter) {
        Stream<Map<String, Object>> kept = entries.stream().filter(entry -> matches(entry, filter));
        if (filter.getOrderBy() != null) {
            Comparator<Map<String, Object>> order = Comparator.comparing(entry -> text(entry.get(filter.getOrderBy())));
            kept = kept.sorted(filter.getSortingOrder() == SortingOrderEnum.DESC ? order.reversed() : order);
        }
        if (filter.getGroupBy() != null) {
            Set<String> seen = new HashSet<>();
            kept = kept.filter(entry -> seen.add(text(entry.get(filter.getGroupBy()))));
        }
        List<Map<String, Object>> logs = kept.toList();
        LogList logList = new LogList();
        logList.setTotal(logs.size());
        if (filter.getPage() != null && filter.getPageSize() != null) {
            logs = logs.stream().skip((long) (filter.getPage() - 1) * filter.getPageSize()).limit(filter.getPageSize()).toList();
        }
        logList.setLogs(logs);
        return logList;
    }

    @Override
    public List<String> listLogFields() {
        return entries.stream().flatMap(entry -> entry.keySet().stream()).distinct().sorted().toList();
    }

    private static boolean matches(Map<String, Object> entry, LogFilter filter) {
        if (filter.getDateFrom() != null || filter.getDateTo() != null) {
            Instant date = Instant.parse(text(entry.get("date")));
            if (filter.getDateFrom() != null && date.isBefore(filter.getDateFrom().toInstant())
                    || filter.getDateTo() != null && date.isAfter(filter.getDateTo().toInstant())) {
                return false;
            }
        }
        if (filter.getFields() != null && !filter.getFields().entrySet().stream().allMatch(field -> filter.isNotUseRegex()
                ? text(entry.get(field.getKey())).equals(field.getValue())
                : Pattern.compile(field.getValue()).matcher(text(entry.get(field.getKey()))).find())) {
            return false;
        }
        return filter.getFieldsIn() == null || filter.getFieldsIn().entrySet().stream().allMatch(field ->
                field.getValue().stream().anyMatch(value -> text(value).equals(text(entry.get(field.getKey())))));
    }

    private static String text(Object value) {
        return Objects.toString(value, "");
    }
}
