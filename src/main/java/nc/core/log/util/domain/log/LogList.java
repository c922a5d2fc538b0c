package nc.core.log.util.domain.log;

import java.util.List;
import java.util.Map;

/**
 * One page of log entries, each a map from field name to value, and how many entries match the
 * filter before paging.
 */
public class LogList {

    private List<Map<String, Object>> logs;
    private long total;

    public List<Map<String, Object>> getLogs() {
        return logs;
    }

    public void setLogs(List<Map<String, Object>> logs) {
        this.logs = logs;
    }

    public long getTotal() {
        return total;
    }

    public void setTotal(long total) {
        this.total = total;
    }
}
